/*
 * Builds a diet plan screen from two string resources that each subclass returns. onCreate sets
 * the layout and installs the toolbar as the action bar with an up arrow. It then writes the plan
 * title onto the toolbar, puts the meals text into the body and loads a banner into the ad
 * container.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;

/**
 * One diet plan: a toolbar titled with the plan and the plan's day of meals as plain text. The
 * eleven plan screens that DietPlanActivity opens share this layout and differ only in their two
 * string resources.
 */
public abstract class PrehranaPlanActivity extends BaseBillingActivity {

    /** Plan name, the same string the diet plan list shows. */
    protected abstract int titleRes();

    /** The plan's day of meals. */
    protected abstract int mealsRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prehrana);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up arrow and title flags are set only when a
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // titleRes and mealsRes are called during onCreate, so subclasses must return fixed
        // resource ids, not values set later.
        toolbar.setTitle(getString(titleRes()));

        ((TextView) findViewById(R.id.textPrehrana)).setText(mealsRes());

        // loadBanner is inherited from BaseBillingActivity and is given the ad container from this
        // layout.
        loadBanner((LinearLayout) findViewById(R.id.ad_linear));
    }
}
