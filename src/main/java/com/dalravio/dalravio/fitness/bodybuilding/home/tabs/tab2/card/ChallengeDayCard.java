/*
 * Holds one square day tile in the challenge list. bind picks the tile's background, number label
 * and check icon from the DayItem flags set by ChallengeCard. It then attaches a click handler
 * that forwards the day to the Presenter unless the day is expanded, which is the locked future
 * state.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.SquareRelativeLayout;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.DayItem;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;

public class ChallengeDayCard extends BaseCardHolder {
    /**
     * Package-private field. While it is null, tapping a tile does nothing.
     */
    Presenter listener;

    @BindView(R.id.dayLayout)
    SquareRelativeLayout dayLayout;

    @BindView(R.id.icCheck)
    AppCompatImageView icCheck;

    @BindView(R.id.title)
    AppCompatTextView title;

    @Override
    public void bind(Object item) {
        // The item must be a DayItem, or this cast throws ClassCastException.
        final DayItem dayItem = (DayItem) item;
        // Expanded is checked first, so an item flagged both expanded and enabled renders as
        // locked. ChallengeCard never sets both flags.
        if (dayItem.isExpanded()) {
            dayLayout.setBackgroundResource(R.drawable.day_card_bg_disabled);
            title.setVisibility(View.VISIBLE);
            title.setTextColor(ContextCompat.getColor(context, R.color.colorCircle30Disable));
            icCheck.setVisibility(View.INVISIBLE);
        } else if (dayItem.isEnabled()) {
            dayLayout.setBackgroundResource(R.drawable.day_card_bg_completed);
            title.setVisibility(View.INVISIBLE);
            icCheck.setVisibility(View.VISIBLE);
        } else {
            dayLayout.setBackgroundResource(R.drawable.day_card_selector);
            title.setVisibility(View.VISIBLE);
            icCheck.setVisibility(View.INVISIBLE);
        }
        title.setText(String.valueOf(dayItem.getPosition()));
        title.setTypeface(FontManager.getInstance().getTypeface(context));
        // The listener is replaced on each bind, so a recycled holder always reports the day it
        // currently shows.
        dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locked days ignore taps even when a listener is set.
                if (listener != null && !dayItem.isExpanded()) {
                    listener.bindDay(dayItem);
                }
            }
        });
    }

    protected ChallengeDayCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);
    }
}
