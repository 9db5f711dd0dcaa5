/*
 * Gives every home tab empty TabListener defaults, so a tab overrides only what its cards use.
 * Hiding the keyboard is the only callback with a shared body.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.listener.TabListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Base of the home tabs. A tab overrides what its cards ask of it.
 */
public abstract class BaseTabFragment extends Fragment implements TabListener {

    @Override
    public void onSyncRequested() {
    }

    @Override
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the call is skipped. The view's window
        // token decides which window loses the keyboard.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
    }
}
