/*
 * Shows the usage text of the ailment named by the host activity's title, built the same way as
 * the preparation fragment but inflating fragment_uso. getIdUso maps the title to a string
 * resource whose name carries a "u" prefix. One CPreparacion view then shows that text inside
 * "fragPreparacion".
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

public class FUso extends Fragment{
	private String nombreMolestia;
	CPreparacion cPreparacion=null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 
		// Must be set before getIdUso reads it.
		nombreMolestia = (String) getActivity().getTitle();
		
		
		View v = inflater.inflate(R.layout.fragment_uso, container, false);
		LinearLayout l =(LinearLayout) v.findViewById(R.id.fragPreparacion);
		
		cPreparacion = new CPreparacion(getActivity());
		cPreparacion.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		cPreparacion.setPreparacion(getIdUso());
		l.addView(cPreparacion);
		
				
		return v;
	}
	
	private int getIdUso(){
		
		int id;
		// The "u" prefix keeps these names apart from the preparation strings: "Sabañones" looks
		// up "uSabaniones", and an unlisted "A B" looks up "uAB". A name with no match gives id 0.
		if(nombreMolestia.equals("Tensión Baja"))
			id=getResources().getIdentifier("uTensionBaja", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Tensión Alta"))
			id=getResources().getIdentifier("uTensionAlta", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Sabañones"))
			id=getResources().getIdentifier("uSabaniones", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Estreñimiento"))
			id=getResources().getIdentifier("uEstrenimiento", "string", "com.selraren.rc.gratis");
		else if(nombreMolestia.equals("Baño de Pies"))
			id=getResources().getIdentifier("uBaniodePies", "string", "com.selraren.rc.gratis");
		else
			id=getResources().getIdentifier("u"+nombreMolestia.replace(" ", ""), "string", "com.selraren.rc.gratis");
			
	return id;
	}

}
