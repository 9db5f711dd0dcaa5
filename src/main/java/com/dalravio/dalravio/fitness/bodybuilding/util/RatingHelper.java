/*
 * Thanks the user with a short toast, then tries the store app through a market: link. If no
 * activity handles that scheme, it opens the same details page in the browser instead.
 */
package com.dalravio.dalravio.fitness.bodybuilding.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens the app's store page, or its web page when no store app is there.
 */
public class RatingHelper {

    public static void openStore(Context context, String packageName, String thanks) {
        Toast.makeText(context, thanks, Toast.LENGTH_SHORT).show();
        try {
            // FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not only an Activity. An
            // ActivityNotFoundException here falls through to the web page.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
