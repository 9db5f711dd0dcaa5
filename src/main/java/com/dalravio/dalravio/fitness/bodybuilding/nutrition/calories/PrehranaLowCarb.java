/*
 * Supplies the low-carb title and meal strings to the shared plan screen, which handles all
 * layout, toolbar and loading.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * Low-carb diet plan.
 */
public class PrehranaLowCarb extends PrehranaPlanActivity {

    @Override
    protected int titleRes() {
        return R.string.plan_low_carb_title;
    }

    @Override
    protected int mealsRes() {
        return R.string.plan_low_carb_meals;
    }
}
