/*
 * Wires HomeActivity's three view fields and its menu click from a source view, then undoes both
 * in unbind, which may run once; a second call throws. menuView is kept only so that unbind can
 * remove the click listener.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home;

import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    private View menuView;

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type.
        target.adViewContainer = Utils.findRequiredViewAsType(source, R.id.adViewContainer, "field 'adViewContainer'", LinearLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
        target.mainToolbarText = Utils.findRequiredViewAsType(source, R.id.mainToolbarText, "field 'mainToolbarText'", AppCompatTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.menu, "method 'openMenu'");
        menuView = view;
        // The debouncing listener ignores clicks that follow too soon after one already handled,
        // so a rapid double tap opens only one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMenu(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adViewContainer = null;
        target.bottomNavigation = null;
        target.mainToolbarText = null;

        // Removing the listener drops the anonymous listener, which captured the activity as the
        // final target.
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
