/*
 * Builds a table that compares each player of one team with that player's stored history values,
 * and opens a player pop-up when a row is tapped. onCreateView inflates the layout into the
 * inherited view field and calls createPage, which installs the adapter from
 * getPlayerElementContainerList. That method gets the team from getTeam, which searches the game's
 * team list for idTeam. The table has one header row, then two rows per player: current skill
 * values, then their differences from the history, both coloured by skillNow and skillTrend.
 * idTeam must be set through setTitle before the view is created, because createPage reads it
 * then.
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
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.dao.BlankBaseDaoObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The layout is inflated with a null parent in onCreateView, and this annotation keeps lint from
 * flagging it.
 */
@SuppressLint("InflateParams")
public class FragmentTeamEvolution extends BlankFragmentBase {

	/**
	 * Id of the team shown, 1 unless setTitle replaces it; getTeam compares it with each Team.id.
	 */
	private Integer idTeam = 1;
	
	public FragmentTeamEvolution() {
		title = "";
	}
	
	/**
	 * The list it builds holds 1 + 2×N containers for a team of N players, so a team of 12 players
	 * gives 25 rows.
	 */
	private BlankElementContainerListAdapter getPlayerElementContainerList(){
		
		List<BlankElementContainer> elementContainerList = new ArrayList<>();

		// The header container's object is null, which is how the click handler ignores taps on
		// it. Its twelve cells are a label with leading argument 5 and then eleven short skill
		// labels with 1. They must stay in the same order as the eleven skillNow and skillTrend
		// calls below, since each of those calls adds exactly one cell.
		BlankElementContainer teamPlayersTitle = new BlankElementContainer(null, R.color.holo_blue_dark, com.welrimex.bm2020sh.R.dimen.text_normal_small);
		teamPlayersTitle.add(new BlankElement(5, null, getString(R.string.players), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short01), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short02), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short03), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short04), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short05), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short06), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short07), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short08), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short09), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short10), R.color.base_white));
		teamPlayersTitle.add(new BlankElement(1, null, getString(com.welrimex.bm2020sh.R.string.all_player_skill_short11), R.color.base_white));
		elementContainerList.add(teamPlayersTitle);

		List<Player> playerList = (List<Player>) getTeam().getPlayers();
		// Sorts in place with PlayerComparator(1, -1), the same values FragmentTopPlayers uses as
		// its default order-by and order-type preferences.
		Collections.sort(playerList, new PlayerComparator(1, -1));
		
		for (Player player : playerList) {

			// The player is stored as the row's object, so tapping this row or the next one opens
			// that player's pop-up.
			BlankElementContainer teamPlayersInfo = new BlankElementContainer(player, R.color.adapter_separator, com.welrimex.bm2020sh.R.dimen.text_normal_small);
			Integer nameColor = R.color.base_black;
			// Any non-zero injury state shows the name in red; 0 keeps it black.
			if(player.stateInjury != 0){
				nameColor = R.color.base_red;
			}
			teamPlayersInfo.add(new BlankElement(5, null, BlankCommons.stringMerge(BlankCommons.stringMerge(BlankCommons.stringMerge("(", player.getAverageSkillAll()), ")"), 
					player.getShortName()), nameColor));

			// One cell per skill shows the current value, coloured against the matching Z field of
			// the player's history; the call order fixes the column order.
			skillNow(teamPlayersInfo, player.skillPass, player.getHistory().ZskillPass);
			skillNow(teamPlayersInfo, player.tendencyIn, player.getHistory().ZtendencyIn);
			skillNow(teamPlayersInfo, player.tendencyFr, player.getHistory().ZtendencyFr);
			skillNow(teamPlayersInfo, player.tendencyEx, player.getHistory().ZtendencyEx);
			skillNow(teamPlayersInfo, player.skillShotInterior, player.getHistory().ZskillShotInterior);
			skillNow(teamPlayersInfo, player.skillShotFree, player.getHistory().ZskillShotFree);
			skillNow(teamPlayersInfo, player.skillShotExterior, player.getHistory().ZskillShotExterior);
			skillNow(teamPlayersInfo, player.skillPhysique, player.getHistory().ZskillPhysique);
			skillNow(teamPlayersInfo, player.skillRebound, player.getHistory().ZskillRebound);
			skillNow(teamPlayersInfo, player.skillBlock, player.getHistory().ZskillBlock);
			skillNow(teamPlayersInfo, player.skillSteal, player.getHistory().ZskillSteal);
			elementContainerList.add(teamPlayersInfo);

			BlankElementContainer teamPlayersUpdate = new BlankElementContainer(player, R.color.adapter_separator, com.welrimex.bm2020sh.R.dimen.text_normal_small);
			// nowSkill is the freshly computed overall average and preSkill is the stored
			// skillAverage field; their gap drives both the text and the colour of this row.
			Integer nowSkill = player.getAverageSkillAll();
			Integer preSkill = player.skillAverage;

			String bodyText = BlankCommons.stringMerge(BlankCommons.stringMerge("(",BlankCommons.stringDifference(nowSkill, preSkill)), ")");
			// intValue() compares the numbers rather than the Integer objects. When they match,
			// the bracketed difference is replaced by a dash placeholder.
			if(nowSkill.intValue() == preSkill.intValue()){
				bodyText = "  -   ";
			}
			// Appends the positions, " ; ", the age with the years-old label, " ; ", and then the
			// potential label with formatPotential's text after a colon.
			bodyText = BlankCommons.stringMerge(BlankCommons.stringMerge(BlankCommons.stringMerge(BlankCommons.stringMerge(BlankCommons.stringMerge(BlankCommons.stringMerge(BlankCommons.stringMerge(BlankCommons.stringMerge(
					bodyText, player.getShortPositions()), " ; "), player.age), getString(com.welrimex.bm2020sh.R.string.years_old)), " ; "),
					getString(com.welrimex.bm2020sh.R.string.element_age4)), ":"),
					PlayerPopupDescription.formatPotential(player.potential));

			// Colours this row the same way skillNow colours a cell: 62 against 60 gives green, 58
			// against 60 gives red, and equal values stay black.
			Integer color = R.color.base_black;
			if(nowSkill.intValue() != preSkill.intValue()){
				color = R.color.holo_green_dark;
				if(nowSkill <= preSkill){
					color = R.color.base_red;
				}
			}
			teamPlayersUpdate.add(new BlankElement(5, null, bodyText, color));
			// The second row's cells hold the change of each skill against its history value, in
			// the same column order as the first row.
			skillTrend(teamPlayersUpdate, player.skillPass, player.getHistory().ZskillPass);
			skillTrend(teamPlayersUpdate, player.tendencyIn, player.getHistory().ZtendencyIn);
			skillTrend(teamPlayersUpdate, player.tendencyFr, player.getHistory().ZtendencyFr);
			skillTrend(teamPlayersUpdate, player.tendencyEx, player.getHistory().ZtendencyEx);
			skillTrend(teamPlayersUpdate, player.skillShotInterior, player.getHistory().ZskillShotInterior);
			skillTrend(teamPlayersUpdate, player.skillShotFree, player.getHistory().ZskillShotFree);
			skillTrend(teamPlayersUpdate, player.skillShotExterior, player.getHistory().ZskillShotExterior);
			skillTrend(teamPlayersUpdate, player.skillPhysique, player.getHistory().ZskillPhysique);
			skillTrend(teamPlayersUpdate, player.skillRebound, player.getHistory().ZskillRebound);
			skillTrend(teamPlayersUpdate, player.skillBlock, player.getHistory().ZskillBlock);
			skillTrend(teamPlayersUpdate, player.skillSteal, player.getHistory().ZskillSteal);
			elementContainerList.add(teamPlayersUpdate);
		}

		return new BlankElementContainerListAdapter(getBlankActivity(), elementContainerList);
	}

	/**
	 * Must run after the view field holds the inflated layout, because it looks the list up there.
	 * It runs again on each configuration change and replaces the adapter each time.
	 */
	private void createPage(){

		ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Recovering selected player.
				BlankElementContainer elementContainer = (BlankElementContainer)listView.getItemAtPosition(position);
				// Header rows carry a null object and are skipped; every player row carries the
				// Player given to its container.
				BlankBaseDaoObject object = elementContainer.object;
				if(object != null){

					Player player = (Player)object;
					// The host activity is set on the player before the pop-up opens, because show
					// receives only the player.
					player.context = getBlankActivity();
					// Creating the pop-up dialog.
					PlayerPopupDescription.show(player);
				}
			}
		});
	}

	private HomeActivity getBlankActivity(){
		return (HomeActivity) getActivity();
	}
	/**
	 * Linear search of the game's full team list; returns null when no team has the id idTeam.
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
	 * Fluent setter: stores the title and team id and returns this, so the calls can be chained
	 * when the fragment is created.
	 */
	public FragmentTeamEvolution setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		return this;
	}
	/**
	 * Adds one cell with the value now, coloured by comparing it with the history value z: black
	 * if they are equal, green if now is larger, red if it is smaller. Inside the unequal branch,
	 * now <= z can only mean now < z. Both arguments are unboxed, so neither may be null.
	 */
	public static void skillNow(BlankElementContainer teamPlayersInfo, Integer now, Integer z){

		Integer color = R.color.base_black;
		if(now.intValue() != z.intValue()){
			color = R.color.holo_green_dark;
			if(now <= z){
				color = R.color.base_red;
			}
		}

		teamPlayersInfo.add(new BlankElement(1, null, now, color));
	}
	/**
	 * Colours like skillNow, but the cell text is BlankCommons.stringDifference(now, z) instead of
	 * the raw value; now 55 and z 50 gives a green cell.
	 */
	public static void skillTrend(BlankElementContainer teamPlayersInfo, Integer now, Integer z){

		Integer color = R.color.base_black;
		if(now.intValue() != z.intValue()){
			color = R.color.holo_green_dark;
			if(now <= z){
				color = R.color.base_red;
			}
		}

		teamPlayersInfo.add(new BlankElement(1, null, BlankCommons.stringDifference(now, z), color));
	}
	
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		// Rebuilds the list from current data before the base class handles the change.
		createPage();		
		super.onConfigurationChanged(newConfig);
	}	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		// Stored in the inherited view field that createPage reads, so it must be assigned before
		// createPage runs.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();

		return view;
	}
}
