/*
 * Stores four plank entries in the history and checks the weekly stats. The stats sum each day's
 * durations, in minutes, into seven slots that start on the given first weekday, and drop entries
 * outside that week. The same entries are read twice around a Wednesday midday reference time,
 * once with a Monday start and once with a Sunday start.
 */
package com.dalravio.dalravio.fitness.bodybuilding.data.history;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalravio.dalravio.fitness.bodybuilding.db.RealmHistoryManager;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutLogTest {

    /**
     * Durations are in milliseconds and the stats report minutes, so 600000 ms shows as 10.
     */
    private static ExerciseEntry entry(int day, int hour, int minute, int durationMs) {
        ExerciseEntry entry = new ExerciseEntry();
        entry.setName("ex_plank");
        entry.setDuration(durationMs);
        entry.setDate(new GregorianCalendar(2026, Calendar.DECEMBER, day, hour, minute).getTimeInMillis());
        return entry;
    }

    @Test
    public void sumsEachDayOfTheWeekAndLeavesOtherWeeksOut() {
        Context context = RuntimeEnvironment.getApplication();
        List<ExerciseEntry> entries = new ArrayList<>();
        entries.add(entry(6, 18, 0, 600000));   // Sunday 6 December: 10 min
        entries.add(entry(7, 8, 0, 30000));     // Monday 7 December, twice: 1.25 min
        entries.add(entry(7, 20, 0, 45000));
        entries.add(entry(13, 23, 59, 60000));  // Sunday 13 December: 1 min
        RealmHistoryManager.getInstance().saveExercises(context, entries);
        long wednesday = new GregorianCalendar(2026, Calendar.DECEMBER, 9, 12, 0).getTimeInMillis();

        // Monday 7 .. Sunday 13
        WorkoutLog.WeekStats monday = WorkoutLog.getWeekStats(context, wednesday, Calendar.MONDAY);
        // The two Monday entries add to 75000 ms, which is 1.25 min, in slot 0. The late Sunday
        // entry at 23:59 still falls in slot 6, while the earlier Sunday lies before the week.
        assertArrayEquals(new float[]{1.25f, 0, 0, 0, 0, 0, 1f}, monday.getValues(), 0.001f);
        // The largest value is 1.25 yet the expected max is 2, while for 10 it stays 10. So max is
        // a whole number at or above the largest day.
        assertEquals(2, monday.getMax());

        // Sunday 6 .. Saturday 12
        WorkoutLog.WeekStats sunday = WorkoutLog.getWeekStats(context, wednesday, Calendar.SUNDAY);
        // With a Sunday start, the earlier Sunday leads the week and the later Sunday falls after
        // Saturday, so it is left out.
        assertArrayEquals(new float[]{10f, 1.25f, 0, 0, 0, 0, 0}, sunday.getValues(), 0.001f);
        assertEquals(10, sunday.getMax());
    }
}
