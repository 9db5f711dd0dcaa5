/*
 * Builds the first home tab as one list of Workout objects. Real workouts carry index -1, and the
 * other rows are placeholder Workouts whose index picks a card. The list goes to CardAdapter with
 * a padding view at row 0, and a touch listener maps tapped rows back to the list. A workout row
 * opens its preview only after the preview ad closes.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdClosedListener;
import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.custom.CustomPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.data.WorkoutPlan;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.BaseTabFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.listener.TabListener;
import com.dalravio.dalravio.fitness.bodybuilding.preview.LevelPreviewActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab one: the workouts of the default plan under a label, then the custom workout, reminder,
 * weight and rate question cards. Tapping a workout opens its preview, tapping the custom workout
 * card the custom workout screen.
 */
public class WorkoutsFragment extends BaseTabFragment implements TabListener, CardActions {
  /**
   * Card indexes that CardAdapter turns into its view types; a workout keeps -1.
   */
  private static final int INDEX_LABEL = 5;
  private static final int INDEX_CUSTOM = 3;
  private static final int INDEX_RATE = 4;
  private static final int INDEX_REMINDER = 7;
  private static final int INDEX_WEIGHT = 8;

  private RecyclerView recyclerView;
  private CardAdapter adapter;
  private List<Workout> items;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_workouts, container, false);
    recyclerView = (RecyclerView) view.findViewById(R.id.workoutsRecycler);
    setupRecyclerView();
    return view;
  }

  private void setupRecyclerView() {
    // The host must be HomeActivity; the cast throws for any other activity.
    WorkoutPlan plan = ((HomeActivity) getActivity()).getDefaultPlan();

    items = new ArrayList<>();
    // The order here is the on-screen order: the label, the plan's workouts, then the custom,
    // reminder, weight and rate cards.
    items.add(card(INDEX_LABEL));
    items.addAll(plan.getWorkouts());
    items.add(card(INDEX_CUSTOM));
    items.add(card(INDEX_REMINDER));
    items.add(card(INDEX_WEIGHT));
    items.add(card(INDEX_RATE));

    // The padding view takes position 0, so row n shows items[n - 1].
    View paddingView = LayoutInflater.from(getActivity()).inflate(R.layout.padding, null);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new CardAdapter(getActivity(), items, paddingView, this, this);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Position 0 is the padding view, and -1 a tap between rows.
        if (position < 1 || position > items.size()) {
          return;
        }
        // With the padding view at row 0, row 2 reads items[1], the plan's first workout, because
        // items[0] is the label.
        Workout workout = items.get(position - 1);
        // Only workouts (-1) and the custom card react to taps; the label, reminder, weight and
        // rate rows fall through without doing anything.
        if (workout.getIndex() == -1) {
          openLevelPreview(workout);
        } else if (workout.getIndex() == INDEX_CUSTOM) {
          startActivity(new Intent(getActivity(), CustomPreviewActivity.class));
        }
      }

      @Override
      public void onItemLongClick(View view, int position) {
      }
    }));
  }

  /**
   * A bare Workout that only carries a card index; no name or exercises are set on it.
   */
  private static Workout card(int index) {
    Workout workout = new Workout();
    workout.setIndex(index);
    return workout;
  }

  private void openLevelPreview(Workout workout) {
    // The intent is built before the ad so the listener starts exactly this intent, and it is
    // final so the anonymous class can use it.
    final Intent intent = new Intent(getActivity(), LevelPreviewActivity.class);
    intent.putExtra(LevelPreviewActivity.EXERCISE_DATA_KEY, workout);
    ((HomeActivity) getActivity()).showPreviewAd(new AdClosedListener() {
      @Override
      public void onAdClosed() {
        // The preview starts only when the ad reports closed, so the ad call decides when the tap
        // takes effect.
        startActivity(intent);
      }
    });
  }

  @Override
  public void onSyncRequested() {
    // A sync only redraws the existing rows; the list itself is not rebuilt.
    adapter.notifyDataSetChanged();
  }

  /**
   * The rate question card asks to go once it is answered.
   */
  @Override
  public void refreshDay(int position) {
    // The position argument is ignored. The rate card is found by its index, only the first match
    // is removed, and nothing happens if it is already gone.
    for (Workout item : items) {
      if (item.getIndex() == INDEX_RATE) {
        adapter.removeItem(item);
        return;
      }
    }
  }

  /**
   * This tab has no level, redo or reset actions, so these callbacks do nothing.
   */
  @Override
  public void onLevelSelected(int i) {
  }

  @Override
  public void onRedoClick() {
  }

  @Override
  public void confirmReset() {
  }
}
