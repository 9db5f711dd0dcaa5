/*
 * Holds the row the adapter creates for view type 5, a fixed heading whose text and font are set
 * on each bind, whatever item it receives.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;

public class LabelCard extends BaseCardHolder {

    @BindView(R.id.mLabelTitle) TextView mLabelTitle;

    public LabelCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_main_label, parent, false));
    }

    public LabelCard(Context context, View view) {
        super(view, context);

        // With no try here, a binding failure leaves the constructor and goes up through
        // onCreateViewHolder.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object object) {

        // The passed object is not read.
        mLabelTitle.setText("WORKOUT PLAN");
        // context is inherited from BaseCardHolder, not passed in here.
        mLabelTitle.setTypeface(FontManager.getInstance().getTypeface(context));
    }
}
