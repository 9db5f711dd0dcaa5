/*
 * Presenter given to day and challenge cards: stop, bind-day and change-plan actions.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract;

import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.DayItem;

public interface Presenter {

    void onStop();

    void bindDay(DayItem dayItem);

    void onChangePlanClick();
}
