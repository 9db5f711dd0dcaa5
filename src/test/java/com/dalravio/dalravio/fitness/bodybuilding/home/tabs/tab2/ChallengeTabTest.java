/*
 * Tests the second home tab, where a level or plan is either free or paid. A free one opens
 * DetailPlanActivity with its number under LEVEL_KEY. A paid one shows a premium dialog and starts
 * nothing. openTab runs before each test and stores the home activity from which next() reads
 * started intents.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.PremiumVersion;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;
import com.dalravio.dalravio.fitness.bodybuilding.detail.DetailPlanActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTabTest {
    /**
     * The extra key under which the detail screen receives the level or plan type. It is read with
     * a default of 0, so a missing extra shows up as 0.
     */
    private static final String LEVEL_KEY = "com.dalravio.dalravio.fitness.bodybuilding_LEVEL_DATA_KEY";

    private HomeActivity home;

    @Before
    public void openTab() {
        home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_2);
    }

    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aFreeLevelOrPlanOpensItsDayList() {
        // The first level's layout is free and must pass level 1.
        home.findViewById(R.id.cLFirstLayout).performClick();
        Intent detail = next();
        assertEquals(DetailPlanActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra(LEVEL_KEY, 0));

        // plan row 2 is type 3 (PROFI), which is free
        RecyclerView plans = home.findViewById(R.id.recyclePlan);
        // The plan list has 15 rows. A row's position does not equal its type, as rows 2 and 9
        // below show.
        assertEquals(15, plans.getAdapter().getItemCount());
        plans.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(3, next().getIntExtra(LEVEL_KEY, 0));
    }

    @Test
    public void aPaidLevelShowsThePremiumDialogAndStaysLockedAfterABuyAttempt() {
        // Level four is paid: the click shows a dialog and must not start any activity.
        home.findViewById(R.id.cLFourLayout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(next());

        // The positive button opens PremiumVersion. Buying there while the billing client reports
        // unpaid shows the failure text and leaves the premium plan unset in PurchasePrefs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent premium = next();
        assertEquals(PremiumVersion.class.getName(), premium.getComponent().getClassName());
        PremiumVersion screen = Robolectric.buildActivity(PremiumVersion.class, premium).setup().get();
        screen.findViewById(R.id.buyPremiumPlan).performClick();
        assertEquals("The purchase did not complete.",
                ((TextView) screen.findViewById(R.id.purchaseStatus)).getText().toString());
        assertFalse(new PurchasePrefs(home).isPremiumPlan());

        // plan row 9 is type 10 (PLAN_PLUS_1), paid like level four
        RecyclerView plans = home.findViewById(R.id.recyclePlan);
        // Re-checks the first dialog object, so after this click a premium dialog must be showing
        // through it again, and no activity may start.
        plans.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertTrue(dialog.isShowing());
        assertNull(next());
    }
}
