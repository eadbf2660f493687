/*
 * Compound view that inflates custom_presentaciones into itself, styles its TextView with the
 * condensed font, and displays a presentation string chosen by resource id. Both constructors
 * route through init, so inflating from XML and creating in code give the same result.
 */
package com.selraren.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selraren.rc.gratis.R;

public class CPresentaciones extends LinearLayout {
	
	private TextView presentacion;

	public CPresentaciones(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public CPresentaciones(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		// Attaching the inflated children here is what lets findViewById locate presentacion right
		// after.
		inflater.inflate(R.layout.custom_presentaciones, this, true);
		
		presentacion = (TextView)findViewById(R.id.presentacion);
		setTypeface();
	}
	
	private void setTypeface(){
		presentacion.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
				"fonts/Roboto-Condensed.ttf"));
	}

	/**
	 * Like CPreparacion, the int is resolved as a string resource by setText; a non-string id
	 * throws Resources.NotFoundException.
	 */
	public void setPresentacion(int idString) {
		presentacion.setText(idString);
	}
	

}
