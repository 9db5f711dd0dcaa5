/*
 * Supplies the rows for a list of labels, pairing each label by index with an icon resource. Every
 * call to getView inflates a new row, then sets its text from labels and its image from iconIds at
 * the same position.
 */
package com.dalravio.dalravio.fitness.bodybuilding.calculators;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class CalculatorListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] labels;
    private final Integer[] iconIds;

    public CalculatorListAdapter(Activity activity, String[] labels, Integer[] iconIds) {
        super(activity, R.layout.layout_lista_vjezbe_2, labels);
        this.activity = activity;
        this.labels = labels;
        this.iconIds = iconIds;
    }

    @Override
    public View getView(int position,View view,ViewGroup parent) {
        View rowView=activity.getLayoutInflater().inflate(R.layout.layout_lista_vjezbe_3, null,true);

        ImageView imageView = rowView.findViewById(R.id.imageViewListaVjezbe2);

        TextView txtTitle = rowView.findViewById(R.id.textLista);


        // labels and iconIds share one position index, so iconIds must hold at least as many
        // entries as labels or this line throws.
        txtTitle.setText(labels[position]);

        imageView.setImageResource(iconIds[position]);


        return rowView;

    }
}
