/*
 * Computes a man's basal metabolic rate in kilocalories from weight, height and age, entered in
 * metric units or in pounds, feet and inches. onCreate hides every input, label, the button and
 * the result until a unit radio button is clicked. Each unit handler shows its fields and installs
 * a new click listener on the shared calculate button, so the unit picked last decides which
 * coefficients apply. The listener hides the keyboard, validates the visible fields and writes the
 * rounded result with a "kcal" suffix, or shows a toast and stops.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.BaseBillingActivity;

public class KalkulatoriBMRMuskarci extends BaseBillingActivity {

    /**
     * Weight and age inputs are shared by both units; height uses either the single metric field
     * or the feet and inches pair.
     */
    EditText heightMetricInput, heightFeetInput, heightInchesInput, weightInput, ageInput;
    Button calculateButton;
    TextView resultText, heightMetricLabel, heightImperialLabel, weightLabel, ageLabel, bmrLabel;
    RadioButton metricRadio, imperialRadio;

    RadioGroup unitGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_bmrmuskarci);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        toolbar.setTitle("Basic Metabolic Rate for Man");

        unitGroup = (RadioGroup) findViewById(R.id.radioGrupaBMRMen);
        metricRadio = (RadioButton) findViewById(R.id.radioButtonBMRMenMetric);
        imperialRadio = (RadioButton) findViewById(R.id.radioButtonBMRMenImperial);

        heightMetricInput = (EditText) findViewById(R.id.editVisinaMetricBMRMen);
        heightFeetInput = (EditText) findViewById(R.id.editVisinaImperialBMRMenFEET);
        heightInchesInput = (EditText) findViewById(R.id.editVisinaImperialBMRMenINCH);
        weightInput = (EditText) findViewById(R.id.editTezinaBMRMen);
        ageInput = (EditText) findViewById(R.id.editGodineBMRMen);
        calculateButton = (Button) findViewById(R.id.btnIzracunajBMRMen);
        heightMetricLabel = (TextView) findViewById(R.id.textVisinaMetricBMRMen);
        heightImperialLabel = (TextView) findViewById(R.id.textVisinaImperialBMRMen);
        weightLabel = (TextView) findViewById(R.id.textTezinaBMRMen);
        ageLabel = (TextView) findViewById(R.id.textGodineBMRMen);
        bmrLabel = (TextView) findViewById(R.id.textVasBMRJeMen);
        resultText = (TextView) findViewById(R.id.textViewRezultatBMRMen);

        // The button starts GONE because no click listener exists until a unit handler attaches
        // one.
        heightMetricInput.setVisibility(View.GONE);
        heightFeetInput.setVisibility(View.GONE);
        heightInchesInput.setVisibility(View.GONE);
        weightInput.setVisibility(View.GONE);
        ageInput.setVisibility(View.GONE);
        calculateButton.setVisibility(View.GONE);

        heightMetricLabel.setVisibility(View.GONE);
        heightImperialLabel.setVisibility(View.GONE);
        weightLabel.setVisibility(View.GONE);
        ageLabel.setVisibility(View.GONE);
        bmrLabel.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);


        showNativeAdRarely();
        NativeAdLayout adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        loadNativeAd(adContainer);

    }


    /**
     * Handler for the metric radio button, called with the clicked view, which is cast to
     * RadioButton; only the metric button's id enters the switch case.
     */
    public void radioButtonBMRMuskarciMetricOdabran(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioButtonBMRMenMetric:
                if (checked)

                    heightMetricInput.setVisibility(View.VISIBLE);
                    heightFeetInput.setVisibility(View.GONE);
                    heightInchesInput.setVisibility(View.GONE);
                    weightInput.setVisibility(View.VISIBLE);
                    ageInput.setVisibility(View.VISIBLE);
                    calculateButton.setVisibility(View.VISIBLE);
                    heightMetricLabel.setVisibility(View.VISIBLE);
                    heightImperialLabel.setVisibility(View.GONE);
                    weightLabel.setVisibility(View.VISIBLE);
                    ageLabel.setVisibility(View.VISIBLE);
                    bmrLabel.setVisibility(View.VISIBLE);
                resultText.setVisibility(View.VISIBLE);

                // Button click event for calculating BMR
                calculateButton.setOnClickListener(new View.OnClickListener() {

                    // Replaces any listener installed by the imperial handler, since a View holds
                    // only one click listener.
                    @Override
                    public void onClick(View v) {

                        hideKeyboard();
                        String tezinaInput = weightInput.getText().toString();
                        String visinaRawInput = heightMetricInput.getText().toString();
                        String godineInput = ageInput.getText().toString();
                        // All three metric fields must hold a number. Nothing else is checked
                        // before parsing.
                        if (!NumberInput.isNumber(tezinaInput) || !NumberInput.isNumber(visinaRawInput)||!NumberInput.isNumber(godineInput)) {
                            Toast.makeText(KalkulatoriBMRMuskarci.this, "Your input is invalid", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        // The height and weight fields are parsed as they stand, with no range
                        // checks, so negative or zero values pass straight into the formula.
                        double visinaRaw = Double.parseDouble(heightMetricInput.getText().toString());
                        // Linear formula: 66 + 13.7 × weight + 5 × height − 6.8 × age. For 80, 180
                        // and 30 that is 66 + 1096 + 900 − 204 = 1858.
                        double rezultatBMR = (66+(13.7*Double.parseDouble(weightInput.getText().toString()))+(5*visinaRaw)-(6.8*Double.parseDouble(ageInput.getText().toString())));
                        // Rounding keeps at most two decimals; 1858 prints as "1858.0 kcal"
                        // because Double.toString always shows at least one decimal digit.
                        resultText.setText(Double.toString(Math.round(rezultatBMR*100) / 100.0) + " kcal");

                    }
                });
                break;


        }
    }

    /**
     * Handler for the imperial radio button; it swaps the centimetre field for the feet and inches
     * fields and installs the imperial listener.
     */
    public void radioButtonBMRMuskarciImperialOdabran(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioButtonBMRMenImperial:
                if (checked)
                    heightMetricInput.setVisibility(View.GONE);
                    heightFeetInput.setVisibility(View.VISIBLE);
                    heightInchesInput.setVisibility(View.VISIBLE);
                    weightInput.setVisibility(View.VISIBLE);
                    ageInput.setVisibility(View.VISIBLE);
                    calculateButton.setVisibility(View.VISIBLE);
                    heightMetricLabel.setVisibility(View.GONE);
                    heightImperialLabel.setVisibility(View.VISIBLE);
                    weightLabel.setVisibility(View.VISIBLE);
                    ageLabel.setVisibility(View.VISIBLE);
                    bmrLabel.setVisibility(View.VISIBLE);
                resultText.setVisibility(View.VISIBLE);

                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        hideKeyboard();
                        String visinaFTInput = heightFeetInput.getText().toString();
                        String visinaINCHInput = heightInchesInput.getText().toString();
                        String tezinaInput = weightInput.getText().toString();
                        String godineInput = ageInput.getText().toString();
                        // All four imperial fields, including inches, must hold a number. An exact
                        // number of feet needs 0 inches entered.
                        if (!NumberInput.isNumber(visinaFTInput) || !NumberInput.isNumber(visinaINCHInput)||!NumberInput.isNumber(tezinaInput)|| !NumberInput.isNumber(godineInput)) {
                            Toast.makeText(KalkulatoriBMRMuskarci.this, "Your input is invalid", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        double visinaFT = Double.parseDouble(heightFeetInput.getText().toString());
                        double visinaINCH = Double.parseDouble(heightInchesInput.getText().toString());
                        // Height enters as total inches, feet × 12 + inches, with its own
                        // coefficients: 176, 5 ft 11 in (71 in) and 30 give 66 + 1096.48 + 901.7 −
                        // 204 = 1860.18.
                        double rezultatBMR = (66+(6.23*Double.parseDouble(weightInput.getText().toString()))+(12.7*(visinaFT*12+visinaINCH))-(6.8*Double.parseDouble(ageInput.getText().toString())));
                        // Rounding to two decimals leaves 1860.18 unchanged, so the text reads
                        // "1860.18 kcal".
                        resultText.setText(Double.toString(Math.round(rezultatBMR*100) / 100.0) + " kcal");


                    }
                });
                break;


        }
    }

    /**
     * The button's window token is used because the keyboard is hidden from inside its click
     * listeners; any attached view in the window would give the same token.
     */
    public void hideKeyboard() {
        hideSoftKeyboard(calculateButton);
    }

    public void hideSoftKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }


}
