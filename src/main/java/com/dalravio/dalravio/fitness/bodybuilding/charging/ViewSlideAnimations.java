/*
 * Helpers that build property animators. createSlideAnimator fades a view out while moving it one
 * full width left or right, then leaves it invisible at that offset.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class ViewSlideAnimations {

    public enum SlideDirection {
        LEFT, RIGHT
    }

    public static PropertyValuesHolder ofAlpha(float... values) {
        return PropertyValuesHolder.ofFloat("alpha", values);
    }

    public static PropertyValuesHolder ofTranslationX(float... values) {
        return PropertyValuesHolder.ofFloat("translationX", values);
    }

    public static PropertyValuesHolder ofTranslationY(float... values) {
        return PropertyValuesHolder.ofFloat("translationY", values);
    }

    public static Animator createSlideAnimator(final View view, SlideDirection direction) {
        float toX = 0;
        final float endX;
        // The width is read when the animator is built, so the view must already be laid out; a
        // width of 0 gives only the fade, with no movement. For example, a 1080 px view sliding
        // RIGHT ends at translationX 1080.
        if (direction == SlideDirection.RIGHT) {
            toX = view.getWidth();
        } else if (direction == SlideDirection.LEFT) {
            toX = -view.getWidth();
        }
        endX = toX;
        final float endY = 0;
        // ofAlpha is given only an end value, so the animation starts from the current alpha,
        // which is reset to 1 here.
        view.setAlpha(1f);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                ofAlpha(0f),
                ofTranslationX(0f, endX),
                ofTranslationY(0f, endY));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ofAlpha(0f);
                view.setTranslationX(endX);
                view.setTranslationY(endY);
                view.setVisibility(View.INVISIBLE);
            }
        });
        return animator;
    }
}
