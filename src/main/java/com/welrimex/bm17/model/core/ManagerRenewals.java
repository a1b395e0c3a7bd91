/*
 * Runs the contract-renewal phase for every team in a game and then settles the user team's
 * expired contracts. manage walks all teams: for the user team it only builds a news message about
 * expiring coach and players, and for computer teams it sets a lineup, decides who gets a renewal
 * attempt, and removes the lineup again. Each attempt picks a random salary offer and contract
 * length and succeeds only if payroll stays under the cap plus a one-third reserve and a
 * loyalty-based roll passes. A failed first try gets one retry at loyalty minus one, and a second
 * failure releases the person. finishRenewals later releases the user team's expired players and
 * coach, and everything is persisted through BlankDao.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

public class ManagerRenewals {
	
	/**
	 * Try to renew the coach
	 *
	 * @param team using
	 */
	private static void atemptToRenew(Team team, Coach coach) {
		int[] offers = ManagerMarket.getSalaryOffers(coach);
		int offerIdx = BlankUtils.getRandomValueGauss(2, offers.length - 3);
		// Coaches aged 64 or more get an upper bound of 2 years instead of 4.
		int numYears = BlankUtils.getRandomValue(1, coach.age >= 64 ? 2 : 4);
		
		// The renewal limit is the cap plus a third of it; for example, a cap of 900 gives a
		// reserve of 300 and a limit of 1200.
		int reservForRenewals = team.salaryCap / 3;
		int increasedSalaryCap = team.salaryCap + reservForRenewals;
		
		Boolean flag = team.getCurrentSalary() + offers[offerIdx] <= increasedSalaryCap &&
				BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(numYears, offerIdx, coach.loyalty);
		if (!flag) {			// se eu nao consigo assinar
			int offIdx = 0;
			
			// Offer index 0 is the test: if even that offer fits, the retry draws from index 2 up
			// to the last offer, otherwise from 0 up to length minus 3.
			if (team.getCurrentSalary() + offers[offIdx] <= increasedSalaryCap)
				offIdx = BlankUtils.getRandomValueGauss(2, offers.length - 1);
			else
				offIdx = BlankUtils.getRandomValueGauss(0, offers.length - 3);
			offerIdx = offIdx;

			// The condition is written the other way round from the first pick but gives the same
			// bounds.
			numYears = BlankUtils.getRandomValue(1, coach.age < 64 ? 4 : 2);
			
			flag = team.getCurrentSalary() + offers[offIdx] <= increasedSalaryCap &&
					BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(numYears, offIdx, coach.loyalty - 1);
		}

		if (flag) {
			coach.yearsContract = numYears;
			coach.salary = offers[offerIdx];
		} else {
			// The coach is unlinked on both sides so neither the team nor the coach keeps a stale
			// reference.
			team.setCoach(null);
			coach.setTeam(null);
			coach.salary = 0;
		}
	}

	/**
	 * Try to renew the players
	 *
	 * @param team
	 */
	private static void atemptToRenew(Team team, Player player) {
		int[] offers = ManagerMarket.getSalaryOffers(player);
		// Player contract length comes from ManagerMarket rather than an age rule, and it is drawn
		// again on the retry.
		int offerIdx = BlankUtils.getRandomValueGauss(2, offers.length - 3);		
		int numYears = ManagerMarket.getYearsContract(player);

		int reservForRenewals = team.salaryCap / 3;
		int increasedSalaryCap = team.salaryCap + reservForRenewals;

		Boolean flag = team.getCurrentSalary() + offers[offerIdx] <= increasedSalaryCap &&
				BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(numYears, offerIdx, player.loyalty);
		if (!flag) {			// se eu nao consigo assinar
			int idx = 0;
			
			if (team.getCurrentSalary() + offers[idx] <= increasedSalaryCap)
				idx = BlankUtils.getRandomValueGauss(2, offers.length - 1);
			else
				idx = BlankUtils.getRandomValueGauss(0, offers.length - 3);
			
			offerIdx = idx;

			numYears = ManagerMarket.getYearsContract(player); //pegar os yearscontract
			
			flag = team.getCurrentSalary() + offers[offerIdx] <= increasedSalaryCap &&
					BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(numYears, offerIdx, player.loyalty - 1);
		}

		if (flag) {
			player.yearsContract = numYears;
			player.salary = offers[offerIdx];
		} else {
			// Unlike the coach case, only the player side of the link is cleared here.
			player.setTeam(null);
			player.salary = 0;
		}
	}
	
	/**
	 * Finish renewals
	 */
	public static void finishRenewals(Game game) {
		// Records whether any player left, because the lineup and both coach-star slots are only
		// reset when the roster changed.
		Boolean flag = Boolean.FALSE;
		for (Player player : game.getUserTeam().getPlayers()) {
			if (player.yearsContract <= 0) {
				player.setTeam(null);
				player.salary = 0;
				player.yearsContract = 0;
				flag = Boolean.TRUE;
			}
		}

		if (flag) {
			ManagerLineup.remove(game.getUserTeam());
			game.getUserTeam().setCoachStarOne(null);
			game.getUserTeam().setCoachStarTwo(null);
		}

		// The coach is saved while still reachable through the team, and only then is the team's
		// reference cleared.
		if (game.getUserTeam().getCoach() != null && game.getUserTeam().getCoach().yearsContract <= 0 ) {
			game.getUserTeam().getCoach().setTeam(null);
			game.getUserTeam().getCoach().salary = 0;
			BlankDao.saveOrUpdate(game.getUserTeam().getCoach());
			game.getUserTeam().setCoach(null);
		}

		BlankDao.saveOrUpdate(game.getUserTeam());
		BlankDao.saveOrUpdateAll(game.getUserTeam().getPlayers());
	}

	public static void manage(Game game) {
		List<Player> liberatedPlayers = new ArrayList<Player>();
		List<Team> teamsList = new ArrayList<Team>();
		String teamMessageCoach;

		for (Team team : game.getAllTeamList()) {
			teamMessageCoach = "";

			if (team.isUserTeam) {

				// Only a contract of exactly zero is reported, and a loyalty value outside 1 to 5
				// adds no line.
				if (team.getCoach() != null && team.getCoach().yearsContract == 0 ) {
					if (team.getCoach().loyalty == 1) {
						teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_1), team.getCoach().name);
					} else if (team.getCoach().loyalty == 2) {
						teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_2), team.getCoach().name);
					} else if (team.getCoach().loyalty == 3) {
						teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_3), team.getCoach().name);
					} else if (team.getCoach().loyalty == 4) {
						teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_4), team.getCoach().name);
					} else if (team.getCoach().loyalty == 5) {
						teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_5), team.getCoach().name);
					}
				}
			} else {
				// The automatic lineup is set first so the getLineupPosition check below can tell
				// starters from bench players; it is removed after the player loop.
				ManagerLineup.auto(team);
				if (team.getCoach() != null && team.getCoach().yearsContract <= 0 ) {
					Coach coach = team.getCoach();

					// Teams with fewer than 6 playoff wins count as non-champions. They keep
					// trying only if playoffsPosition is above -13 and a draw from
					// getRandomValue(potential - 10, 0) is not negative; champions always attempt
					// a renewal.
					if (team.getLeague().playoffsGamesWon < 6) {					//se nao for campeao
						if (team.getLeague().playoffsPosition > -13 && BlankUtils.getRandomValue(coach.getPotential() - 10, 0) >= 0) {
							atemptToRenew(team, coach);
							BlankDao.saveOrUpdate(coach);
						} else {
							team.setCoach(null);
							coach.setTeam(null);
							coach.salary = 0;
							BlankDao.saveOrUpdate(coach);
						}
					} else {
						atemptToRenew(team, coach);
						BlankDao.saveOrUpdate(coach);
					}
				}
			}

			for (Player player: team.getPlayers()) {
				// Retired players are skipped, so they get neither a news line nor a renewal
				// attempt.
				if (player.yearsContract == 0 && player.retired == 0) {
					if (team.isUserTeam) {
						// Separates entries with a newline only once something is already in the
						// message.
						if (!"".equals(teamMessageCoach)) {
							teamMessageCoach += "\n";
						}

						if (player.loyalty == 1) {
							teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_1), player.getShortName());
						} else if (player.loyalty == 2) {
							teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_2), player.getShortName());
						} else if (player.loyalty == 3) {
							teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_3), player.getShortName());
						} else if (player.loyalty == 4) {
							teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_4), player.getShortName());
						} else if (player.loyalty == 5) {
							teamMessageCoach += String.format(game.context.getString(R.string.news_renewals_loyalty_5), player.getShortName());
						}
					} else{
						// Every expiring computer-team player is collected whether renewed or
						// released, so the save below covers both outcomes.
						liberatedPlayers.add(player);
						if (player.getLineupPosition() != 0)
							atemptToRenew(team, player);
						else {
							// A bench player gets an attempt only if under 27 with potential above
							// 8, or over 35 with average skill above 80.
							if (player.age < 27 && player.potential > 8)
								atemptToRenew(team, player);
							else if (player.age > 35 && player.getAverageSkillAll() > 80)
								atemptToRenew(team, player);
							else {
								player.setTeam(null);
								player.salary = 0;
							}
						}
					}
				} //if player
			} // for player


			if (!team.isUserTeam) {
				ManagerLineup.remove(team);
			} else {
				// If nothing expired, the news body falls back to the empty-renewals text.
				if ("".equals(teamMessageCoach)) {
					teamMessageCoach = game.context.getString(R.string.news_renewals_body_empty);
				}

				ManagerNews.create(game, 4, R.string.news_renewals_title, R.string.news_renewals_body, new Object[]{teamMessageCoach});
			}
		} //for team

		// News, teams and collected players are written after the loop so that every team's
		// changes are saved together.
		BlankDao.saveOrUpdateAll(game.getSaveNewsList());
		BlankDao.saveOrUpdateAll(game.getAllTeamList());
		BlankDao.saveOrUpdateAll(liberatedPlayers);
		BlankDao.saveOrUpdateAll(teamsList);
	}
}
