/*
 * Menu of the first term with one unit button; its openUnit helper swaps the clicked unit's
 * fragment into the hosting activity's ContainerView.
 */
package com.elnorel.sciencep1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The first term's units; a unit opens in the activity's ContainerView. */
public class Term1_Frag extends Fragment {

    public Term1_Frag() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_term1_, container, false);
        v.findViewById(R.id.btn_Wehda13).setOnClickListener(view -> openUnit(this, new Wehda13_Frag()));
        return v;
    }

    /**
     * Also called by Term2_Frag. The replace removes the term fragment from ContainerView, nothing
     * goes on the back stack, and from must still be attached to an activity.
     */
    static void openUnit(Fragment from, Fragment unit) {
        from.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.ContainerView, unit).commit();
    }
}
