package com.f.a.a.a;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Stand-in for an unknown RecyclerView library (not served by any registry here) whose list view
 * the app extends; here it is the plain RecyclerView.
 */
public class a_2 extends RecyclerView {

    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
