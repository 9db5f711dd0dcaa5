/*
 * Turns an entered BMR into total daily energy expenditure by multiplying it by the factor of the
 * checked activity level. Unlike the other calculators, the form is visible from the start, and
 * its single click listener is set once in onCreate. On a click the listener hides the keyboard,
 * checks the text with NumberInput.isNumber, chooses a multiplier from the five radio buttons and
 * shows the result rounded to two decimals. Text that is not a number produces a toast instead.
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

public class KalkulatoriTDEE extends BaseBillingActivity {
    TextView resultView;
    EditText bmrInput;
    RadioGroup activityGroup;
    RadioButton activityRadio1, activityRadio2, activityRadio3, activityRadio4, activityRadio5;
    Button calculateButton;
    int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalkulatori_tdee);

        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle("TDEE Index");

        bmrInput = (EditText) findViewById(R.id.editUnesiteBMR);
        activityGroup = (RadioGroup) findViewById(R.id.radioGrupa);
        activityRadio1 = (RadioButton) findViewById(R.id.radioBtn1);
        activityRadio2 = (RadioButton) findViewById(R.id.radioBtn2);
        activityRadio3 = (RadioButton) findViewById(R.id.radioBtn3);
        activityRadio4 = (RadioButton) findViewById(R.id.radioBtn4);
        activityRadio5 = (RadioButton) findViewById(R.id.radioBtn5);
        calculateButton = (Button) findViewById(R.id.btnIzracunajTDEE);
        resultView = (TextView) findViewById(R.id.textRezultatTDEE);

        // This listener is the only calculation path. It reads the activity buttons at click time,
        // so changing the level needs another press of the button.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                String inputBMR_Str = bmrInput.getText().toString();

                // Text that is empty or holds no number, such as a lone ".", is rejected.
                if (NumberInput.isNumber(inputBMR_Str)) {
                    double TDEE = 0.0;
                    // This parse runs only after isNumber has accepted the same field's text in
                    // this click.
                    double inputBMR = Double.parseDouble(bmrInput.getText().toString());

                    // The chain stops at the first checked button, in order from 1 to 5. If none
                    // is checked, TDEE keeps its 0.0 start value and "0.0 kcal" is shown.
                    if (activityRadio1.isChecked()) {
                        TDEE = 1.2 * inputBMR;
                    } else if (activityRadio2.isChecked()) {
                        TDEE = 1.375 * inputBMR;
                    } else if (activityRadio3.isChecked()) {
                        TDEE = 1.55 * inputBMR;
                    } else if (activityRadio4.isChecked()) {
                        TDEE = 1.725 * inputBMR;
                    } else if (activityRadio5.isChecked()) {
                        TDEE = 1.9 * inputBMR;
                    }
                    // The result is rounded to two decimals with Math.round(x * 100) / 100. For
                    // example, a BMR of 1500 with the third level gives 1.55 × 1500 = 2325.0,
                    // shown as "2325.0 kcal".
                    resultView.setText(Double.toString((double) Math.round(TDEE * 100) / 100) + " kcal");
                } else {
                    Toast.makeText(KalkulatoriTDEE.this, "Your input is invalid", Toast.LENGTH_SHORT).show();
                }
            }
        });

        showNativeAdRarely();

        // Load native ad
        loadNativeAd((NativeAdLayout) findViewById(R.id.native_ad_container));
    }

    /**
     * The keyboard is dismissed through the calculate button's window token, so it works whichever
     * field has focus.
     */
    public void hideKeyboard() {
        hideSoftKeyboard(calculateButton);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager func = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        func.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
}
