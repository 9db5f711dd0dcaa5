/*
 * Builds reset confirmation dialogs with the Material Dialogs library from one shared instance,
 * created on first call. The title, message and both button labels come from string resources, so
 * each locale supplies its own wording.
 */
package com.dalravio.dalravio.fitness.bodybuilding.views;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalravio.dalravio.fitness.bodybuilding.R;

/**
 * Dialogs shared by the challenge screens.
 */
public class DialogHelper {

    private static DialogHelper instance;

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    /**
     * Asks whether to reset the challenge progress; onReset runs only when the user confirms.
     */
    public void showResetDialog(Context context, MaterialDialog.SingleButtonCallback onReset) {
        new MaterialDialog.Builder(context)
                .title(R.string.challenge_reset_title)
                .content(R.string.challenge_reset_message)
                .positiveText(R.string.challenge_reset_yes)
                .negativeText(R.string.challenge_reset_no)
                .onPositive(onReset)
                .show();
    }
}
