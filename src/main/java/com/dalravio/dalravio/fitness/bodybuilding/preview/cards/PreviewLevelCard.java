/*
 * View holder that inflates the preview card layout, binds its views with ButterKnife and fills
 * them from one Exercise. The name goes through ImageResolver.resolve and the time is the
 * exercise's own text. The image is loaded by ImageLoader only when ImageResolver finds a drawable
 * id for the exercise's image key.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview.cards;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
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
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageLoader;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;

/**
 * One exercise of the previewed workout: its image, name and time.
 */
public class PreviewLevelCard extends PreviewCardHolder {

    @BindView(R.id.mCardImage) AppCompatImageView mCardImage;
    @BindView(R.id.mCardItemLayout) FrameLayout mCardItemLayout;
    @BindView(R.id.mCardLayout) CardView mCardLayout;
    @BindView(R.id.pCardDesc) TextView pCardDesc;
    @BindView(R.id.pCardName) TextView pCardName;

    /**
     * Kept for resolving strings and images in bind, which runs again each time the holder is
     * reused.
     */
    private final Context context;

    public PreviewLevelCard(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.card_preview_level, parent, false));
        this.context = context;
        // Binding has to follow super, which sets itemView.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Exercise exercise) {
        pCardName.setText(ImageResolver.getInstance().resolve(exercise.getName(), context));
        pCardDesc.setText(exercise.getTimeText());

        // Without a drawable for the key the card keeps the layout's image.
        int imageId = ImageResolver.getInstance().getImageResId(exercise.getImage(), context);
        if (imageId != 0) {
            ImageLoader.loadImage(context, mCardImage, imageId);
        }
    }
}
