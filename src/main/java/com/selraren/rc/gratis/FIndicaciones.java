/*
 * Introduction screen shown between the welcome screen and the ailment list. onCreate sets the
 * title from APresentacion.LOGEO, wires a two-page ViewPager to a circle indicator, and shows a
 * custom toast. The "ingresar" button opens AMolestias and closes this screen. The "Me Gusta" menu
 * item opens AMegusta only when a network connection is active. Each pager page is a
 * DummySectionFragment whose text depends on the 1-based page number passed in its arguments.
 */
package com.selraren.rc.gratis;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class FIndicaciones extends SherlockFragmentActivity{
	
	static int page;
	Button ingresar;
	SectionsPagerAdapter mSectionsPagerAdapter;
	ViewPager mPager;
	PageIndicator mIndicator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main_indicaciones);
		
		AdView adView = (AdView) findViewById(R.id.adViewIndicaciones);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		// When LOGEO equals 1 the title uses the "name" extra; if that extra is absent, the
		// concatenation shows "Hola, null".
		if(APresentacion.LOGEO==1){
			
			String nombre = getIntent().getStringExtra("name");
			setTitle("Hola, "+nombre);
		}
		else
			setTitle("Bienvenido");
		
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

		mPager = (ViewPager)findViewById(R.id.pager);
		
		mPager.setAdapter(mSectionsPagerAdapter);
		// The view with id indicator must be a CirclePageIndicator for this cast to succeed.
		mIndicator = (CirclePageIndicator)findViewById(R.id.indicator);
		
		// The pager already has its adapter at this point, and the indicator reads it from the
		// pager when attached.
		mIndicator.setViewPager(mPager);
		
		ingresar=(Button)findViewById(R.id.btn_ingresa);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Condensed.ttf");
		ingresar.setTypeface(tf);
		
		ingresar.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {	
				
				startActivity(new Intent(FIndicaciones.this, AMolestias.class));
				// Finishing removes this screen from the back stack, so back from the list does
				// not return here.
				finish();
				
			}
			
		});
		customToast();
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		
		MenuItem like = menu.add("Me Gusta");
		like.setIcon(R.drawable.rating_good);
		like.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS|MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		like.setOnMenuItemClickListener(new  MenuItem.OnMenuItemClickListener(){

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				
				if(consultarConnecion())
					startActivity(new Intent(FIndicaciones.this, AMegusta.class));
				else
					Toast.makeText(getApplicationContext(), "Necesita Entrar por Facebook", Toast.LENGTH_SHORT).show();
				// Returning false leaves the click unconsumed, so the normal menu dispatch still
				// runs.
				return false;
				
				
			}
			
		});
		return true;
	}
	
	private void customToast(){
		 
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toas_layout));
		TextView mensaje =(TextView) layout.findViewById(R.id.text_aviso);
		ImageView img_icon=(ImageView) layout.findViewById(R.id.image_icon);
		img_icon.setImageResource(R.drawable.rating_good);
		mensaje.setText(R.string.unete);
		Toast toast=new Toast(getApplicationContext());
		// Centred on screen, shifted by 5 pixels on each axis.
		toast.setGravity(Gravity.CENTER, 5, 5);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
		
	}
	
	
	private boolean consultarConnecion(){
		
		ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkActivo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, and that case counts as
		// offline.
		if(null != networkActivo && networkActivo.isConnected()){
			return true;
		}
		else{
		return false;
		}
	}

	
/**
 * Builds a new fragment for each requested position. FragmentStatePagerAdapter saves and destroys
 * pages that leave the window and asks for them again later.
 */
public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			
			DummySectionFragment d = new DummySectionFragment();
			Bundle data = new Bundle();
			// Position 0 becomes page 1 and position 1 becomes page 2.
			data.putInt("current_page",position+1);
			d.setArguments(data);
			
			return d;
		}

		@Override
		public int getCount() {		
			
			// Fixed at two pages, matching the two texts DummySectionFragment can show.
			return 2;
		}
		
		
		
	}
	
	/**
	 * Public and static so the framework can recreate it from its arguments without an outer
	 * instance.
	 */
	public static class DummySectionFragment extends Fragment{

		int mCurrentPage;
		TextView titulo, indic;
				
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			// A missing value gives 0. Like 2, it falls into the else branch below, so only page 1
			// shows the welcome text and every other number shows "Consejos".
			mCurrentPage= getArguments().getInt("current_page",0);
			View v = inflater.inflate(R.layout.custom_indicacion, container, false);
			
			titulo = (TextView) v.findViewById(R.id.titulo_bienvenida);
			Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Condensed.ttf");
			titulo.setTypeface(tf);
			
			indic = (TextView) v.findViewById(R.id.txt_indic);
			Typeface tf1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Condensed.ttf");
			indic.setTypeface(tf1);
			
			if(mCurrentPage==1){
				titulo.setText("Bienvenido");
				indic.setText(R.string.presentacion);
			}
			else {
				titulo.setText("Consejos");
				indic.setText(R.string.consejos);
			}
		
			return v;
		}
		
	}

	
}
