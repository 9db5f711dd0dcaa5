/*
 * Shows the current plan's title at the top of the challenge tab and passes its two icon clicks
 * outward. bind reads the progress id, looks up the challenge number stored for it and shows that
 * type's title. Change-plan clicks go to a presenter that setPresenter supplies. Reset clicks go
 * to the item listener the base holder carries. A click whose receiver is unset does nothing.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.ChallengeType;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;

/**
 * Heads the challenge list with the chosen plan's title. The change-plan icon asks the presenter
 * for another plan (onChangePlanClick) and the reset icon asks the host to confirm a reset.
 */
public class ChallengeTitleCard extends BaseCardHolder {
    @BindView(R.id.icChangePlan)
    AppCompatImageView icChangePlan;

    @BindView(R.id.icResetProgress)
    AppCompatImageView icResetProgress;

    @BindView(R.id.planCardLayout)
    CardView planCardLayout;

    @BindView(R.id.planTitle)
    AppCompatTextView planTitle;

    /**
     * Null until setPresenter is called, and change-plan clicks are ignored until then.
     */
    private Presenter presenter;

    public ChallengeTitleCard(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.card_challenge_title, parent, false), context);
        // itemView is the inflated layout that the superclass stored.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object data) {
        int planId = AppSettings.getInstance().getProgressId(context);
        // An unknown stored number falls back to NONE in getByType, so a title is always found.
        ChallengeType type = ChallengeType.getByType(AppSettings.getInstance().getChallengeType(context, planId));
        planTitle.setText(type.getTitleResId());
        // The listeners read presenter and itemListener when clicked, not when bound, so setting
        // either after bind still takes effect.
        icChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.onChangePlanClick();
                }
            }
        });
        icResetProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.confirmReset();
                }
            }
        });
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }
}
