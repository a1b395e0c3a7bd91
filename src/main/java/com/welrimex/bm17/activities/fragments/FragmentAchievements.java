package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles the user has won, one row per league team.
 */
@SuppressLint("InflateParams")
public class FragmentAchievements extends BlankFragmentBase {

	/**
	 * Preference key prefix, followed by the team code. ManagerSimulate stores under it the first
	 * season the user won the title with that team; 0 or no value means no title yet. Preferences
	 * are app-wide, so titles count across every saved game.
	 */
	public static final String ACHIEVEMENT = "ACHIEVEMENT_";

	public FragmentAchievements() {
		super();
		title = "";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();

		return view;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		createPage();
		super.onConfigurationChanged(newConfig);
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	private void createPage() {

		ListView achievementsList = view.findViewById(R.id.fragmentListInfoList);
		achievementsList.setAdapter(this.getAchievementsAdapter());

		TextView infoText = view.findViewById(R.id.fragmentListInfoText);
		// The list fills the page, so the info text is hidden rather than removed.
		infoText.setVisibility(View.INVISIBLE);
	}

	/**
	 * Team icon, name and the season of the first title; teams without one show a dash in the
	 * default colour.
	 */
	private BlankElementContainerListAdapter getAchievementsAdapter() {

		List<BlankElementContainer> achievementList = new ArrayList<>();

		for (Team team : getBlankActivity().getGame().getAllTeamList()) {

			int season = BlankPreferences.getInt(getBlankActivity(), ACHIEVEMENT + team.code, 0);

			Integer color = R.color.app_content_text_first;
			String seasonText = "-";
			if (season != 0) {
				color = R.color.holo_green_dark;
				seasonText = BlankObj.toString(season);
			}

			BlankElementContainer achievementContainer = new BlankElementContainer(team, null, com.welrimex.bm2020sh.R.dimen.text_normal);
			achievementContainer.addFirstElement(new BlankElement(1, "", team.icon));
			achievementContainer.add(new BlankElement(4, getString(R.string.element_team), team.name, color, null));
			achievementContainer.add(new BlankElement(2, getString(R.string.element_season), seasonText, color, null));

			achievementList.add(achievementContainer);
		}

		return new BlankElementContainerListAdapter(getBlankActivity(), achievementList);
	}
}
