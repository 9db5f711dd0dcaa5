/*
 * Computes lean body mass and the fat-free mass index from weight, body-fat percentage and height,
 * in metric or imperial units. onCreate binds the views and hides the whole form. Each unit
 * handler shows its own height fields and gives the shared calculate button a fresh listener. That
 * listener checks each field with NumberInput.isNumber, writes the rounded lean mass with the unit
 * label of the chosen system, and then derives the index from that rounded lean mass. Invalid
 * input only produces a toast, and the earlier results stay on screen.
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

public class KalkulatoriFFMI extends BaseBillingActivity {
    RadioButton metricRadio, imperialRadio;
    RadioGroup unitRadioGroup;
    /**
     * The weight and body-fat inputs serve both units. Only the height fields differ: one metric
     * field in centimetres, or separate feet and inch fields.
     */
    EditText weightInput, bodyFatInput, metricHeightInput, feetInput, inchInput;
    Button calculateButton;
    TextView weightLabel, bodyFatLabel, metricHeightLabel, imperialHeightLabel, indexLabel, leanMassLabel, leanMassResult, indexResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_ffmi);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle("FFMI Index");


        //Veze sa UI
        unitRadioGroup = findViewById(R.id.radioGrupaFFMI);
        imperialRadio = findViewById(R.id.radioButtonFFMIImperial);
        metricRadio = findViewById(R.id.radioButtonFFMIMetric);
        weightInput = findViewById(R.id.editTezinaFFMI);
        bodyFatInput = findViewById(R.id.editBodyFatFFMI);
        metricHeightInput = findViewById(R.id.editVisinaMetricFFMI);
        feetInput = findViewById(R.id.editVisinaImperialFFMIFEET);
        inchInput = findViewById(R.id.editVisinaImperialFFMIINCH);
        calculateButton = findViewById(R.id.buttonIzracunajFFMI);
        weightLabel = findViewById(R.id.textTezinaFFMI);
        bodyFatLabel = findViewById(R.id.textBodyFatFFMI);
        metricHeightLabel = findViewById(R.id.textVisinaMetricFFMI);
        imperialHeightLabel = findViewById(R.id.textVisinaImperialFFMI);
        leanMassLabel = findViewById(R.id.textCistaMasaFFMI);
        indexLabel = findViewById(R.id.textIndeksFFMI);
        leanMassResult = findViewById(R.id.textRezultatCistaMasaFFMI);
        indexResult = findViewById(R.id.textRezultatFFMI);

        //Inicijalno sakri elemente
        weightInput.setVisibility(View.GONE);
        bodyFatInput.setVisibility(View.GONE);
        metricHeightInput.setVisibility(View.GONE);
        feetInput.setVisibility(View.GONE);
        inchInput.setVisibility(View.GONE);
        calculateButton.setVisibility(View.GONE);
        weightLabel.setVisibility(View.GONE);
        bodyFatLabel.setVisibility(View.GONE);
        metricHeightLabel.setVisibility(View.GONE);
        imperialHeightLabel.setVisibility(View.GONE);
        leanMassLabel.setVisibility(View.GONE);
        indexLabel.setVisibility(View.GONE);
        leanMassResult.setVisibility(View.GONE);
        indexResult.setVisibility(View.GONE);

        showNativeAdRarely();

        // Load native ad
        loadNativeAd((NativeAdLayout) findViewById(R.id.native_ad_container));
    }

    /**
     * The public void (View) signature is the form Android's layout onClick attribute binds to.
     * The switch acts only for the metric button's id.
     */
    public void radioButtonFFMIMetrickaOdabrana(View view) {
        boolean isSelected = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.radioButtonFFMIMetric:
                // Only the weight field's visibility depends on the checked state. Every other
                // view is set each time the handler runs.
                if (isSelected) {
                    weightInput.setVisibility(View.VISIBLE);
                }
                bodyFatInput.setVisibility(View.VISIBLE);
                metricHeightInput.setVisibility(View.VISIBLE);
                feetInput.setVisibility(View.GONE);
                inchInput.setVisibility(View.GONE);
                calculateButton.setVisibility(View.VISIBLE);

                weightLabel.setVisibility(View.VISIBLE);
                bodyFatLabel.setVisibility(View.VISIBLE);
                metricHeightLabel.setVisibility(View.VISIBLE);
                imperialHeightLabel.setVisibility(View.GONE);
                leanMassLabel.setVisibility(View.VISIBLE);
                indexLabel.setVisibility(View.VISIBLE);
                leanMassResult.setVisibility(View.VISIBLE);
                indexResult.setVisibility(View.VISIBLE);

                // This listener replaces the imperial one if that was installed before, so a
                // calculation always uses the fields of the last unit handled.
                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        String weightFFMIStr = weightInput.getText().toString();
                        String bodyFatFFMIStr = bodyFatInput.getText().toString();
                        String heightFFMIMetricStr = metricHeightInput.getText().toString();

                        // Fields that are empty or hold no number, such as a lone ".", are rejected.
                        if (NumberInput.isNumber(weightFFMIStr) && NumberInput.isNumber(bodyFatFFMIStr) && NumberInput.isNumber(heightFFMIMetricStr)) {
                            // The parsing re-reads the same EditTexts whose text just passed the
                            // isNumber checks within this click.
                            double weightFFMIMetric = Double.parseDouble(weightInput.getText().toString());
                            double bodyFatFFMIMetric = Double.parseDouble(bodyFatInput.getText().toString());
                            double heightFFMIMetric = Double.parseDouble(metricHeightInput.getText().toString());

                            // Lean mass is weight × (1 − body fat / 100), rounded to two decimals
                            // before it is shown or used again. For example, 80 kg at 15 % gives
                            // 80 × 0.85 = 68.0. A body fat of 100 gives 0, and values above 100
                            // give a negative mass.
                            double leanMassMetric = (double) Math.round(weightFFMIMetric * (1.0 - bodyFatFFMIMetric / 100.0) * 100) / 100;
                            leanMassResult.setText(Double.toString(leanMassMetric) + " kg");
                            // Dividing by 2.54 and multiplying by 0.0254 amounts to multiplying by
                            // 0.01, so centimetres become metres. For example, 180 cm gives 1.8 m.
                            double heightInMeters = ((heightFFMIMetric / 2.54) * 0.0254);
                            // The index works from the rounded lean mass, not from the unrounded
                            // product, so the displayed lean mass and the index stay consistent.
                            double leanMassInPounds = (leanMassMetric / 2.2);
                            // The /2.2 above and the ×2.2 here cancel, leaving kilograms per
                            // square metre. Example: 68.0 kg at 1.8 m gives 68 / 3.24 ≈ 20.99. A
                            // height of 0 yields Infinity or NaN in double arithmetic rather than
                            // an exception.
                            double ffmiIndexMetric = (double) Math.round(((leanMassInPounds / (heightInMeters * heightInMeters)) * 2.2 * 100)) / 100;
                            indexResult.setText(Double.toString(ffmiIndexMetric));
                        } else {
                            Toast.makeText(KalkulatoriFFMI.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * This mirrors the metric handler. It hides the centimetre field, shows the feet and inch
     * fields, and acts only for the imperial button's id.
     */
    public void radioButtonFFMIImperijalnaOdabrana(View view) {
        boolean isSelected = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.radioButtonFFMIImperial:
                if (isSelected) {
                    weightInput.setVisibility(View.VISIBLE);
                }
                bodyFatInput.setVisibility(View.VISIBLE);
                // Hiding the metric height field keeps a single height entry visible after a
                // switch.
                metricHeightInput.setVisibility(View.GONE);
                feetInput.setVisibility(View.VISIBLE);
                inchInput.setVisibility(View.VISIBLE);
                calculateButton.setVisibility(View.VISIBLE);

                weightLabel.setVisibility(View.VISIBLE);
                bodyFatLabel.setVisibility(View.VISIBLE);
                metricHeightLabel.setVisibility(View.GONE);
                imperialHeightLabel.setVisibility(View.VISIBLE);
                leanMassLabel.setVisibility(View.VISIBLE);
                indexLabel.setVisibility(View.VISIBLE);
                leanMassResult.setVisibility(View.VISIBLE);
                indexResult.setVisibility(View.VISIBLE);

                calculateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideKeyboard();
                        String weightFFMIStr = weightInput.getText().toString();
                        String bodyFatFFMIStr = bodyFatInput.getText().toString();
                        String heightFFMIFeetStr = feetInput.getText().toString();
                        String heightFFMIInchStr = inchInput.getText().toString();

                        if (NumberInput.isNumber(weightFFMIStr) && NumberInput.isNumber(bodyFatFFMIStr) && NumberInput.isNumber(heightFFMIFeetStr) && NumberInput.isNumber(heightFFMIInchStr)) {
                            double weightFFMIImperial = Double.parseDouble(weightInput.getText().toString());
                            double bodyFatFFMIImperial = Double.parseDouble(bodyFatInput.getText().toString());
                            double heightFeetFFMIImperial = Double.parseDouble(feetInput.getText().toString());
                            double heightInchFFMIImperial = Double.parseDouble(inchInput.getText().toString());


                            // This uses the same lean-mass rule as the metric branch, in the
                            // weight's own unit. For example, 180 lb at 15 % gives 153.0, shown as
                            // "153.0 lb".
                            double leanMassImperial = (double) Math.round(weightFFMIImperial * (1.0 - bodyFatFFMIImperial / 100.0) * 100) / 100;
                            leanMassResult.setText(Double.toString(leanMassImperial) + " lb");
                            // Height becomes total inches and then metres at 0.0254 m per inch.
                            // For example, 5 ft 11 in is 71 in, which is 1.8034 m.
                            double heightInMeters = ((heightFeetFFMIImperial * 12 + heightInchFFMIImperial) * 0.0254);
                            double leanMassInPounds = (leanMassImperial / 2.2);
                            // This branch has no ×2.2 factor. Example: 153.0 lb / 2.2 ≈ 69.55,
                            // and divided by 1.8034² ≈ 3.2523 that gives ≈ 21.38.
                            double ffmiIndexImperial = (double) Math.round(((leanMassInPounds / (heightInMeters * heightInMeters)) * 100)) / 100;
                            indexResult.setText(Double.toString(ffmiIndexImperial));
                        } else {
                            Toast.makeText(KalkulatoriFFMI.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * The keyboard is dismissed through the calculate button's window token, which belongs to this
     * activity's window.
     */
    public void hideKeyboard() {
        hideSoftKeyboard(calculateButton);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager func = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        func.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
}
