/*
 * Card holder for one exercise of the custom workout. bind keeps the Exercise and shows its name,
 * time text and image through ImageResolver and ImageLoader; the add and remove buttons change
 * that same object's duration through changeTime, update the time text and tell the listener,
 * while a tap on the card body goes to the base class's onItemSelected.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.custom.LevelSelectListener;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageLoader;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;

/**
 * One exercise of the custom workout: image, name and time, with buttons that add or remove
 * TIME_STEP of time (never below 0). A change is written to the bound Exercise and reported with
 * the card's position.
 */
public class CustomExLevelCard extends CustomCardHolder {

    /**
     * Added or taken off per tap, in the units of Exercise.getDuration.
     */
    public static final int TIME_STEP = 10000;

    @BindView(R.id.mCardLayout) CardView mCardLayout;
    @BindView(R.id.mCardItemLayout) FrameLayout mCardItemLayout;
    @BindView(R.id.cCardImage) AppCompatImageView cCardImage;
    @BindView(R.id.cCardName) TextView cCardName;
    @BindView(R.id.productAddToCardText) TextView productAddToCardText;
    @BindView(R.id.buyButtonsLayout) LinearLayout buyButtonsLayout;
    @BindView(R.id.cAddTime) AppCompatImageView cAddTime;
    @BindView(R.id.cRemoveTime) AppCompatImageView cRemoveTime;

    private LevelSelectListener levelListener;
    private Exercise item;

    public CustomExLevelCard(Context context, ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds the view itself.
        this(context, LayoutInflater.from(context).inflate(R.layout.card_custom_level, parent, false));
    }

    public CustomExLevelCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);

        cAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTime(TIME_STEP);
            }
        });
        cRemoveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTime(-TIME_STEP);
            }
        });
        mCardItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position, which follows the card through
                // inserts above it, such as the saved card at 0.
                onItemSelected(getAdapterPosition());
            }
        });
    }

    public void setLevelListener(LevelSelectListener levelListener) {
        this.levelListener = levelListener;
    }

    @Override
    public void bind(Object obj) {
        // Kept for changeTime, so the buttons always act on the most recently bound exercise.
        item = (Exercise) obj;
        cCardName.setText(ImageResolver.getInstance().resolve(item.getName(), context));
        productAddToCardText.setText(item.getTimeText());
        int imageId = ImageResolver.getInstance().getImageResId(item.getImage(), context);
        // An id of 0 is not a valid resource, so loading is skipped.
        if (imageId != 0) {
            ImageLoader.loadImage(context, cCardImage, imageId);
        }
    }

    private void changeTime(int delta) {
        // Clamped at 0: 5000 minus 10000 gives 0, and 0 plus 10000 gives 10000.
        item.setDuration(Math.max(0, item.getDuration() + delta));
        productAddToCardText.setText(item.getTimeText());
        // Without a listener the change is only stored on the exercise and shown on the card.
        if (levelListener != null) {
            levelListener.onLevelSelected(getAdapterPosition());
        }
    }
}
