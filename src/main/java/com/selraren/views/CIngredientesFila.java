/*
 * Compound row view that inflates custom_fila_ingredientes into itself and applies the condensed
 * font to its ingredient TextView. Both constructors go through init, so it works inflated from
 * XML or built in code; callers then set the text with setIngrediente.
 */
package com.selraren.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selraren.rc.gratis.R;

public class CIngredientesFila extends LinearLayout {
	private LinearLayout linear;

	private TextView ingrediente;


	public CIngredientesFila(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CIngredientesFila(Context context) {
		super(context);
		init();
	}

	private void init() {
		
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		// Attaching to this view puts the layout's children under it, which lets findViewById
		// below find the TextView; setTypeface needs that lookup done first.
		inflater.inflate(R.layout.custom_fila_ingredientes, this, true);
		
		ingrediente = (TextView) findViewById(R.id.ingrediente);

		setTypeface();
	}

	private void setTypeface() {

		ingrediente.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
				"fonts/Roboto-Condensed.ttf"));
	}

	/**
	 * Takes literal text, unlike the sibling views, which take resource ids.
	 */
	public void setIngrediente(String ingredientes) {
		ingrediente.setText(ingredientes);
	}

}
