/*
 * Sends plain text through ACTION_SEND inside a system chooser titled with the app name. shareApp
 * builds that text from the app name followed by the store web page of this package.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.Context;
import android.content.Intent;

import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * Shares a text, or the app's store link, through the system chooser.
 */
public class ShareUtils {

    public static void shareApp(Context context) {
        share(context, context.getString(R.string.app_name) + ": http://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The new-task flag lets callers pass a context that is not an Activity.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
