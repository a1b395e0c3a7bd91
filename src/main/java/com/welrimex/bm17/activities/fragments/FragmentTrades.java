/*
 * Builds a trade screen: the user picks a team, fills the first offer with up to a few of that
 * team's players and draft rounds, asks the market logic for a counter-offer, and then may accept
 * it. The fragment's Trade is the shared state. Each dialog action changes it and then calls
 * createPage, which reads the trade again to set button texts, enabled states and both offer
 * lists. The count field and the activity's blankAlertDialog both gate dialogs, so taps made while
 * one is open do nothing. Accepting saves the generated news, drops the trade and the cached team
 * list, resets the game's lists, and redraws.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Everything visible is derived from the trade field, so any change to the trade must be followed
 * by createPage before the buttons and lists show it.
 */
@SuppressLint("InflateParams")
public class FragmentTrades extends BlankFragmentBase {
	
	// Guards against opening more than one dialog at a time
	private int count = 0;
	/**
	 * Trade being built. createPage creates it from the current game when it is missing, a
	 * different team choice replaces it, and acceptance sets it to null so the next draw starts a
	 * fresh one.
	 */
	private Trade trade;
	
	/**
	 * Cached sectioned list of all teams for the team dialog, built once by getTeamAdapter. It is
	 * set back to null after an accepted trade so the next dialog queries the teams again.
	 */
	private BlankSeparatedListAdapter teamsSeparatedAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inherited view field must be assigned before createPage, because createPage finds
		// every widget through it.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_trades, null);
		loadAdMob(); 
		this.createPage();
		return view;
	}
	
	/**
	 * The cast assumes the host is a HomeActivity. The game and the shared blankAlertDialog slot
	 * both come from it.
	 */
	public HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}
	
	/**
	 * Single redraw point, called after every change to the trade. Each call binds the buttons,
	 * listeners and both list adapters again from the current trade rather than patching them.
	 */
	private void createPage() {
		// Null on the first draw and again after an accepted trade.
		if(this.trade == null) {
			this.trade = new Trade(this.getBlankActivity().getGame());
		}
		
		Button fragmentTradesButtonSelectTeam = (Button) this.view.findViewById(R.id.fragmentTradesButtonSelectTeam);
		
		if(this.trade.getTeamOne() != null) {
			fragmentTradesButtonSelectTeam.setText(this.trade.getTeamOne().name);
		}else {
			fragmentTradesButtonSelectTeam.setText(R.string.select_team);
		}
		
		fragmentTradesButtonSelectTeam.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// count is raised before the dialog opens and set back to 0 by that dialog's
				// buttons, so a second quick tap is ignored.
				if(count == 0) {
					count++;
					openTeamsDialog();
				}
			}
		});
		
		Button fragmentTradesButtonAddPlayerOrRound = (Button) this.view.findViewById(R.id.fragmentTradesButtonAddPlayerOrRound);
		
		// Adding elements needs a chosen team, because the dialog reads that team's players, draft
		// rounds and colour.
		if(this.trade.getTeamOne() == null) {
			fragmentTradesButtonAddPlayerOrRound.setEnabled(Boolean.FALSE);
			fragmentTradesButtonAddPlayerOrRound.setBackgroundColor(this.getResources().getColor(R.color.base_gray_dark));
		}else {
			fragmentTradesButtonAddPlayerOrRound.setEnabled(Boolean.TRUE);
			fragmentTradesButtonAddPlayerOrRound.setBackground(this.getResources().getDrawable(R.color.button_green));
		}
		
		fragmentTradesButtonAddPlayerOrRound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(count == 0) {
					count++;
					openPlayersAndRoundsDialog(null);
				}
			}
		});
		
		Button fragmentTradesButtonFindOffer = (Button) this.view.findViewById(R.id.fragmentTradesButtonFindOffer);
		
		// Finding an offer is enabled only once the first offer holds at least one player or
		// round.
		if(this.trade.getOfferOne().isEmpty()) {
			fragmentTradesButtonFindOffer.setEnabled(Boolean.FALSE);
			fragmentTradesButtonFindOffer.setBackgroundColor(this.getResources().getColor(R.color.base_gray_dark));
		}else {			
			fragmentTradesButtonFindOffer.setEnabled(Boolean.TRUE);
			fragmentTradesButtonFindOffer.setBackground(this.getResources().getDrawable(R.color.button_orange));
		}
		
		fragmentTradesButtonFindOffer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ManagerMarket.trade is expected to fill the second offer. An empty second offer
				// afterwards means no counter-offer, and the warning text depends on whether the
				// first team is the user's.
				ManagerMarket.trade(getBlankActivity().getGame(), trade);
				
				if(trade.getOfferTwo().isEmpty()) {
					if(trade.getTeamOne().isUserTeam) {
						BlankAlert.showWarningDialog(getBlankActivity(), R.string.alert_trade_user_team);
					}else {						
						BlankAlert.showWarningDialog(getBlankActivity(), R.string.alert_trade_other_team);
					}
				}
				
				// Redraw so the accept button and the second list reflect the market's answer.
				createPage();
			}
		});
		
		Button fragmentTradesButtonAcceptOffer = (Button) this.view.findViewById(R.id.fragmentTradesButtonAcceptOffer);
		
		// Accepting is possible only when a counter-offer exists.
		if(this.trade.getOfferTwo().isEmpty()) {
			fragmentTradesButtonAcceptOffer.setEnabled(Boolean.FALSE);
			fragmentTradesButtonAcceptOffer.setBackgroundColor(this.getResources().getColor(R.color.base_gray_dark));
		}else {			
			fragmentTradesButtonAcceptOffer.setEnabled(Boolean.TRUE);
			fragmentTradesButtonAcceptOffer.setBackground(this.getResources().getDrawable(R.color.button_red));
		}
		
		fragmentTradesButtonAcceptOffer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(count == 0) {
					count++;
					openAcceptOfferDialog();
				}
			}
		});
		
		final ListView listViewOne = (ListView) this.view.findViewById(R.id.fragmentTradesListViewOfferOne);
		// Both offer lists pass TRUE, so every offered element is shown; filtering against offer
		// one happens only in the selection dialog. The header name is empty while no team is
		// chosen.
		listViewOne.setAdapter(getPlayersAndRoundsAdapter((this.trade.getTeamOne() == null? "" : this.trade.getTeamOne().name), Boolean.TRUE, this.trade.getOfferPlayerOne(), this.trade.getOfferRoundOne()));
		listViewOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final BlankElementContainer blankElementContainer = (BlankElementContainer) listViewOne.getItemAtPosition(position);
				// Tapping an element of the first offer opens the selection dialog in replace mode
				// for that element, unless a dialog is already showing.
				if(getBlankActivity().blankAlertDialog == null || !getBlankActivity().blankAlertDialog.isShowing()) {
					openPlayersAndRoundsDialog(blankElementContainer.object);
				}
			}
		});
		listViewOne.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				final BlankElementContainer blankElementContainer = (BlankElementContainer) listViewOne.getItemAtPosition(position);
				// Only player rows get a detail popup; draft round rows do nothing, but returning
				// true still consumes the long press.
				if(blankElementContainer.object instanceof Player) { 
			   		final Player player = (Player) blankElementContainer.object;
			   		player.context = getBlankActivity();
			   		PlayerPopupDescription.show(player);
				}
				return true;
			}
		});
		
		final ListView listViewTwo = (ListView) this.view.findViewById(R.id.fragmentTradesListViewOfferTwo);
		// The second list shows team two's counter-offer as filled in by the market logic.
		listViewTwo.setAdapter(getPlayersAndRoundsAdapter((this.trade.getTeamTwo() == null? "" : this.trade.getTeamTwo().name), Boolean.TRUE, this.trade.getOfferPlayerTwo(), this.trade.getOfferRoundTwo()));
		listViewTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Counter-offer rows cannot be edited here; a tap only shows an info alert.
				BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_trade_info);
			}
		});
		listViewTwo.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				final BlankElementContainer blankElementContainer = (BlankElementContainer) listViewTwo.getItemAtPosition(position);
				if(blankElementContainer.object instanceof Player) { 
			   		final Player player = (Player) blankElementContainer.object;
			   		player.context = getBlankActivity();
			   		PlayerPopupDescription.show(player);
				}
				return true;
			}
		});
	}
	
	/**
	 * Makes one row per draft round. When allDraftRounds is false, rounds already in offer one are
	 * skipped, so the selection dialog cannot add the same round twice; that check relies on
	 * DraftRound equality through contains.
	 */
	private List<BlankElementContainer> getDraftRoundsElementContainerList(Boolean allDraftRounds, List<DraftRound> listDraftRound) {
		List<BlankElementContainer> listBlankElementContainer = new ArrayList<>();
		for(DraftRound draftRound : listDraftRound) {
			if(allDraftRounds || !this.trade.getOfferRoundOne().contains(draftRound)) {
				BlankElementContainer blankElementContainer = new BlankElementContainer(draftRound);
				blankElementContainer.firstElement = new BlankElement(2, this.getString(R.string.element_round), BlankObj.toString(draftRound.round));
				// The name column is wider, 26 instead of 22, on tablets or in landscape.
				blankElementContainer.add(new BlankElement((this.getBlankActivity().getIsTabletDevice() || this.getBlankActivity().getIsOrientationLandscape()? 26 : 22), this.getString(R.string.element_name), draftRound.getTeamOwner().name));
				listBlankElementContainer.add(blankElementContainer);
			}
		}
		return listBlankElementContainer;
	}
	
	/**
	 * Builds a sectioned adapter with a players section, whose header carries the salary total,
	 * and a draft rounds section. Each section is added only if it has rows left after filtering.
	 * The header colour comes from the owner of the first player, or of the first round when there
	 * are no players, and falls back to the app title colour when both lists are empty.
	 */
	private BlankSeparatedListAdapter getPlayersAndRoundsAdapter(String teamName, Boolean allDraftRounds, List<Player> listPlayers, List<DraftRound> listDraftRound) {
		
		Team teamOwner = getTeamOwner(listPlayers.isEmpty()? listDraftRound : listPlayers);
		BlankSeparatedListAdapter teamsSeparatedAdapter = new BlankSeparatedListAdapter(this.getBlankActivity(), 
				(teamOwner != null? teamOwner.getColor() : R.color.app_title_background));
		
		List<BlankElementContainer> listElementContainerPlayer = this.getPlayersElementContainerList(allDraftRounds, listPlayers);
		
		if(!listElementContainerPlayer.isEmpty()) {
			// The salary total is summed over the whole listPlayers, so in the selection dialog it
			// also counts players hidden because they are already offered.
			teamsSeparatedAdapter.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(), listElementContainerPlayer), 
					BlankCommons.stringMerge(BlankCommons.stringMerge(teamName, " "), this.getString(R.string.players)), 
					BlankCommons.stringMerge(BlankCommons.stringMerge(this.getString(R.string.element_salary), ":"), BlankUtils.formatToAccounting(Team.getTotalSalary(listPlayers))));
		}
		
		List<BlankElementContainer> listElementContainerDraftRound = this.getDraftRoundsElementContainerList(allDraftRounds, listDraftRound); 
		
		if(!listElementContainerDraftRound.isEmpty()) {
			teamsSeparatedAdapter.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(), listElementContainerDraftRound), 
					BlankCommons.stringMerge(BlankCommons.stringMerge(teamName, " "), this.getString(R.string.draft_rounds)));
		}
		
		return teamsSeparatedAdapter;
	}
	
	/**
	 * Player rows follow the same filter rule as the draft round rows. Callers pass their
	 * allDraftRounds flag as allPlayers.
	 */
	private List<BlankElementContainer> getPlayersElementContainerList(Boolean allPlayers, List<Player> listPlayer) {
		List<BlankElementContainer> listBlankElementContainer = new ArrayList<>();
		for(Player player : listPlayer) {
			if(allPlayers || !this.trade.getOfferPlayerOne().contains(player)) {
				BlankElementContainer blankElementContainer = new BlankElementContainer(player);
				blankElementContainer.addFirstElement(new BlankElement(1, "", BlankCommons.getImagePotential(BlankObj.toInteger(player.potential))));
				int queryPlayerTitleAll = player.queryPlayerTitleAll();
				// The title index is added to the _00 string id and to the _00 colour id. Index 2,
				// for example, picks the entries two ids later, so both resource groups must be
				// numbered in the same order.
				blankElementContainer.add(new BlankElement(5, this.getString(com.welrimex.bm2020sh.R.string.player_name_title_00 + queryPlayerTitleAll), player.getShortName(), (R.color.player_name_title_00 + queryPlayerTitleAll)));
				blankElementContainer.add(new BlankElement(2, this.getString(R.string.element_position), player.getShortPositions()));
				blankElementContainer.add(new BlankElement(2, this.getString(R.string.element_salary), BlankUtils.formatToAccounting(player.salary)));
				blankElementContainer.add(new BlankElement(1, this.getString(R.string.element_years), player.yearsContract));
				blankElementContainer.add(new BlankElement(1, this.getString(R.string.element_age), player.age));
				blankElementContainer.add(new BlankElement(1, this.getString(R.string.element_attack), player.getAverageSkillAttack(), R.color.base_gray_light));
				blankElementContainer.add(new BlankElement(1, this.getString(R.string.element_defense), player.getAverageSkillDefense(), R.color.base_gray_light));
				
				// Average colored by comparison with the stored skill average
				Integer averageSkillAll = player.getAverageSkillAll();
				int averageSkillAllValue = averageSkillAll.intValue();
				int skillAverageValue = player.skillAverage.intValue();
				// With a stored average of 70, a computed 72 shows green, 68 shows red, and 70
				// shows black.
				blankElementContainer.add(new BlankElement(1, this.getString(R.string.element_average), averageSkillAll, ((averageSkillAllValue != skillAverageValue)? (averageSkillAllValue > skillAverageValue? R.color.holo_green_dark : R.color.base_red) : R.color.base_black)));
				
				// Any non-zero injury state recolours the whole row.
				if(player.stateInjury != 0) {
					blankElementContainer.changeColorInjury();
				}
				
				listBlankElementContainer.add(blankElementContainer);
			}
		}
		return listBlankElementContainer;
	}
	
	/**
	 * A Team with only its division set serves as the query for BlankDao.getSome. Each row shows
	 * the icon, the name (labelled with the short name when there is one, and highlighted for the
	 * user's team) and the total salary.
	 */
	private List<BlankElementContainer> getTeamElementContainerList(int division) {
		Team teamQuery = new Team(this.getBlankActivity());
		teamQuery.division = division;
		
		List<BlankElementContainer> listBlankElementContainer = new ArrayList<>();
		for(Team team : (List<Team>) BlankDao.getSome(teamQuery)) {
			BlankElementContainer blankElementContainer = new BlankElementContainer(team);
			blankElementContainer.addFirstElement(new BlankElement(2, "", team.icon));
			blankElementContainer.add(new BlankElement(8, (team.nameShort == null? this.getString(R.string.element_team) : team.nameShort), team.name, (team.isUserTeam? R.color.app_title_background : null)));
			int teamTotalSalary = team.getTeamTotalSalary();
			// Salary shows red when it reaches the cap or exceeds it, so 100 against a cap of 100
			// is already red.
			blankElementContainer.add(new BlankElement(8, this.getString(R.string.drawer_market_finances), BlankUtils.formatToAccounting(teamTotalSalary), (teamTotalSalary >= team.salaryCap? R.color.base_red : R.color.base_black)));
			listBlankElementContainer.add(blankElementContainer);
		}
		return listBlankElementContainer;
	}
	
	// Owner of the first element of the list, loading it first if needed
	public static Team getTeamOwner(List list) {
		// Only the first element is examined, and an empty list gives null. Elements must be
		// BlankDaoObject instances, and an unloaded one is loaded by id before its team is read.
		// Players give getTeam, draft rounds give getTeamUser, and any other type gives null.
		Iterator iterator = list.iterator();
		if(iterator.hasNext()) {
			BlankDaoObject blankDaoObject = (BlankDaoObject) iterator.next();
			if(blankDaoObject.isNotLoaded()) {
				BlankDao.loadById(blankDaoObject);
			}
			if(blankDaoObject instanceof Player) {
				return ((Player) blankDaoObject).getTeam();
			}
			if(blankDaoObject instanceof DraftRound) {
				return ((DraftRound) blankDaoObject).getTeamUser();
			}
		}
		return null;
	}
	
	/**
	 * Each division list runs a DAO query, so caching avoids six queries every time the team
	 * dialog opens. Divisions 1 to 3 are placed under the east conference and 4 to 6 under the
	 * west.
	 */
	private BlankSeparatedListAdapter getTeamAdapter() {
		if(this.teamsSeparatedAdapter == null) {
			this.teamsSeparatedAdapter = new BlankSeparatedListAdapter(this.getBlankActivity());
			
			BlankElementContainerListAdapter teamsAdapter;
			
			teamsAdapter = new BlankElementContainerListAdapter(this.getBlankActivity(), this.getTeamElementContainerList(1));
			this.teamsSeparatedAdapter.addSection(teamsAdapter, this.getString(R.string.conference_east) + " - " + this.getString(R.string.division_e1));
			
			teamsAdapter = new BlankElementContainerListAdapter(this.getBlankActivity(), this.getTeamElementContainerList(2));
			this.teamsSeparatedAdapter.addSection(teamsAdapter, this.getString(R.string.conference_east) + " - " + this.getString(R.string.division_e2));
			
			teamsAdapter = new BlankElementContainerListAdapter(this.getBlankActivity(), this.getTeamElementContainerList(3));
			this.teamsSeparatedAdapter.addSection(teamsAdapter, this.getString(R.string.conference_east) + " - " + this.getString(R.string.division_e3));
			
			teamsAdapter = new BlankElementContainerListAdapter(this.getBlankActivity(), this.getTeamElementContainerList(4));
			this.teamsSeparatedAdapter.addSection(teamsAdapter, this.getString(R.string.conference_west) + " - " + this.getString(R.string.division_w1));
			
			teamsAdapter = new BlankElementContainerListAdapter(this.getBlankActivity(), this.getTeamElementContainerList(5));
			this.teamsSeparatedAdapter.addSection(teamsAdapter, this.getString(R.string.conference_west) + " - " + this.getString(R.string.division_w2));
			
			teamsAdapter = new BlankElementContainerListAdapter(this.getBlankActivity(), this.getTeamElementContainerList(6));
			this.teamsSeparatedAdapter.addSection(teamsAdapter, this.getString(R.string.conference_west) + " - " + this.getString(R.string.division_w3));
		}
		
		return this.teamsSeparatedAdapter;
	}
	
	/**
	 * The dialog is not cancelable, so only its two buttons close it, and both of them set count
	 * back to 0.
	 */
	private void openAcceptOfferDialog() {
		
		AlertDialog.Builder builder = BlankAlert.getBuilder(this.getBlankActivity());
		
		builder.setTitle(this.getString(R.string.alert_warning)).
			 setMessage(this.getString(R.string.alert_trade_confirm)).
			 setCancelable(Boolean.FALSE).
			 setIcon(R.drawable.ic_warning).
			 setPositiveButton(this.getString(R.string.button_continue), new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, int id) {
						final Trade trade = FragmentTrades.this.trade; 
						// The order matters: the trade is applied first, then news is generated
						// from it, then the game's news list is saved.
						ManagerMarket.acceptTrade(trade);
						Game game = FragmentTrades.this.getBlankActivity().getGame();
						ManagerMarket.acceptTradeNews(game, trade);
						BlankDao.saveOrUpdateAll(game.getSaveNewsList());
						
						count = 0;
						dialog.cancel();
						
						// These three resets make createPage build a fresh Trade from the updated
						// game, and make the next team dialog query the teams again.
						FragmentTrades.this.trade = null;
						FragmentTrades.this.teamsSeparatedAdapter = null;
						FragmentTrades.this.getBlankActivity().getGame().resetLists();
						
						createPage();
					}	
				}).
			 setNegativeButton(this.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						count = 0;
						dialog.cancel();
					}
				});
		
		// Kept on the activity so the offer list's tap handler can check whether a dialog is
		// already showing.
		this.getBlankActivity().blankAlertDialog = builder.create();
		this.getBlankActivity().blankAlertDialog.show();
	}
	
	/**
	 * A null existingOffer means add mode; a non-null one is the offered element to replace or
	 * remove.
	 */
	private void openPlayersAndRoundsDialog(final Object existingOffer) {
		// Replacing an existing offer allows one more element than adding a new one
		if(this.trade.getOfferOne().size() >= (existingOffer == null? 3 : 4)) {
			// The click handler already raised count and no dialog opens here, so count is set
			// back to 0 at this point.
			count = 0;
			BlankAlert.showWarningDialog(this.getBlankActivity(), R.string.alert_trade_max_elements);
		}else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.getBlankActivity());
			
			final LayoutInflater inflater = this.getBlankActivity().getLayoutInflater();
			final View dialogView = inflater.inflate(R.layout.dialog_team_players, null);
			
			final TextView textViewTeamPlayersTitle = (TextView) dialogView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
			textViewTeamPlayersTitle.setText(this.getBlankActivity().getString(R.string.select_player_draft_round));
			// Reads team one's colour, so this dialog is reached only after a team has been
			// chosen.
			textViewTeamPlayersTitle.setBackgroundColor(this.getBlankActivity().getResources().getColor(this.trade.getTeamOne().getColor()));
			
			builder.setView(dialogView).
				 setCancelable(Boolean.FALSE).
				 setNegativeButton(this.getBlankActivity().getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							count = 0;
							dialog.cancel();
						}
					});
			
			if(existingOffer != null) {
				builder.setNeutralButton(this.getBlankActivity().getString(R.string.button_remove), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// As in the item handler below, every edit of offer one also calls
						// removeOfferTwo(null) before the redraw.
						trade.removeOfferOne((BlankDaoObject) existingOffer);
						trade.removeOfferTwo(null);
						count = 0;
						dialog.cancel();
						createPage();
					}
				});
			}
			
			final ListView listViewPlayers = (ListView) dialogView.findViewById(R.id.dialogTeamPlayersListViewList);
			
			String teamName = (this.trade.getTeamOne() == null? "" : this.trade.getTeamOne().name);
			// Sorts team one's own player list in place, so the new order persists on the team
			// object.
			Collections.sort(this.trade.getTeamOne().getPlayers(), new PlayerComparator(1, -1));
			// FALSE hides players and rounds already in offer one.
			listViewPlayers.setAdapter(getPlayersAndRoundsAdapter(teamName, Boolean.FALSE, this.trade.getTeamOne().getPlayers(), this.trade.getTeamOne().getDraftRounds()));
			listViewPlayers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// In replace mode the old element is removed before the new one is added, so
					// the offer size stays the same.
					if(existingOffer != null) {
						trade.removeOfferOne((BlankDaoObject) existingOffer);
					}
					
					final BlankElementContainer blankElementContainer = (BlankElementContainer) listViewPlayers.getItemAtPosition(position);
					trade.addOfferOne((BlankDaoObject) blankElementContainer.object);
					trade.removeOfferTwo(null);
					count = 0;
					// This listener has no dialog parameter, so it closes the dialog through the
					// activity field, which is assigned to this dialog below.
					getBlankActivity().blankAlertDialog.cancel();
					createPage();
				}
			});
			
			this.getBlankActivity().blankAlertDialog = builder.create();
			this.getBlankActivity().blankAlertDialog.show();
		}
	}
	
	/**
	 * Lists every team by division. A tap on a team closes the dialog; choosing a different team
	 * also replaces the trade.
	 */
	private void openTeamsDialog() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getBlankActivity());
		
		final LayoutInflater inflater = this.getBlankActivity().getLayoutInflater();
		final View dialogView = inflater.inflate(R.layout.dialog_team_players, null);
		
		final TextView textViewTeamPlayersTitle = (TextView) dialogView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		textViewTeamPlayersTitle.setText(this.getBlankActivity().getString(R.string.select_team));
		
		builder.setView(dialogView).
			 setCancelable(Boolean.FALSE).
			 setNegativeButton(this.getBlankActivity().getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					count = 0;
					dialog.cancel();
				}
		});
		
		final ListView listViewTeams = (ListView) dialogView.findViewById(R.id.dialogTeamPlayersListViewList);
		listViewTeams.setAdapter(this.getTeamAdapter());
		listViewTeams.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Team selectedTeam = (Team) ((BlankElementContainer) listViewTeams.getItemAtPosition(position)).object;
				
				// count is reset and the dialog closed even when the same team is chosen again, in
				// which case nothing else changes.
				count = 0;
				getBlankActivity().blankAlertDialog.cancel();
				
				// Selecting a different team starts a new trade
				if(!selectedTeam.equals(trade.getTeamOne())) {
					FragmentTrades.this.trade = new Trade(getBlankActivity().getGame());
					
					FragmentTrades.this.trade.setTeamOne(selectedTeam);
					
					// When a team other than the user's is chosen, the user's team becomes team
					// two; when the user's own team is chosen, team two stays unset.
					if(!FragmentTrades.this.trade.getTeamOne().isUserTeam) {
						FragmentTrades.this.trade.setTeamTwo(getBlankActivity().getGame().getUserTeam());
					}
					
					// Redraw happens only when the trade was replaced.
					createPage();
				}
			}
		});
		
		this.getBlankActivity().blankAlertDialog = builder.create();
		this.getBlankActivity().blankAlertDialog.show();
	}
}
