/*
 * Turns the stored workout history into one week of training minutes per day for a chart.
 * getWeekStats moves any instant of the week back to its first midnight and builds the eight
 * midnights that bound the seven days. It then adds each stored entry's scaled duration to the day
 * it falls in. The per-day totals, today's position and the rounded-up peak are returned together
 * in a WeekStats.
 */
package com.dalravio.dalravio.fitness.bodybuilding.data.history;

import android.content.Context;

import com.dalravio.dalravio.fitness.bodybuilding.db.RealmHistoryManager;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;

import java.util.Calendar;

/**
 * Reads the workout history by week for the stats chart.
 */
public class WorkoutLog {

    private static final int DAYS_IN_WEEK = 7;

    /**
     * Minutes trained on each day of one week, in the chart's label order.
     */
    public static class WeekStats {
        private final float[] values;
        private final int todayIndex;
        private final int max;

        WeekStats(float[] values, int todayIndex, int max) {
            this.values = values;
            this.todayIndex = todayIndex;
            this.max = max;
        }

        /** Minutes of each day; index 0 is the week's first day. */
        public float[] getValues() {
            return values;
        }

        /** Index of today's weekday in the week's order. */
        public int getTodayIndex() {
            return todayIndex;
        }

        /** The most minutes on one day, rounded up. */
        public int getMax() {
            return max;
        }
    }

    /**
     * Sums the stored entries' durations by day for the week that holds {@code weekMillis}. The
     * week starts on {@code firstDay} (Calendar.SUNDAY or Calendar.MONDAY).
     */
    public static WeekStats getWeekStats(Context context, long weekMillis, int firstDay) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(weekMillis);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Steps back by the day's place in the week, as dayIndex computes it. A Wednesday (4) with
        // a Monday (2) start gives (4 - 2 + 7) % 7 = 2 days back, and a Sunday (1) gives 6.
        start.add(Calendar.DAY_OF_MONTH, -dayIndex(start, firstDay));

        // Day bounds, so a week across a change of summer time still splits at midnight.
        long[] bounds = new long[DAYS_IN_WEEK + 1];
        Calendar day = (Calendar) start.clone();
        // There are eight bounds for seven days: bounds[7] is the next week's first midnight,
        // which is the exclusive end of the last day.
        for (int i = 0; i <= DAYS_IN_WEEK; i++) {
            bounds[i] = day.getTimeInMillis();
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        float[] values = new float[DAYS_IN_WEEK];
        for (ExerciseEntry entry : RealmHistoryManager.getInstance().getExercises(context)) {
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                // The test is half-open, so an entry stamped exactly at midnight counts for the
                // day that begins there. Entries outside the week add nothing.
                if (entry.getDate() >= bounds[i] && entry.getDate() < bounds[i + 1]) {
                    // Converts milliseconds to minutes: 90000 ms with a factor of 1 adds 1.5.
                    values[i] += entry.getDuration() * entry.getScaleFactor() / 60000f;
                }
            }
        }

        float max = 0;
        for (float value : values) {
            max = Math.max(max, value);
        }
        // Today's index comes from the current clock, not from weekMillis, so for a past week it
        // still marks today's weekday. The peak is rounded up, so 12.2 gives 13, and an empty week
        // gives 0.
        return new WeekStats(values, dayIndex(Calendar.getInstance(), firstDay), (int) Math.ceil(max));
    }

    private static int dayIndex(Calendar calendar, int firstDay) {
        return (calendar.get(Calendar.DAY_OF_WEEK) - firstDay + DAYS_IN_WEEK) % DAYS_IN_WEEK;
    }
}
