/*
 * Connects six view fields of a ChartWeek1Card to views in its inflated layout, and disconnects
 * them again. The constructor looks up each id under source and assigns it with the expected view
 * type. unbind then nulls the same six fields. Each binding object serves one target, and unbind
 * can succeed only once.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.chart.view.LineChartView;
import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ChartWeek1Card_ViewBinding implements Unbinder {
    private ChartWeek1Card target;

    @UiThread
    public ChartWeek1Card_ViewBinding(ChartWeek1Card target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if source
        // lacks the id or holds another view type there, so the layout must supply all six.
        target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", CardView.class);
        target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", LineChartView.class);
        target.chart2Legend = Utils.findRequiredViewAsType(source, R.id.chart2_legend, "field 'chart2Legend'", TextView.class);
        target.chart2Time = Utils.findRequiredViewAsType(source, R.id.chart2_time, "field 'chart2Time'", TextView.class);
        target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageButton.class);
        target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ChartWeek1Card target = this.target;
        // The target reference is dropped before the fields are cleared, so a second unbind throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.card2 = null;
        target.chart2 = null;
        target.chart2Legend = null;
        target.chart2Time = null;
        target.play = null;
        target.update = null;
    }
}
