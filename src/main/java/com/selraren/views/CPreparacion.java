/*
 * Compound view that inflates custon_preparacion into itself, applies the condensed font to its
 * TextView, and shows preparation text given as a string resource id. Both constructors share
 * init, so XML and code creation behave alike.
 */
package com.selraren.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selraren.rc.gratis.R;

public class CPreparacion extends LinearLayout {

	private TextView preparacion;

	public CPreparacion(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CPreparacion(Context context) {
		super(context);
		init();
	}

	private void init() {

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflation must come before the lookup and setTypeface, otherwise preparacion would be
		// null.
		inflater.inflate(R.layout.custon_preparacion, this, true);

		preparacion = (TextView) findViewById(R.id.preparacion);
		setTypeface();
	}

	private void setTypeface() {
		preparacion.setTypeface(Typeface.createFromAsset(getContext()
				.getAssets(), "fonts/Roboto-Condensed.ttf"));
	}

	/**
	 * setText(int) resolves idString as a string resource; an id that isn't one throws
	 * Resources.NotFoundException.
	 */
	public void setPreparacion(int idString) {
		preparacion.setText(idString);
	}


}
