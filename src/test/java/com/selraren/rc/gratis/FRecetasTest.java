/*
 * Tests the recipe activity opened for one ailment. Each recipe test picks the image, ingredients,
 * preparation and use options in turn. It compares what is shown with resources looked up by name
 * at run time, so the resource names must follow the name the test derives from the ailment. The
 * last test checks that Mejorar asks through a dialog and then opens the community page when
 * connected, and only shows a toast when not.
 */
package com.selraren.rc.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selraren.views.CIngredientesFila;
import com.selraren.views.CPreparacion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FRecetasTest {

	/**
	 * Builds the activity with the same two extras the ailment list sends, using position 0 for
	 * every ailment.
	 */
	private FRecetas open(String molestia) {
		Intent intent = new Intent().putExtra("nombreMolestia", molestia).putExtra("posicionMolestia", 0);
		return Robolectric.buildActivity(FRecetas.class, intent).setup().get();
	}

	@Test
	public void accentedAilmentShowsItsFourParts() {
		// The resource name drops both accent and spaces: "Tensión Baja" becomes "TensionBaja".
		assertRecipe("Tensión Baja", "TensionBaja");
	}

	@Test
	public void plainAilmentIsLookedUpWithoutSpaces() {
		// Only the spaces go here: "Dolor de Cabeza" becomes "DolordeCabeza".
		assertRecipe("Dolor de Cabeza", "DolordeCabeza");
	}

	private void assertRecipe(String molestia, String nombre) {
		FRecetas activity = open(molestia);
		assertEquals(molestia, activity.getTitle());
		assertTrue(((TextView) activity.findViewById(R.id.aviso)).getText().length() > 0);
		assertNotNull(ShadowToast.getLatestToast());

		// The image option must hide the text scroll view and notice and set the ailment picture.
		choose(activity, "Imagen");
		assertEquals(View.GONE, activity.findViewById(R.id.scrollView1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.txt_aviso).getVisibility());
		assertNotNull(((ImageView) activity.findViewById(R.id.img_molestia)).getDrawable());

		choose(activity, "Ingredientes");
		// The ingredients come from a string array named after the ailment, with one row view per
		// entry, in the same order.
		String[] ingredientes = activity.getResources().getStringArray(id(activity, nombre, "array"));
		LinearLayout filas = (LinearLayout) activity.findViewById(R.id.frag);
		assertEquals(ingredientes.length, filas.getChildCount());
		for (int i = 0; i < ingredientes.length; i++) {
			CIngredientesFila fila = (CIngredientesFila) filas.getChildAt(i);
			assertEquals(ingredientes[i], ((TextView) fila.findViewById(R.id.ingrediente)).getText().toString());
		}

		choose(activity, "Preparación");
		// The preparation uses the string named nombre and the use text the one with a "u" prefix,
		// e.g. "uDolordeCabeza". Both are read from the first child of the preparation container.
		assertEquals(activity.getString(id(activity, nombre, "string")), shownText(activity));
		choose(activity, "Uso");
		assertEquals(activity.getString(id(activity, "u" + nombre, "string")), shownText(activity));
	}

	/**
	 * Idles the main looper so work posted by the menu handler finishes before the checks run.
	 */
	private static void choose(FRecetas activity, String opcion) {
		MenuClicks.click(activity, opcion);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * getIdentifier returns 0 when no resource has that name, and the getString or getStringArray
	 * call that follows then fails the test.
	 */
	private static int id(FRecetas activity, String nombre, String tipo) {
		return activity.getResources().getIdentifier(nombre, tipo, activity.getPackageName());
	}

	private static String shownText(FRecetas activity) {
		CPreparacion bloque = (CPreparacion) ((LinearLayout) activity.findViewById(R.id.fragPreparacion)).getChildAt(0);
		return ((TextView) bloque.findViewById(R.id.preparacion)).getText().toString();
	}

	@Test
	public void mejorarLeadsToCommunityOnlyWhenConnected() {
		FRecetas activity = open("Dolor de Cabeza");
		MenuClicks.click(activity, "Mejorar");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AMegusta.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Clearing the stored dialog lets the null check below prove that the second click opened
		// none.
		ShadowAlertDialog.reset();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		MenuClicks.click(activity, "Mejorar");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Necesita Entrar por Facebook", ShadowToast.getTextOfLatestToast());
	}
}
