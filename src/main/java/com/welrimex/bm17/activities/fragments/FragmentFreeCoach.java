/*
 * Lists the coaches without a team and lets the user make contract offers to them through a
 * dialog. createPage binds the rows built by getCoachElementContainerList to the ListView, and a
 * tap on a row opens showOffer, depending on the matchday and on the matchday until which that
 * coach refuses offers. showOffer fills the shared fields yearsContract, salaryOffer, salaryOffers
 * and loyalty. The dialog's seek bars change these fields, and both the offer button and signCoach
 * read them, so signCoach only makes sense after showOffer has set them. A signing, or an offer on
 * matchday 231, resets the game's lists, clears the cached coachList and rebuilds the page.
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
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.model.comparators.CoachComparator;
import com.welrimex.bm17.model.core.ManagerFreeCoach;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentFreeCoach extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

	/**
	 * Contract length in years, from 1 to 3. showOffer sets it to 1, and the years seek bar sets
	 * it to progress + 1.
	 */
	private int yearsContract = 0;

	/**
	 * Index into salaryOffers chosen with the salary seek bar, from 0 to 8. The same index goes to
	 * Offer and to ManagerMarket.getPercent.
	 */
	private int salaryOffer = 0;

	/**
	 * The nine salary amounts for the coach in the open dialog. showOffer replaces them with
	 * ManagerMarket.getSalaryOffers, and the salary seek bar's max of 8 is the last index.
	 */
	private int[] salaryOffers = { 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	/**
	 * Input to getPercent that showOffer picks from the coach's potential and the user team's
	 * type. It stays null only when potential is 3 or more and the type is not 1, 2 or 3.
	 */
	private Integer loyalty = null;

	public FragmentFreeCoach() {
		this.title = "";
	}

	/**
	 * Builds one row per coach in getCoachList order, with a local offer table for each coach.
	 */
	private BlankElementContainerListAdapter getCoachElementContainerList() {
		Team userTeam = getBlankActivity().getGame().getUserTeam();
		ArrayList<BlankElementContainer> blankElementContainerList = new ArrayList<BlankElementContainer>();
		for (Coach coach : getCoachList()) {
			int numberColor = R.color.app_content_text_first;
			// Uses a local array per coach, so the field used by an open offer dialog is untouched.
			// showOffer loads the field for the coach picked.
			int[] salaryOffers = ManagerMarket.getSalaryOffers(coach);
			// The third color marks a coach whose first offer is above 2548576 and would take the
			// team's salary past salaryCap. Example: first offer 3,000,000, current salary
			// 60,000,000, cap 62,000,000 gives 63,000,000 > cap, so the row uses the third color.
			// The last listed coach of a team without a coach never gets this color.
			if (!(userTeam.getCoach() == null && getCoachList().get(getCoachList().size() - 1).equals(coach))
					&& salaryOffers[0] > 2548576
					&& salaryOffers[0] + userTeam.getCurrentSalary() > userTeam.salaryCap) {
				numberColor = R.color.app_content_text_third;
			}
			FragmentTopCoaches.coachInfoElement(getBlankActivity(), blankElementContainerList, coach, numberColor);
		}
		return new BlankElementContainerListAdapter(getBlankActivity(), blankElementContainerList);
	}

	private void showOffer(final Coach coach) {
		final Team userTeam = getBlankActivity().getGame().getUserTeam();

		// Resetting here keeps choices from an earlier dialog from carrying over, and matches both
		// seek bars starting at progress 0.
		this.yearsContract = 1;
		this.salaryOffer = 0;

		this.salaryOffers = ManagerMarket.getSalaryOffers(coach);

		// Potential below 3 always gives 5, whatever the team type. Otherwise team type 1, 3 and 2
		// give -1, 0 and 1.
		if (coach.getPotential() >= 3 && userTeam.type == 1) {
			loyalty = -1;
		} else if (coach.getPotential() >= 3 && userTeam.type == 3) {
			loyalty = 0;
		} else if (coach.getPotential() >= 3 && userTeam.type == 2) {
			loyalty = 1;
		} else if (coach.getPotential() < 3) {
			loyalty = 5;
		} else {
			loyalty = null;
		}

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBlankActivity());
		View view = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_offer, null);
		alertDialogBuilder.setView(view)
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		// This is the same check as the row color. When it holds for any coach but the guaranteed
		// last one, an info alert appears and the built dialog is never shown. By then the fields
		// above have already been overwritten.
		if (this.salaryOffers[0] > 2548576
				&& this.salaryOffers[0] + userTeam.getCurrentSalary() > userTeam.salaryCap) {
			if (!(userTeam.getCoach() == null && getCoachList().get(getCoachList().size() - 1).equals(coach))) {
				BlankAlert.showInfoDialog(getBlankActivity(), String.format(
						getBlankActivity().getString(R.string.alert_no_salary_sign), coach.name));
				return;
			}
		}

		// The fields are read at click time, so seek bar moves made after the dialog opens count.
		alertDialogBuilder.setPositiveButton(getString(R.string.button_offer), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Without a coach, the last coach of the list is always signed
				if (userTeam.getCoach() == null && getCoachList().get(getCoachList().size() - 1).equals(coach)) {
					signCoach(userTeam, coach);
				} else if (salaryOffers[salaryOffer] > 2548576
						&& salaryOffers[salaryOffer] + userTeam.getCurrentSalary() > userTeam.salaryCap) {
					BlankAlert.showWarningDialog(getActivity(), R.string.alert_no_salary_offer);
				} else {
					// On matchday 231 ManagerFreeCoach.manageRound decides the result instead of a
					// random roll. Clearing the lists and coachList makes the page reload the
					// coaches from storage.
					if (getBlankActivity().getGame().currentMatchday == 231) {
						if (ManagerFreeCoach.manageRound(getBlankActivity().getGame(), new Offer(salaryOffers[salaryOffer],
								salaryOffer, yearsContract, coach))) {
							BlankAlert.showNoticeDialog(getBlankActivity(),
									String.format(getString(R.string.alert_renewals_offer_ok, coach.name)));
						} else {
							BlankAlert.showWarningDialog(getBlankActivity(),
									String.format(getString(R.string.alert_renewals_offer_ko, coach.name)));
						}
						getBlankActivity().getGame().resetLists();
						coachList = null;
						createPage();
					} else if (BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryOffer,
							loyalty)) {
						signCoach(userTeam, coach);
					} else {
						// A free coach's salary holds the matchday until which he refuses new offers
						coach.salary = getBlankActivity().getGame().currentMatchday + BlankUtils.getRandomValue(1, 7);
						// Saving keeps the refusal matchday after the list reloads. Example: on
						// matchday 40 a roll of 3 stores 43. createPage then blocks this coach
						// while salary > currentMatchday, so through matchday 43.
						BlankDao.saveOrUpdate(coach);
						BlankAlert.showWarningDialog(getBlankActivity(),
								String.format(getString(R.string.alert_renewals_offer_ko, coach.name)));
					}
					dialog.cancel();
					createPage();
				}
			}
		});

		((TextView) view.findViewById(R.id.dialogOfferTextViewTitle)).setText(coach.name);
		((TextView) view.findViewById(R.id.dialogOfferTextViewTeam)).setText(userTeam.name);
		((TextView) view.findViewById(R.id.dialogOfferTextViewSalaryTeam)).setText(BlankUtils.formatToAccounting(userTeam.getCurrentSalary()) + " / "
				+ BlankUtils.formatToAccounting(userTeam.salaryCap));

		final TextView textViewPercent = (TextView) view.findViewById(R.id.dialogOfferTextViewPercent);
		textViewPercent.setText(
				getString(R.string.offer_percent)
						+ " "
						+ BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty))
						+ "%");
		// The chance is hidden (4 is View.INVISIBLE) because manageRound, not getPercent, decides
		// on this matchday.
		if (getBlankActivity().getGame().currentMatchday == 231) {
			textViewPercent.setVisibility(4);
		}

		final TextView textViewYearsContract = (TextView) view.findViewById(R.id.dialogOfferTextViewYearsContractValue);
		textViewYearsContract.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));

		TextView textViewInfo = (TextView) view.findViewById(R.id.dialogOfferTextViewInfo);
		// Adds the coach hint in front of the info text the layout already holds.
		textViewInfo.setText(getString(R.string.info_click_offer_coach) + "\n\n" + textViewInfo.getText());
		textViewInfo.setTextColor(getResources().getColor(R.color.app_content_text_first));

		SeekBar seekBarYearsContract = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarYearsContractValue);
		// Progress 0 to 2 maps to 1 to 3 contract years.
		seekBarYearsContract.setMax(2);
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
				// Each listener works out the chance again from both current fields, so the text
				// always shows the pair as it now stands.
				yearsContract = progress + 1;
				textViewYearsContract.setText(BlankObj.toString(yearsContract) + " "
						+ getString(R.string.element_years));
				textViewPercent
						.setText(getString(R.string.offer_percent)
								+ " "
								+ BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty))
								+ "%");
			}
		});

		final TextView textViewSalary = (TextView) view.findViewById(R.id.dialogOfferTextViewSalaryValue);
		textViewSalary.setText(BlankUtils.formatToAccounting(salaryOffers[salaryOffer]));

		SeekBar seekBarSalary = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarSalaryValue);
		// Progress 0 to 8 is used directly as the index into the nine salary amounts.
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
				textViewPercent
						.setText(getString(R.string.offer_percent)
								+ " "
								+ BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty))
								+ "%");
			}
		});

		// The dialog is kept on the activity as blankAlertDialog before it is shown.
		getBlankActivity().blankAlertDialog = alertDialogBuilder.create();
		getBlankActivity().blankAlertDialog.show();
	}

	/**
	 * Signs the coach through ManagerFreeCoach.sign, which releases any current coach first.
	 */
	private void signCoach(Team team, Coach coach) {
		// The salary, index and years come from the fields showOffer and the seek bars set. This
		// Offer carries the team, whereas the one given to manageRound carries the coach.
		ManagerFreeCoach.sign(coach, new Offer(salaryOffers[salaryOffer], salaryOffer, yearsContract, team));
		BlankAlert.showNoticeDialog(getBlankActivity(),
				String.format(getString(R.string.alert_renewals_offer_ok, coach.name)));
		// Resetting the lists and the cache makes the signed coach drop out of the rebuilt free
		// list.
		getBlankActivity().getGame().resetLists();
		coachList = null;
		createPage();
	}

	@Override
	public void createPage() {
		final ListView listView = (ListView) this.view.findViewById(R.id.blankFragmentListView);
		listView.setAdapter(getCoachElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps are handled only before matchday 167 or on matchday 231. On any other
				// matchday they only show the market info alert.
				if (getBlankActivity().getGame().currentMatchday < 167
						|| getBlankActivity().getGame().currentMatchday == 231) {
					if (getBlankActivity().getGame().currentMatchday == 231) {
						getBlankActivity().getGame().getUserTeam().getCoach();
					}
					Coach coach = (Coach) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
					// The last listed coach is always offered to a team without a coach and skips
					// the refusal check below.
					if (getBlankActivity().getGame().getUserTeam().getCoach() == null
							&& getCoachList().get(getCoachList().size() - 1).equals(coach)) {
						showOffer(coach);
					} else if (coach.salary > getBlankActivity().getGame().currentMatchday) {
						BlankAlert.showWarningDialog(getBlankActivity(),
								String.format(getString(R.string.alert_no_more_offers), coach.name));
					} else {
						showOffer(coach);
					}
				} else {
					BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_market_coach);
				}
			}
		});
	}

	@Override
	public HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	private List<Coach> coachList = null;

	/**
	 * Loaded and sorted once, then cached until a signing clears it. CoachComparator's order
	 * decides which coach is last and so always signs for a team without a coach.
	 */
	public List<Coach> getCoachList() {
		if (this.coachList == null) {
			this.coachList = BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(getBlankActivity()));
			Collections.sort(this.coachList, new CoachComparator());
		}
		return this.coachList;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The list is rebuilt before the superclass handles the new configuration.
		this.createPage();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated with no parent, which the class's InflateParams suppression
		// covers.
		this.view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_list, null);
		this.loadAdMob();
		this.createPage();
		return this.view;
	}

	/**
	 * Returns this so setTitle can be chained onto the constructor.
	 */
	public FragmentFreeCoach setTitle(String title) {
		this.title = title;
		return this;
	}

}
