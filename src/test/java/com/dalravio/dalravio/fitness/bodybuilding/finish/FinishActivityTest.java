/*
 * Opens the finish screen with the fourth workout of the default plan. It checks that the screen
 * writes one history entry per exercise, stamped with the current time, and shows a summary list
 * headed by a congratulations card. It also checks that recreating the screen does not write the
 * workout twice, and that the again, share and finish buttons start the right screens or close
 * this one.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.db.RealmHistoryManager;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FinishActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test loads the plan again.
     */
    private final Workout core = DataLoader.loadDefaultPlan(RuntimeEnvironment.getApplication()).getWorkouts().get(3);

    private ActivityController<FinishActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class)
                .putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, core);
        // The entries are already written by the time setup() returns.
        return Robolectric.buildActivity(FinishActivity.class, intent).setup();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void recordsTheWorkoutTodayAndShowsItsCards() {
        FinishActivity activity = open().get();

        List<ExerciseEntry> history = RealmHistoryManager.getInstance().getExercises(activity);
        // Three exercises give three entries, with Crunches first.
        assertEquals(3, history.size());
        assertEquals("Crunches", history.get(0).getName());
        assertEquals(45000, history.get(0).getDuration());
        // The date is the moment of saving, checked here to within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - history.get(2).getDate()) < 60000);

        RecyclerView list = activity.findViewById(R.id.finishRecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        // The list has three items, and the last one has view type 3.
        assertEquals(3, list.getAdapter().getItemViewType(2));
        View congrats = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Core", text(congrats, R.id.congPlanName));
        // 2:15 is the workout's total of 135000 ms.
        assertEquals("2:15", text(congrats, R.id.congPlanTime));
        assertEquals("Day 4", text(congrats, R.id.finishDay));
    }

    @Test
    public void aRecreatedScreenRecordsNothingMore() {
        ActivityController<FinishActivity> controller = open();
        // Recreating runs the lifecycle again with saved state. The count staying at three shows
        // the entries are written only once.
        controller.recreate();
        assertEquals(3, RealmHistoryManager.getInstance().getExercises(controller.get()).size());
    }

    @Test
    public void againOpensTheSamePreview() {
        FinishActivity activity = open().get();
        RecyclerView list = activity.findViewById(R.id.finishRecycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.congAgain).performClick();

        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelPreviewActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("Core", ((Workout) again.getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY)).getName());
        // Again starts the preview with the same workout and also closes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareGoesToTheChooserAndFinishCloses() {
        FinishActivity activity = open().get();
        RecyclerView list = activity.findViewById(R.id.finishRecycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.congShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // The finish button closes the screen.
        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
    }
}
