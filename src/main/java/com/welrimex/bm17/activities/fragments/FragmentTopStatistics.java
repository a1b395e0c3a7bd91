package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.StatisticsComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;

import java.util.Collections;
import java.util.List;

/**
 * League leaders: every player's per-game statistics for one kind of match, best rating first.
 */
@SuppressLint("InflateParams")
public class FragmentTopStatistics extends BlankFragmentBase {

	/**
	 * type 0 takes every match; any other value is the match type passed to the query, where 2
	 * also takes types 3 and 4 (all playoffs) and 4 alone is the finals. A null yearsInLeague
	 * keeps every player; 0, 1 and 2 keep rookies, sophomores and third-year players.
	 */
	private Integer type = 0;
	private Integer yearsInLeague = null;

	public FragmentTopStatistics() {
		super();
		title = "";
	}

	/**
	 * Header row, then at most 200 player rows in rating order, with no total row.
	 */
	private BlankElementContainerListAdapter getStatisticsElementContainerList(){

		Statistics statistics = new Statistics(getBlankActivity());
		if(type != 0){
			statistics.type = type;
		}
		if(yearsInLeague != null){
			Player player = new Player(getBlankActivity());
			player.yearsLeague = yearsInLeague;
			statistics.setPlayer(player);
		}
		List<Statistics> statisticsList = BlankDaoExtra.getAllStatistics(statistics);

		// Rating (dbPer) from highest to lowest, as the team statistics are ordered.
		Collections.sort(statisticsList, new StatisticsComparator(StatisticsComparator.ORDER_BY_PER, StatisticsComparator.ORDER_TYPE_DESC));
		if(statisticsList.size() > 200){
			statisticsList = statisticsList.subList(0, 200);
		}

		return new BlankElementContainerListAdapter(getBlankActivity(), PlayerListElements.getStatisticsElementContainerList(getBlankActivity(), statisticsList, true, false));
	}

	private void createPage(){

		TextView infoText = (TextView) view.findViewById(R.id.fragmentListInfoText);
		infoText.setText(getString(R.string.info_click_players));

		final ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(getStatisticsElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The header row has a null object and is skipped.
				Statistics statistics = (Statistics) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
				if(statistics != null && statistics.getPlayer() != null){
					Player player = statistics.getPlayer();
					player.context = getBlankActivity();
					PlayerPopupDescription.show(player);
				}
			}
		});
	}

	private HomeActivity getBlankActivity(){
		return (HomeActivity) getActivity();
	}

	/**
	 * Also sets the years-in-league filter; null keeps every player.
	 */
	public FragmentTopStatistics setTitle(String title, Integer yearsInLeague) {
		this.title = title;
		this.yearsInLeague = yearsInLeague;
		return this;
	}

	public FragmentTopStatistics setType(int type) {
		this.type = type;
		return this;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		createPage();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();

		return view;
	}
}
