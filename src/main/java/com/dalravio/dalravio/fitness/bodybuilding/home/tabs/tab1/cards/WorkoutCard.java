/*
 * Shows a regular workout row, view type -1 in the adapter: it inflates card_main_level, binds
 * five views, and on each bind fills the description, its font and the level image from the
 * Workout.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;

public class WorkoutCard extends BaseCardHolder {

    @BindView(R.id.mImageBackground) ImageView mImageBackground;
    @BindView(R.id.mCardItemLayout) FrameLayout mCardItemLayout;
    @BindView(R.id.mCardLayout) CardView mCardLayout;
    @BindView(R.id.mCardDesc) TextView mCardDesc;
    @BindView(R.id.imageViewfree) ImageView imageViewfree;

    public WorkoutCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_main_level, parent, false));
    }

    public WorkoutCard(Context context, View view) {
        super(view, context);

        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bind(Object object) {

        // The adapter passes a Workout here; any other object throws ClassCastException.
        Workout workout = (Workout) object;

        mCardDesc.setText(workout.getDescription());

        mCardDesc.setTypeface(FontManager.getInstance().getTypeface(context));

        // INVISIBLE hides the icon while it keeps its space in the layout.
        imageViewfree.setVisibility(View.INVISIBLE);

        // Level 2, for example, gives the name zimg_level_2.
        String imageName = "zimg_level_" + workout.getLevel();
        int imageId = ImageResolver.getInstance().getDrawableId(imageName, context);
        // With an id of zero Glide is not called, and mImageBackground keeps whatever it showed
        // before this holder was reused.
        if (imageId != 0)
        {
            Glide
                    .with(context)
                    .load(imageId)
                    .into(mImageBackground);
        }
    }
}
