package com.dalravio.dalravio.fitness.bodybuilding;

import android.content.Intent;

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
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return home;
    }

    public static void openTab(HomeActivity home, int tabId) {
        home.bottomNavigation.setSelectedItemId(tabId);
        ShadowLooper.idleMainLooper();
    }
}
