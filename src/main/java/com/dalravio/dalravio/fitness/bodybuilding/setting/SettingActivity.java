/*
 * Settings screen with a back-arrow toolbar, a Sunday or Monday choice for the first day of the
 * week, and a row that opens LockScreenSettingActivity. The radio group is checked from
 * AppSettings before its listener is attached, so showing the stored choice writes nothing. Each
 * later change stores the day as a Calendar constant and sets SyncManager enabled.
 */
package com.dalravio.dalravio.fitness.bodybuilding.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.charging.LockScreenSettingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.util.SyncManager;

import java.util.Calendar;

/**
 * Settings: the first day of the week that the stats chart starts with, and the way to the
 * charging screen's setting. A change tells the home screen to rebuild.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar was just set from the toolbar, so it is read here without a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.action_settings);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RadioGroup firstDay = (RadioGroup) findViewById(R.id.firstDayGroup);
        // Any stored value other than Calendar.SUNDAY shows as Monday, which is also the default.
        firstDay.check(AppSettings.getInstance().getFirstDayOfWeek(this) == Calendar.SUNDAY ? R.id.firstDaySunday : R.id.firstDayMonday);
        firstDay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                AppSettings.getInstance().setFirstDayOfWeek(SettingActivity.this,
                        checkedId == R.id.firstDaySunday ? Calendar.SUNDAY : Calendar.MONDAY);
                // Set after the new day is stored, so anything acting on the flag reads the new
                // value.
                SyncManager.getInstance().setEnabled(true);
            }
        });

        findViewById(R.id.chargingSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, LockScreenSettingActivity.class));
            }
        });
    }
}
