package com.selraren.rc.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FRecetasTest {

	private FRecetas open(String molestia) {
		Intent intent = new Intent().putExtra("nombreMolestia", molestia).putExtra("posicionMolestia", 0);
		return Robolectric.buildActivity(FRecetas.class, intent).setup().get();
	}

	@Test
	public void mejorarLeadsToCommunityOnlyWhenConnected() {
		FRecetas activity = open("Dolor de Cabeza");
		MenuClicks.click(activity, "Mejorar");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AMegusta.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		ShadowAlertDialog.reset();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		MenuClicks.click(activity, "Mejorar");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Necesita Entrar por Facebook", ShadowToast.getTextOfLatestToast());
	}
}
