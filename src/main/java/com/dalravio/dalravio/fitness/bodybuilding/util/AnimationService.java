/*
 * Holds one app-wide animation helper, and init must be called with a context before getInstance,
 * which otherwise throws. slideIn and slideOut move a view horizontally between a screen edge and
 * a centered position using linear ObjectAnimators. The four getters load view animations from
 * resources with the stored context.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class AnimationService {
    private final Context context;
    final float shortDuration = 100f;
    final float longDuration = 1000f;
    private static AnimationService instance;

    private AnimationService(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        // Later init calls are ignored, so the first context passed in is the one kept.
        if (instance == null) {
            instance = new AnimationService(context);
        }
    }

    public static AnimationService getInstance(){
        if (instance == null) {
            throw new IllegalStateException("service not initialized");
        }

        return instance;
    }

    private int getScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Width of the default display in pixels; slideIn and slideOut use it to find the centered
        // x and the right edge.
        return display.getWidth();
    }

    public void slideOut(Context context, View view, AnimatorListenerAdapter listener){
        // With a null context or view nothing runs, and the listener is never called.
        if(context != null && view != null) {
            int width = getScreenWidth(context);

            // Moves from the centered x to minus the view's width, which is fully off the left
            // edge. With a 1080 px screen and a 600 px view this runs from 240 to -600, using
            // integer division.
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "x", (width - view.getWidth()) / 2, -view.getWidth());
            anim.setInterpolator(new LinearInterpolator());
            anim.addListener(listener);
            anim.setRepeatCount(0);
            anim.start();
        }
    }

    public void slideIn(Context context, View view, AnimatorListenerAdapter listener){
        if(context != null && view != null) {
            int width = getScreenWidth(context);

            // Starts just past the right edge and stops centered; with a 1080 px screen and a 600
            // px view this runs from 1080 to 240.
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "x", width, (width - view.getWidth()) / 2);
            anim.setInterpolator(new LinearInterpolator());
            anim.addListener(listener);
            anim.setRepeatCount(0);
            anim.start();
        }
    }

    public Animation getLeftAnimation() {
        // Each call loads a new Animation instance, so callers can start them independently.
        return AnimationUtils.loadAnimation(context, R.anim.left);
    }

    public Animation getRightAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.right);
    }

    public Animation getGoRightAnimation(){
        return AnimationUtils.loadAnimation(context, R.anim.go_right);
    }

    public Animation getGoLeftAnimation(){
        return AnimationUtils.loadAnimation(context, R.anim.go_left);
    }

}
