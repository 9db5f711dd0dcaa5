/*
 * Shows one day of a workout plan as a card in a list. The constructor inflates the card layout
 * and binds its views, and bind(Object) sets the status icon, progress view, background and "Day
 * N" title from a DayItem. A click on the card goes to the presenter given through
 * setItemListener. A holder can be bound to different items in turn, so every branch of bind sets
 * both the icon's and the progress view's visibility.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.DayItem;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;

public class WorkoutDayCard extends BaseCardHolder {
    /**
     * Presenter that receives card clicks; it is null until setItemListener is called.
     */
    Presenter listener;
    @BindView(R.id.dayLayout)
    LinearLayout dayLayout;

    @BindView(R.id.img_status)
    ImageView imgComplete;

    @BindView(R.id.day_title)
    TextView dayTitle;

    @BindView(R.id.view_progress)
    RelativeLayout viewProgress;


    public WorkoutDayCard(Context context, ViewGroup group) {
        // Inflates against the parent so the view gets its layout params, but with attachToRoot
        // false because whoever owns the holder adds the view itself.
        this(context, LayoutInflater.from(context).inflate(R.layout.card_workout_day, group, false));
    }

    public WorkoutDayCard(Context context, View view) {
        super(view, context);

        try {
            // A binding failure is printed instead of thrown, so the card is still built, and its
            // view fields are then left unset.
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void bind(Object o) {
        // The cast requires a DayItem; any other type throws ClassCastException.
        final DayItem dayItem = ((DayItem) o);

        // Expanded days get the disabled background. In both this branch and the later one, a
        // completed day shows the rest-day icon and hides the progress view, while an unfinished
        // day hides the icon and shows progress; INVISIBLE keeps the icon's space in the layout.
        if (dayItem.isExpanded()) {
            dayLayout.setBackgroundResource(R.drawable.day_card_bg_disabled);

            if (dayItem.isCompleted()) {
                imgComplete.setVisibility(View.VISIBLE);
                imgComplete.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rest_day_future));
                viewProgress.setVisibility(View.GONE);

            } else {
                imgComplete.setVisibility(View.INVISIBLE);
                viewProgress.setVisibility(View.VISIBLE);
            }
        } else {
            // Outside the expanded state, an enabled day takes precedence over completion and
            // shows the completed image.
            if (dayItem.isEnabled()) {
                imgComplete.setVisibility(View.VISIBLE);
                imgComplete.setImageDrawable(context.getResources().getDrawable(R.drawable.day_card_bg_completed));
                viewProgress.setVisibility(View.GONE);
            } else {
                if (dayItem.isCompleted()) {
                    imgComplete.setVisibility(View.VISIBLE);
                    imgComplete.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rest_day_future));
                    viewProgress.setVisibility(View.GONE);

                } else {
                    imgComplete.setVisibility(View.INVISIBLE);
                    viewProgress.setVisibility(View.VISIBLE);
                }
            }

        }

        // For example, position 3 gives the title "Day 3".
        dayTitle.setText("Day " + String.valueOf(dayItem.getPosition()));
        dayTitle.setTypeface(FontManager.getInstance().getTypeface(context));

        dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before setItemListener has been called are ignored. An expanded (locked)
                // day is passed on too, so the presenter can say why it does not open.
                if (listener != null) {

                    listener.bindDay(dayItem);
                }
            }
        });

    }

    /**
     * Can be called before or after bind, because the click handler reads the field at click time
     * and so uses the latest presenter.
     */
    public void setItemListener(Presenter listener) {
        this.listener = listener;
    }
}
