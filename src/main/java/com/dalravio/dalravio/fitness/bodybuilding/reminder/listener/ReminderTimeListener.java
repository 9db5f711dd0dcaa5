package com.dalravio.dalravio.fitness.bodybuilding.reminder.listener;

/**
 * Set on every bound card. As BaseCardHolder wires it, each call carries a reminder's index:
 * onHourSet when the card changed that reminder, onMinuteSet when it is to be removed.
 */
public interface ReminderTimeListener {
    void onHourSet(int hour);
    void onMinuteSet(int minute);
}
