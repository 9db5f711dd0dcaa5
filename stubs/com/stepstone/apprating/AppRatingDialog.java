package com.stepstone.apprating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.List;

/**
 * Stand-in for the app-rating library's dialog (not served by any registry here): stars, a note
 * for the chosen star count, a comment field and Submit, Cancel and Later buttons that call the
 * host activity's RatingDialogListener. The builder keeps the member names the app calls.
 */
public class AppRatingDialog {
    private final AlertDialog dialog;

    private AppRatingDialog(final Builder builder, Activity activity) {
        final RatingDialogListener listener = (RatingDialogListener) activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView note = new TextView(activity);
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                int index = (int) rating - 1;
                note.setText(builder.notes != null && index >= 0 && index < builder.notes.size() ? builder.notes.get(index) : "");
            }
        });
        ratingBar.setRating(builder.defaultRating);
        final EditText comment = new EditText(activity);
        comment.setHint(builder.hint);
        comment.setText(builder.defaultComment);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(note);
        layout.addView(comment);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setMessage(builder.description)
                .setView(layout)
                .setPositiveButton(builder.positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onPositiveButtonClicked((int) ratingBar.getRating(), comment.getText().toString());
                    }
                })
                .setNegativeButton(builder.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.f();
                    }
                })
                .setNeutralButton(builder.neutralText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.g();
                    }
                })
                .create();
        if (builder.windowAnimation != 0 && dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = builder.windowAnimation;
        }
    }

    /** Shows the dialog. */
    public void a() {
        dialog.show();
    }

    public static class Builder {
        private String positiveText = "";
        private String negativeText = "";
        private String neutralText = "";
        private List<String> notes;
        private int defaultRating;
        private String title = "";
        private String description = "";
        private String defaultComment = "";
        private String hint = "";
        private int windowAnimation;

        /** Positive button text. */
        public Builder e(String text) {
            positiveText = text;
            return this;
        }

        /** Negative button text. */
        public Builder f(String text) {
            negativeText = text;
            return this;
        }

        /** Neutral button text. */
        public Builder g(String text) {
            neutralText = text;
            return this;
        }

        public Builder setNoteDescriptions(List<String> noteDescriptions) {
            notes = noteDescriptions;
            return this;
        }

        /** Stars chosen at first. */
        public Builder a(int rating) {
            defaultRating = rating;
            return this;
        }

        /** Title. */
        public Builder a(String text) {
            title = text;
            return this;
        }

        /** Description. */
        public Builder b(String text) {
            description = text;
            return this;
        }

        /** Comment shown at first. */
        public Builder c(String text) {
            defaultComment = text;
            return this;
        }

        /** Comment hint. */
        public Builder d(String text) {
            hint = text;
            return this;
        }

        /** Colours of the stars, note, title, description, hint, comment text and comment background. */
        public Builder b(int color) {
            // The colour is ignored in this stub, so the stars keep the platform's default look,
            // unlike the library, which applies the colour.
            return this;
        }

        /**
         * c(int) to h(int) ignore their colour in the same way, so the note, title, description,
         * hint, comment text and comment background keep the platform defaults, unlike the
         * library, which applies them.
         */
        public Builder c(int color) {
            return this;
        }

        public Builder d(int color) {
            return this;
        }

        public Builder e(int color) {
            return this;
        }

        public Builder f(int color) {
            return this;
        }

        public Builder g(int color) {
            return this;
        }

        public Builder h(int color) {
            return this;
        }

        /** Window animation style. */
        public Builder i(int style) {
            windowAnimation = style;
            return this;
        }

        public AppRatingDialog create(Activity activity) {
            return new AppRatingDialog(this, activity);
        }
    }
}
