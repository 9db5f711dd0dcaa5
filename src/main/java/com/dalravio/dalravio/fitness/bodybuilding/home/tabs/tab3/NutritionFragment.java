/*
 * Shows the nutrition tab and opens one of three screens, chosen by which card was clicked.
 * onCreateView inflates the layout and binds it with ButterKnife, keeping the Unbinder so that
 * onDestroyView can release the bindings. onClick picks the screen by view id, and any other id
 * starts nothing.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.calculators.KalkulatoriListaBMR;
import com.dalravio.dalravio.fitness.bodybuilding.calculators.KalkulatoriTDEE;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.BaseTabFragment;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.DietPlanActivity;

/**
 * Nutrition tab: three cards. The diet card opens the diet plans; the food card the daily calorie
 * (TDEE) calculator, which tells how much food a day suits; the tip card the BMR calculators, the
 * first step to a calorie target.
 */
public class NutritionFragment extends BaseTabFragment {
    /**
     * Set in onCreateView and released in onDestroyView. The view can be recreated several times
     * while the fragment lives.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nutrition, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dietCard:
                // Each Intent carries no extras and is built from the host activity.
                startActivity(new Intent(getActivity(), DietPlanActivity.class));
                break;
            case R.id.foodCard:
                startActivity(new Intent(getActivity(), KalkulatoriTDEE.class));
                break;
            case R.id.tipCard:
                startActivity(new Intent(getActivity(), KalkulatoriListaBMR.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references, since the fragment can outlive its view.
        unbinder.unbind();
    }
}
