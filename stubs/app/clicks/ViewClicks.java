// Stand-in for the PushDownAnim library (press-down scale on buttons), which is not served.
package app.clicks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class ViewClicks {
    public static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    // mode 0: scale is a factor; mode 1: scale is the shrink in dp.
    public int mode;
    public float scale = 0.97f;
    public long pushDuration = 50L;
    public long releaseDuration = 125L;
    public Interpolator pushInterpolator = DEFAULT_INTERPOLATOR;
    public Interpolator releaseInterpolator = DEFAULT_INTERPOLATOR;
    public final View[] views;

    public ViewClicks(View... views) {
        this.views = views;
    }

    public static ViewClicks of(View... views) {
        return new ViewClicks(views);
    }

    public static ViewClicks with(View... views) {
        return of(views);
    }

    public static ViewClicks clicks(View... views) {
        return of(views);
    }

    public static ViewClicks clicksOf(View... views) {
        return of(views);
    }

    public static ViewClicks from(View... views) {
        return of(views);
    }

    public static ViewClicks e(View... views) {
        return of(views);
    }

    @SuppressLint("ClickableViewAccessibility")
    public ViewClicks setOnClickListener(View.OnClickListener listener) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnClickListener(listener);
            view.setOnTouchListener((v, event) -> {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    animate(v, pushScale(v), pushDuration, pushInterpolator);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    animate(v, 1.0f, releaseDuration, releaseInterpolator);
                }
                return false;
            });
        }
        return this;
    }

    public ViewClicks subscribe(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public ViewClicks listen(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public ViewClicks onClick(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public ViewClicks setListener(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public ViewClicks setClickListener(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public ViewClicks start(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public ViewClicks d(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    private float pushScale(View v) {
        if (mode == 1 && v.getWidth() > 0) {
            float px = scale * v.getResources().getDisplayMetrics().density;
            return 1.0f - 2 * px / v.getWidth();
        }
        return scale;
    }

    private static void animate(View v, float to, long duration, Interpolator interpolator) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(v, "scaleX", to), ObjectAnimator.ofFloat(v, "scaleY", to));
        set.setDuration(duration);
        set.setInterpolator(interpolator);
        set.start();
    }
}
