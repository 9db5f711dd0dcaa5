/*
 * Mutable hour-and-minute pair for a reminder's time; no range is checked, so values are stored
 * exactly as given.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder.model;

public class TimeOfDay {
    private int hour;
    private int minute;

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
