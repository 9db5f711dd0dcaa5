package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.d.a.d.b.b_2;
import com.d.a.e_2;

public class ImageLoader {
    public static void loadImage(Context context, AppCompatImageView imageView, int resourceId){
        // Only on API level 19 and below; later levels keep the view's existing layer type.
        if (Build.VERSION.SDK_INT <= 19) {
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        e_2.b(context)
                .a(Integer.valueOf(resourceId))
                .a(300, 360)
                .a(b_2.SOURCE)
                .c()
                .a(imageView);
    }
}
