/*
 * Butter Knife binder for ChallengeCard. It looks up each annotated view by id in the inflated
 * layout and assigns it to the matching field on the card. unbind clears those references again.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ChallengeCard_ViewBinding implements Unbinder {
    private ChallengeCard target;

    @UiThread
    public ChallengeCard_ViewBinding(ChallengeCard target, View source) {
        this.target = target;
        target.challengeLayout = Utils.findRequiredViewAsType(source, R.id.challengeLayout, "field 'challengeLayout'", LinearLayout.class);
        target.congAgain = Utils.findRequiredViewAsType(source, R.id.congAgain, "field 'congAgain'", AppCompatTextView.class);
        target.congImg = Utils.findRequiredViewAsType(source, R.id.congImg, "field 'congImg'", AppCompatImageView.class);
        target.congPlanName = Utils.findRequiredViewAsType(source, R.id.congPlanName, "field 'congPlanName'", AppCompatTextView.class);
        target.congShare = Utils.findRequiredViewAsType(source, R.id.congShare, "field 'congShare'", AppCompatTextView.class);
        target.congTitle = Utils.findRequiredViewAsType(source, R.id.congTitle, "field 'congTitle'", AppCompatTextView.class);
        target.congratsLayout = Utils.findRequiredViewAsType(source, R.id.congratsLayout, "field 'congratsLayout'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.titleChallengeDay = Utils.findRequiredViewAsType(source, R.id.titleChallengeDay, "field 'titleChallengeDay'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ChallengeCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before nulling the views, so any later unbind call hits the guard
        // above.
        this.target = null;

        target.challengeLayout = null;
        target.congAgain = null;
        target.congImg = null;
        target.congPlanName = null;
        target.congShare = null;
        target.congTitle = null;
        target.congratsLayout = null;
        target.mRecyclerView = null;
        target.titleChallengeDay = null;
    }
}
