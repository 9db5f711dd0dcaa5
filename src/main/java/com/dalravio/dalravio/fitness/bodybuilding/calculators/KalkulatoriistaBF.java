/*
 * Lists the two body-fat calculators and opens the one tapped. CalculatorListAdapter pairs the
 * kalkulatori_mz titles with two icons by position. A tap goes through the base activity's
 * showInterstitialRarely step, and the matching calculator is started from that step's onAdClosed
 * callback.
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

public class KalkulatoriistaBF extends BaseBillingActivity {
    ListView listView;
    /**
     * Index 0 pairs with the man's icon and routes to KalkulatoriBFMan. Index 1 pairs with the
     * woman's icon and routes to KalkulatoriBFWoman.
     */
    Integer[] icons = {R.drawable.ic_man, R.drawable.ic_woman};
    int selectedIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatoriista_bf);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle("Body Fat Percentage");

        // This list shares the kalkulatori_mz titles with the BMR list, so both lists show their
        // rows in the same order.
        CalculatorListAdapter adapter = new CalculatorListAdapter(this, getResources().getStringArray(R.array.kalkulatori_mz), icons);
        listView = findViewById(R.id.listaKalkulatoriBF);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // startActivity is called only from onAdClosed, so the calculator opens only
                    // when the base class invokes that callback. Rows beyond position 1 are
                    // ignored.
                    showInterstitialRarely(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(KalkulatoriistaBF.this, KalkulatoriBFMan.class));
                        }
                    });
                } else if (position == 1) {
                    showInterstitialRarely(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(KalkulatoriistaBF.this, KalkulatoriBFWoman.class));
                        }
                    });
                }
            }
        });
    }
}
