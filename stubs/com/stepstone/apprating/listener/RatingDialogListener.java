package com.stepstone.apprating.listener;

/**
 * Stand-in for the app-rating library's listener (not served by any registry here), with the
 * member names the app calls: f() for the negative button, g() for the neutral one.
 */
public interface RatingDialogListener {
    void onPositiveButtonClicked(int rating, String comment);

    void f();

    void g();
}
