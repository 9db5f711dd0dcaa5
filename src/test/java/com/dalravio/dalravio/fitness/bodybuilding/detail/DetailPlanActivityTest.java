/*
 * Walks the thirty-day challenge screen, starting from the home screen's second tab. A level card
 * is clicked after the completed-day count has been written to settings, and the intent it starts
 * is kept so the screen can be built again to check what persisted. The day grid is a nested list
 * inside the second item of the outer list. Each day's state is read from its background resource
 * and the visibility of its status icon. The tests cover opening days, refusing a locked day,
 * running a day through the real preview and its result, the level scale factor, resetting, and
 * the all-done congratulations.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailPlanActivityTest {

    /**
     * Set by open(). restart() builds a fresh screen from it, so open() must run first.
     */
    private Intent detailIntent;

    /** From the app's start: tab 2, the given level card, with that many days already done. */
    private DetailPlanActivity open(int cardId, int type, int daysDone) {
        HomeActivity home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_2);
        // The progress is written before the card is clicked, so the detail screen reads it when
        // it starts.
        AppSettings.getInstance().setCompletedDays(home, daysDone, type, AppSettings.getInstance().getUserLevel(home));
        home.findViewById(cardId).performClick();
        detailIntent = shadowOf(home).getNextStartedActivity();
        return restart();
    }

    private DetailPlanActivity restart() {
        DetailPlanActivity activity = Robolectric.buildActivity(DetailPlanActivity.class, detailIntent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static View card(DetailPlanActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle30Days);
        // Position 1 of the outer list is the challenge card, which holds the title, the day grid
        // and the congratulations.
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    private static View day(DetailPlanActivity activity, int day) {
        RecyclerView days = card(activity).findViewById(R.id.recyclerView);
        // Days are numbered from 1 and sit at adapter position day - 1.
        return days.findViewHolderForAdapterPosition(day - 1).itemView;
    }

    private static String title(DetailPlanActivity activity) {
        return ((TextView) card(activity).findViewById(R.id.titleChallengeDay)).getText().toString();
    }

    /** done, open, locked or rest, as WorkoutDayCard draws the day. */
    private static String state(DetailPlanActivity activity, int n) {
        View day = day(activity, n);
        boolean icon = day.findViewById(R.id.img_status).getVisibility() == View.VISIBLE;
        // A disabled background marks both rest and locked days, and the status icon tells them
        // apart. On the other background, the icon tells done from open.
        if (shadowOf(day.getBackground()).getCreatedFromResId() == R.drawable.day_card_bg_disabled) {
            return icon ? "rest" : "locked";
        }
        return icon ? "done" : "open";
    }

    /** A ButterKnife click: its debouncer enables clicks again from the looper, which must run. */
    private static void click(DetailPlanActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent nextPreview(DetailPlanActivity activity) {
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelPreviewActivity.class.getName(), preview.getComponent().getClassName());
        return preview;
    }

    private static Workout workout(Intent preview) {
        return (Workout) preview.getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY);
    }

    @Test
    public void beginnerOpensThirtyDaysWithDayOneOpen() {
        // Card one is level type 1, with no day done.
        DetailPlanActivity activity = open(R.id.cLFirstLayout, 1, 0);
        assertEquals("Bodybuilding Beginner", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView days = card(activity).findViewById(R.id.recyclerView);
        assertEquals(30, days.getAdapter().getItemCount());
        assertEquals("Let's start workout", title(activity));
        assertEquals("open", state(activity, 1));
        assertEquals("locked", state(activity, 2));
        // Day 4 is a rest day in the beginner grid.
        assertEquals("rest", state(activity, 4));
    }

    @Test
    public void doingDayOneMarksItDoneAndOpensDayTwoAfterARestart() {
        DetailPlanActivity activity = open(R.id.cLFirstLayout, 1, 0);
        // Tapping a day starts the preview for a result, whereas the start button starts it
        // plainly.
        day(activity, 1).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, (int) workout(forResult.intent).getLevel());

        // the workout is done through the real preview, whose result goes back to the day list
        LevelPreviewActivity preview = Robolectric.buildActivity(LevelPreviewActivity.class, forResult.intent).setup().get();
        preview.findViewById(R.id.previewStart).performClick();
        // The preview's result code and intent are handed back to the detail screen as if the
        // preview had finished.
        shadowOf(activity).receiveResult(forResult.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The title changes without a restart, so the result updates the screen at once.
        assertEquals("1 day completed", title(activity));
        assertEquals("open", state(activity, 2));

        // A fresh screen built from the same intent shows the same progress, so the progress was
        // stored.
        activity = restart();
        assertEquals("1 day completed", title(activity));
        assertEquals("done", state(activity, 1));
        assertEquals("open", state(activity, 2));
        assertEquals("locked", state(activity, 3));
        click(activity, R.id.startChallenge);
        // With one day done, the start button opens day 2.
        assertEquals(2, (int) workout(nextPreview(activity)).getLevel());
    }

    @Test
    public void startOpensTheNextDayScaledByTheLevelsFactor() {
        // MEDIUM scales by 1.5; day 1 of its file holds 30 s exercises
        DetailPlanActivity activity = open(R.id.cLSecondLayout, 2, 0);
        click(activity, R.id.startChallenge);
        Workout day = workout(nextPreview(activity));
        assertEquals(1, (int) day.getLevel());
        // 30000 ms times 1.5 gives 45000 ms for the first exercise.
        assertEquals(45000, (int) day.getExercises().get(0).getDuration());
    }

    @Test
    public void aLockedDayIsRefused() {
        DetailPlanActivity activity = open(R.id.cLFirstLayout, 1, 0);
        // With no day done, day 5 lies beyond the one open day.
        day(activity, 5).performClick();
        assertEquals("Please complete previous level first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resetBringsTheProgressBackToZero() {
        DetailPlanActivity activity = open(R.id.cLFirstLayout, 1, 3);
        assertEquals("3 days completed", title(activity));
        // The redo button asks first; only the dialog's positive action clears the count.
        click(activity, R.id.level_prev_redo);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The stored count for type 1 at the user's level drops to zero, and the title returns to
        // its starting text.
        assertEquals(0, AppSettings.getInstance().getCompletedDays(activity, 1, AppSettings.getInstance().getUserLevel(activity)));
        assertEquals("Let's start workout", title(activity));
    }

    @Test
    public void allThirtyDoneShowsTheCongratulationsAndAgainResets() {
        DetailPlanActivity activity = open(R.id.cLFirstLayout, 1, 30);
        // With all thirty days done, the start button is gone and the card shows the
        // congratulations.
        assertEquals(View.GONE, activity.findViewById(R.id.startChallenge).getVisibility());
        assertEquals(View.VISIBLE, card(activity).findViewById(R.id.congratsLayout).getVisibility());

        card(activity).findViewById(R.id.congShare).performClick();
        // Share wraps its intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        // Again resets with no dialog, and the card goes back to the day grid.
        card(activity).findViewById(R.id.congAgain).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, AppSettings.getInstance().getCompletedDays(activity, 1, AppSettings.getInstance().getUserLevel(activity)));
        assertEquals(View.VISIBLE, card(activity).findViewById(R.id.challengeLayout).getVisibility());
    }

    @Test
    public void aRestDaysHolderReboundToADoneDayShowsTheDoneIcon() {
        DetailPlanActivity activity = open(R.id.cLFirstLayout, 1, 3);
        RecyclerView days = card(activity).findViewById(R.id.recyclerView);
        // With three days done, position 3 is day 4, a rest day still to come.
        RecyclerView.ViewHolder rest = days.findViewHolderForAdapterPosition(3);
        ImageView icon = rest.itemView.findViewById(R.id.img_status);
        assertEquals(R.drawable.ic_rest_day_future, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ((RecyclerView.Adapter) days.getAdapter()).onBindViewHolder(rest, 0);
        assertEquals(R.drawable.day_card_bg_completed, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
