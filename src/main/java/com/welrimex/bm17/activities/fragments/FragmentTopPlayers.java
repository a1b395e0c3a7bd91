/*
 * Shows up to 201 players that match a query built from the fragment's fields and stored
 * preferences, with buttons that change the position filter and the sort order. The fluent setters
 * fix the query before the view exists. onCreateView inflates the layout and calls createPage,
 * which labels both buttons from the preferences and installs the adapter from
 * getPlayerElementContainerList. Each button passes the fragment to PlayerListFilterAndOrder and
 * then reruns createPage, so the page is rebuilt from whatever the preferences hold at that point.
 * A non-zero retired value switches row building to PlayerListElements.hofPage.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @see FragmentTopPlayers#getPlayerElementContainerList()
 * @see FragmentTopPlayers#FragmentTopPlayers()
 * @see FragmentTopPlayers#createPage()
 * @see FragmentTopPlayers#getBlankActivity()
 * @see FragmentTopPlayers#onConfigurationChanged(Configuration)
 */
@SuppressLint("InflateParams")
public class FragmentTopPlayers extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

	/**
	 * A negative value, including the default -1, leaves yearsLeague unset on the query; 0 or more
	 * restricts it.
	 */
	private Integer yearsInLeague = -1;
	/**
	 * Always copied onto the query. It also picks hofPage when non-zero and topPLayersPage when 0.
	 */
	private Integer retired = 0;
	/**
	 * 0 means no team restriction; otherwise getTeam looks the team up by this id.
	 */
	private Integer idTeam = 0;
	private Integer focus = 0;

	public FragmentTopPlayers() {
		super();
		title = "";
	}

	/**
	 * Generate list séquence filled data 
	 * @return Adapter for the list view.
	 */
	private BlankElementContainerListAdapter getPlayerElementContainerList(){
		
		// Recovering filter status.
		int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
		// With the defaults 1 and -1, the list is ordered by criterion 1 with order type -1, which
		// createPage labels as descending.
		int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
		int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);

		// Finding all players.
		Player playerObject = new Player(getBlankActivity());
		if(yearsInLeague >= 0){
			playerObject.yearsLeague = yearsInLeague;
		}
		playerObject.retired = retired;
		if(idTeam != 0){
			playerObject.setTeam(getTeam());
		}
		if(focus != 0){
			playerObject.focus = focus;
		}
		List<Player> playerList = null;
		// A non-zero filter goes through the position-aware query with that value; 0 uses the
		// plain query built from the example object.
		if(filter != 0){
			playerList = BlankDao.getSomePlayersPosition(getBlankActivity(), playerObject, filter);
		}else{
			playerList = BlankDao.getSome(playerObject);
		}


		// Ordering player list based on received order by preference.
		Collections.sort(playerList, new PlayerComparator(orderBy, orderType));

		// Removing excess of player.
		List<Player> cleanPlayerList = new ArrayList<>();
		int count = 0;
		for (Player player : playerList){
			cleanPlayerList.add(player);
			// The player is added before the check, and count++ compares before it increments. The
			// loop therefore stops right after adding the 201st player, when count is 200.
			if(count++ == 200){
				break;
			}
		}

		// Generating adapter for the array view, choosing the appropriate method based on the table type.
		HomeActivity context = getBlankActivity();
		List<BlankElementContainer> elementContainerList = null;
		if(retired != 0){
			elementContainerList = PlayerListElements.hofPage(context, cleanPlayerList);
		}else{
			elementContainerList = PlayerListElements.topPLayersPage(context, cleanPlayerList, orderBy);
		}

		return new BlankElementContainerListAdapter(getBlankActivity(), elementContainerList);
	}
	/**
	 * Returns null when no team in the game has the id idTeam; that result is set on the query as
	 * it is.
	 */
	private Team getTeam(){

		Team team = null;
		List<Team> teams = getBlankActivity().getGame().getAllTeamList();
		for (Team tRef : teams) {
			if(tRef.id == idTeam){
				team = tRef;
				break;
			}
		}

		return team;
	}

	/**
	 * Create data content for the page.
	 */
	@Override
	public void createPage(){

		// Recovering filter status.
		final int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
		final int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
		final int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);

		// Configuring filter button.
		Button buttonFilter = (Button) view.findViewById(R.id.fragmentPlayerFilterButtonFilter);
		buttonFilter.setOnClickListener(new View.OnClickListener() {
			/**
			 * Call to recreate page to load changes.
			 */
			@Override
			public void onClick(View v) {
				PlayerListFilterAndOrder.filter(FragmentTopPlayers.this, "PREFERENCE_PLAYERS_FILTER");
				// createPage rereads the preferences and rebuilds the buttons and the adapter, so
				// the new filter shows without recreating the fragment.
				createPage();
			}
		});
		// Filter 0 means no filter and gives a blue button with the plain label. Any other value
		// turns the button orange and names the position.
		if(filter == 0){
			buttonFilter.setBackgroundResource(R.color.button_blue);
			buttonFilter.setText(getString(R.string.button_filter));
		}else{
			buttonFilter.setBackgroundResource(R.color.button_orange);
			buttonFilter.setText(getString(R.string.button_filter_by) + ": " + BlankCommons.getPositionNameLong(getBlankActivity(), filter));
		}

		// Configuring order button.
		Button buttonOderBy = (Button) view.findViewById(R.id.fragmentPlayerFilterButtonOrder);
		buttonOderBy.setOnClickListener(new View.OnClickListener() {
			/**
			 * Call to recreate page to load changes.
			 */
			@Override
			public void onClick(View v) {
				PlayerListFilterAndOrder.order(FragmentTopPlayers.this);
				// Rebuilds the page, so the button label and list order follow the order
				// preferences as they now stand.
				createPage();
			}
		});
		// orderType 1 is labelled ascending; any other value, including the default -1, is
		// labelled descending.
		buttonOderBy.setText(
				getString(R.string.button_order_by) + ": " +
						BlankCommons.getSkillNameOrder(getBlankActivity(), orderBy) + " " + 
						((orderType == 1)? getString(R.string.button_order_type_asc) : getString(R.string.button_order_type_desc))
				);

		// Configuring the information text.
		TextView infoText = (TextView) view.findViewById(R.id.fragmentPlayerFilterTextInfo);
		infoText.setText(getString(R.string.info_click_players));

		// Configuring the list view.
		final ListView listView = (ListView) view.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Recovering selected player.
				PlayerPopupDescription.show((Player) ((BlankElementContainer)listView.getItemAtPosition(position)).object);
			}
		});
	}
	@Override
	public HomeActivity getBlankActivity(){
		return (HomeActivity) getActivity();
	}
	/**
	 * The second argument sets yearsInLeague; pass a negative value to leave the years filter off.
	 */
	public FragmentTopPlayers setTitle(String title, Integer yearsInLeague) {
		this.title = title;
		this.yearsInLeague = yearsInLeague;
		return this;
	}
	/**
	 * These setters must be called before onCreateView, because createPage builds the query from
	 * these fields.
	 */
	public FragmentTopPlayers setRetired(Integer retired) {
		this.retired = retired;
		return this;
	}
	public FragmentTopPlayers setTeam(Integer idTeam) {
		this.idTeam = idTeam;
		return this;
	}
	public FragmentTopPlayers setFocus(Integer focus) {
		this.focus = focus;
		return this;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		// Rebuilds the page, buttons included, before the base class handles the change.
		createPage();		
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		// createPage finds the buttons, text and list in this inflated view, so the view must be
		// stored first.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_player_filter, null);
		loadAdMob();
		createPage();

		return view;
	}
}
