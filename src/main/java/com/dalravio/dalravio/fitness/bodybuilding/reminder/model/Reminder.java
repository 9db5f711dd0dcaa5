package com.dalravio.dalravio.fitness.bodybuilding.reminder.model;

import android.support.annotation.NonNull;

import java.util.List;

public class Reminder implements Comparable {
    private TimeOfDay time;
    private boolean enabled;
    private List<Boolean> days;
    private int index = -1;

    @Override
    public int compareTo(@NonNull Object o) {
        // The cast has no type check, so o must be a Reminder.
        return compareTime((Reminder)o);
    }

    public TimeOfDay getTime() {
        return time;
    }

    public void setTime(TimeOfDay time) {
        this.time = time;
    }

    public List<Boolean> getDays() {
        return days;
    }

    public void setDays(List<Boolean> days) {
        this.days = days;
    }

    /**
     * The reminder's id, kept in storage; it is also its alarm's request code. -1 until saved.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Compares minutes since midnight, e.g. 7:30 gives 7*60+30 = 450. Equal times return 0. Both
     * times must be non-null.
     */
    public int compareTime(@NonNull Reminder reminder){
        return Integer.compare(getTime().getHour() * 60 + getTime().getMinute(),
                reminder.getTime().getHour() * 60 + reminder.getTime().getMinute());
    }
}
