package com.db.chart.e;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Stand-in for the line-chart library's tooltip: a view inflated from the given layout whose text
 * view shows an entry's value, placed over that entry by the chart.
 */
public class a_2 extends RelativeLayout {

    /** Where the tooltip sits against the entry: BOTTOM_TOP puts its bottom on the entry's top. */
    public enum a_3 {
        BOTTOM_TOP
    }

    private final TextView valueView;
    private a_3 alignment = a_3.BOTTOM_TOP;
    private int width = LayoutParams.WRAP_CONTENT;
    private int height = LayoutParams.WRAP_CONTENT;
    private ObjectAnimator enterAnimator;

    public a_2(Context context, int layoutId, int valueId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
        valueView = (TextView) findViewById(valueId);
    }

    public void a(a_3 alignment) {
        this.alignment = alignment;
    }

    /** Width and height in pixels. */
    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Animation run when the tooltip is shown. */
    public ObjectAnimator a(PropertyValuesHolder... values) {
        enterAnimator = ObjectAnimator.ofPropertyValuesHolder(this, values);
        return enterAnimator;
    }

    /** Animation for hiding the tooltip (the app never hides it, so it is not run). */
    public ObjectAnimator b(PropertyValuesHolder... values) {
        return ObjectAnimator.ofPropertyValuesHolder(this, values);
    }

    /** Shows the value and places the tooltip over the entry's area. */
    public void a(Rect entryArea, float value) {
        valueView.setText(new DecimalFormat().format(value));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = entryArea.centerX() - Math.max(width, 0) / 2;
        if (alignment == a_3.BOTTOM_TOP) {
            params.topMargin = entryArea.top - Math.max(height, 0);
        }
        setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (enterAnimator != null) {
            enterAnimator.start();
        }
    }
}
