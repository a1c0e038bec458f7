package com.miretix.jacarandafm.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.util.UIUtil;

/**
 * Shrinks an image while its button is pressed. A press that ends in a click leaves the image
 * shrunk (the caller clears the animation when the work the click started is done); a press that
 * is cancelled grows it back. The touch is not consumed, so the button's click listener still runs.
 */
public class PressAnimator implements View.OnTouchListener {

    private final View animatedImage;

    public PressAnimator(View trigger, View animatedImage) {
        this.animatedImage = animatedImage;
        trigger.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                UIUtil.startShrinkAnimation(view.getContext(), animatedImage);
                break;
            case MotionEvent.ACTION_CANCEL:
                animatedImage.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.grow_from_shrink_small));
                break;
            default:
                break;
        }
        return false;
    }
}
