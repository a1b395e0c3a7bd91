/*
 * Runs the player market: it builds computer trade proposals, checks them, carries out accepted
 * trades, prices player and coach salaries and contract lengths, and makes random waivers and
 * signings. trade() picks teams from the game's team list, which it shuffles in place, and fills
 * team one's side if that side is empty. It then calls getTradeOffers(), which lists combinations
 * of up to three of team two's assets. Each combination passes through addTradeOffer() and the
 * validation methods, and one surviving candidate is picked at random as offer two. acceptTrade()
 * moves the assets, deletes clashing pending trades and rebuilds both lineups.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.comparators.TradeComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.other.TradeOffer;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class ManagerMarket {

	/**
	 * Weighs each side by "stars" and "high averages". A star is potential 10 or more with more
	 * than one contract year, counted 2 at potential 11, so potential 11 with 3 years adds 2 and
	 * with 1 year adds 0. A high average is 81 or more with more than one year, counted 2 above 85
	 * when younger than 35. Offer one is what team one gives; offerTwo is team two's candidate.
	 */
	private static boolean tradeValidation(Trade trade, TradeOffer offerTwo) {
		boolean ret = true;
		int numStarsOne = 0;
		int numStarsTwo = 0;
		int num80AveOne = 0;
		int num80AveTwo = 0;
		for (BlankDaoObject obj : trade.getOfferOne()) {
			if (obj != null && obj instanceof Player) {
				if (((Player) obj).potential >= 10 && ((Player) obj).yearsContract > 1) {
					numStarsOne += (((Player) obj).potential == 11 ? 2 : 1);
				}
				if (((Player) obj).getAverageSkillAll() >= 81 && ((Player) obj).yearsContract > 1) {
					num80AveOne += (((Player) obj).getAverageSkillAll() > 85 && ((Player) obj).age < 35) ? 2 : 1;
				}
			}
		}
		if (offerTwo.obj1 != null && offerTwo.obj1 instanceof Player && ((Player) offerTwo.obj1).potential >= 10
				&& ((Player) offerTwo.obj1).yearsContract > 1) {
			numStarsTwo += (((Player) offerTwo.obj1).potential == 11 ? 2 : 1);
		}
		if (offerTwo.obj2 != null && offerTwo.obj2 instanceof Player && ((Player) offerTwo.obj2).potential >= 10
				&& ((Player) offerTwo.obj2).yearsContract > 1) {
			numStarsTwo += (((Player) offerTwo.obj2).potential == 11 ? 2 : 1);
		}
		if (offerTwo.obj3 != null && offerTwo.obj3 instanceof Player && ((Player) offerTwo.obj3).potential >= 10
				&& ((Player) offerTwo.obj3).yearsContract > 1) {
			numStarsTwo += (((Player) offerTwo.obj3).potential == 11 ? 2 : 1);
		}
		// A type 3 team one refuses a user team two that gives back less star weight than it
		// receives. The high-average count for offer two is only worked out when this check
		// passes.
		if (trade.getTeamTwo().isUserTeam && (numStarsTwo < numStarsOne && trade.getTeamOne().type == 3)) {
			ret = false;
		} else {
			if (offerTwo.obj1 != null && offerTwo.obj1 instanceof Player
					&& ((Player) offerTwo.obj1).getAverageSkillAll() >= 81 && ((Player) offerTwo.obj1).yearsContract > 1) {
				num80AveTwo += (((Player) offerTwo.obj1).getAverageSkillAll() > 85 && ((Player) offerTwo.obj1).age < 35) ? 2
						: 1;
			}
			if (offerTwo.obj2 != null && offerTwo.obj2 instanceof Player
					&& ((Player) offerTwo.obj2).getAverageSkillAll() >= 81 && ((Player) offerTwo.obj2).yearsContract > 1) {
				num80AveTwo += (((Player) offerTwo.obj2).getAverageSkillAll() > 85 && ((Player) offerTwo.obj2).age < 35) ? 2
						: 1;
			}
			if (offerTwo.obj3 != null && offerTwo.obj3 instanceof Player
					&& ((Player) offerTwo.obj3).getAverageSkillAll() >= 81 && ((Player) offerTwo.obj3).yearsContract > 1) {
				num80AveTwo += (((Player) offerTwo.obj3).getAverageSkillAll() > 85 && ((Player) offerTwo.obj3).age < 35) ? 2
						: 1;
			}
			// A type 1 team one refuses less high-average weight in return. Any team one then
			// refuses a user offer whose combined weight is lower than what it gives.
			if (trade.getTeamTwo().isUserTeam && (num80AveTwo < num80AveOne && trade.getTeamOne().type == 1)) {
				ret = false;
			} else if (trade.getTeamTwo().isUserTeam && (numStarsOne + num80AveOne) > (numStarsTwo + num80AveTwo)) {
				ret = false;
			} else if (offerTwo.obj3 != null && trade.getOfferOne().size() < 2) {
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * Starts at 40 and adds the weighted inputs. For example, 3 years, salary 4 and loyalty 3 give
	 * 40 + (12-25) + (24-21) + 0 = 30. yearsContract and salary are unboxed, so they must be
	 * non-null; a null loyalty just skips its term.
	 */
	public static int getPercent(Integer yearsContract, Integer salary, Integer loyalty) {
		int ret = 40;

		ret += (yearsContract * 4) - 25;
		ret += (salary * 6) - 21;
		if (loyalty != null) {
			ret += (loyalty - 3) * 15;
		}

		// A total below -10 becomes 0, totals from -10 to 9 become 10, and anything above 100
		// becomes 100.
		if (ret < -10) {
			ret = 0;
		} else if (ret < 10) {
			ret = 10;
		} else if (ret > 100) {
			ret = 100;
		}

		return ret;
	}

	public static void acceptTrade(Trade trade) {
		// A trade with an empty offer two does nothing.
		if (!trade.getOfferTwo().isEmpty()) {
			// Loads the stored trades before any asset changes team, so the clash check below sees
			// the old requests.
			List<Trade> tradeList = BlankDao.getAll(new Trade(trade.context));
			// Borrar los traspasos pendientes que piden objetos incluidos en esta oferta
			if (trade.getTeamOne().isUserTeam || trade.getTeamTwo().isUserTeam) {
				List<BlankDaoObject> offer = null;
				// Only the user's side is checked, because pending trades ask the user for items
				// in their offer two.
				if (trade.getTeamOne().isUserTeam) {
					offer = trade.getOfferOne();
				} else {
					offer = trade.getOfferTwo();
				}
				for (Trade tradeOne : tradeList) {
					// done stops a trade already deleted for a player from being deleted again for
					// a draft round.
					boolean done = false;
					for (Player player : tradeOne.getOfferPlayerTwo()) {
						if (offer.contains(player)) {
							BlankDao.delete(tradeOne);
							done = true;
							break;
						}
					}
					if (!done) {
						for (DraftRound round : tradeOne.getOfferRoundTwo()) {
							if (offer.contains(round)) {
								BlankDao.delete(tradeOne);
								break;
							}
						}
					}
				}
			}
			// Traspasar los objetos del intercambio
			for (Player player : trade.getOfferPlayerOne()) {
				player.setTeam(trade.getTeamTwo());
				// Only one of the two coach-star slots is cleared per player, because of the
				// else-if.
				if (player.equals(trade.getTeamOne().getCoachStarOne())) {
					trade.getTeamOne().setCoachStarOne(null);
				} else if (player.equals(trade.getTeamOne().getCoachStarTwo())) {
					trade.getTeamOne().setCoachStarTwo(null);
				}
				BlankDao.saveOrUpdate(player);
			}
			for (DraftRound round : trade.getOfferRoundOne()) {
				round.setTeamUser(trade.getTeamTwo());
				BlankDao.saveOrUpdate(round);
			}
			for (Player player : trade.getOfferPlayerTwo()) {
				player.setTeam(trade.getTeamOne());
				if (player.equals(trade.getTeamTwo().getCoachStarOne())) {
					trade.getTeamTwo().setCoachStarOne(null);
				} else if (player.equals(trade.getTeamTwo().getCoachStarTwo())) {
					trade.getTeamTwo().setCoachStarTwo(null);
				}
				BlankDao.saveOrUpdate(player);
			}
			for (DraftRound round : trade.getOfferRoundTwo()) {
				round.setTeamUser(trade.getTeamOne());
				BlankDao.saveOrUpdate(round);
			}

			// Each team's player cache is reset first, so the lineup rebuilt after it sees the new
			// roster; then the team is saved.
			trade.getTeamOne().resetPlayers();
			ManagerLineup.remove(trade.getTeamOne());
			ManagerLineup.auto(trade.getTeamOne());
			BlankDao.saveOrUpdate(trade.getTeamOne());
			trade.getTeamTwo().resetPlayers();
			ManagerLineup.remove(trade.getTeamTwo());
			ManagerLineup.auto(trade.getTeamTwo());
			BlankDao.saveOrUpdate(trade.getTeamTwo());
		}
	}

	public static void acceptTradeNews(Game game, Trade trade) {
		int matchday = game.currentMatchday;
		// The format arguments are team one's name, offer one as text, offer two as text and team
		// two's name, in that order.
		ManagerNews.createTradeNews(game, matchday, 13, R.string.news_market_title, R.string.news_market_trade,
				new Object[] { trade.getTeamOne().name, trade.offerToString(trade.getOfferOne()),
						trade.offerToString(trade.getOfferTwo()), trade.getTeamTwo().name });
	}

	private static int addPercent(int value, int percent) {
		// Divides by 130, not 100, so ±20 moves the value by about 15.4%. Example: 1,000,000 at 20
		// gives 1,000,000 + 153,846 = 1,153,846, then it is truncated to the thousand, 1,153,000.
		return Math.abs((value + (value * percent / 130)) / 1000 * 1000);
	}

	private static void addTradeOffer(Trade trade, TradeOffer offer) {
		// The checks short-circuit in this order. The offer is copied because getTradeOffers
		// reuses and changes the same TradeOffer object between loop steps.
		if (tradeValidation(trade, offer) && tradeValidationSalary(trade, offer) && tradeValidationPositions(trade, offer)
				&& tradeValidationContract(trade, offer)) {
			TradeOffer tradeOffer = new TradeOffer();
			tradeOffer.obj1 = offer.obj1;
			tradeOffer.obj2 = offer.obj2;
			tradeOffer.obj3 = offer.obj3;
			trade.getTradeOfferList().add(tradeOffer);
		}
	}

	public static Integer getSalary(Player player) {
		double dPlayerValue = player.getValue(null);
		// Salary grows with the square of the player's value: a value of 100 gives 10,000 / 3 *
		// 200 ≈ 666,667.
		double dSalary = ((dPlayerValue * dPlayerValue) / 3) * 200;
		// Players under 34 with an average below 80 are capped at 2,000,000 before the multiplier.
		if (dSalary > 2000000 && player.age < 34 && player.getAverageSkillAll() < 80) {
			dSalary = 2000000;
		} else if (dSalary > 2000000 && player.age < 31 && player.getAverageSkillAll() < 80) {
			dSalary = 2000000;
		} else if (dSalary > 2000000) {
			// Nothing
		}

		// Multiplied by 10, or by 11 with a secondary position. The result has a floor of 960,000
		// or is rounded down to a multiple of 792; for example, 6,666,670 becomes 8417 * 792 =
		// 6,666,264.
		int playerSalary = BlankObj.toInteger(dSalary) * (player.positionSecond == 0 ? 10 : 11);
		if (playerSalary < 960000) {
			playerSalary = 960000;
		} else {
			playerSalary = (playerSalary / 792) * 792;
		}
		int playerAveSkill = player.getAverageSkillAll();
		// Averages below 80 get a fixed bonus: 2,000,000 at 75–79, 1,500,000 at 70–74 and 800,000
		// below 70.
		if (playerAveSkill < 80) {
			int add = 2000000;
			if (playerAveSkill < 75) {
				add = 1500000;
				if (playerAveSkill < 70) {
					add = 800000;
				}
			}
			playerSalary += add;
		}
		// Only 20% of the amount above 45,000,000 is kept, so 55,000,000 becomes 47,000,000.
		if (playerSalary > 45000000) {
			playerSalary = (((playerSalary - 45000000) * 2) / 10) + 45000000;
		}

		// Each ring adds one thirtieth, so 3 rings raise the salary by 10%.
		playerSalary = playerSalary * (player.getRings() + 30) / 30;
		return Math.abs(playerSalary);
	}

	public static int[] getSalaryOffers(Coach coach) {
		int coachSalary = coach.getSalaryBase();
		// Nine steps from -20 to +20 in fives. Index 4 is the unrounded base; the other steps go
		// through addPercent's truncation to the thousand.
		int[] ret = { addPercent(coachSalary, -20), addPercent(coachSalary, -15), addPercent(coachSalary, -10),
				addPercent(coachSalary, -5), coachSalary, addPercent(coachSalary, 5), addPercent(coachSalary, 10),
				addPercent(coachSalary, 15), addPercent(coachSalary, 20) };
		return ret;
	}

	public static int[] getSalaryOffers(Player player) {
		int playerSalary = getSalary(player);
		int[] ret = { addPercent(playerSalary, -20), addPercent(playerSalary, -15), addPercent(playerSalary, -10),
				addPercent(playerSalary, -5), playerSalary, addPercent(playerSalary, 5), addPercent(playerSalary, 10),
				addPercent(playerSalary, 15), addPercent(playerSalary, 20) };
		return ret;
	}

	public static Integer getSalaryrandom(Coach coach) {
		int marketSalary = coach.getSalaryBase();
		int percent = 10;
		percent = BlankUtils.getRandomValue(percent, 15);
		// The result is the base times the random percent over 10, so it ranges from 1.0x to 1.5x
		// in 10% steps. Example: 2,000,000 with 12 gives 2,400,000.
		return (marketSalary * percent / 10);
	}

	public static Integer getSalaryrandom(Player player) {
		int marketSalary = getSalary(player);
		int percent = 10;
		percent = BlankUtils.getRandomValue(percent, 15);
		return (marketSalary * percent / 10);
	}

	private static void getTradeOffers(Trade trade) {
		int currentValue = 0;
		// When a user team is involved, both valuations use the computer team's type.
		int type1 = trade.getTeamOne().isUserTeam ? trade.getTeamTwo().type : trade.getTeamOne().type;
		int type2 = trade.getTeamTwo().isUserTeam ? trade.getTeamOne().type : trade.getTeamTwo().type;

		currentValue = trade.getOfferOneValue(type1);
		// Offer one's value is discounted to 80% for two items and 60% for three, the same
		// discounts applied to team two's pairs and triples below.
		if (trade.getOfferOne().size() == 2) {
			currentValue = BlankObj.toInteger(currentValue * 0.8);
		} else if (trade.getOfferOne().size() == 3) {
			currentValue = BlankObj.toInteger(currentValue * 0.6);
		}

		int minValuePossible = currentValue;
		int maxValuePossible = currentValue;
		// The window only widens against the user's interest. With a value of 100, a user team one
		// gets answers worth 65–100, and a computer team one asks for 100–135.
		if (trade.getTeamOne().isUserTeam) {
			minValuePossible -= 15;
			minValuePossible -= currentValue / 5;
		} else {
			maxValuePossible += 15;
			maxValuePossible += currentValue / 5;
		}

		List<BlankDaoObject> listTwo = trade.getAllTwo();
		// Team two's assets are sorted by TradeComparator for type2. The break in the triple loop
		// depends on this order.
		Collections.sort(listTwo, new TradeComparator(type2));
		for (int i = 0; i < listTwo.size(); i++) {
			BlankDaoObject one = listTwo.get(i);
			currentValue = Trade.getValue(one, type2);
			TradeOffer offer = new TradeOffer();
			// A single asset inside the window becomes an offer. One above the window is dropped,
			// and neither is combined further.
			if (currentValue >= minValuePossible && currentValue <= maxValuePossible) {
				offer.obj1 = one;
				addTradeOffer(trade, offer);
				continue;
			} else if (currentValue > maxValuePossible) {
				continue;
			}

			offer.obj1 = one;
			for (int j = i + 1; j < listTwo.size(); j++) {
				BlankDaoObject two = listTwo.get(j);
				int valueTwo = currentValue + Trade.getValue(two, type2);
				// Pairs are valued at 80%. For example, assets worth 50 and 40 give 72, which is
				// below a 100–135 window. They would only be extended to triples if offer one has
				// at least two items.
				int adjustedTwo = BlankObj.toInteger(valueTwo * 0.8);
				if (adjustedTwo >= minValuePossible && adjustedTwo <= maxValuePossible) {
					offer.obj2 = two;
					// obj3 is cleared because the shared offer may still hold a third item from an
					// earlier triple loop.
					offer.obj3 = null;
					addTradeOffer(trade, offer);
					continue;
				} else if (adjustedTwo > maxValuePossible) {
					continue;
				} else if (trade.getOfferOne().size() <= 1) {
					continue;
				}

				offer.obj2 = two;
				for (int k = j + 1; k < listTwo.size(); k++) {
					BlankDaoObject three = listTwo.get(k);
					int valueThree = valueTwo + Trade.getValue(three, type2);
					int adjustedThree = BlankObj.toInteger(valueThree * 0.6);
					if (adjustedThree >= minValuePossible && adjustedThree <= maxValuePossible) {
						offer.obj3 = three;
						addTradeOffer(trade, offer);
					} else if (adjustedThree < minValuePossible) {
						// Scanning stops at the first triple below the minimum; triples above the
						// maximum are skipped and the scan goes on.
						break;
					}
				}
			}
		}
	}

	public static int getYearsContract(Coach coach) {
		int ret = 1;
		int year = coach.age;
		// Coaches aged 64 or more get 1–2 years, all others 1–4.
		if (year >= 64) {
			ret = BlankUtils.getRandomValue(1, 2);
		} else {
			ret = BlankUtils.getRandomValue(1, 4);
		}
		return ret;
	}

	public static int getYearsContract(Player player) {
		int ret = 1;
		int year = player.age;
		// Age 25 or less gets 2–6 years, 26–30 gets 1–6, 31–34 gets 1–4 and older players get 1–2.
		if (year <= 25) {
			ret = BlankUtils.getRandomValue(2, 6);
		} else if (year <= 30) {
			ret = BlankUtils.getRandomValue(1, 6);
		} else if (year <= 34) {
			ret = BlankUtils.getRandomValue(1, 4);
		} else {
			ret = BlankUtils.getRandomValue(1, 2);
		}
		return ret;

	}

	public static void trade(Game game, Trade trade) {
		// The game's team list is reordered in place, so the random choice of teams changes that
		// list's order for every other user of it.
		Collections.shuffle(game.getAllTeamList());
		int index = 0;

		// The index starts at 0 and moves one step per pick, skipping a user team it lands on, so
		// the same computer team is not picked twice.
		index = updateIndexOtherTeam(game, null);
		if (trade.getTeamOne() == null) {
			index = updateIndexOtherTeam(game, index);
			trade.setTeamOne(game.getAllTeamList().get(index));
		}
		// A user team two is kept; any other team two is replaced by the next computer team.
		if (trade.getTeamTwo() == null || !trade.getTeamTwo().isUserTeam) {
			index = updateIndexOtherTeam(game, index);
			trade.setTeamTwo(game.getAllTeamList().get(index));
		}

		trade.removeOfferTwo(null);
		trade.setTradeOfferList(null);
		// With nothing offered, the position with the most players (1-based) is chosen, and ties
		// are settled by a coin flip. maxPos stays 0 when no count is above zero.
		if (trade.getOfferOne().isEmpty()) {
			double[] value = trade.getTeamOne().getNumOfPlayersForPositions();
			double maxValue = 0;
			int maxPos = 0;
			for (int i = 0; i < value.length; i++) {
				if (value[i] > maxValue) {
					maxPos = i + 1;
					maxValue = value[i];
				} else if (value[i] == maxValue) {
					boolean cambia = BlankUtils.getRandomValue(0, 1) == 0;
					if (cambia) {
						maxPos = i + 1;
						maxValue = value[i];
					}
				}
			}

			if (maxPos != 0) {
				List<Player> playerList = trade.getTeamOne().getPlayersOfPosition(maxPos);
				if (trade.getTeamOne().type == 1) {
					Collections.sort(playerList, new PlayerComparator(32, -1));
					// Type 1 drops the first player of the sorted list before choosing; an empty
					// list would throw here.
					playerList.remove(0);
				} else if (trade.getTeamOne().type == 2) {
					Collections.sort(playerList, new PlayerComparator(1, -1));
				} else {
					Collections.sort(playerList, new PlayerComparator(33, -1));
				}

				for (Player player : playerList) {
					// The first player under the type's limit is offered: average below 85 for
					// type 1, below 75 for type 2, or older than 24 or potential 7 or less for
					// type 3. Other types add no one.
					if (trade.getTeamOne().type == 1 && player.getAverageSkillAll() < 85) {
						trade.addOfferOne(player);
						break;
					} else if (trade.getTeamOne().type == 2 && player.getAverageSkillAll() < 75) {
						trade.addOfferOne(player);
						break;
					} else if (trade.getTeamOne().type == 3 && (player.age > 24 || player.potential <= 7)) {
						trade.addOfferOne(player);
						break;
					}
				}
			}
			if (trade.getOfferOne().isEmpty()) {
				return;
			}
		}

		getTradeOffers(trade);
		// When no candidate survives, up to two more computer teams are tried as team two.
		if (trade.getTradeOfferList().isEmpty() && !trade.getTeamTwo().isUserTeam) {
			index = updateIndexOtherTeam(game, index);
			trade.setTeamTwo(game.getAllTeamList().get(index));
			getTradeOffers(trade);
		}
		if (trade.getTradeOfferList().isEmpty() && !trade.getTeamTwo().isUserTeam) {
			index = updateIndexOtherTeam(game, index);
			trade.setTeamTwo(game.getAllTeamList().get(index));
			getTradeOffers(trade);
		}

		if (!trade.getTradeOfferList().isEmpty()) {
			// One candidate is chosen at random from the whole list.
			int posListo = BlankUtils.getRandomValue(0, trade.getTradeOfferList().size() - 1);
			TradeOffer listo = trade.getTradeOfferList().get(posListo);
			trade.addOfferTwo(listo.obj1);
			trade.addOfferTwo(listo.obj2);
			trade.addOfferTwo(listo.obj3);
		}
	}

	private static boolean tradeValidationContract(Trade trade, TradeOffer tradeOffer) {
		// Rejects the trade if any player on either side has a contract of 0 years or less, as
		// waive() gives released players.
		Boolean ret = true;
		// Si la oferta uno contiene sin contrato
		List<Player> offerOne = trade.getOfferPlayerOne();
		if (!offerOne.isEmpty()) {
			for (Player player : offerOne) {
				if (player.yearsContract <= 0) {
					ret = false;
					break;
				}
			}
		}

		List<BlankDaoObject> offerTwo = tradeOffer.getObjects();
		if (!offerTwo.isEmpty()) {
			for (BlankDaoObject obj : offerTwo) {
				if (obj instanceof Player) {
					if (((Player) obj).yearsContract <= 0) {
						ret = false;
						break;
					}
				}
			}
		}
		return ret;
	}

	private static boolean tradeValidationPositions(Trade trade, TradeOffer tradeOffer) {
		// Simulates both teams' position counts after the trade. A primary position counts 1 and a
		// secondary 0.75, indexed from 1-based positions. For example, a computer team with 3
		// centers that trades one away drops to 2 and is refused.
		double[] numOfPlayersForPositionsOne = trade.getTeamOne().getNumOfPlayersForPositions();
		double[] numOfPlayersForPositionsTwo = trade.getTeamTwo().getNumOfPlayersForPositions();
		for (BlankDaoObject obj : trade.getOfferOne()) {
			if (obj != null && obj instanceof Player) {
				numOfPlayersForPositionsOne[((Player) obj).positionFirst - 1]--;
				numOfPlayersForPositionsTwo[((Player) obj).positionFirst - 1]++;
				if (((Player) obj).positionSecond != 0) {
					numOfPlayersForPositionsOne[((Player) obj).positionSecond - 1] -= 0.75;
					numOfPlayersForPositionsTwo[((Player) obj).positionSecond - 1] += 0.75;
				}
			}
		}
		int numPlayersTradeTwo = 0;
		if (tradeOffer.obj1 != null && tradeOffer.obj1 instanceof Player) {
			Player player = (Player) tradeOffer.obj1;
			numPlayersTradeTwo++;
			numOfPlayersForPositionsOne[player.positionFirst - 1]++;
			numOfPlayersForPositionsTwo[player.positionFirst - 1]--;
			if (player.positionSecond != 0) {
				numOfPlayersForPositionsOne[player.positionSecond - 1] += 0.75;
				numOfPlayersForPositionsTwo[player.positionSecond - 1] -= 0.75;
			}
		}
		if (tradeOffer.obj2 != null && tradeOffer.obj2 instanceof Player) {
			Player player = (Player) tradeOffer.obj2;
			numPlayersTradeTwo++;
			numOfPlayersForPositionsOne[player.positionFirst - 1]++;
			numOfPlayersForPositionsTwo[player.positionFirst - 1]--;
			if (player.positionSecond != 0) {
				numOfPlayersForPositionsOne[player.positionSecond - 1] += 0.75;
				numOfPlayersForPositionsTwo[player.positionSecond - 1] -= 0.75;
			}
		}
		if (tradeOffer.obj3 != null && tradeOffer.obj3 instanceof Player) {
			Player player = (Player) tradeOffer.obj3;
			numPlayersTradeTwo++;
			numOfPlayersForPositionsOne[player.positionFirst - 1]++;
			numOfPlayersForPositionsTwo[player.positionFirst - 1]--;
			if (player.positionSecond != 0) {
				numOfPlayersForPositionsOne[player.positionSecond - 1] += 0.75;
				numOfPlayersForPositionsTwo[player.positionSecond - 1] -= 0.75;
			}
		}

		// Each computer team must keep at least 2.5 at every position; user teams are not checked.
		if (!trade.getTeamOne().isUserTeam) {
			for (int i = 0; i < numOfPlayersForPositionsOne.length; i++) {
				if (numOfPlayersForPositionsOne[i] < 2.5) {
					 return false;
				}
			}
		}
		if (!trade.getTeamTwo().isUserTeam) {
			for (int i = 0; i < numOfPlayersForPositionsTwo.length; i++) {
				if (numOfPlayersForPositionsTwo[i] < 2.5) {
					 return false;
				}
			}
		}
		// Both rosters must keep at least 13 players after the swap. Only Player items are
		// counted, so draft rounds don't change roster size.
		return (trade.getTeamOne().getPlayers().size() + numPlayersTradeTwo - trade.getOfferPlayerOne().size()) >= 13 && (trade.getTeamTwo().getPlayers().size() + trade.getOfferPlayerOne().size() - numPlayersTradeTwo) >= 13;
	}

	private static boolean tradeValidationSalary(Trade trade, TradeOffer tradeOffer) {
		Boolean ret = true;
		int salaryOne = 0, salaryTwo = 0;

		List<Player> offerOne = trade.getOfferPlayerOne();
		if (!offerOne.isEmpty()) {
			for (Player player : offerOne) {
				salaryOne += player.salary;
			}

			List<BlankDaoObject> offerTwo = tradeOffer.getObjects();
			if (!offerTwo.isEmpty()) {
				for (BlankDaoObject obj : offerTwo) {
					if (obj instanceof Player) {
						salaryTwo += ((Player) obj).salary;
					}
				}

				// The salary gap must be at most 10% of offer one's salary: 10M against 11.5M
				// fails (15M > 10M), while 10.9M passes. A candidate made only of draft rounds
				// gives a gap of the full salary and fails whenever offer one's salary is
				// positive.
				if (Math.abs(salaryTwo - salaryOne) * 10 > salaryOne) {
					ret = false;
				}
			}
		}
		return ret;
	}

	private static boolean tradeValidationSalaryCap(Trade trade, TradeOffer offer) {
		boolean ret = true;
		int netaUno = 0;
		int netaDos = 0;
		// Tope salarial de cada equipo con un margen del 2%
		int topeSalarialUno = trade.getTeamOne().salaryCap + BlankObj.toInteger(trade.getTeamOne().salaryCap * 2 / 100);
		int topeSalarialDos = trade.getTeamTwo().salaryCap + BlankObj.toInteger(trade.getTeamTwo().salaryCap * 2 / 100);

		for (Player player : trade.getOfferPlayerOne()) {
			netaUno -= player.salary;
			netaDos += player.salary;
		}
		for (BlankDaoObject obj : offer.getObjects()) {
			if (obj instanceof Player) {
				netaUno += ((Player) obj).salary;
				netaDos -= ((Player) obj).salary;
			}
		}

		boolean okUno = true;
		// A team that would end above its limit passes only if the trade lowers its salary.
		if ((trade.getTeamOne().getCurrentSalary() + netaUno) > topeSalarialUno) {
			// Si la netaUno es entrante exigir que sea negativa
			okUno = netaUno < 0;
		}

		boolean okdos = true;
		if ((trade.getTeamTwo().getCurrentSalary() + netaDos) > topeSalarialDos) {
			// Si la netaDos es entrante exigir que sea negativa
			okdos = netaDos < 0;
		}

		if (!okUno || !okdos) {
			ret = false;
		}

		return ret;
	}

	private static int updateIndexOtherTeam(Game game, Integer index) {
		// A null index starts at 0; otherwise it moves one step. If the result is past the end of
		// the list, the get call throws.
		if (index == null) {
			index = 0;
		} else {
			index++;
		}
		if (game.getAllTeamList().get(index).isUserTeam) {
			index++;
		}

		return index;
	}

	public static void waive(Game game) {
		// Runs on one call in three, and then picks a random team from indexes 0–29, so the list
		// must hold at least 30 teams.
		if (BlankUtils.getRandomValue(0, 2) == 0) {
			int index = BlankUtils.getRandomValue(0, 29);
			Team team = game.getAllTeamList().get(index);
			if (team != null && team.getWaivedPlayer() == null && !team.isUserTeam) {
				String message = "";
				// The league record must have at least one game, since wins plus losses is the
				// divisor.
				int percentWins = team.getLeague().gamesWon * 100
						/ (team.getLeague().gamesWon + team.getLeague().gamesLost);
				// && binds tighter than ||, so the sort key is 1 for type 1, or for type 2 with at
				// least 40% wins, and 14 otherwise.
				int position = (team.type == 1 || team.type == 2 && percentWins >= 40) ? 1 : 14;
				Collections.sort(team.getPlayers(), new PlayerComparator(position, 32));
				for (Player player : team.getPlayers()) {
					// The first sorted player with potential 7 or less and more than one contract
					// year is released. His salary moves into the team's penalty, and he joins the
					// players without a team.
					if (player.potential <= 7 && player.yearsContract > 1) {
						team.setWaivedPlayer(player);
						int salaryWaived = player.salary;
						team.salaryPenalty += salaryWaived;

						player.salary = 0;
						player.yearsContract = 0;
						player.setTeam(null);
						game.getAllPlayersWithoutTeam().add(player);
						break;
					}
				}
				if (team.getWaivedPlayer() != null) {
					// He is removed from the roster after the loop, so the list is not changed
					// while the loop is iterating over it.
					team.getPlayers().remove(team.getWaivedPlayer());

					message = String.format(game.context.getString(R.string.news_market_waived_player), team.name,
							team.getWaivedPlayer().name) + "\n";
				}

				Player newPlayer = null;
				// Teams below 16 players sign one free agent for one year. The signing must fit
				// the weakest position (0 accepts any) and cost at most 9,888,608, or fit under
				// the cap.
				if (team.getPlayers().size() < 16) {
					int position2 = team.getWeakerPosition();
					int contractYears = 1;
					Collections.sort(game.getAllPlayersWithoutTeam(), new PlayerComparator(32, -1));
					for (Player player : game.getAllPlayersWithoutTeam()) {
						int playerSalary = getSalary(player);
						if (player.equals(team.getWaivedPlayer())) {
							continue;
						} else {
							if (position2 == 0 || (player.positionFirst == position2 || player.positionSecond == position2)) {
								if (playerSalary <= 9888608
										|| (team.getCurrentSalary() + playerSalary) <= team.salaryCap) {
									newPlayer = player;
									player.setTeam(team);
									player.yearsContract = contractYears;
									player.salary = playerSalary;
									team.getPlayers().add(player);
									break;
								}
							}
						}
					}
				}
				if (newPlayer != null) {
					// The signed player leaves the free-agent list only after the loop has ended,
					// for the same reason as the roster removal.
					game.getAllPlayersWithoutTeam().remove(newPlayer);
					message += String.format(game.context.getString(R.string.news_market_sign_player), team.name,
							newPlayer.name);
				}

				// The lineup is cleared and news is posted only when a player was waived or
				// signed.
				if (!message.isEmpty()) {
					ManagerLineup.remove(team);
					ManagerNews.create(game, team, 13, R.string.news_market_title, message);
				}
			}
		}
	}
}
