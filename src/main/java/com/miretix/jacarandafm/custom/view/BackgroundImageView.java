package com.miretix.jacarandafm.custom.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The Play tab's background image. It keeps, as its tag, what the image shown came from (its URL,
 * or "default"), so the same image is not fetched again.
 */
public class BackgroundImageView extends AppCompatImageView {

    public BackgroundImageView(Context context) {
        super(context);
    }

    public BackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageBitmap(Bitmap bitmap, Resources resources, String tag) {
        setImageDrawable(new BitmapDrawable(resources, bitmap));
        setTag(tag);
    }
}
