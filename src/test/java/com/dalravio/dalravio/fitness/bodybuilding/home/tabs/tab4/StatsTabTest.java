/*
 * Tests the fourth home tab, which has a weekly line chart of exercise minutes, arrows that move
 * between weeks, and promotion and reminder cards. History is written either straight through
 * RealmHistoryManager with finishedToday, or by running a real workout through the preview and
 * finish screens. The tab is then opened and the first element of the chart's data is checked day
 * by day. Which slot is today depends on the configured first day of the week, and todayIndex
 * reproduces that, so the tests pass on any weekday.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.db.RealmHistoryManager;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.dalravio.dalravio.fitness.bodybuilding.finish.FinishActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.PromotionActivity;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.ReminderActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.db.chart.c.c_2;
import com.db.chart.view.LineChartView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.KonfettiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StatsTabTest {

    private HomeActivity home;

    /** Stores a finished exercise of this many ms, done now. */
    private static void finishedToday(int durationMs) {
        ExerciseEntry entry = new ExerciseEntry();
        entry.setName("ex_squats");
        entry.setDuration(durationMs);
        entry.setDate(System.currentTimeMillis());
        RealmHistoryManager.getInstance().saveExercises(RuntimeEnvironment.getApplication(),
                Collections.singletonList(entry));
    }

    private void openTab() {
        home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_4);
    }

    /**
     * Returns the first element of the chart's data, whose seven values and labels are the days of
     * the shown week.
     */
    private c_2 week() {
        return ((LineChartView) home.findViewById(R.id.chart1)).getData().get(0);
    }

    private String label() {
        return ((TextView) home.findViewById(R.id.scrollable).findViewById(R.id.mLabelTitle)).getText().toString();
    }

    /**
     * Shifts today's weekday so that firstDay maps to 0, and the +7 keeps the difference
     * non-negative before the modulo. For example, with Monday (2) first and today a Sunday (1),
     * (1 - 2 + 7) % 7 = 6, the last slot.
     */
    private static int todayIndex(int firstDay) {
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
    }

    /**
     * Every one of the seven values must be 0 except the one at todayIndex, which must equal today
     * within 0.001. Passing -1 therefore demands an all-zero week.
     */
    private static void assertMinutes(c_2 week, int todayIndex, float today) {
        for (int i = 0; i < 7; i++) {
            assertEquals("day " + i, i == todayIndex ? today : 0f, week.getValue(i), 0.001f);
        }
    }

    @Test
    public void aWorkoutFinishedFromTabOneShowsAtTodaysIndexWhenHomeResumes() {
        // Keeps the controller so that home can be paused, stopped, restarted and resumed around
        // the workout, as when other screens cover it.
        ActivityController<HomeActivity> controller = AppStart.home();
        home = controller.get();
        // Opening tab 4 before the workout means the chart was already built with no history. The
        // final check therefore shows that the tab picks up the new entries after home resumes.
        AppStart.openTab(home, R.id.action_tab_4);
        AppStart.openTab(home, R.id.action_tab_1);
        RecyclerView list = home.findViewById(R.id.workoutsRecycler);
        AppStart.tap(list, list.findViewHolderForAdapterPosition(2).itemView);
        Intent next = shadowOf(home).getNextStartedActivity();
        controller.pause().stop();
        LevelPreviewActivity preview = Robolectric.buildActivity(LevelPreviewActivity.class, next).setup().get();
        preview.findViewById(R.id.previewStart).performClick();
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        // Presses the finish button before home is restarted and resumed, so everything the finish
        // screen does is done before the tab is looked at again.
        finish.findViewById(R.id.finish).performClick();
        controller.restart().resume();
        AppStart.openTab(home, R.id.action_tab_4);

        // The expected value is the workout's total duration in ms divided by 60000, so 90000 ms
        // would be 1.5 minutes.
        float minutes = ((Workout) next.getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY)).getTotalDuration() / 60000f;
        assertEquals("This week", label());
        // Monday is the default first day, so it sits at label 0.
        assertEquals("Mon", week().getLabel(0));
        assertMinutes(week(), todayIndex(Calendar.MONDAY), minutes);
        // the animation's end puts the tooltip with today's value on the chart
        assertEquals(new DecimalFormat().format(minutes),
                ((TextView) home.findViewById(R.id.chart1).findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void previousArrowShowsLastWeekAndNextStopsAtThisWeek() {
        // One minute is saved for today, so this week's today slot must read 1.
        finishedToday(60000);
        openTab();

        // Going back one week must show one data element whose seven days are all zero.
        home.findViewById(R.id.prevWeek).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Last week", label());
        assertEquals(1, ((LineChartView) home.findViewById(R.id.chart1)).getData().size());
        assertMinutes(week(), -1, 0f);

        // From last week, next is pressed twice. The second press must not go past this week, so
        // the label is "This week" again with today's minute in place.
        home.findViewById(R.id.nextWeek).performClick();
        home.findViewById(R.id.nextWeek).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("This week", label());
        assertMinutes(week(), todayIndex(Calendar.MONDAY), 1f);
    }

    @Test
    public void sundayFirstWeekPutsSundayFirst() {
        // Setting Sunday as the first day moves the labels to Sun at 0, Mon at 1 and Sat at 6. The
        // 120000 ms then read as 2 minutes at the Sunday-based index.
        AppSettings.getInstance().setFirstDayOfWeek(RuntimeEnvironment.getApplication(), Calendar.SUNDAY);
        finishedToday(120000);
        openTab();

        assertEquals("Sun", week().getLabel(0));
        assertEquals("Mon", week().getLabel(1));
        assertEquals("Sat", week().getLabel(6));
        assertMinutes(week(), todayIndex(Calendar.SUNDAY), 2f);
    }

    @Test
    public void promoteCardOpensThePromotionPage() {
        openTab();
        home.findViewById(R.id.promoteCard).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PromotionActivity.class.getName(), started.getComponent().getClassName());

        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class, started).setup().get();
        WebView web = promotion.findViewById(R.id.webView);
        KonfettiView konfetti = promotion.findViewById(R.id.viewKonfetti);
        // The page URL carries this app's package as its id. One confetti system is running, and
        // the WebView starts out invisible.
        assertEquals("https://promo.example/?id=com.dalravio.dalravio.fitness.bodybuilding",
                shadowOf(web).getLastLoadedUrl());
        assertEquals(1, konfetti.getActiveSystems().size());
        assertEquals(View.INVISIBLE, web.getVisibility());

        // After three seconds of main-looper time the WebView is shown and the confetti view is
        // gone.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, konfetti.getVisibility());

        // a link tapped in the page opens outside the app
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://promo.example/app");
        // The tapped link must leave the promotion screen as an ACTION_VIEW intent carrying the
        // same URI.
        Intent link = shadowOf(promotion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://promo.example/app"), link.getData());
    }

    @Test
    public void reminderCardOpensTheReminders() {
        openTab();
        // The reminder card must start ReminderActivity through the home activity.
        home.findViewById(R.id.reminder_card).performClick();
        assertEquals(ReminderActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
