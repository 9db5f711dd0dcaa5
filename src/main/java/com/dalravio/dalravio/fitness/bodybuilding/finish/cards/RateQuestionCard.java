/*
 * A two-step question card driven by a small state machine. On the like question, yes moves to the
 * rate question and no moves to the feedback question. On either of those, yes opens the store or
 * an email and then asks for removal, and no asks for removal at once. The state is mirrored onto
 * the bound FinishItem, so a holder rebound after scrolling resumes at the step that item reached.
 */
package com.dalravio.dalravio.fitness.bodybuilding.finish.cards;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.finish.model.FinishItem;
import com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards.BaseCardHolder;
import com.dalravio.dalravio.fitness.bodybuilding.util.EmailService;
import com.dalravio.dalravio.fitness.bodybuilding.util.RatingHelper;

/**
 * Asks whether the user likes the app, then to rate it (yes) or to send feedback (no). A final
 * answer or a "no thanks" asks the host to remove the card through notifyItemClick.
 */
public class RateQuestionCard extends BaseCardHolder {

    /**
     * The question the card shows.
     */
    public enum RateState {
        /**
         * STATE_LIKE is the first question; STATE_RATE and STATE_FEEDBACK are reached only from
         * it.
         */
        STATE_LIKE, STATE_RATE, STATE_FEEDBACK
    }

    @BindView(R.id.rateCardLayout) CardView rateCardLayout;
    @BindView(R.id.rateQuestion) TextView rateQuestion;
    @BindView(R.id.ratePositive) AppCompatTextView ratePositive;
    @BindView(R.id.rateNegative) AppCompatTextView rateNegative;

    // Kept on the FinishItem when the card shows one; other hosts' items hold no state.
    private FinishItem finishItem;
    private RateState state = RateState.STATE_LIKE;

    public RateQuestionCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_rate_question, parent, false));
    }

    public RateQuestionCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);

        // The listeners are set once here rather than in bind because they read state at click
        // time, so they follow every later bind and setState call.
        ratePositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositive();
            }
        });
        rateNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNegative();
            }
        });
    }

    @Override
    public void bind(Object data) {
        // For a FinishItem, the holder takes over the item's saved state. For any other data, it
        // drops the link to an item and keeps whatever state an earlier bind or click left.
        if (data instanceof FinishItem) {
            finishItem = (FinishItem) data;
            state = finishItem.getState();
        } else {
            finishItem = null;
        }
        show();
    }

    public RateState getState() {
        return state;
    }

    private void setState(RateState newState) {
        state = newState;
        // Writing back to the item is what lets the step survive recycling; without an item, the
        // step lives only in this holder.
        if (finishItem != null) {
            finishItem.setState(newState);
        }
        show();
    }

    private void show() {
        switch (state) {
            case STATE_RATE:
                rateQuestion.setText(R.string.rate_question_rate);
                ratePositive.setText(R.string.rate_answer_ok);
                rateNegative.setText(R.string.rate_answer_no_thanks);
                break;
            case STATE_FEEDBACK:
                rateQuestion.setText(R.string.rate_question_feedback);
                ratePositive.setText(R.string.rate_answer_ok);
                rateNegative.setText(R.string.rate_answer_no_thanks);
                break;
            default:
                rateQuestion.setText(R.string.rate_question_like);
                ratePositive.setText(R.string.rate_answer_yes);
                rateNegative.setText(R.string.rate_answer_not_really);
                break;
        }
    }

    private void onPositive() {
        switch (state) {
            case STATE_LIKE:
                setState(RateState.STATE_RATE);
                break;
            case STATE_RATE:
                RatingHelper.openStore(context, context.getPackageName(), context.getString(R.string.thank_you));
                // Removal is asked for right after opening the store, so the card goes whether or
                // not the user actually rates.
                notifyItemClick(getAdapterPosition());
                break;
            case STATE_FEEDBACK:
                // The email uses the address and subject from resources, with an empty body.
                EmailService.getInstance().sendEmail(context.getString(R.string.feedback_email),
                        context.getString(R.string.feedback_subject), "");
                notifyItemClick(getAdapterPosition());
                break;
        }
    }

    private void onNegative() {
        // Only a no on the first question changes the state. On the rate or feedback step, no is
        // the final "no thanks" and asks for removal.
        if (state == RateState.STATE_LIKE) {
            setState(RateState.STATE_FEEDBACK);
        } else {
            notifyItemClick(getAdapterPosition());
        }
    }
}
