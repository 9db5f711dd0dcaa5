/*
 * Computes a woman's body fat percentage from height and girth entries given either in centimetres
 * or in feet and inches. onCreate binds every view and hides all inputs, labels and the calculate
 * button, so nothing can be entered until a unit radio button is clicked. Each unit handler shows
 * its own height fields and installs a new click listener on the shared calculate button, so the
 * unit picked last decides which validator and formula run. The listener validates, parses and
 * writes the percentage, rounded to two decimals, into resultText.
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

public class KalkulatoriBFWoman extends BaseBillingActivity {


    /**
     * Weight, the three girths and age are shown for both units; only the height inputs differ,
     * with metric using one centimetre field and imperial using separate feet and inches fields.
     */
    EditText weightInput, heightMetricInput, heightFeetInput, heightInchesInput, chestInput, sidesInput, neckInput, ageInput;

    /**
     * Each label is shown and hidden together with its input; resultText receives the formatted
     * percentage from the click listeners.
     */
    TextView weightLabel, heightMetricLabel, heightImperialLabel, chestLabel, sidesLabel, neckLabel, ageLabel, bodyFatLabel, resultText;
    Button calculateButton;

    RadioButton metricRadio, imperialRadio;

    RadioGroup unitGroup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_bfwoman);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        toolbar.setTitle("Body Fat Percentage for Woman");



        unitGroup = (RadioGroup) findViewById(R.id.radioGrupaBFWoman);

        metricRadio = (RadioButton) findViewById(R.id.radioButtonBFWomanCmKg);
        imperialRadio = (RadioButton) findViewById(R.id.radioButtonBFWomanFtLb);

        weightLabel = (TextView) findViewById(R.id.textTezinaBFWoman);
        heightMetricLabel = (TextView) findViewById(R.id.textVisinaMetricBFWoman);
        heightImperialLabel = (TextView) findViewById(R.id.textVisinaImperialBFWoman);
        chestLabel = (TextView) findViewById(R.id.textStrukBFWoman);
        sidesLabel = (TextView) findViewById(R.id.textBokoviBFWoman);
        neckLabel = (TextView) findViewById(R.id.textVratBFWoman);
        ageLabel = (TextView) findViewById(R.id.textGodineBFWoman);

        weightInput = (EditText) findViewById(R.id.editTezinaBFWoman);
        heightMetricInput = (EditText) findViewById(R.id.editVisinaMetricBFWoman);
        heightFeetInput = (EditText) findViewById(R.id.editVisinaFTWoman);
        heightInchesInput = (EditText) findViewById(R.id.editVisinaINCHWoman);
        chestInput = (EditText) findViewById(R.id.editStrukBFWoman);
        sidesInput = (EditText) findViewById(R.id.editBokoviBFWoman);
        neckInput = (EditText) findViewById(R.id.editVratBFWoman);
        ageInput = (EditText) findViewById(R.id.editGodineBFWoman);

        bodyFatLabel = (TextView) findViewById(R.id.textVasPostotakJeWoman);

        calculateButton = (Button) findViewById(R.id.btnIzracunajBFWoman);

        resultText = (TextView) findViewById(R.id.textRezultatBFWoman);


        // Everything starts GONE because the calculate button has no click listener until a unit
        // handler attaches one; hiding it keeps it from being pressed before then.
        weightLabel.setVisibility(View.GONE);
        heightMetricLabel.setVisibility(View.GONE);
        heightImperialLabel.setVisibility(View.GONE);
        chestLabel.setVisibility(View.GONE);
        sidesLabel.setVisibility(View.GONE);
        neckLabel.setVisibility(View.GONE);
        ageLabel.setVisibility(View.GONE);

        weightInput.setVisibility(View.GONE);
        heightMetricInput.setVisibility(View.GONE);
        heightFeetInput.setVisibility(View.GONE);
        heightInchesInput.setVisibility(View.GONE);
        chestInput.setVisibility(View.GONE);
        sidesInput.setVisibility(View.GONE);
        neckInput.setVisibility(View.GONE);
        ageInput.setVisibility(View.GONE);

        calculateButton.setVisibility(View.GONE);
        bodyFatLabel.setVisibility(View.GONE);


        // Ad setup is left to the inherited BaseBillingActivity methods; this activity only looks
        // up the container view from its own layout and passes it on.
        showNativeAdRarely();
        NativeAdLayout adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        loadNativeAd(adContainer);

    }


    /**
     * Click handler for the metric radio button, called with the clicked view, which is cast to
     * RadioButton without a check. The switch acts only on the metric button's id, so another id
     * leaves the screen as it was.
     */
    public void radioButtonBFManCMKgOdabran(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioButtonBFWomanCmKg:
                if (checked)

                weightLabel.setVisibility(View.VISIBLE);
                heightMetricLabel.setVisibility(View.VISIBLE);
                heightImperialLabel.setVisibility(View.GONE);
                chestLabel.setVisibility(View.VISIBLE);
                sidesLabel.setVisibility(View.VISIBLE);
                neckLabel.setVisibility(View.VISIBLE);
                ageLabel.setVisibility(View.VISIBLE);

                weightInput.setVisibility(View.VISIBLE);
                heightMetricInput.setVisibility(View.VISIBLE);
                heightFeetInput.setVisibility(View.GONE);
                heightInchesInput.setVisibility(View.GONE);
                chestInput.setVisibility(View.VISIBLE);
                sidesInput.setVisibility(View.VISIBLE);
                neckInput.setVisibility(View.VISIBLE);
                ageInput.setVisibility(View.VISIBLE);

                calculateButton.setVisibility(View.VISIBLE);
                bodyFatLabel.setVisibility(View.VISIBLE);

                // Button click event for calculating body fat
                calculateButton.setOnClickListener(new View.OnClickListener() {

                    // A View holds a single click listener, so this replaces any listener set by
                    // the imperial handler; after switching units back and forth the button always
                    // runs the formula of the last unit chosen.
                    @Override
                    public void onClick(View v) {


                        // Fields that are empty or hold no number, such as a lone ".", are
                        // rejected before Double.parseDouble.
                        if (!validateMetricInput()) {
                            // Returning here leaves resultText showing whatever the previous
                            // successful calculation wrote.
                            return;
                        }
                        double tezina = Double.parseDouble(weightInput.getText().toString());
                        double visina = Double.parseDouble(heightMetricInput.getText().toString());
                        double struk = Double.parseDouble(chestInput.getText().toString());
                        double bok = Double.parseDouble(sidesInput.getText().toString());
                        double vrat = Double.parseDouble(neckInput.getText().toString());
                        double godine = Double.parseDouble(ageInput.getText().toString());

                        // Metric entries feed the formula directly: with struk 70, bok 95, vrat 32
                        // and height 165, log10(133) ≈ 2.1239 and log10(165) ≈ 2.2175, so the
                        // denominator is 1.29579 − 0.74343 + 0.49006 ≈ 1.04242 and 495 / 1.04242 −
                        // 450 ≈ 24.857. If struk + bok − vrat is 0, log10 returns −Infinity, the
                        // denominator becomes +Infinity and the result is −450.
                        double calculatedBodyFat = 495/(1.29579-0.35004*(Math.log10(struk+bok-vrat))+0.221*(Math.log10(visina)))-450;
                        // Math.round(x * 100) / 100.0 keeps two decimals, so 24.857 becomes
                        // 2485.7, then 2486, then 24.86, shown as "24.86 %". A NaN result, from a
                        // negative log10 argument, rounds to 0 and shows as "0.0 %".
                        resultText.setText(Double.toString(Math.round(calculatedBodyFat*100) / 100.0) + " %");


                    }
                });
                break;


        }
    }
    /**
     * Click handler for the imperial radio button, mirroring the metric handler but showing the
     * feet and inches fields in place of the centimetre field.
     */
    public void radioButtonBFManFtLbOdabran(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radioButtonBFWomanFtLb:
                if (checked)

                weightLabel.setVisibility(View.VISIBLE);
                heightMetricLabel.setVisibility(View.GONE);
                heightImperialLabel.setVisibility(View.VISIBLE);
                chestLabel.setVisibility(View.VISIBLE);
                sidesLabel.setVisibility(View.VISIBLE);
                neckLabel.setVisibility(View.VISIBLE);
                ageLabel.setVisibility(View.VISIBLE);

                weightInput.setVisibility(View.VISIBLE);
                heightMetricInput.setVisibility(View.GONE);
                heightFeetInput.setVisibility(View.VISIBLE);
                heightInchesInput.setVisibility(View.VISIBLE);
                chestInput.setVisibility(View.VISIBLE);
                sidesInput.setVisibility(View.VISIBLE);
                neckInput.setVisibility(View.VISIBLE);
                ageInput.setVisibility(View.VISIBLE);

                calculateButton.setVisibility(View.VISIBLE);
                bodyFatLabel.setVisibility(View.VISIBLE);

                // Button click event for calculating body fat
                calculateButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        // The imperial validator checks both height fields, so the inches field
                        // must hold a number even when the height is a whole number of feet.
                        if (!validateImperialInput()) {
                            return;
                        }
                        double tezina = Double.parseDouble(weightInput.getText().toString());
                        double visinaFT = Double.parseDouble(heightFeetInput.getText().toString());
                        double visinaINCH = Double.parseDouble(heightInchesInput.getText().toString());
                        double struk = Double.parseDouble(chestInput.getText().toString());
                        double bok = Double.parseDouble(sidesInput.getText().toString());
                        double vrat = Double.parseDouble(neckInput.getText().toString());
                        double godine = Double.parseDouble(ageInput.getText().toString());

                        // Every imperial entry is converted to centimetres before the same formula
                        // is applied: each girth is multiplied by 2.54, and height becomes (feet ×
                        // 12 + inches) × 2.54, so 5 ft 5 in is 65 in, which is 165.1 cm. The
                        // result therefore equals the metric result for the same body in
                        // centimetres.
                        double calculatedBodyFat = 495/(1.29579-0.35004*(Math.log10((struk*2.54+bok*2.54-vrat*2.54)))+0.221*(Math.log10((visinaFT*12*2.54+visinaINCH*2.54))))-450;
                        resultText.setText(Double.toString(Math.round(calculatedBodyFat*100) / 100.0) + " %");


                    }
                });
                break;


        }
    }



    /**
     * Requires all six metric fields to hold a number. On failure it shows a short toast and
     * returns false. The keyboard is hidden first, whether or not the check passes.
     */
    private boolean validateMetricInput() {
        hideKeyboard();
        String tezinaInput = weightInput.getText().toString();
        String visinaInputCM = heightMetricInput.getText().toString();
        String strukInput = chestInput.getText().toString();
        String bokoviInput = sidesInput.getText().toString();
        String vratInput = neckInput.getText().toString();
        String godineInput = ageInput.getText().toString();


        // The || chain stops at the first failing field, and a single toast covers every field, so
        // the message does not say which entry was rejected.
        if (!NumberInput.isNumber(tezinaInput) || !NumberInput.isNumber(visinaInputCM)||!NumberInput.isNumber(strukInput)||!NumberInput.isNumber(bokoviInput)||!NumberInput.isNumber(vratInput)||!NumberInput.isNumber(godineInput)) {
            Toast.makeText(this, "Your input is invalid", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Same check as validateMetricInput, but over seven fields: feet and inches replace the single
     * centimetre field. It also hides the keyboard first and returns false after a toast when any
     * field fails.
     */
    private boolean validateImperialInput() {
        hideKeyboard();
        String tezinaInput = weightInput.getText().toString();
        String visinaInputFT = heightFeetInput.getText().toString();
        String visinaInputINCH = heightInchesInput.getText().toString();
        String strukInput = chestInput.getText().toString();
        String bokoviInput = sidesInput.getText().toString();
        String vratInput = neckInput.getText().toString();
        String godineInput = ageInput.getText().toString();


        if (!NumberInput.isNumber(tezinaInput) || !NumberInput.isNumber(visinaInputFT)||!NumberInput.isNumber(visinaInputINCH)||!NumberInput.isNumber(strukInput)||!NumberInput.isNumber(bokoviInput)||!NumberInput.isNumber(vratInput)||!NumberInput.isNumber(godineInput)) {
            Toast.makeText(this, "Your input is invalid", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The window token of any attached view in this activity identifies the same window;
     * calculateButton is used because both validators run from its click.
     */
    public void hideKeyboard() {
        hideSoftKeyboard(calculateButton);
    }

    public void hideSoftKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A flags value of 0 asks the input method manager to hide the keyboard with no conditions
        // attached.
        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
}
