/*
 * Feeds a RecyclerView with challenge rows, optionally topped by a fixed header view.
 * getItemViewType maps each ChallengeItem's index to a view type, and onCreateViewHolder turns
 * that type into a card wired to the presenter, the listener or the rest-day list.
 * onBindViewHolder then attaches cardActions and binds the item. getItemViewType, onBindViewHolder
 * and getItemCount all apply one shift: with a header, row 0 is the header and row n shows item
 * n−1. Challenge cards receive rest days only if setDayIds ran before they were created, and
 * removeItem keeps the list and the shown rows in step.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.callback.CardActions;
import com.dalravio.dalravio.fitness.bodybuilding.finish.cards.RateQuestionCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.ReminderCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.SimpleCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.BaseContract;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.contract.Presenter;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.model.ChallengeItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card.ChallengeCard;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.card.ChallengeTitleCard;

import java.util.List;

public class ChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Passed to each ChallengeCard as its challenge listener.
     */
    private BaseContract listener;
    /**
     * Given to ChallengeCard as its item listener and to ChallengeTitleCard as its presenter.
     */
    private Presenter presenter;
    private List<ChallengeItem> items;
    /**
     * Rest-day ids handed to ChallengeCard holders when they are created; null until setDayIds is
     * called.
     */
    private List<Integer> dayIds;
    /**
     * Set on every holder at bind time, whatever its type.
     */
    private CardActions cardActions;
    /**
     * When null, the list has no header row and items start at row 0.
     */
    private View headerView;

    public ChallengeAdapter(Context context, List<ChallengeItem> items,
                            View headerView, Presenter presenter,
                            BaseContract listener, CardActions cardActions) {
        this.context = context;
        this.items = items;
        this.presenter = presenter;
        this.listener = listener;
        this.cardActions = cardActions;
        this.headerView = headerView;
    }

    /**
     * Row 0 yields type 0 (the header) whatever its item's index, so without a header type 0 never
     * occurs. Other rows take their item's index when it is 4, 6, 7 or 10, and type 11 otherwise.
     * Example with a header: row 3 reads items.get(2), and an index of 10 gives type 10.
     */
    @Override
    public int getItemViewType(int position) {
        // Without a header every row is an item, so rows are counted as if the header took row 0.
        if (headerView == null) position++;
        // position 0 is the header row; item positions are shifted by one
        int pos = position > 0 ? position - 1 : position;
        switch (items.get(pos).getIndex()) {

            case 4:
                if (position == 0) {
                    return 0;
                }
                return 4;

            case 10:
                if (position == 0) {
                    return 0;
                }
                return 10;

            case 6:
                if (position == 0) {
                    return 0;
                }
                return 6;

            case 7:
                if (position == 0) {
                    return 0;
                }
                return 7;

            default:
                if (position == 0) {
                    return 0;
                }
                return 11;
        }
    }

    /**
     * Type 6 has no case of its own here, so rows whose item index is 6 get a holder built on
     * headerView, the same as the header row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {

            case 7:
                return new ReminderCard(context, parent);

            case 4:
                return new RateQuestionCard(context, parent);

            case 11: {
                ChallengeCard card = new ChallengeCard(context, parent);
                // The card gets the dayIds list held at this moment; a later setDayIds call does
                // not reach cards already created.
                card.setRestDays(dayIds);
                card.setItemListener(presenter);
                card.setChallengeListener(listener);
                return card;
            }

            case 10: {
                ChallengeTitleCard card = new ChallengeTitleCard(context, parent);
                card.setPresenter(presenter);
                return card;
            }

            default:
                // header row and any other type
                return new SimpleCardHolder(context, headerView);

        }
    }

    /**
     * Uses the same row-to-item shift as getItemViewType, so the header row at position 0 is bound
     * with items.get(0). Every holder from onCreateViewHolder must be a BaseCardHolder for the
     * casts to succeed, and cardActions is set before bind so the card already has its listener
     * while binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (headerView == null) position++;
        int pos = position > 0? position - 1 : 0;
        ChallengeItem item = items.get(pos);
        ((BaseCardHolder)holder).setItemListener(cardActions);
        ((BaseCardHolder)holder).bind(item);
    }

    /**
     * One extra row for the header when there is one; for example, 5 items with a header give 6
     * rows.
     */
    @Override
    public int getItemCount() {
        if (headerView == null) return items.size();
        return items.size() + 1;
    }

    /**
     * indexOf relies on equals, which ChallengeItem does not override, so only that exact object
     * is removed, and only its first occurrence. A null or absent item changes nothing. Example:
     * with a header and five items, removing index 2 reports row 3 removed, then a change starting
     * at row 3 with a count of 4.
     */
    public void removeItem(ChallengeItem item) {
        if (item != null) {
            int position = items.indexOf(item);
            if (position >= 0 && position <= items.size() - 1) {
                items.remove(position);
                // The item's row is one below its index when the header takes row 0.
                int row = headerView == null ? position : position + 1;
                notifyItemRemoved(row);
                // Rebinds the rows from that row onward, because their items have shifted by one.
                notifyItemRangeChanged(row, items.size());
            }
        }
    }

    /**
     * Must be called before challenge cards are created for them to receive the list.
     */
    public void setDayIds(List<Integer> dayIds) {
        this.dayIds = dayIds;
    }

}
