package com.android.billingclient.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the store's billing service, which is not part of this build. It answers every
 * purchase and every query as unpaid; only a test's own call to setPaidForTest makes a product paid.
 */
public class BillingClient {

    public interface PurchaseListener {
        void onPurchaseFinished(String product, boolean purchased);
    }

    private static final Set<String> paidForTest = new HashSet<>();

    public static void setPaidForTest(String product, boolean paid) {
        if (paid) {
            paidForTest.add(product);
        } else {
            paidForTest.remove(product);
        }
    }

    public BillingClient(Context context) {
    }

    public boolean isPurchased(String product) {
        return paidForTest.contains(product);
    }

    /**
     * Calls the listener at once on the calling thread, unlike Play Billing, whose purchase
     * results arrive later through a PurchasesUpdatedListener.
     */
    public void launchPurchase(String product, PurchaseListener listener) {
        listener.onPurchaseFinished(product, isPurchased(product));
    }
}
