/*
 * Singleton over one SharedPreferences file opened through the application context, so every
 * Context reaches the same data. Most values sit under fixed keys; completed days and challenge
 * type use keys built from the challenge type and plan id. Reminders are kept as one JSON string
 * written and read with Gson. Every write uses apply, which returns before the data reaches disk,
 * while reads in the same process already see the new value.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The app's stored settings and progress. Challenge progress is kept per challenge type and per
 * plan id; the plan id is the user level that init stores.
 */
public class AppSettings {
    /**
     * Key names are part of the stored data; renaming one loses the value saved under it.
     */
    private static final String PREFS = "app_settings";
    private static final String USER_LEVEL = "user_level";
    private static final String SELECTED_TAB = "selected_tab";
    private static final String FIRST_DAY_OF_WEEK = "first_day_of_week";
    private static final String LEVEL_SELECTED = "level_selected";
    private static final String WEIGHT = "weight";
    private static final String WEIGHT_UNIT = "weight_unit";
    private static final String WEIGHT_DATE = "weight_date";
    private static final String REMINDERS = "reminders";

    /**
     * Created lazily by getInstance; it holds no cached values, so every call reads the
     * preferences again.
     */
    private static AppSettings instance;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        // The application context avoids holding an Activity and gives every caller the same file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Stores the user level once; a level already stored is kept.
     */
    public void init(Context context, int userLevel) {
        // Checks whether the key exists rather than comparing with a default, so any stored level
        // is kept.
        if (!prefs(context).contains(USER_LEVEL)) {
            prefs(context).edit().putInt(USER_LEVEL, userLevel).apply();
        }
    }

    public int getUserLevel(Context context) {
        // 1 until init has run.
        return prefs(context).getInt(USER_LEVEL, 1);
    }

    /**
     * The progress id and the plan id both come from the user level, so a different level reads
     * and writes another set of progress keys.
     */
    public int getProgressId(Context context) {
        return getUserLevel(context);
    }

    public int getCurrentPlanId(Context context) {
        return getUserLevel(context);
    }

    public int getSelectedTab(Context context) {
        // 20 when no tab has been stored.
        return prefs(context).getInt(SELECTED_TAB, 20);
    }

    public void setSelectedTab(Context context, int tab) {
        prefs(context).edit().putInt(SELECTED_TAB, tab).apply();
    }

    public int getFirstDayOfWeek(Context context) {
        return prefs(context).getInt(FIRST_DAY_OF_WEEK, Calendar.MONDAY);
    }

    public void setFirstDayOfWeek(Context context, int day) {
        prefs(context).edit().putInt(FIRST_DAY_OF_WEEK, day).apply();
    }

    private static String daysKey(int type, int planId) {
        // Type 2 and plan 1 give completed_days_2_1.
        return "completed_days_" + type + "_" + planId;
    }

    public int getCompletedDays(Context context, int type, int planId) {
        // 0 when nothing is stored for this type and plan.
        return prefs(context).getInt(daysKey(type, planId), 0);
    }

    /**
     * The parameter order is day, type, planId, unlike the getter's type, planId.
     */
    public void setCompletedDays(Context context, int day, int type, int planId) {
        prefs(context).edit().putInt(daysKey(type, planId), day).apply();
    }

    /**
     * The same write as setCompletedDays: the day given replaces the stored value, even when it is
     * lower.
     */
    public void saveChallengeDay(Context context, int day, int type, int planId) {
        setCompletedDays(context, day, type, planId);
    }

    public void resetProgress(Context context, int type, int planId) {
        // Writes 0 rather than removing the key; the getter's default is also 0, so both read the
        // same.
        setCompletedDays(context, 0, type, planId);
    }

    public int getChallengeType(Context context, int planId) {
        // One stored type per plan id, 0 by default.
        return prefs(context).getInt("challenge_type_" + planId, 0);
    }

    public void saveChallengeType(Context context, int type, int planId) {
        prefs(context).edit().putInt("challenge_type_" + planId, type).apply();
    }

    public void setLevelSelected(Context context, boolean selected) {
        prefs(context).edit().putBoolean(LEVEL_SELECTED, selected).apply();
    }

    public void saveWeight(Context context, float weight, int unit, long date) {
        // Weight, unit and date go in one edit and are applied together.
        prefs(context).edit().putFloat(WEIGHT, weight).putInt(WEIGHT_UNIT, unit).putLong(WEIGHT_DATE, date).apply();
    }

    public float getWeight(Context context) {
        // 0 until saveWeight has run.
        return prefs(context).getFloat(WEIGHT, 0f);
    }

    public int getWeightUnit(Context context) {
        return prefs(context).getInt(WEIGHT_UNIT, 0);
    }

    public long getWeightDate(Context context) {
        return prefs(context).getLong(WEIGHT_DATE, 0L);
    }

    public List<Reminder> getReminders(Context context) {
        String json = prefs(context).getString(REMINDERS, null);
        // Nothing saved yet gives a new, empty ArrayList that callers may add to.
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type so Gson builds Reminder objects; every call returns
        // a new list with no link to earlier ones.
        return new Gson().fromJson(json, new TypeToken<List<Reminder>>() { }.getType());
    }

    public void saveReminders(Context context, List<Reminder> reminders) {
        // The whole list replaces the one stored before.
        prefs(context).edit().putString(REMINDERS, new Gson().toJson(reminders)).apply();
    }
}
