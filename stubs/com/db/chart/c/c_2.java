package com.db.chart.c;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Stand-in for the line-chart library's line data set: keeps the labels and values it is given and
 * how the line is drawn from entry {@code f} (begin) up to entry {@code g} (end, exclusive).
 */
public class c_2 {

    private final String[] labels;
    private final float[] values;
    private int color = 0xff000000;
    private int dotsStrokeColor = 0xff000000;
    private int dotsColor = 0xff000000;
    private float thickness = 1f;
    private float[] dash;
    private int begin = 0;
    private int end;

    public c_2(String[] labels, float[] values) {
        this.labels = labels.clone();
        this.values = values.clone();
        this.end = values.length;
    }

    /** Line colour. */
    public c_2 d(int color) {
        this.color = color;
        return this;
    }

    /** Colour of the dots' outline. */
    public c_2 e(int color) {
        this.dotsStrokeColor = color;
        return this;
    }

    /** Colour of the dots. */
    public c_2 h(int color) {
        this.dotsColor = color;
        return this;
    }

    /** Line thickness in pixels. */
    public c_2 a(float thickness) {
        this.thickness = thickness;
        return this;
    }

    /** Draws the line dashed with these on/off intervals. */
    public c_2 a(float[] intervals) {
        this.dash = intervals;
        return this;
    }

    /** First entry drawn. */
    public c_2 f(int index) {
        this.begin = index;
        return this;
    }

    /** Entry after the last one drawn. */
    public c_2 g(int index) {
        this.end = index;
        return this;
    }

    public int size() {
        return values.length;
    }

    public String getLabel(int index) {
        return labels[index];
    }

    public float getValue(int index) {
        return values[index];
    }

    /**
     * Draws the entries from begin to end as a plain line through the given points, with a dot on
     * each.
     */
    public void draw(Canvas canvas, float[] x, float[] y) {
        int last = Math.min(end, values.length);
        if (begin >= last) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(thickness);
        if (dash != null) {
            paint.setPathEffect(new DashPathEffect(dash, 0));
        }
        Path path = new Path();
        path.moveTo(x[begin], y[begin]);
        for (int i = begin + 1; i < last; i++) {
            path.lineTo(x[i], y[i]);
        }
        canvas.drawPath(path, paint);

        Paint dots = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = begin; i < last; i++) {
            dots.setStyle(Paint.Style.FILL);
            dots.setColor(dotsColor);
            canvas.drawCircle(x[i], y[i], thickness * 1.5f, dots);
            dots.setStyle(Paint.Style.STROKE);
            dots.setColor(dotsStrokeColor);
            canvas.drawCircle(x[i], y[i], thickness * 1.5f, dots);
        }
    }
}
