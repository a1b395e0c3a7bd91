/*
 * Hosts the main screen as a single FragmentMain with a drawer and forwards each screen-level
 * click handler to that fragment, passing a game-mode constant for each new-game button.
 * initActivity fills the fragment list that onResume then loads, and each resume also rewrites the
 * stored drawer selection.
 */
package com.welrimex.bm17.activities;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentMain;
import com.welrimex.bm17.model.Constants;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.commons.BlankPreferences;

public class MainActivity extends AppBaseActivity {

	@Override
	public void initActivity() {

		// The click handlers below cast element 0 of this list to FragmentMain, so this fragment
		// has to stay first.
		getBlankFragmentList().add(new FragmentMain());
		setBlankFragmentDrawer(new BlankFragmentDrawer());
	
	}

	@Override
	public void onBackPressed() {

		// finishAffinity closes this activity together with the ones below it in the task, so back
		// leaves the app instead of returning to an earlier screen.
		finishAffinity();
		
	}

	public void onClickExportGame(View view) {

		((FragmentMain)getBlankFragmentList().get(0)).onClickExportGame(view);
		
	}

	public void onClickImportGame(View view) {

		((FragmentMain)getBlankFragmentList().get(0)).onClickImportGame(view);
		
	}

	public void onClickNewGameBasic(View view) {

		((FragmentMain)getBlankFragmentList().get(0)).onClickNewGame(view,Constants.GAME_MODE_BASIC);
		
	}

	public void onClickNewGameCareer(View view) {

		((FragmentMain)getBlankFragmentList().get(0)).onClickNewGame(view,Constants.GAME_MODE_CAREER);
		
	}

	public void onClickNewGameEndless(View view) {

		((FragmentMain)getBlankFragmentList().get(0)).onClickNewGame(view,Constants.GAME_MODE_ENDLESS);
		
	}

	public void onClickNewGameFantasy(View view) {

		((FragmentMain)getBlankFragmentList().get(0)).onClickNewGame(view,Constants.GAME_MODE_FANTASY);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
		
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	int selectedItem = item.getItemId();

        switch (selectedItem) {
        
	        case R.id.menu_main_settings:
	        
	        	break;
        }
        
        // Every item, the settings one included, ends at the superclass handler, whose result is
        // returned.
        return super.onOptionsItemSelected(item);
        
    }

	@Override
    public void onResume() {

		super.onResume();
		loadActivityFragments();
		// Runs on every resume after the fragments load, so the stored drawer selection is set
		// back to 14 each time this screen returns to the front.
		BlankPreferences.setInt(this,"BLANK_DRAWER_SELECTED_ITEM",14);
		
    }
	
}
