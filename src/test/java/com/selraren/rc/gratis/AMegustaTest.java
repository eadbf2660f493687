/*
 * Checks that the community activity builds with its ad view, turns on JavaScript in its web view
 * and first loads an https page, and that links followed there stay inside that web view.
 */
package com.selraren.rc.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AMegustaTest {

	@Test
	public void loadsCommunityPageAndKeepsLinksInside() {
		AMegusta activity = Robolectric.buildActivity(AMegusta.class).setup().get();
		assertNotNull(activity.findViewById(R.id.adViewComu));
		WebView web = (WebView) activity.findViewById(R.id.web_like);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));

		String link = "https://example.org/receta";
		// The client is expected to return false and to load the link itself, so the last loaded
		// URL becomes the link.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
		assertEquals(link, shadowOf(web).getLastLoadedUrl());
	}
}
