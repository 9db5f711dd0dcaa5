/*
 * Tests the third home tab's cards and the diet plan list they lead to. The helpers chain
 * together. tab3 builds home and switches tabs, and click presses a view and returns the next
 * started intent. openPlans turns the diet card's intent into a running DietPlanActivity, and
 * clickPlan taps one of its rows. Without the PREMIUM_PLAN purchase stored in PurchasePrefs, the
 * fifth plan shows a premium dialog instead of opening. With it, every row opens a screen titled
 * like the row.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.PremiumVersion;
import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;
import com.dalravio.dalravio.fitness.bodybuilding.calculators.KalkulatoriListaBMR;
import com.dalravio.dalravio.fitness.bodybuilding.calculators.KalkulatoriTDEE;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana1500kcal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NutritionTabTest {

    private HomeActivity tab3() {
        HomeActivity home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_3);
        return home;
    }

    /** Clicks the view and returns the screen it opened, or null. */
    private Intent click(Activity host, int id) {
        // Idling lets starts posted by the click happen before the queue is read. A click that
        // starts nothing returns null.
        host.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(host).getNextStartedActivity();
    }

    private Intent clickPlan(DietPlanActivity plans, int position) {
        ListView list = plans.findViewById(R.id.listaPrehranaProgrami);
        // Builds the row's view through the adapter with no recycled view and uses the position as
        // both position and id. The list's item-click listener then sees an ordinary tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(plans).getNextStartedActivity();
    }

    private DietPlanActivity openPlans() {
        Intent next = click(tab3(), R.id.dietCard);
        assertEquals(DietPlanActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DietPlanActivity.class, next).setup().get();
    }

    private static String title(Activity a) {
        return ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void dietCardListsElevenAndFirstPlanShowsMeals() {
        DietPlanActivity plans = openPlans();
        // The diet card's screen lists eleven plans.
        assertEquals(11, ((ListView) plans.findViewById(R.id.listaPrehranaProgrami)).getCount());

        Intent next = clickPlan(plans, 0);
        // Row 0 opens Prehrana1500kcal, whose toolbar title and meal text are checked.
        Activity plan = Robolectric.buildActivity(Prehrana1500kcal.class, next).setup().get();
        assertEquals("1500 kcal Diet Plan", title(plan));
        assertTrue(((TextView) plan.findViewById(R.id.textPrehrana)).getText().toString().contains("Breakfast"));
    }

    @Test
    public void fifthPlanStaysLockedBehindPremiumDialog() {
        DietPlanActivity plans = openPlans();

        // Row 4 must start nothing and leave a showing support AlertDialog whose title is "Go
        // Premium!".
        assertNull(clickPlan(plans, 4));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read through the appcompat alertTitle id, because the dialog is the support
        // AlertDialog.
        assertEquals("Go Premium!", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's positive button starts PremiumVersion from the plan list screen.
        assertEquals(PremiumVersion.class.getName(), shadowOf(plans).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withPremiumEachPlanOpensUnderItsListName() throws Exception {
        // The premium purchase is stored before the plan list is built, and the list is built
        // directly without going through home.
        new PurchasePrefs(RuntimeEnvironment.getApplication()).setPurchased(PurchasePrefs.PREMIUM_PLAN, true);
        DietPlanActivity plans = Robolectric.buildActivity(DietPlanActivity.class).setup().get();
        ListView list = plans.findViewById(R.id.listaPrehranaProgrami);
        for (int i = 0; i < list.getCount(); i++) {
            Intent next = clickPlan(plans, i);
            // Loads each started class by name, so a single loop covers every plan screen.
            // asSubclass throws if a row starts something that is not an Activity.
            Activity plan = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Each screen's toolbar title must equal the item of the row that opened it.
            assertEquals(list.getItemAtPosition(i), title(plan));
        }
    }

    @Test
    public void foodAndTipCardsOpenCalculators() {
        HomeActivity home = tab3();
        // The food card opens KalkulatoriTDEE and the tip card opens KalkulatoriListaBMR, both
        // started through home.
        assertEquals(KalkulatoriTDEE.class.getName(), click(home, R.id.foodCard).getComponent().getClassName());
        assertEquals(KalkulatoriListaBMR.class.getName(), click(home, R.id.tipCard).getComponent().getClassName());
    }
}
