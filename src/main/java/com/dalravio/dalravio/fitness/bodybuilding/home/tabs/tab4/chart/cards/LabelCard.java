/*
 * Labels which week the stats list shows and lets the user step between weeks. The constructor
 * wires the two arrows to the scroll listener with steps of -1 and +1. setScrollListener must
 * therefore be called before either arrow is tapped. bind turns the item's value into the label
 * text.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.ScrollListener;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.model.ListItem;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;

/**
 * Title row above the week chart: names the week shown (the item's value is its offset in weeks
 * from this one) and moves one week back or forward with its arrows.
 */
public class LabelCard extends ChartCard {

    @BindView(R.id.mLabelTitle)
    TextView mLabelTitle;
    @BindView(R.id.nextWeek)
    AppCompatImageView nextWeek;
    @BindView(R.id.prevWeek)
    AppCompatImageView prevWeek;
    @BindView(R.id.statsArrowLayout)
    LinearLayout statsArrowLayout;

    /**
     * Receives the week steps. The constructor does not set it.
     */
    private ScrollListener scrollListener;

    public LabelCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_stats_label, parent, false));
    }

    public LabelCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);
        prevWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 asks for the earlier week and +1 for the later one. The receiver applies the
                // step.
                scrollListener.onScroll(-1);
            }
        });
        nextWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollListener.onScroll(1);
            }
        });
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void bind(Object item) {
        // The value is zero or negative for past weeks, and negating it gives weeks ago. For
        // example, a value of -3 gives 3 and the weeks-ago text filled with 3.
        int weeks = -((ListItem) item).getValue();
        if (weeks == 0) {
            mLabelTitle.setText(R.string.stats_this_week);
        } else if (weeks == 1) {
            mLabelTitle.setText(R.string.stats_last_week);
        } else {
            mLabelTitle.setText(context.getString(R.string.stats_weeks_ago, weeks));
        }
        // The typeface is reapplied on every bind so a reused view keeps the title font.
        mLabelTitle.setTypeface(FontManager.getInstance().getTitleTypeface(context));
    }
}
