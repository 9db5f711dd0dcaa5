/*
 * Shows the calculator list and opens a calculator screen when a row is tapped. The row labels
 * come from a string-array resource and the icons from iconIds in the same order, and
 * CalculatorListAdapter joins them. Rows 0, 2, 4 and 5 first ask the hosting HomeActivity to show
 * an interstitial and start their screen only from the ad-closed callback. Rows 1 and 3 start
 * theirs at once. The fragment must be hosted by HomeActivity, because the click handler casts the
 * activity to that type.
 */
package com.dalravio.dalravio.fitness.bodybuilding.calculators;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dalravio.dalravio.fitness.bodybuilding.R;
import com.dalravio.dalravio.fitness.bodybuilding.ads.AdClosedListener;
import com.dalravio.dalravio.fitness.bodybuilding.home.HomeActivity;

public class CalculatorsFragment extends Fragment  {
    ListView listView;

    /**
     * Icons are listed in row order: entry i must match entry i of the string array, and this
     * array must be at least as long as that one.
     */
    Integer[] iconIds = {
            R.drawable.ic_calculator_1,
            R.drawable.ic_calculator_2,
            R.drawable.ic_calculator_3,
            R.drawable.ic_calculator_4,
            R.drawable.ic_calculator_5,
            R.drawable.ic_calculator_6
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calculators, container, false);

        ButterKnife.bind(this, rootView);

        // The row count follows the string array passed here, not iconIds.
        CalculatorListAdapter adapter = new CalculatorListAdapter(getActivity(), getActivity().getResources().getStringArray(R.array.lista_kalkulatori), iconIds);
        listView = rootView.findViewById(R.id.listaKalkulatori);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions are tied to the order of the string array, so reordering that resource
                // changes which screen each row opens.
                if(position==0){

                    ((HomeActivity)getActivity()).showInterstitial(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            Intent k1rml = new Intent(getActivity(), Kalkulatori1RM.class);
                            startActivity(k1rml);
                        }
                    });
                }

                else if(position==1){
                    // This row opens directly, with no interstitial first.
                    Intent KalBF = new Intent(getActivity(), KalkulatoriistaBF.class);
                    startActivity(KalBF);
                }

                else if(position==2){

                    ((HomeActivity)getActivity()).showInterstitial(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            Intent KBMI = new Intent(getActivity(), KalkulatoriBMI.class);
                            startActivity(KBMI);
                        }
                    });
                }

                else if(position==3){
                    Intent KBMR = new Intent(getActivity(), KalkulatoriListaBMR.class);
                    startActivity(KBMR);
                }

                else if(position==4){

                    ((HomeActivity)getActivity()).showInterstitial(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            Intent KTDEE = new Intent(getActivity(), KalkulatoriTDEE.class);
                            startActivity(KTDEE);
                        }
                    });
                }

                else if(position==5){

                    ((HomeActivity)getActivity()).showInterstitial(new AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            Intent KFFMI = new Intent(getActivity(), KalkulatoriFFMI.class);
                            startActivity(KFFMI);
                        }
                    });
                }

            }
        });

        return rootView;
    }
}
