/*
 * Process-wide static flags. setAdsRemoved raises refreshNeeded whenever the value actually
 * changes, and the flag stays raised until setRefreshed, even through later calls with the same
 * value: false then true raises it, and a second true keeps it raised.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

/**
 * Whether ads are removed, as the billing service last reported it, and whether the screens
 * still have to catch up with a change of it.
 */
public class AdPreferences {
    private static boolean adsRemoved;
    private static boolean refreshNeeded;

    static void setAdsRemoved(boolean removed) {
        refreshNeeded = refreshNeeded || removed != adsRemoved;
        adsRemoved = removed;
    }

    static void setRefreshed() {
        refreshNeeded = false;
    }

    public static boolean isAdsRemoved() {
        return adsRemoved;
    }

    public static boolean isRefreshNeeded() {
        return refreshNeeded;
    }
}
