/*
 * Lets the user record a body weight with its unit and date in three steps inside one list card.
 * Every step change goes through setState, which writes the step on the bound Workout and then
 * redraws with show. Because of that, a recycled card reopens at the step its item was left in.
 * Unit and date live in this holder, not in the item, and only save writes them to AppSettings.
 * The picker's answer comes back through onDateSet.
 */
package com.dalravio.dalravio.fitness.bodybuilding.home.tabs.tab1.cards;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.data.Workout;
import com.dalravio.dalravio.fitness.bodybuilding.util.AppSettings;
import com.dalravio.dalravio.fitness.bodybuilding.util.DatePickerHelper;
import com.dalravio.dalravio.fitness.bodybuilding.util.ViewAnimations;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Card for index 8. "Enter" leads to the unit choice, the unit to the weight and date entry, and
 * "ok" stores all three and returns to the first step, which then shows what was stored. The step
 * is kept on the bound Workout.
 */
public class WeightCard extends BaseCardHolder implements DatePickerDialog.OnDateSetListener {

    /**
     * The three steps. For the current one, show makes exactly one of the three layouts visible.
     */
    public enum WeightCardState {
        STATE_ENTER, STATE_METRIC, STATE_COUNT
    }

    /**
     * Unit codes passed to AppSettings.saveWeight. unitText shows any value other than UNIT_LB as
     * kg.
     */
    public static final int UNIT_KG = 0;
    public static final int UNIT_LB = 1;

    @BindView(R.id.weightEnterLayout) FrameLayout weightEnterLayout;
    @BindView(R.id.enter) AppCompatTextView enter;
    @BindView(R.id.weightMetricLayout) FrameLayout weightMetricLayout;
    @BindView(R.id.kg) AppCompatTextView kg;
    @BindView(R.id.lb) AppCompatTextView lb;
    @BindView(R.id.weightCounteLayout) LinearLayout weightCounteLayout;
    @BindView(R.id.weight_count) AppCompatEditText weightCount;
    @BindView(R.id.kg_or_lb) AppCompatTextView kgLb;
    @BindView(R.id.weight_calendar) AppCompatTextView weightCalendar;
    @BindView(R.id.weight_ok) AppCompatTextView ok;

    private Workout item;
    /**
     * The chosen unit starts as kg. bind does not reset it, so it carries over when this holder is
     * rebound to another item.
     */
    private int unit = UNIT_KG;
    /**
     * The date to store with the weight starts at the current moment. A weight saved without
     * picking a date is stored with today's date and the current time of day.
     */
    private final Calendar date = Calendar.getInstance();

    public WeightCard(Context context, ViewGroup parent) {
        this(context, LayoutInflater.from(context).inflate(R.layout.card_weight, parent, false));
    }

    public WeightCard(Context context, View view) {
        super(view, context);
        ButterKnife.bind(this, view);

        // Listeners are set once here, not in bind, because they call back into this holder, whose
        // item field bind replaces.
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setState(WeightCardState.STATE_METRIC);
            }
        });
        kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseUnit(UNIT_KG);
            }
        });
        lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseUnit(UNIT_LB);
            }
        });
        weightCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerViewAction(weightCount);
                // The cast requires the card's context to be an AppCompatActivity, or a
                // ClassCastException follows. The picker opens on the held date, so reopening it
                // shows the last picked day.
                DatePickerHelper.getInstance().showDatePicker((AppCompatActivity) context, WeightCard.this,
                        date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void bind(Object data) {
        // The cast expects a Workout for this card. item must be set before any click, since
        // setState writes to it.
        item = (Workout) data;
        show();
    }

    private void setState(WeightCardState state) {
        item.setState(state);
        show();
    }

    private void chooseUnit(int unit) {
        // The unit is stored before the state change because show, reached through setState, reads
        // it for the kg or lb label.
        this.unit = unit;
        setState(WeightCardState.STATE_COUNT);
    }

    private void show() {
        // All three visibilities are set on every call, so a recycled view never keeps a layout
        // from an earlier state.
        WeightCardState state = item.getState();
        weightEnterLayout.setVisibility(state == WeightCardState.STATE_ENTER ? View.VISIBLE : View.GONE);
        weightMetricLayout.setVisibility(state == WeightCardState.STATE_METRIC ? View.VISIBLE : View.GONE);
        weightCounteLayout.setVisibility(state == WeightCardState.STATE_COUNT ? View.VISIBLE : View.GONE);

        AppSettings settings = AppSettings.getInstance();
        float saved = settings.getWeight(context);
        // A stored weight of zero or less counts as none and shows the plain prompt. For example,
        // after saving 72.5 in kg, the first step shows 72.5, the kg text and the saved date
        // through weight_saved.
        if (saved > 0) {
            enter.setText(context.getString(R.string.weight_saved, saved, unitText(settings.getWeightUnit(context)),
                    formatDate(settings.getWeightDate(context))));
        } else {
            enter.setText(R.string.weight_enter);
        }
        kgLb.setText(unitText(unit));
        // Redrawn from the held date, so the label matches what the picker will open on.
        weightCalendar.setText(formatDate(date.getTimeInMillis()));
    }

    private String unitText(int unit) {
        return context.getString(unit == UNIT_LB ? R.string.weight_lb : R.string.weight_kg);
    }

    private static String formatDate(long millis) {
        // Builds a medium-length formatter in the default locale on each call. The long is boxed
        // and read as epoch milliseconds.
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(millis);
    }

    /**
     * The picker's answer: the date is kept for "ok" and passed on to the tab.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker passes a zero-based month, as Calendar expects, so it goes in unchanged. The
        // hour and minute already held are kept.
        date.set(year, monthOfYear, dayOfMonth);
        weightCalendar.setText(formatDate(date.getTimeInMillis()));
        triggerDateSet(view, year, monthOfYear, dayOfMonth);
    }

    /**
     * An empty or unreadable weight shakes the field and stores nothing.
     */
    private void save() {
        float weight;
        try {
            // trim lets input such as " 80 " parse. A negative number parses and is stored, but
            // show then treats it as no weight because it checks saved > 0.
            weight = Float.parseFloat(weightCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            ViewAnimations.shake(weightCount);
            return;
        }
        // Unit and date are stored with the weight so the first step's summary can show all three
        // together.
        AppSettings.getInstance().saveWeight(context, weight, unit, date.getTimeInMillis());
        triggerViewAction(weightCount);
        // Only the number is cleared. The chosen unit and date stay for the next entry.
        weightCount.setText("");
        // Returning to the first step runs show, which now reads the weight just stored.
        setState(WeightCardState.STATE_ENTER);
    }
}
