/*
 * Finds resources by name at run time through Resources.getIdentifier in the app's own package, so
 * names that exist only in the plan data still match without compile-time ids. One shared instance
 * is created on first call and then reused.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;

/**
 * Maps the keys of the plan data to resources: an img_key or a "zimg_level_N" name to its drawable,
 * and a name or description key to its text.
 */
public class ImageResolver {
    private static ImageResolver instance;

    public static ImageResolver getInstance() {
        if (instance == null) {
            instance = new ImageResolver();
        }
        return instance;
    }

    /**
     * Returns the drawable of that name, or 0 when there is none.
     */
    public int getDrawableId(String name, Context context) {
        if (name == null) {
            return 0;
        }
        // getIdentifier returns 0 when no drawable has that name, so a misspelt key gives 0 rather
        // than an exception. Callers must check for 0 before using the result as an image.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * The drawable of an exercise's img_key, or 0 when there is none.
     */
    public int getImageResId(String key, Context context) {
        return getDrawableId(key, context);
    }

    /**
     * The string resource named by the key; a key that names none is already its text.
     */
    public String resolve(String key, Context context) {
        if (key == null) {
            return "";
        }
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }
}
