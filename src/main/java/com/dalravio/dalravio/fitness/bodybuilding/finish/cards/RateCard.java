/*
 * A star rating card whose single OK button decides by the rating at the moment of the tap. bind
 * only installs that listener; the view fields are bound once in the constructor.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish.cards;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.util.RatingHelper;

/**
 * Star rating card: 4 or 5 stars open the store page, fewer only thank the user. Either way the
 * host is asked to remove the card.
 */
public class RateCard extends BaseCardHolder {

    @BindView(R.id.rateCardView) CardView rateCardView;
    @BindView(R.id.rateTitle) AppCompatTextView rateTitle;
    @BindView(R.id.rateBar) RatingBar rateBar;
    @BindView(R.id.rateOk) AppCompatTextView rateOk;

    /**
     * Inflates the card layout without attaching it, leaving the RecyclerView to add it. The
     * second constructor takes a view that is already inflated.
     */
    public RateCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_rate, parent, false));
    }

    public RateCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(Object data) {
        rateOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The threshold is inclusive and compares the bar's float rating: 4.0 and 4.5 open
                // the store, while 3.5 only shows the toast.
                if (rateBar.getRating() >= 4) {
                    RatingHelper.openStore(context, context.getPackageName(), context.getString(R.string.thank_you));
                } else {
                    Toast.makeText(context, R.string.thank_you, Toast.LENGTH_SHORT).show();
                }
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // bound position, so a tap during removal passes -1.
                notifyItemClick(getAdapterPosition());
            }
        });
    }
}
