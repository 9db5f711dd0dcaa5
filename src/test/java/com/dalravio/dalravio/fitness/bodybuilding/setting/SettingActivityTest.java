/*
 * Robolectric tests of the settings screen. The first test opens settings from the home screen's
 * menu and changes the first day of the week from Monday to Sunday. It then checks that the choice
 * is stored, that home is rebuilt as a new activity, and that the chart on tab 4 now starts its
 * week on Sunday. The second test checks that the charging row opens the lock-screen settings.
 */
package com.dalravio.dalravio.fitness.bodybuilding.setting;

import android.content.Intent;
import android.widget.RadioButton;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.charging.LockScreenSettingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;

import com.db.chart.view.LineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void firstDayOfWeekIsStoredAndRebuildsHome() {
        // The controller is kept, not the activity, because home is replaced after the setting
        // changes, and home.get() then returns the new instance.
        ActivityController<HomeActivity> home = AppStart.home();
        HomeActivity before = home.get();
        // A RoboMenuItem with the settings id stands in for a tap on that menu entry.
        before.onMenuItemClick(new RoboMenuItem(R.id.action_settings));
        Intent intent = shadowOf(before).getNextStartedActivity();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();

        // Monday is the first day of the week before any choice is made.
        assertEquals(true, ((RadioButton) setting.findViewById(R.id.firstDayMonday)).isChecked());
        ((RadioButton) setting.findViewById(R.id.firstDaySunday)).performClick();

        // Runs the work the radio click posted, before the stored value and the home screen are
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Calendar.SUNDAY, AppSettings.getInstance().getFirstDayOfWeek(setting));
        // A different instance shows that home was recreated, not just refreshed.
        assertNotSame(before, home.get());
        AppStart.openTab(home.get(), R.id.action_tab_4);
        // The first label of the chart's first data set follows the new first day of the week.
        assertEquals("Sun", ((LineChartView) home.get().findViewById(R.id.chart1)).getData().get(0).getLabel(0));
    }

    @Test
    public void chargingRowOpensLockScreenSetting() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.chargingSetting).performClick();
        assertEquals(LockScreenSettingActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
