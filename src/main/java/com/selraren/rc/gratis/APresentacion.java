/*
 * Welcome screen: hides the action-bar title and icon, loads an ad, and styles a single button.
 * That button resets LOGEO to 0 and opens FIndicaciones.
 */
package com.selraren.rc.gratis;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class APresentacion extends SherlockActivity {
	
	Button rapido;
	/**
	 * Read by FIndicaciones, which greets by name only when the value is 1; this class only ever
	 * writes 0.
	 */
	public static int LOGEO=0;
	Button facebook;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayShowHomeEnabled(false);		//Para ocultar el icono en la barra de tareas
		setContentView(R.layout.main_presentacion);
		
		AdView adView = (AdView) findViewById(R.id.adViewBienvenda);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);	
				
		
		//Login Rapido
		rapido = (Button) findViewById(R.id.btn_rapido);
		rapido.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(APresentacion.this, FIndicaciones.class);
				// Written before startActivity so that FIndicaciones reads 0 in its onCreate.
				LOGEO=0;
				startActivity(intent);
			}
		});
		
		// The font file must exist under the package's assets.
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Condensed.ttf");
		rapido.setTypeface(tf);
		
	}
	
	

	
}
