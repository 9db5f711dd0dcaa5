/*
 * Robolectric tests that launch LevelPreviewActivity with a Workout passed as an intent extra,
 * then check what the screen shows and which screens it starts. open builds and fully sets up the
 * activity, planDay takes one day from the default plan, and text reads a TextView found inside a
 * given view. The tests cover three cases: a three-exercise day, with its header, its rows and a
 * tap that opens the exercise detail; an empty Workout, shown as a rest day; and the Start button,
 * which opens the finish screen and hands the day back as the activity's result.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.detail.DetailExerciseActivity;
import com.dalravio.dalravio.fitness.bodybuilding.finish.FinishActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LevelPreviewActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and list
     * adapter exist before any assertion reads them.
     */
    private static LevelPreviewActivity open(Workout workout) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelPreviewActivity.class)
                .putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, workout);
        return Robolectric.buildActivity(LevelPreviewActivity.class, intent).setup().get();
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView, and
     * NullPointerException if no view has that id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The index is zero-based, so planDay(1) is the plan's second day. The default plan is
     * reloaded on every call.
     */
    private static Workout planDay(int index) {
        return DataLoader.loadDefaultPlan(RuntimeEnvironment.getApplication()).getWorkouts().get(index);
    }

    @Test
    public void showsTheWorkoutAndOpensATappedExercise() {
        // level 2: Jumping Jacks 30 s, Push-ups 45 s, Plank 45 s
        LevelPreviewActivity activity = open(planDay(1));
        View screen = activity.getWindow().getDecorView();
        assertEquals("Upper Body", text(screen, R.id.previewName));
        // The total comes from the three durations above: 30 + 45 + 45 = 120 s, shown as 2:00.
        assertEquals("Total time 2:00", text(screen, R.id.previewTime));
        RecyclerView list = activity.findViewById(R.id.previewRecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so
        // this line relies on setup() having laid out all three rows.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Push-ups", text(row, R.id.pCardName));
        // The 45 s duration is shown as minutes and seconds, 00:45.
        assertEquals("00:45", text(row, R.id.pCardDesc));

        // Position 1 is the Push-ups row checked above; the handler is called directly, without a
        // touch event.
        activity.onExerciseClicked(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailExerciseActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets a single Exercise under the same EXERCISE_DATA_KEY that carried
        // the whole Workout into this activity.
        assertEquals("Push-ups", ((Exercise) detail.getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY)).getName());
    }

    @Test
    public void aRestDaySaysSo() {
        // A Workout with nothing set stands for a rest day: the exercise list is hidden and the
        // rest view is shown.
        LevelPreviewActivity activity = open(new Workout());
        assertEquals(View.GONE, activity.findViewById(R.id.previewRecycler).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.previewRest).getVisibility());
    }

    @Test
    public void startOpensTheFinishScreenAndReportsTheDayDone() {
        LevelPreviewActivity activity = open(planDay(2));
        activity.findViewById(R.id.previewStart).performClick();

        ShadowActivity shadow = shadowOf(activity);
        Intent finish = shadow.getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra(LevelPreviewActivity.IS_REST_KEY, false));
        // planDay(2) is the plan's third entry, and the result reports day 3, so the day number is
        // the zero-based index plus one.
        assertEquals(3, shadow.getResultIntent().getIntExtra(LevelPreviewActivity.CHALLENGE_DAY_KEY, 0));
        // The activity finishes itself once it has started FinishActivity and set its result.
        assertTrue(activity.isFinishing());
    }
}
