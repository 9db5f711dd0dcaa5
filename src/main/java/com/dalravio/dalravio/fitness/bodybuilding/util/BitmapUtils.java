/*
 * Decodes in two passes: first only the bounds, to learn the width, then the pixels at a
 * power-of-two sample size chosen so the decoded width stays at or above reqWidth.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a drawable no wider than needed, to keep large images out of memory.
 */
public class BitmapUtils {

    public static Bitmap decodeScaledBitmap(Resources res, int resId, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sampleSize = 1;
        // Width 2000 and reqWidth 480: 1000 and 500 pass, 250 does not, so sampleSize is 4 and the
        // bitmap is 500 wide. A reqWidth of 0 or less keeps the full size.
        while (reqWidth > 0 && options.outWidth / (sampleSize * 2) >= reqWidth) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
