/*
 * Collects three ad settings through chained setters, each returning the builder, and then makes
 * an AdManager for the given activity. build passes only the activity to AdManager. The test flag,
 * delay and interval reach nothing but the debug log line, so setting them changes no ad behaviour
 * here.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.app.Activity;

import com.dalravio.dalravio.fitness.bodybuilding.ads.AdManager;

/**
 * Sets up the interstitial ads of an activity: test mode, delay before the first one and the
 * interval between them. The ad network is a stand-in here, so the built manager shows none.
 */
public class InterstitialBuilder {
    private final Activity activity;
    private boolean testMode;
    private long delay;
    private long interval;

    public InterstitialBuilder(Activity activity) {
        this.activity = activity;
    }

    public InterstitialBuilder setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public InterstitialBuilder setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    public InterstitialBuilder setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AdManager build() {
        Logger.debug("interstitial test " + testMode + " delay " + delay + " interval " + interval);
        return new AdManager(activity);
    }
}
