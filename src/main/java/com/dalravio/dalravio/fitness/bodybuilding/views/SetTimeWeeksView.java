/*
 * Builds seven equal-width day labels in code and keeps them in step with a list of Booleans owned
 * by the caller. setDays stores the list and paints every label. A tap flips one entry, repaints
 * that label and passes the new value to the listener. The list is kept by reference, so the
 * caller sees every change at once.
 */
package com.dalravio.dalravio.fitness.bodybuilding.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;

import java.util.List;

/**
 * A row of the seven weekdays, Sunday first (index 0, as Calendar.DAY_OF_WEEK - 1). A tap toggles
 * that day in the given list and reports it.
 */
public class SetTimeWeeksView extends LinearLayout implements View.OnClickListener {

    public interface OnDayToggleListener {
        void onDayToggled(int day, boolean on);
    }

    private final TextView[] dayViews = new TextView[7];
    private List<Boolean> days;
    private OnDayToggleListener listener;

    public SetTimeWeeksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The string array must hold at least seven names, one per label in Sunday-first order, or
        // this loop fails with an index error.
        String[] names = getResources().getStringArray(R.array.reminder_week_days);
        // Eight density-independent pixels are turned into pixels; at density 2 (xhdpi) the
        // padding is 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < dayViews.length; i++) {
            TextView day = new TextView(context);
            day.setText(names[i]);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, padding, 0, padding);
            // The tag keeps the label's index, so the one shared click handler knows which day was
            // tapped.
            day.setTag(i);
            day.setOnClickListener(this);
            // Zero width with weight 1 gives each of the seven labels an equal seventh of the row.
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            dayViews[i] = day;
        }
    }

    /**
     * Shows these days; taps change the list itself.
     */
    public void setDays(List<Boolean> days, OnDayToggleListener listener) {
        // setDays must run before the first tap, and the list needs at least seven entries, since
        // onClick and showDay index it directly.
        this.days = days;
        this.listener = listener;
        for (int i = 0; i < dayViews.length; i++) {
            showDay(i);
        }
    }

    @Override
    public void onClick(View view) {
        int day = (Integer) view.getTag();
        // For example, entry 2 goes from false to true; label 2 is then repainted and the listener
        // receives (2, true).
        days.set(day, !days.get(day));
        showDay(day);
        if (listener != null) {
            listener.onDayToggled(day, days.get(day));
        }
    }

    private void showDay(int i) {
        boolean on = days.get(i);
        dayViews[i].setSelected(on);
        dayViews[i].setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        dayViews[i].setTextColor(ContextCompat.getColor(getContext(), on ? R.color.reminder_day_on : R.color.reminder_day_off));
    }
}
