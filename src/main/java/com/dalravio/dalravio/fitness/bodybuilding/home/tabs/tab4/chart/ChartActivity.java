/*
 * Opens a screen whose fragment_container holds a new MoreFragment, set up once in onCreate.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.MoreFragment;

public class ChartActivity extends FragmentActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chart);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    MoreFragment fragment = new MoreFragment();
    // replace removes any fragment already in the container, so on recreation a restored fragment
    // gives way to this new one; the commit runs after onCreate returns, not at once.
    fragmentTransaction.replace(R.id.fragment_container, fragment);
    fragmentTransaction.commit();
  }
}
