/*
 * Displays the page at privacyUrl in a WebView with JavaScript enabled, and hands the back button
 * to the shared menu listener.
 */
package com.elnorel.sciencep1;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import base.BaseActivity;

import listeners.MenuClickListener;

public class MainPp extends BaseActivity {
	public WebView webView;
	public final String privacyUrl = "https://privacy-policy.example/";

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_pp);
		webView = findViewById(R.id.web_view);
		// Set before loadUrl so the page's scripts can run on the first load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(privacyUrl);
		ImageButton back = findViewById(R.id.back);

		// Index 5 closes this page.
		back.setOnClickListener(new MenuClickListener(this, 5));
	}
}
