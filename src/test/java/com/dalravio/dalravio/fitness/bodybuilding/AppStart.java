/*
 * Test helpers that reach the home screen the way a launch does and then drive it. home runs the
 * splash through setup and follows the intent it started. openTab switches the bottom navigation,
 * and tap sends a touch pair to a list. Each step drains the main looper so posted work has run
 * before the caller asserts.
 */
package com.dalravio.dalravio.fitness.bodybuilding;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does: the launcher activity, then the screen it starts.
 */
public final class AppStart {

    private AppStart() {
    }

    public static ActivityController<HomeActivity> home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Building HomeActivity from the captured intent keeps any extras the splash put on it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return home;
    }

    public static void openTab(HomeActivity home, int tabId) {
        home.bottomNavigation.setSelectedItemId(tabId);
        ShadowLooper.idleMainLooper();
    }

    /** Taps a row of a list at its centre, as a finger does. */
    public static void tap(RecyclerView list, View row) {
        // Coordinates are in the list's own space: a row at left 0 with width 360 gives x 180.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms at the same point, short enough to count as a click
        // rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
