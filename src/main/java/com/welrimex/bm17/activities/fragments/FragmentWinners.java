/*
 * Builds the list screen of past winners: it inflates a shared list layout, loads the ad, fills
 * the ListView and hides the layout's info text. getWinnersAdapter queries every Winner record
 * through BlankDao using a template object set to descending order, and turns each record into one
 * BlankElementContainer holding season, user result and league winner, MVP, playoffs winner and
 * FMVP. Referenced records are filled by BlankDao.loadById just before their fields are read, and
 * missing data becomes centred empty elements. All of this runs synchronously inside onCreateView.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check suppressed here is the one raised by inflating with a null parent, as
 * onCreateView does.
 */
@SuppressLint("InflateParams")
public class FragmentWinners extends BlankFragmentBase {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The inherited view field must be set before createPage runs, because createPage finds
		// its children through it.
		view =  (ViewGroup)inflater.inflate(R.layout.fragment_list_info, null);

		loadAdMob();
		createPage();
		
		return view;
	}

	/**
	 * The cast throws ClassCastException if the fragment is attached to any activity other than
	 * HomeActivity.
	 */
	private HomeActivity getBlankActivity() {
		return (HomeActivity)getActivity();
	}

	private void createPage() {

		ListView winnersList = view.findViewById(R.id.fragmentListInfoList);
		winnersList.setAdapter(this.getWinnersAdapter());

		TextView infoText = view.findViewById(R.id.fragmentListInfoText);
		// INVISIBLE hides the text but keeps its space in the layout, unlike GONE.
		infoText.setVisibility(View.INVISIBLE);
	}

	private BlankElementContainerListAdapter getWinnersAdapter() {

		List<BlankElementContainer> winnerList = new ArrayList<>();

		final FragmentActivity activity = getActivity();

		// The Winner instance acts as a query template: its order setting controls the order in
		// which getAll returns the records.
		Winner winner = new Winner(activity);
		winner.setOrderTypeDesc();

		for (Winner item : BlankDao.getAll(winner)) {

			// The background stays null, so the row gets no tint, when the season has no playoffs
			// winner.
			Integer backgroundColor = null;

			if (item.playoffsWinner != null) {

				// loadById fills the referenced object so getColorClearing reads loaded data.
				BlankDao.loadById(item.playoffsWinner);

				backgroundColor = item.playoffsWinner.getColorClearing();
			}

			BlankElementContainer winnerContainer = new BlankElementContainer(item, backgroundColor, com.welrimex.bm2020sh.R.dimen.text_normal);
			winnerContainer.add(new BlankElement(1, getString(R.string.element_season), BlankObj.toString(item.season), R.color.app_content_text_first, null));

			if (item.leagueWinner != null) {

				BlankDao.loadById(item.leagueWinner);

				// The user's result and position share one element, separated by a line break.
				winnerContainer.add(new BlankElement(2, getString(R.string.history_user_team_result), item.userResult + "\n" + item.userPosition, R.color.app_content_text_first, null));
				winnerContainer.add(new BlankElement(1, getString(R.string.history_league_winner), item.leagueWinner.name, R.color.app_content_text_first, null));
			}
			else {

				// With no league winner, three centred empty elements take the place of the result
				// and winner entries.
				winnerContainer.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
				winnerContainer.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
				winnerContainer.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
			}

			// The stored MVP string wins. The leagueMvp record is loaded for its short name only
			// when that string is null, and a placeholder is used when both are null.
			String mvp = item.leagueMvpStr;

			if (mvp == null && item.leagueMvp != null) {

				BlankDao.loadById(item.leagueMvp);

				mvp = item.leagueMvp.getShortName();
			}

			if (mvp != null) {
				winnerContainer.add(new BlankElement(2, getString(R.string.history_league_mvp), mvp, R.color.app_content_text_first, null));
			}
			else {
				winnerContainer.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
			}

			if (item.playoffsWinner != null) {

				BlankDao.loadById(item.playoffsWinner);

				winnerContainer.add(new BlankElement(1, getString(R.string.history_playofs_winner), item.playoffsWinner.name, R.color.app_content_text_first, null));
			}
			else {
				winnerContainer.add(new BlankElement(1, "", "", R.color.app_content_text_first, Gravity.CENTER));
			}

			// The FMVP comes only from the stored string; there is no fallback to a record.
			if (item.leagueFmvpStr != null) {
				winnerContainer.add(new BlankElement(2, getString(com.welrimex.bm2020sh.R.string.show_FMVP), item.leagueFmvpStr, R.color.app_content_text_first, null));
			}
			else {
				winnerContainer.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
			}

			winnerList.add(winnerContainer);
		}

		HomeActivity blankActivity = getBlankActivity();

		return new BlankElementContainerListAdapter(blankActivity, winnerList);
	}
}
