/*
 * Shows one card per exercise of a plan, lets the cards set each exercise's time and keeps a
 * running total. When a stored custom workout exists, a placeholder card for it sits at position 0
 * of the list. Begin keeps only exercises with time, waits for the preview ad, then saves them
 * through CustomWorkoutStore and opens LevelPreviewActivity; the saved card can restore its times
 * into this list through setItems or clear them through reset.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdClosedListener;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.detail.DetailExerciseActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.DataType;
import com.dalravio.dalravio.fitness.bodybuilding.preview.ExerciseClickListener;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a custom workout: every exercise of the default plan once, each starting at 0 s. Begin
 * runs the exercises given time as one workout through the preview and saves them; the saved one
 * heads the list at the next visit.
 */
public class CustomPreviewActivity extends BaseBillingActivity
        implements LevelSelectListener, SavedListListener, ExerciseClickListener {

    /**
     * These views are filled by ButterKnife.bind in onCreate and must not be used before it.
     */
    @BindView(R.id.toolbar) Toolbar customToolbar;
    @BindView(R.id.customRV) RecyclerView customRV;
    @BindView(R.id.totalTime) AppCompatTextView totalTime;
    @BindView(R.id.beginCustomWorkout) LinearLayout beginCustomWorkout;
    @BindView(R.id.beginCustomWorkoutButton) AppCompatTextView beginCustomWorkoutButton;
    @BindView(R.id.customWaitScreen) FrameLayout customWaitScreen;
    @BindView(R.id.ad_linear) LinearLayout adLinear;

    private Workout customWorkout;
    // The saved entry (no name) first when there is one, then the exercises of customWorkout.
    private final List<Exercise> items = new ArrayList<>();
    private CustomAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_preview);
        ButterKnife.bind(this);
        setSupportActionBar(customToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.custom_workout);
        }
        customToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Built anew on every creation, so times set on an earlier visit are not carried over
        // unless restored from the saved card.
        customWorkout = DataLoader.loadDefaultPlan(this).buildCustomPlan();

        // The placeholder is added only when a stored workout exists, which shifts every exercise
        // down by one position.
        if (!CustomWorkoutStore.load(this).isEmpty()) {
            items.add(new Exercise());
        }
        items.addAll(customWorkout.getExercises());

        customRV.setLayoutManager(new LinearLayoutManager(this));
        // The adapter works on items directly, so later inserts into items must be followed by the
        // matching notify call.
        adapter = new CustomAdapter(this, items, this, this);
        customRV.setAdapter(adapter);

        beginCustomWorkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                begin();
            }
        });
        showTotal();
        loadBanner(adLinear);
    }

    private void showTotal() {
        totalTime.setText(getString(R.string.custom_total_time, customWorkout.getDurationText()));
    }

    private void begin() {
        final List<Exercise> chosen = new ArrayList<>();
        for (Exercise exercise : customWorkout.getExercises()) {
            // Exercises left at 0 are dropped: with times 0, 10000 and 20000 only the last two are
            // begun.
            if (exercise.getDuration() > 0) {
                chosen.add(exercise);
            }
        }
        // With nothing chosen, the toast asks for time and no ad, save or launch happens.
        if (chosen.isEmpty()) {
            Toast.makeText(this, R.string.custom_add_time_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The wait screen covers the list until the listener is called.
        customWaitScreen.setVisibility(View.VISIBLE);
        showPreviewAd(new AdClosedListener() {
            @Override
            public void onAdClosed() {
                customWaitScreen.setVisibility(View.GONE);
                beginWorkout(CustomPreviewActivity.this, chosen);
                // The workout just saved now heads the list.
                if (items.get(0).getName() != null) {
                    items.add(0, new Exercise());
                    adapter.notifyItemInserted(0);
                    customRV.scrollToPosition(0);
                } else {
                    adapter.notifyItemChanged(0);
                }
            }
        });
    }

    /**
     * Saves the exercises as the custom workout and opens them as one workout in the preview.
     */
    public static void beginWorkout(Context context, List<Exercise> exercises) {
        // The list is stored before the preview opens, replacing any earlier custom workout.
        CustomWorkoutStore.save(context, exercises);
        Workout workout = new Workout();
        workout.setName("custom_workout");
        workout.setExercises(new ArrayList<>(exercises));
        Intent intent = new Intent(context, LevelPreviewActivity.class);
        intent.putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, workout);
        // The type extra uses a literal key, so the preview has to read the same string.
        intent.putExtra("com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_DATA_TYPE_KEY", DataType.CUSTOM.getType());
        context.startActivity(intent);
    }

    /**
     * A level card changed its exercise's time.
     */
    @Override
    public void onLevelSelected(int level) {
        // The level argument is not used; any time change only refreshes the total.
        showTotal();
    }

    /**
     * Restore: each exercise takes its saved time, or 0 when it is not in the saved workout.
     */
    @Override
    public void setItems(List<Exercise> saved) {
        // Each plan exercise takes the time of the saved entry with the same name, the last one if
        // names repeat; an exercise absent from the saved list, such as A when only B was saved
        // with 20000, gets 0.
        for (Exercise exercise : customWorkout.getExercises()) {
            int duration = 0;
            for (Exercise savedExercise : saved) {
                if (savedExercise.getName().equals(exercise.getName())) {
                    duration = savedExercise.getDuration();
                }
            }
            exercise.setDuration(duration);
        }
        // Every card is rebound, so each shows its new time.
        adapter.notifyDataSetChanged();
        showTotal();
    }

    @Override
    public void reset() {
        for (Exercise exercise : customWorkout.getExercises()) {
            exercise.setDuration(0);
        }
        adapter.notifyDataSetChanged();
        showTotal();
    }

    @Override
    public void onExerciseClicked(int position) {
        Intent intent = new Intent(this, DetailExerciseActivity.class);
        // The position indexes items, so with a saved card present position 1 is the first
        // exercise.
        intent.putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, items.get(position));
        startActivity(intent);
    }
}
