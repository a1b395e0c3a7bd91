/*
 * Offers a draft-year field and a button that reloads rookies for the current game from that year
 * through ManagerCreate.reloadRookies, then shows an info dialog chosen by the result.
 * onCreateView inflates the layout into the shared view field, loads ads and wires the button, so
 * the listener finds the text field through that root.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.core.ManagerCreate;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.activities.fragments.BlankFragmentBase;

@SuppressLint("InflateParams")
public class FragmentDraftLoad extends BlankFragmentBase {	

	//   ----------------------------------
	//   GETTERS AND SETTERS
	//   ----------------------------------

	public FragmentDraftLoad setTitle(String title) {

		// Returning this lets the title be set in the same expression that creates the fragment.
		this.title = title;
		return this;
		
	}
	
	public HomeActivity getBlankActivity() {
		return (HomeActivity)getActivity();
	}

	//   ----------------------------------
	//   METHODS
	//   ----------------------------------
	
	private void createPage() {
	
		// Obtenemos la vista
		final ViewGroup root = (ViewGroup)view;
	
		// Listener del botón de carga de novatos
		Button playButton = (Button)root.findViewById(R.id.fragmentDraftButtom2);
	
		playButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
		        
				EditText draftYearEditor = (EditText)root.findViewById(R.id.fragmentDraftLoadEditText);
				String draftYearText = draftYearEditor.getText().toString();
				
				// An empty field skips the reload and leaves team at 0. Integer.parseInt accepts
				// only a signed decimal int, and any other text throws NumberFormatException.
				int team = 0;
				if ( !"".equals(draftYearText) ) {
				
					int draftYear = Integer.parseInt(draftYearText);
					team = ManagerCreate.reloadRookies(getBlankActivity().getGame(),draftYear);
					
				}
					
				// Identificador del mensaje desplazado según el resultado de la carga
				int messageCode = 2131141217 + team;
				// An empty field or a result of 0 shows the message for the base code itself.
				BlankAlert.showInfoDialog(getBlankActivity(),messageCode);
					
			}
		     
		});
	
	}
	
	//   ----------------------------------
	//   FRAGMENT
	//   ----------------------------------

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		// Obtenemos la vista principal
		view = (ViewGroup)inflater.inflate(R.layout.fragment_draft_load,null);
	
		// Cargamos AdMob
		loadAdMob();
	
		// Creamos la página
		createPage();
		
		return view;
		
    }
	
}
