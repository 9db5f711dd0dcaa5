/*
 * Background service that holds a screen-off receiver for as long as it lives, registered in
 * onCreate and removed in onDestroy. When the screen turns off while the charging lock is on and
 * the device is charging, it opens LockScreenActivity unless PurchasePrefs reports a purchase. It
 * offers no binding.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dalravio.dalravio.fitness.bodybuilding.ads.PurchasePrefs;

public class MainAppService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY, the system recreates the service after its process is killed, passing
        // a null intent, which this method does not read.
        return START_STICKY;
    }

    private BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) return;
            ChargingLockPrefs prefs = new ChargingLockPrefs(context);
            if(prefs.isLocked()){
                if(isCharging(context.getApplicationContext())) {
                    //do check purchase
                    if (new PurchasePrefs(context).hasAnyPurchase()) return;
                    Intent lockIntent = new Intent(context.getApplicationContext(), LockScreenActivity.class);
                    // CLEAR_TOP clears any lock screen already in the task rather than stacking
                    // another on top, and EXCLUDE_FROM_RECENTS keeps it out of the recent-apps
                    // list.
                    lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(lockIntent);
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenOffReceiver,filter);
    }
    
    /*
    * check if the device is charging
    *
    * */
    public boolean isCharging(Context context) {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED returns its last
        // intent without subscribing.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Reports charging if the status is CHARGING or the plug is USB or AC, so a wireless plug
        // counts only through the status. For example, status FULL on USB still returns true.
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        if(usbCharge) isCharging = true;
        if(acCharge) return true;
        return isCharging;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(screenOffReceiver);
    }
}
