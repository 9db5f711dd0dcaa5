/*
 * Checks the reminder, weight and rate-question cards at the end of the first tab's list. The
 * h2000dp qualifier gives a screen tall enough for all eleven rows to be laid out, so positions 8
 * to 10 have view holders without scrolling. Each test opens a fresh home and tab, clicks inside
 * one card and idles the looper through click. It then reads AppSettings, the card's own views, or
 * the intent the application started. The weight test also rebuilds home to prove that the stored
 * value survives a restart.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.finish.cards.RateQuestionCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.ReminderActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.util.EmailService;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TabOneCardsTest {
    // padding, label, five workouts, custom, reminder, weight, rate question
    private static final int REMINDER = 8;
    private static final int WEIGHT = 9;
    private static final int RATE = 10;

    private HomeActivity home;

    @Before
    public void forgetTheLastTestsApp() {
        // EmailService keeps the first context it gets; each test has its own application.
        ReflectionHelpers.setStaticField(EmailService.class, "instance", null);
    }

    private RecyclerView openTab() {
        home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_1);
        return home.findViewById(R.id.workoutsRecycler);
    }

    /**
     * Idles the main looper after the click, so that visibility changes and activity starts posted
     * by the click are visible to the next assertion.
     */
    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Brings the weight card into number-entry state. The first assertion requires that no weight
     * is stored yet. Pressing enter shows the unit layout, and choosing kg shows the count layout,
     * so every weight test starts from here with kilograms chosen.
     */
    private static View weightCardAtCount(RecyclerView list) {
        View card = list.findViewHolderForAdapterPosition(WEIGHT).itemView;
        assertEquals("Enter your weight", text(card, R.id.enter));
        click(card, R.id.enter);
        assertEquals(View.VISIBLE, card.findViewById(R.id.weightMetricLayout).getVisibility());
        click(card, R.id.kg);
        assertEquals(View.VISIBLE, card.findViewById(R.id.weightCounteLayout).getVisibility());
        return card;
    }

    @Test
    public void aWeightForAChosenDateIsStoredAndShownAfterARestart() {
        View card = weightCardAtCount(openTab());
        ((EditText) card.findViewById(R.id.weight_count)).setText("80");
        // The date picker lives in the platform fragment manager under the tag "data".
        // executePendingTransactions is needed so that findFragmentByTag finds it straight after
        // the click.
        click(card, R.id.weight_calendar);
        home.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) home.getFragmentManager().findFragmentByTag("data");
        // Picks 12 March 2026 and confirms with the picker's own OK button before the weight
        // itself is saved.
        picker.onDayOfMonthSelected(2026, Calendar.MARCH, 12);
        picker.getDialog().findViewById(R.id.mdtp_ok).performClick();
        ShadowLooper.idleMainLooper();
        click(card, R.id.weight_ok);

        AppSettings settings = AppSettings.getInstance();
        // The saved state must be 80, the kg unit, and a date whose year, month and day match the
        // pick. After saving, the card must be back on its enter layout.
        assertEquals(80f, settings.getWeight(home), 0f);
        assertEquals(WeightCard.UNIT_KG, settings.getWeightUnit(home));
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(settings.getWeightDate(home));
        assertEquals(2026, date.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, date.get(Calendar.MONTH));
        assertEquals(12, date.get(Calendar.DAY_OF_MONTH));
        assertEquals(View.VISIBLE, card.findViewById(R.id.weightEnterLayout).getVisibility());

        // Finishing and rebuilding home must show the stored weight as "Your weight: 80.0 kg on "
        // followed by a date whose format is not checked. The failure message carries the actual
        // text.
        home.finish();
        View again = openTab().findViewHolderForAdapterPosition(WEIGHT).itemView;
        assertTrue(text(again, R.id.enter), text(again, R.id.enter).startsWith("Your weight: 80.0 kg on "));
    }

    @Test
    public void anEmptyWeightIsRefused() {
        View card = weightCardAtCount(openTab());
        // Pressing OK with the field left empty stores nothing: the weight stays 0 and the count
        // layout stays open for input.
        click(card, R.id.weight_ok);
        assertEquals(0f, AppSettings.getInstance().getWeight(home), 0f);
        assertEquals(View.VISIBLE, card.findViewById(R.id.weightCounteLayout).getVisibility());
    }

    @Test
    public void likingTheAppLeadsToTheStoreAndRemovesTheCard() {
        RecyclerView list = openTab();
        View card = list.findViewHolderForAdapterPosition(RATE).itemView;
        // The weight card's holder is kept so that the removal below can be shown not to rebind
        // the row above.
        RecyclerView.ViewHolder weight = list.findViewHolderForAdapterPosition(WEIGHT);
        assertEquals("Do you like the app?", text(card, R.id.rateQuestion));
        // Two positive answers are needed. The first turns the question into a request to rate in
        // the store, and the second opens the store page for this package.
        click(card, R.id.ratePositive);
        assertEquals("Would you rate the app in the store?", text(card, R.id.rateQuestion));
        click(card, R.id.ratePositive);

        // Card actions start activities through the application context, so their intents are read
        // from the application's shadow, not the activity's.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        // Removing the card takes the count from 11 to 10, and no remaining holder may be a
        // RateQuestionCard.
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 1; i < 10; i++) {
            assertTrue(!(list.findViewHolderForAdapterPosition(i) instanceof RateQuestionCard));
        }
        // Only the rate card's row went; the weight card above it keeps its view.
        assertSame(weight, list.findViewHolderForAdapterPosition(WEIGHT));
    }

    @Test
    public void dislikingTheAppOffersAFeedbackEmail() {
        View card = openTab().findViewHolderForAdapterPosition(RATE).itemView;
        // A negative answer switches to the feedback question. A positive answer to that starts an
        // email intent whose URI must contain the feedback address.
        click(card, R.id.rateNegative);
        assertEquals("Would you tell us what we can do better?", text(card, R.id.rateQuestion));
        click(card, R.id.ratePositive);

        Intent email = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(email.toUri(0), email.toUri(0).contains("feedback@example.com"));
    }

    @Test
    public void theReminderCardOpensTheReminders() {
        // Position 8 is the reminder card; its button must start ReminderActivity.
        View card = openTab().findViewHolderForAdapterPosition(REMINDER).itemView;
        click(card, R.id.rCardSetReminder);
        assertEquals(ReminderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
