/*
 * Base RecyclerView holder for chart cards: it keeps the Context passed at construction, and each
 * subclass fills its views in bind.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ChartCard extends RecyclerView.ViewHolder {

    protected Context context;

    public ChartCard(View view, Context context) {
        super(view);
        this.context = context;
    }

    public abstract void bind(Object item);

}
