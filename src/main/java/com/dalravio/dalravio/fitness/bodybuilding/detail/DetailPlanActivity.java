/*
 * Shows a challenge chosen by a ChallengeType read from the Intent. The plan comes from
 * DataLoader, and the completed-day count for that type and user level comes from AppSettings.
 * Tapping a day or Start opens LevelPreviewActivity with that day's workout, scaled by the
 * challenge's factor, after an interstitial. A RESULT_OK carrying the rest flag for the next day
 * raises currentDay and stores it. currentDay mirrors the stored count and decides which days
 * bindDay opens. The plan and list are rebuilt on every resume that follows a pause.
 */
package com.dalravio.dalravio.fitness.bodybuilding.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdClosedListener;
import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.data.WorkoutPlan;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter.ChallengeAdapter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.ChallengeItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.DayItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.BaseContract;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.ChallengeType;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.DataType;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppConfig;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.util.DataLoader;
import com.dalravio.dalravio.fitness.bodybuilding.util.Logger;
import com.dalravio.dalravio.fitness.bodybuilding.util.RecyclerItemClickListener;
import com.dalravio.dalravio.fitness.bodybuilding.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class DetailPlanActivity extends BaseBillingActivity implements CardActions, BaseContract, Presenter {


    @BindView(R.id.recycle30Days)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.startChallenge)
    AppCompatButton startChallenge;
    private ChallengeAdapter adapter;
    private List<ChallengeItem> levels;
    /**
     * Number of completed days. A day opens only when its position is at most currentDay + 1.
     */
    private int currentDay = 0;
    private WorkoutPlan plan;
    /**
     * Stays NONE when the Intent has no type extra.
     */
    private ChallengeType challengeType = ChallengeType.NONE;
    private View paddingView;
    private int userLevel;
    /** The list's tap listener, replaced on each rebuild so that only one is attached. */
    private RecyclerItemClickListener itemClickListener;
    /**
     * Set in onPause so that the next onResume reloads the plan.
     */
    private boolean needsRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_plan);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Read once. Every progress read and write in this activity is keyed by this level and the
        // challenge type.
        userLevel = AppSettings.getInstance().getUserLevel(this);

        Intent intent = getIntent();
        // Without this extra, challengeType stays NONE and no plan is loaded, so plan and adapter
        // stay null.
        if(intent != null && intent.hasExtra("com.dalravio.dalravio.fitness.bodybuilding_LEVEL_DATA_KEY")) {
            challengeType = ChallengeType.getByType(intent.getIntExtra("com.dalravio.dalravio.fitness.bodybuilding_LEVEL_DATA_KEY", 0));
            toolbar.setTitle(getString(challengeType.getTitleResId()));
            int completedDays = AppSettings.getInstance().getCompletedDays(this, challengeType.getType(), userLevel);

            // The Start button is hidden once 30 days are completed.
            startChallenge.setVisibility(completedDays == 30 ? View.GONE : View.VISIBLE);
            loadPlan();
        }
        showNativeAdRarely();
        loadBanner((LinearLayout)findViewById(R.id.ad_linear));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate skips the reload, because onCreate has already loaded
        // the plan. When returning from the preview, onActivityResult runs before onResume, so the
        // rebuild here shows the count stored there.
        if(needsRefresh) {
            needsRefresh = false;
            loadPlan();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        needsRefresh = true;
    }

    @OnClick({R.id.level_prev_redo, R.id.startChallenge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.level_prev_redo:
                onRedoClick();
                break;
            case R.id.startChallenge:
                // Start opens the next day after the stored count. For example, 4 completed days
                // opens day 5, matched against the workout levels in the plan.
                int maxDay = AppSettings.getInstance().getCompletedDays(this, challengeType.getType(), userLevel) + 1;
                Workout scaledPlan = plan.applyScale(maxDay, challengeType.getScaleFactor());
                openPreview(scaledPlan);
                break;
        }
    }

    @Override
    public void onLevelSelected(int i) {
        if(adapter!=null){
            adapter.removeItem(findLevel(4));
        }
    }

    @Override
    public void refreshDay(int position) {
    }

    @Override
    public void confirmReset() {
    }

    @Override
    public void onChangePlanClick() {
        Logger.debug("onChangePlanClick ... ");
        loadPlan();
    }

    @Override
    public void bindDay(DayItem item) {
        // A null item sets the stored count to 0. Otherwise, completed days and the next day open.
        // For example, with currentDay 3, days up to 4 open and day 5 shows the toast.
        if (item == null) {
            currentDay = 0;
            AppSettings.getInstance().setCompletedDays(this, currentDay, challengeType.getType(), userLevel);
            adapter.notifyDataSetChanged();
        } else if (item.getPosition() <= currentDay) {
            Workout scaledPlan = plan.applyScale(item.getPosition(), challengeType.getScaleFactor());
            openPreview(scaledPlan);
        } else if(item.getPosition() == currentDay+1){
            Workout scaledPlan = plan.applyScale(item.getPosition(), challengeType.getScaleFactor());
            openPreview(scaledPlan);
        } else {
            Toast.makeText(this, "Please complete previous level first", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRedoClick() {
        // The reset runs only inside the dialog's confirm callback. It clears progress through
        // resetProgress and also writes a count of 0 before refreshing the list.
        DialogHelper.getInstance().showResetDialog(DetailPlanActivity.this, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                AppSettings.getInstance().resetProgress(DetailPlanActivity.this, challengeType.getType(), userLevel);
                currentDay = 0;
                AppSettings.getInstance().setCompletedDays(DetailPlanActivity.this, currentDay, challengeType.getType(), userLevel);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void startLevel(int level) {
        AppSettings.getInstance().setLevelSelected(this, true);
        adapter.removeItem(findLevel(level));
    }

    private ChallengeItem findLevel(int level) {
        for (ChallengeItem item : levels) {
            if (item.getIndex() == level) {
                return item;
            }
        }
        // Returns a new empty item instead of null when no index matches.
        return new ChallengeItem();
    }

    private void openPreview(Workout plan) {
        // The request code AppConfig.dataVersion must match the check in onActivityResult, or the
        // result is ignored.
        final Intent workoutIntent = new Intent(this, LevelPreviewActivity.class);
        workoutIntent.putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, plan);
        workoutIntent.putExtra("com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_DATA_TYPE_KEY", DataType.CHALLENGE.getType());
        workoutIntent.putExtra("com.dalravio.dalravio.fitness.bodybuilding_EXERCISE_CHALLENGE_DAY_TYPE_KEY", challengeType.getType());

        showInterstitialOrSkip(new AdClosedListener() {
            @Override
            public void onAdClosed() {
                // The preview starts only after the interstitial closes or is skipped.
                startActivityForResult(workoutIntent, AppConfig.dataVersion);
            }
        });
    }

    private void loadPlan() { // Load challenge plan
        // The plan is reloaded, and currentDay is reset from the stored count, before the list is
        // rebuilt.
        plan = DataLoader.loadChallengePlan(this, challengeType);

        int maxDay = AppSettings.getInstance().getCompletedDays(this, challengeType.getType(), userLevel);

        currentDay = maxDay;
        setupRecycler();
    }

    private void setupRecycler() {

        // The list holds a single ChallengeItem with index 11. The adapter also gets the positions
        // of empty workouts through setDayIds.
        levels = new ArrayList<>();

        ChallengeItem item = new ChallengeItem();
        item.setIndex(11);
        levels.add(item);

        paddingView = LayoutInflater.from(this).inflate(R.layout.padding, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);

        adapter = new ChallengeAdapter(this, levels, paddingView, this, this, this);
        adapter.setDayIds(plan.getEmptyWorkoutIndexes());

        mRecyclerView.setAdapter(adapter);
        // Each resume after a pause rebuilds the list, so the old listener is removed first to
        // stop taps from firing twice.
        if (itemClickListener != null) {
            mRecyclerView.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new RecyclerItemClickListener(this, mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Logger.debug("Clicked on item " + position);
                // Ignores taps outside the list, such as on the padding view.
                if (position < 0 || position > levels.size() - 1) {
                    return;
                }
                ChallengeItem item = levels.get(position);
                // Only an item with index 7 reacts. setLevelSelected is called here and again
                // inside startLevel.
                if (item.getIndex() != 7) {
                    return;
                }
                AppSettings.getInstance().setLevelSelected(DetailPlanActivity.this, true);
                startLevel(item.getIndex());
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mRecyclerView.addOnItemTouchListener(itemClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The count advances only when the result is OK, the request code matches, the rest flag
        // is true, and the returned day is exactly currentDay + 1. For example, with currentDay 4,
        // day 5 stores 5, while a replayed day 3 changes nothing.
        if (resultCode == RESULT_OK && requestCode == AppConfig.dataVersion) {
            if (data != null && data.getBooleanExtra(LevelPreviewActivity.IS_REST_KEY, false)) {
                int day = data.getIntExtra(LevelPreviewActivity.CHALLENGE_DAY_KEY, 0);
                if (day == currentDay + 1) {
                    currentDay++;
                    AppSettings.getInstance().setCompletedDays(this, currentDay, challengeType.getType(), userLevel);
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }
}
