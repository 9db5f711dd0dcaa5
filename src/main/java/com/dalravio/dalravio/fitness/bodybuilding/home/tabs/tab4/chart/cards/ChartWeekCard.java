/*
 * A RecyclerView card that shows one week's workout chart. Construction inflates card_chart_week,
 * binds card1 and chart1 through the generated binding, and starts weekStartMillis at the current
 * moment. bind then moves that start by a week offset taken from its ListItem. It hands card1 to a
 * fresh WeekChartRenderer and calls show on it straight away.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.chart.view.LineChartView;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.model.ListItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.weekchart.WeekChartRenderer;

import java.util.Calendar;

public class ChartWeekCard extends ChartCard {

    /**
     * These fields are package-private, not private, because ChartWeekCard_ViewBinding in the same
     * package assigns them directly.
     */
    @BindView(R.id.card1)
    CardView      card1;
    @BindView(R.id.chart1)
    LineChartView chart1;

    private WeekChartRenderer chartDrawer;
    private       long                weekStartMillis;

    public ChartWeekCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_chart_week, parent, false));
    }

    public ChartWeekCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);
        weekStartMillis = Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public void bind(Object item) {
        ListItem listItem = (ListItem) item;
        // A null item leaves the card unchanged, and any object that is not a ListItem makes the
        // cast above throw.
        if (listItem != null) {

            Calendar now = Calendar.getInstance();
            // The offset is counted in whole weeks from now, not from the previous start: a value
            // of -2 moves back 14 days, and 0 keeps the current week.
            now.add(Calendar.DAY_OF_MONTH, listItem.getValue() * 7);
            weekStartMillis = now.getTimeInMillis();
            // Views left on chart1 by an earlier bind are cleared before a new renderer is
            // attached to the same card.
            chart1.removeAllViews();
            chartDrawer = new WeekChartRenderer(card1, context, weekStartMillis);
            chartDrawer.show();
        }
    }
}
