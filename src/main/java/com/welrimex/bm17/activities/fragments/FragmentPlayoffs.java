/*
 * Shows playoff progress as one list with a section per conference, reading every team from the
 * game held by HomeActivity. onCreateView inflates the layout and calls createPage, which fills
 * the list and wires row clicks; onConfigurationChanged calls createPage again on the same view.
 * getSeedList picks and orders one conference's teams, and getPlayoffsElementContainerList turns
 * them into rows whose colour and stage text come from the League flags. A row click writes two
 * preferences and asks the activity to reload its fragments, so the hosting activity has to be a
 * HomeActivity for any of the casts to hold.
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
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * InflateParams is suppressed because the layout is inflated without a parent view.
 */
@SuppressLint("InflateParams")
public class FragmentPlayoffs extends BlankFragmentBase {

	public FragmentPlayoffs() {
		// The title stays empty until setTitle is chained after construction.
		this.title = "";
	}

	private void createPage() {
		// this.view is assigned in onCreateView, so createPage only works after that call.
		final ListView listView = (ListView) this.view.findViewById(R.id.blankFragmentListView);
		listView.setAdapter(getPlayoffsAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Every row container is built around a League in getPlayoffsElementContainerList,
				// which is what this cast relies on.
				League league = (League) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
				// Same as a standings row: the clicked team opens in drawer item 7.
				BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 7);
				// Both values are written before the reload on the next line, so the reload runs
				// after the new drawer item and team id are stored.
				BlankPreferences.setInt(getActivity(), "ITEM_GAME_ANALIZE_OTHER_OBJ", league.getTeam().id);
				getBlankActivity().loadActivityFragments();
			}
		});
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	// One section per conference, the user's own first.
	private BlankSeparatedListAdapter getPlayoffsAdapter() {
		BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(getBlankActivity());
		int c1 = getBlankActivity().getGame().getUserTeam().conference;
		// Any conference other than 1 maps to 1. For example, c1 = 1 gives c2 = 2, and c1 = 2
		// gives c2 = 1.
		int c2 = c1 == 1 ? 2 : 1;
		blankSeparatedListAdapter.addSection(getPlayoffsElementContainerList(getSeedList(c1)), BlankCommons.getConference(getBlankActivity(), c1));
		blankSeparatedListAdapter.addSection(getPlayoffsElementContainerList(getSeedList(c2)), BlankCommons.getConference(getBlankActivity(), c2));
		return blankSeparatedListAdapter;
	}

	// Classified teams of one conference ordered by seed. ManagerPlayoffs gives them seeds from 1
	// up; teams left out get their negative conference rank.
	private List<League> getSeedList(int conference) {
		List<League> leagueList = new ArrayList<League>();
		for (Team team : getBlankActivity().getGame().getAllTeamList()) {
			// Only a seed above zero is kept, so teams with a zero or negative playoffsPosition
			// are left out of both sections.
			if (team.conference == conference && team.getLeague().playoffsPosition > 0) {
				leagueList.add(team.getLeague());
			}
		}
		Collections.sort(leagueList, new Comparator<League>() {
			@Override
			public int compare(League league1, League league2) {
				// Ascending order puts seed 1 first. playoffsPosition is an object here, so a null
				// value would throw on compareTo.
				return league1.playoffsPosition.compareTo(league2.playoffsPosition);
			}
		});
		return leagueList;
	}

	// Seed, team, series wins and the stage reached. Eliminated teams are red; the user's team uses
	// the title colour.
	private BlankElementContainerListAdapter getPlayoffsElementContainerList(List<League> leagueList) {
		List<BlankElementContainer> playoffsBlankElementContainerList = new ArrayList<BlankElementContainer>();
		for (League league : leagueList) {
			Team team = league.getTeam();
			// The elimination check comes first, so an eliminated user team is shown in red rather
			// than in the title colour.
			int color = R.color.app_content_text_first;
			if (league.isEliminated) {
				color = R.color.base_red;
			} else if (team.isUserTeam) {
				color = R.color.app_content_text_title;
			}
			BlankElementContainer blankElementContainer = new BlankElementContainer(league);
			blankElementContainer.addFirstElement(new BlankElement(1, "", team.icon));
			blankElementContainer.add(new BlankElement(1, getString(R.string.element_position), league.playoffsPosition, color, null));
			blankElementContainer.add(new BlankElement(4, null, team.name, color, 3));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_won), league.playoffsGamesWon, color, null));
			// The stage text is worked out from the League flags on every rebuild, so it is never
			// stored in the row.
			blankElementContainer.add(new BlankElement(4, null, getStage(league), color, null));
			playoffsBlankElementContainerList.add(blankElementContainer);
		}
		return new BlankElementContainerListAdapter(getBlankActivity(), playoffsBlankElementContainerList);
	}

	// Stage from the series wins: 4 semifinals, 8 conference finals, 12 finals, 16 champion.
	private String getStage(League league) {
		// The checks run from the highest stage down and the first one that is true wins. A league
		// flagged both champion and in the final is shown as the winner.
		if (league.getIsChampion()) {
			return getString(R.string.history_playofs_winner);
		} else if (league.getIsInSeriesWorldFinal()) {
			return getString(R.string.news_match_result_title_playoffs);
		} else if (league.getIsInSeriesConferenceFinal()) {
			return getString(R.string.playoffs_stage_conference_final);
		} else if (league.getIsInSeriesSemis()) {
			return getString(R.string.playoffs_stage_semi_finals);
		}
		// Any team that matches none of the later-stage checks is reported as still in the first
		// round.
		return getString(R.string.playoffs_stage_first_round);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The list is rebuilt on the existing view before the base class handles the change.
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

	/**
	 * Returns this so the title can be chained onto the constructor call.
	 */
	public FragmentPlayoffs setTitle(String title) {
		this.title = title;
		return this;
	}

}
