/*
 * Checks the home screen's overflow menu and the remote-config check that runs when home starts,
 * using Robolectric. Most tests build a fresh home activity through pick. pick opens the menu,
 * delivers one item id and drains the main looper, and nextStarted then reads whatever intent came
 * out, from either the activity or the application. The billing test flag and the remote-config
 * defaults outlive a single test, so restoreDefaults resets both after each one. Tests that change
 * them rely on that reset and do not undo the change themselves.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.support.v7.app.AlertDialog;
import android.widget.RatingBar;

import com.android.billingclient.api.BillingClient;
import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.RemoteConfig;
import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;
import com.dalravio.dalravio.fitness.bodybuilding.charging.ChargingLockPrefs;
import com.dalravio.dalravio.fitness.bodybuilding.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * Runs after every test, whether it passed or failed. Without it, a paid REMOVE_ADS flag or
     * lock-and-change config set by one test would carry into the next and change what its menu or
     * start-up shows.
     */
    @After
    public void restoreDefaults() {
        BillingClient.setPaidForTest(PurchasePrefs.REMOVE_ADS, false);
        // These three values are the state that defaultRemoteConfigShowsNoDialog expects to
        // produce no dialog.
        setRemoteConfig("0", "0", "");
    }

    /**
     * Builds a new map on every call and hands it to the shared config's setDefaults. A test can
     * therefore set, before home is built, the is_khoa, is_change_gp and change_app_url values
     * that home reads.
     */
    private static void setRemoteConfig(String isKhoa, String isChangeGp, String packageApp) {
        Map<String, Object> values = new HashMap<>();
        values.put("is_khoa", isKhoa);
        values.put("is_change_gp", isChangeGp);
        values.put("change_app_url", packageApp);
        RemoteConfig.getInstance().getConfig().setDefaults(values);
    }

    /**
     * Clicks the menu view first and then calls onMenuItemClick directly with a fake item that
     * carries only the id. The assertion requires the handler to return true for that id. Idling
     * afterwards lets dialogs, toasts and activity starts posted by the handler happen before the
     * caller inspects them.
     */
    private static HomeActivity pick(int itemId) {
        HomeActivity home = AppStart.home().get();
        home.findViewById(R.id.menu).performClick();
        assertTrue(home.onMenuItemClick(new RoboMenuItem(itemId)));
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Some handlers start activities through the activity and others through the application
     * context. The activity's queue is therefore read first and the application's second, and null
     * from both means nothing was started.
     */
    private static Intent nextStarted(HomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent != null ? intent : shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingsOpenSettingActivity() {
        HomeActivity home = pick(R.id.action_settings);
        assertEquals(SettingActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void rateAppWithFiveStarsOpensStoreAndWithTwoOnlyThanks() {
        HomeActivity home = pick(R.id.action_rateapp);
        // This dialog is cast to the platform AlertDialog, not the support one used in the
        // remote-config test.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        RatingBar stars = findRatingBar(dialog);
        stars.setRating(5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Five stars plus the positive button must open the store page for this app's own package
        // name.
        assertEquals("market://details?id=" + home.getPackageName(), nextStarted(home).getDataString());

        // A second pick builds another home activity. With two stars, nothing may start and only
        // the thank-you toast appears.
        home = pick(R.id.action_rateapp);
        dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        findRatingBar(dialog).setRating(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(nextStarted(home));
        assertEquals("Thank for feedback! Hope it useful for you!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depends on the dialog's custom frame holding a layout whose first child is the RatingBar.
     * Reordering that layout breaks both casts.
     */
    private static RatingBar findRatingBar(android.app.AlertDialog dialog) {
        android.view.ViewGroup layout = (android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        return (RatingBar) layout.getChildAt(0);
    }

    @Test
    public void moreAppsOpensPromotionWhichAFailedImageDoesNotClose() {
        Intent intent = nextStarted(pick(R.id.action_more_app));
        assertEquals(PromotionActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the promotion screen from the exact intent the menu produced, so its extras match
        // a real launch.
        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        // A request for an image or script: isForMainFrame, its only boolean, answers false.
        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        // Sends the non-main-frame request with a null error to the WebView's client. The screen
        // must not start finishing because of it.
        shadowOf(promotion.webView).getWebViewClient().onReceivedError(promotion.webView, image, null);
        assertFalse(promotion.isFinishing());
    }

    @Test
    public void removeAdsAsksBillingWhichAnswersUnpaidUnlessATestPaid() {
        // With no paid flag set, the billing client answers unpaid. The toast then reports a
        // failed purchase, and neither AdPreferences nor the stored PurchasePrefs mark ads as
        // removed.
        HomeActivity home = pick(R.id.action_remove_ads);
        assertEquals("The purchase did not complete.", ShadowToast.getTextOfLatestToast());
        assertFalse(AdPreferences.isAdsRemoved());
        assertFalse(new PurchasePrefs(home).isAdsRemoved());

        // Marking REMOVE_ADS as paid makes the same menu item report that ads are already removed.
        // restoreDefaults clears the flag afterwards.
        BillingClient.setPaidForTest(PurchasePrefs.REMOVE_ADS, true);
        pick(R.id.action_remove_ads);
        assertEquals("Ads are already removed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyOpensBrowserOrSaysNoneIsThere() {
        HomeActivity home = pick(R.id.action_privacy_policy);
        Intent intent = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://"));

        // With checkActivities(true), startActivity fails when no activity resolves the intent.
        // That drives the handler into its no-handler toast instead of a recorded start.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        pick(R.id.action_privacy_policy);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request"));
    }

    @Test
    public void remoteConfigShowsUpdateDialogAndTurnsLockOn() {
        // Clears the lock first, so the next assertion proves that starting home turned it on and
        // did not just find a leftover value.
        new ChargingLockPrefs(RuntimeEnvironment.getApplication()).setLocked(false);
        // With both flags set to "1" and a target package given, building home must set the
        // charging lock and show a support AlertDialog.
        setRemoteConfig("1", "1", "com.example.other");
        HomeActivity home = AppStart.home().get();
        assertTrue(new ChargingLockPrefs(home).isLocked());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button opens the store page of the configured package and finishes home.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.example.other", nextStarted(home).getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void defaultRemoteConfigShowsNoDialog() {
        // Builds home with the config holding "0" for both flags; no dialog of any kind may have
        // been shown.
        AppStart.home();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
