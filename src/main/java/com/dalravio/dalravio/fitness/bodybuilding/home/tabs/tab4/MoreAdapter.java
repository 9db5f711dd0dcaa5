/*
 * Feeds a RecyclerView with a header row followed by one card per ListItem, choosing the card
 * class from the item's type. getItemViewType maps item types to view types, onCreateViewHolder
 * turns those into cards, and onBindViewHolder hands each card its item. Position 0 is the header,
 * and every later position reads the item one index back.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards.ChartCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards.ChartWeekCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards.LabelCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.chart.cards.PlaceholderCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.model.ListItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards.ExerciseTimeCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards.PollCard;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<ListItem> items;
  private Context context;
  private View headerView;
  private ScrollListener scrollListener;

  public MoreAdapter(Context context, List<ListItem> items, View headerView,
      ScrollListener scrollListener) {
    this.context = context;
    this.items = items;
    this.headerView = headerView;
    this.scrollListener = scrollListener;
  }

  @Override
  public int getItemViewType(int position) {
    // position 0 is the header view, so items are shifted by one after it
    int newPosition = position > 0 ? position - 1 : position;
    switch (items.get(newPosition).getType()) {
      case 4:
        return position != 0 ? 4 : 0;
      case 5:
        return position != 0 ? 5 : 0;
      case 6:
        return position != 0 ? 6 : 0;
      case -1:
        return position != 0 ? -1 : 0;
    }
    // Past the header, types other than 4, 5, 6 and -1 become 3, which onCreateViewHolder builds
    // as a placeholder, the same as 0.
    return position == 0 ? 0 : 3;
  }

  @Override
  public int getItemCount() {
    if (headerView == null) {
      return items.size();
    }
    return items.size() + 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    switch (viewType) {
      case -1:
        return new ChartWeekCard(context, viewGroup);
      case 4:
        return new PollCard(context, viewGroup);
      case 5:
        // LabelCard is the only card given the scroll listener.
        LabelCard labelCard = new LabelCard(context, viewGroup);
        labelCard.setScrollListener(scrollListener);
        return labelCard;
      case 6:
        return new ExerciseTimeCard(context, viewGroup);
    }
    return new PlaceholderCard(context, headerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    final ChartCard cItemCard;
    // The header row also binds the item at index 0, the same item that position 1 shows.
    int newPosition = position > 0 ? position - 1 : 0;
    cItemCard = (ChartCard) viewHolder;
    cItemCard.bind(items.get(newPosition));
  }
}
