/*
 * Hosts the main screen: five tab fragments stacked in one container and switched by showing one
 * and hiding the rest, plus a toolbar menu, ads, billing and rating dialogs. onCreate binds views
 * before setupTabs, since tab switching goes through the bound bottomNavigation. The last chosen
 * tab is stored in AppSettings as a code from 20 to 24, so the next create shows it again. Remote
 * config values can raise a blocking dialog that points to another store listing, or set a lock
 * flag in ChargingLockPrefs. A sync state change calls onStateChanged, which rebuilds the whole
 * activity.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.RemoteConfig;
import com.dalravio.dalravio.fitness.bodybuilding.charging.ChargingLockPrefs;
import com.dalravio.dalravio.fitness.bodybuilding.data.WorkoutPlan;
import com.dalravio.dalravio.fitness.bodybuilding.setting.SettingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;
import com.dalravio.dalravio.fitness.bodybuilding.util.InterstitialBuilder;
import com.dalravio.dalravio.fitness.bodybuilding.util.RatingHelper;
import com.dalravio.dalravio.fitness.bodybuilding.util.SyncManager;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.Arrays;

public class HomeActivity extends BaseBillingActivity implements PopupMenu.OnMenuItemClickListener, SyncManager.Callback, RatingDialogListener {

    /**
     * Filled with the banner ad by loadBanner at the end of onCreate.
     */
    @BindView(R.id.adViewContainer)
    LinearLayout adViewContainer;

    /**
     * Public, so code outside this class can read it; it is set by HomeActivity_ViewBinding during
     * ButterKnife.bind and is null before that.
     */
    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigation;
    /**
     * Loaded once per create by DataLoader and handed out through getDefaultPlan.
     */
    private WorkoutPlan defaultPlan;
    private Typeface typeface;

    @BindView(R.id.mainToolbarText)
    AppCompatTextView mainToolbarText;

    /**
     * Called by the binding's debounced click listener on the menu view. Each click builds a new
     * popup from menu2 with this activity as its item listener, so the choice arrives in
     * onMenuItemClick.
     */
    @OnClick(R.id.menu)
    public void openMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.setOnMenuItemClickListener(HomeActivity.this);
        popup.inflate(R.menu.menu2);
        popup.show();
    }

    /**
     * Returns null if called before onCreate has loaded the plan.
     */
    public WorkoutPlan getDefaultPlan() {
        return defaultPlan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored, because setupTabs adds the five tabs anew on every
        // create.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        // Registers this activity with the shared SyncManager so that its state changes reach
        // onStateChanged.
        SyncManager.getInstance().setCallback(this);
        // Binding must come before setupViews and setupTabs, which use mainToolbarText and
        // bottomNavigation.
        ButterKnife.bind(this);
        setupViews();

        loadTypeface();
        setupTabs();
        defaultPlan = DataLoader.loadDefaultPlan(this);
        AppSettings.getInstance().init(this, 1);
        initBilling();
        // Runs on every create, including the recreate from onStateChanged, so a changed remote
        // value takes effect then.
        checkRemoteConfig();
        // Any failure while building the interstitial is printed and ignored, so the screen still
        // opens.
        try {
            new InterstitialBuilder(this).setTestMode(false).setDelay(1L).setInterval(5L).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after setupTabs has selected an item, so the checked state that disableShiftMode
        // reapplies is the restored tab's.
        BottomNavigationHelper.disableShiftMode(bottomNavigation);
        // loadBanner and initBilling are not defined here and come from BaseBillingActivity.
        loadBanner(adViewContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad state is refreshed only when AdPreferences reports that a refresh is needed, not on
        // every resume.
        if (AdPreferences.isRefreshNeeded()) {
            refreshAdState();
        }
    }

    /**
     * Reads three string values from RemoteConfig. Both flags must parse as integers, and a single
     * catch covers the whole block, so an empty or non-numeric value for either flag skips both
     * actions.
     */
    public void checkRemoteConfig() {
        String isKhoa = RemoteConfig.getInstance().getConfig().getString("is_khoa");
        String isUpdateGP = RemoteConfig.getInstance().getConfig().getString("is_change_gp");
        String packageApp = RemoteConfig.getInstance().getConfig().getString("change_app_url");
        Log.d("MainAppTAG", "Get remote config: isKhoa = " + isKhoa
                + " isChangeGP = " + isUpdateGP
                + " packageApp: " + packageApp
        );
        try {
            int isKhoaApp = Integer.parseInt(isKhoa);
            int isChangeGP = Integer.parseInt(isUpdateGP);
            // Example: is_change_gp "1" with a non-empty change_app_url shows the dialog, while
            // "0" or an empty url shows nothing.
            if (isChangeGP > 0 && packageApp != null && packageApp.length() > 0) {
                showUpdateDialog(packageApp);
            }
            // A positive is_khoa stores the locked flag. Zero or a negative value leaves the
            // stored flag as it was, because nothing here sets it back to false.
            if (isKhoaApp > 0) {
                ChargingLockPrefs chargingLockPrefs = new ChargingLockPrefs(this);
                chargingLockPrefs.setLocked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All five fragments go into the same container, each in its own transaction, so all stay
     * attached and later only their visibility changes. A fragment the factory returns as null is
     * not added.
     */
    private void setupTabs() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment tab1 = TabFragmentFactory.createTabFragment(R.id.action_tab_1, false, getApplicationContext());
        if (tab1 != null) {
            // commitAllowingStateLoss lets these transactions run even after state has been saved,
            // at the cost of losing them if the activity is restored from that state.
            fragmentManager.beginTransaction().add(R.id.mainContainer, tab1).commitAllowingStateLoss();
        }
        final Fragment tab2 = TabFragmentFactory.createTabFragment(R.id.action_tab_2, false, getApplicationContext());
        if (tab2 != null) {
            fragmentManager.beginTransaction().add(R.id.mainContainer, tab2).commitAllowingStateLoss();
        }

        final Fragment tab3 = TabFragmentFactory.createTabFragment(R.id.action_tab_3, false, getApplicationContext());
        if (tab3 != null) {
            fragmentManager.beginTransaction().add(R.id.mainContainer, tab3).commitAllowingStateLoss();
        }

        final Fragment tab4 = TabFragmentFactory.createTabFragment(R.id.action_tab_4, false, getApplicationContext());
        if (tab4 != null) {
            fragmentManager.beginTransaction().add(R.id.mainContainer, tab4).commitAllowingStateLoss();
        }

        final Fragment tab5 = TabFragmentFactory.createTabFragment(R.id.action_tab_5, false, getApplicationContext());
        if (tab5 != null) {
            fragmentManager.beginTransaction().add(R.id.mainContainer, tab5).commitAllowingStateLoss();
        }

        // The navigation listener is attached only after this switch, so these selections change
        // the bar without writing a tab code back to AppSettings.
        bottomNavigation.setSelectedItemId(R.id.action_tab_1);
        Log.d("ABS_","Data: "+AppSettings.getInstance().getSelectedTab(getApplicationContext()));
        // Codes 20 to 24 map to tabs 1 to 5; for example, 22 selects tab 3 and shows only its
        // fragment.
        switch (AppSettings.getInstance().getSelectedTab(getApplicationContext())){
            case 20:{
                bottomNavigation.setSelectedItemId(R.id.action_tab_1);
                // Show and hide calls are chained in one transaction, so the swap happens in a
                // single commit.
                fragmentManager.beginTransaction().show(tab1).hide(tab2).hide(tab3).hide(tab4).hide(tab5).commitAllowingStateLoss();
                break;
            }
            case 21:{
                bottomNavigation.setSelectedItemId(R.id.action_tab_2);
                fragmentManager.beginTransaction().hide(tab1).show(tab2).hide(tab3).hide(tab4).hide(tab5).commitAllowingStateLoss(); break;
            }
            case 22:
                bottomNavigation.setSelectedItemId(R.id.action_tab_3);
                fragmentManager.beginTransaction().hide(tab1).hide(tab2).show(tab3).hide(tab4).hide(tab5).commitAllowingStateLoss();
                break;
            case 23: {
                bottomNavigation.setSelectedItemId(R.id.action_tab_4);
                fragmentManager.beginTransaction().hide(tab1).hide(tab2).hide(tab3).show(tab4).hide(tab5).commitAllowingStateLoss();
                break;
            }
            case 24:{
                bottomNavigation.setSelectedItemId(R.id.action_tab_5);
                fragmentManager.beginTransaction().hide(tab1).hide(tab2).hide(tab3).hide(tab4).show(tab5).commitAllowingStateLoss(); break;
            }
            default:
                break;
        }
        // Each tap stores the tab's code before switching, so the next onCreate restores the same
        // tab. Returning true lets the bar mark the tapped item as selected, even for an unknown
        // id.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_tab_1:
                        AppSettings.getInstance().setSelectedTab(getApplicationContext(),20);
                        fragmentManager.beginTransaction().show(tab1).hide(tab2).hide(tab3).hide(tab4).hide(tab5).commitAllowingStateLoss();
                        break;

                    case R.id.action_tab_2:
                        AppSettings.getInstance().setSelectedTab(getApplicationContext(),21);
                        fragmentManager.beginTransaction().hide(tab1).show(tab2).hide(tab3).hide(tab4).hide(tab5).commitAllowingStateLoss();
                        break;
                    case R.id.action_tab_3:
                        AppSettings.getInstance().setSelectedTab(getApplicationContext(),22);
                        fragmentManager.beginTransaction().hide(tab1).hide(tab2).show(tab3).hide(tab4).hide(tab5).commitAllowingStateLoss();
                        break;
                    case R.id.action_tab_4:
                        AppSettings.getInstance().setSelectedTab(getApplicationContext(),23);
                        fragmentManager.beginTransaction().hide(tab1).hide(tab2).hide(tab3).show(tab4).hide(tab5).commitAllowingStateLoss();
                        break;

                    case R.id.action_tab_5:
                        AppSettings.getInstance().setSelectedTab(getApplicationContext(),24);
                        fragmentManager.beginTransaction().hide(tab1).hide(tab2).hide(tab3).hide(tab4).show(tab5).commitAllowingStateLoss();
                        break;
                    default:
                        break;
                }

                return true;
            }
        });
    }

    private void setupViews() {
        mainToolbarText.setText(R.string.app_name);
    }

    private void loadTypeface() {
        typeface = FontManager.getInstance().getTypeface(this);
    }

    /**
     * Reached through the SyncManager callback set in onCreate. recreate runs onCreate again, so
     * the tabs, plan, settings and remote config checks all reload.
     */
    @Override
    public void onStateChanged() {
        recreate();
    }

    /**
     * Builds a dialog that back or an outside touch cannot close, and both buttons finish the
     * activity. The positive button, labelled CANCEL, only finishes. The negative one, labelled
     * UPDATE, first tries the store app with the given package id and falls back to the store web
     * page when no app handles that scheme.
     */
    void showUpdateDialog(final String appId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("There are critical changed from our server! \n Please remove current version and install the latest app!");
        builder.setCancelable(false);

        builder.setPositiveButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.setNegativeButton("UPDATE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appId)));
                }

                finish();
            }
        });

        builder.show();
    }

    /**
     * Called from the menu's rate item. It builds the rating dialog from fixed texts, five note
     * descriptions and colour and style resources, and passes this activity to create.
     */
    private void showRateDialog() {
        Log.d("BUTT_WO", "showDialog");
        new AppRatingDialog.Builder().e("Submit")
                .f("Cancel")
                .g("Later")
                .setNoteDescriptions(Arrays.asList("Very Bad", "Not good", "Normal", "Good", "Very Good !!!"))
                .a(3)
                .a("Rate 5 star for application")
                .b("Please select some stars and give your feedback?")
                .c("Not bad. Keep it greater!")
                .b(R.color.workout_pink)
                .c(R.color.colorAccent)
                .d(R.color.colorAccent)
                .e(R.color.colorAccent)
                .d("Please write your comment here ...")
                .f(R.color.colorAccent)
                .g(R.color.white)
                .h(R.color.colorPrimaryDark)
                .i(R.style.MyDialogFadeAnimation)
                .create(this)
                .a();
    }

    /**
     * Only writes a debug log; it changes no state.
     */
    @Override
    public void f() {
        Log.d("BUTT_WO", "onNegativeButtonClicked");
    }

    /**
     * Opens the store page for this package with a thank-you text when the rating is 4 or more,
     * and otherwise shows a toast. Example: 4 opens the store, 3 shows the toast.
     */
    @Override
    public void onPositiveButtonClicked(int rating, String comments) {
        if (rating >= 4) {
            RatingHelper.openStore(getApplicationContext(), getPackageName(), getString(R.string.thank_you));
        } else {
            Toast.makeText(this, "Thank for feedback! Hope it useful for you!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like f, this only writes a debug log.
     */
    @Override
    public void g() {
        Log.d("BUTT_WO", "onNeutralButtonClicked");
    }

    /**
     * Handles the popup built in openMenu. Every branch returns true, including unknown ids, so
     * each click counts as consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        } else if (id == R.id.action_rateapp) {
            showRateDialog();
            return true;
        } else if (id == R.id.action_more_app) {
            startActivity(new Intent(this, PromotionActivity.class));
            return true;
        } else if (id == R.id.action_remove_ads) {
            // AdPreferences is checked first, so the purchase flow never starts once ads are
            // already removed.
            if (AdPreferences.isAdsRemoved()) {
                Toast.makeText(this, "Ads are already removed!", Toast.LENGTH_LONG).show();
            } else {
                buyRemoveAds();
            }
            return true;
        } else if (id == R.id.action_privacy_policy) {
            try {
                // privacyPolicyUrl is a field declared below. Field initialisers run at
                // construction, so it is set before any menu click arrives.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl)));
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(this, "No application can handle this request. Please install a web browser", Toast.LENGTH_LONG).show();
                anfe.printStackTrace();
            }
            return true;
        } else {
            return true;
        }
    }

    private String privacyPolicyUrl = "https://privacy.example/privacy-policy/";

    /**
     * Back never closes the screen directly, because super is not called. Only Yes finishes; Rate
     * App opens the store page for this app's own package and leaves the activity open.
     */
    @Override
    public void onBackPressed() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Are You Sure You Want To Quit?");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                final String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        builder.show();
    }
}
