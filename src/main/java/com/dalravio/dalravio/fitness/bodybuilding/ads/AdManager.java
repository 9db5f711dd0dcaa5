/*
 * Hides the banner container it is given and calls interstitial listeners straight away; whether
 * ads count as removed comes from the recorded purchases.
 */
package com.dalravio.dalravio.fitness.bodybuilding.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Banner ads. The ad network is not part of this build: its stand-in has no ads to show, so the
 * banner container stays hidden and an interstitial closes at once.
 */
public class AdManager {
    private final PurchasePrefs purchasePrefs;
    private LinearLayout banner;

    public AdManager(Context context) {
        purchasePrefs = new PurchasePrefs(context);
    }

    public void showStandardBanner(LinearLayout container) {
        // Kept so destroyBanner can let go of it; a null container is accepted and ignored.
        banner = container;
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    public void showInterstitial(AdClosedListener listener) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * True once any of the three products is recorded as bought.
     */
    public boolean isAdsRemoved() {
        return purchasePrefs.hasAnyPurchase();
    }

    public void pauseBanner() {
    }

    public void resumeBanner() {
    }

    public void destroyBanner() {
        // Only drops the held container; nothing else is released.
        banner = null;
    }
}
