/*
 * Binds the four views of a rate-question card into the card's fields from a source view, and
 * clears them again in unbind. The constructor must run first, and unbind may run only once,
 * because a second call finds target already null and throws.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class RateQuestionCard_ViewBinding implements Unbinder {
    private RateQuestionCard target;

    @UiThread
    public RateQuestionCard_ViewBinding(RateQuestionCard target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from source or
        // the view has another type, so the card layout must hold all four views.
        target.rateCardLayout = Utils.findRequiredViewAsType(source, R.id.rateCardLayout, "field 'rateCardLayout'", CardView.class);
        target.rateNegative = Utils.findRequiredViewAsType(source, R.id.rateNegative, "field 'rateNegative'", AppCompatTextView.class);
        target.ratePositive = Utils.findRequiredViewAsType(source, R.id.ratePositive, "field 'ratePositive'", AppCompatTextView.class);
        target.rateQuestion = Utils.findRequiredViewAsType(source, R.id.rateQuestion, "field 'rateQuestion'", TextView.class);
    }

    @Override
    public void unbind() {
        RateQuestionCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rateCardLayout = null;
        target.rateNegative = null;
        target.ratePositive = null;
        target.rateQuestion = null;
    }
}
