/*
 * Checks that the welcome activity shows its ad view and sets its quick button in the Roboto
 * Condensed asset font. Clicking that button must open the instructions activity as a guest.
 */
package com.selraren.rc.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class APresentacionTest {

	@Test
	public void rapidoOpensIndicacionesAsGuest() {
		APresentacion activity = Robolectric.buildActivity(APresentacion.class).setup().get();
		assertNotNull(activity.findViewById(R.id.adViewBienvenda));
		Button rapido = (Button) activity.findViewById(R.id.btn_rapido);
		assertEquals("fonts/Roboto-Condensed.ttf", shadowOf(rapido.getTypeface()).getFontDescription().getFamilyName());

		// LOGEO is a shared static. Setting it to 1 first shows that the click itself resets it to
		// 0.
		APresentacion.LOGEO = 1;
		rapido.performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FIndicaciones.class.getName(), started.getComponent().getClassName());
		assertEquals(0, APresentacion.LOGEO);
	}
}
