/*
 * Starts the app's home screen through the launcher path and checks its five tab fragments.
 * Picking a tab must show only that fragment, and the last tab picked must be shown again at the
 * next start. Back must ask before quitting, and recreating the screen must keep one set of tabs.
 * A shared check reads the fragment manager's list and compares the first five entries with the
 * expected classes and hidden flags.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.calculators.CalculatorsFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.WorkoutsFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.Challenge30DaysFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab3.NutritionFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * TABS and FRAGMENTS run in parallel: the menu item at index i shows the fragment at index i.
     */
    private static final int[] TABS = {R.id.action_tab_1, R.id.action_tab_2, R.id.action_tab_3, R.id.action_tab_4, R.id.action_tab_5};
    private static final Class<?>[] FRAGMENTS = {WorkoutsFragment.class, Challenge30DaysFragment.class,
            NutritionFragment.class, MoreFragment.class, CalculatorsFragment.class};

    private static void assertShown(HomeActivity home, int shown) {
        // The image loader adds a fragment of its own; the five tabs come first, in order.
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        for (int i = 0; i < 5; i++) {
            assertEquals(FRAGMENTS[i], fragments.get(i).getClass());
            // When a hidden flag is wrong, the message names the tab by its 1-based number.
            assertEquals("tab " + (i + 1), i != shown, fragments.get(i).isHidden());
            // Every tab fragment keeps its view while hidden, so switching tabs hides and shows
            // fragments rather than replacing them.
            assertTrue(fragments.get(i).getView() != null);
        }
    }

    @Test
    public void startsFromLauncherAndSwitchesBetweenTheFiveTabs() {
        HomeActivity home = AppStart.home().get();
        for (int i = 0; i < TABS.length; i++) {
            AppStart.openTab(home, TABS[i]);
            assertShown(home, i);
        }
    }

    @Test
    public void tabPickedLastIsShownAtNextStart() {
        ActivityController<HomeActivity> first = AppStart.home();
        AppStart.openTab(first.get(), R.id.action_tab_4);
        // The first home screen is torn down fully before a second one starts, so the chosen tab
        // must come from stored state.
        first.pause().stop().destroy();

        HomeActivity home = AppStart.home().get();
        // Tab 4 is index 3 in the shown check.
        assertEquals(R.id.action_tab_4, home.bottomNavigation.getSelectedItemId());
        assertShown(home, 3);
    }

    @Test
    public void backAsksBeforeQuittingAndYesCloses() {
        HomeActivity home = AppStart.home().get();
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are You Sure You Want To Quit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Showing the dialog does not close the screen by itself.
        assertFalse(home.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive click's effect runs from the looper, so the looper is idled before
        // finishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void recreatingHomeKeepsOneSetOfTabs() {
        HomeActivity home = AppStart.home().recreate().get();
        ShadowLooper.idleMainLooper();
        // Five container children mean recreation did not add a second set of tabs.
        assertEquals(5, ((ViewGroup) home.findViewById(R.id.mainContainer)).getChildCount());
        assertShown(home, 0);
    }
}
