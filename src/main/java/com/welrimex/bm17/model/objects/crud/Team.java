/*
 * Team is a persisted team record that lazily loads its roster, coach, league and draft rounds
 * through BlankDao and derives team figures from them: weighted average age and skill, a dominant
 * potential band, salary totals, position coverage and display colors. Lineup slots, coach stars
 * and the waived player are stored as Player references that may be unloaded stubs; the getters
 * resolve them, mostly by matching against getPlayers(). Several calculations sort the cached
 * roster in place, so calling them changes the order every later caller sees.
 */
package com.welrimex.bm17.model.objects.crud;

import android.annotation.SuppressLint;
import android.content.Context;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Class-level suppression of the lint check on toUpperCase() without an explicit Locale, which
 * getShortName uses.
 */
@SuppressLint("DefaultLocale")
public class Team extends BlankDaoObject {

	/* Atributos */
	public Boolean autoLineup;
	
	/**
	 * Filled lazily by getCoach(); setCoach can replace it directly.
	 */
	@BlankTransient
	private Coach coach;

	/**
	 * Star players chosen for the coach; like the lineup slots, these may hold unloaded stubs that
	 * loadPlayer swaps for roster instances on read.
	 */
	private Player coachStarOne;
	private Player coachStarTwo;
	private Player coachStarThree;
	/**
	 * Starter minutes per position (1 to 5); getLineupPlayerMinutes gives the substitute the rest
	 * of 48, so a value of 36 leaves 12.
	 */
	public Integer coachStarterMinutesPointGuard;
	public Integer coachStarterMinutesShootingGuard;
	public Integer coachStarterMinutesSmallForward;
	public Integer coachStarterMinutesPowerForward;
	public Integer coachStarterMinutesCenter;

	/**
	 * Matched against the literal codes in getColor() and getColorEn() to pick a color resource.
	 */
	public String code;
	public Integer conference;
	public Integer division;

	/**
	 * Cache for getDraftRounds(); nothing here clears it once loaded.
	 */
	@BlankTransient
	private List<DraftRound> draftRounds;

	public Integer icon;
	public Boolean isLeagueTeam;
	public Boolean isUserTeam;
	
	/**
	 * Null until read or set; getLastMatchdayPlayed() turns null into 0 and stores it.
	 */
	@BlankTransient
	private Integer lastMatchdayPlayed;
	/**
	 * May be an unloaded stub; getLeague() loads it by id on first access and links it back to
	 * this team.
	 */
	private League league;

	/**
	 * Starter slots by position; getLineupPlayerPosition(position, true) maps positions 1 to 5
	 * onto these.
	 */
	private Player lineupStarterPointGuard;
	private Player lineupStarterShootingGuard;
	private Player lineupStarterSmallForward;
	private Player lineupStarterPowerForward;
	private Player lineupStarterCenter;

	/**
	 * Substitute slots, mapped by getLineupPlayerPosition(position, false) in the same position
	 * order as the starters.
	 */
	private Player lineupSubstitutePointGuard;
	private Player lineupSubstituteShootingGuard;
	private Player lineupSubstituteSmallForward;
	private Player lineupSubstitutePowerForward;
	private Player lineupSubstituteCenter;

	public String name;
	public String nameShort;

	/**
	 * Created empty on first getMatchResult() call, not loaded from storage.
	 */
	@BlankTransient
	private MatchResult matchResult;
	/**
	 * Roster cache filled by getPlayers() and cleared by resetPlayers(); several methods sort this
	 * list in place.
	 */
	@BlankTransient
	private List<Player> players;

	/**
	 * Set through updateSalaryCap, which clamps it to the SALARY_CAP_MIN..SALARY_CAP_MAX range.
	 */
	public Integer salaryCap;
	/**
	 * Added to both getCurrentSalary and getTeamTotalSalary; getCurrentSalary unboxes it as its
	 * starting value, so it must be non-null there.
	 */
	public Integer salaryPenalty;
	public Integer type;

	/**
	 * Loaded by id in getWaivedPlayer rather than looked up in the roster.
	 */
	private Player waivedPlayer;

	/**
	 * The context is kept by the base class and reused when lazy getters build probe objects for
	 * BlankDao queries.
	 */
	public Team(Context context) {
		super(context);
	}

	public static String getTeamName(Integer teamID) {
		// Maps ids 1 to 30 onto six groups of five team-name constants (three E groups, then three
		// W groups); any other id yields "0". The Integer is unboxed for each comparison, so a
		// null id throws.
		return teamID == 1 ? Constants.TEAM_E1_T1 : teamID == 2 ? Constants.TEAM_E1_T2 : teamID == 3 ? Constants.TEAM_E1_T3 
				: teamID == 4 ? Constants.TEAM_E1_T4 : teamID == 5 ? Constants.TEAM_E1_T5 : teamID == 6 ? Constants.TEAM_E2_T1 
				: teamID == 7 ? Constants.TEAM_E2_T2 : teamID == 8 ? Constants.TEAM_E2_T3 : teamID == 9 ? Constants.TEAM_E2_T4 
				: teamID == 10 ? Constants.TEAM_E2_T5 : teamID == 11 ? Constants.TEAM_E3_T1 : teamID == 12 ? Constants.TEAM_E3_T2 
				: teamID == 13 ? Constants.TEAM_E3_T3 : teamID == 14 ? Constants.TEAM_E3_T4 : teamID == 15 ? Constants.TEAM_E3_T5 
				: teamID == 16 ? Constants.TEAM_W1_T1 : teamID == 17 ? Constants.TEAM_W1_T2 : teamID == 18 ? Constants.TEAM_W1_T3 
				: teamID == 19 ? Constants.TEAM_W1_T4 : teamID == 20 ? Constants.TEAM_W1_T5 : teamID == 21 ? Constants.TEAM_W2_T1 
				: teamID == 22 ? Constants.TEAM_W2_T2 : teamID == 23 ? Constants.TEAM_W2_T3 : teamID == 24 ? Constants.TEAM_W2_T4 
				: teamID == 25 ? Constants.TEAM_W2_T5 : teamID == 26 ? Constants.TEAM_W3_T1 : teamID == 27 ? Constants.TEAM_W3_T2 
				: teamID == 28 ? Constants.TEAM_W3_T3 : teamID == 29 ? Constants.TEAM_W3_T4 : teamID == 30 ? Constants.TEAM_W3_T5 
				: "0";
	}

	/**
	 * Sums every listed player's salary regardless of contract years; the raw List must hold only
	 * Player objects or the cast fails.
	 */
	public static Integer getTotalSalary(List players) {
		Integer salary = 0;

		Iterator playersIt = players.iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			salary += player.salary;
		}

		return salary;
	}

	/**
	 * A stub is replaced by the roster entry that equals it via indexOf; a stub not found on the
	 * roster yields null. The result is not written back to the field, so every getter call
	 * repeats the search.
	 */
	private Player loadPlayer(Player player) {
		if (player != null && player.isNotLoaded()) {
			int index = getPlayers().indexOf(player);
			if (index == -1) {
				return null;
			} else {
				player = getPlayers().get(index);
			}
		}

		return player;
	}

	public Double getAverageAge() {
		double averageAge = 0.0;
		int numPlayers = 0;
		double playersWeight = 0.0;

		// Sorting fixes which players receive the heavier weights below; it reorders the shared
		// roster list in place.
		Collections.sort(getPlayers(), new PlayerComparator(33, -1));

		Iterator playersIt = getPlayers().iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			// Rank weights: the first 3 players count 10 each, the next 3 count 5, the next 4
			// count 2, and the rest count nothing. With ages 30 x3, 25 x3 and 20 x4 this gives
			// (900 + 375 + 160) / 53 ≈ 27.08.
			if (numPlayers < 3) {
				averageAge += player.age * 10;
				playersWeight += 10;
			} else if (numPlayers < 6) {
				averageAge += player.age * 5;
				playersWeight += 5;
			} else if (numPlayers < 10) {
				averageAge += player.age * 2;
				playersWeight += 2;
			} else {
				averageAge += player.age * 0;
				playersWeight += 0;
			}

			numPlayers++;
		}

		// The first player always adds weight 10, so playersWeight is non-zero whenever numPlayers
		// is; the check only covers an empty roster.
		averageAge = numPlayers == 0 ? 0.0 : averageAge / playersWeight;

		return averageAge;
	}

	public Double getAveragePlayers() {
		double averageSkill = 0;
		int numPlayers = 0;
		double playersWeight = 0.0;

		// Same in-place sort and 10/5/2/0 weighting as getAverageAge, applied to
		// getAverageSkillAll() and rounded through BlankUtils.round.
		Collections.sort(getPlayers(), new PlayerComparator(1, -1));

		Iterator playersIt = getPlayers().iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			if (numPlayers < 3) {
				averageSkill += player.getAverageSkillAll() * 10;
				playersWeight += 10;
			} else if (numPlayers < 6) {
				averageSkill += player.getAverageSkillAll() * 5;
				playersWeight += 5;
			} else if (numPlayers < 10) {
				averageSkill += player.getAverageSkillAll() * 2;
				playersWeight += 2;
			} else {
				averageSkill += player.getAverageSkillAll() * 0;
				playersWeight += 0;
			}

			numPlayers++;
		}

		averageSkill = numPlayers == 0 ? 0 : BlankUtils.round(averageSkill / playersWeight);

		return averageSkill;
	}

	/**
	 * Tallies players into potential bands (9, 7, 5, 3, 1), weighting age 24 or under by 3, 25 to
	 * 29 by 2 and 30 to 34 by 1; older players are ignored.
	 */
	public Integer getAveragePotential() {
		int rank01 = 0;
		int rank03 = 0;
		int rank05 = 0;
		int rank07 = 0;
		int rank09 = 0;

		Player player;
		Iterator playersIt = getPlayers().iterator();
		while (playersIt.hasNext()) {
			player = (Player) playersIt.next();

			if (player.age <= 24) { // Promesa
				if (player.potential >= 9) {
					rank09 += 3;
				} else if (player.potential >= 7) {
					rank07 += 3;
				} else if (player.potential >= 5) {
					rank05 += 3;
				} else if (player.potential >= 3) {
					rank03 += 3;
				} else {
					rank01 += 3;
				}
			} else if (player.age <= 29) { // Adultez
				if (player.potential >= 9) {
					rank09 += 2;
				} else if (player.potential >= 7) {
					rank07 += 2;
				} else if (player.potential >= 5) {
					rank05 += 2;
				} else if (player.potential >= 3) {
					rank03 += 2;
				} else {
					rank01 += 2;
				}
			} else if (player.age <= 34) { // Experiencia
				if (player.potential >= 9) {
					rank09++;
				} else if (player.potential >= 7) {
					rank07++;
				} else if (player.potential >= 5) {
					rank05++;
				} else if (player.potential >= 3) {
					rank03++;
				} else {
					rank01++;
				}
			}

		}

		// Returns the band with the largest tally, and ties go to the higher band because it is
		// tested first. An empty roster leaves every tally at 0 and returns 9. Example: one
		// 22-year-old with potential 7 (rank07 = 3) and two 27-year-olds with potential 5 (rank05
		// = 4) gives 5.
		return rank09 >= rank07 && rank09 >= rank05 && rank09 >= rank03 && rank09 >= rank01 ? 9
				: rank07 >= rank09 && rank07 >= rank05 && rank07 >= rank03 && rank07 >= rank01 ? 7
				: rank05 >= rank09 && rank05 >= rank07 && rank05 >= rank03 && rank05 >= rank01 ? 5
				: rank03 >= rank09 && rank03 >= rank07 && rank03 >= rank05 && rank03 >= rank01 ? 3 : 1;
	}

	/**
	 * Players without a lineup position (0) are rated at their first position; the others are
	 * rated at the slot they hold. isOpponentToLose is unboxed, so it must not be null.
	 */
	public int getAverageSkillLineup(List<Player> players, Boolean isOpponentToLose) {
		if (players.isEmpty())
			return 0;
		
		int averageSkill = 0;

		Iterator it = players.iterator();
		while (it.hasNext()) {
			Player player = (Player) it.next();

			int playerPosition = player.getLineupPosition();

			averageSkill += playerPosition == 0 ? player.getAverageForPosition(
				player.positionFirst, isOpponentToLose, !isOpponentToLose) : player.getAverageForPosition(
				playerPosition, isOpponentToLose, !isOpponentToLose);
		}

		// Integer division truncates before the conversion: a sum of 301 over 5 players gives 60.
		averageSkill = BlankObj.toInteger(averageSkill / players.size());
		
		return averageSkill;
	}

	public double getBestAveragePlayerByPosition(int position) {
		// Sorts the shared roster in place, then returns the first player in that order whose
		// primary position matches; 40 is the fallback when none does.
		Collections.sort(getPlayers(), new PlayerComparator(1, -1));

		Iterator playersIt = getPlayers().iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			if (player.positionFirst == position) {
				return player.getAverageSkillAll();
			}
		}

		return 40;
	}

	/**
	 * A probe Coach carrying this team is filled by BlankDao.get; if no id comes back, the cache
	 * is reset to null, so each later call queries again until a coach exists.
	 */
	public Coach getCoach() {
		if (coach == null) {
			coach = new Coach(context);
			coach.setTeam(this);

			BlankDao.get(coach);

			if (coach.id == null) {
				coach = null;
			}
		}

		return coach;
	}

	public Player getCoachStarOne() {
		return loadPlayer(coachStarOne);
	}

	public Player getCoachStarThree() {
		return loadPlayer(coachStarThree);
	}

	public Player getCoachStarTwo() {
		return loadPlayer(coachStarTwo);
	}

	/**
	 * Codes matching none of the entries read the game through getGame(), so they require an
	 * AppBaseActivity. With a non-zero game language, the English codes in getColorEn() are tried next.
	 */
	public int getColor() {
		
		if (this == null) {
			return R.color.app_title_background;
		}
		
		// Codes in this first list map to team color resources, and several codes share one
		// resource. Only codes matching none of them reach the game-dependent branches below.
		if ("凯尔特人".equals(code)) {
			return R.color.team_bos;
		} else if ("篮网".equals(code)) {
			return R.color.team_bro;
		} else if ("尼克斯".equals(code)) {
			return R.color.team_nyk;
		} else if ("76人".equals(code)) {
			return R.color.team_phi;
		} else if ("猛龙".equals(code)) {
			return R.color.team_tor;
		} else if ("公牛".equals(code)) {
			return R.color.team_chi;
		} else if ("骑士".equals(code)) {
			return R.color.team_cle;
		} else if ("活塞".equals(code)) {
			return R.color.team_det;
		} else if ("步行者".equals(code)) {
			return R.color.team_ind;
		} else if ("雄鹿".equals(code)) {
			return R.color.team_mil;
		} else if ("老鹰".equals(code)) {
			return R.color.team_atl;
		} else if ("黄蜂".equals(code)) {
			return R.color.team_cha;
		} else if ("热火".equals(code)) {
			return R.color.team_mia;
		} else if ("魔术".equals(code)) {
			return R.color.team_orl;
		} else if ("奇才".equals(code)) {
			return R.color.team_was;
		} else if ("独行侠".equals(code)) {
			return R.color.team_dal;
		} else if ("火箭".equals(code)) {
			return R.color.team_hou;
		} else if ("灰熊".equals(code)) {
			return R.color.team_mem;
		} else if ("鹈鹕".equals(code)) {
			return R.color.team_nor;
		} else if ("马刺".equals(code)) {
			return R.color.team_san;
		} else if ("掘金".equals(code)) {
			return R.color.team_den;
		} else if ("森林狼".equals(code)) {
			return R.color.team_min;
		} else if ("开拓者".equals(code)) {
			return R.color.team_por;
		} else if ("雷霆".equals(code)) {
			return R.color.team_okc;
		} else if ("爵士".equals(code)) {
			return R.color.team_uta;
		} else if ("勇士".equals(code)) {
			return R.color.team_gsw;
		} else if ("快船".equals(code)) {
			return R.color.team_lac;
		} else if ("湖人".equals(code)) {
			return R.color.team_lal;
		} else if ("太阳".equals(code)) {
			return R.color.team_pho;
		} else if ("国王".equals(code)) {
			return R.color.team_sac;
		} else if ("小牛".equals(code)) {
			return R.color.team_dal;
		} else if ("山猫".equals(code)) {
			return R.color.transparent;
		} else if ("超音速".equals(code)) {
			return R.color.team_okc;
		} else if ("子弹".equals(code)) {
			return R.color.team_was;
		} else if ("中国".equals(code)) {
			return R.color.team_hou;
		} else if ("China".equals(code)) {
			return R.color.team_hou;
		} else if (getGame().teamsVer == 1908) {
			return R.color.team_atl + id;
		} else if (Constants.GAME_LANGUAGE != 0) {
			return getColorEn();
		} else {
			return R.color.app_title_background;
		}
	}
	
	/**
	 * Returns the resource id from getColor() plus 256, so it carries the same getGame()
	 * dependency for unmatched codes.
	 */
	public int getColorClearing() {
		return getColor() + 256;
	}
	
	/**
	 * English-code table; unlike getColor() it never calls getGame(), and any unmatched or null
	 * code returns app_title_background.
	 */
	public int getColorEn() {
		
		if (this == null) {
			return R.color.app_title_background;
		}
		
		if ("Celtics".equals(code)) {
			return R.color.team_bos;
		} else if ("Nets".equals(code)) {
			return R.color.team_bro;
		} else if ("Knicks".equals(code)) {
			return R.color.team_nyk;
		} else if ("76ers".equals(code)) {
			return R.color.team_phi;
		} else if ("Raptors".equals(code)) {
			return R.color.team_tor;
		} else if ("Bulls".equals(code)) {
			return R.color.team_chi;
		} else if ("Cavaliers".equals(code)) {
			return R.color.team_cle;
		} else if ("Pistons".equals(code)) {
			return R.color.team_det;
		} else if ("Pacers".equals(code)) {
			return R.color.team_ind;
		} else if ("Bucks".equals(code)) {
			return R.color.team_mil;
		} else if ("Hawks".equals(code)) {
			return R.color.team_atl;
		} else if ("Hornets".equals(code)) {
			return R.color.team_cha;
		} else if ("Heat".equals(code)) {
			return R.color.team_mia;
		} else if ("Magic".equals(code)) {
			return R.color.team_orl;
		} else if ("Wizards".equals(code)) {
			return R.color.team_was;
		} else if ("Mavericks".equals(code)) {
			return R.color.team_dal;
		} else if ("Rockets".equals(code)) {
			return R.color.team_hou;
		} else if ("Grizzlies".equals(code)) {
			return R.color.team_mem;
		} else if ("Pelicans".equals(code)) {
			return R.color.team_nor;
		} else if ("Spurs".equals(code)) {
			return R.color.team_san;
		} else if ("Nuggets".equals(code)) {
			return R.color.team_den;
		} else if ("Timberwolves".equals(code)) {
			return R.color.team_min;
		} else if ("Trail Blazers".equals(code)) {
			return R.color.team_por;
		} else if ("Thunder".equals(code)) {
			return R.color.team_okc;
		} else if ("Jazz".equals(code)) {
			return R.color.team_uta;
		} else if ("Warriors".equals(code)) {
			return R.color.team_gsw;
		} else if ("Clippers".equals(code)) {
			return R.color.team_lac;
		} else if ("Lakers".equals(code)) {
			return R.color.team_lal;
		} else if ("Suns".equals(code)) {
			return R.color.team_pho;
		} else if ("Kings".equals(code)) {
			return R.color.team_sac;
		} else if ("Bobcats".equals(code)) {
			return R.color.transparent;
		} else if ("SuperSonics".equals(code)) {
			return R.color.team_okc;
		} else if ("Bullets".equals(code)) {
			return R.color.team_was;
		} else {
			return R.color.app_title_background;
		}
	}
	
	public Integer getCurrentSalary() {
		// Counts only commitments still under contract: the coach and the players with
		// yearsContract above 0, on top of the salary penalty. Compare getTeamTotalSalary, which
		// counts everyone.
		Integer salary = 0 + this.salaryPenalty;

		// getCoach() is called up to three times here; after a successful load it returns the
		// cached instance, so only the first call can hit storage.
		if (this.getCoach() != null && this.getCoach().yearsContract > 0) {
			salary += this.getCoach().salary;
		}

		Iterator playersIt = this.getPlayers().iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			if (player.yearsContract > 0) {
				salary += player.salary;
			}
		}

		return salary;
	}

	public List<DraftRound> getDraftRounds() {
		if (draftRounds == null) {
			// Cargamos las rondas del draft
			DraftRound draftRound = new DraftRound(context);
			// The probe round carries this team as its filter for BlankDao.getSome.
			draftRound.setTeamUser(this);

			draftRounds = BlankDao.getSome(draftRound);
			Iterator draftRoundsIt = draftRounds.iterator();
			while (draftRoundsIt.hasNext()) {
				draftRound = (DraftRound) draftRoundsIt.next();
				// Each loaded round is pointed back at this instance, so navigation from a round
				// reaches this object and its caches.
				draftRound.setTeamUser(this);
			}
		}
		
		return this.draftRounds;
	}

	public Integer getLastMatchdayPlayed() {
		if (this.lastMatchdayPlayed == null) {
			this.lastMatchdayPlayed = 0;
		}
		
		return lastMatchdayPlayed;
	}

	public League getLeague() {
		// Only a stub is loaded; a null league is returned as null, and a loaded one is returned
		// untouched.
		if (this.league != null && this.league.isNotLoaded()) {
			BlankDao.loadById(this.league);
			
			this.league.setTeam(this);
		}
		
		return this.league;
	}

	/**
	 * Positions are 1 to 5; anything else returns 0. The starter branch returns the stored Integer
	 * as is, while the substitute branch computes 48 minus it and so needs that value set.
	 */
	public Integer getLineupPlayerMinutes(int position, boolean starter) {
		if (starter) {

			if (position == 1) {
				return coachStarterMinutesPointGuard;
			} else if (position == 2) {
				return coachStarterMinutesShootingGuard;
			} else if (position == 3) {
				return coachStarterMinutesSmallForward;
			} else if (position == 4) {
				return coachStarterMinutesPowerForward;
			} else if (position == 5) {
				return coachStarterMinutesCenter;
			}
		} else {
			if (position == 1) {
				return 48 - coachStarterMinutesPointGuard;
			} else if (position == 2) {
				return 48 - coachStarterMinutesShootingGuard;
			} else if (position == 3) {
				return 48 - coachStarterMinutesSmallForward;
			} else if (position == 4) {
				return 48 - coachStarterMinutesPowerForward;
			} else if (position == 5) {
				return 48 - coachStarterMinutesCenter;
			}
		}

		return 0;
	}

	/**
	 * Resolves slots through the lazy getters, so stubs come back as roster instances, or null if
	 * they are no longer on the roster.
	 */
	public Player getLineupPlayerPosition(int position, boolean starter) {
		if (starter) {

			if (position == 1) {
				return getLineupStarterPointGuard();
			} else if (position == 2) {
				return getLineupStarterShootingGuard();
			} else if (position == 3) {
				return getLineupStarterSmallForward();
			} else if (position == 4) {
				return getLineupStarterPowerForward();
			} else if (position == 5) {
				return getLineupStarterCenter();
			}
		} else {
			if (position == 1) {
				return getLineupSubstitutePointGuard();
			} else if (position == 2) {
				return getLineupSubstituteShootingGuard();
			} else if (position == 3) {
				return getLineupSubstituteSmallForward();
			} else if (position == 4) {
				return getLineupSubstitutePowerForward();
			} else if (position == 5) {
				return getLineupSubstituteCenter();
			}
		}

		return null;
	}

	public Player getLineupStarterCenter() {
		return loadPlayer(lineupStarterCenter);
	}

	public Player getLineupStarterPointGuard() {
		return loadPlayer(lineupStarterPointGuard);
	}

	public Player getLineupStarterPowerForward() {
		
		return loadPlayer(lineupStarterPowerForward);
	}

	public Player getLineupStarterShootingGuard() {
		return loadPlayer(lineupStarterShootingGuard);
	}

	public Player getLineupStarterSmallForward() {
		return loadPlayer(lineupStarterSmallForward);
	}

	public Player getLineupSubstituteCenter() {
		return loadPlayer(lineupSubstituteCenter);
	}

	public Player getLineupSubstitutePointGuard() {
		return loadPlayer(lineupSubstitutePointGuard);
	}

	public Player getLineupSubstitutePowerForward() {
		return loadPlayer(lineupSubstitutePowerForward);
	}

	public Player getLineupSubstituteShootingGuard() {
		return loadPlayer(lineupSubstituteShootingGuard);
	}

	public Player getLineupSubstituteSmallForward() {
		return loadPlayer(lineupSubstituteSmallForward);
	}

	public MatchResult getMatchResult() {
		// The cache starts as an empty MatchResult built from the context, so callers never
		// receive null.
		if (matchResult == null) {
			matchResult = new MatchResult(context);
		}
		
		return matchResult;
	}

	public Boolean getMoreInjuries() {
		int injuries = 0;
		// Counts players whose stateInjury equals 0 and reports true only when that count exceeds
		// 12.
		for (Player player : getPlayers()) {
			if (player.stateInjury == 0) {
				injuries++;
			}
		}

		return injuries > 12;
	}

	/**
	 * Index i holds coverage for position i + 1: a primary position adds 1 and a secondary adds
	 * 0.75. A point guard listing shooting guard as second gives [1, 0.75, 0, 0, 0].
	 */
	public double[] getNumOfPlayersForPositions() {
		double[] positions = new double[5];

		positions[0] = 0; positions[1] = 0; positions[2] = 0; positions[3] = 0; positions[4] = 0;

		Iterator playersIt = getPlayers().iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			positions[0] += player.positionFirst == 1 ? 1 : player.positionSecond == 1 ? 0.75 : 0;
			positions[1] += player.positionFirst == 2 ? 1 : player.positionSecond == 2 ? 0.75 : 0;
			positions[2] += player.positionFirst == 3 ? 1 : player.positionSecond == 3 ? 0.75 : 0;
			positions[3] += player.positionFirst == 4 ? 1 : player.positionSecond == 4 ? 0.75 : 0;
			positions[4] += player.positionFirst == 5 ? 1 : player.positionSecond == 5 ? 0.75 : 0;
		}

		return positions;
	}

	public List<Player> getPlayers() {
		// Loads only once the team has an id; before that this returns null, and callers that
		// iterate the result will throw.
		if (players == null && id != null) {
			Player player = new Player(context);
			player.setTeam(this);
	
			players = BlankDao.getSome(player);
			
			Iterator<Player> playersIt = players.iterator();
			while (playersIt.hasNext()) {
				player = playersIt.next();
								
				// Re-links each loaded player to this instance so stubs compare against, and
				// navigate back to, the same team object.
				player.setTeam(this);
			}
		}
		return players;
	}

	public List<Player> getPlayersOfPosition(int position) {
		List<Player> playersPos = new ArrayList<Player>();

		Iterator playersIt = getPlayers().iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			// A player matching on both first and second position is added once.
			if (player.positionFirst == position || player.positionSecond == position) {
				playersPos.add(player);
			}
		}

		return playersPos;
	}

	public List<Player> getRest() {
		List<Player> rest = new ArrayList<Player>();

		if (getPlayers() != null) {
			// Sorts the shared roster in place; the loop then keeps the players equal to none of
			// the ten lineup slots, preserving that sorted order.
			Collections.sort(getPlayers(), new PlayerComparator(32, -1));

			Iterator playersIt = getPlayers().iterator();
			while (playersIt.hasNext()) {
				Player player = (Player) playersIt.next();

				if (!player.equals(getLineupStarterPointGuard()) && !player.equals(getLineupStarterShootingGuard())
						&& !player.equals(getLineupStarterSmallForward())
						&& !player.equals(getLineupStarterPowerForward()) && !player.equals(getLineupStarterCenter())
						&& !player.equals(getLineupSubstitutePointGuard())
						&& !player.equals(getLineupSubstituteShootingGuard())
						&& !player.equals(getLineupSubstituteSmallForward())
						&& !player.equals(getLineupSubstitutePowerForward())
						&& !player.equals(getLineupSubstituteCenter())) {
					rest.add(player);
				}
			}
		}

		return rest;
	}

	public String getShortName() {
		// Takes the first two characters uppercased with the default locale; a null name throws.
		return name.length() > 2 ? name.substring(0, 2).toUpperCase() : name.toUpperCase();
	}

	/**
	 * Collects starters in position order 1 to 5 and skips empty or unresolvable slots, so the
	 * list can hold fewer than five.
	 */
	public List<Player> getStarters() {
		List<Player> starters = new ArrayList<Player>();

		if (getLineupStarterPointGuard() != null) {
			starters.add(getLineupStarterPointGuard());
		}
		if (getLineupStarterShootingGuard() != null) {
			starters.add(getLineupStarterShootingGuard());
		}
		if (getLineupStarterSmallForward() != null) {
			starters.add(getLineupStarterSmallForward());
		}
		if (getLineupStarterPowerForward() != null) {
			starters.add(getLineupStarterPowerForward());
		}
		if (getLineupStarterCenter() != null) {
			starters.add(getLineupStarterCenter());
		}

		return starters;
	}

	public List<Player> getSubstitutes() {
		List<Player> substitutes = new ArrayList<Player>();

		if (getLineupSubstitutePointGuard() != null) {
			substitutes.add(getLineupSubstitutePointGuard());
		}
		if (getLineupSubstituteShootingGuard() != null) {
			substitutes.add(getLineupSubstituteShootingGuard());
		}
		if (getLineupSubstituteSmallForward() != null) {
			substitutes.add(getLineupSubstituteSmallForward());
		}
		if (getLineupSubstitutePowerForward() != null) {
			substitutes.add(getLineupSubstitutePowerForward());
		}
		if (getLineupSubstituteCenter() != null) {
			substitutes.add(getLineupSubstituteCenter());
		}

		return substitutes;
	}

	/**
	 * Unlike getCurrentSalary, this counts the coach and every player regardless of contract
	 * years, then adds the salary penalty.
	 */
	public int getTeamTotalSalary() {

		int salary = 0;

		Coach coach = getCoach();
		if (coach != null) {
			salary += coach.salary;
		}

		Iterator playersIt = getPlayers().iterator();
		while (playersIt.hasNext()) {
			Player player = (Player) playersIt.next();

			salary += player.salary;
		}

		salary += salaryPenalty;

		return salary;
	}

	public Player getWaivedPlayer() {
		// A stub is filled in place by id; there is no roster lookup here, unlike the lineup
		// getters.
		if (waivedPlayer != null && waivedPlayer.isNotLoaded()) {
			BlankDao.loadById(waivedPlayer);
		}
		
		return waivedPlayer;
	}

	public int getWeakerPosition() {
		int weakPosition = 0;
		double minPos = 100;

		double[] positions = getNumOfPlayersForPositions();

		// Indices into positions; shuffled so ties are broken randomly
		List<Integer> list = new ArrayList<Integer>();
		list.add(0);
		list.add(1);
		list.add(2);
		list.add(3);
		list.add(4);
		// Ties on the minimum therefore go to whichever tied index is visited first in the
		// shuffled order.
		Collections.shuffle(list);

		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			int i = (Integer) iterator.next();

			// minPos starts at 100, above any realistic coverage, so the first visited index
			// always sets a candidate.
			if (positions[i] < minPos) {
				weakPosition = i + 1;
				minPos = positions[i];
			}
		}

		// A position is reported (1 to 5) only when its coverage is below 2.5. Coverage [3, 2,
		// 1.75, 3, 2.75] returns 3, while all values at 2.5 or above return 0.
		return minPos < 2.5 ? weakPosition : 0;
	}

	/**
	 * Clears the roster cache so the next getPlayers() reloads from storage.
	 */
	public void resetPlayers() {
		this.players = null;
	}

	public void setCoach(Coach coach) {
		this.coach = coach;
	}

	public void setCoachStarOne(Player coachStarOne) {
		this.coachStarOne = coachStarOne;
	}

	public void setCoachStarThree(Player coachStarThree) {
		this.coachStarThree = coachStarThree;
	}

	public void setCoachStarTwo(Player coachStarTwo) {
		this.coachStarTwo = coachStarTwo;
	}


	public void setLastMatchdayPlayed(Integer lastMatchdayPlayed) {
		this.lastMatchdayPlayed = lastMatchdayPlayed;
	}

	public void setLeague(League league) {
		this.league = league;
	}

	public void setLineupPlayersMinutes(Integer position, Integer minutes) {

		// A null value defaults to 36 minutes, which leaves 12 for the substitute. Positions
		// outside 1 to 5 are ignored, and a null position throws on unboxing.
		if (minutes == null) {
			minutes = 36;
		}

		if (position == 1) {
			coachStarterMinutesPointGuard = minutes;
		} else if (position == 2) {
			coachStarterMinutesShootingGuard = minutes;
		} else if (position == 3) {
			coachStarterMinutesSmallForward = minutes;
		} else if (position == 4) {
			coachStarterMinutesPowerForward = minutes;
		} else if (position == 5) {
			coachStarterMinutesCenter = minutes;
		}
	}

	public void setLineupStarterCenter(Player lineupStarterCenter) {
		this.lineupStarterCenter = lineupStarterCenter;
	}

	public void setLineupStarterPointGuard(Player lineupStarterPointGuard) {
		this.lineupStarterPointGuard = lineupStarterPointGuard;
	}

	public void setLineupStarterPowerForward(Player lineupStarterPowerForward) {
		this.lineupStarterPowerForward = lineupStarterPowerForward;
	}

	public void setLineupStarterShootingGuard(Player lineupStarterShootingGuard) {
		this.lineupStarterShootingGuard = lineupStarterShootingGuard;
	}

	public void setLineupStarterSmallForward(Player lineupStarterSmallForward) {
		this.lineupStarterSmallForward = lineupStarterSmallForward;
	}

	public void setLineupSubstituteCenter(Player lineupSubstituteCenter) {
		this.lineupSubstituteCenter = lineupSubstituteCenter;
	}

	public void setLineupSubstitutePointGuard(Player lineupSubstitutePointGuard) {
		this.lineupSubstitutePointGuard = lineupSubstitutePointGuard;
	}

	public void setLineupSubstitutePowerForward(Player lineupSubstitutePowerForward) {
		this.lineupSubstitutePowerForward = lineupSubstitutePowerForward;
	}

	public void setLineupSubstituteShootingGuard(Player lineupSubstituteShootingGuard) {
		this.lineupSubstituteShootingGuard = lineupSubstituteShootingGuard;
	}

	public void setLineupSubstituteSmallForward(Player lineupSubstituteSmallForward) {
		this.lineupSubstituteSmallForward = lineupSubstituteSmallForward;
	}

	public void setMatchResult(MatchResult matchResult) {
		this.matchResult = matchResult;
	}

	public void setWaivedPlayer(Player waivedPlayer) {
		this.waivedPlayer = waivedPlayer;
	}

	/**
	 * Lists starters, substitutes and the rest under Spanish headings; building the rest section
	 * sorts the roster in place as a side effect.
	 */
	@Override
	public String toString() {

		String text = "";

		text += "Titulares:\n";
		Iterator startersIt = getStarters().iterator();
		while (startersIt.hasNext()) {
			Player player = (Player) startersIt.next();

			text += player.toString() + "\n";
		}
		text += "Reservas:\n";
		Iterator substitutesIt = getSubstitutes().iterator();
		while (substitutesIt.hasNext()) {
			Player player = (Player) substitutesIt.next();

			text += player.toString() + "\n";
		}
		text += "Rest:\n";
		Iterator restIt = getRest().iterator();
		while (restIt.hasNext()) {
			Player player = (Player) restIt.next();

			text += player.toString() + "\n";
		}

		return text;
	}

	public void updateSalaryCap(Integer salaryCap) {
		// Clamps the value into range: anything below SALARY_CAP_MIN is stored as the minimum and
		// anything above SALARY_CAP_MAX as the maximum. A null argument throws on unboxing.
		if (salaryCap < Constants.SALARY_CAP_MIN) {
			this.salaryCap = Constants.SALARY_CAP_MIN;
		} else if (salaryCap > Constants.SALARY_CAP_MAX) {
			this.salaryCap = Constants.SALARY_CAP_MAX;
		} else {
			this.salaryCap = salaryCap;
		}
	}
}
