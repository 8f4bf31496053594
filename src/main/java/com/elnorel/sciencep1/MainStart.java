/*
 * Shows the start screen full-screen and gives each of its four buttons the shared menu listener
 * with a distinct index, 0 to 3, so the listener can tell the buttons apart.
 */
package com.elnorel.sciencep1;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import base.BaseActivity;

import listeners.MenuClickListener;

public class MainStart extends BaseActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_start);
		// Sticky immersive mode lets a swipe reveal the bars only briefly, and the layout flags
		// keep content laid out as if the bars were hidden.
		getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		ImageButton select = findViewById(R.id.select);
		ImageButton info = findViewById(R.id.info);
		ImageButton i = findViewById(R.id.i);
		ImageButton pp = findViewById(R.id.pp);
		select.setOnClickListener(new MenuClickListener(this, 0));
		info.setOnClickListener(new MenuClickListener(this, 1));
		i.setOnClickListener(new MenuClickListener(this, 2));
		pp.setOnClickListener(new MenuClickListener(this, 3));
	}
}
