/*
 * Holds the list of day workouts stored under the JSON key "data". buildCustomPlan merges all days
 * into one workout named "custom_workout". applyScale finds a day by its level and sets a scale
 * factor on that day's exercises. getEmptyWorkoutIndexes reports which list positions hold no
 * exercises.
 */
package com.dalravio.dalravio.fitness.bodybuilding.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkoutPlan implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Workout> workouts = new ArrayList<>();

    public Workout buildCustomPlan() {

        Workout w = new Workout();
        List<Exercise> exercises = new ArrayList<>();
        // Walks the days in list order and keeps the first exercise of each name. Each kept
        // exercise is a copy with its duration set to 0, so the plan's own exercises are not
        // changed. For example, days [A,B] and [B,C] give [A,B,C], each with duration 0.
        for(Workout day : getWorkouts()) {
            for(Exercise ex : day.getExercises()) {
                if(!containsExercise(exercises, ex)) {
                    Exercise cex = new Exercise(ex);
                    cex.setDuration(0);
                    exercises.add(cex);
                }
            }
        }
        w.setExercises(exercises);
        w.setName("custom_workout");
        return w;
    }

    private boolean containsExercise(List<Exercise> exercises, Exercise ex) {
        for(Exercise next : exercises) {
            // Two exercises count as duplicates when their names are equal; no other field is
            // compared.
            if(next.getName().equals(ex.getName())) {
                return true;
            }
        }
        return false;
    }

    public List<Workout> getWorkouts() {
        return workouts;
    }

    public Workout applyScale(int level, float scale) {
        for (Workout day : getWorkouts()) {
            // Returns the first day whose level equals the given value, or null if none does. The
            // scale is set on that day's own exercise objects, so it stays on the plan until the
            // next call changes it.
            if (day.getLevel() == level) {
                for (Exercise exercise : day.getExercises()) {
                    exercise.setScaleFactor(scale);
                }
                return day;
            }
        }
        return null;
    }

    public List<Integer> getEmptyWorkoutIndexes() {
        List<Integer> emptyIndexes = new ArrayList<>();

        // Records positions in the list, not level values.
        for(int i=0;i<workouts.size();i++) {
            if(workouts.get(i).isEmpty()) {
                emptyIndexes.add(i);
            }
        }
        return emptyIndexes;
    }
}
