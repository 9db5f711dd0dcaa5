/*
 * Abstract base for preview card view holders; it only passes the item view on to
 * RecyclerView.ViewHolder.
 */
package com.dalravio.dalravio.fitness.bodybuilding.preview.cards;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class PreviewCardHolder extends RecyclerView.ViewHolder {

    protected PreviewCardHolder(View itemView) {
        super(itemView);
    }

}
