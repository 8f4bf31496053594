package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/** The app's own click listener for a page's buttons: 5 closes the page. */
public class k_2 implements View.OnClickListener {
	private final Activity activity;
	private final int index;

	public k_2(Activity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		if (index == 5) {
			activity.finish();
		}
	}
}
