package com.c.a;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for an unknown view-animation library (not served by any registry here) that the app
 * calls by its shortened names: a(view) starts a shake of that view, b(ms) sets its duration,
 * a(float) its strength as a share of the view's width, a(boolean) whether it repeats, a(int) how
 * often (-1 for ever) and a() runs it.
 */
public class a_2 {
    private final View view;
    private long duration = 500;
    private float strength = 0.1f;
    private boolean repeat;
    private int repeatCount;

    private a_2(View view) {
        this.view = view;
    }

    public static a_2 a(View view) {
        return new a_2(view);
    }

    public a_2 b(long duration) {
        this.duration = duration;
        return this;
    }

    public a_2 a(float strength) {
        this.strength = strength;
        return this;
    }

    public a_2 a(boolean repeat) {
        this.repeat = repeat;
        return this;
    }

    public a_2 a(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ObjectAnimator a() {
        float distance = Math.max(view.getWidth(), 1) * strength;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -distance, distance, -distance, distance, 0);
        animator.setDuration(duration);
        if (repeat) {
            animator.setRepeatCount(repeatCount < 0 ? ValueAnimator.INFINITE : repeatCount);
        }
        animator.start();
        return animator;
    }
}
