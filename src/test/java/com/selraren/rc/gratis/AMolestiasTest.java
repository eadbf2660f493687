/*
 * Tests the ailment list activity. It checks that the list shows six names in a fixed order, and
 * that the search action view filters the rows as text is typed and that a tapped row opens its
 * recipe. It also checks that back opens a dialog with two store links and a leave button. JUnit
 * makes a new instance for each test method, so each test gets a freshly built activity and list.
 * The tests read rows only after settle has let the adapter's filtering finish.
 */
package com.selraren.rc.gratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AMolestiasTest {

	/**
	 * These are the rows expected with no filter applied, in display order and without numbers.
	 */
	private static final List<String> TODAS = Arrays.asList("Baño de Pies", "Dolor de Cabeza", "Estreñimiento",
			"Sabañones", "Tensión Alta", "Tensión Baja");

	private final AMolestias activity = Robolectric.buildActivity(AMolestias.class).setup().get();
	private final ListView lista = (ListView) activity.findViewById(R.id.lista);

	@Test
	public void listsAilmentsWithoutTheirNumbers() {
		assertEquals(TODAS, rows());
	}

	@Test
	public void searchFiltersAndTappedRowOpensItsRecipe() {
		MenuItem buscarItem = MenuClicks.item(activity, "Buscar");
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Expanding the search item must bring up the soft keyboard, and collapsing it later must
		// hide the keyboard again.
		buscarItem.expandActionView();
		assertTrue(shadowOf(imm).isSoftInputVisible());
		EditText buscar = (EditText) buscarItem.getActionView().findViewById(R.id.custom_buscar);

		buscar.setText("Tensi");
		settle();
		assertEquals(Arrays.asList("Tensión Alta", "Tensión Baja"), rows());
		// Position 1 is the second filtered row, so the intent must carry position 1, not the 5
		// that "Tensión Baja" has in the full list.
		lista.performItemClick(null, 1, 1);
		Intent receta = shadowOf(activity).getNextStartedActivity();
		assertEquals(FRecetas.class.getName(), receta.getComponent().getClassName());
		assertEquals("Tensión Baja", receta.getStringExtra("nombreMolestia"));
		assertEquals(1, receta.getIntExtra("posicionMolestia", -1));

		// Clearing the text must bring back all six rows.
		buscar.setText("");
		settle();
		assertEquals(TODAS, rows());
		buscarItem.collapseActionView();
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	/** The adapter filters on a background looper and publishes on the main one. */
	private static void settle() {
		// The main looper is idled last, so results posted back to it by the filter are applied
		// before rows is read.
		for (Looper looper : ShadowLooper.getAllLoopers())
			shadowOf(looper).idle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Reads what the list view currently holds, so it reflects the active filter. Each item is
	 * expected to be a String.
	 */
	private List<String> rows() {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < lista.getCount(); i++)
			rows.add((String) lista.getItemAtPosition(i));
		return rows;
	}

	@Test
	public void backOpensDialogToRateBuyOrLeave() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.titulo_dialogo), shadowOf(dialog).getTitle().toString());

		// Each of the first two buttons must start a view intent for a market URI. The second URI
		// drops the last segment of the first package.
		assertStore(dialog, R.id.button1, "market://details?id=com.selraren.rc.gratis");
		assertStore(dialog, R.id.button2, "market://details?id=com.selraren.rc");
		Button luego = (Button) dialog.findViewById(R.id.button3);
		assertEquals(activity.getString(R.string.luego), luego.getText().toString());
		luego.performClick();
		assertTrue(activity.isFinishing());
	}

	/**
	 * Each call consumes the next started intent, so it must follow its own click before the next
	 * button is tried.
	 */
	private void assertStore(Dialog dialog, int button, String uri) {
		dialog.findViewById(button).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(uri, store.getDataString());
	}
}
