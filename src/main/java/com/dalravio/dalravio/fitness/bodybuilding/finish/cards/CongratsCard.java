/*
 * Fills the congratulations card from a FinishItem whose plan holds the finished workout first.
 * Each bind sets the name, duration text and day line, and replaces both click listeners, so a
 * recycled holder never keeps the previous item's actions.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish.cards;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.finish.model.FinishItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.util.ShareUtils;

/**
 * The finished workout's name, time and day. "Again" asks the host to redo it, "share" shares the
 * app.
 */
public class CongratsCard extends BaseCardHolder {

    AppCompatTextView congAgain;
    CardView congCard;
    AppCompatImageView congImg;
    AppCompatTextView congPlanName;
    AppCompatTextView congPlanTime;
    AppCompatTextView congShare;
    AppCompatTextView congTitle;
    TextView finishDay;

    public CongratsCard(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.card_congrats, parent, false), context);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The item holds the workout as the only one of its plan.
     */
    @Override
    public void bind(Object data) {
        // The cast requires FinishItem data; any other type throws ClassCastException.
        FinishItem item = (FinishItem) data;
        // get(0) requires a plan with at least one workout, which is how FinishActivity builds it.
        Workout workout = item.getPlan().getWorkouts().get(0);
        congPlanName.setText(item.getTitle());
        congPlanTime.setText(workout.getDurationText());
        // A custom workout has no day.
        finishDay.setText(workout.getLevel() != null ? context.getString(R.string.workouts_day, workout.getLevel()) : "");

        congAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the host set no listener, the tap on "again" is ignored.
                if (itemListener != null) {
                    itemListener.onRedoClick();
                }
            }
        });
        congShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.shareApp(context);
            }
        });
    }
}
