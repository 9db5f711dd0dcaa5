/*
 * Shows one exercise passed in the launching Intent under LevelPreviewActivity.EXERCISE_DATA_KEY.
 * Its name becomes the toolbar title and its description fills the text view. Its image key is
 * resolved to a drawable through ImageResolver and loaded with Glide. Native ads come from
 * BaseBillingActivity.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;
import com.dalravio.dalravio.fitness.bodybuilding.util.Logger;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;

public class DetailExerciseActivity extends BaseBillingActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mCardImage)
    AppCompatImageView mCardImage;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_exercise);
        // Binding has to follow setContentView, because the annotated views must already exist in
        // the layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        showNativeAd();

        // Casts the extra directly to Exercise, so the launching Intent must carry it under this
        // key.
        Exercise cardItem = (Exercise) getIntent().getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY);
        toolbar.setTitle(cardItem.getName());
        textViewDescription.setText(cardItem.getDescription());


        int imageId = ImageResolver.getInstance().getImageResId(cardItem.getImage(), this);
        // An id of 0 is skipped, so Glide is never asked to load it and the image view keeps its
        // layout default.
        if (imageId != 0) {
            Glide.with(this)
                    .load(imageId)
                    .into(mCardImage);
        }
        Logger.debug("Exercise name: " + cardItem.getName());
        loadNativeAd((NativeAdLayout) findViewById(R.id.native_ad_container));
    }
}
