/*
 * Holds the row the adapter creates for view type 3: it inflates card_custom_workout into the
 * parent without attaching it, then binds its background image view.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CustomWorkoutCard extends BaseCardHolder {

    @BindView(R.id.mImageBackground) ImageView mImageBackground;

    public CustomWorkoutCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_custom_workout, parent, false));
    }

    public CustomWorkoutCard(Context context, View view) {
        super(view, context);

        // If binding throws, the stack trace is printed and the card is still built, with
        // mImageBackground left unset.
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bind(Object object) {
    }
}
