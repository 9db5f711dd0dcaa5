/*
 * Shows a two-row list for choosing between the two BMR calculators. The row titles come from the
 * kalkulatori_mz string array and the icons from a fixed array, both passed to DietPlanAdapter. A
 * tap first goes through the base activity's interstitial step, and the chosen calculator is
 * started from that step's onAdClosed callback.
 */
package com.dalravio.dalravio.fitness.bodybuilding.calculators;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdClosedListener;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.DietPlanAdapter;

public class KalkulatoriListaBMR extends BaseBillingActivity {
    ListView listView;
    /**
     * The icons are matched to the string array by position: index 0 is the man's icon and index 1
     * the woman's. Taps are routed by the same two positions.
     */
    Integer[] icons = {R.drawable.ic_man, R.drawable.ic_woman};
    int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_lista_bmr);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle("Basic Metabolic Rate");

        // The adapter gets the same titles array as the body-fat list, so the order of that array
        // decides which row maps to which calculator.
        DietPlanAdapter adapter = new DietPlanAdapter(this, getResources().getStringArray(R.array.kalkulatori_mz), icons);
        listView = (ListView) findViewById(R.id.listaKalkulatoriBMR);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 and 1 open a screen. A tap on any other row does nothing.
                if (position == 0) {
                    showInterstitialOrSkip(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            // Navigation happens only inside onAdClosed, so the next screen opens
                            // only when the base class calls that callback.
                            startActivity(new Intent(KalkulatoriListaBMR.this, KalkulatoriBMRMuskarci.class));
                        }
                    });
                } else if (position == 1) {
                    showInterstitialOrSkip(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(KalkulatoriListaBMR.this, KalkulatoriBMRZene.class));
                        }
                    });
                }
            }
        });
    }
}
