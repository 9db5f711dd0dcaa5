/*
 * The home tabs implement this through BaseTabFragment, which supplies the defaults;
 * WorkoutsFragment overrides only the sync request.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.listener;

import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * What a tab's cards ask of the tab that shows them.
 */
public interface TabListener {
    void onSyncRequested();

    void hideKeyboard(View view);

    void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
}
