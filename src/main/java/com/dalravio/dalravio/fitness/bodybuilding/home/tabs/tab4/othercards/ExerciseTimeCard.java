/*
 * Displays the day's exercises inside a card, using a nested RecyclerView. The card shows the
 * whole list when the bound item is enabled, and otherwise shows only the first exercise with a
 * lock overlay. Construction inflates or takes the card view, binds its child views and loads
 * fonts. Every later bind() call reads the enabled flag, rebuilds the list from DataLoader and
 * installs a new adapter.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.ExerciseTimeAdapter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.model.ListItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards.ChartCard;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;
import com.dalravio.dalravio.fitness.bodybuilding.util.FontManager;

import java.util.ArrayList;
import java.util.List;

public class ExerciseTimeCard extends ChartCard {

    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.exTimeRecView)
    RecyclerView exTimeRecView;
    @BindView(R.id.lock)
    TextView lock;
    @BindView(R.id.lock_layout)
    LinearLayout lockLayout;

    Typeface bodyTypeface;
    Typeface lockTypeface;
    Typeface titleTypeface;

    private boolean unlocked;


    /**
     * Inflates card_exercise_time with attachToRoot false, so the list that hosts the card is the
     * one that attaches it. The unlocked value set here only lasts until bind() replaces it with
     * the item's enabled flag.
     */
    public ExerciseTimeCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_exercise_time,parent,false));
        unlocked = true;
    }

    /**
     * Views must be bound before initTypefaces, because applyLockTypeface writes to the bound lock
     * view and would hit a null field otherwise.
     */
    public ExerciseTimeCard(Context context, View view) {
        super(view,context);
        ButterKnife.bind(this,view);
        initTypefaces();
    }

    /**
     * The argument must be a ListItem or the cast throws. For example, with five exercises in the
     * day list, a locked item shows one row and an unlocked item shows five. An empty day list
     * gives an empty card either way.
     */
    @Override
    public void bind(Object o) {
        unlocked = ((ListItem)o).isEnabled();
        List<Exercise> list = DataLoader.buildDayList(context);
        List<Exercise> data = new ArrayList<>();

        int locked_visibility;
        // GONE rather than INVISIBLE, so the hidden lock overlay takes no space when the card is
        // unlocked.
        locked_visibility = unlocked ? View.GONE : View.VISIBLE;

        lockLayout.setVisibility(locked_visibility);

        // when locked, only the first entry is shown
        if(unlocked)
            data.addAll(list);
        else  {
            if(list.size()>0) data.add(list.get(0));
        }

        showExercises(data);
    }

    /**
     * All three fonts come from the FontManager singleton, but only the lock font is applied here.
     * The body and title fonts are just kept in fields.
     */
    private void initTypefaces() {
        bodyTypeface = FontManager.getInstance().getBodyTypeface(context);
        lockTypeface = FontManager.getInstance().getLockTypeface(context);
        titleTypeface = FontManager.getInstance().getTitleTypeface(context);
        applyLockTypeface();
    }



    /**
     * Each call replaces the layout manager, animator and adapter, so a rebind drops the previous
     * adapter entirely. The size is not fixed because the row count switches between one and the
     * full list.
     */
    private void showExercises(List<Exercise> data) {
        exTimeRecView.setLayoutManager(new LinearLayoutManager(context));
        exTimeRecView.setHasFixedSize(false);
        exTimeRecView.clearFocus();
        exTimeRecView.setItemAnimator(new DefaultItemAnimator());
        exTimeRecView.setAdapter(new ExerciseTimeAdapter(context,data));
    }

    private void applyLockTypeface() {
        lock.setTypeface(lockTypeface);
    }
}
