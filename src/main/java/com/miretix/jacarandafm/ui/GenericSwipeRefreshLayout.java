package com.miretix.jacarandafm.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout whose owner decides whether its child can still scroll up (and so whether
 * a pull starts a refresh), for children the layout cannot ask itself.
 */
public class GenericSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnChildScrollUpListener mOnChildScrollUpListener;

    public interface OnChildScrollUpListener {
        boolean canChildScrollUp();
    }

    public GenericSwipeRefreshLayout(Context context) {
        super(context);
    }

    public GenericSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChildScrollUpListener(OnChildScrollUpListener listener) {
        mOnChildScrollUpListener = listener;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mOnChildScrollUpListener != null) {
            return mOnChildScrollUpListener.canChildScrollUp();
        }
        return super.canChildScrollUp();
    }
}
