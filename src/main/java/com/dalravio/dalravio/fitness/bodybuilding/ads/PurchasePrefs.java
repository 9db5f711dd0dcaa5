/*
 * Stores a true or false flag per product in a private preferences file and answers whether each,
 * or any, product was bought.
 */
package com.dalravio.dalravio.fitness.bodybuilding.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Purchases that the billing service confirmed. Nothing is stored until a purchase completes.
 */
public class PurchasePrefs {
    /**
     * Each product id is also its preference key, so these strings must match what purchase and
     * setPurchased receive.
     */
    public static final String PREMIUM_PLAN = "premium_plan";
    public static final String FULL_VERSION = "full_version";
    public static final String REMOVE_ADS = "remove_ads";

    private final SharedPreferences prefs;

    public PurchasePrefs(Context context) {
        prefs = context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    public void setPurchased(String product, boolean purchased) {
        // apply writes in the background; reads from this object see the new value at once.
        prefs.edit().putBoolean(product, purchased).apply();
    }

    public boolean isPremiumPlan() {
        return prefs.getBoolean(PREMIUM_PLAN, false);
    }

    public boolean isFullVersion() {
        return prefs.getBoolean(FULL_VERSION, false);
    }

    public boolean isAdsRemoved() {
        return prefs.getBoolean(REMOVE_ADS, false);
    }

    public boolean hasAnyPurchase() {
        return isPremiumPlan() || isFullVersion() || isAdsRemoved();
    }
}
