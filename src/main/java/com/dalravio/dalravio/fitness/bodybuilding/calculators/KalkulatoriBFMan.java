/*
 * Estimates a man's body-fat percentage from waist, neck and height. onCreate hides every input
 * and the result; one of two radio handlers, wired from the layout, shows the fields of its unit
 * system and installs its own calculate listener. Both listeners validate with NumberInput, bring
 * all lengths to centimetres, pass them to bodyFat and print the result rounded to two decimals
 * with a percent sign. Only the last chosen unit's listener is active, because each handler
 * replaces the previous one.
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

/**
 * Men's body-fat calculator, the counterpart of KalkulatoriBFWoman: waist, neck and height in a
 * metric and an imperial mode, all hidden until one of the two unit radio buttons is picked.
 */
public class KalkulatoriBFMan extends BaseBillingActivity {

    /**
     * The metric mode reads one height field and the imperial mode reads feet and inches; waist
     * and neck are shared by both and read in the active unit.
     */
    EditText heightMetricInput, heightFeetInput, heightInchesInput, waistInput, neckInput;

    TextView heightMetricLabel, heightImperialLabel, waistLabel, neckLabel, bodyFatLabel, resultText;
    Button calculateButton;

    RadioButton metricRadio, imperialRadio;

    RadioGroup unitGroup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_bfman);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        toolbar.setTitle("Body Fat Percentage for Man");

        unitGroup = (RadioGroup) findViewById(R.id.radioGrupaBFMan);

        metricRadio = (RadioButton) findViewById(R.id.radioButtonBFManCmKg);
        imperialRadio = (RadioButton) findViewById(R.id.radioButtonBFManFtLb);

        heightMetricLabel = (TextView) findViewById(R.id.textVisinaMetricBFMan);
        heightImperialLabel = (TextView) findViewById(R.id.textVisinaImperialBFMan);
        waistLabel = (TextView) findViewById(R.id.textStrukBFMan);
        neckLabel = (TextView) findViewById(R.id.textVratBFMan);

        heightMetricInput = (EditText) findViewById(R.id.editVisinaMetricBFMan);
        heightFeetInput = (EditText) findViewById(R.id.editVisinaFTMan);
        heightInchesInput = (EditText) findViewById(R.id.editVisinaINCHMan);
        waistInput = (EditText) findViewById(R.id.editStrukBFMan);
        neckInput = (EditText) findViewById(R.id.editVratBFMan);

        bodyFatLabel = (TextView) findViewById(R.id.textVasPostotakJeMan);

        calculateButton = (Button) findViewById(R.id.btnIzracunajBFMan);

        resultText = (TextView) findViewById(R.id.textRezultatBFMan);

        // Everything but the radio buttons starts hidden, so the calculate button cannot be tapped
        // before a unit is chosen.
        heightMetricLabel.setVisibility(View.GONE);
        heightImperialLabel.setVisibility(View.GONE);
        waistLabel.setVisibility(View.GONE);
        neckLabel.setVisibility(View.GONE);

        heightMetricInput.setVisibility(View.GONE);
        heightFeetInput.setVisibility(View.GONE);
        heightInchesInput.setVisibility(View.GONE);
        waistInput.setVisibility(View.GONE);
        neckInput.setVisibility(View.GONE);

        calculateButton.setVisibility(View.GONE);
        bodyFatLabel.setVisibility(View.GONE);
        resultText.setVisibility(View.GONE);

        showNativeAdRarely();
        NativeAdLayout adContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        loadNativeAd(adContainer);
    }


    /**
     * Metric handler: centimetres for waist, neck and height.
     */
    public void radioButtonBFManCMKgOdabran(View view) {
        // Ignores the call unless the tapped button is checked.
        if (!((RadioButton) view).isChecked()) {
            return;
        }
        showFields(true);

        // Replaces the imperial listener if one was set before, so a press always uses the fields
        // that are visible.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String visinaInput = heightMetricInput.getText().toString();
                String strukInput = waistInput.getText().toString();
                String vratInput = neckInput.getText().toString();

                // All three fields must parse before any is used; a failure shows a toast and
                // leaves the last result on screen.
                if (!NumberInput.isNumber(visinaInput) || !NumberInput.isNumber(strukInput) || !NumberInput.isNumber(vratInput)) {
                    Toast.makeText(KalkulatoriBFMan.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                    return;
                }
                // These parses cannot throw because isNumber accepted the same strings.
                double visina = Double.parseDouble(visinaInput);
                double struk = Double.parseDouble(strukInput);
                double vrat = Double.parseDouble(vratInput);

                // Metric values go straight in, already in centimetres.
                showResult(bodyFat(struk, vrat, visina));
            }
        });
    }

    /**
     * Imperial handler: inches for waist and neck, feet plus inches for height, turned into
     * centimetres for the same formula.
     */
    public void radioButtonBFManFtLbOdabran(View view) {
        if (!((RadioButton) view).isChecked()) {
            return;
        }
        showFields(false);

        // Replaces the metric listener, just as the metric handler replaces this one.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String visinaFTInput = heightFeetInput.getText().toString();
                String visinaINCHInput = heightInchesInput.getText().toString();
                String strukInput = waistInput.getText().toString();
                String vratInput = neckInput.getText().toString();

                // Feet and inches must both be filled; a height of exactly 6 ft still needs 0 in
                // the inches field.
                if (!NumberInput.isNumber(visinaFTInput) || !NumberInput.isNumber(visinaINCHInput) || !NumberInput.isNumber(strukInput) || !NumberInput.isNumber(vratInput)) {
                    Toast.makeText(KalkulatoriBFMan.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                    return;
                }
                double visinaFT = Double.parseDouble(visinaFTInput);
                double visinaINCH = Double.parseDouble(visinaINCHInput);
                double struk = Double.parseDouble(strukInput);
                double vrat = Double.parseDouble(vratInput);

                // 2.54 cm per inch: 5 ft 11 in is 71 in, or 180.34 cm, and a 33.5 in waist with a
                // 15 in neck gives 85.09 cm and 38.1 cm.
                showResult(bodyFat(struk * 2.54, vrat * 2.54, (visinaFT * 12 + visinaINCH) * 2.54));
            }
        });
    }

    /**
     * The men's form of the same (U.S. Navy) formula the women's screen uses, all in centimetres:
     * 495 / (1.0324 - 0.19077 * log10(waist - neck) + 0.15456 * log10(height)) - 450. Example:
     * waist 85, neck 38 and height 180 give log10(47) = 1.6721 and log10(180) = 2.2553, a
     * denominator of about 1.0620, and 495 / 1.0620 - 450 ≈ 16.11.
     */
    static double bodyFat(double struk, double vrat, double visina) {
        // The formula needs the waist to be larger than the neck and a height above zero, or the
        // logarithms have no finite value.
        return 495 / (1.0324 - 0.19077 * Math.log10(struk - vrat) + 0.15456 * Math.log10(visina)) - 450;
    }

    private void showResult(double calculatedBodyFat) {
        // With the example above, 16.1066 * 100 = 1610.66 rounds to 1611 and shows as "16.11 %".
        resultText.setText(Double.toString(Math.round(calculatedBodyFat * 100) / 100.0) + " %");
    }

    /**
     * Shows one height field in metric and the feet and inches pair in imperial, hiding the other
     * set; text typed in the hidden fields is kept.
     */
    private void showFields(boolean metric) {
        heightMetricLabel.setVisibility(metric ? View.VISIBLE : View.GONE);
        heightMetricInput.setVisibility(metric ? View.VISIBLE : View.GONE);
        heightImperialLabel.setVisibility(metric ? View.GONE : View.VISIBLE);
        heightFeetInput.setVisibility(metric ? View.GONE : View.VISIBLE);
        heightInchesInput.setVisibility(metric ? View.GONE : View.VISIBLE);

        // These views serve both modes and are shown whichever unit is chosen.
        waistLabel.setVisibility(View.VISIBLE);
        waistInput.setVisibility(View.VISIBLE);
        neckLabel.setVisibility(View.VISIBLE);
        neckInput.setVisibility(View.VISIBLE);
        calculateButton.setVisibility(View.VISIBLE);
        bodyFatLabel.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        // The button's window token lets the keyboard close for whichever field has focus.
        hideSoftKeyboard(calculateButton);
    }

    public void hideSoftKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }
}
