/*
 * Shows a team's payroll as a list: one row for the coach if there is one, one row per player, and
 * a final totals row that sums each of up to four contract years. The list is built by
 * getPlayerElementContainerList from the team that getTeam finds by idTeam. createPage puts that
 * list on screen and reacts to taps, so the user can waive a player from their own team. Waiving
 * updates and saves the team and the player, resets the game's lists and rebuilds the page.
 * createPage needs the view field set by onCreateView, and onConfigurationChanged also calls it to
 * redraw for the new orientation.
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
import android.widget.TextView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Needed because onCreateView inflates the layout with a null parent.
 */
@SuppressLint("InflateParams")
public class FragmentFinances extends BlankFragmentBase {

	/**
	 * Id of the team whose finances are shown; getTeam matches it against every team in the game.
	 */
	private Integer idTeam;
	
	/**
	 * Defaults to team id 1 with an empty title until setTitle replaces both.
	 */
	public FragmentFinances() {
		title = "";
		idTeam = 1;
	}
	
	/**
	 * Builds one container per row and returns them in an adapter. The coach comes first, then the
	 * sorted players, then the team totals, while running sums for years 1 to 4 are kept along the
	 * way.
	 */
	private BlankElementContainerListAdapter getPlayerElementContainerList() {
		List<Player> players = getTeam().getPlayers();
		
		// Sorts the list that getPlayers returns in place, so the player rows follow
		// PlayerComparator(17, -1) order.
		Collections.sort(players, new PlayerComparator(17, -1));

		// Stays null on a tablet in landscape. A phone in portrait gets text_normal_small, and a
		// phone in landscape or a tablet in portrait gets text_small.
		Integer textSize = null;
		if (!getBlankActivity().getIsTabletDevice() || !getBlankActivity().getIsOrientationLandscape()) {
			if (!getBlankActivity().getIsTabletDevice() && !getBlankActivity().getIsOrientationLandscape()) {
				textSize = R.dimen.text_normal_small;
			} else {
				textSize = com.welrimex.bm17.R.dimen.text_small;
			}
		}

		// Salary sums per contract year, added to by the coach and player rows and shown in the
		// totals row.
		Integer yearOne = 0;
		Integer yearTwo = 0;
		Integer yearThree = 0;
		Integer yearFour = 0;

		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();

		// The coach row is skipped when the team has no coach, and the coach's salary then adds
		// nothing to the sums.
		Coach coach = getTeam().getCoach();
		if (coach != null) {
			BlankElementContainer container = new BlankElementContainer(coach, null, textSize);

			// The potential icon column appears only on tablets or in landscape, the same test
			// used for the player and totals rows, so every row has the same columns.
			if (getBlankActivity().getIsTabletDevice() || getBlankActivity().getIsOrientationLandscape()) {
				container.addFirstElement(new BlankElement(1,
						"", BlankCommons.getImagePotential(coach.getPotential())));
			}

			container.add(new BlankElement(3,
					getBlankActivity().getString(com.welrimex.bm17.R.string.element_coach),
					coach.name));
			// Blank cell in the spot where player rows show their average, so the year cells line
			// up.
			container.add(new BlankElement(1, null, null));

			// Year n shows the salary only when yearsContract is at least n. For example,
			// yearsContract 2 and salary 500 give 500 in years 1 and 2 and "-" in years 3 and 4,
			// and 500 is added to yearOne and yearTwo.
			if (coach.yearsContract >= 1) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 1",
						BlankUtils.formatToAccounting(coach.salary)));
				yearOne += coach.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 1",
						"-"));
			}
			if (coach.yearsContract >= 2) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 2",
						BlankUtils.formatToAccounting(coach.salary)));
				yearTwo += coach.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 2",
						"-"));
			}
			if (coach.yearsContract >= 3) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 3",
						BlankUtils.formatToAccounting(coach.salary)));
				yearThree += coach.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 3",
						"-"));
			}
			if (coach.yearsContract >= 4) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 4",
						BlankUtils.formatToAccounting(coach.salary)));
				yearFour += coach.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 4",
						"-"));
			}
			list.add(container);
		}

		for (Player player : players) {
			BlankElementContainer container = new BlankElementContainer(player, null, textSize);

			if (getBlankActivity().getIsTabletDevice() || getBlankActivity().getIsOrientationLandscape()) {
				container.addFirstElement(new BlankElement(1, "",
						BlankCommons.getImagePotential(player.potential)));
			}

			container.add(new BlankElement(3,
					getBlankActivity().getString(com.welrimex.bm17.R.string.element_player),
					player.getShortName()));
			container.add(new BlankElement(1,
					getBlankActivity().getString(com.welrimex.bm17.R.string.element_average),
					player.getAverageSkillAll()));
			// The same year rule as for the coach: each year covered by the contract shows the
			// salary and adds it to that year's sum.
			if (player.yearsContract >= 1) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 1",
						BlankUtils.formatToAccounting(player.salary)));
				yearOne += player.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 1",
						"-"));
			}
			if (player.yearsContract >= 2) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 2",
						BlankUtils.formatToAccounting(player.salary)));
				yearTwo += player.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 2",
						"-"));
			}
			if (player.yearsContract >= 3) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 3",
						BlankUtils.formatToAccounting(player.salary)));
				yearThree += player.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 3",
						"-"));
			}
			if (player.yearsContract >= 4) {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 4",
						BlankUtils.formatToAccounting(player.salary)));
				yearFour += player.salary;
			} else {
				container.add(new BlankElement(2,
						getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 4",
						"-"));
			}
			list.add(container);
		}

		// The totals row holds the Team itself as its object.
		BlankElementContainer container = new BlankElementContainer(getTeam(), null, textSize);
		if (getBlankActivity().getIsTabletDevice() || getBlankActivity().getIsOrientationLandscape()) {
			container.addFirstElement(new BlankElement(1, "",
					BlankCommons.getImagePotential(getTeam().getAveragePotential())));
		}
		String teamTextComplement = getTeam().name + " (" +
				BlankUtils.formatToAccounting(getTeam().salaryCap) + ")";
		// The penalty line is added to the name only when the penalty is non-zero.
		if (getTeam().salaryPenalty != 0) {
			teamTextComplement += "\n" + getString(com.welrimex.bm17.R.string.penalty) + ": " +
					BlankUtils.formatToAccounting(getTeam().salaryPenalty) + ".";
		}
		container.add(new BlankElement(3,
				getBlankActivity().getString(com.welrimex.bm17.R.string.element_total),
				teamTextComplement));
		container.add(new BlankElement(1, null, null));

		// The salary penalty only weighs on the first year
		container.add(new BlankElement(2,
				getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 1",
				BlankUtils.formatToAccounting(getTeam().salaryPenalty + yearOne)));
		container.add(new BlankElement(2,
				getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 2",
				BlankUtils.formatToAccounting(yearTwo)));
		container.add(new BlankElement(2,
				getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 3",
				BlankUtils.formatToAccounting(yearThree)));
		container.add(new BlankElement(2,
				getBlankActivity().getString(com.welrimex.bm17.R.string.element_year) + " 4",
				BlankUtils.formatToAccounting(yearFour)));
		list.add(container);

		return new BlankElementContainerListAdapter(getBlankActivity(), list);
	}
	
	/**
	 * Scans every team in the game and returns the first whose id equals idTeam, or null when none
	 * matches.
	 */
	private Team getTeam() {
		for (Team team : getBlankActivity().getGame().getAllTeamList()) {
			if (team.id == idTeam) {
				return team;
			}
		}
		return null;
	}

	/**
	 * Rebuilds the whole list from the current game state. The waive confirmation and
	 * onConfigurationChanged call it again to refresh.
	 */
	public void createPage() {
		((TextView) view.findViewById(com.welrimex.bm17.R.id.fragmentListInfoText))
				.setText(getString(com.welrimex.bm17.R.string.alert_waive_player_info));

		final ListView listView = ((ListView) view.findViewById(com.welrimex.bm17.R.id.fragmentListInfoList));
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer blankElementContainer =
						(BlankElementContainer) listView.getItemAtPosition(position);

				// A row without an object only repeats the waive info text.
				if (blankElementContainer.object == null) {
					BlankAlert.showInfoDialog(getBlankActivity(), com.welrimex.bm17.R.string.alert_waive_player_info);
				} else if (blankElementContainer.object instanceof Coach) {
					// The coach row only shows a warning, and only for the user's team. Nothing is
					// changed.
					if (((Coach) blankElementContainer.object).getTeam().isUserTeam) {
						BlankAlert.showWarningDialog(getBlankActivity(),
								com.welrimex.bm17.R.string.alert_waive_player_coach);
					}
				} else if (blankElementContainer.object instanceof Player) {
					final Player player = (Player) blankElementContainer.object;

					// Taps on players of other teams do nothing. The checks below run in order,
					// and the first one that matches decides the outcome.
					if (player.getTeam().isUserTeam) {
						// No waiving once currentMatchday reaches 167. With exactly 13 players the
						// roster minimum error is shown instead.
						if (getBlankActivity().getGame().currentMatchday >= 167) {
							BlankAlert.showInfoDialog(getBlankActivity(),
									com.welrimex.bm17.R.string.alert_market_closed);
						} else if (getBlankActivity().getGame().getUserTeam().getPlayers().size() == 13) {
							BlankAlert.showErrorDialog(getBlankActivity(),
									String.format(getString(com.welrimex.bm17.R.string.alert_num_min_players), 13));
						} else if (getBlankActivity().getGame().getUserTeam().getWaivedPlayer() == null) {
							// Reached only when the user team has no waived player yet. If one is
							// already set, the error in the else branch is shown.
							AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
							builder.setTitle(getString(com.welrimex.bm17.R.string.alert_warning))
							.setMessage(String.format(getString(com.welrimex.bm17.R.string.alert_waive_player_confirm),
									player.name))
							.setCancelable(false)
							.setIcon(com.welrimex.bm17.R.drawable.ic_warning)
							.setPositiveButton(getString(com.welrimex.bm17.R.string.button_accept),
									new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									getBlankActivity().getGame().getUserTeam().setWaivedPlayer(player);
									// The penalty must be added before salary and yearsContract
									// are zeroed below. For example, salary 300 with 3 years left
									// adds 900.
									getBlankActivity().getGame().getUserTeam().salaryPenalty += player.salary * player.yearsContract;

									// A player with a non-zero lineup position causes the team's
									// lineup to be removed through ManagerLineup.
									if (player.getLineupPosition() != 0) {
										ManagerLineup.remove(getBlankActivity().getGame().getUserTeam());
									}

									// Clears whichever coach star slot holds this player, checking
									// slot one first.
									if (player.equals(getBlankActivity().getGame().getUserTeam().getCoachStarOne())) {
										getBlankActivity().getGame().getUserTeam().setCoachStarOne(null);
									} else if (player.equals(getBlankActivity().getGame().getUserTeam().getCoachStarTwo())) {
										getBlankActivity().getGame().getUserTeam().setCoachStarTwo(null);
									}

									// The team is saved with its new penalty, waived player and
									// slots before the player is detached and saved on its own.
									BlankDao.saveOrUpdate(getBlankActivity().getGame().getUserTeam());

									// Clears the contract so the player carries no salary and no
									// team after the waive.
									player.salary = 0;
									player.yearsContract = 0;
									player.setTeam(null);

									BlankDao.saveOrUpdate(player);

									// The game lists are reset before createPage, so the rebuilt
									// list comes from the updated data.
									getBlankActivity().getGame().resetLists();

									createPage();
								}
							})
							.setNegativeButton(getString(com.welrimex.bm17.R.string.button_cancel),
									new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.cancel();
								}
							});
							// Kept on the activity as blankAlertDialog before being shown.
							getBlankActivity().blankAlertDialog = builder.create();
							getBlankActivity().blankAlertDialog.show();
						} else {
							BlankAlert.showErrorDialog(getBlankActivity(),
									com.welrimex.bm17.R.string.alert_waive_player_error);
						}
					}
				}
			}
		});
	}

	/**
	 * Assumes the fragment is attached to a HomeActivity, since every lookup of game state goes
	 * through this cast.
	 */
	public HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}
	
	/**
	 * Rebuilds the list so that text size and the icon column follow the new orientation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		createPage();
		
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, and stored in view, which createPage reads.
		view = (ViewGroup) inflater.inflate(com.welrimex.bm17.R.layout.fragment_list_info, null);
		
		loadAdMob();
		createPage();
		
		return view;
	}
	
	/**
	 * Sets the title and the team together and returns this, so the call can be chained right
	 * after the constructor.
	 */
	public FragmentFinances setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		
		return this;
	}
}
