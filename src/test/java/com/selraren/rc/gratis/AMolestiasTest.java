package com.selraren.rc.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AMolestiasTest {

	@Test
	public void backOpensDialogToRateBuyOrLeave() {
		AMolestias activity = Robolectric.buildActivity(AMolestias.class).setup().get();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.titulo_dialogo), shadowOf(dialog).getTitle().toString());

		assertStore(activity, dialog, R.id.button1, "market://details?id=com.selraren.rc.gratis");
		assertStore(activity, dialog, R.id.button2, "market://details?id=com.selraren.rc");
		Button luego = (Button) dialog.findViewById(R.id.button3);
		assertEquals(activity.getString(R.string.luego), luego.getText().toString());
		luego.performClick();
		assertTrue(activity.isFinishing());
	}

	private void assertStore(AMolestias activity, Dialog dialog, int button, String uri) {
		dialog.findViewById(button).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(uri, store.getDataString());
	}
}
