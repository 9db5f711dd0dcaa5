/*
 * Shows a fixed reminder card in the home list and sends the user to the reminder screen. The
 * parent-taking constructor inflates the card layout and hands it to the view-taking one, which
 * binds the five views. bind then fills in the constant title and image and sets the click
 * listener on the set-reminder text.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.ReminderActivity;

/**
 * Card for index 7: title, image and "set reminder", which opens the reminders screen. The bound
 * item is not read.
 */
public class ReminderCard extends BaseCardHolder {

    @BindView(R.id.rCardLayout) CardView rCardLayout;
    @BindView(R.id.rCardItemLayout) FrameLayout rCardItemLayout;
    @BindView(R.id.rCardImage) AppCompatImageView rCardImage;
    @BindView(R.id.rCardTitle) TextView rCardTitle;
    @BindView(R.id.rCardSetReminder) TextView rCardSetReminder;

    public ReminderCard(Context context, ViewGroup parent) {
        // The list adds the row to parent itself, so parent here only supplies layout params and
        // attachToRoot stays false.
        this(context, LayoutInflater.from(context).inflate(R.layout.card_reminder, parent, false));
    }

    public ReminderCard(Context context, View view) {
        super(view, context);
        // Binding follows super so the annotated fields are filled before the adapter calls bind.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object data) {
        rCardTitle.setText(R.string.reminder_card_title);
        rCardImage.setImageResource(R.drawable.reminder_card_image);
        // A new listener replaces the old one on every rebind, so a recycled row never stacks
        // listeners.
        rCardSetReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras and is started from the context given to the
                // constructor.
                context.startActivity(new Intent(context, ReminderActivity.class));
            }
        });
    }
}
