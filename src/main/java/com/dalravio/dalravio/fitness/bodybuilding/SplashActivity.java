/*
 * Runs once at launch: reads the extras a notification may carry, may switch the charging lock on,
 * prepares the mail service, then hands over to the home screen and closes itself.
 */
package com.dalravio.dalravio.fitness.bodybuilding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.dalravio.dalravio.fitness.bodybuilding.charging.ChargingLockPrefs;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.EmailService;

/**
 * The launcher screen: goes on to the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four extras of a push message (MyFirebaseMessagingService), read as
        // HomeActivity.checkRemoteConfig reads the same flags: a lock flag above zero turns the
        // charging lock on. A launch without them changes nothing.
        Intent launch = getIntent();
        String isLock = launch.getStringExtra("isLock");
        Log.d("SplashActivity", "Push extras: isNotify = " + launch.getStringExtra("isNotify")
                + " isPromote = " + launch.getStringExtra("isPromote")
                + " packageApp = " + launch.getStringExtra("packageApp") + " isLock = " + isLock);
        // Only a numeric flag above zero acts; "0", a negative number or text that is not an
        // integer leaves the lock setting unchanged, and this code never sets it back to false.
        if (isLock != null) {
            try {
                if (Integer.parseInt(isLock) > 0) {
                    new ChargingLockPrefs(this).setLocked(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The feedback mail of the rate question card goes through it.
        EmailService.init(getApplicationContext());
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back on the home screen does not
        // return here.
        finish();
    }
}
