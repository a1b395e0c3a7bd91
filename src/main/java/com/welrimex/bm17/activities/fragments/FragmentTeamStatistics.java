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
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;

import java.util.List;

/**
 * InflateParams is silenced because every onCreateView here inflates with a null parent.
 */
@SuppressLint("InflateParams")
public class FragmentTeamStatistics extends BlankFragmentBase {

	private Integer idTeam = 1;

	public FragmentTeamStatistics() {
		title = "";
	}

	private void createPage(){

		TextView infoText = (TextView) view.findViewById(R.id.fragmentListInfoText);
		infoText.setText(getString(R.string.info_click_players));

		// The table is the team's season averages per player: a header row, one row per player
		// with at least one match, then the total row.
		final ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(PlayerListElements.statistics(getBlankActivity(), getTeam()));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer elementContainer = (BlankElementContainer) listView.getItemAtPosition(position);
				// The header has a null object and the total row's Statistics has no player, so
				// only player rows open the popup.
				Statistics statistics = (Statistics) elementContainer.object;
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
	 * Linear search over all teams; returns null when no id matches.
	 */
	private Team getTeam(){

		Team team = null;
		List<Team> teams = getBlankActivity().getGame().getAllTeamList();
		for (Team tRef : teams) {
			if(tRef.id.equals(idTeam)){
				team = tRef;
				break;
			}
		}

		return team;
	}

	/**
	 * Returns this so the title and team can be set in one chained call.
	 */
	public FragmentTeamStatistics setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		return this;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig){
		// Rebuilds the table so it is laid out again for the new configuration.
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
