/*
 * Computes body mass index from height and weight entered either in metric units or in feet,
 * inches and pounds. onCreate hides every input, label, the button and the result, and each unit
 * radio handler shows its own fields and installs a new click listener on the shared calculate
 * button. That listener hides the keyboard, checks the relevant fields with NumberInput.isNumber
 * and writes the index rounded to two decimals, or shows a toast and stops. Because each handler
 * replaces the listener, the unit picked last decides which formula runs.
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

public class KalkulatoriBMI extends BaseBillingActivity {

    /**
     * Height is entered either in one centimetre field or in separate feet and inches fields; the
     * weight field is shared by both units.
     */
    EditText heightMetricInput, heightFeetInput, heightInchesInput, weightInput;
    Button calculateButton;
    TextView resultText, heightMetricLabel, heightImperialLabel, weightLabel, bmiLabel;
    RadioButton metricRadio, imperialRadio;

    RadioGroup unitGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_bmi);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        toolbar.setTitle("Body Mass Index");





        unitGroup = (RadioGroup) findViewById(R.id.radioGrupaBMI);
        metricRadio = (RadioButton) findViewById(R.id.radioButtonBMIMetric);
        imperialRadio = (RadioButton) findViewById(R.id.radioButtonBMIImperial);

        heightMetricInput = (EditText) findViewById(R.id.editVisinaBMIMetric);
        heightFeetInput = (EditText) findViewById(R.id.editVisinaBMIFT);
        heightInchesInput = (EditText) findViewById(R.id.editVisinaBMIINCH);
        weightInput = (EditText) findViewById(R.id.editTezinaBMI);
        calculateButton = (Button) findViewById(R.id.btnBMIRezultat);
        resultText = (TextView) findViewById(R.id.textRezultatBMI);
        heightMetricLabel = (TextView) findViewById(R.id.textBMIVisinaMetric);
        heightImperialLabel = (TextView) findViewById(R.id.textBMIVisinaImperial);
        weightLabel = (TextView) findViewById(R.id.textBMITezina);
        bmiLabel = (TextView) findViewById(R.id.textVasBMIJe);

        // All inputs, labels, the button and the result start hidden, because the button gets no
        // listener until a unit is chosen.
        heightMetricInput.setVisibility(View.GONE);
        heightFeetInput.setVisibility(View.GONE);
        heightInchesInput.setVisibility(View.GONE);
        weightInput.setVisibility(View.GONE);
        calculateButton.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);

        heightMetricLabel.setVisibility(View.GONE);
        heightImperialLabel.setVisibility(View.GONE);
        weightLabel.setVisibility(View.GONE);
        bmiLabel.setVisibility(View.GONE);

        showNativeAdRarely();
        NativeAdLayout adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        loadNativeAd(adContainer);
    }


    /**
     * Handler for the metric radio button, receiving the clicked view and casting it to
     * RadioButton; the switch acts only on the metric button's id.
     */
    public void radioButtonBMIMetrickaJedinica(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioButtonBMIMetric:
                if (checked)
                    heightMetricInput.setVisibility(View.VISIBLE);
                    heightFeetInput.setVisibility(View.GONE);
                    heightInchesInput.setVisibility(View.GONE);
                    weightInput.setVisibility(View.VISIBLE);
                    calculateButton.setVisibility(View.VISIBLE);
                    resultText.setVisibility(View.VISIBLE);
                    heightMetricLabel.setVisibility(View.VISIBLE);
                    heightImperialLabel.setVisibility(View.GONE);
                    weightLabel.setVisibility(View.VISIBLE);
                bmiLabel.setVisibility(View.VISIBLE);

                // Button click event for calculating BMI
                calculateButton.setOnClickListener(new View.OnClickListener() {

                    // This anonymous listener replaces any earlier one on calculateButton, so the
                    // metric formula stays active until the imperial handler runs.
                    @Override
                    public void onClick(View v) {


                        hideKeyboard();
                        String visinaInput = heightMetricInput.getText().toString();
                        String tezinaInput = weightInput.getText().toString();

                        // Fields that are empty or hold no number, such as a lone ".", are
                        // rejected before Double.parseDouble.
                        if (!NumberInput.isNumber(visinaInput) || !NumberInput.isNumber(tezinaInput)) {
                            Toast.makeText(KalkulatoriBMI.this, "Your input is invalid", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        // Height is converted from centimetres to metres first: 175 cm gives 1.75,
                        // so 70 kg yields 70 / 3.0625 ≈ 22.857.
                        double visina = Double.parseDouble(heightMetricInput.getText().toString())/100;
                        double calculatedBMI = Double.parseDouble(weightInput.getText().toString())/(visina*visina);
                        // Rounding keeps two decimals, so 22.857 becomes "22.86". A height of 0
                        // makes the quotient Infinity, which Math.round clamps to Long.MAX_VALUE,
                        // so a very large number is shown instead of an error.
                        resultText.setText(Double.toString(Math.round(calculatedBMI*100) / 100.0));


                    }
                });
                break;


        }
    }
    /**
     * Handler for the imperial radio button; it shows the feet and inches fields and hides the
     * centimetre field, then installs the imperial listener.
     */
    public void radioButtonBMIImperijalnaJedinica(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioButtonBMIImperial:
                if (checked)
                    heightMetricInput.setVisibility(View.GONE);
                    heightFeetInput.setVisibility(View.VISIBLE);
                    heightInchesInput.setVisibility(View.VISIBLE);
                    weightInput.setVisibility(View.VISIBLE);
                    calculateButton.setVisibility(View.VISIBLE);
                    resultText.setVisibility(View.VISIBLE);
                    heightMetricLabel.setVisibility(View.GONE);
                    heightImperialLabel.setVisibility(View.VISIBLE);
                    weightLabel.setVisibility(View.VISIBLE);
                    bmiLabel.setVisibility(View.VISIBLE);


                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        hideKeyboard();
                        String tezinaInput = weightInput.getText().toString();
                        String visinaFTInput = heightFeetInput.getText().toString();
                        String visinaINCHInput = heightInchesInput.getText().toString();

                    // All three imperial fields must pass, including inches, so a height of an
                    // exact number of feet needs 0 in the inches field.
                    if (!NumberInput.isNumber(tezinaInput) || !NumberInput.isNumber(visinaFTInput)||!NumberInput.isNumber(visinaINCHInput)) {
                            Toast.makeText(KalkulatoriBMI.this, "Your input is invalid", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        double visinaFT = Double.parseDouble(heightFeetInput.getText().toString());
                        double visinaINCH = Double.parseDouble(heightInchesInput.getText().toString());
                        // Height is turned into total inches and the weight in pounds is scaled by
                        // 703: 5 ft 9 in is 69 in, so 154 lb gives 154 × 703 / 4761 ≈ 22.739,
                        // shown as "22.74".
                        double calculatedBMI = Double.parseDouble(weightInput.getText().toString())*703/((visinaFT*12+visinaINCH)*(visinaFT*12+visinaINCH));
                        resultText.setText(Double.toString(Math.round(calculatedBMI*100) / 100.0));



                    }
                });
                break;


        }
    }

    /**
     * Any view attached to this window supplies the same token; the button is used because the
     * listeners that call this run from its click.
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
