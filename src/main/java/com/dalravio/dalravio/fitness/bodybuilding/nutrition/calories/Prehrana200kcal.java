/*
 * Supplies the title and meal strings, both named for 2000 kcal, to the shared plan screen that
 * lays them out.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * 2000 kcal diet plan (the class name lacks a zero; DietPlanActivity opens it for the second entry).
 */
public class Prehrana200kcal extends PrehranaPlanActivity {

    @Override
    protected int titleRes() {
        return R.string.plan_2000_title;
    }

    @Override
    protected int mealsRes() {
        return R.string.plan_2000_meals;
    }
}
