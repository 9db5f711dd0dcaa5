/*
 * Stores a single charging-lock flag in the private "Mess" shared preferences, reading and writing
 * it through one editor created in the constructor.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ChargingLockPrefs {
    int mode=Activity.MODE_PRIVATE;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Context context;

    public ChargingLockPrefs(Context context){
        this.context=context;
        prefs=context.getSharedPreferences("Mess", mode);
        editor=prefs.edit();
    }

    public void setLocked(boolean locked){
        editor.putBoolean("lock.charging.201902",locked);
        // commit() writes synchronously, so isLocked() sees the new value as soon as this returns.
        editor.commit();
    }

    public boolean isLocked(){
        // With no value saved yet, the lock counts as on.
        return prefs.getBoolean("lock.charging.201902", true);
    }
}
