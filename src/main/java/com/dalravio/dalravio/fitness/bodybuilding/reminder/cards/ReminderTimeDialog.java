/*
 * Shows a time picker preset to a reminder's stored hour and minute, and passes the picked time
 * back through the caller's listener. One lazily built instance is shared; it keeps no state, so
 * each call builds a fresh dialog. The reminder's time must be non-null.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder.cards;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.model.Reminder;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public class ReminderTimeDialog {

    private static ReminderTimeDialog instance;

    private ReminderTimeDialog() {
    }

    public static ReminderTimeDialog getInstance() {
        if (instance == null)
            instance = new ReminderTimeDialog();
        return instance;
    }

    public void showTimePicker(AppCompatActivity activity, TimePickerDialog.OnTimeSetListener listener, Reminder reminder) {
        // Seconds start at 0, and false selects the 12-hour clock rather than 24-hour.
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                listener,
                reminder.getTime().getHour(), reminder.getTime().getMinute(),
                0,
                false
        );
        tpd.setVersion(TimePickerDialog.Version.VERSION_1);
        tpd.setAccentColor(ContextCompat.getColor(activity, R.color.mdtp_accent_color_dark));
        // Shown through the framework fragment manager under the tag "time".
        tpd.show(activity.getFragmentManager(), "time");
    }
}
