/*
 * Base RecyclerView holder for custom exercise cards: it keeps a Context for subclasses and an
 * optional click listener, and makes each subclass fill its views from an untyped item in bind.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom.cards;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalravio.dalravio.fitness.bodybuilding.preview.ExerciseClickListener;

public abstract class CustomCardHolder extends RecyclerView.ViewHolder {
    protected Context context;
    private ExerciseClickListener listener;

    public CustomCardHolder(View itemView, Context _context) {
        super(itemView);
        context = _context;
    }

    /**
     * Does nothing until setListener has supplied a listener, so selections made before that are
     * dropped.
     */
    public void onItemSelected(int position) {
        if (listener != null) {
            listener.onExerciseClicked(position);
        }
    }

    public void setListener(ExerciseClickListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the given item to this holder's views.
     */
    public abstract void bind(Object obj);
}
