package com.dalravio.dalravio.fitness.bodybuilding.reminder.listener;

/**
 * Set on every bound card. Hour and minute arrive in separate calls.
 */
public interface ReminderTimeListener {
    void onHourSet(int hour);
    void onMinuteSet(int minute);
}
