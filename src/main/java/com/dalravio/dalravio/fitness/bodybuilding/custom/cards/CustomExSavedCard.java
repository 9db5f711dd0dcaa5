/*
 * Card holder for the stored custom workout. bind reads the list from CustomWorkoutStore and shows
 * its count and total through a Workout built only for that; Begin hands the same list to
 * CustomPreviewActivity.beginWorkout, and the restore button alternates between the listener's
 * setItems and reset, with the restored flag choosing which one runs next and which label is
 * shown.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.custom.CustomPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.custom.CustomWorkoutStore;
import com.dalravio.dalravio.fitness.bodybuilding.custom.SavedListListener;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;

import java.util.List;

/**
 * The custom workout begun last (from CustomWorkoutStore): its exercise count and total time.
 * Begin starts it again; restore puts its times back into the list and turns into reset, which
 * sets every time to 0 and turns back into restore.
 */
public class CustomExSavedCard extends CustomCardHolder {

    @BindView(R.id.mCardLayout) CardView mCardLayout;
    @BindView(R.id.mCardItemLayout) FrameLayout mCardItemLayout;
    @BindView(R.id.cCardName) TextView cCardName;
    @BindView(R.id.exersiceCount) TextView mExersiceCount;
    @BindView(R.id.duration) TextView mDuration;
    @BindView(R.id.mCardBegin) TextView mCardBegin;
    @BindView(R.id.mCardRestore) TextView mCardRestore;

    private SavedListListener savedListener;
    private List<Exercise> saved;
    /**
     * Held by the holder rather than stored, so it survives rebinds but starts false for a new
     * card.
     */
    private boolean restored;

    public CustomExSavedCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_custom_saved, parent, false));
    }

    public CustomExSavedCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);

        mCardBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list read at the last bind, which beginWorkout also saves again.
                CustomPreviewActivity.beginWorkout(CustomExSavedCard.this.context, saved);
            }
        });
        mCardRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (savedListener != null) {
                    if (restored) {
                        savedListener.reset();
                    } else {
                        savedListener.setItems(saved);
                    }
                }
                // The flag and label change even when no listener is set.
                restored = !restored;
                mCardRestore.setText(restored ? R.string.custom_reset : R.string.custom_restore);
            }
        });
    }

    public void setSavedListener(SavedListListener savedListener) {
        this.savedListener = savedListener;
    }

    @Override
    public void bind(Object obj) {
        // Read again on every bind, so after a new Begin the card shows the newest stored workout.
        saved = CustomWorkoutStore.load(context);
        Workout workout = new Workout();
        workout.setExercises(saved);
        cCardName.setText(R.string.custom_saved_title);
        // The plural form is picked by the count, which also fills the text.
        mExersiceCount.setText(context.getResources().getQuantityString(R.plurals.custom_exercise_count, saved.size(), saved.size()));
        mDuration.setText(workout.getDurationText());
        // Restores the label from the flag, since a rebind may follow either state.
        mCardRestore.setText(restored ? R.string.custom_reset : R.string.custom_restore);
    }
}
