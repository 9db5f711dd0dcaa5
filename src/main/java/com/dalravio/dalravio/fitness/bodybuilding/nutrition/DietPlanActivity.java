/*
 * Lists eleven diet plans and opens a separate screen for each row. Rows after the first two are
 * locked behind an upgrade dialog unless the stored purchase state shows a premium plan or the
 * full version. onCreate sets up the toolbar and builds the dialog once. It then connects the
 * adapter and click listener, and finally requests ads through methods inherited from
 * BaseBillingActivity.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalravio.dalravio.fitness.bodybuilding.PremiumVersion;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana1500kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana200kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana2500kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana3000kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana3500kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana4000kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana4500kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.Prehrana5000kcal;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.PrehranaLowCarb;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.PrehranaProgramiIntermittentFasting;
import com.dalravio.dalravio.fitness.bodybuilding.nutrition.calories.PrehranaProgramiKetogenaDijeta;

public class DietPlanActivity extends BaseBillingActivity
{
    /**
     * There are eleven entries, one per plan, all using the same icon. The adapter reads this
     * array by row position, so the list_diet_plan string array must not have more entries than
     * this.
     */
    private Integer[] iconIds = {R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan, R.drawable.ic_diet_plan};
    private ListView listView;
    private AlertDialog premiumDialog;
    private PurchasePrefs purchasePrefs;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan);

        // setSupportActionBar has to run before getSupportActionBar, which returns null until a
        // toolbar is installed. The null check guards against that case.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle("Diet Plan");

        // Purchase flags are read from this object on every click rather than copied once, so each
        // tap checks the current stored state.
        purchasePrefs = new PurchasePrefs(getApplicationContext());
        // The dialog is built once and shown again on each locked tap. The positive button opens
        // PremiumVersion, and the negative button has no listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(DietPlanActivity.this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Go Premium!");
        builder.setMessage("Do you want to unlock all paid plans & remove annoy ads?");
        builder.setPositiveButton("Upgrade to Premium", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                startActivity(new Intent(DietPlanActivity.this, PremiumVersion.class));
            }
        });
        builder.setNegativeButton("Close", null);
        premiumDialog = builder.create();


        // The labels come from the list_diet_plan resource and the icons from iconIds, and the
        // adapter pairs them by index.
        DietPlanAdapter adapter = new DietPlanAdapter(DietPlanActivity.this, getResources().getStringArray(R.array.list_diet_plan), iconIds);
        listView = (ListView) findViewById(R.id.listaPrehranaProgrami);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // only the first two plans are free
                if(position > 1 && !purchasePrefs.isPremiumPlan() && !purchasePrefs.isFullVersion())
                {
                    premiumDialog.show();
                } else
                {
                    // Each position maps to one plan screen, so this order must match the order of
                    // labels in list_diet_plan. A position past 10 matches no branch and does
                    // nothing.
                    if (position == 0)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana1500kcal.class));
                    }
                    else if(position == 1)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana200kcal.class));
                    }
                    else if(position == 2)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana2500kcal.class));
                    }
                    else if(position == 3)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana3000kcal.class));
                    }
                    else if(position == 4)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana3500kcal.class));
                    }
                    else if(position == 5)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana4000kcal.class));
                    }
                    else if(position == 6)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana4500kcal.class));
                    }
                    else if(position == 7)
                    {
                        startActivity(new Intent(DietPlanActivity.this, Prehrana5000kcal.class));
                    }
                    else if(position == 8)
                    {
                        startActivity(new Intent(DietPlanActivity.this, PrehranaLowCarb.class));
                    }
                    else if(position == 9)
                    {
                        startActivity(new Intent(DietPlanActivity.this, PrehranaProgramiIntermittentFasting.class));
                    }
                    else if(position == 10)
                    {
                        startActivity(new Intent(DietPlanActivity.this, PrehranaProgramiKetogenaDijeta.class));
                    }
                }
            }
        });

        // Ads are requested only after the list is ready. The banner is loaded into the ad_linear
        // container of this layout.
        showNativeAdRarely();

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ad_linear);
        loadBanner(linearLayout);
    }
}
