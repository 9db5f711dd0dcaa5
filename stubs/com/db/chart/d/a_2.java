package com.db.chart.d;

/**
 * Stand-in for the line-chart library's axis renderer: only its label position, which the app
 * passes to the chart to have the Y labels drawn beside the chart.
 */
public class a_2 {

    public enum a_3 {
        OUTSIDE
    }
}
