package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.SquareRelativeLayout;

/**
 * Assigns the dayLayout, icCheck and title fields of ChallengeDayCard from the tile view, each by
 * its matching layout id.
 */
public class ChallengeDayCard_ViewBinding implements Unbinder {
    private ChallengeDayCard target;

    @UiThread
    public ChallengeDayCard_ViewBinding(ChallengeDayCard target, View source) {
        this.target = target;
        target.dayLayout = Utils.a(source, R.id.dayLayout, "field 'dayLayout'", SquareRelativeLayout.class);
        target.icCheck = Utils.a(source, R.id.icCheck, "field 'icCheck'", AppCompatImageView.class);
        target.title = Utils.a(source, R.id.title, "field 'title'", AppCompatTextView.class);
    }
}
