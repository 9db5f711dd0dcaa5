/*
 * Butter Knife binder for ChallengeDayCard. It finds the square layout, check icon and title by
 * id, failing if any is missing or of the wrong type. unbind nulls all three fields and throws if
 * called a second time.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.SquareRelativeLayout;

public class ChallengeDayCard_ViewBinding implements Unbinder {
    private ChallengeDayCard target;

    @UiThread
    public ChallengeDayCard_ViewBinding(ChallengeDayCard target, View source) {
        this.target = target;
        // The day layout is bound as SquareRelativeLayout, so the layout file must declare that
        // type for this id.
        target.dayLayout = Utils.findRequiredViewAsType(source, R.id.dayLayout, "field 'dayLayout'", SquareRelativeLayout.class);
        target.icCheck = Utils.findRequiredViewAsType(source, R.id.icCheck, "field 'icCheck'", AppCompatImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ChallengeDayCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind is rejected by the guard above.
        this.target = null;

        target.dayLayout = null;
        target.icCheck = null;
        target.title = null;
    }
}
