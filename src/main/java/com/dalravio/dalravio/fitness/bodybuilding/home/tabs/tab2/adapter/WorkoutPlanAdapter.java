/*
 * Shows workout plan images in a RecyclerView and reports which one the user taps. The row count
 * comes from the planIds list, but each row's picture is chosen by its position alone. A tap
 * reports that position through OnPlanSelectedListener. setListener may be called at any time,
 * because the click handler reads the listener field when the tap happens.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab2.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;

import java.util.ArrayList;
import java.util.List;

public class WorkoutPlanAdapter extends RecyclerView.Adapter<WorkoutPlanAdapter.ViewHolder> {

    private final Context context;
    /**
     * Only its size is used; the ids themselves never choose an image. The constructor replaces
     * this empty default with the caller's list.
     */
    private List<Integer> planIds = new ArrayList<>();

    private OnPlanSelectedListener listener;

    public WorkoutPlanAdapter(Context context, List planIds) {
        this.context = context;
        this.planIds = planIds;
    }

    public void setListener(OnPlanSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public WorkoutPlanAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                            final int viewType) {
        // Inflated with the parent's layout params but not attached, as RecyclerView attaches the
        // row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_plan,
                parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final WorkoutPlanAdapter.ViewHolder holder, final int pos) {
        int img;
        // Positions 0 to 14 each map to a fixed drawable. Any later position falls back to bb_1,
        // so with 17 rows, rows 15 and 16 both show that picture.
        switch (pos) {
            case 0:
                img = R.drawable.bb_1;
                break;
            case 1:
                img = R.drawable.bb_2;
                break;
            case 2:
                img = R.drawable.bb_3;
                break;
            case 3:
                img = R.drawable.ft_1;
                break;
            case 4:
                img = R.drawable.ft_2;
                break;
            case 5:
                img = R.drawable.ft_3;
                break;
            case 6:
                img = R.drawable.power_1;
                break;
            case 7:
                img = R.drawable.power_2;
                break;
            case 8:
                img = R.drawable.power_3;
                break;
            case 9:
                img = R.drawable.plan_fitness_junior;
                break;
            case 10:
                img = R.drawable.plan_tranformer;
                break;
            case 11:
                img = R.drawable.plan_fitness_general;
                break;
            case 12:
                img = R.drawable.plan_antagonist;
                break;
            case 13:
                img = R.drawable.plan_same_muscle;
                break;
            case 14:
                img = R.drawable.plan_triset;
                break;
            default:
                img = R.drawable.bb_1;
        }
        holder.imagePlan.setImageResource(img);
        // The lambda captures the position at bind time; only a rebind updates it.
        holder.root.setOnClickListener(view -> onPlanClick(pos, view));
    }

    /**
     * Taps made before a listener is set are dropped; the view argument is not used.
     */
    private void onPlanClick(int pos, View view) {
        if (listener != null) {
            listener.onPlanSelected(pos);
        }
    }

    @Override
    public int getItemCount() {
        return planIds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_plan)
        public ImageView imagePlan;
        /**
         * The whole inflated item view, used as the click target.
         */
        public View root;

        public ViewHolder(View v) {
            super(v);
            root = v;
            // Fills imagePlan through WorkoutPlanAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, v);
        }
    }

    public interface OnPlanSelectedListener {

        /**
         * Receives the tapped row's 0-based position, not an id from planIds.
         */
        void onPlanSelected(int pos);

    }
}
