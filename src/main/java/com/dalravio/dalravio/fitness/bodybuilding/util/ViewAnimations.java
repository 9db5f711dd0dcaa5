/*
 * Runs a fixed call chain started from a_2 with the given view and the values 600, 0.1, true and
 * -1.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.view.View;

import com.c.a.a_2;

public class ViewAnimations {
    public static void shake(View view) {
        a_2.a(view)
                .b(600)
                .a(0.1f)
                .a(true)
                .a(-1)
                .a();
    }
}
