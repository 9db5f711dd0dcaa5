/*
 * A chart card whose bind ignores its item, so the view stays exactly as it was inflated.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.content.Context;
import android.view.View;

public class PlaceholderCard extends ChartCard {

    public PlaceholderCard(Context context, View view) {
        super(view, context);
    }

    @Override
    public void bind(Object item) {
        // NOP
    }
}
