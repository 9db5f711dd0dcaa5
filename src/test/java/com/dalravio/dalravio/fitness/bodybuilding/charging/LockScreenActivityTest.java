/*
 * Runs the charging lock screen and its settings screen under Robolectric. The lock screen is
 * built through a controller kept in a field, so tearDown can wind it down. Its battery details
 * come from a sticky battery broadcast sent before it opens, and swipes are fed in as raw touch
 * events. The settings test reads the lock flag back through ChargingLockPrefs.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {
    /**
     * JUnit makes a new instance per test, so this stays null in tests that never call open, and
     * tearDown then skips it.
     */
    private ActivityController<LockScreenActivity> controller;

    private LockScreenActivity open() {
        controller = Robolectric.buildActivity(LockScreenActivity.class).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Pausing ends the clock thread.
        if (controller != null) controller.pause().stop().destroy();
    }

    private String text(LockScreenActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBatteryStateAndClock() throws InterruptedException {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Level 45 of scale 50 is 90 per cent, shown as "90".
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 45);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 50);
        // Temperature comes in tenths of a degree: 312 is 31.2 ℃, shown as 31.
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
        // Voltage comes in millivolts: 4213 is 4.213 V, shown to two decimals as 4.21V.
        battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 4213);
        battery.putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        // The broadcast is sticky and sent before opening, so the activity receives it as soon as
        // it registers for battery changes.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);

        LockScreenActivity activity = open();
        // The clock thread posts its first update at once.
        for (int i = 0; i < 100 && text(activity, R.id.tvTime).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("90", text(activity, R.id.tvBattery));
        assertEquals("31\u2103", text(activity, R.id.tvBatteryStatus1));
        assertEquals("4.21V", text(activity, R.id.tvBatteryStatus2));
        assertEquals("Good", text(activity, R.id.tvBatteryStatus3));
        assertTrue(text(activity, R.id.tvTime).matches("\\d\\d:\\d\\d"));
        assertFalse(text(activity, R.id.tvDate).isEmpty());

        // Resending the sticky intent with a new health value reaches the already open activity,
        // so the status line changes without reopening.
        battery.putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        ShadowLooper.idleMainLooper();
        assertEquals("Overheat", text(activity, R.id.tvBatteryStatus3));
    }

    private void swipe(LockScreenActivity activity, float dx) {
        long t = SystemClock.uptimeMillis();
        // The swipe starts at (100, 800), passes the halfway point and ends dx pixels away. 400 px
        // right closes the screen and 400 px left does not.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx / 2, 800, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100 + dx, 800, 0));
        // Idling 500 ms of looper time lets delayed steps posted by the gesture run before
        // isFinishing is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void onlyRightSwipeClosesIt() {
        LockScreenActivity activity = open();

        swipe(activity, -400);
        assertFalse(activity.isFinishing());

        swipe(activity, 400);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsButtonOpensSettingAndCloses() {
        LockScreenActivity activity = open();

        activity.findViewById(R.id.bt_setting_container).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LockScreenSettingActivity.class.getName(), next.getComponent().getClassName());
        // The same click that opens settings also finishes the lock screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingSwitchAndRowStoreTheLock() {
        ChargingLockPrefs prefs = new ChargingLockPrefs(RuntimeEnvironment.getApplication());
        // Starting from off makes both later changes visible.
        prefs.setLocked(false);
        LockScreenSettingActivity activity =
                Robolectric.buildActivity(LockScreenSettingActivity.class).setup().get();
        SwitchCompat lockSwitch = activity.findViewById(R.id.setting_charge_checkbox);
        assertFalse(lockSwitch.isChecked());

        // Tapping the whole row flips the switch and stores the new state, the same as tapping the
        // switch itself.
        activity.findViewById(R.id.rl_open_lockscreen).performClick();
        assertTrue(lockSwitch.isChecked());
        assertTrue(prefs.isLocked());

        lockSwitch.performClick();
        assertFalse(prefs.isLocked());
    }
}
