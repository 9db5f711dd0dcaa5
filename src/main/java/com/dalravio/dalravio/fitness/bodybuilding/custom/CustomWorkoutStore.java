/*
 * Saves and loads one list of exercises as a single JSON string, each save replacing the previous
 * one.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom;

import android.content.Context;

import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the exercises of the custom workout begun last, as JSON in the app's preferences.
 */
public class CustomWorkoutStore {
    private static final String PREFS = "custom_workout";
    private static final String EXERCISES = "exercises";

    public static void save(Context context, List<Exercise> exercises) {
        // The application context is used for both calls, so any context that reaches here opens
        // the same file.
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(EXERCISES, new Gson().toJson(exercises)).apply();
    }

    /**
     * Empty when nothing was saved.
     */
    public static List<Exercise> load(Context context) {
        String json = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(EXERCISES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken carries the element type, so Gson rebuilds Exercise objects instead of
        // generic maps.
        return new Gson().fromJson(json, new TypeToken<List<Exercise>>() { }.getType());
    }
}
