/*
 * Loads a drawable resource into an image view with Glide, sized to 300 by 360, center-cropped,
 * and with its source cached on disk.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    public static void loadImage(Context context, AppCompatImageView imageView, int resourceId){
        // On API level 19 and below, the view is switched to software rendering before loading.
        if (Build.VERSION.SDK_INT <= 19) {
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        Glide.with(context)
                .load(resourceId)
                .override(300, 360)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .centerCrop()
                .into(imageView);
    }
}
