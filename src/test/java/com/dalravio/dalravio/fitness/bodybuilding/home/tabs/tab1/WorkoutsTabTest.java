/*
 * Drives the first home tab's workout list. The tests check which rows it has, where a tap on a
 * row leads, and that a workout run through the preview and finish screens writes history that a
 * new home start can read. openTab stores the activity in home, and later steps read started
 * intents from it, so openTab runs first in every test. The rows are, in order: padding at 0, the
 * label at 1, the plan's five workouts at 2 to 6, then custom, reminder, weight and the rate
 * question at 7 to 10.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.custom.CustomPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.db.RealmHistoryManager;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.dalravio.dalravio.fitness.bodybuilding.finish.FinishActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WorkoutsTabTest {

    private HomeActivity home;

    /**
     * Switches to tab 1 on a freshly built home and finds the recycler through the activity, so
     * the fragment's views must already be attached.
     */
    private RecyclerView openTab() {
        home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_1);
        return home.findViewById(R.id.workoutsRecycler);
    }

    @Test
    public void listsThePlanAndOpensTheTappedWorkout() {
        RecyclerView list = openTab();
        // padding, label, the plan's five workouts, custom, reminder, weight, rate question
        assertEquals(11, list.getAdapter().getItemCount());
        // The last row, position 10, has view type 4. anAnsweredRateQuestionIsRemoved expects
        // exactly that view type to disappear.
        assertEquals(4, list.getAdapter().getItemViewType(10));

        View label = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("WORKOUT PLAN", ((TextView) label.findViewById(R.id.mLabelTitle)).getText().toString());
        // Position 2 is the first of the five workouts. It must open LevelPreviewActivity with a
        // serialized Workout of level 1 holding four exercises.
        View first = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("A gentle start for the whole body", ((TextView) first.findViewById(R.id.mCardDesc)).getText().toString());

        AppStart.tap(list, first);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LevelPreviewActivity.class.getName(), next.getComponent().getClassName());
        Workout workout = (Workout) next.getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY);
        assertEquals(1, (int) workout.getLevel());
        assertEquals(4, workout.getExercises().size());
    }

    @Test
    public void theCustomCardOpensTheCustomWorkoutScreen() {
        RecyclerView list = openTab();
        // Position 7 is the custom card. On the default screen size it is below the first laid-out
        // rows, so the test scrolls to it and idles 100 ms so that a view holder exists before the
        // lookup.
        list.scrollToPosition(7);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AppStart.tap(list, list.findViewHolderForAdapterPosition(7).itemView);
        assertEquals(CustomPreviewActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSecondWorkoutDoneFromTheListIsInTheHistoryAfterARestart() {
        RecyclerView list = openTab();
        // Position 3 is the plan's second workout, which is index 1 in getWorkouts() below.
        AppStart.tap(list, list.findViewHolderForAdapterPosition(3).itemView);
        LevelPreviewActivity preview = Robolectric.buildActivity(LevelPreviewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.previewStart).performClick();
        Intent finish = shadowOf(preview).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        // Only setup runs on the finish screen and no button is pressed; the history check below
        // relies on that alone having stored the exercises.
        Robolectric.buildActivity(FinishActivity.class, finish).setup();

        // A freshly built home stands in for a restart. The history it reads must still hold the
        // entries saved above.
        HomeActivity restarted = AppStart.home().get();
        List<ExerciseEntry> history = RealmHistoryManager.getInstance().getExercises(restarted);
        Workout second = restarted.getDefaultPlan().getWorkouts().get(1);
        // History must have one entry per exercise of the second workout, in the same order and
        // under the same names.
        assertEquals(second.getExercises().size(), history.size());
        for (int i = 0; i < history.size(); i++) {
            assertEquals(second.getExercises().get(i).getName(), history.get(i).getName());
            // Every entry's date must lie within 60000 ms (one minute) of now, which shows it was
            // stamped when the workout finished.
            assertTrue(Math.abs(System.currentTimeMillis() - history.get(i).getDate()) < 60000);
        }
    }

    @Test
    public void anAnsweredRateQuestionIsRemoved() {
        RecyclerView list = openTab();
        // Assumes the workouts fragment is the first one in the support fragment manager.
        WorkoutsFragment fragment = (WorkoutsFragment) home.getSupportFragmentManager().getFragments().get(0);
        // The test treats refreshDay(10) as answering the rate question. Afterwards the count must
        // drop from 11 to 10, and no row from 1 to 9 may still have view type 4.
        fragment.refreshDay(10);
        ShadowLooper.idleMainLooper();
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 1; i < 10; i++) {
            assertTrue(list.getAdapter().getItemViewType(i) != 4);
        }
    }
}
