/*
 * Shared base for screens that sell products or host ads. Billing state flows from BillingClient
 * into PurchasePrefs and then into the static AdPreferences flag. A finished purchase also reloads
 * the last banner container through refreshAdState. Every interstitial variant ends in the same
 * AdManager call, and the BillingClient and AdManager are each created on first use and kept for
 * the activity's life.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdClosedListener;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdManager;
import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;
import com.facebook.ads.NativeAdLayout;

/**
 * Base of the screens that show ads or sell products. The ad network is a stand-in that has no
 * ads: banners and native ads stay hidden, and every interstitial reports closed at once.
 */
public class BaseBillingActivity extends AppCompatActivity {
    /**
     * The products that initBilling asks the billing client about.
     */
    private static final String[] PRODUCTS = {PurchasePrefs.PREMIUM_PLAN, PurchasePrefs.FULL_VERSION, PurchasePrefs.REMOVE_ADS};

    private BillingClient billingClient;
    private AdManager adManager;
    private LinearLayout bannerContainer;

    /**
     * Restores what the billing service reports as bought.
     */
    public void initBilling() {
        PurchasePrefs prefs = new PurchasePrefs(this);
        for (String product : PRODUCTS) {
            // Only purchases that are found get written; a product the client reports as not
            // bought keeps whatever PurchasePrefs held before.
            if (getBillingClient().isPurchased(product)) {
                prefs.setPurchased(product, true);
            }
        }
        // setAdsRemoved raises the refresh flag if this result differs from the last value it was
        // given.
        AdPreferences.setAdsRemoved(prefs.hasAnyPurchase());
    }

    private BillingClient getBillingClient() {
        if (billingClient == null) {
            billingClient = new BillingClient(this);
        }
        return billingClient;
    }

    public void purchase(String product) {
        getBillingClient().launchPurchase(product, new BillingClient.PurchaseListener() {
            @Override
            public void onPurchaseFinished(String product, boolean purchased) {
                // Any completed purchase, not only REMOVE_ADS, marks ads as removed.
                if (purchased) {
                    new PurchasePrefs(BaseBillingActivity.this).setPurchased(product, true);
                    AdPreferences.setAdsRemoved(true);
                    refreshAdState();
                }
                // The hook runs on both success and failure, after the purchase is saved, so an
                // override already sees the updated flags.
                BaseBillingActivity.this.onPurchaseFinished(product, purchased);
            }
        });
    }

    /**
     * Tells the user how a purchase ended; a screen may show more.
     */
    protected void onPurchaseFinished(String product, boolean purchased) {
        Toast.makeText(this, purchased ? "Thank you for your purchase!" : "The purchase did not complete.", Toast.LENGTH_LONG).show();
    }

    public void buyRemoveAds() {
        purchase(PurchasePrefs.REMOVE_ADS);
    }

    public void refreshAdState() {
        // Clears the refresh flag before reloading, so a screen that checks isRefreshNeeded does
        // not reload a second time.
        AdPreferences.setRefreshed();
        // Only a screen that called loadBanner has a container to reload.
        if (bannerContainer != null) {
            loadBanner(bannerContainer);
        }
    }

    private AdManager getAdManager() {
        if (adManager == null) {
            adManager = new AdManager(this);
        }
        return adManager;
    }

    public void loadBanner(LinearLayout container) {
        // Remembered so that refreshAdState can reload the same container after a purchase.
        bannerContainer = container;
        getAdManager().showStandardBanner(container);
    }

    public void loadNativeAd(NativeAdLayout container) {
        if (container != null) {
            // Native ads are never loaded; the container is only hidden.
            container.setVisibility(View.GONE);
        }
    }

    public void showNativeAd() {
    }

    public void showNativeAdRarely() {
    }

    public void showInterstitial(AdClosedListener listener) {
        getAdManager().showInterstitial(listener);
    }

    /**
     * The OrSkip, Rarely, preview and plan variants add no rules of their own; each one shows the
     * interstitial through AdManager.
     */
    public void showInterstitialOrSkip(AdClosedListener listener) {
        showInterstitial(listener);
    }

    public void showInterstitialRarely(AdClosedListener listener) {
        showInterstitial(listener);
    }

    public void showPreviewAd(AdClosedListener listener) {
        showInterstitial(listener);
    }

    public void showPlanAd(AdClosedListener listener) {
        showInterstitial(listener);
    }

    /**
     * The screens show an up arrow in their toolbar; it goes back to the screen before.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
