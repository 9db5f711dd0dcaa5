/*
 * Callback through which ad code lets a screen continue.
 */
package com.dalravio.dalravio.fitness.bodybuilding.ads;

/**
 * Called when an ad has closed, or at once when no ad is shown, so the waiting screen can go on.
 */
public interface AdClosedListener {
    void onAdClosed();
}
