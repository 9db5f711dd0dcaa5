/*
 * Checks the history store against the plan data. Saving two plan days appends one entry per
 * exercise, and the day list built from the history merges entries that share a name by adding up
 * their durations. The empty case expects each test to begin with no stored history.
 */
package com.dalravio.dalravio.fitness.bodybuilding.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealmHistoryManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anEmptyHistoryHasNoEntries() {
        assertEquals(0, RealmHistoryManager.getInstance().getExercises(context).size());
        assertEquals(0, DataLoader.buildDayList(context).size());
    }

    @Test
    public void savedWorkoutsAddUpAndTheDayListSumsThemByName() {
        List<Workout> plan = DataLoader.loadDefaultPlan(context).getWorkouts();
        // day 1: Jumping Jacks 30, Squats 30, Push-ups 30, Plank 30; day 2: Jumping Jacks 30, Push-ups 45, Plank 45
        RealmHistoryManager.getInstance().saveExercises(context, plan.get(0).toItems(context));
        RealmHistoryManager.getInstance().saveExercises(context, plan.get(1).toItems(context));

        List<ExerciseEntry> entries = RealmHistoryManager.getInstance().getExercises(context);
        // Four entries come from day 1 and three from day 2, kept in the order saved, so the last
        // one is day 2's Plank.
        assertEquals(7, entries.size());
        assertEquals("Plank", entries.get(6).getName());

        List<Exercise> days = DataLoader.buildDayList(context);
        // Seven entries give four names. Jumping Jacks is 30 + 30 s = 60000 ms, and Push-ups and
        // Plank are each 30 + 45 s = 75000 ms.
        assertEquals(4, days.size());
        assertEquals("Jumping Jacks", days.get(0).getName());
        assertEquals(60000, (int) days.get(0).getDuration());
        // The merged item still carries an image name.
        assertEquals("ex_jumping_jacks", days.get(0).getImage());
        assertEquals(75000, (int) days.get(2).getDuration());
        assertEquals(75000, (int) days.get(3).getDuration());
    }
}
