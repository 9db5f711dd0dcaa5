/*
 * Draws each diet plan row from layout_lista_vjezbe_2, putting the label and icon that share the
 * row's index into it. Because the label array is passed to ArrayAdapter, it sets the row count,
 * and the icon array must be at least as long.
 */
package com.dalravio.dalravio.fitness.bodybuilding.nutrition;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.R;

public class DietPlanAdapter extends ArrayAdapter<String>
{
    private final Activity activity;
    private final String[] labels;
    private final Integer[] icons;

    public DietPlanAdapter(Activity context, String[] label, Integer[] icon)
    {
        super(context, R.layout.layout_lista_vjezbe_2, label);
        activity = context;
        labels = label;
        icons = icon;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // A new row is inflated on every call and the recycled view argument is ignored, so no row
        // view is reused while scrolling.
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.layout_lista_vjezbe_2, null, true);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.imageViewListaVjezbe2);
        TextView textView = (TextView) rowView.findViewById(R.id.textLista);
        // Both arrays are indexed by the same position, so they have to stay parallel.
        textView.setText(labels[position]);
        imageView.setImageResource(icons[position]);

        return rowView;
    }
}
