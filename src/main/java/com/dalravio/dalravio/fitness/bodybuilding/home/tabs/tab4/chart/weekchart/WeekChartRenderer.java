/*
 * Draws one week of workout values as a line chart inside a card. The constructor finds the chart
 * view and reads the weekday labels, adjusted to the configured first weekday. It then loads
 * per-day values and stats from WorkoutLog. animateIn builds a tooltip and one or two datasets
 * from those arrays, sets up the chart and starts an animation. When the animation ends it runs
 * the caller's callback and, for the current week, places the tooltip at today's point.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.weekchart;

import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.db.chart.c.c_2;
import com.db.chart.e.a_2;
import com.db.chart.view.LineChartView;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.history.WorkoutLog;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.BaseChartRenderer;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class WeekChartRenderer extends BaseChartRenderer {

    private final LineChartView            chartView;
    private       long                     weekStartMillis;
    private       int                      firstDay     = 0;
    private Map<Integer, WorkoutLog.WeekStats> statsByDay;
    WorkoutLog.WeekStats               stats;
    /**
     * This is stored in a field because the animation callback reads it through
     * WeekChartRenderer.this, so a later animateIn replaces the callback that an earlier animation
     * will run.
     */
    private Runnable onFinished;

    private a_2  tooltip;
    float[]                            values;
    private final Context              context;
    private       String[] dayLabels;

    public WeekChartRenderer(CardView layout, Context context, long weekStartMillis) {
        super(layout);
        this.weekStartMillis = weekStartMillis;
        this.context = context;
        chartView = (LineChartView) layout.findViewById(R.id.chart1);
        this.dayLabels = context.getResources().getStringArray(R.array.week_days_short);

        firstDay = AppSettings.getInstance().getFirstDayOfWeek(this.context);
        // When the week starts on Sunday, the labels (Monday first) are rotated right by one so the
        // last label comes first. For example, seven labels L0..L6 become L6, L0..L5. The array
        // from resources is changed in place.
        if (firstDay == Calendar.SUNDAY) {
            // Move the last label to the front
            String lastLabel = dayLabels[dayLabels.length - 1];
            for (int i = dayLabels.length - 1; i > 0; i--) {
                dayLabels[i] = dayLabels[i - 1];
            }
            dayLabels[0] = lastLabel;

        }

        statsByDay = new HashMap<>();

        loadData();
    }

    public void loadData() {
        // This uses the firstDay read in the constructor, so the stats and the rotated labels
        // follow the same week start.
        stats = WorkoutLog.getWeekStats(context, weekStartMillis, firstDay);
        values = stats.getValues();
    }

    @Override
    public void animateIn(Runnable onFinished) {
        super.animateIn(onFinished);
        chartView.b();
        tooltip = new a_2(context, R.layout.linechart_three_tooltip, R.id.value);
        tooltip.a(a_2.a_3.BOTTOM_TOP);
        tooltip.a((int) com.db.chart.f.b_2.a(58.0F), (int) com.db.chart.f.b_2.a(25.0F));
        // The View.ALPHA, SCALE_X and SCALE_Y properties exist only from API 14, so older devices
        // get a tooltip without these two 200 ms holder sets, one toward alpha and scale 1 and one
        // toward 0.
        if (Build.VERSION.SDK_INT >= 14) {
            //Animation
            tooltip.a(PropertyValuesHolder.ofFloat(View.ALPHA, 1.0F),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0F),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0F)).setDuration(200L);

            tooltip.b(PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0F),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0F)).setDuration(200L);

            tooltip.setPivotX(com.db.chart.f.b_2.a(65.0F) / 2.0F);
            tooltip.setPivotY(com.db.chart.f.b_2.a(25.0F));
        }
        chartView.a(tooltip);

        // Every dataset takes the same label and value arrays. When isCurrentWeek is true, the
        // first gets getTodayIndex() through f and the second gets getTodayIndex() + 1 through g;
        // otherwise one dataset gets the full label count through g.
        c_2 dataset = new c_2(dayLabels, values);

        if (isCurrentWeek()) {
            dataset
                    .d(Color.parseColor("#758cbb"))
                    .e(Color.parseColor("#2d374c"))
                    .h(Color.parseColor("#758cbb"))
                    .a(4.0F)
                    .a(new float[]{10f, 10f})
                    .f(stats.getTodayIndex());
            chartView.a(dataset);

            dataset = new c_2(dayLabels, values);
            dataset
                    .d(Color.parseColor("#b3b5bb"))
                    .e(Color.parseColor("#2d374c"))
                    .h(Color.parseColor("#ffc755"))
                    .a(4.0F)
                    .g(stats.getTodayIndex() + 1);
            chartView.a(dataset);
        } else {
            dataset
                    .d(Color.parseColor("#b3b5bb"))
                    .e(Color.parseColor("#2d374c"))
                    .h(Color.parseColor("#ffc755"))
                    .a(4.0F)
                    .g(dayLabels.length);
            chartView.a(dataset);
        }

        // The second call passes 0 and the rounded top, so a stats.getMax() of 7 gives 10. The
        // format adds a space and the localized minute abbreviation as quoted literal text.
        chartView
                .a((int) com.db.chart.f.b_2.a(15.0F))
                .a(0.0F, roundAxisMax(stats.getMax()))
                .a(com.db.chart.d.a_2.a_3.OUTSIDE)
                .c(Color.parseColor("#6a84c3"))
                .a(new DecimalFormat("##' " + context.getString(R.string.minute_short) + "'"))
                .a(false)
                .b(false);

        this.onFinished = onFinished;
        com.db.chart.a.a_2 anim = new com.db.chart.a.a_2()
                .a(new BounceInterpolator())
                .a(new Runnable() {
                    @Override
                    public void run() {
                        // The callback runs first; isCurrentWeek is then checked again against the
                        // clock before today's index is used in chartView.b(0) and values.
                        WeekChartRenderer.this.onFinished.run();
                        if (isCurrentWeek()) {
                            tooltip.a((Rect) chartView.b(0).get(stats.getTodayIndex()), values[stats.getTodayIndex()]);
                            chartView.a(tooltip, true);
                        }
                    }
                });
        chartView.a(anim);
    }

    int roundAxisMax(int max) {
        // Rounds up to the next multiple of 5, with 5 as the floor: 0 or 3 give 5, 7 gives
        // (7+4)/5*5 = 10, 10 stays 10, and 11 gives 15.
        return max < 5 ? 5 : (max + 4) / 5 * 5;
    }

    /**
     * True when both the week-based year and the week-of-year of weekStartMillis are at least
     * those of now. Both are read from the default Calendar, so week numbering follows its locale.
     */
    boolean isCurrentWeek() {
        // One Calendar is read for now and then reset to weekStartMillis, so the reads must come
        // in this order. For example, with now in week 10, a start in week 11 of the same
        // week-year gives true, and one in week 9 gives false.
        Calendar now = Calendar.getInstance();
        int nowYear = now.getWeekYear();
        int nowWeek = now.get(Calendar.WEEK_OF_YEAR);
        now.setTimeInMillis(weekStartMillis);
        int thisYear = now.getWeekYear();
        int thisWeek = now.get(Calendar.WEEK_OF_YEAR);
        return thisYear >= nowYear && thisWeek >= nowWeek;
    }
}
