package com.db.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.db.chart.c.c_2;
import com.db.chart.e.a_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the line-chart library's line chart view (the library is not served by any
 * registry). It keeps the data sets it is given (labels and values) and draws each as a plain line
 * with the labels below it; tooltips are child views. The entry animation is not played: the
 * chart is drawn at once and the animation's end action runs once the view is laid out.
 */
public class LineChartView extends RelativeLayout {

    private final List<c_2> data = new ArrayList<>();
    private a_2 tooltip;
    private int spacing;
    private float minValue = 0f;
    private float maxValue = 0f;
    private com.db.chart.d.a_2.a_3 yLabels;
    private int labelsColor = 0xff000000;
    private DecimalFormat labelsFormat = new DecimalFormat();
    private boolean xAxis = true;
    private boolean yAxis = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setTextSize(com.db.chart.f.b_2.a(12f));
    }

    /** Removes the data and the tooltip. */
    public void b() {
        data.clear();
        if (tooltip != null) {
            removeView(tooltip);
        }
        invalidate();
    }

    /** The tooltip used for this chart's entries. */
    public void a(a_2 tooltip) {
        this.tooltip = tooltip;
    }

    public void a(c_2 set) {
        data.add(set);
    }

    /** Space in pixels between the chart's border and its entries. */
    public LineChartView a(int spacing) {
        this.spacing = spacing;
        return this;
    }

    /** Value range of the Y axis. */
    public LineChartView a(float min, float max) {
        this.minValue = min;
        this.maxValue = max;
        return this;
    }

    /** Where the Y labels go; unset, none are drawn. */
    public LineChartView a(com.db.chart.d.a_2.a_3 position) {
        this.yLabels = position;
        return this;
    }

    public LineChartView c(int color) {
        this.labelsColor = color;
        return this;
    }

    /** Format of the Y labels. */
    public LineChartView a(DecimalFormat format) {
        this.labelsFormat = format;
        return this;
    }

    /** Whether the X axis line is drawn. */
    public LineChartView a(boolean show) {
        this.xAxis = show;
        return this;
    }

    /** Whether the Y axis line is drawn. */
    public LineChartView b(boolean show) {
        this.yAxis = show;
        return this;
    }

    /** The data sets, in the order they were added. */
    public List<c_2> getData() {
        return data;
    }

    /** The area of each entry of a data set, in this view's coordinates. */
    public ArrayList<Rect> b(int setIndex) {
        c_2 set = data.get(setIndex);
        float[] x = entriesX(set.size());
        float[] y = entriesY(set);
        int r = (int) com.db.chart.f.b_2.a(6f);
        ArrayList<Rect> areas = new ArrayList<>();
        for (int i = 0; i < set.size(); i++) {
            areas.add(new Rect((int) x[i] - r, (int) y[i] - r, (int) x[i] + r, (int) y[i] + r));
        }
        return areas;
    }

    /** Shows the tooltip over the entry it was last placed at. */
    public void a(a_2 tooltip, boolean correctPosition) {
        if (tooltip.getParent() == null) {
            addView(tooltip);
        }
    }

    /** Draws the data; the animation's end action runs after the next layout. */
    public void a(final com.db.chart.a.a_2 animation) {
        invalidate();
        if (animation.getEndAction() != null) {
            post(animation.getEndAction());
        }
    }

    private float left() {
        return spacing + (yLabels != null ? paint.measureText(labelsFormat.format(maxValue)) + spacing : 0);
    }

    private float bottom() {
        return getHeight() - spacing - paint.getTextSize() - spacing;
    }

    private float[] entriesX(int count) {
        float[] x = new float[count];
        float left = left();
        float width = getWidth() - spacing - left;
        for (int i = 0; i < count; i++) {
            x[i] = count > 1 ? left + i * width / (count - 1) : left + width / 2;
        }
        return x;
    }

    private float[] entriesY(c_2 set) {
        float[] y = new float[set.size()];
        float bottom = bottom();
        float range = maxValue > minValue ? maxValue - minValue : 1f;
        for (int i = 0; i < set.size(); i++) {
            y[i] = bottom - (set.getValue(i) - minValue) / range * (bottom - spacing);
        }
        return y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(labelsColor);
        paint.setStyle(Paint.Style.FILL);
        float left = left();
        float bottom = bottom();
        if (xAxis) {
            canvas.drawLine(left, bottom, getWidth() - spacing, bottom, paint);
        }
        if (yAxis) {
            canvas.drawLine(left, spacing, left, bottom, paint);
        }
        if (yLabels != null) {
            canvas.drawText(labelsFormat.format(maxValue), spacing, spacing + paint.getTextSize(), paint);
            canvas.drawText(labelsFormat.format(minValue), spacing, bottom, paint);
        }
        if (data.isEmpty()) {
            return;
        }
        c_2 first = data.get(0);
        float[] x = entriesX(first.size());
        for (int i = 0; i < first.size(); i++) {
            String label = first.getLabel(i);
            canvas.drawText(label, x[i] - paint.measureText(label) / 2, getHeight() - spacing, paint);
        }
        for (c_2 set : data) {
            set.draw(canvas, entriesX(set.size()), entriesY(set));
        }
    }
}
