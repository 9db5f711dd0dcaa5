/*
 * Keeps the whole exercise history as one JSON array under a single key in private shared
 * preferences. saveExercises reads the full array, appends to it and writes all of it back, so
 * every save costs the whole history and the stored order is the order of saving.
 */
package com.dalravio.dalravio.fitness.bodybuilding.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The workout history: every finished exercise, kept as one Gson list in the app's preferences so
 * it outlives a restart.
 */
public class RealmHistoryManager {
    private static final String PREFS = "workout_history";
    private static final String KEY_ENTRIES = "entries";

    /**
     * Created lazily on the first getInstance call. It holds only the Gson object; the data itself
     * lives in the preferences.
     */
    private static RealmHistoryManager instance;
    private final Gson gson = new Gson();

    public static RealmHistoryManager getInstance() {
        if (instance == null) {
            instance = new RealmHistoryManager();
        }
        return instance;
    }

    /**
     * Every stored entry, oldest first; an empty list when nothing is stored.
     */
    public List<ExerciseEntry> getExercises(Context context) {
        String json = prefs(context).getString(KEY_ENTRIES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return gson.fromJson(json, new TypeToken<List<ExerciseEntry>>() {}.getType());
    }

    /**
     * Appends the entries to the stored history.
     */
    public void saveExercises(Context context, List<ExerciseEntry> entries) {
        List<ExerciseEntry> all = getExercises(context);
        all.addAll(entries);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getExercises call right after this one already sees the new entries.
        prefs(context).edit().putString(KEY_ENTRIES, gson.toJson(all)).apply();
    }

    private SharedPreferences prefs(Context context) {
        // Going through the application context keeps the preferences independent of whichever
        // activity passes its context in.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
