/*
 * Holds one day's workout: a list of exercises plus level, description and name read from JSON,
 * and a WeightCard state. getTotalDuration sums the scaled durations of its exercises, and
 * getDurationText formats that sum. toItems turns each exercise into an ExerciseEntry that carries
 * the user's level from AppSettings and this workout's level.
 */
package com.dalravio.dalravio.fitness.bodybuilding.data;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.WeightCard;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Workout implements Serializable {

    @SerializedName("exercises")
    @Expose
    private List<Exercise> exercises = new ArrayList<>();
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("desc_key")
    @Expose
    private String description;
    @SerializedName("name_key")
    @Expose
    private String name;

    private WeightCard.WeightCardState state= WeightCard.WeightCardState.STATE_ENTER;
    /**
     * Stays -1 until setIndex is called. The field is package-private, so classes in this package
     * can set it directly.
     */
    int index = -1;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    public List<Exercise> getExercises() {
        // Returns the live list, so callers that change it change this workout.
        return exercises;
    }

    public void setExercises(List<Exercise> e)
    {
        exercises = e;
    }

    public WeightCard.WeightCardState getState() {
        return state;
    }

    public void setState(WeightCard.WeightCardState s) {
        state = s;
    }

    public int getTotalDuration()
    {
        int totalDur = 0;
        for(Exercise ex: exercises) {
            // Adds each exercise's scaled duration, so the total follows any scale factor set
            // through WorkoutPlan.applyScale. An empty list gives 0.
            totalDur += ex.getDuration();
        }
        return totalDur;
    }

    public String getDurationText()
    {
        int secs = getTotalDuration()/1000;

        int mins=secs/60;
        secs=(secs % 60);
        // Unlike Exercise.getTimeText, minutes are not padded here. For example, 125000 ms gives
        // 125 s, which prints as "2:05".
        return mins+":" + (secs < 10 ? ("0" + secs) : secs);
    }

    public List<ExerciseEntry> toItems(Context context) {
        List<ExerciseEntry> items = new ArrayList<>();
        // Reads the user level once, before the loop, and sets the same value on every entry.
        int userLevel = AppSettings.getInstance().getUserLevel(context);

        for(Exercise exercise: getExercises()) {
            ExerciseEntry item = new ExerciseEntry();
            item.setName(exercise.getName());
            item.setDescription(exercise.getDescription());
            // This is the scaled duration, not the raw stored value.
            item.setDuration(exercise.getDuration());
            item.setUserLevel(userLevel);
            item.setLevel(getLevel());
            items.add(item);
        }

        return items;
    }

    public boolean isEmpty() {
        // Treats a null exercise list the same as an empty one.
        return exercises == null || exercises.isEmpty();
    }
}
