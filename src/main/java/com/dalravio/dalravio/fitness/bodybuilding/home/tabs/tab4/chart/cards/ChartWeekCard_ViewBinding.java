/*
 * Assigns ChartWeekCard's card1 and chart1 from its inflated layout, and nulls both again in
 * unbind, which can succeed only once per binding.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ChartWeekCard_ViewBinding implements Unbinder {
    private ChartWeekCard target;

    @UiThread
    public ChartWeekCard_ViewBinding(ChartWeekCard target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or holds a different view type under it.
        target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
        target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChartView.class);
    }

    @Override
    public void unbind() {
        ChartWeekCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card1 = null;
        target.chart1 = null;
    }
}
