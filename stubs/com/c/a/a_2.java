package com.c.a;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Stand-in for an unknown view-animation library (not served by any registry here) that the app
 * calls by its shortened names: a(view) starts a shake of that view, b(ms) sets its duration,
 * a(float) its strength as a share of the view's width, a(boolean) whether the view goes back to
 * its place at the end, a(int) the side of the first move (-1 left, 1 right) and a() runs it once.
 */
public class a_2 {
    private final View view;
    private long duration = 500;
    private float strength = 0.1f;
    private boolean backToPlace = true;
    private int side = -1;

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

    public a_2 a(boolean backToPlace) {
        this.backToPlace = backToPlace;
        return this;
    }

    public a_2 a(int side) {
        this.side = side;
        return this;
    }

    public ObjectAnimator a() {
        float move = Math.max(view.getWidth(), 1) * strength * (side < 0 ? -1 : 1);
        float end = backToPlace ? 0 : view.getTranslationX();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, move, -move, move, -move, end);
        animator.setDuration(duration);
        animator.start();
        return animator;
    }
}
