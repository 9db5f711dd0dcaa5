/*
 * Reads workout plans from JSON assets with Gson and builds per-exercise totals from stored
 * history. loadDefaultPlan reads the default plan, and loadChallengePlan picks the asset that
 * matches a ChallengeType. buildDayList turns each history entry into an Exercise, takes its image
 * from the default plan, and merges entries of the same name by summing their durations. Only
 * IOException is caught, and it leaves the returned plan null.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.dalravio.dalravio.fitness.bodybuilding.db.RealmHistoryManager;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.data.WorkoutPlan;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.ChallengeType;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DataLoader {
    public static WorkoutPlan loadDefaultPlan(Context context) {
        // Stays null when the asset cannot be opened or read.
        WorkoutPlan plan = null;
        try {
            InputStream is = context.getAssets().open("json/data_plan.json");
            Gson gson = new Gson();
            plan = gson.fromJson(new InputStreamReader(is), WorkoutPlan.class);
            is.close();
         } catch (IOException e) {
            e.printStackTrace();
        }

        return plan;

    }

    public static WorkoutPlan loadChallengePlan(Context context, ChallengeType type) {
        Logger.debug("get data with type: " + type);
        WorkoutPlan plan = null;

        try {
            InputStream is;
            AssetManager manager = context.getAssets();
            // Each listed ChallengeType maps to its own asset, and any type without a case falls
            // back to the first challenge file. A null type throws NullPointerException at the
            // switch, and that exception is not caught.
            switch (type) {
                case BEGINNER:
                    is = manager.open("json/data_male_challenge_1.json");
                    break;
                case MEDIUM:
                    is = manager.open("json/data_male_challenge_2.json");
                    break;
                case PROFI:
                    is = manager.open("json/data_male_challenge_3.json");
                    break;
                case BEGINNER_2:
                    is = manager.open("json/data_male_challenge_4.json");
                    break;
                case MEDIUM_2:
                    is = manager.open("json/data_male_challenge_5.json");
                    break;
                case PROFI_2:
                    is = manager.open("json/data_male_challenge_6.json");
                    break;
                case BEGINNER_3:
                    is = manager.open("json/data_male_challenge_7.json");
                    break;
                case MEDIUM_3:
                    is = manager.open("json/data_male_challenge_8.json");
                    break;
                case PROFI_3:
                    is = manager.open("json/data_male_challenge_9.json");
                    break;
                case PLAN_PLUS_1:
                    is = manager.open("json/data_male_plus_1.json");
                    break;
                case PLAN_PLUS_2:
                    is = manager.open("json/data_male_plus_2.json");
                    break;
                case PLAN_PLUS_3:
                    is = manager.open("json/data_male_plus_3.json");
                    break;
                case PLAN_PLUS_4:
                    is = manager.open("json/data_male_plus_4.json");
                    break;
                case PLAN_PLUS_5:
                    is = manager.open("json/data_male_plus_5.json");
                    break;
                case PLAN_PLUS_6:
                    is = manager.open("json/data_male_plus_6.json");
                    break;
                default:
                    is = manager.open("json/data_male_challenge_1.json");
                    break;
            }

            Gson gson = new Gson();
            // Gson parse errors are not IOExceptions, so they are not caught here.
            plan = gson.fromJson(new InputStreamReader(is), WorkoutPlan.class);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return plan;

    }

    public static List<Exercise> buildDayList(Context context) {

        List<Exercise> dayList = new ArrayList<>();
        List<ExerciseEntry> entries = RealmHistoryManager.getInstance().getExercises(context);

        // If this returns null, the first entry throws NullPointerException in findImage; an
        // empty history returns an empty list without touching plan.
        WorkoutPlan plan = loadDefaultPlan(context);

        // The result keeps the order in which each name first appears in the history.
        for (ExerciseEntry entity : entries) {
            Exercise entry = new Exercise();
            entry.setDuration(entity.getDuration());
            entry.setName(entity.getName());
            entry.setScaleFactor(entity.getScaleFactor());
            // Name, scale factor and image come from the first entry with a given name; later
            // entries with that name only add their duration.
            entry.setImage(findImage(plan, entity));

            // For example, entries Push-ups 30, Squats 20 and Push-ups 15 give Push-ups 45 and
            // Squats 20.
            if (containsDay(dayList, entry)) {
                mergeDay(dayList, entry);
            } else {
                dayList.add(entry);
            }
        }

        return dayList;

    }

    private static String findImage(WorkoutPlan plan, ExerciseEntry entry) {
        // Rebuilds the custom plan from the default plan on every call and returns the image of
        // the first exercise with the same name, or an empty string if none matches.
        for (Exercise exercise : plan.buildCustomPlan().getExercises()) {
            if (exercise.getName().equals(entry.getName())) {
                return exercise.getImage();
            }
        }
        return "";
    }

    private static boolean containsDay(List<Exercise> dayList, Exercise entry) {
        for (Exercise day : dayList) {
            // Names are matched exactly and are case-sensitive.
            if (day.getName().equals(entry.getName())) {
                return true;
            }
        }

        return false;
    }

    private static void mergeDay(List<Exercise> dayList, Exercise entry) {
        for (Exercise day : dayList) {

            if (day.getName().equals(entry.getName())) {
                // Only one stored day can match, because containsDay stops a second day with the
                // same name from being added.
                day.setDuration(day.getDuration() + entry.getDuration());
            }
        }
    }
}
