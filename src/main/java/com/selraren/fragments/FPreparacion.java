/*
 * Shows the preparation text of the ailment named by the host activity's title. onCreateView
 * stores the title, and getIdPreparacion maps it to the id of a string resource. A single
 * CPreparacion view receives that id and is added to the "fragPreparacion" layout. The names match
 * those used for the ingredient arrays but are looked up as type "string".
 */
package com.selraren.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selraren.rc.gratis.R;
import com.selraren.views.CPreparacion;

public class FPreparacion extends Fragment{
	private String nombreMolestia;
	CPreparacion cPreparacion=null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 
		// Must be set before getIdPreparacion runs, since that method reads this field.
		nombreMolestia = (String) getActivity().getTitle();
		
		
		View v = inflater.inflate(R.layout.fragment_preparacion, container, false);
		LinearLayout l =(LinearLayout) v.findViewById(R.id.fragPreparacion);
		
		cPreparacion = new CPreparacion(getActivity());
		cPreparacion.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// getIdentifier yields 0 when no string of that name exists, and that 0 is passed on
		// unchanged.
		cPreparacion.setPreparacion(getIdPreparacion());
		l.addView(cPreparacion);
		
				
		return v;
	}
	
	private int getIdPreparacion(){
		
		int id;
		// Example: "Estreñimiento" looks up "Estrenimiento". Unlisted titles only drop their
		// spaces, so "A B" becomes "AB".
		if(nombreMolestia.equals("Tensión Baja"))
			id=getResources().getIdentifier("TensionBaja", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Tensión Alta"))
			id=getResources().getIdentifier("TensionAlta", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Sabañones"))
			id=getResources().getIdentifier("Sabaniones", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Estreñimiento"))
			id=getResources().getIdentifier("Estrenimiento", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Baño de Pies"))
			id=getResources().getIdentifier("BaniodePies", "string", "com.selraren.rc.gratis");
		else
			id=getResources().getIdentifier(nombreMolestia.replace(" ", ""), "string", "com.selraren.rc.gratis");
			
	return id;
	}


}
