/*
 * Applies the per-match progression of one basketball player and posts the related news items. The
 * entry point player() runs injury(), energy() and develop() in that order on the same Player.
 * develop() banks randomized experience gains and losses and, once experience passes the threshold
 * from getPlayerDevelopmentValue(), spends it through developSkills() as a round of skill rises or
 * drops. Changes to players on the user's team are reported through ManagerNews. The public
 * newsPlayer* methods forward match stat lines to private builders that post them with priority 15
 * for the user's team and 10 otherwise.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;

public class ManagerDevelopment {
	/**
	 * Adjusts experience and potential, then turns banked experience into skill changes. Players
	 * who sat out risk decline from injury, and free agents lose experience. Players who played
	 * improve, decline or gain experience depending on per.
	 */
	private static void develop(Game game, Player player, int minutes, double per) {
		// player did not play in this match
		if (minutes == 0) {
			// Skill-drop threshold by injury length, e.g. 60 days gives 2, so only rolls of 0 or 1
			// cause a drop.
			int lowerBy = 0;

			if (player.stateInjury != 0) { // injured players may lose skills
				if (player.stateInjury < 10)
					lowerBy = 0;
				else if (player.stateInjury < 50)
					lowerBy = 1;
				else if (player.stateInjury < 100)
					lowerBy = 2;
				else
					lowerBy = 3;

				// roll for potential skill drop
				int chance = player.skillPhysique + player.stateEnergy;
				int value1 = 0;
				// Fit, rested players roll over a wider range and rarely fall below lowerBy, e.g.
				// physique 50 and energy 40 roll between 0 and 180.
				int value2 = chance * 2;
				int random = BlankUtils.getRandomValue(value1, value2);

				if (random < lowerBy)
					developSkills(game, player, false);
			}

			// players without a team older than 22 lose experience
			if (player.age > 22) {
				if (player.getTeam() == null) {
					int value1 = 0;
					// The loss cap grows with age and shrinks with potential, e.g. age 30 and
					// potential 8 allow up to 11 points.
					int value2 = (player.age - player.potential) / 2;
					int newExp = player.experience - BlankUtils.getRandomValue(value1, value2);
					player.experience = newExp;
				}
			}

		} else {
			// a strong performance improves skills, a poor one from a top attacker with many minutes lowers them
			if (player.getAverageSkillAll() < 85 && per > 40.0) {
				developSkills(game, player, true);
			} else if (player.getAverageSkillAll() >= 90 && player.getAverageSkillAttack() >= 85 && minutes >= 48 && per <= 8.0) {
				developSkills(game, player, false);
			} else {
				// potMin and potMax order per and potential so the random range below is always
				// valid. For example, per 15.0 and potential 8 give a range of 8 to 15.
				int potMin = (BlankObj.toInteger(per) < player.potential ? BlankObj.toInteger(per) : player.potential);
				int potMax = (BlankObj.toInteger(per) > player.potential ? BlankObj.toInteger(per) : player.potential);
				// Gains are divided by 3 from age 22 upward and by 2 below it, e.g. a roll of 12
				// at age 25 adds 4.
				int exp = (player.age >= 22 ? (player.age >= 32 ? (player.age >= 35 ? 3 : 3) : 3) : 2);

				player.experience = player.experience + BlankUtils.getRandomValue(potMin, potMax) / exp;
			}
		}

		// age-based experience gain or loss
		if (player.age < 33) {
			// Players under 33 gain more often with higher potential, and by more the younger they
			// are. Ages 33 and 34 match neither branch, so they get no age adjustment.
			if (5 + player.potential > BlankUtils.getRandomValue(0, 16)) {
				player.experience = player.experience + BlankUtils.getRandomValue(0, (33 - player.age) * 2);

				if (player.potential >= 10) {
					player.experience = player.experience + 5;
				}
			}
		} else if (player.age >= 35) {
			// From 35 on, a roll above 6 plus potential costs up to (age - 20) * 3 experience.
			if (6 + player.potential < BlankUtils.getRandomValue(0, 35)) {
				player.experience = player.experience - BlankUtils.getRandomValue(0, (player.age - 20) * 3);
			}
		}

		if (player.potential < 11) {
			// once in a while potential is updated
			if (BlankUtils.getRandomValue(0, 500) == 0) {
				int previousPotential = player.potential;
				// Rare potential update: a roll of -1 is raised to 0, so potential can only stay
				// the same or rise by 1, capped at 10.
				int pointsChange = BlankUtils.getRandomValue(-1, 1);

				// potential cannot decrease here
				if (pointsChange < 0)
					pointsChange = 0;

				pointsChange = previousPotential + pointsChange;

				if (pointsChange > 10)
					pointsChange = 10;

				player.updatePotential(pointsChange);

				// Reaching the cap of 10 may be undone again by this coin flip.
				if (player.potential == 10 && BlankUtils.getRandomValue(0, 1) == 0)
					player.potential = previousPotential;

				if (player.potential != previousPotential && player.getTeam() != null && player.getTeam().isUserTeam) {
					if (previousPotential < player.potential)
						ManagerNews.create(game, player, 3, R.string.news_player_improved_potential_title, R.string.news_player_improved_potential_body, new Object[]{player.getShortName()});
					else
						ManagerNews.create(game, player, 2, R.string.news_player_decline_potential_title, R.string.news_player_decline_potential_body, new Object[]{player.getShortName()});
				}
			}
		}

		// A threshold that experience must pass in either direction before skills change.
		int experienceChange = getPlayerDevelopmentValue(player);

		// Crossing the threshold spends it. For example, with a threshold of 200, experience of
		// 250 becomes 50 and skills improve, while experience of -230 becomes -30 and skills
		// decline.
		if (Math.abs(player.experience) > experienceChange) {
			boolean improved;

			if (player.experience > experienceChange) {
				player.experience = player.experience - experienceChange;
				improved = true;
			} else {
				player.experience = player.experience + experienceChange;
				improved = false;

				if (player.age > 34)
					player.updateSkill(1, player.getSkill(1) + BlankUtils.getRandomValue(0, 0));
			}

			developSkills(game, player, improved);
		}
	}

	/**
	 * Builds the experience threshold. Up to age 33 it grows with skill and age, and it shrinks
	 * with potential and with the coach's techDev. For example, age 25, average skill 70,
	 * potential 8 and techDev 2 give 68 + 120 - 16 - 24 = 148. Above 33 it is calculated
	 * differently.
	 */
	public static int getPlayerDevelopmentValue(Player player) {
		int value = 0;

		if (player.age <= 33) {
			value += (player.getAverageSkillAll() - 36) * 2 + (player.age - 10) * 8 - player.potential * 2;
			value += (player.getTeam() != null && player.getTeam().getCoach() != null ? player.getTeam().getCoach().techDev * -12 : 0);
			// Stars need more experience: the value is doubled at an average of 90 or more and
			// raised by half at 85 or more.
			value += (player.getAverageSkillAll() >= 90 ? value : (player.getAverageSkillAll() >= 85 ? value / 2 : 0));
		} else {
			// Example: average skill 80, age 36 and potential 5 give 80 + 80 + 10 = 170, with no
			// reduction below 85.
			value += (player.getAverageSkillAll() + ((45 + 1) - player.age) * 8 + player.potential * 2);
			value -= (player.getAverageSkillAll() >= 90 ? value / 2 : (player.getAverageSkillAll() >= 85 ? value / 3 : 0));
		}

		return value;
	}

	/**
	 * Rolls each of ids 1 to 11 once and raises or lowers it by a small random step. When
	 * improving, ids 9 and up are handled as tendencies: they may be redirected to ids 2 to 4 or
	 * skipped.
	 */
	private static void developSkills(Game game, Player player, Boolean improved) {
		// The average before the changes, recorded only for the user's team, so that news can
		// report the before and after values.
		int rating = 0;

		if (player.getTeam() != null && player.getTeam().isUserTeam)
			rating = player.getAverageSkillAll();

		for (int id = 1; id <= 11; id++) {
			int skillId = id;
			Team team = null;

			if (improved) {
				if (skillId >= 9) {
					team = player.getTeam();

					// defensive players who are not coach stars may train the matching skill instead of the tendency
					if ((team == null || (!player.equals(team.getCoachStarOne()) && !player.equals(team.getCoachStarTwo())))
							&& player.isDefPlayer() != 0 && BlankUtils.getRandomValue(0, 2) != 0)
						skillId -= 7;
					else if (tendencyUpdateCut(player, skillId) != 0)
						continue;
				}

				// When cashPotential() is nonzero, some improvement rolls are skipped.
				if (player.cashPotential() != 0 && BlankUtils.getRandomValue(0, 1) != 0)
					continue;
			}

			int chance;

			// The chance out of the 0 to 150 roll rises with the position's base for this skill
			// and with potential. After 35 it is inverted, so the same traits make changes less
			// likely.
			if (player.age <= 35)
				chance = 5 + (Player.getBaseOfPosition(player.positionFirst, skillId) + player.potential);
			else
				chance = 5 + (33 - Player.getBaseOfPosition(player.positionFirst, skillId) - player.potential);

			int value1 = 0;
			int value2 = 150;

			if (BlankUtils.getRandomValue(value1, value2) < chance) {
				int skill = player.getSkill(skillId);

				// When improving a skill already at 85 or more, a coin flip may skip it, unless
				// this is a tendency of a coach star.
				if (improved && (skillId < 9 || ((team = player.getTeam()) == null || (!player.equals(team.getCoachStarOne()) && !player.equals(team.getCoachStarTwo())))) && skill >= 85 && BlankUtils.getRandomValue(0, 1) != 0)
					continue;

				// Improvements add 0 or 1, and declines subtract between 0 and 2.
				player.updateSkill(skillId, skill + (improved ? BlankUtils.getRandomValue(0, 1) : BlankUtils.getRandomValue(-2, 0)));
			}
		}

		if (rating != 0 && player.getTeam() != null && player.getTeam().isUserTeam) {
			if (rating != player.getAverageSkillAll()) {
				if (rating < player.getAverageSkillAll())
					ManagerNews.create(game, player, 3, R.string.news_player_improved_title, R.string.news_player_improved_body, new Object[]{player.getShortName(), rating, player.getAverageSkillAll()});
				else
					ManagerNews.create(game, player, 2, R.string.news_player_decline_title, R.string.news_player_decline_body, new Object[]{player.getShortName(), rating, player.getAverageSkillAll()});
			}
		}
	}

	/**
	 * Recovery comes from a physique roll that weakens with age and from rest, which gives an
	 * extra roll while energy is low. Playing costs up to half the minutes, plus 1 for a starter.
	 */
	private static void energy(Player player, int minutes) {
		int increase = 0, decrease = 0;

		if (BlankUtils.getRandomValue(0, player.age + 31) < player.skillPhysique)
			increase += BlankUtils.getRandomValue(0, 5);

		if (minutes == 0) {
			increase += BlankUtils.getRandomValue(0, 5);

			if (BlankUtils.getRandomValue(0, 99 - player.potential) > player.stateEnergy)
				increase += BlankUtils.getRandomValue(0, 5);
		} else {
			decrease += (BlankUtils.getRandomValue(0, minutes / 2) + (player.getLineupIsStarter() ? 1 : 0));
		}

		player.updateStateEnergy(player.stateEnergy + (increase - decrease));
	}

	/**
	 * A healthy player may get injured. An injured player counts down one day per call and gets
	 * recovery news when the count reaches zero.
	 */
	private static void injury(Game game, Player player, int minutes) {
		if (player.stateInjury == 0) {
			// More minutes narrow the roll range, which makes the chance of a roll below 5 higher.
			if (0 + BlankUtils.getRandomValue(0, 99 - minutes) < 5) {
				// An injury also needs minutes played, the team's getMoreInjuries() flag, and a
				// roll above the player's average of energy and physique.
				if (minutes > 0 && player.getTeam().getMoreInjuries() && BlankUtils.getRandomValue(minutes, 99) > ((player.stateEnergy + player.skillPhysique) / 2)) {
					// Severity bands: 99 or more is long (50 to 180 days), 95 or more is medium,
					// 80 or more is short. Below 80, stateInjury stays 0 and no news is sent.
					int ratherBad = BlankUtils.getRandomValue(0, 100);

					if (ratherBad >= 99) {
						player.stateInjury = BlankUtils.getRandomValue(50, 180);

						// one skill point lost per 50 days of injury
						int lostPoints = player.stateInjury / 50;

						if (lostPoints >= 3)
							player.potential = player.potential - 1;

						while (--lostPoints >= 0) {
							int id = BlankUtils.getRandomValue(1, 14);

							// Ids 1 to 4 all hit physique, so it loses points more often than any
							// other attribute.
							if (id <= 4)
								player.skillPhysique = player.skillPhysique - 1;
							else if (id == 5)
								player.skillBlock = player.skillBlock - 1;
							else if (id == 6)
								player.skillPass = player.skillPass - 1;
							else if (id == 7)
								player.skillRebound = player.skillRebound - 1;
							else if (id == 8)
								player.skillShotExterior = player.skillShotExterior - 1;
							else if (id == 9)
								player.skillShotFree = player.skillShotFree - 1;
							else if (id == 10)
								player.skillShotInterior = player.skillShotInterior - 1;
							else if (id == 11)
								player.skillSteal = player.skillSteal - 1;
							else if (id == 12)
								player.tendencyIn = player.tendencyIn - 1;
							else if (id == 13)
								player.tendencyEx = player.tendencyEx - 1;
							else if (id == 14)
								player.tendencyFr = player.tendencyFr - 1;
						}
					} else if (ratherBad >= 95)
						player.stateInjury = BlankUtils.getRandomValue(8, 50);
					else if (ratherBad >= 80)
						player.stateInjury = BlankUtils.getRandomValue(2, 8);

					if (player.stateInjury != 0 && player.getTeam() != null && player.getTeam().isUserTeam)
						ManagerNews.create(game, 5, R.string.news_player_injured_title, R.string.news_player_injured_body, new Object[]{player.getShortName(), player.stateInjury - 1});
				}
			}
		} else {
			if (player.stateInjury > 0) {
				player.stateInjury--;

				if (player.stateInjury == 0 && player.getTeam() != null && player.getTeam().isUserTeam)
					ManagerNews.create(game, 12, R.string.news_player_recovery_title, R.string.news_player_recovery_body, new Object[]{player.getShortName()});
			}
		}
	}
	private static void newsBlocks(Game game, Player player, String oponentTeam, int minutes, int blocks, Match match) {
		// News priority is 15 for the user's team and 10 otherwise. The same rule is used in every
		// news builder below.
		ManagerNews.create(game, match, (player.getTeam().isUserTeam) ? 15 : 10, com.welrimex.bm2020sh.R.string.Blocks, com.welrimex.bm2020sh.R.string.blocksShow,
				new Object[]{player.getShortName(), player.getTeam().name, oponentTeam, 0 + minutes, 0 + blocks});
	}
	private static void newsDouble(Game game, Player player, String oponentTeam, int minutes, int points, int rebounds,
	                              int passes, int blocks, int steals, int doubletripe, Match match) {
		// offset of the double/triple news strings
		int offset = doubletripe - 1;

		// Maps doubletripe to a string offset: 1 and 2 give offsets 0 and 1, and 3 gives 2. Values
		// below 2 give 0.
		if (offset < 1)
			offset = 0;

		// The title and body ids are picked by adding the offset to a base string id.
		ManagerNews.create(game, match, (player.getTeam().isUserTeam) ? 15 : 10, R.string.a_double + offset,
				R.string.a_trilple + offset,
				new Object[]{player.getShortName(), player.getTeam().name, oponentTeam, minutes, points, rebounds, passes, 0 + blocks, 0 + steals});
	}
	private static void newsPasses(Game game, Player player, String oponentTeam, int minutes,int passes, Match match) {
				ManagerNews.create(game, match, (player.getTeam().isUserTeam) ? 15 : 10, com.welrimex.bm2020sh.R.string.passesOk,
						com.welrimex.bm2020sh.R.string.passesOKShow,
						new Object[]{player.getShortName(), player.getTeam().name, oponentTeam, 0 + minutes, 0 + passes});
	}
	public static void newsPlayerBlocks(Game game, Player player, String opponentTeam, int minutesPlayed, int Blocks, Match match) {
		newsBlocks(game, player, opponentTeam, minutesPlayed, Blocks, match);
	}
	public static void newsPlayerDouble(Game game, Player player, String opponentTeam, int minutesPlayed, int pointsGot, int rebounds,
	                              int passesOk, int blocks, int steals, int DOUBLE, Match match) {
		newsDouble(game, player, opponentTeam, minutesPlayed, pointsGot, rebounds, passesOk, blocks, steals, DOUBLE, match);
	}
	public static void newsPlayerPasses(Game game, Player player, String opponentTeam, int minutesPlayed, int PassesOK, Match match) {
		newsPasses(game, player, opponentTeam, minutesPlayed, PassesOK, match);
	}
	public static void newsPlayerRebounds(Game game, Player player, String opponentTeam, int minutesPlayed, int Rebounds, Match match) {
		newsRebounds(game, player, opponentTeam, minutesPlayed, Rebounds, match);
	}
	public static void newsPlayerSteals(Game game, Player player, String opponentTeam, int minutesPlayed, int Steals, Match match) {
		newsSteals(game, player, opponentTeam, minutesPlayed, Steals, match);
	}
	public static void newsPlayerTPoints(Game game, Player player, String opponentTeam, int minutesPlayed, int pointsGot, int shotsExteriorTripleOK, int shotsExteriorTripleAll, Match match) {
		newsTPoints(game, player, opponentTeam, minutesPlayed, pointsGot, shotsExteriorTripleOK, shotsExteriorTripleAll, match);
	}
	private static void newsRebounds(Game game, Player player, String oponentTeam, int minutes, int rebounds, Match match) {
		ManagerNews.create(game, match, (player.getTeam().isUserTeam) ? 15 : 10, com.welrimex.bm2020sh.R.string.rebounds, com.welrimex.bm2020sh.R.string.reboundsShow,
				new Object[]{player.getShortName(), player.getTeam().name, oponentTeam, 0 + minutes, 0 + rebounds});
	}
	private static void newsSteals(Game game, Player player, String oponentTeam, int minutes,int steals, Match match) {
		ManagerNews.create(game, match, (player.getTeam().isUserTeam) ? 15 : 10, com.welrimex.bm2020sh.R.string.Steals, com.welrimex.bm2020sh.R.string.stealShow,
				new Object[]{player.getShortName(), player.getTeam().name, oponentTeam, 0 + minutes, 0 + steals});
	}
	private static void newsTPoints(Game game, Player player, String oponentTeam, int mins, int points,int tpt, int atpt, Match match) {

			ManagerNews.create(game, match, (player.getTeam().isUserTeam) ? 15 : 10, R.string.a3Point,
					R.string.a3PointsOK,
					new Object[]{player.getShortName(), player.getTeam().name, oponentTeam, mins, points, 0 + tpt, 0 + atpt});
	}
	/**
	 * Called once per player per match. develop() reads stateInjury and stateEnergy, so it sees
	 * the values that injury() and energy() have just updated.
	 */
	public static void player(Game game, Player player, int minutes, double per) {
		player.save();

		injury(game, player, minutes);
		energy(player, minutes);
		develop(game, player, minutes, per);
	}

	/**
	 * Returns nonzero to skip training a tendency that is far ahead of its paired skill (id minus
	 * seven). For example, a tendency of 60 against a skill of 52 is 8 ahead and always returns 1.
	 * A lead of 4 or 5 gives a random 0 or 1.
	 */
	public static int tendencyUpdateCut(Player player, int skillNum) {
		int difference = player.getSkill(skillNum) - player.getSkill(skillNum - 7);
		int value1 = 0, value2 = 0;

		if (difference > 3) {
			if (difference > 5)
				return 1;

			value2 = 1;
		}

		// With a lead of 3 or less the range is 0 to 0, so the tendency is not skipped.
		return BlankUtils.getRandomValue(value1, value2);
	}
}
