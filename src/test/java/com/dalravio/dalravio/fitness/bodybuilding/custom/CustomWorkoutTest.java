/*
 * Drives the custom workout screen through Robolectric as a user would. It opens the screen, taps
 * the add and remove time buttons on exercise rows, and reads back each row's time and the screen
 * total. The helpers find a row's view holder by adapter position and idle the main looper after
 * every click, so queued updates land before the next assertion. Beginning a workout hands only
 * the timed exercises to the level preview. It also stores the selection, and a later open of the
 * screen shows that selection as an extra card at the head of the list.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.custom.cards.CustomExSavedCard;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.detail.DetailExerciseActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen qualifier gives the list room to lay out all nine rows. row() needs that,
 * because findViewHolderForAdapterPosition returns null for a position that has no laid-out
 * holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomWorkoutTest {

    /**
     * Starts the screen with a bare explicit intent that carries no extras. setup() runs it
     * through create, start and resume.
     */
    private static CustomPreviewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomPreviewActivity.class);
        return Robolectric.buildActivity(CustomPreviewActivity.class, intent).setup().get();
    }

    private static RecyclerView list(CustomPreviewActivity activity) {
        return activity.findViewById(R.id.customRV);
    }

    /**
     * Throws a NullPointerException if the position has no view holder, so every position passed
     * here must already be laid out.
     */
    private static View row(CustomPreviewActivity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs whatever the click posted, so any text read next already
     * reflects it.
     */
    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Jumping Jacks (row 0) +20 s, Push-ups (row 2) +10 s. */
    private static void addTimeToTwo(CustomPreviewActivity activity, int first) {
        // Each tap adds ten seconds. Two taps on row first give 00:20 and one tap on row first + 2
        // gives 00:10, 30 seconds in all.
        click(row(activity, first), R.id.cAddTime);
        click(row(activity, first), R.id.cAddTime);
        click(row(activity, first + 2), R.id.cAddTime);
    }

    @Test
    public void fromTheStartTheCustomCardListsEveryPlanExerciseAtZero() {
        HomeActivity home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_1);
        RecyclerView tab = home.findViewById(R.id.workoutsRecycler);
        // Position 7 of the workouts tab holds the card that leads to the custom screen.
        View card = tab.findViewHolderForAdapterPosition(7).itemView;
        long now = SystemClock.uptimeMillis();
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        // The card is reached with a down and an up at its centre, dispatched to the list itself.
        // getLeft and getTop are in the list's own coordinates, which is what the list's touch
        // handling works in.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The tap only records the start in the shadow. The custom screen is then built from that
        // same intent, so it sees whatever the card put in it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomPreviewActivity.class.getName(), next.getComponent().getClassName());

        CustomPreviewActivity activity = Robolectric.buildActivity(CustomPreviewActivity.class, next).setup().get();
        // the plan's eight exercises, each once
        assertEquals(8, list(activity).getAdapter().getItemCount());
        // With nothing added yet, every row shows zero time.
        for (int i = 0; i < 8; i++) {
            assertEquals("00:00", text(row(activity, i), R.id.productAddToCardText));
        }
        assertEquals("Jumping Jacks", text(row(activity, 0), R.id.cCardName));
        assertEquals("Burpees", text(row(activity, 7), R.id.cCardName));
        // The total is read from the decor view because it sits outside the list.
        assertEquals("Total: 0:00", text(activity.getWindow().getDecorView(), R.id.totalTime));
    }

    @Test
    public void addAndRemoveChangeTheCardAndTheTotalAtOnce() {
        CustomPreviewActivity activity = open();
        addTimeToTwo(activity, 0);
        assertEquals("00:20", text(row(activity, 0), R.id.productAddToCardText));
        assertEquals("00:10", text(row(activity, 2), R.id.productAddToCardText));
        // 20 s on Jumping Jacks plus 10 s on Push-ups.
        assertEquals("Total: 0:30", text(activity.getWindow().getDecorView(), R.id.totalTime));

        // One removal takes ten seconds off row 0, leaving 00:10.
        click(row(activity, 0), R.id.cRemoveTime);
        assertEquals("00:10", text(row(activity, 0), R.id.productAddToCardText));
        // never below 0
        click(row(activity, 1), R.id.cRemoveTime);
        assertEquals("00:00", text(row(activity, 1), R.id.productAddToCardText));
        // Row 0 at 10 s plus row 2 at 10 s gives 20 s. The refused removal on row 1 took nothing
        // off.
        assertEquals("Total: 0:20", text(activity.getWindow().getDecorView(), R.id.totalTime));
    }

    @Test
    public void tappingAnExerciseOpensItsDetail() {
        CustomPreviewActivity activity = open();
        // Row 2 is Push-ups. Tapping its layout starts the detail screen with that Exercise
        // serialized under the preview's data key.
        click(row(activity, 2), R.id.mCardItemLayout);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailExerciseActivity.class.getName(), detail.getComponent().getClassName());
        Exercise exercise = (Exercise) detail.getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY);
        assertEquals("Push-ups", exercise.getName());
        assertTrue(exercise.getDescription().startsWith("Hands under your shoulders"));
    }

    @Test
    public void beginPreviewsJustTheExercisesWithTime() {
        CustomPreviewActivity activity = open();
        addTimeToTwo(activity, 0);
        click(activity.getWindow().getDecorView(), R.id.beginCustomWorkoutButton);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelPreviewActivity.class.getName(), next.getComponent().getClassName());
        LevelPreviewActivity preview = Robolectric.buildActivity(LevelPreviewActivity.class, next).setup().get();
        RecyclerView previewList = preview.findViewById(R.id.previewRecycler);
        // Only the two rows that were given time reach the preview. Push-ups, third in the custom
        // list, is second there, so the list order is kept.
        assertEquals(2, previewList.getAdapter().getItemCount());
        assertEquals("Push-ups", text(previewList.findViewHolderForAdapterPosition(1).itemView, R.id.pCardName));
        // The preview shows the same 20 s plus 10 s total, written in its own format.
        assertEquals("Total time 0:30", text(preview.getWindow().getDecorView(), R.id.previewTime));
    }

    @Test
    public void beginWithNoTimeAsksForSomeFirst() {
        CustomPreviewActivity activity = open();
        click(activity.getWindow().getDecorView(), R.id.beginCustomWorkoutButton);
        // With every row at zero, the begin button starts nothing and only shows a toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Add time to some exercises first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSavedWorkoutHeadsTheNextVisitAndRestoresResetsOrBegins() {
        CustomPreviewActivity first = open();
        addTimeToTwo(first, 0);
        // Beginning stores the selection, which the next open of the screen reads back.
        click(first.getWindow().getDecorView(), R.id.beginCustomWorkoutButton);

        CustomPreviewActivity activity = open();
        // There are eight exercises plus the saved card at position 0. The card pushes every
        // exercise row down by one, so Jumping Jacks is now row 1.
        assertEquals(9, list(activity).getAdapter().getItemCount());
        assertTrue(list(activity).findViewHolderForAdapterPosition(0) instanceof CustomExSavedCard);
        View saved = row(activity, 0);
        assertEquals("2 exercises", text(saved, R.id.exersiceCount));
        assertEquals("0:30", text(saved, R.id.duration));
        // The saved card does not fill the rows by itself; they still start at zero.
        assertEquals("00:00", text(row(activity, 1), R.id.productAddToCardText));

        // Restore copies the saved times back, giving Jumping Jacks its 20 s and the total its 30
        // s.
        click(saved, R.id.mCardRestore);
        assertEquals("00:20", text(row(activity, 1), R.id.productAddToCardText));
        assertEquals("Total: 0:30", text(activity.getWindow().getDecorView(), R.id.totalTime));
        // restore became reset
        click(saved, R.id.mCardRestore);
        assertEquals("00:00", text(row(activity, 1), R.id.productAddToCardText));
        assertEquals("Total: 0:00", text(activity.getWindow().getDecorView(), R.id.totalTime));

        // Begin on the saved card sends the stored workout, not the current rows, which were just
        // reset. That workout has two exercises and 30000 ms.
        click(saved, R.id.mCardBegin);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelPreviewActivity.class.getName(), next.getComponent().getClassName());
        Workout workout = (Workout) next.getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY);
        assertEquals(2, workout.getExercises().size());
        assertEquals(30000, workout.getTotalDuration());
    }
}
