/*
 * Shows a scrolling list of chart and label cards, plus two cards that open the promotion and
 * reminder screens. onAttach stores the host activity, onCreateView binds the views and builds the
 * list through setupRecyclerView, and onResume redraws the list. The fragment is also the
 * ScrollListener for its adapter. Scroll deltas are summed into one offset, copied into every
 * ListItem, and the list is redrawn so the cards can read it.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.PromotionActivity;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.BaseTabFragment;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.model.ListItem;
import com.dalravio.dalravio.fitness.bodybuilding.reminder.ReminderActivity;
import com.dalravio.dalravio.fitness.bodybuilding.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseTabFragment implements ScrollListener {
  @BindView(R.id.scrollable)
  RecyclerView recyclerView;

  /**
   * Set in onAttach, which runs before onCreateView, so it is available when setupRecyclerView
   * builds the layout manager and adapter.
   */
  HomeActivity activity;
  List<ListItem> items;
  MoreAdapter adapter;
  /**
   * Running total of scroll deltas, which onScroll keeps at zero or below.
   */
  private int scrollOffset = 0;
  private View paddingView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_more, container, false);
    ButterKnife.bind(this, view);
    // Inflated with no parent and passed to MoreAdapter as the header view shown at position 0.
    paddingView = LayoutInflater.from(getActivity()).inflate(R.layout.padding, null);
    setupRecyclerView();

    view.findViewById(R.id.promoteCard).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getContext(), PromotionActivity.class));
      }
    });

    view.findViewById(R.id.reminder_card).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(getContext(), ReminderActivity.class));
      }
    });

    return view;
  }

  private void setupRecyclerView() {

    // Through MoreAdapter's type mapping, these two items become a LabelCard and then a
    // ChartWeekCard below the header.
    items = new ArrayList<>();
    ListItem item = new ListItem();
    item.setType(5);
    ListItem item2 = new ListItem();
    item2.setType(-1);
    items.add(0, item);
    items.add(1, item2);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    adapter = new MoreAdapter(activity, items, paddingView, this);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnItemTouchListener(
        new RecyclerItemClickListener(activity, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
          @Override public void onItemClick(View view, int position) {

          }

          @Override public void onItemLongClick(View view, int position) {

          }
        }));
    // onSyncRequested uses the adapter field, so it has to come after the adapter is created
    // above.
    onSyncRequested();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof Activity) {
      this.activity = (HomeActivity) context;
    }
  }

  // Home only shows and hides its tabs, so a workout finished meanwhile is read again here.
  @Override public void onResume() {
    super.onResume();
    onSyncRequested();
  }

  /**
   * Redraws every row from the current items; adapter is null until setupRecyclerView has run.
   */
  public void onSyncRequested() {
    adapter.notifyDataSetChanged();
  }

  @Override public void onScroll(int delta) {
    scrollOffset = scrollOffset + delta;
    // Example: starting from 0, a delta of -30 gives -30; a following delta of +50 would give 20,
    // which is cut back to 0.
    if (scrollOffset > 0) scrollOffset = 0;
    for (ListItem item : items) {
      item.setValue(scrollOffset);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
