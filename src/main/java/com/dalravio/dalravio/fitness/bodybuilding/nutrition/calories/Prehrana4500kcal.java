/*
 * Supplies the 4500 kcal title and meal strings to the shared plan screen, which handles all
 * layout and loading.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * 4500 kcal diet plan.
 */
public class Prehrana4500kcal extends PrehranaPlanActivity {

    @Override
    protected int titleRes() {
        return R.string.plan_4500_title;
    }

    @Override
    protected int mealsRes() {
        return R.string.plan_4500_meals;
    }
}
