/*
 * Shows an ad banner above a WebView that opens one fixed social-network page, with JavaScript
 * enabled and up navigation in the action bar.
 */
package com.selraren.rc.gratis;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AMegusta extends SherlockActivity{
	
	WebView pageLike;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_like);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		AdView adView = (AdView) findViewById(R.id.adViewComu);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		pageLike = (WebView) findViewById(R.id.web_like);
		
		// Links the page follows are loaded in this same WebView instead of being handed to
		// another app.
		pageLike.setWebViewClient(new WebViewClient(){
			 @Override
			 public boolean shouldOverrideUrlLoading(WebView view, String url) {
			  
			  view.loadUrl(url);
			  return false;
			 }
			});
		
		// Set before loadUrl so that it already applies to the first page.
		pageLike.getSettings().setJavaScriptEnabled(true);
		pageLike.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		
		pageLike.loadUrl("https://m.facebook.com/pages/Example-Page/000000000000000");
		
	}

}
