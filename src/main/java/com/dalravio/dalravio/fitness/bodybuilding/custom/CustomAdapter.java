/*
 * Feeds a list of exercises to a RecyclerView as one of two card kinds. The kind depends on
 * whether the exercise has a name. The single callback passed in is cast to the listener interface
 * the card needs. Each bind also hands the card the preview click listener.
 */
package com.dalravio.dalravio.fitness.bodybuilding.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dalravio.dalravio.fitness.bodybuilding.custom.cards.CustomCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.custom.cards.CustomExLevelCard;
import com.dalravio.dalravio.fitness.bodybuilding.custom.cards.CustomExSavedCard;
import com.dalravio.dalravio.fitness.bodybuilding.data.Exercise;
import com.dalravio.dalravio.fitness.bodybuilding.preview.ExerciseClickListener;

import java.util.List;

/**
 * Custom workout adapter.
 * Items without a name are shown as saved-list cards, all others as level cards.
 */
public class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Exercise> items;
    private CustomCallback listener;
    private ExerciseClickListener previewCallback;


    public CustomAdapter(Context context, List<Exercise> items,
                         CustomCallback listener, ExerciseClickListener previewCallback) {
        super();
        this.context = context;
        this.items = items;
        this.previewCallback = previewCallback;
        this.listener = listener;

    }

    @Override
    public int getItemViewType(int position) {
        Exercise exercise = items.get(position);
        // An exercise with a null name gets type 2, the saved-list card; any named exercise gets
        // type 1.
        if (exercise.getName() == null) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 2 builds a level card.
        if (viewType != 2) {
            holder = new CustomExLevelCard(context, parent);
            ((CustomExLevelCard) holder).setLevelListener((LevelSelectListener) listener);
        } else {
            holder = new CustomExSavedCard(context, parent);
            ((CustomExSavedCard) holder).setSavedListener((SavedListListener) listener);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made in onCreateViewHolder must be a CustomCardHolder, or this cast fails.
        CustomCardHolder mHolder = (CustomCardHolder) holder;
        mHolder.bind(items.get(position));
        // The preview listener is set on every bind because recycled holders are reused for other
        // positions.
        mHolder.setListener(previewCallback);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
