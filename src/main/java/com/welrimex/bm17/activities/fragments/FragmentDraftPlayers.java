/*
 * Builds the draft pool page from the shared game's draft players, keeps those that match the
 * stored position filter, and sorts them with DraftPlayerComparator before handing them to the top
 * players row builder. createPage sets up the filter buttons, the adapter and the click handler,
 * and runs on view creation, on configuration change and after each pick. A click asks
 * getUserDraftRound whether the user holds the open pick. Confirming records the player through
 * ManagerDraft, closes and saves the round, runs the rest of the round and rebuilds the page from
 * fresh game lists.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The draft pool, filtered and ordered as the top players list. On matchdays 229 and 230, while
 * the current pick of the round belongs to the user, a row click drafts that player; otherwise it
 * opens the player's popup.
 */
@SuppressLint("InflateParams")
public class FragmentDraftPlayers extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

	public FragmentDraftPlayers() {
		this.title = "";
	}

	private BlankElementContainerListAdapter getPlayerElementContainerList() {
		// The same preference keys are read by the free agents list, so filter and order are
		// shared; by default the filter is 0, which keeps every player, the order key is 1 and the
		// order type -1.
		int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
		int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
		int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);

		List<DraftPlayer> playerList = new ArrayList<>();
		for (DraftPlayer player : getBlankActivity().getGame().getAllDraftPlayers()) {
			// A nonzero filter is a position code matched on either position: with filter 2, a
			// player whose positionFirst is 1 and positionSecond is 2 is kept.
			if (filter == 0 || player.positionFirst == filter || player.positionSecond == filter) {
				playerList.add(player);
			}
		}
		Collections.sort(playerList, new DraftPlayerComparator(orderBy, orderType));

		return new BlankElementContainerListAdapter(getBlankActivity(),
				PlayerListElements.topPLayersPage(getBlankActivity(), playerList, orderBy));
	}

	/**
	 * The open pick of the day's round when it belongs to the user team, or null.
	 */
	private DraftRound getUserDraftRound() {
		Game game = getBlankActivity().getGame();
		// Matchday 229 reads the picks of round 1 and matchday 230 those of round 2; on any other
		// day no pick is offered.
		if (game.currentMatchday == 229 || game.currentMatchday == 230) {
			List<DraftRound> draftRounds = ManagerDraft.getDraftRounds(game, game.currentMatchday == 229 ? 1 : 2);
			// Only the first pick returned is checked; a position of 100 is what showDraftConfirm
			// writes on a used pick, so such a head means the user has nothing to pick now.
			if (!draftRounds.isEmpty() && draftRounds.get(0).position != 100
					&& draftRounds.get(0).getTeamUser().isUserTeam) {
				return draftRounds.get(0);
			}
		}
		return null;
	}

	/**
	 * Drafts the player with the user's pick, closes the pick as HomeActivity's Continue does, and
	 * lets the computer teams pick until the user's next turn.
	 */
	private void showDraftConfirm(final DraftPlayer draftPlayer, final DraftRound draftRound) {
		AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
		builder.setTitle(getString(R.string.drawer_market_draft))
				.setMessage(String.format(getString(R.string.select_x_player), draftPlayer.name))
				.setCancelable(false)
				.setIcon(R.drawable.ic_info)
				.setPositiveButton(getString(R.string.button_draft), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Game game = getBlankActivity().getGame();
						ManagerDraft.selectDraftPlayer(game.getUserTeam(), draftPlayer, draftRound, game.currentSeason);
						// Position 100 and no team mark the pick as used, so getUserDraftRound no
						// longer returns it and a second click opens the popup instead.
						draftRound.position = 100;
						draftRound.setTeamUser(null);
						BlankDao.saveOrUpdate(draftRound);
						ManagerDraft.playDraft(game, draftRound.round, true);
						// The cached lists are dropped so the drafted player leaves the pool when
						// createPage reads getAllDraftPlayers again.
						game.resetLists();
						dialog.cancel();
						createPage();
					}
				})
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		getBlankActivity().blankAlertDialog = builder.create();
		getBlankActivity().blankAlertDialog.show();
	}

	@Override
	public void createPage() {
		PlayerListFilterAndOrder.setButtons(this, view, "PREFERENCE_PLAYERS_FILTER");

		final ListView listView = (ListView) view.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DraftPlayer draftPlayer = (DraftPlayer) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
				// The pick is looked up on every click, not when the page is built, so a pick used
				// since then is seen.
				DraftRound draftRound = getUserDraftRound();
				if (draftRound != null) {
					showDraftConfirm(draftPlayer, draftRound);
				} else {
					PlayerPopupDescription.show(draftPlayer, false, false);
				}
			}
		});
	}

	@Override
	public HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		this.createPage();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.view = (ViewGroup) inflater.inflate(R.layout.fragment_player_filter, null);
		this.loadAdMob();
		// createPage looks its views up inside view, so the layout must be inflated first.
		this.createPage();
		return this.view;
	}

	/**
	 * Returns this so the title can be set in the same expression that creates the fragment.
	 */
	public FragmentDraftPlayers setTitle(String title) {
		this.title = title;
		return this;
	}

}
