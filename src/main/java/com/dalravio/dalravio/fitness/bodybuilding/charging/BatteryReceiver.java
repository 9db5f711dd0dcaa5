/*
 * Reacts to power and boot broadcasts only while the charging lock preference is on. Plugging in
 * opens LockScreenActivity and starts MainAppService, unplugging stops that service, and boot
 * completion starts it again.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ChargingLockPrefs prefs = new ChargingLockPrefs(context);
        // With the lock off, every broadcast is ignored, so a service that is already running
        // keeps running.
        if (!prefs.isLocked()) return;
        if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
            Intent lockIntent = new Intent(context.getApplicationContext(), LockScreenActivity.class);
            // This flag is required to start an activity from a context that is not an activity.
            lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockIntent);
            context.startService(new Intent(context.getApplicationContext(), MainAppService.class));
        } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
            context.stopService(new Intent(context.getApplicationContext(), MainAppService.class));
        }
        else if(intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){
            context.startService(new Intent(context.getApplicationContext(), MainAppService.class));
        }
    }
}
