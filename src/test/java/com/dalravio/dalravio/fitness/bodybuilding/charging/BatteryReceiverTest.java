/*
 * Checks how the app reacts to power, boot and screen-off broadcasts sent through the real
 * application. Robolectric's shadow then shows which activities and services were started or
 * stopped. The charging lock and the remove-ads purchase are set through their preference classes
 * before a broadcast. The first test sets nothing, so it relies on fresh preferences having the
 * lock on.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BatteryReceiverTest {
    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
    }

    private void broadcast(String action) {
        // Goes through the receiver registered in the manifest.
        app.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the broadcast before the test looks at what was started.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void powerConnectedWithLockOnOpensLockScreenAndStartsService() {
        broadcast(Intent.ACTION_POWER_CONNECTED);

        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MainAppService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());

        // Unplugging stops the same service that plugging in started.
        broadcast(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals(MainAppService.class.getName(),
                shadowApp.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void lockOffDoesNothing() {
        new ChargingLockPrefs(app).setLocked(false);

        broadcast(Intent.ACTION_POWER_CONNECTED);
        // With the lock off, the boot broadcast starts nothing either.
        broadcast(Intent.ACTION_BOOT_COMPLETED);

        assertNull(shadowApp.getNextStartedActivity());
        assertNull(shadowApp.getNextStartedService());
    }

    private void screenOffWhile(int plugged) {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Only the plugged extra varies and the status is always discharging, so whether the lock
        // screen opens follows the plug source alone.
        battery.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        battery.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        app.sendStickyBroadcast(battery);
        // The service is created before the screen goes off, so the screen-off broadcast meets
        // whatever the service set up on creation.
        Robolectric.buildService(MainAppService.class).create();
        broadcast(Intent.ACTION_SCREEN_OFF);
    }

    @Test
    public void screenOffWhileChargingOpensLockScreen() {
        screenOffWhile(BatteryManager.BATTERY_PLUGGED_AC);

        Intent started = shadowApp.getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void screenOffOnBatteryOrWithPurchaseDoesNothing() {
        // A plugged value of 0 means no power source.
        screenOffWhile(0);
        assertNull(shadowApp.getNextStartedActivity());

        // With the remove-ads purchase stored, even a USB charger leaves the screen-off broadcast
        // without effect.
        new PurchasePrefs(app).setPurchased(PurchasePrefs.REMOVE_ADS, true);
        screenOffWhile(BatteryManager.BATTERY_PLUGGED_USB);
        assertNull(shadowApp.getNextStartedActivity());
    }
}
