/*
 * Supplies the 5000 kcal title and meal strings to the shared plan screen, which handles all
 * layout and loading.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * 5000 kcal diet plan.
 */
public class Prehrana5000kcal extends PrehranaPlanActivity {

    @Override
    protected int titleRes() {
        return R.string.plan_5000_title;
    }

    @Override
    protected int mealsRes() {
        return R.string.plan_5000_meals;
    }
}
