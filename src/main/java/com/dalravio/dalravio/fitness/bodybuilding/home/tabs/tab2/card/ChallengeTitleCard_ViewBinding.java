/*
 * Butter Knife binder for ChallengeTitleCard. The constructor assigns the change-plan and
 * reset-progress icons, the plan card layout and the plan title from the inflated view. Each
 * required lookup throws if the id is missing or the view is the wrong type. unbind releases those
 * references and allows only one call.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class ChallengeTitleCard_ViewBinding implements Unbinder {
    private ChallengeTitleCard target;

    @UiThread
    public ChallengeTitleCard_ViewBinding(ChallengeTitleCard target, View source) {
        this.target = target;
        target.icChangePlan = Utils.findRequiredViewAsType(source, R.id.icChangePlan, "field 'icChangePlan'", AppCompatImageView.class);
        target.icResetProgress = Utils.findRequiredViewAsType(source, R.id.icResetProgress, "field 'icResetProgress'", AppCompatImageView.class);
        // The plan card layout is bound as a CardView, so the layout must use that type for this
        // id.
        target.planCardLayout = Utils.findRequiredViewAsType(source, R.id.planCardLayout, "field 'planCardLayout'", CardView.class);
        target.planTitle = Utils.findRequiredViewAsType(source, R.id.planTitle, "field 'planTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ChallengeTitleCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a second unbind throws instead of silently
        // repeating.
        this.target = null;

        target.icChangePlan = null;
        target.icResetProgress = null;
        target.planCardLayout = null;
        target.planTitle = null;
    }
}
