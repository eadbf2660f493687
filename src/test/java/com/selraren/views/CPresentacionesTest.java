package com.selraren.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.selraren.rc.gratis.R;

@RunWith(RobolectricTestRunner.class)
public class CPresentacionesTest {

	@Test
	public void showsStringResourceInRobotoCondensed() {
		Context context = RuntimeEnvironment.getApplication();
		CPresentaciones view = new CPresentaciones(context);
		// setPresentacion takes a resource id, and the text shown is compared with the string that
		// id resolves to.
		view.setPresentacion(R.string.presentacion);
		TextView presentacion = (TextView) view.findViewById(R.id.presentacion);
		assertEquals(context.getString(R.string.presentacion), presentacion.getText().toString());
		assertEquals("fonts/Roboto-Condensed.ttf", shadowOf(presentacion.getTypeface()).getFontDescription().getFamilyName());
	}
}
