/*
 * Runs a one-screen calculator that estimates a woman's basal metabolic rate from weight, height
 * and age, in metric or imperial units. onCreate binds the views and hides every input, label and
 * result. Each unit handler then shows its own height fields, hides the other unit's, and puts a
 * new click listener on the shared calculate button. The listener hides the keyboard, checks every
 * field with NumberInput.isNumber, and then either writes the kcal figure, rounded to two
 * decimals, to resultView or shows a toast.
 */
package com.dalravio.dalravio.fitness.bodybuilding.calculators;

import android.content.Context;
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

public class KalkulatoriBMRZene extends BaseBillingActivity {
    /**
     * These view references are set once in onCreate. Both unit handlers and their click listeners
     * read them later, so they must not be used before setContentView and the findViewById calls
     * have run.
     */
    TextView metricHeightLabel, imperialHeightLabel, weightLabel, ageLabel, bmrLabel, resultView;
    RadioGroup unitRadioGroup;
    RadioButton metricRadio, imperialRadio;
    EditText metricHeightInput, feetInput, inchInput, weightInput, ageInput;
    Button calculateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_bmrzene);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle("Basic Metabolic Rate for Woman");


        //Veze sa UI
        unitRadioGroup = findViewById(R.id.radioGrupaBMRWomen);
        metricRadio = findViewById(R.id.radioButtonBMRWomenMetric);
        imperialRadio = findViewById(R.id.radioButtonBMRWomenImperial);
        metricHeightInput = findViewById(R.id.editVisinaMetricBMRWomen);
        feetInput = findViewById(R.id.editVisinaImperialBMRWomenFEET);
        inchInput = findViewById(R.id.editVisinaImperialBMRWomenINCH);
        weightInput = findViewById(R.id.editTezinaBMRWomen);
        ageInput = findViewById(R.id.editGodineBMRWomen);
        calculateButton = findViewById(R.id.btnIzracunajBMRWomen);
        metricHeightLabel = findViewById(R.id.textVisinaMetricBMRWomen);
        imperialHeightLabel = findViewById(R.id.textVisinaImperialBMRWomen);
        weightLabel = findViewById(R.id.textTezinaBMRWomen);
        ageLabel = findViewById(R.id.textGodineBMRWomen);
        bmrLabel = findViewById(R.id.textVasBMRJeWomen);
        resultView = findViewById(R.id.textViewRezultatBMRWomen);

        //Inicijalno sakri sve
        metricHeightInput.setVisibility(View.GONE);
        feetInput.setVisibility(View.GONE);
        inchInput.setVisibility(View.GONE);
        weightInput.setVisibility(View.GONE);
        ageInput.setVisibility(View.GONE);
        calculateButton.setVisibility(View.GONE);
        metricHeightLabel.setVisibility(View.GONE);
        imperialHeightLabel.setVisibility(View.GONE);
        weightLabel.setVisibility(View.GONE);
        ageLabel.setVisibility(View.GONE);
        bmrLabel.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);

        // The base activity's native-ad hooks run after the views are bound; the ad goes into the
        // native_ad_container view of this layout.
        showNativeAdRarely();

        // Load native ad
        loadNativeAd((NativeAdLayout) findViewById(R.id.native_ad_container));
    }

    /**
     * The public void (View) signature is the form Android's layout onClick attribute binds to.
     * The switch acts only when the view is the metric button, so any other view leaves the screen
     * unchanged.
     */
    public void radioButtonBMRZeneMetricOdabran(View view) {
        boolean isSelected = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.radioButtonBMRWomenMetric:
                // Only the metric height field waits on the checked state. The other fields,
                // labels and result are set every time this handler runs.
                if (isSelected) {
                    metricHeightInput.setVisibility(View.VISIBLE);
                }
                // Hiding the feet and inch fields here leaves a single height entry on screen
                // after switching from imperial.
                feetInput.setVisibility(View.GONE);
                inchInput.setVisibility(View.GONE);
                weightInput.setVisibility(View.VISIBLE);
                ageInput.setVisibility(View.VISIBLE);
                calculateButton.setVisibility(View.VISIBLE);

                metricHeightLabel.setVisibility(View.VISIBLE);
                imperialHeightLabel.setVisibility(View.GONE);
                weightLabel.setVisibility(View.VISIBLE);
                ageLabel.setVisibility(View.VISIBLE);
                bmrLabel.setVisibility(View.VISIBLE);
                resultView.setVisibility(View.VISIBLE);

                // setOnClickListener replaces any earlier listener, so the button always runs the
                // formula of the unit handled last. Reselecting a unit just installs an equivalent
                // listener again.
                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        String visinaBMRZeneStr = metricHeightInput.getText().toString();
                        String tezinaBMRZeneStr = weightInput.getText().toString();
                        String godineBMRZeneStr = ageInput.getText().toString();

                        // Fields that are empty or hold no number, such as a lone ".", are
                        // rejected before parseDouble.
                        if (NumberInput.isNumber(visinaBMRZeneStr) && NumberInput.isNumber(tezinaBMRZeneStr) && NumberInput.isNumber(godineBMRZeneStr)) {

                            // The fields are read again rather than reusing the checked strings.
                            // Both reads happen in the same click on the UI thread, so they see
                            // the same text.
                            double visinaInputMetric = Double.parseDouble(metricHeightInput.getText().toString());
                            double tezinaInputMetric = Double.parseDouble(weightInput.getText().toString());
                            double godineInputMetric = Double.parseDouble(ageInput.getText().toString());
                            // The result is the weight term plus 655 plus the height term, minus
                            // the age term, rounded to two decimals through Math.round(x * 100) /
                            // 100. For example, 60 kg, 165 cm and 30 years give 576 + 655 + 297 −
                            // 141 = 1387, shown as "1387.0 kcal".
                            resultView.setText(Double.toString((double) Math.round(((9.6 * tezinaInputMetric) + 655 + (1.8 * visinaInputMetric) - (4.7 * godineInputMetric)) * 100) / 100) + " kcal");
                        } else {
                            Toast.makeText(KalkulatoriBMRZene.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * This mirrors the metric handler, but it shows the feet and inch fields and acts only for the
     * imperial button.
     */
    public void radioButtonBMRZeneImperialOdabran(View view) {
        boolean isSelected = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.radioButtonBMRWomenImperial:
                if (isSelected) {
                    metricHeightInput.setVisibility(View.GONE);
                }
                feetInput.setVisibility(View.VISIBLE);
                inchInput.setVisibility(View.VISIBLE);
                weightInput.setVisibility(View.VISIBLE);
                ageInput.setVisibility(View.VISIBLE);
                calculateButton.setVisibility(View.VISIBLE);

                metricHeightLabel.setVisibility(View.GONE);
                imperialHeightLabel.setVisibility(View.VISIBLE);
                weightLabel.setVisibility(View.VISIBLE);
                ageLabel.setVisibility(View.VISIBLE);
                bmrLabel.setVisibility(View.VISIBLE);
                resultView.setVisibility(View.VISIBLE);

                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        String feetBMRZeneStr = feetInput.getText().toString();
                        String inchBMRZeneStr = inchInput.getText().toString();
                        String tezinaBMRZeneStr = weightInput.getText().toString();
                        String godineBMRZeneStr = ageInput.getText().toString();

                        // All four fields must hold a number, including inches, so a height of
                        // exactly 5 ft needs 0 in the inch field.
                        if (NumberInput.isNumber(feetBMRZeneStr) && NumberInput.isNumber(inchBMRZeneStr) && NumberInput.isNumber(tezinaBMRZeneStr) && NumberInput.isNumber(godineBMRZeneStr)) {

                            double feetInputImperial = Double.parseDouble(feetInput.getText().toString());
                            double inchInputImperial = Double.parseDouble(inchInput.getText().toString());
                            double tezinaInputImperial = Double.parseDouble(weightInput.getText().toString());
                            double godineInputImperial = Double.parseDouble(ageInput.getText().toString());

                            // Height is first turned into total inches as 12 × feet + inches. For
                            // example, 132 lb, 5 ft 5 in and 30 years give 574.2 + 655 + 4.7 × 65
                            // − 141 = 1393.7 kcal.
                            resultView.setText(Double.toString((double) Math.round(
                                    ((4.35 * tezinaInputImperial) + 655 + (4.7 * ((12 * feetInputImperial) + inchInputImperial)) - (4.7 * godineInputImperial)) * 100) / 100) + " kcal");
                        } else {
                            Toast.makeText(KalkulatoriBMRZene.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * The calculate button's window token is used because the button is always in this activity's
     * window, whichever field had focus.
     */
    public void hideKeyboard() {
        hideSoftKeyboard(calculateButton);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager func = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Passing 0 as the flags hides the keyboard however it was opened.
        func.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
}
