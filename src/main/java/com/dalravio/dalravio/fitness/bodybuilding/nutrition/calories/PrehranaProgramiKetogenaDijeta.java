/*
 * Supplies the ketogenic plan's title and meal text resource ids to PrehranaPlanActivity, which
 * shows them.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * Ketogenic diet plan.
 */
public class PrehranaProgramiKetogenaDijeta extends PrehranaPlanActivity {

    @Override
    protected int titleRes() {
        return R.string.plan_keto_title;
    }

    @Override
    protected int mealsRes() {
        return R.string.plan_keto_meals;
    }
}
