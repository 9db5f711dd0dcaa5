package com.db.chart.a;

import android.view.animation.Interpolator;

/**
 * Stand-in for the line-chart library's entry animation. The chart is drawn at once; the end
 * action runs when the chart has been laid out (see LineChartView.a(a_2)).
 */
public class a_2 {

    private Interpolator interpolator;
    private Runnable endAction;

    /** Sets the interpolator (kept; the stand-in draws without animating). */
    public a_2 a(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Sets the action run when the animation ends. */
    public a_2 a(Runnable endAction) {
        this.endAction = endAction;
        return this;
    }

    public Runnable getEndAction() {
        return endAction;
    }
}
