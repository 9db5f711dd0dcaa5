/*
 * Lets the user buy either of two products and reports the outcome on screen. onCreate wires both
 * buy buttons to this activity, onClick maps the tapped button to a product id from PurchasePrefs
 * and calls purchase, and the result comes back later through onPurchaseFinished, which updates
 * the status text.
 */
package com.dalravio.dalravio.fitness.bodybuilding;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;

/**
 * Offers the premium plan and the full version. Each purchase goes to the billing service, and the
 * screen says whether it completed.
 */
public class PremiumVersion extends BaseBillingActivity implements View.OnClickListener {

    private TextView purchaseStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_version);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle(R.string.premium_title);

        purchaseStatus = (TextView) findViewById(R.id.purchaseStatus);
        // Both buttons share one listener, so onClick tells them apart by view id.
        findViewById(R.id.buyPremiumPlan).setOnClickListener(this);
        findViewById(R.id.buyFullVersion).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buyPremiumPlan:
                purchase(PurchasePrefs.PREMIUM_PLAN);
                break;
            case R.id.buyFullVersion:
                purchase(PurchasePrefs.FULL_VERSION);
                break;
        }
    }

    @Override
    protected void onPurchaseFinished(String product, boolean purchased) {
        // The base class handles the result first; the status line then shows only the latest
        // outcome, for whichever product it was.
        super.onPurchaseFinished(product, purchased);
        purchaseStatus.setText(purchased ? R.string.premium_completed : R.string.premium_not_completed);
    }
}
