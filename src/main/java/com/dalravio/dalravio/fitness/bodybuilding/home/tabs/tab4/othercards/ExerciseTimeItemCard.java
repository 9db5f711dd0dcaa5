/*
 * Fills one exercise row from an Exercise item. bind gets the shown name and the image id through
 * ImageResolver and takes the description from the exercise's long time text. It also applies the
 * title and body typefaces from FontManager. The constructors inflate the layout and bind the
 * views.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards.ChartCard;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;

/**
 * One row of ExerciseTimeCard: an exercise's image, name and the total time spent on it.
 */
public class ExerciseTimeItemCard extends ChartCard {

    @BindView(R.id.mCardImage)
    AppCompatImageView mCardImage;
    @BindView(R.id.mCardItemLayout)
    FrameLayout mCardItemLayout;
    @BindView(R.id.mCardLayout)
    CardView mCardLayout;
    @BindView(R.id.pCardDesc)
    AppCompatTextView pCardDesc;
    @BindView(R.id.pCardName)
    TextView pCardName;

    public ExerciseTimeItemCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_exercise_time_item, parent, false));
    }

    public ExerciseTimeItemCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object item) {
        // The cast requires this row's item to be an Exercise; any other type throws
        // ClassCastException.
        Exercise exercise = (Exercise) item;
        // The text shown is whatever ImageResolver.resolve returns for the stored name, not the
        // name itself.
        pCardName.setText(ImageResolver.getInstance().resolve(exercise.getName(), context));
        pCardName.setTypeface(FontManager.getInstance().getTitleTypeface(context));
        // getLongTimeText supplies the whole time string, so no formatting happens here.
        pCardDesc.setText(exercise.getLongTimeText());
        pCardDesc.setTypeface(FontManager.getInstance().getBodyTypeface(context));
        // The image name becomes a drawable id through ImageResolver, and setImageResource takes
        // that id.
        mCardImage.setImageResource(ImageResolver.getInstance().getDrawableId(exercise.getImage(), context));
    }
}
