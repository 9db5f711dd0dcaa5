/*
 * Shows a Material date picker dialog from an activity through a shared, lazily created helper,
 * using the version 1 style and the app's dark accent color.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

public class DatePickerHelper {
    private static DatePickerHelper instance;

    private DatePickerHelper() {

    }

    public static DatePickerHelper getInstance() {
        if (instance == null) {
            instance = new DatePickerHelper();
        }

        return instance;
    }

    /**
     * The three ints are passed to newInstance in the order received, and the chosen date goes to
     * the listener.
     */
    public void showDatePicker(AppCompatActivity activity, DatePickerDialog.OnDateSetListener listener, int position, int dayOfMonth, int year) {
        DatePickerDialog datePickerDialog = DatePickerDialog
                .newInstance(listener, position, dayOfMonth,
                        year);

        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        datePickerDialog.setAccentColor(ContextCompat.getColor(activity, R.color.mdtp_accent_color_dark));

        // The dialog is shown through the activity's framework fragment manager under the tag
        // "data".
        datePickerDialog.show(activity.getFragmentManager(), "data");


    }

}
