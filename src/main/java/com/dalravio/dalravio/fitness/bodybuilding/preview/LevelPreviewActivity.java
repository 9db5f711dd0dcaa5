/*
 * Reads a Workout from the intent, fills in its name and total time, and either lists its
 * exercises or shows the rest view when it has none. Row taps go through RecyclerItemClickListener
 * into onExerciseClicked, which opens the detail screen with that one Exercise. The start button
 * hands the whole Workout to FinishActivity and then finishes with a result, so the caller learns
 * of completion while the finish screen is showing. The workout field is set once in onCreate and
 * read by every later handler.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.detail.DetailExerciseActivity;
import com.dalravio.dalravio.fitness.bodybuilding.finish.FinishActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.preview.cards.PreviewLevelCard;
import com.dalravio.dalravio.fitness.bodybuilding.util.ImageResolver;
import com.dalravio.dalravio.fitness.bodybuilding.util.RecyclerItemClickListener;

import java.util.List;

/**
 * Shows a workout before it is done: its name, total time and exercises. Start completes it: the
 * finish screen opens and the caller gets RESULT_OK with the workout's level as the day done.
 */
public class LevelPreviewActivity extends BaseBillingActivity implements ExerciseClickListener {
    /**
     * One key carries a Workout into this screen and on to FinishActivity, and a single Exercise
     * to DetailExerciseActivity.
     */
    public static final String EXERCISE_DATA_KEY = "com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_DATA_KEY";
    /**
     * Result extra; startWorkout always sets it to true.
     */
    public static final String IS_REST_KEY = "com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_DATA_IS_REST_KEY";
    /**
     * Result extra holding the workout's level, or 0 when the level is null.
     */
    public static final String CHALLENGE_DAY_KEY = "com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_DATA_CHALLENGE_DAY_KEY";

    /**
     * Set in onCreate before any listener is attached, so every handler can read it.
     */
    private Workout workout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_preview);
        Toolbar toolbar = (Toolbar) findViewById(R.id.previewToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The caller must put a Workout under EXERCISE_DATA_KEY; its name, duration text,
        // emptiness and exercises are all read below.
        workout = (Workout) getIntent().getSerializableExtra(EXERCISE_DATA_KEY);
        ((TextView) findViewById(R.id.previewName)).setText(ImageResolver.getInstance().resolve(workout.getName(), this));
        ((TextView) findViewById(R.id.previewTime)).setText(getString(R.string.workouts_total_time, workout.getDurationText()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.previewRecycler);
        // A rest day has no exercises: the list gives way to the rest text.
        if (workout.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.previewRest).setVisibility(View.VISIBLE);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new PreviewAdapter(workout.getExercises()));
            // Taps are caught by one touch listener on the whole list instead of a listener on
            // each row; long presses do nothing.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    onExerciseClicked(position);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));
        }

        findViewById(R.id.previewStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWorkout();
            }
        });
    }

    @Override
    public void onExerciseClicked(int position) {
        // Taps between rows give -1.
        if (position < 0 || position >= workout.getExercises().size()) {
            return;
        }
        Intent intent = new Intent(this, DetailExerciseActivity.class);
        // Only the tapped Exercise is passed on, not the whole workout.
        intent.putExtra(EXERCISE_DATA_KEY, workout.getExercises().get(position));
        startActivity(intent);
    }

    private void startWorkout() {
        // The finish screen is started before this one finishes, and it gets the full Workout.
        Intent finishIntent = new Intent(this, FinishActivity.class);
        finishIntent.putExtra(EXERCISE_DATA_KEY, workout);
        startActivity(finishIntent);

        // A custom workout has no level; it completes no day.
        Intent result = new Intent();
        result.putExtra(IS_REST_KEY, true);
        // A Workout with level 3 returns 3 under CHALLENGE_DAY_KEY; a null level returns 0.
        result.putExtra(CHALLENGE_DAY_KEY, workout.getLevel() != null ? workout.getLevel() : 0);
        // The result goes to whoever started this screen for a result; finishing here means Back
        // from the finish screen returns to the caller and skips the preview.
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Adapter over the workout's exercise list, held by reference as given.
     */
    private class PreviewAdapter extends RecyclerView.Adapter<PreviewLevelCard> {
        private final List<Exercise> exercises;

        PreviewAdapter(List<Exercise> exercises) {
            this.exercises = exercises;
        }

        @Override
        public PreviewLevelCard onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates its own card from the activity context.
            return new PreviewLevelCard(LevelPreviewActivity.this, parent);
        }

        @Override
        public void onBindViewHolder(PreviewLevelCard holder, int position) {
            holder.bind(exercises.get(position));
        }

        @Override
        public int getItemCount() {
            return exercises.size();
        }
    }
}
