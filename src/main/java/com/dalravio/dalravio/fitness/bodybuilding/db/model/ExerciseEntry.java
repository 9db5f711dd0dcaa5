/*
 * A plain record that Gson writes into and reads back from the stored history. Gson stores the
 * fields themselves, not the accessors, so fields that only have a setter still reach the JSON.
 */
package com.dalravio.dalravio.fitness.bodybuilding.db.model;

/**
 * One finished exercise in the history: its name, duration in milliseconds (already scaled) and the
 * day it was done (epoch millis).
 */
public class ExerciseEntry {
    private String name;
    private String description;
    /**
     * Milliseconds held as an int; WorkoutLog divides this by 60000 to get minutes.
     */
    private int duration;
    /**
     * Epoch millis. FinishActivity stamps every entry of one workout with the same instant.
     */
    private long date;
    private int userLevel;
    private Integer level;
    /**
     * The stored duration is already scaled, so the entry's own factor stays 1.
     */
    private float scaleFactor = 1.f;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }
}
