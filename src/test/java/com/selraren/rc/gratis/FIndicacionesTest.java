/*
 * Tests the instructions activity as reached from the welcome screen. Setup clicks the welcome
 * activity's quick button and builds this activity from the intent that click started, so each
 * test starts on the guest path. The tests check the title and welcome toast, the two-page pager
 * and its enter button, and the greeting for a logged-in user. They also check that the Me Gusta
 * menu item opens the community page only while a network is active.
 */
package com.selraren.rc.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FIndicacionesTest {

	private FIndicaciones activity;

	@Before
	public void startFromPresentacion() {
		APresentacion start = Robolectric.buildActivity(APresentacion.class).setup().get();
		start.findViewById(R.id.btn_rapido).performClick();
		activity = Robolectric.buildActivity(FIndicaciones.class, shadowOf(start).getNextStartedActivity()).setup().get();
		// Runs work posted to the main looper, such as the pager creating its pages, before any
		// view is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void introShowsTwoPagesToastAndEntersTheList() {
		assertEquals("Bienvenido", activity.getTitle());
		View toast = ShadowToast.getLatestToast().getView();
		assertEquals(activity.getString(R.string.unete), ((TextView) toast.findViewById(R.id.text_aviso)).getText().toString());

		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		// Pages are found by their title text among the pager's attached children rather than by
		// child index.
		assertPage(pager, "Bienvenido", R.string.presentacion);
		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertPage(pager, "Consejos", R.string.consejos);

		activity.findViewById(R.id.btn_ingresa).performClick();
		assertEquals(AMolestias.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	/**
	 * Scans every attached page and keeps the last one whose title matches. If none matches, page
	 * stays null and the next lookup throws.
	 */
	private void assertPage(ViewPager pager, String titulo, int texto) {
		View page = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			TextView t = (TextView) pager.getChildAt(i).findViewById(R.id.titulo_bienvenida);
			if (titulo.equals(t.getText().toString()))
				page = pager.getChildAt(i);
		}
		TextView indic = (TextView) page.findViewById(R.id.txt_indic);
		assertEquals(activity.getString(texto), indic.getText().toString());
		assertEquals("fonts/Roboto-Condensed.ttf", shadowOf(indic.getTypeface()).getFontDescription().getFamilyName());
	}

	@Test
	public void loggedInUserIsGreetedByName() {
		// LOGEO is static and shared by all tests, so it is set only inside try and put back to 0
		// in finally, whatever the assertion does.
		APresentacion.LOGEO = 1;
		try {
			Intent intent = new Intent().putExtra("name", "Ana");
			FIndicaciones greeted = Robolectric.buildActivity(FIndicaciones.class, intent).setup().get();
			assertEquals("Hola, Ana", greeted.getTitle());
		} finally {
			APresentacion.LOGEO = 0;
		}
	}

	@Test
	public void meGustaOpensCommunityOnlyWhenConnected() {
		MenuClicks.click(activity, "Me Gusta");
		assertEquals(AMegusta.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the same menu click must start nothing and show a toast instead.
		shadowOf(cm).setActiveNetworkInfo(null);
		MenuClicks.click(activity, "Me Gusta");
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Necesita Entrar por Facebook", ShadowToast.getTextOfLatestToast());
	}
}
