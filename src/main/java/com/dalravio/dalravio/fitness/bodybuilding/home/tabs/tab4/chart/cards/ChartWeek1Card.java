/*
 * Holds the views of a second chart row, bound from its layout. The parent-taking constructor
 * inflates the layout, and the view-taking one binds the card, chart, legend, time and two
 * buttons. No listeners or data are attached to these views.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.chart.view.LineChartView;
import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * A second chart row (chart, legend, time, play and update buttons). MoreAdapter creates no row
 * of this kind, so bind has nothing to show yet.
 */
public class ChartWeek1Card extends ChartCard {

    @BindView(R.id.card2)
    CardView card2;
    @BindView(R.id.chart2)
    LineChartView chart2;
    @BindView(R.id.chart2_legend)
    TextView chart2Legend;
    @BindView(R.id.chart2_time)
    TextView chart2Time;
    @BindView(R.id.play)
    ImageButton play;
    @BindView(R.id.update)
    ImageButton update;

    public ChartWeek1Card(Context context, ViewGroup parent) {
        // Inflated without attaching, because the list adds the row to parent itself.
        this(context, LayoutInflater.from(context).inflate(R.layout.card_chart_week1, parent, false));
    }

    public ChartWeek1Card(Context context, View view) {
        super(view, context);
        // Fields are bound once per holder and reused each time the holder is recycled.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item) {
        // NOP
    }
}
