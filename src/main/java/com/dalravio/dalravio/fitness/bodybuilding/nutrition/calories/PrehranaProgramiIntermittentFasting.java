/*
 * Supplies the intermittent fasting title and meal strings to the shared plan screen, which
 * handles all layout, toolbar and loading.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * Intermittent fasting (16:8) diet plan.
 */
public class PrehranaProgramiIntermittentFasting extends PrehranaPlanActivity {

    @Override
    protected int titleRes() {
        return R.string.plan_intermittent_fasting_title;
    }

    @Override
    protected int mealsRes() {
        return R.string.plan_intermittent_fasting_meals;
    }
}
