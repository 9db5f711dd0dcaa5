/*
 * Base for chart drawers that keeps their card disabled while the chart animates. show passes a
 * callback that re-enables the card, and animateIn disables it first.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart;

import android.support.v7.widget.CardView;

/**
 * Draws a chart inside its card. While the chart animates in, the card is disabled; it is enabled
 * again when the animation has finished.
 */
public abstract class BaseChartRenderer {

    /**
     * The card whose enabled state follows the animation.
     */
    protected final CardView card;

    protected BaseChartRenderer(CardView card) {
        this.card = card;
    }

    /**
     * Draws the chart.
     */
    public void show() {
        animateIn(new Runnable() {
            @Override
            public void run() {
                card.setEnabled(true);
            }
        });
    }

    /**
     * Subclasses draw their chart here and run onFinished when its animation ends.
     */
    public void animateIn(Runnable onFinished) {
        // Overrides should call super so the card is disabled before drawing starts.
        card.setEnabled(false);
    }
}
