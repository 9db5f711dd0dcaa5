/*
 * Screen for reminders that shows the activity_remind layout and installs its toolbar as the
 * action bar, with up navigation on and the title hidden.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;

public class ReminderActivity extends BaseBillingActivity {

    @BindView(R.id.toolbarReminder)
    Toolbar toolbarReminder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind);
        // Init Views
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since toolbarReminder stays null until binding sets
        // it.
        setSupportActionBar(toolbarReminder);
        // getSupportActionBar is not null here because a toolbar was just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
