/*
 * Styles the poll card's name and description with the app fonts. No text, image or click is set
 * in code. bind only gives the name FontManager's title typeface and the description its body
 * typeface.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards.ChartCard;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;

/**
 * Card of type 4 in the chart list: a poll's name and description, as the layout gives them.
 */
public class PollCard extends ChartCard {

    /**
     * The field name differs from its view id pollDesc, and ButterKnife binds by the id.
     */
    @BindView(R.id.pollDesc)
    AppCompatTextView pollAppDesc;
    @BindView(R.id.pollCard)
    CardView pollCard;
    @BindView(R.id.pollName)
    AppCompatTextView pollName;

    public PollCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_poll, parent, false));
    }

    public PollCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item) {
        // The item is never read, so any object, or null, may be passed.
        pollName.setTypeface(FontManager.getInstance().getTitleTypeface(context));
        pollAppDesc.setTypeface(FontManager.getInstance().getBodyTypeface(context));
    }
}
