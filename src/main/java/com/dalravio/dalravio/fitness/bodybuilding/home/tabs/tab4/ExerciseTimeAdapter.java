/*
 * Shows a list of exercises as rows, binding the Exercise at each position to its own
 * ExerciseTimeItemCard. The adapter keeps the caller's list reference, so the count and contents
 * follow that list once the caller notifies a change.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab4.othercards.ExerciseTimeItemCard;

import java.util.List;

public class ExerciseTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<Exercise> items;
  private Context context;

  public ExerciseTimeAdapter(Context context, List<Exercise> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return new ExerciseTimeItemCard(context, viewGroup);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // onCreateViewHolder returns an ExerciseTimeItemCard for every view type, so this cast holds
    // for any row.
    final ExerciseTimeItemCard itemCard = (ExerciseTimeItemCard) viewHolder;
    itemCard.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
