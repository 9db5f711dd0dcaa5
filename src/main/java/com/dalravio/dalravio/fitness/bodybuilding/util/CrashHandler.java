/*
 * Wraps the previous uncaught-exception handler, so a crash is first noted as a flag in the
 * "apprate_prefs" preferences and then handled as before.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.content.SharedPreferences;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    SharedPreferences prefs;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler oldHandler,
                        Context context) {
        prefs = context.getSharedPreferences("apprate_prefs",
                Context.MODE_PRIVATE);

        defaultHandler = oldHandler;
    }

    // Records the crash, then passes the exception on to the previous handler
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // commit writes synchronously, so the flag is stored before control passes to the previous
        // handler.
        prefs.edit().putBoolean("pref_app_has_crashed", true).commit();
        defaultHandler.uncaughtException(t, e);
    }
}
