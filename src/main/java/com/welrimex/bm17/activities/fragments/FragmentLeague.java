/*
 * Shows league standings as a list split into sections. When conference is null there are two
 * conference sections, with the user's conference first. Otherwise there are three division
 * sections for one conference. getLeagueAdapter loads the classification once, getLeagueList
 * filters it for each section, and getLeagueElementContainerList turns each filtered list into
 * rows. Tapping a row stores the drawer item and the team id in preferences, then asks the
 * activity to reload its fragments.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "RtlHardcoded", "InflateParams" })
public class FragmentLeague extends BlankFragmentBase {

	// Null selects the conference view and 1 selects divisions 1 to 3. Any other value, including
	// the default 0, selects divisions 4 to 6.
	private Integer conference;

	public FragmentLeague() {
		this.title = "";
		this.conference = 0;
	}

	private void createPage() {
		final ListView listView = (ListView) this.view.findViewById(R.id.blankFragmentListView);
		listView.setAdapter(getLeagueAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				League league = (League) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
				// Both values are written before loadActivityFragments runs, so they are already
				// stored when the fragments reload.
				BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 7);
				BlankPreferences.setInt(getActivity(), "ITEM_GAME_ANALIZE_OTHER_OBJ", league.getTeam().id);
				getBlankActivity().loadActivityFragments();
			}
		});
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	private BlankSeparatedListAdapter getLeagueAdapter() {
		BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(getBlankActivity());
		// All classification rows are loaded once, and each section filters this same list in
		// memory.
		List<Classification> classificationList = BlankDaoExtra.getClassification(new Classification(
				getBlankActivity()));
		if (this.conference == null) {
			// c2 is the other conference: 1 gives 2, and any other value gives 1.
			int c1 = getBlankActivity().getGame().getUserTeam().conference;
			int c2 = c1 == 1 ? 2 : 1;
			blankSeparatedListAdapter.addSection(getLeagueElementContainerList(getLeagueList(classificationList, c1,
					null)), BlankCommons.getConference(getActivity(), c1));
			blankSeparatedListAdapter.addSection(getLeagueElementContainerList(getLeagueList(classificationList, c2,
					null)), BlankCommons.getConference(getActivity(), c2));
		} else {
			// Conference 1 holds divisions 1 to 3, the other one divisions 4 to 6
			int d1 = this.conference == 1 ? 1 : 4;
			int d2 = this.conference == 1 ? 2 : 5;
			int d3 = this.conference == 1 ? 3 : 6;
			blankSeparatedListAdapter.addSection(getLeagueElementContainerList(getLeagueList(classificationList,
					null, d1)),
					BlankCommons.getConference(getBlankActivity(), this.conference) + " - "
							+ BlankCommons.getDivision(getBlankActivity(), d1));
			blankSeparatedListAdapter.addSection(getLeagueElementContainerList(getLeagueList(classificationList,
					null, d2)),
					BlankCommons.getConference(getBlankActivity(), this.conference) + " - "
							+ BlankCommons.getDivision(getBlankActivity(), d2));
			blankSeparatedListAdapter.addSection(getLeagueElementContainerList(getLeagueList(classificationList,
					null, d3)),
					BlankCommons.getConference(getBlankActivity(), this.conference) + " - "
							+ BlankCommons.getDivision(getBlankActivity(), d3));
		}
		return blankSeparatedListAdapter;
	}

	// Builds one row per classification entry, in the order of the list passed in.
	private BlankElementContainerListAdapter getLeagueElementContainerList(List<Classification> classificationList) {
		List<BlankElementContainer> leagueBlankElementContainerList = new ArrayList<BlankElementContainer>();
		for (Classification classification : classificationList) {
			BlankElementContainer blankElementContainer = new BlankElementContainer(classification);
			int color = R.color.app_content_text_first;
			// A classified team's position is shown in dark orange. The color is then reset so the
			// later columns do not take it on.
			if (classification.isClassified) {
				color = R.color.holo_orange_dark;
			}
			blankElementContainer.addFirstElement(new BlankElement(1, getString(R.string.element_position), BlankObj.toString(classification.positionInConference), color, null));
			color = R.color.app_content_text_first;
			// The user's own team is shown in the title color in its name and stats columns.
			if (classification.getTeam().isUserTeam) {
				color = R.color.app_content_text_title;
			}
			Team team = classification.getTeam();
			new BlankElementContainer(team);
			blankElementContainer.firstElement = new BlankElement(1, "", team.icon);
			blankElementContainer.add(new BlankElement(4, "No."
					+ BlankObj.toString(classification.positionInConference), classification.getTeam().name, color,
					3));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_won),
					classification.gamesWon, color, null));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_lost),
					classification.gamesLost, color, null));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_total),
					classification.gamesWon + classification.gamesLost, color, null));
			// The points averages per game use integer division. Example: 1,650 points over 20
			// games gives 82. When pointsScored or pointsAllowed is 0, the cell gets null instead.
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_scored),
					classification.pointsScored != 0 ?
							Integer.valueOf(classification.pointsScored / (classification.gamesWon + classification.gamesLost)) :
							null,
							color, null));
			blankElementContainer
					.add(new BlankElement(2, getString(R.string.element_allowed),
							classification.pointsAllowed != 0 ?
									Integer.valueOf(classification.pointsAllowed / (classification.gamesWon + classification.gamesLost)) :
									null,
										color, null));
			leagueBlankElementContainerList.add(blankElementContainer);
		}
		return new BlankElementContainerListAdapter(getBlankActivity(), leagueBlankElementContainerList);
	}

	// Each call passes exactly one non-null filter. A row is kept when its division matches or,
	// failing that, when its conference matches. Example: conference null and division 2 keep only
	// division 2 rows.
	private List<Classification> getLeagueList(List<Classification> classificationList, Integer conference,
			Integer division) {
		List<Classification> classificationListTemp = new ArrayList<Classification>();
		for (Classification classification : classificationList) {
			if (division != null && division == classification.division) {
				classificationListTemp.add(classification);
			} else if (conference != null && conference == classification.conference) {
				classificationListTemp.add(classification);
			}
		}
		return classificationListTemp;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		this.createPage();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_list, null);
		this.loadAdMob();
		this.createPage();
		return this.view;
	}

	// createPage reads conference only from onCreateView and onConfigurationChanged, so this must
	// be called before the view is created for the choice to take effect.
	public FragmentLeague setTitle(String title, Integer conference) {
		this.title = title;
		this.conference = conference;
		return this;
	}

}
