/*
 * Ends a workout. The workout arrives as a serializable intent extra, and its exercises are
 * stamped with the current time and appended to the stored history. A three-card list then shows
 * the result. The cards call back through CardActions: a card that is done asks for its removal
 * through refreshDay, and "again" on the congratulations card reopens the workout's preview and
 * closes this screen.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.data.WorkoutPlan;
import com.dalravio.dalravio.fitness.bodybuilding.db.RealmHistoryManager;
import com.dalravio.dalravio.fitness.bodybuilding.db.model.ExerciseEntry;
import com.dalravio.dalravio.fitness.bodybuilding.finish.model.FinishItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.listener.ReminderTimeListener;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown when a workout is done. It records the workout's exercises in the history once, then shows
 * the congratulations, rate question and reminder cards.
 */
public class FinishActivity extends BaseBillingActivity implements CardActions, ReminderTimeListener {

    @BindView(R.id.finish)
    AppCompatTextView finish;
    @BindView(R.id.finishToolbar)
    Toolbar finishToolbar;
    @BindView(R.id.finishRecycler)
    RecyclerView mRecyclerView;

    private Workout workout;
    private FinishAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        ButterKnife.bind(this);
        setSupportActionBar(finishToolbar);
        getSupportActionBar().setTitle(R.string.workouts_finish_title);

        // The extra is required, because recordWorkout and buildItems both dereference workout
        // without checking for null.
        workout = (Workout) getIntent().getSerializableExtra(LevelPreviewActivity.EXERCISE_DATA_KEY);
        // Recorded only on the first creation, not again when the screen is recreated.
        if (savedInstanceState == null) {
            recordWorkout();
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FinishAdapter(this, buildItems(), this, this);
        mRecyclerView.setAdapter(adapter);

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar button only closes the screen; the history was already saved in
                // onCreate.
                finish();
            }
        });
    }

    private void recordWorkout() {
        // One timestamp for all entries keeps them in the same day when WorkoutLog sums a week.
        long today = System.currentTimeMillis();
        List<ExerciseEntry> entries = workout.toItems(this);
        for (ExerciseEntry entry : entries) {
            entry.setDate(today);
        }
        // Appends to what is already stored; nothing here removes earlier workouts.
        RealmHistoryManager.getInstance().saveExercises(this, entries);
    }

    /**
     * Congratulations (type 0, holding the workout as a one-workout plan), rate question (1) and
     * reminder (3); each item's position is its place in the list.
     */
    private List<FinishItem> buildItems() {
        // The plan only wraps the workout, so the congratulations card can read it back as the
        // plan's first workout.
        WorkoutPlan plan = new WorkoutPlan();
        plan.getWorkouts().add(workout);

        List<FinishItem> items = new ArrayList<>();
        int[] types = {0, 1, 3};
        // Positions 0, 1 and 2 follow the array order, so the congratulations item always comes
        // first and items.get(0) below refers to it.
        for (int i = 0; i < types.length; i++) {
            FinishItem item = new FinishItem();
            item.setViewType(types[i]);
            item.setPosition(i);
            items.add(item);
        }
        // The title is whatever ImageResolver returns for the workout's name; the congratulations
        // card shows it as the plan name.
        items.get(0).setTitle(ImageResolver.getInstance().resolve(workout.getName(), this));
        items.get(0).setPlan(plan);
        return items;
    }

    /**
     * A card that is done (the rate question answered) asks to be removed.
     */
    @Override
    public void refreshDay(int position) {
        adapter.removeItem(position);
    }

    /**
     * There are no level cards on this screen, so there is nothing to select.
     */
    @Override
    public void onLevelSelected(int i) {
    }

    /**
     * "Again" on the congratulations card: the same workout's preview opens once more.
     */
    @Override
    public void onRedoClick() {
        Intent intent = new Intent(this, LevelPreviewActivity.class);
        intent.putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, workout);
        startActivity(intent);
        // Finishing after the start drops this screen from the back stack, so pressing back in the
        // preview does not return to a finished workout.
        finish();
    }

    /**
     * Nothing on this screen can be reset, so the callback is left empty.
     */
    @Override
    public void confirmReset() {
    }

    /**
     * The reminder card stores its reminder itself; the screen has nothing more to do.
     */
    @Override
    public void onReminderScheduled(int index) {
    }

    /**
     * Cancelling a reminder needs no work on this screen either.
     */
    @Override
    public void onReminderCancelled(int index) {
    }
}
