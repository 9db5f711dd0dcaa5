package com.db.chart.f;

import android.content.res.Resources;

/**
 * Stand-in for the line-chart library's tools class (the chart library is not served by any
 * registry). Only the dp-to-pixel conversion the app calls.
 */
public class b_2 {

    /** Converts density-independent pixels to pixels. */
    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
