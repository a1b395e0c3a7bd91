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
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The offers other clubs made for the user's players. Team one is the offering club and gives
 * offer one; team two is the user team and gives offer two. A row opens the accept or reject
 * dialog.
 */
@SuppressLint("InflateParams")
public class FragmentOffers extends BlankFragmentBase {

	public FragmentOffers() {
		this.title = "";
	}

	private BlankElementContainer getOfferElementContainer(Trade trade, Team team, List<BlankDaoObject> offer) {
		BlankElementContainer blankElementContainer = new BlankElementContainer(trade);
		blankElementContainer.addFirstElement(new BlankElement(2, "", team.icon));
		blankElementContainer.add(new BlankElement(20, team.name, trade.offerToString(offer)));
		return blankElementContainer;
	}

	/**
	 * Stored trades hold id-only players and picks; getTeamOwner loads each in place, so the rows
	 * and an accepted trade work on whole rows.
	 */
	private static boolean isOwnedBy(List<BlankDaoObject> offer, Team team) {
		for (BlankDaoObject object : offer) {
			if (!team.equals(FragmentTrades.getTeamOwner(Collections.singletonList(object)))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * One section per stored offer: what the club gives, then what it asks for.
	 */
	private BlankSeparatedListAdapter getOffersAdapter() {
		BlankSeparatedListAdapter separatedListAdapter = new BlankSeparatedListAdapter(getBlankActivity());
		for (Trade trade : BlankDao.<Trade>getAll(new Trade(getBlankActivity().getGame()))) {
			// Stored trades hold unloaded teams, which are resolved through the game's team list.
			trade.setGame(getBlankActivity().getGame());
			// An offer whose players or picks changed hands since it was made is dropped.
			if (!isOwnedBy(trade.getOfferOne(), trade.getTeamOne()) || !isOwnedBy(trade.getOfferTwo(), trade.getTeamTwo())) {
				BlankDao.delete(trade);
				continue;
			}
			List<BlankElementContainer> blankElementContainerList = new ArrayList<>();
			blankElementContainerList.add(getOfferElementContainer(trade, trade.getTeamOne(), trade.getOfferOne()));
			blankElementContainerList.add(getOfferElementContainer(trade, trade.getTeamTwo(), trade.getOfferTwo()));
			separatedListAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), blankElementContainerList),
					trade.getTeamOne().name);
		}
		return separatedListAdapter;
	}

	/**
	 * Accepting trades the players and picks both ways as FragmentTrades does; other stored offers
	 * that share any of them are dropped when the list is built again. Rejecting deletes the offer.
	 */
	private void openOfferDialog(final Trade trade) {
		AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
		builder.setTitle(getString(R.string.alert_warning))
				.setMessage(getString(R.string.alert_trade_confirm))
				.setCancelable(false)
				.setIcon(R.drawable.ic_warning)
				.setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Game game = getBlankActivity().getGame();
						ManagerMarket.acceptTrade(trade);
						ManagerMarket.acceptTradeNews(game, trade);
						BlankDao.saveOrUpdateAll(game.getSaveNewsList());
						BlankDao.delete(trade);
						dialog.cancel();
						game.resetLists();
						getBlankActivity().loadActivityFragments();
					}
				})
				.setNeutralButton(getString(R.string.button_reject), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						BlankDao.delete(trade);
						dialog.cancel();
						getBlankActivity().loadActivityFragments();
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

	private void createPage() {
		final ListView listView = (ListView) this.view.findViewById(R.id.blankFragmentListView);
		listView.setAdapter(getOffersAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openOfferDialog((Trade) ((BlankElementContainer) listView.getItemAtPosition(position)).object);
			}
		});
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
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

}
