/*
 * Plays one YouTube video in a WebView: the intent's V_ID extra is appended to the embed URL, with
 * JavaScript enabled first.
 */
package com.elnorel.sciencep1;

import android.os.Bundle;
import android.webkit.WebView;

import base.BaseActivity;

public class MainVideoView extends BaseActivity {
	public WebView webView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_video_view);
		webView = findViewById(R.id.video_view);
		webView.getSettings().setJavaScriptEnabled(true);
		// A missing V_ID extra is concatenated as the text null.
		webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("V_ID"));
	}
}
