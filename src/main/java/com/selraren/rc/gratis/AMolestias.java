/*
 * Ailment browser: names are read from an asset text file and shown in a ListView through an
 * ArrayAdapter. A search field in the action bar narrows the list by feeding the shared adapter's
 * filter as the user types. Tapping a row starts FRecetas with the row's name and position.
 * Pressing back does not leave directly but shows a dialog, and only its third button finishes the
 * activity.
 */
package com.selraren.rc.gratis;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AMolestias extends SherlockFragmentActivity {

	/**
	 * Shared between onCreate, which fills it, and textWatcher, which filters it.
	 */
	ArrayAdapter<String> adapter = null;
	/**
	 * Assigned only when the search item expands; collapse, which follows an expand, relies on it
	 * being set.
	 */
	EditText buscar;
	ListView lista;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_amolestias);
		
		
		AdView adView = (AdView) findViewById(R.id.adViewMolestia);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);	 
	    
	    lista = (ListView) findViewById(R.id.lista);
	    adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,android.R.id.text1,obtenerMolestias());
	    lista.setAdapter(adapter);
	    
	    lista.setOnItemClickListener(new AdapterView.OnItemClickListener(){

	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            // Read from the list, so after filtering this is the visible row's text, and
	            // position is its index in the filtered list, not in the file.
	            String item = (String) lista.getItemAtPosition(position);
	            Intent intent = new Intent(AMolestias.this,FRecetas.class);
	            intent.putExtra("nombreMolestia", item);
	            intent.putExtra("posicionMolestia", position);
	            startActivity(intent);
	        }
	    });
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		
		MenuItem itemBuscar = menu.add("Buscar");
		itemBuscar.setIcon(R.drawable.ic_menu_search);
		// The item stays in the bar and collapses into an action view that holds the search field.
		itemBuscar.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		itemBuscar.setActionView(R.layout.custom_buscar);
		itemBuscar.setOnActionExpandListener(new  MenuItem.OnActionExpandListener(){

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);    
				// Uses the field's window token to close the keyboard that expand forced open.
				imm.hideSoftInputFromWindow(buscar.getWindowToken(), 0);
				return true;
			}

			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				
				// Each expansion looks up the field inside the action view, attaches the watcher,
				// focuses the field and forces the soft keyboard up.
				buscar = (EditText) item.getActionView().findViewById(R.id.custom_buscar);
				buscar.addTextChangedListener(textWatcher);
				buscar.requestFocus();
				((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
				
				return true;
			}
			
		});
		
		return true;
	}
	
	private TextWatcher textWatcher = new TextWatcher(){

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// ArrayAdapter's default filter runs asynchronously and keeps entries whose text, or
			// any word in it, starts with the typed text, ignoring case.
			adapter.getFilter().filter(s);		
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {}

		@Override
		public void afterTextChanged(Editable s) {	}
		
	};
	
	private ArrayList<String> obtenerMolestias(){
		
		ArrayList<String> molestias = new ArrayList<String>();
		String cadena;
		InputStream is = null;
		
		try{
			is = getAssets().open("molestias/molestia.txt");
		
			if(is!=null){
					
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);
			
				while((cadena=br.readLine())!=null){
						
					// Drops the first three characters of every line, so "01 Name" becomes "Name".
					// A line shorter than three characters throws, which ends reading.
					cadena= cadena.substring(3);
					molestias.add(cadena);
				}
					
			}
		}
		catch(Exception e){
		 // On any failure the list keeps the lines read so far, or stays empty if the file could
		 // not be opened.
		 e.printStackTrace();	
		}
		finally{
			try{ if(is!=null) is.close(); }catch(Exception e){}
		}
		
		return molestias;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Replaces the default back behaviour with a rate / buy / later dialog.
	 */
	@Override
	public void onBackPressed(){
		
		Dialog dialog = new Dialog(this);
		dialog.setTitle(R.string.titulo_dialogo);
		dialog.setContentView(R.layout.custon_dialog);
		
		Button calificar = (Button) dialog.findViewById(R.id.button1);
		calificar.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
                 // Opens this app's store page through the market: scheme.
                 Intent goToMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.selraren.rc.gratis"));
                 startActivity(goToMarket);				
			}		
		});
		
		Button comprar = (Button) dialog.findViewById(R.id.button2);
		comprar.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
                 // Opens the store page of the package without the ".gratis" suffix.
                 Intent goToMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.selraren.rc"));
                 startActivity(goToMarket);
			}
			
		});
		Button luego = (Button) dialog.findViewById(R.id.button3);
		luego.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				 // The dialog is dismissed before finishing so it is not left showing over a
				 // finished activity.
				 dialog.dismiss();
				 finish();
				
			}
			
		});
		
		dialog.show();
	}


	
}
