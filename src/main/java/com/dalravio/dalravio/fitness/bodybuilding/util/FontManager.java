/*
 * Hands out fixed platform typefaces through one shared instance, created on first call and then
 * reused. Titles get bold, the lock screen gets monospace and every other text gets the default
 * face. No method reads its Context argument, so any context returns the same Typeface objects.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces of the app's texts: titles bold, other texts regular.
 */
public class FontManager {
    private static FontManager instance;

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    public Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface getTextTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface getBodyTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public Typeface getLockTypeface(Context context) {
        return Typeface.MONOSPACE;
    }
}
