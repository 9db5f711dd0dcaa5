/*
 * Estimates a one-rep maximum from a lifted weight and a repetition count. onCreate hides the
 * inputs; choosing kg or lb through the layout's radio buttons shows them and sets a click
 * listener on the calculate button that carries that unit as a text suffix. The listener checks
 * both fields with NumberInput, applies the Epley formula and prints the value rounded to two
 * decimals.
 */
package com.dalravio.dalravio.fitness.bodybuilding.calculators;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;

/**
 * One-rep-max screen. Fields stay hidden until a unit radio button is chosen, and each choice
 * installs its own click listener on the calculate button, as in the other calculators.
 */
public class Kalkulatori1RM extends BaseBillingActivity {

    EditText weightInput, repsInput;
    Button calculateButton;
    TextView weightLabel, repsLabel, oneRmLabel, resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_1rm);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        toolbar.setTitle("One Rep Max");

        weightInput = (EditText) findViewById(R.id.editTezina1RM);
        repsInput = (EditText) findViewById(R.id.editPonavljanja1RM);
        calculateButton = (Button) findViewById(R.id.btnIzracunaj1RM);
        weightLabel = (TextView) findViewById(R.id.textTezina1RM);
        repsLabel = (TextView) findViewById(R.id.textPonavljanja1RM);
        oneRmLabel = (TextView) findViewById(R.id.textVas1RMJe);
        resultText = (TextView) findViewById(R.id.textRezultat1RM);

        // The inputs and the result stay hidden until a unit is chosen, so no calculation can
        // start without a suffix.
        setInputsVisibility(View.GONE);

        showNativeAdRarely();
        loadNativeAd((NativeAdLayout) findViewById(R.id.native_ad_container));
    }

    /**
     * Kilogram handler, wired from the layout's android:onClick.
     */
    public void radioButton1RMKgOdabran(View view) {
        // Acts only when the tapped button ended up checked.
        if (((RadioButton) view).isChecked()) {
            showCalculator(" kg");
        }
    }

    /**
     * Pound handler. The formula does not depend on the unit, only the suffix changes.
     */
    public void radioButton1RMLbOdabran(View view) {
        if (((RadioButton) view).isChecked()) {
            showCalculator(" lb");
        }
    }

    private void showCalculator(final String unit) {
        setInputsVisibility(View.VISIBLE);

        // Replaces the listener of the unit picked before.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String tezinaInput = weightInput.getText().toString();
                String ponavljanjaInput = repsInput.getText().toString();

                // Both fields must parse; reps are not range-checked, so 0 reps returns the weight
                // itself, for example 100 kg gives 100.0 kg.
                if (!NumberInput.isNumber(tezinaInput) || !NumberInput.isNumber(ponavljanjaInput)) {
                    Toast.makeText(Kalkulatori1RM.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Parsing cannot throw here because isNumber accepted both strings just above.
                double tezina = Double.parseDouble(tezinaInput);
                double ponavljanja = Double.parseDouble(ponavljanjaInput);
                // Epley formula: 1RM = weight * (1 + reps / 30). Example: 100 kg for 5 reps gives
                // 100 * (1 + 5 / 30) = 116.67 kg.
                double jedanRM = tezina * (1 + ponavljanja / 30.0);
                // Rounds to two decimals: 116.666... becomes 11666.67 after * 100, Math.round
                // gives 11667, and / 100.0 gives 116.67. Double.toString keeps a trailing .0 for
                // whole results, so 100 shows as "100.0 kg".
                resultText.setText(Double.toString(Math.round(jedanRM * 100) / 100.0) + unit);
            }
        });
    }

    /**
     * Switches all seven calculator views together; the unit radio buttons are not in this set and
     * stay visible.
     */
    private void setInputsVisibility(int visibility) {
        weightLabel.setVisibility(visibility);
        weightInput.setVisibility(visibility);
        repsLabel.setVisibility(visibility);
        repsInput.setVisibility(visibility);
        calculateButton.setVisibility(visibility);
        oneRmLabel.setVisibility(visibility);
        resultText.setVisibility(visibility);
    }

    public void hideKeyboard() {
        // The button's window token stands for the whole window, so the keyboard closes whichever
        // field has focus.
        hideSoftKeyboard(calculateButton);
    }

    public void hideSoftKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
}
