/*
 * Settings screen for the charging lock, holding one switch backed by ChargingLockPrefs. The
 * switch starts from the stored value, and both tapping the surrounding row and toggling the
 * switch write the new state. BatteryReceiver and MainAppService read that state before showing
 * the lock screen. The toolbar's up arrow simply finishes the screen.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class LockScreenSettingActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private SwitchCompat lockSwitch;
    private RelativeLayout lockToggleRow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // A light grey navigation bar, which the app can paint because of
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            window.setNavigationBarColor(Color.parseColor("#f3f3f3"));
        }
        setContentView(R.layout.activity_screen_lock_setting);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Smart Charging Setting");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lockSwitch = (SwitchCompat)findViewById(R.id.setting_charge_checkbox);
        // The stored flag is read before the change listener is attached, so this first setChecked
        // writes nothing back.
        lockSwitch.setChecked(new ChargingLockPrefs(getApplicationContext()).isLocked());
        lockToggleRow = (RelativeLayout)findViewById(R.id.rl_open_lockscreen);
        lockToggleRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the inverted state first, then flips the switch. That setChecked also
                // fires onCheckedChanged below, which stores the same value again, so the
                // preference ends up matching the switch.
                new ChargingLockPrefs(getApplicationContext()).setLocked(!lockSwitch.isChecked());
                lockSwitch.setChecked(!lockSwitch.isChecked());
            }
        });
        lockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean b) {
                new ChargingLockPrefs(getApplicationContext()).setLocked(b);
            }
        });
    }
}
