/*
 * Wires a LabelCard's title TextView, its two AppCompatImageView fields and a LinearLayout to
 * views found under source. Each view is checked against its declared type. unbind nulls all four
 * fields. After unbind the binding no longer holds the card, so a second call throws instead of
 * touching it.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class LabelCard_ViewBinding implements Unbinder {
    private LabelCard target;

    @UiThread
    public LabelCard_ViewBinding(LabelCard target, View source) {
        this.target = target;

        // Every id must be present under source as the given class; otherwise construction stops
        // with an IllegalStateException that names the field in quotes.
        target.mLabelTitle = Utils.findRequiredViewAsType(source, R.id.mLabelTitle, "field 'mLabelTitle'", TextView.class);
        target.nextWeek = Utils.findRequiredViewAsType(source, R.id.nextWeek, "field 'nextWeek'", AppCompatImageView.class);
        target.prevWeek = Utils.findRequiredViewAsType(source, R.id.prevWeek, "field 'prevWeek'", AppCompatImageView.class);
        target.statsArrowLayout = Utils.findRequiredViewAsType(source, R.id.statsArrowLayout, "field 'statsArrowLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LabelCard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabelTitle = null;
        target.nextWeek = null;
        target.prevWeek = null;
        target.statsArrowLayout = null;
    }
}
