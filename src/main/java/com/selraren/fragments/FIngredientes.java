/*
 * Lists the ingredients of the ailment named by the host activity's title, one custom row per
 * entry. onCreateView stores the title, and getIdIngrediente turns it into the id of a
 * string-array resource in the fixed package. Each element of that array becomes a
 * CIngredientesFila added to the "frag" LinearLayout, in array order. The title is cast, so it
 * must be a String.
 */
package com.selraren.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selraren.rc.gratis.R;
import com.selraren.views.CIngredientesFila;

public class FIngredientes extends Fragment{
	
	private String nombreMolestia;
	String[] ingredientes = null;
	CIngredientesFila[] cIngredientes = null;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
				
		nombreMolestia = (String) getActivity().getTitle();
		// nombreMolestia must be set before this call because getIdIngrediente reads it.
		// getIdentifier returns 0 for an unknown name, and getStringArray then throws
		// Resources.NotFoundException.
		ingredientes = getResources().getStringArray(getIdIngrediente());
		cIngredientes = new CIngredientesFila[ingredientes.length];
		View v = inflater.inflate(R.layout.custom_ingredientes, container, false);
		LinearLayout l = (LinearLayout) v.findViewById(R.id.frag);
		
		
		// An empty array adds no rows.
		for (int i = 0; i < ingredientes.length; i++) {
			cIngredientes[i] = new CIngredientesFila(getActivity());
			cIngredientes[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			cIngredientes[i].setIngrediente(ingredientes[i]);
			l.addView(cIngredientes[i]);
						
		}
		
		
		return v;
	}
	
	private int getIdIngrediente(){
	
		int id;
		// Five titles map to hand-written names, e.g. "Tensión Alta" to "TensionAlta". Any other
		// title only loses its spaces, with accents left in place, so "A B" looks up "AB".
		if(nombreMolestia.equals("Tensión Baja"))
			id=getResources().getIdentifier("TensionBaja", "array", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Tensión Alta"))
			id=getResources().getIdentifier("TensionAlta", "array", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Sabañones"))
			id=getResources().getIdentifier("Sabaniones", "array", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Estreñimiento"))
			id=getResources().getIdentifier("Estrenimiento", "array", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Baño de Pies"))
			id=getResources().getIdentifier("BaniodePies", "array", "com.selraren.rc.gratis");
		else
			id=getResources().getIdentifier(nombreMolestia.replace(" ", ""), "array", "com.selraren.rc.gratis");
			
	return id;
	}
}
