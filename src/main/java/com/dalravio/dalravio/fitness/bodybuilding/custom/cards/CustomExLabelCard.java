/*
 * Card holder that shows one exercise as a text label: the constructor wires the title view
 * through ButterKnife, and bind fills that view from an Exercise.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;

public class CustomExLabelCard extends CustomCardHolder {

    @BindView(R.id.mLabelTitle)
    TextView mLabelTitle;

    protected CustomExLabelCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object obj) {
        // Throws ClassCastException if the adapter passes anything other than an Exercise.
        final Exercise item = (Exercise) obj;
        // The shown text comes from ImageResolver applied to the exercise name with the holder's
        // Context, not from the raw name.
        mLabelTitle.setText(ImageResolver.getInstance().resolve(item.getName(),context));
        mLabelTitle.setTypeface(FontManager.getInstance().getTypeface(context));
    }
}
