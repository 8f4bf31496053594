/*
 * Menu of the second term: three unit buttons, each of which builds a fresh unit fragment on click
 * and hands it to Term1_Frag.openUnit, which swaps it into the activity's ContainerView.
 */
package com.elnorel.sciencep1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The second term's units; a unit opens in the activity's ContainerView. */
public class Term2_Frag extends Fragment {

    public Term2_Frag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_term2_, container, false);
        // Each click builds a new instance; no unit fragment is kept between clicks.
        v.findViewById(R.id.btn_Wehda21).setOnClickListener(view -> Term1_Frag.openUnit(this, new Wehda21_Frag()));
        v.findViewById(R.id.btn_Wehda22).setOnClickListener(view -> Term1_Frag.openUnit(this, new Wehda22_Frag()));
        v.findViewById(R.id.btn_Wehda23).setOnClickListener(view -> Term1_Frag.openUnit(this, new Wehda23_Frag()));
        return v;
    }
}
