/*
 * Builds the page of players without a team from the shared game, filtered and sorted from the
 * same preferences as the draft pool, and turns a row click into a contract offer. showOffer keeps
 * the chosen contract length and salary step in two fields that the dialog's seek bars change and
 * the offer button reads. salaryOffers holds the player's salary levels from ManagerMarket. On
 * matchday 231 the offer is settled by ManagerFreeAgency, and on other days by a random roll
 * against ManagerMarket.getPercent; a signing resets the game's lists and rebuilds the page. Only
 * AppBaseActivity is assumed of the host, so the page works in the draft activity as well.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerFreeAgency;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Players without a team, filtered and ordered as the top players list. A row click opens the
 * offer dialog, or in the fantasy draft the draft popup; a long click opens the player's popup.
 */
@SuppressLint("InflateParams")
public class FragmentFreeAgents extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

	/**
	 * Contract length of the open offer, 1 to 3; showOffer resets it and the years seek bar
	 * changes it.
	 */
	private int yearsContract = 0;

	/**
	 * Index of the chosen salary level in salaryOffers, 0 to 8, driven by the salary seek bar.
	 */
	private int salaryOffer = 0;

	/**
	 * Nine salary levels, one per step of the salary seek bar (0 to 8).
	 */
	private int[] salaryOffers = { 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	public FragmentFreeAgents() {
		this.title = "";
	}

	private BlankElementContainerListAdapter getPlayerElementContainerList() {
		int filter = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYERS_FILTER", 0);
		int orderBy = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_BY", 1);
		int orderType = BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_PLAYER_ORDER_TYPE", -1);

		// A nonzero filter is a position code, matched on either position of the player.
		List<Player> playerList = new ArrayList<>();
		for (Player player : getBlankActivity().getGame().getAllPlayersWithoutTeam()) {
			if (filter == 0 || player.positionFirst == filter || player.positionSecond == filter) {
				playerList.add(player);
			}
		}
		// orderBy is also passed to topPLayersPage, so the sort key and the built rows come from
		// the same setting.
		Collections.sort(playerList, new PlayerComparator(orderBy, orderType));

		return new BlankElementContainerListAdapter(getBlankActivity(),
				PlayerListElements.topPLayersPage(getBlankActivity(), playerList, orderBy));
	}

	/**
	 * Opens the offer dialog with the contract set to 1 year and the salary step set to 0, as the
	 * free coach offer does.
	 */
	private void showOffer(final Player player) {
		// The user team must exist here, since its salary and cap are read before any dialog is
		// shown.
		final Team userTeam = getBlankActivity().getGame().getUserTeam();

		// Reset on each call so a choice from an earlier dialog does not carry over; these values
		// match the seek bars, which start at progress 0 below.
		this.yearsContract = 1;
		this.salaryOffer = 0;
		// The salary bar reaches step 8, so the levels returned here must number at least nine.
		this.salaryOffers = ManagerMarket.getSalaryOffers(player);

		// The offer is refused before the dialog is shown when even the first salary level breaks
		// the cap.
		if (this.salaryOffers[0] > 2548576
				&& this.salaryOffers[0] + userTeam.getCurrentSalary() > userTeam.salaryCap) {
			BlankAlert.showInfoDialog(getBlankActivity(), String.format(
					getBlankActivity().getString(R.string.alert_no_salary_sign), player.name));
			return;
		}

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBlankActivity());
		View view = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_offer, null);
		alertDialogBuilder.setView(view)
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		alertDialogBuilder.setPositiveButton(getString(R.string.button_offer), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Checked again with the step chosen at tap time, and both parts must hold. A
				// level of 3,000,000 with a current salary of 90,000,000 and a cap of 92,000,000
				// totals 93,000,000, over the cap, so the offer is refused. A level at or below
				// 2548576 always passes.
				if (salaryOffers[salaryOffer] > 2548576
						&& salaryOffers[salaryOffer] + userTeam.getCurrentSalary() > userTeam.salaryCap) {
					BlankAlert.showWarningDialog(getActivity(), R.string.alert_no_salary_offer);
				} else if (getBlankActivity().getGame().currentMatchday == 231) {
					// On matchday 231 the offer competes with the other teams' offers in a free
					// agency round instead of a random roll against the shown percent.
					if (ManagerFreeAgency.manageRound(getBlankActivity().getGame(), new Offer(salaryOffers[salaryOffer],
							salaryOffer, yearsContract, player))) {
						BlankAlert.showNoticeDialog(getBlankActivity(),
								String.format(getString(R.string.alert_renewals_offer_ok, player.name)));
					} else {
						BlankAlert.showWarningDialog(getBlankActivity(),
								String.format(getString(R.string.alert_renewals_offer_ko, player.name)));
					}
					// On matchday 231 the lists are dropped and the page rebuilt whether the offer
					// won or lost.
					getBlankActivity().getGame().resetLists();
					createPage();
				} else if (BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryOffer, null)) {
					// Team, contract years and salary are all set before the single save of the
					// player.
					player.setTeam(userTeam);
					player.yearsContract = yearsContract;
					player.salary = salaryOffers[salaryOffer];
					BlankDao.saveOrUpdate(player);
					BlankAlert.showNoticeDialog(getBlankActivity(),
							String.format(getString(R.string.alert_renewals_offer_ok, player.name)));
					// Dropping the cached lists removes the signed player from
					// getAllPlayersWithoutTeam when createPage reads it again.
					getBlankActivity().getGame().resetLists();
					createPage();
				} else {
					// A refused offer changes and saves nothing, so the page is left as it is.
					BlankAlert.showWarningDialog(getBlankActivity(),
							String.format(getString(R.string.alert_renewals_offer_ko, player.name)));
				}
				// Every branch ends here, so a refused cap check also closes the dialog and a new
				// offer needs another click.
				dialog.cancel();
			}
		});

		((TextView) view.findViewById(R.id.dialogOfferTextViewTitle)).setText(player.name);
		((TextView) view.findViewById(R.id.dialogOfferTextViewTeam)).setText(userTeam.name);
		((TextView) view.findViewById(R.id.dialogOfferTextViewSalaryTeam)).setText(BlankUtils.formatToAccounting(userTeam.getCurrentSalary()) + " / "
				+ BlankUtils.formatToAccounting(userTeam.salaryCap));

		final TextView textViewPercent = (TextView) view.findViewById(R.id.dialogOfferTextViewPercent);
		// The first percent is for the starting values, 1 year and salary step 0.
		textViewPercent.setText(getString(R.string.offer_percent) + " "
				+ BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, null)) + "%");
		// No roll is made on matchday 231, so the percent row is hidden there.
		if (getBlankActivity().getGame().currentMatchday == 231) {
			textViewPercent.setVisibility(View.INVISIBLE);
		}

		final TextView textViewYearsContract = (TextView) view.findViewById(R.id.dialogOfferTextViewYearsContractValue);
		textViewYearsContract.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));

		SeekBar seekBarYearsContract = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarYearsContractValue);
		// Progress 0..2 maps to contracts of 1 to 3 years.
		seekBarYearsContract.setMax(2);
		// Progress 0 matches yearsContract 1 set above.
		seekBarYearsContract.setProgress(0);
		seekBarYearsContract.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Nothing to do.
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Nothing to do.
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				yearsContract = progress + 1;
				textViewYearsContract.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));
				// Both bars refresh the percent, since getPercent depends on the years and the
				// salary step together.
				textViewPercent.setText(getString(R.string.offer_percent) + " "
						+ BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, null)) + "%");
			}
		});

		final TextView textViewSalary = (TextView) view.findViewById(R.id.dialogOfferTextViewSalaryValue);
		// Shows level 0, matching salaryOffer set above.
		textViewSalary.setText(BlankUtils.formatToAccounting(salaryOffers[salaryOffer]));

		SeekBar seekBarSalary = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarSalaryValue);
		// Progress 0..8 indexes salaryOffers directly.
		seekBarSalary.setMax(8);
		seekBarSalary.setProgress(0);
		seekBarSalary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Nothing to do.
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Nothing to do.
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				salaryOffer = progress;
				textViewSalary.setText(BlankUtils.formatToAccounting(salaryOffers[salaryOffer]));
				textViewPercent.setText(getString(R.string.offer_percent) + " "
						+ BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, null)) + "%");
			}
		});

		// The dialog is kept on the activity's blankAlertDialog field, as the other dialogs of
		// these pages are.
		getBlankActivity().blankAlertDialog = alertDialogBuilder.create();
		getBlankActivity().blankAlertDialog.show();
	}

	@Override
	public void createPage() {
		// The filter preference key given here is the one getPlayerElementContainerList reads.
		PlayerListFilterAndOrder.setButtons(this, view, "PREFERENCE_PLAYERS_FILTER");

		final ListView listView = (ListView) view.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// In the fantasy draft a row opens the draft popup, whose sign button makes the pick.
				// Otherwise players can only be approached before matchday 167 or on matchday 231.
				if (getBlankActivity() instanceof SelectTeamDraftActivity) {
					// Each row carries its Player as the container object, which the click and
					// long click cast back.
					PlayerPopupDescription.showDraft((Player) ((BlankElementContainer) listView.getItemAtPosition(position)).object);
				} else if (getBlankActivity().getGame().currentMatchday < 167
						|| getBlankActivity().getGame().currentMatchday == 231) {
					showOffer((Player) ((BlankElementContainer) listView.getItemAtPosition(position)).object);
				} else {
					// From matchday 167 to 230, and after 231, a click only reports that the
					// market is closed.
					BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_market_closed);
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// A long click always opens the plain popup, in the draft too, and returning true
				// keeps it from also firing the row click.
				PlayerPopupDescription.show((Player) ((BlankElementContainer) listView.getItemAtPosition(position)).object);
				return true;
			}
		});
	}

	@Override
	public AppBaseActivity getBlankActivity() {
		return (AppBaseActivity) getActivity();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		this.createPage();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, and stored before createPage, which finds its views inside it.
		this.view = (ViewGroup) inflater.inflate(R.layout.fragment_player_filter, null);
		this.loadAdMob();
		this.createPage();
		return this.view;
	}

	/**
	 * Returns this so SelectTeamDraftActivity can create and title the fragment in one expression.
	 */
	public FragmentFreeAgents setTitle(String title) {
		this.title = title;
		return this;
	}

}
