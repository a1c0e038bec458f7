package com.miretix.jacarandafm.util;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;

import com.miretix.jacarandafm.R;
import com.miretix.jacarandafm.StreamApplication;
import com.miretix.jacarandafm.util.callback.FadeInAnimationCompletedCallback;
import com.miretix.jacarandafm.util.callback.FadeOutAnimationCompletedCallback;

/**
 *
 * Methods useful for handling UI
 *
 */
public class UIUtil {

    private static final String TAG = "UIUtil";

    /**
     * Get the screen density name
     *
     * @param context
     * @return Screen density name as a String
     */
    public static String getDensityName(Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        // Checked from highest down, so the first match wins: density 2.625 gives "xhdpi", and
        // anything under 1.0 gives "ldpi".
        if (density >= 3.5) {
            return "xxxhdpi";
        }

        if (density >= 3.0) {
            return "xxhdpi";
        }

        if (density >= 2.0) {
            return "xhdpi";
        }

        if (density >= 1.5) {
            return "hdpi";
        }

        if (density >= 1.0) {
            return "mdpi";
        }

        return "ldpi";
    }

    /**
     * Get the device height in dp
     *
     * @param context
     * @return Device height in dp
     */
    public static int getDeviceHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Truncates toward zero: 1920 px at density 2.625 is 731.4, so 731 dp.
        int dpHeight = (int) (dm.heightPixels / dm.density);
        return dpHeight;
    }

    /**
     * Get the device width in dp
     *
     * @param context
     * @return Device width in dp
     */
    public static int getDeviceWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Truncates like getDeviceHeight: 1080 px at 2.625 is 411.4, so 411 dp.
        int dpWidth = (int) (dm.widthPixels / dm.density);
        return dpWidth;
    }

    /**
     * Set a resource to be the background of a view.
     * <p>
     * This method handles the different versions of Android.
     *
     * @param view
     * @param resourceId
     * @param context
     */
    @SuppressWarnings("deprecation")
    public static void setResourceAsBackground(View view, int resourceId, Context context) {
        // setBackground exists only from API 16 (JELLY_BEAN); older versions need
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(context.getResources().getDrawable(resourceId));
        } else {
            view.setBackground(context.getResources().getDrawable(resourceId));
        }
    }

    /**
     * Convert a dp value to pixels.
     *
     * @param dip
     * @return Dp value converted to pixels.
     */
    public static int dipToPixel(int dip) {
        // Truncates: 10 dp at density 2.625 is 26.25, so 26 px.
        return (int) (dip * StreamApplication.getApplication().getResources().getDisplayMetrics().density);
    }

    /**
     * Start a small shrink animation on a view.
     *
     * @param ctxt
     * @param onViewToAnimate
     */
    public static void startShrinkAnimation(final Context ctxt, final View onViewToAnimate) {
        // Show the animation.
        onViewToAnimate.startAnimation(AnimationUtils.loadAnimation(ctxt, R.anim.shrink_small));
    }

    /**
     * Start a small shrink animations on a view where the view should return to
     * its original size after the shrink animation has completed.
     *
     * @param ctxt
     * @param onViewToAnimate
     */
    public static void startShrinkGrowBackAnimation(final Context ctxt, final View onViewToAnimate) {
        // Show the animation.
        final Animation shrinkSmallAnimation = AnimationUtils.loadAnimation(ctxt, R.anim.shrink_small);
        // The listener is attached after starting. This works because the animation only begins
        // when the view next draws, after this call returns.
        onViewToAnimate.startAnimation(shrinkSmallAnimation);
        shrinkSmallAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Revert the view back to it original state after the
                // animation has completed.
                Animation fromShrinkSmallToGrowAnimation = AnimationUtils.loadAnimation(ctxt,
                        R.anim.grow_from_shrink_small);

                // Replaces the finished shrink animation with one that brings the view back to its
                // original size.
                onViewToAnimate.startAnimation(fromShrinkSmallToGrowAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Start a small shrink animation followed by a medium shrink animation on
     * a view.
     * <p>
     * A shrink small to grow animation is done first followed by a grow
     * medium to shrink animation. This method also handles the original state
     * that the view was in before the small shrink animation.
     *
     * @param ctxt
     * @param onViewToAnimate
     */
    @SuppressWarnings("deprecation")
    public static void startShrinkGrowAnimation(final Context ctxt, final View onViewToAnimate) {
        // Show the animation.
        final Animation shrinkSmallAnimation = AnimationUtils.loadAnimation(ctxt, R.anim.shrink_small);
        // Runs three animations in sequence: shrink small, then grow medium, then shrink back from
        // medium.
        onViewToAnimate.startAnimation(shrinkSmallAnimation);
        shrinkSmallAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Animation growMediumAnimation = AnimationUtils.loadAnimation(ctxt, R.anim.grow_from_shrink_medium);

                onViewToAnimate.startAnimation(growMediumAnimation);
                growMediumAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Animation fromGrowShrinkMediumAnimation = AnimationUtils.loadAnimation(ctxt,
                                R.anim.shrink_from_grow_medium);
                        onViewToAnimate.startAnimation(fromGrowShrinkMediumAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Fade a view in.
     *
     * @param view The View to fade in.
     */
    public static void fadeViewIn(final View view) {
        UIUtil.fadeViewIn(view, null);
    }

    /**
     * Fade a view in.
     *
     * @param view     The View to fade in.
     * @param callback If set, this method will call the callback on completion. NOTE: this method does not remove the callback!
     */
    @SuppressWarnings("deprecation")
    public static void fadeViewIn(final View view, final FadeInAnimationCompletedCallback callback) {
        // If the view is already VISIBLE, nothing happens and the callback is never called.
        if (view.getVisibility() != View.VISIBLE) {
            ViewPropertyAnimator animator = view.animate();
            if (animator != null) {
                // The listener stays on the view's shared ViewPropertyAnimator, so later animate()
                // calls on this view will also trigger it.
                animator.setListener(new AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (view.getVisibility() != View.VISIBLE) {
                            LogUtil.d(TAG, "For some reason the view is not visible after fade in. Setting it to visible.");
                            view.setVisibility(View.VISIBLE);
                        }
                        if (callback != null) {
                            callback.onCompleted();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }
                });

                // Alpha is zeroed before the view becomes visible, so it never flashes at full
                // opacity before fading.
                view.setAlpha(0);
                view.setVisibility(View.VISIBLE);
                animator.alpha(1);

            } else {
                // Without an animator the view is shown at once, fully opaque, and the callback is
                // not called.
                view.setAlpha(1);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This method fades a view out. This will also set the view to INVISIBLE on
     * completion.
     *
     * @param view
     */
    public static void fadeViewOut(final View view) {
        // Default duration is 500 ms.
        UIUtil.fadeViewOut(view, 500);
    }

    /**
     * This method fades a view out. This will also set the view to INVISIBLE on
     * completion.
     *
     * @param view
     * @param timeInMs
     */
    public static void fadeViewOut(final View view, final int timeInMs) {
        UIUtil.fadeViewOut(view, timeInMs, null);
    }

    /**
     * This method fades a view out. This will also set the view to INVISIBLE on
     * completion.
     *
     * @param view
     * @param timeInMs
     * @param callback
     */
    public static void fadeViewOut(final View view, final int timeInMs, final FadeOutAnimationCompletedCallback callback) {
        // A null view still calls the callback immediately, so chained callers carry on.
        if (view == null) {
            if (callback != null) {
                callback.onCompleted();
            }
            return;
        }
        // A view animation only changes how the view is drawn. Without the INVISIBLE set at the
        // end, the view would reappear once the animation finishes.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(timeInMs);

        animation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE, so the view keeps its layout space.
                view.setVisibility(View.INVISIBLE);
                if (callback != null) {
                    callback.onCompleted();
                }
            }
        });

        view.startAnimation(animation);
    }

    /**
     * This allows one to fill interactive views with static content without
     * accessibility services picking up the content and announcing it to the
     * user.
     *
     * @param view
     */
    public static void setAccessibilityIgnore(View view) {
        view.setClickable(false);
        view.setFocusable(false);
        // An empty description leaves accessibility services nothing to announce.
        view.setContentDescription("");
        // setImportantForAccessibility exists only from API 16; older versions rely on the three
        // calls above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
