/*
 * Lists workout days in a RecyclerView, one WorkoutDayCard per DayItem. Each item's level is
 * reported as its view type, which only keeps separate recycling pools, since onCreateViewHolder
 * builds the same presenter-wired card for every type. Binding hands the DayItem at that position
 * straight to its card, with no header offset.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.detail.card.WorkoutDayCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.DayItem;

import java.util.List;

public class WorkoutDayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DayItem> items;

    private Presenter presenter;

    public WorkoutDayAdapter(Context context, List<DayItem> items, Presenter presenter) {
        this.context = context;
        this.items = items;
        this.presenter = presenter;
    }

    /**
     * Rows of different levels never reuse each other's holders, even though the holders are the
     * same kind.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLevel();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            default:
                WorkoutDayCard card = new WorkoutDayCard(context, parent);
                card.setItemListener(presenter);
                return card;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires WorkoutDayCard to be a BaseCardHolder; row n always shows item n.
        DayItem item = items.get(position);
        ((BaseCardHolder)holder).bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
