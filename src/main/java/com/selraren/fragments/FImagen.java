/*
 * Shows one picture from the app's assets inside a fragment, chosen by the "uriImg" string
 * argument. onCreateView first stores that argument in a field and then calls imagenMolestia,
 * which reads the field to build the asset path. Five accented names map to plain-ASCII file
 * names; every other name becomes "imagenes/" + name + ".PNG". Any failure is printed and yields a
 * null drawable, which leaves the ImageView empty.
 */
package com.selraren.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockFragment;
import com.selraren.rc.gratis.R;

import java.io.InputStream;

public class FImagen extends SherlockFragment {

	private String uriImg;
	
	public FImagen(){
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View fImagen = inflater.inflate(R.layout.fragment_imagen, container, false);
		ImageView imagen = (ImageView) fImagen.findViewById(R.id.img_molestia);
		// The fragment must be created with an arguments bundle, and the name must be stored here
		// before imagenMolestia reads it.
		uriImg = getArguments().getString("uriImg");
		
		imagen.setImageDrawable(imagenMolestia());
		return fImagen;
	}

	private Drawable imagenMolestia(){
		Drawable img = null;
		InputStream is = null;
		try {
			System.out.println("imagenes/"+uriImg+".PNG");
			
			// Only these five names are rewritten, e.g. "Sabañones" opens
			// "imagenes/Sabanones.PNG". In the fallback, spaces and accents are kept, so "A B"
			// opens "imagenes/A B.PNG".
			if(uriImg.equals("Tensión Baja"))	
				img= Drawable.createFromStream(is = getActivity().getAssets().open("imagenes/Tension Baja.PNG"), null);
			else if(uriImg.equals("Tensión Alta"))
				img= Drawable.createFromStream(is = getActivity().getAssets().open("imagenes/Tension Alta.PNG"), null);
			else if(uriImg.equals("Sabañones"))
				img= Drawable.createFromStream(is = getActivity().getAssets().open("imagenes/Sabanones.PNG"), null);
			else if(uriImg.equals("Estreñimiento"))
				img= Drawable.createFromStream(is = getActivity().getAssets().open("imagenes/Estrenimiento.PNG"), null);
			else if(uriImg.equals("Baño de Pies"))
				img= Drawable.createFromStream(is = getActivity().getAssets().open("imagenes/Banio de Pies.PNG"), null);
			else
				img= Drawable.createFromStream(is = getActivity().getAssets().open("imagenes/"+uriImg+".PNG"), null);
			
		} catch (Exception e) {
			
			System.out.println(e);
		} finally {
			// The stream is closed whether or not decoding worked, and errors while closing are
			// ignored.
			try { if (is != null) is.close(); } catch (Exception e) {}
		}
		
		return img;
	}

}
