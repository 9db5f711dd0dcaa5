/*
 * Renders the 30-day challenge card. bind reads the progress id, challenge type and completed-day
 * count from AppSettings, then populateDays fills a RecyclerView with one DayItem per day through
 * a WorkoutDayAdapter. It then shows either the day list or, once all 30 days are done, a
 * congratulations panel. setRestDays must be called before bind, because populateDays reads the
 * rest-day list directly. The listener passed to setItemListener reaches the adapter and the
 * congratulations button only at bind time.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter.WorkoutDayAdapter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.DayItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.type.ChallengeType;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.util.BitmapUtils;
import com.dalravio.dalravio.fitness.bodybuilding.util.Logger;
import com.dalravio.dalravio.fitness.bodybuilding.util.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class ChallengeCard extends BaseCardHolder {
    @BindView(R.id.challengeLayout)
    LinearLayout challengeLayout;

    @BindView(R.id.congAgain)
    AppCompatTextView congAgain;

    @BindView(R.id.congImg)
    AppCompatImageView congImg;

    @BindView(R.id.congPlanName)
    AppCompatTextView congPlanName;

    @BindView(R.id.congShare)
    AppCompatTextView congShare;

    @BindView(R.id.congTitle)
    AppCompatTextView congTitle;

    @BindView(R.id.congratsLayout)
    LinearLayout congratsLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.titleChallengeDay)
    AppCompatTextView titleChallengeDay;
    /**
     * Set in bind before populateDays runs, because populateDays reads its type to look up the
     * completed-day count.
     */
    private ChallengeType challengeType;
    private Presenter listener;
    private WorkoutDayAdapter adapter;
    /**
     * Zero-based day indexes: a value of 0 marks day 1 as completed in populateDays.
     */
    private List<Integer> restDays;

    public ChallengeCard(Context c, ViewGroup parent) {
        this(c, LayoutInflater.from(c).inflate(R.layout.card_challenge, parent, false));
    }

    public ChallengeCard(Context c, View itemView) {
        super(itemView, c);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object item) {
        int dayProgressId = AppSettings.getInstance().getProgressId(context);
        challengeType = ChallengeType.getByType(AppSettings.getInstance().getChallengeType(context, dayProgressId));
        int challengeDay = AppSettings.getInstance().getCompletedDays(context, challengeType.getType(), dayProgressId);
        // Must come after the challengeType assignment above. It also rebuilds the adapter on
        // every bind.
        populateDays(dayProgressId);
        // All 30 days done: show the congratulations view instead of the day list
        if (challengeDay == 30) {
            showCongrats();
        } else {
            showChallenge();
        }
        // Zero and one get their own wording. Only counts of 2 or more scroll the list.
        if (challengeDay == 0) {
            titleChallengeDay.setText("Let's start workout");
        } else if (challengeDay == 1) {
            titleChallengeDay.setText(challengeDay + " day completed");
        } else {
            titleChallengeDay.setText(challengeDay + " " + context.getString(R.string.days) + " completed");
            // Adapter positions are zero-based while day numbers start at 1. For example,
            // challengeDay 5 scrolls to position 5, the card for day 6.
            mRecyclerView.scrollToPosition(challengeDay);
        }
    }

    private void showCongrats() {
        // INVISIBLE keeps the challenge layout's space, while showChallenge uses GONE for the
        // congratulations layout.
        challengeLayout.setVisibility(View.INVISIBLE);
        congratsLayout.setVisibility(View.VISIBLE);
        congPlanName.setText(context.getString(R.string.challenge));
        // The congratulations image is decoded scaled to the screen width.
        congImg.setImageBitmap(BitmapUtils.decodeScaledBitmap(context.getResources(), R.drawable.congrats,
                BitmapUtils.getScreenWidth(context)));
        // Click handlers are attached again on each bind that reaches 30 days, replacing the
        // earlier ones.
        congAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes null instead of a DayItem. Nothing happens unless a listener has been
                    // set.
                    listener.bindDay(null);
                }
            }
        });
        congShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.shareApp(context);
            }
        });
    }

    private void showChallenge() {
        challengeLayout.setVisibility(View.VISIBLE);
        congratsLayout.setVisibility(View.GONE);
    }

    /**
     * Builds days 1 through 30 from the stored completed count. Days at or below the count are
     * enabled, and days more than one past it are expanded. The day right after the count is
     * neither, so ChallengeDayCard shows it as the selectable next day. For example, with a count
     * of 3, days 1 to 3 are enabled, day 4 is plain, and days 5 to 30 are expanded.
     */
    private void populateDays(int dayProgressId) {
        List<DayItem> days = new ArrayList<>();
        int challengeDay = AppSettings.getInstance().getCompletedDays(context, challengeType.getType(), dayProgressId);
        // Debug logging only: one line per rest-day entry.
        for (int j = 0; j < restDays.size(); j++) {
            Logger.debug("Rest day: " + String.valueOf(restDays.get(j)));
        }
        for (int i = 1; i <= 30; i++) {
            DayItem item = new DayItem();
            item.setPosition(i);
            // Converts the one-based day number to the zero-based index stored in restDays.
            item.setCompleted(restDays.contains(i - 1));
            if (item.getPosition() <= challengeDay) {
                item.setEnabled(true);
            } else if (item.getPosition() > challengeDay + 1) {
                item.setExpanded(true);
            }
            days.add(item);
        }
        // A fresh layout manager and adapter replace any previous ones each time bind runs.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.clearFocus();
        adapter = new WorkoutDayAdapter(context, days, listener);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Stored for later use. It takes effect on the next bind, when the adapter and the again
     * button pick it up.
     */
    public void setItemListener(Presenter listener) {
        this.listener = listener;
    }

    /**
     * Must be non-null before bind, since populateDays iterates over it.
     */
    public void setRestDays(List<Integer> restDays) {
        this.restDays = restDays;
    }
}
