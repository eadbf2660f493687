/*
 * Shows one recipe screen for the item chosen by the launching Intent, with an ad banner, a custom
 * toast and the bundled condensed font on its text views. onCreate stores the name and position
 * extras and the scroll view and title in fields, which the menu listeners later read. Each of the
 * four submenu entries builds a section fragment with a Bundle (the name for the image section,
 * the position for the other three), hides the scroll view and title, and swaps the fragment into
 * fragment_container. A separate action item checks connectivity and either opens a dialog leading
 * to AMegusta or shows a toast.
 */
package com.selraren.rc.gratis;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.ActionBarSherlock;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.SubMenu;
import com.selraren.fragments.FImagen;
import com.selraren.fragments.FIngredientes;
import com.selraren.fragments.FPreparacion;
import com.selraren.fragments.FUso;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class FRecetas extends SherlockFragmentActivity implements
		ActionBarSherlock.OnOptionsItemSelectedListener {
	/**
	 * Position extra from the Intent, 0 when absent; passed as "posMol" to the ingredients,
	 * preparation and use fragments.
	 */
	int posMol;
	/**
	 * Name extra, used both as the activity title and as the image fragment's "uriImg" argument;
	 * null when the extra is missing.
	 */
	String uriImg;
	/**
	 * Hidden together with scrol as soon as any section is opened; nothing in this class makes
	 * either visible again.
	 */
	TextView titulo;
	ScrollView scrol;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_aviso);

		AdView adView = (AdView) this.findViewById(R.id.adViewReceta);
		adView.loadAd(new AdRequest());

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Runs on every onCreate, so the toast also appears each time the activity is recreated.
		customToast();

		Intent intent = getIntent();
		uriImg = intent.getStringExtra("nombreMolestia");
		posMol = intent.getIntExtra("posicionMolestia", 0);
		setTitle(uriImg);

		TextView aviso = (TextView) findViewById(R.id.aviso);
		aviso.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Condensed.ttf"));

		scrol = (ScrollView) findViewById(R.id.scrollView1);

		titulo = (TextView) findViewById(R.id.txt_aviso);
		titulo.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/Roboto-Condensed.ttf"));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Grouping the four sections in a submenu lets them share the single overflow-style action
		// item set up below.
		SubMenu opciones = menu.addSubMenu("Opciones");
		MenuItem imagen = opciones.add("Imagen");
		MenuItem ingredi = opciones.add("Ingredientes");
		MenuItem preparacion = opciones.add("Preparación");
		MenuItem uso = opciones.add("Uso");

		imagen.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				FImagen f = new FImagen();
				Bundle args = new Bundle();
				args.putString("uriImg", uriImg);
				System.out.println(uriImg);
				f.setArguments(args);

				// Default content is hidden before the swap so the fragment is shown on its own.
				scrol.setVisibility(View.GONE);
				titulo.setVisibility(View.GONE);

				// replace drops whatever fragment is already in the container, so switching
				// sections keeps exactly one; with no back stack entry, Back leaves the activity
				// instead of returning to the previous section.
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, f)
						.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
						.commit();

				// Returning false marks the click as not consumed, so the activity's
				// onOptionsItemSelected is still called for it.
				return false;

			}
		});

		ingredi.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				FIngredientes f = new FIngredientes();
				Bundle args = new Bundle();
				args.putInt("posMol", posMol);
				f.setArguments(args);

				scrol.setVisibility(View.GONE);
				titulo.setVisibility(View.GONE);

				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, f)
						.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
						.commit();

				return false;

			}
		});

		preparacion.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				FPreparacion f = new FPreparacion();
				Bundle args = new Bundle();
				args.putInt("posMol", posMol);
				f.setArguments(args);

				scrol.setVisibility(View.GONE);
				titulo.setVisibility(View.GONE);

				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, f)
						.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
						.commit();
				return false;
			}
		});
		uso.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {

				FUso f = new FUso();
				Bundle args = new Bundle();
				args.putInt("posMol", posMol);
				f.setArguments(args);

				scrol.setVisibility(View.GONE);
				titulo.setVisibility(View.GONE);

				getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, f)
						.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
						.commit();

				return false;

			}
		});

		// getItem returns the item that stands for the submenu itself in the action bar, which is
		// what gets the icon and always-show flags.
		MenuItem overflow = opciones.getItem();
		overflow.setIcon(R.drawable.abs__ic_menu_moreoverflow_holo_light);
		overflow.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		MenuItem mejorar = menu.add("Mejorar");
		mejorar.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
				| MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		mejorar.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {

				// Only with an active, connected network does the dialog open; otherwise just the
				// toast is shown.
				if (consultarConnecion()) {
					alertaMejorar();
				} else {
					Toast.makeText(FRecetas.this.getApplicationContext(),
							"Necesita Entrar por Facebook", Toast.LENGTH_SHORT)
							.show();
				}
				return false;
			}

		});

		// Returning true is what makes the menu display.
		return true;
	}

	/**
	 * Inflates custom_toast using toas_layout from this activity's view as root, then shows it
	 * centred and offset by 5 pixels on each axis for the long duration.
	 */
	private void customToast() {

		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast,
				(ViewGroup) findViewById(R.id.toas_layout));

		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER, 5, 5);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	private boolean consultarConnecion() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// Null means no active network, so this yields false both then and when a network exists
		// but is not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Dialog has only a positive button, which starts AMegusta; closing it any other way does
	 * nothing.
	 */
	private void alertaMejorar() {
		AlertDialog.Builder alerta = new AlertDialog.Builder(FRecetas.this);
		alerta.setMessage("Esta Opcion Te Permite :" + "\n " + "\n"
				+ "-Mejorar la Receta." + "\n"
				+ "-Publicarnos su Sugerencia sobre la Receta." + "\n" + "\n"
				+ ".Sera Redireccionado a nuestra Comunidad en Facebook a realizar su Acción.")
				.setPositiveButton("Ir a la Comunidad",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent(FRecetas.this,
										AMegusta.class);
								startActivity(intent);
							}
						});
		alerta.show();
	}
}
