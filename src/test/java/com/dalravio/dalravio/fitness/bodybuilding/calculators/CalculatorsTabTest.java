/*
 * Tests the calculators behind tab 5 of the home screen by real navigation. Each test starts from
 * the launcher, taps list entries and builds each activity from the intent the previous one
 * started. calc picks a unit, types values, presses calculate and returns the result text, which
 * is compared with hand-checked numbers. The invalid-input tests read the latest toast instead.
 */
package com.dalravio.dalravio.fitness.bodybuilding.calculators;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalravio.dalravio.fitness.bodybuilding.AppStart;
import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTabTest {

    /** From the launcher to tab 5, taps entry position and, on the man/woman lists, entry sub. */
    private Activity open(int position, int sub) throws Exception {
        HomeActivity home = AppStart.home().get();
        AppStart.openTab(home, R.id.action_tab_5);
        ListView list = home.findViewById(R.id.listaKalkulatori);
        // Six calculators are listed and positions 0 to 5 are used below, so a change in the list
        // length fails here before any screen opens.
        assertEquals(6, list.getCount());
        Activity screen = follow(home, list, position);
        if (sub >= 0) {
            // Only positions 1 and 3 lead to a man/woman list. Any screen that is not the body-fat
            // list is taken to be the BMR list, so sub must stay -1 for the other positions.
            int listId = screen instanceof KalkulatoriistaBF ? R.id.listaKalkulatoriBF : R.id.listaKalkulatoriBMR;
            screen = follow(screen, (ListView) screen.findViewById(listId), sub);
        }
        return screen;
    }

    private Activity follow(Activity from, ListView list, int position) throws Exception {
        // The click gets a row built by the adapter, and the position also serves as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is loaded by the name in the started intent and built with that intent, so
        // each screen gets the extras its opener set.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    /** Picks the unit (radio 0: none), fills the fields in order, presses the button. */
    private String calc(Activity a, int radio, int button, int result, int[] fields, String... values) {
        // The unit is picked before typing because the unit decides which fields are shown, as the
        // BMI test checks.
        if (radio != 0) {
            a.findViewById(radio).performClick();
        }
        // values pairs with fields by index, so it needs at least as many entries as fields.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) a.findViewById(fields[i])).setText(values[i]);
        }
        a.findViewById(button).performClick();
        return text(a, result);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void oneRepMaxByEpley() throws Exception {
        Activity a = open(0, -1);
        assertEquals("One Rep Max", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        // Epley gives 100 × (1 + 5 / 30) = 116.666…, shown to two decimals with the unit.
        assertEquals("116.67 kg", calc(a, R.id.radioButton1RMKg, R.id.btnIzracunaj1RM, R.id.textRezultat1RM,
                new int[]{R.id.editTezina1RM, R.id.editPonavljanja1RM}, "100", "5"));
    }

    @Test
    public void bodyFatManMetricThenImperial() throws Exception {
        Activity a = open(1, 0);
        assertEquals(KalkulatoriBFMan.class, a.getClass());
        // The metric value agrees with 495 / (1.0324 − 0.19077·log10(85 − 38) +
        // 0.15456·log10(180)) − 450 = 16.11.
        assertEquals("16.11 %", calc(a, R.id.radioButtonBFManCmKg, R.id.btnIzracunajBFMan, R.id.textRezultatBFMan,
                new int[]{R.id.editStrukBFMan, R.id.editVratBFMan, R.id.editVisinaMetricBFMan}, "85", "38", "180"));
        // The unit picked last decides the formula: waist 34 in, neck 15 in, 5 ft 11 in.
        assertEquals("17.01 %", calc(a, R.id.radioButtonBFManFtLb, R.id.btnIzracunajBFMan, R.id.textRezultatBFMan,
                new int[]{R.id.editStrukBFMan, R.id.editVratBFMan, R.id.editVisinaFTMan, R.id.editVisinaINCHMan},
                "34", "15", "5", "11"));
    }

    @Test
    public void bodyFatWoman() throws Exception {
        Activity a = open(1, 1);
        assertEquals("24.86 %", calc(a, R.id.radioButtonBFWomanCmKg, R.id.btnIzracunajBFWoman, R.id.textRezultatBFWoman,
                new int[]{R.id.editTezinaBFWoman, R.id.editVisinaMetricBFWoman, R.id.editStrukBFWoman,
                        R.id.editBokoviBFWoman, R.id.editVratBFWoman, R.id.editGodineBFWoman},
                "60", "165", "70", "95", "32", "30"));
    }

    @Test
    public void bmiInputsHiddenUntilUnitPicked() throws Exception {
        Activity a = open(2, -1);
        assertEquals(View.GONE, a.findViewById(R.id.editTezinaBMI).getVisibility());
        // 70 / 1.75² = 22.857…, shown as 22.86 with no unit.
        assertEquals("22.86", calc(a, R.id.radioButtonBMIMetric, R.id.btnBMIRezultat, R.id.textRezultatBMI,
                new int[]{R.id.editVisinaBMIMetric, R.id.editTezinaBMI}, "175", "70"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.editTezinaBMI).getVisibility());
    }

    @Test
    public void bmrMen() throws Exception {
        Activity a = open(3, 0);
        assertEquals("1858.0 kcal", calc(a, R.id.radioButtonBMRMenMetric, R.id.btnIzracunajBMRMen, R.id.textViewRezultatBMRMen,
                new int[]{R.id.editVisinaMetricBMRMen, R.id.editTezinaBMRMen, R.id.editGodineBMRMen}, "180", "80", "30"));
    }

    @Test
    public void bmrWomen() throws Exception {
        Activity a = open(3, 1);
        assertEquals("1387.0 kcal", calc(a, R.id.radioButtonBMRWomenMetric, R.id.btnIzracunajBMRWomen, R.id.textViewRezultatBMRWomen,
                new int[]{R.id.editVisinaMetricBMRWomen, R.id.editTezinaBMRWomen, R.id.editGodineBMRWomen}, "165", "60", "30"));
    }

    @Test
    public void tdeeThirdLevel() throws Exception {
        Activity a = open(4, -1);
        // The activity level has its own radio. calc is given 0 because this screen has no unit
        // choice.
        a.findViewById(R.id.radioBtn3).performClick();
        // 2325 / 1500 = 1.55, the factor the third level applies to the entered BMR.
        assertEquals("2325.0 kcal", calc(a, 0, R.id.btnIzracunajTDEE, R.id.textRezultatTDEE,
                new int[]{R.id.editUnesiteBMR}, "1500"));
    }

    @Test
    public void ffmi() throws Exception {
        Activity a = open(5, -1);
        // 15 % fat leaves 80 × 0.85 = 68 kg of lean mass, and 68 / 1.8² = 20.99.
        assertEquals("20.99", calc(a, R.id.radioButtonFFMIMetric, R.id.buttonIzracunajFFMI, R.id.textRezultatFFMI,
                new int[]{R.id.editTezinaFFMI, R.id.editBodyFatFFMI, R.id.editVisinaMetricFFMI}, "80", "15", "180"));
        assertEquals("68.0 kg", text(a, R.id.textRezultatCistaMasaFFMI));
    }

    @Test
    public void emptyFieldShowsToast() throws Exception {
        Activity a = open(2, -1);
        // Only the weight is typed and the height stays empty, so the result text is still empty
        // after the press.
        assertEquals("", calc(a, R.id.radioButtonBMIMetric, R.id.btnBMIRezultat, R.id.textRezultatBMI,
                new int[]{R.id.editTezinaBMI}, "70"));
        assertEquals("Your input is invalid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLonePointInEveryFieldShowsToastOnEachScreenAndUnit() throws Exception {
        // {list position, sub-list entry, unit radio (0: none), calculate button}
        int[][] screens = {
                {0, -1, R.id.radioButton1RMKg, R.id.btnIzracunaj1RM},
                {1, 0, R.id.radioButtonBFManCmKg, R.id.btnIzracunajBFMan},
                {1, 0, R.id.radioButtonBFManFtLb, R.id.btnIzracunajBFMan},
                {1, 1, R.id.radioButtonBFWomanCmKg, R.id.btnIzracunajBFWoman},
                {1, 1, R.id.radioButtonBFWomanFtLb, R.id.btnIzracunajBFWoman},
                {2, -1, R.id.radioButtonBMIMetric, R.id.btnBMIRezultat},
                {2, -1, R.id.radioButtonBMIImperial, R.id.btnBMIRezultat},
                {3, 0, R.id.radioButtonBMRMenMetric, R.id.btnIzracunajBMRMen},
                {3, 0, R.id.radioButtonBMRMenImperial, R.id.btnIzracunajBMRMen},
                {3, 1, R.id.radioButtonBMRWomenMetric, R.id.btnIzracunajBMRWomen},
                {3, 1, R.id.radioButtonBMRWomenImperial, R.id.btnIzracunajBMRWomen},
                {4, -1, 0, R.id.btnIzracunajTDEE},
                {5, -1, R.id.radioButtonFFMIMetric, R.id.buttonIzracunajFFMI},
                {5, -1, R.id.radioButtonFFMIImperial, R.id.buttonIzracunajFFMI}};
        // Every case rebuilds its screen from the launcher, so a unit picked in one case never
        // carries into the next.
        for (int[] screen : screens) {
            Activity a = open(screen[0], screen[1]);
            if (screen[2] != 0) {
                a.findViewById(screen[2]).performClick();
            }
            // Only shown fields get the point, so the fields of the unit not picked stay
            // untouched.
            fillShownFields(a.getWindow().getDecorView(), ".");
            // Clearing the toast log means the assertion sees only the toast raised by this press,
            // not one left from an earlier case.
            ShadowToast.reset();
            a.findViewById(screen[3]).performClick();
            assertEquals("Your input is invalid", ShadowToast.getTextOfLatestToast());
        }
    }

    private static void fillShownFields(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so fields inside a hidden
        // group are skipped too.
        if (view instanceof EditText && view.isShown()) {
            ((EditText) view).setText(text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fillShownFields(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
