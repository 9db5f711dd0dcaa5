/*
 * Swaps a list for a placeholder view when its adapter holds nothing but a header row. An adapter
 * data observer is registered in setAdapter and also run once at that moment. On each change it
 * checks the item count and shows either the empty view or this list, hiding the other. Until
 * setEmptyView is called the observer does nothing, so visibility stays as it was until the next
 * data change.
 */
package com.dalravio.dalravio.fitness.bodybuilding.reminder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerViewEmptySupport extends com.f.a.a.a.a_2 {
    private View emptyView;

    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = getAdapter();

            if (adapter != null && emptyView != null) {
                // only the header row is left, so the list counts as empty
                if (adapter.getItemCount() == 1) {
                    emptyView.setVisibility(View.VISIBLE);
                    setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);
                }
            }
        }
    };

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);

        // Run once now so the starting count sets visibility without waiting for a change event.
        dataObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
