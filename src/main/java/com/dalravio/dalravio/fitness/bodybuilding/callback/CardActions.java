/*
 * Declares four callbacks; implementers receive the card position or level index where one is
 * passed.
 */
package com.dalravio.dalravio.fitness.bodybuilding.callback;

/**
 * Actions that cards report to the screen that hosts them.
 */
public interface CardActions {
    void refreshDay(int position);

    void onLevelSelected(int i);

    void onRedoClick();

    void confirmReset();
}
