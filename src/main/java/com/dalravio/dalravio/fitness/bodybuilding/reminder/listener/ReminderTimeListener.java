package com.dalravio.dalravio.fitness.bodybuilding.reminder.listener;

/**
 * Set on every bound card. Each call carries a reminder's index: onReminderScheduled when the card
 * changed that reminder, onReminderCancelled when it is to be removed.
 */
public interface ReminderTimeListener {
    void onReminderScheduled(int index);
    void onReminderCancelled(int index);
}
