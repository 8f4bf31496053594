package com.elnorel.sciencep1;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.google.android.material.datepicker.k_2;

import base.BaseActivity;

public class MainPp extends BaseActivity {
	public WebView webView;
	public final String privacyUrl = "https://privacy-policy.example/";

	@Override
	public final void onCreate(Bundle s) {
		super.onCreate(s);
		setContentView(R.layout.main_pp);
		webView = findViewById(R.id.web_view);
		// JavaScript is enabled before loading, so scripts on the policy page run on first load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(privacyUrl);
		ImageButton back = (ImageButton) findViewById(R.id.back);

		// The listener receives this activity and the argument 5.
		back.setOnClickListener(new k_2(this, 5));
	}
}
