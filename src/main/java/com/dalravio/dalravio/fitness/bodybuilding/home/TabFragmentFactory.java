/*
 * Maps a bottom navigation item id to its tab fragment. It builds a new instance on every call, so
 * a caller that wants to keep a tab's state must hold on to the fragment itself.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.calculators.CalculatorsFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.WorkoutsFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.Challenge30DaysFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab3.NutritionFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.MoreFragment;

/**
 * Gives the fragment of each bottom tab; an unknown tab id gives null.
 */
public class TabFragmentFactory {

    public static Fragment createTabFragment(int tabId, boolean reload, Context context) {
        // An id outside action_tab_1 to action_tab_5 gives null, which a caller must handle before
        // adding the fragment.
        switch (tabId) {
            case R.id.action_tab_1:
                return new WorkoutsFragment();
            case R.id.action_tab_2:
                return new Challenge30DaysFragment();
            case R.id.action_tab_3:
                return new NutritionFragment();
            case R.id.action_tab_4:
                return new MoreFragment();
            case R.id.action_tab_5:
                return new CalculatorsFragment();
            default:
                return null;
        }
    }
}
