package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.finish.cards.RateQuestionCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.listener.TabListener;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.CustomWorkoutCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.LabelCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.ReminderCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.SimpleCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.WeightCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.WorkoutCard;

import java.util.List;

/**
 * Adapter position 0 shows the passed-in view. Positions 1..n show items[position - 1]. With
 * headerView set, 4 items give 5 rows.
 */
public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Workout> items;
    private View headerView;
    private CardActions cardActions;
    private TabListener tabListener;

    public CardAdapter(Context context, List<Workout> items, View headerView, CardActions cardActions, TabListener tabListener) {
        this.context = context;
        this.items = items;
        this.headerView = headerView;
        this.cardActions = cardActions;
        this.tabListener = tabListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Without headerView every row is an item, so rows are counted as if it took row 0.
        if (headerView == null) position++;
        // Positions 0 and 1 both read items[0], so items must not be empty. At position 0 the
        // index only reaches the switch, which returns 0 there.
        final int internalPosition = position > 0 ? position - 1 : position;
        final int index = items.get(internalPosition).getIndex();

        // position 0 always shows the view passed in (type 0)
        switch (index) {
            // Each listed index returns the view type of the same number. A new index needs a case
            // here and a matching case in onCreateViewHolder.
            case 3:
                return position != 0 ? 3 : 0;
            case 4:
                return position != 0 ? 4 : 0;
            case 5:
                return position != 0 ? 5 : 0;
            case 7:
                return position != 0 ? 7 : 0;
            case 8:
                return position != 0 ? 8 : 0;
            default:
                // -1 is a regular workout card
                return position != 0 ? -1 : 0;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is for the view at position 0. Without it the last item would never get a
        // row.
        return headerView == null ? items.size() : items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case -1:
                holder = new WorkoutCard(context, parent);
                break;
            case 3:
                holder = new CustomWorkoutCard(context, parent);
                break;
            case 4:
                holder = new RateQuestionCard(context, parent);
                break;
            case 5:
                holder = new LabelCard(context, parent);
                break;
            case 7:
                holder = new ReminderCard(context, parent);
                break;
            case 8:
                holder = new WeightCard(context, parent);
                break;
            // Type 0 and any unlisted type land here. They wrap headerView itself instead of
            // inflating a layout.
            default:
                holder = new SimpleCardHolder(context, headerView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (headerView == null) position++;
        // Position 3 binds items[2]. Position 0 binds items[0] into the holder that wraps
        // headerView.
        final int internalPosition = position > 0 ? position -1 : 0;
        // position - 1 because the list start is at the second item
        Workout workout = items.get(internalPosition);
        ((BaseCardHolder) holder).setItemListener(cardActions);
        ((BaseCardHolder) holder).setCardListener(tabListener);
        ((BaseCardHolder) holder).bind(workout);
    }

    /**
     * Removes the item at this list index, then notifies its row and every row after it, so the
     * following cards re-bind.
     */
    public void removeItemAt(final int position) {
        items.remove(position);
        // The item's row is one below its index when headerView takes row 0.
        int row = headerView == null ? position : position + 1;
        notifyItemRemoved(row);
        notifyItemRangeChanged(row, items.size());
    }

    public void removeItem(Workout workout) {
        // indexOf matches by equals. A workout not in the list gives -1, and remove(-1) throws
        // IndexOutOfBoundsException.
        removeItemAt(items.indexOf(workout));
    }
}
