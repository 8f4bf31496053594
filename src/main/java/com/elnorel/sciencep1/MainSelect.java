/*
 * Hosts the term picker: each of the two term buttons puts a new term fragment into ContainerView,
 * replacing whatever it showed.
 */
package com.elnorel.sciencep1;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

public class MainSelect extends BaseActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_select);
		findViewById(R.id.term1).setOnClickListener(v -> show(new Term1_Frag()));
		findViewById(R.id.term2).setOnClickListener(v -> show(new Term2_Frag()));
	}

	private void show(Fragment fragment) {
		// Nothing is added to the back stack, so each tap discards the fragment shown before.
		getSupportFragmentManager().beginTransaction().replace(R.id.ContainerView, fragment).commit();
	}
}
