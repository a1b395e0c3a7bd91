/*
 * Holds the game's shared configuration as static fields of one class. Fixed integer and string
 * codes cover menu items, preferences, skills, calendar matchdays, positions, news, tactics and
 * salary caps, while mutable statics hold the chosen rosters, start season, season label,
 * language, rookie lists and the 30 team display names. The new-game handlers rostersChoice,
 * specialRookieChoice and languageChoice turn a selected radio button id into those statics, and
 * seasonWrite formats the season label. changeTeamName rebuilds every team name slot from the
 * Game's language and teamsVer by running reset and override setters in a fixed order.
 * loadRostersRookie fills four rookie lists from raw resources once, until releaseRostersRookie
 * clears them.
 */
package com.welrimex.bm17.model;

import android.content.res.Resources;

import com.welrimex.bm17.model.core.ManagerCreate;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm2020sh.R;

import java.util.List;

/**
 * 常量类
 */
public class Constants {
	
	/* ACHIEVEMENTS */
    public static int BEGIN_SEASON = 2023;	    // 开始赛季
	/**
	 * Stays empty until seasonWrite runs, which stores the label of the season that ends in the
	 * given year, e.g. 2024 becomes "2023-2024".
	 */
	public static String CURRENT_SEASON = "";	// 当前赛季
	
	/* DLC */
	public static int ROSTERS_NUM = 1;				// 使用那组名单
	/**
	 * Raw Lists filled by loadRostersRookie from raw resources and set back to null by
	 * releaseRostersRookie; a null value here is the signal that the lists still have to be
	 * loaded.
	 */
	public static List ROSTERS_ROOKIE_01 = null;	// 新秀名单
	public static List ROSTERS_ROOKIE_02 = null;	// 新秀名单
	public static List ROSTERS_ROOKIE_03 = null;	// 新秀名单
	public static List ROSTERS_ROOKIE_04 = null;	// 新秀名单
	public static List ROSTERS_ROOKIE_05 = null;	// 新秀名单
	/**
	 * Written only by specialRookieChoice, which stores 1 for the first option or an unknown id, 2
	 * to 4 for the next three options, and 0 for the fifth.
	 */
	public static int SPECIAL_ROOKIES_NUM = 0;		// 特殊新秀数量（0 - 4）
	
	/* COMMON */
	public static int GAME_LANGUAGE = 0;	   // 语言包
	
	/* ITEM - HOME */
	public static final int ITEM_NONE = 0;
	/**
	 * Item ids are grouped in blocks of ten (home 1-7, management 10-14, market 20-26, top 30-33,
	 * statistics 40-43, others 50-52), so no two items share a value and a single int is enough to
	 * name any of them.
	 */
	public static final int ITEM_PLAY_DAY = 1;
	public static final int ITEM_PLAY_WEEK = 2;
	public static final int ITEM_PLAY_MONTH = 3;
	public static final int ITEM_PLAY_PLAYOFFS_INI = 4;
	public static final int ITEM_PLAY_PLAYOFFS_ROUND = 5;
	public static final int ITEM_PLAY_ANALIZE_OPPONENT = 6;
	public static final int ITEM_PLAY_ANALIZE_TEAM = 7;
	/* GAME - VALUES */
	public static final String ITEM_GAME_ANALIZE_OTHER_OBJ = "ITEM_GAME_ANALIZE_OTHER_OBJ";
	/* MANAGEMENT */
	public static final int ITEM_MANAGEMENT_TEAM = 10;
	/**
	 * Management items start a new block at 10; a new item in any group should take a free value
	 * inside its own block so the groups stay apart.
	 */
	public static final int ITEM_MANAGEMENT_PLAYER = 11;
	public static final int ITEM_MANAGEMENT_CLASSIFICATION = 12;
	public static final int ITEM_MANAGEMENT_CALENDAR = 13;
	public static final int ITEM_MANAGEMENT_NEWS = 14;
	/* MARKET */
	public static final int ITEM_MARKET_PLAYER_OFFERS = 20;
	public static final int ITEM_MARKET_TEAM_OFFERS = 21;
	public static final int ITEM_MARKET_RENEWAL = 22;
	public static final int ITEM_MARKET_DRAFT = 23;
	public static final int ITEM_MARKET_FREE_AGENTS = 24;
	public static final int ITEM_MARKET_TRADES = 25;
	public static final int ITEM_MARKET_FINANCES = 26;
	/* STATISTICS */
	public static final int ITEM_STATISTICS_PLAYERS = 40;
	public static final int ITEM_STATISTICS_SOPHOMORE = 41;
	public static final int ITEM_STATISTICS_ROOKIES = 42;
	public static final int ITEM_STATISTICS_WINNERS = 43;
	/* TOP */
	public static final int ITEM_TOP_PLAYERS = 30;
	public static final int ITEM_TOP_SOPHOMORE = 31;
	public static final int ITEM_TOP_ROOKIES = 32;
	public static final int ITEM_TOP_COACHES = 33;
	/* OTHERS */
	public static final int ITEM_OTHER_EXIT = 50;
	public static final int ITEM_OTHER_ACHIEVEMENTS = 51;
	public static final int ITEM_OTHER_GUIDE = 52;
	/* SHARED PREFERENCES */
	public static final String PREFERENCE_CALENDAR_MATCH = "PREFERENCE_CALENDAR_MATCH";
	/**
	 * Each preference key's string is the same as its constant name, so the stored key can be read
	 * back and matched to the constant by eye.
	 */
	public static final String PREFERENCE_PLAYER_ORDER_TYPE = "PREFERENCE_PLAYER_ORDER_TYPE";
	public static final String PREFERENCE_PLAYER_ORDER_BY = "PREFERENCE_PLAYER_ORDER_BY";
	public static final String PREFERENCE_PLAYERS_FILTER = "PREFERENCE_PLAYERS_FILTER";
	public static final String PREFERENCE_STATISTICS_ORDER_TYPE = "PREFERENCE_STATISTICS_ORDER_TYPE";
	public static final String PREFERENCE_STATISTICS_ORDER_BY = "PREFERENCE_STATISTICS_ORDER_BY";
	public static final String PREFERENCE_STATISTICS_FILTER = "PREFERENCE_STATISTICS_FILTER";
	public static final String PREFERENCE_LAST_ADD = "PREFERENCE_LAST_ADD";

	/* PLAYER - SKILLS */
    public static final int SKILL_SEEKBAR_VALUE = 98;
    /**
     * Bounds of the skill scale, MIN 40, MED 70 and MAX 99; the BASE values 0, 10 and 20 form a
     * separate scale of their own.
     */
    public static final int SKILL_MIN_VALUE = 40;
    public static final int SKILL_MED_VALUE = 70;
    public static final int SKILL_MAX_VALUE = 99;
    public static final int SKILL_BASE_MIN = 0;
    public static final int SKILL_BASE_MED = 10;
    public static final int SKILL_BASE_MAX = 20;
    /**
     * Skill codes run 1 to 11 with no gaps, but they are not declared in value order (BLOCK is 2,
     * STEAL is 3), so a new skill must be checked against every existing value rather than the one
     * above it.
     */
    public static final int SKILL_PHYSIQUE = 1;
    public static final int SKILL_STEAL = 3;
    public static final int SKILL_BLOCK = 2;
    public static final int SKILL_REBOUND = 4;
    public static final int SKILL_PASS = 5;
    public static final int SKILL_SHOT_INT = 6;
    public static final int SKILL_SHOT_EXT = 7;
    public static final int SKILL_SHOT_FRE = 8;
    public static final int SKILL_DEF = 9;
    public static final int SKILL_ATT = 10;
    public static final int SKILL_ALL = 11;

    /* PLAYER - PROGRESS */
    public static final int NUM_PLAYERS_MIN_STATE_OK = 12;
    /**
     * Playoff labels are the conference letter alone, or the letter followed by a seed from 1 to
     * 8, giving 16 seeded labels in all.
     */
    public static final String TEAM_PLAYOFFS_EAST = "E";
    public static final String TEAM_PLAYOFFS_WEST = "W";
    public static final String TEAM_PLAYOFFS_E1 = "E1";
    public static final String TEAM_PLAYOFFS_E2 = "E2";
    public static final String TEAM_PLAYOFFS_E3 = "E3";
    public static final String TEAM_PLAYOFFS_E4 = "E4";
    public static final String TEAM_PLAYOFFS_E5 = "E5";
    public static final String TEAM_PLAYOFFS_E6 = "E6";
    public static final String TEAM_PLAYOFFS_E7 = "E7";
    public static final String TEAM_PLAYOFFS_E8 = "E8";
    public static final String TEAM_PLAYOFFS_W1 = "W1";
    public static final String TEAM_PLAYOFFS_W2 = "W2";
    public static final String TEAM_PLAYOFFS_W3 = "W3";
    public static final String TEAM_PLAYOFFS_W4 = "W4";
    public static final String TEAM_PLAYOFFS_W5 = "W5";
    public static final String TEAM_PLAYOFFS_W6 = "W6";
    public static final String TEAM_PLAYOFFS_W7 = "W7";
    public static final String TEAM_PLAYOFFS_W8 = "W8";
    /**
     * Codes for the four exhibition teams; like the playoff labels, they are short strings and not
     * ints.
     */
    public static final String TEAM_AS_EAST = "ASE";
    public static final String TEAM_AS_WEST = "ASW";
    public static final String TEAM_AS_ROOKIES = "ASR";
    public static final String TEAM_AS_SOPHOMORE = "ASS";


    /* POTENTIAL */
    public static final int POTENTIAL_MAX = 9;
    public static final int POTENTIAL_HIG = 7;
    public static final int POTENTIAL_MED = 5;
    public static final int POTENTIAL_LOW = 3;
    public static final int POTENTIAL_MIN = 1;
    public static final int POTENTIAL_LEGEND = 11;

    /* AI - SALARY */
    public static final int COACH_AGE_MAX = 65;
    public static final int COACH_AGE_MIN = 41;
    public static final int AVERAGE_NUM_FIRST = 3;
    public static final int AVERAGE_VALUE_FIRST = 10;
    public static final int AVERAGE_NUM_SECOND = 6;
    public static final int AVERAGE_VALUE_SECOND = 5;
    public static final int AVERAGE_NUM_THIRD = 10;
    public static final int AVERAGE_VALUE_THIRD = 2;
    public static final int AVERAGE_VALUE_FOURTH = 0;

    /* SALARY */
    public static final int SALARY_MIN = 1500000;
    public static final int SALARY_CORRECTOR = 400;
    public static final int SALARY_MULTIPLIER = 20;
    public static final int SALARY_AGE_CORRECTOR = 40;

    /* CAREERS PLAYER - PLAYER STATS */
    public static final int NUMBER_TOP = 50;

    /* SMALL LEAGUE*/
    public static final int CONFERENCE_EAST = 1;
    public static final int CONFERENCE_WEST = 2;
    public static final int DIVISION_E1 = 1;
    public static final int DIVISION_E2 = 2;
    public static final int DIVISION_E3 = 3;
    public static final int DIVISION_W1 = 4;
    public static final int DIVISION_W2 = 5;
    public static final int DIVISION_W3 = 6;
    public static final String TEAM_SL_TEAM_A = "SLA";
    public static final String TEAM_SL_TEAM_B = "SLB";

    /* CALENDAR */
    public static final int MATCHDAY_SEASON_INI = 1;			// LIGA REGULAR
    public static final int MATCHDAY_PLAYOFFS_INI = 167;
    public static final int MATCHDAY_PLAYOFFS_CONFERENCE = 197;
    public static final int MATCHDAY_PLAYOFFS_SEMIS = 182;
    public static final int MATCHDAY_PLAYOFFS_FINAL = 212;
    public static final int MATCHDAY_PLAYOFFS_FINISH = 230;
    public static final int MATCHDAY_ALL_STAR_FINISH = 93;      // PRE - ALL STAR
    public static final int MATCHDAY_ALL_STAR_INI = 229;
    public static final int MATCHDAY_RENEWALS = 228; 			// INTER TEMPORADA
    public static final int MATCHDAY_DRAFT_ROUND_ONE = 229;
    /**
     * Defined as MATCHDAY_PLAYOFFS_FINISH, so it is 230 and moves with that value; it is a static
     * final int built from a constant expression, so other classes compile its value in and must
     * be rebuilt after a change.
     */
    public static final int MATCHDAY_DRAFT_ROUND_TWO = MATCHDAY_PLAYOFFS_FINISH;
    public static final int MATCHDAY_FREE_AGENTS = 231;
    public static final int MATCHDAY_SEASON_FINISH = 232;    // FINAL SEASON
    /**
     * Match type codes 1 to 4, each unique.
     */
    public static final int MATCH_LEAGUE = 1;
    public static final int MATCH_PLAYOFFS = 2;
    public static final int MATCH_ALL_STAR = 3;
    public static final int MATCH_DRAFT = 4;

    /* Position */
    public static final int POSITION_NULL = 0;
    public static final int POSITION_POINT_GUARD = 1;
    public static final int POSITION_SHOOTING_GUARD = 2;
    public static final int POSITION_SMALL_FORWARD = 3;
    public static final int POSITION_POWER_FORWARD = 4;
    public static final int POSITION_CENTER = 5;

    // PLAYOFFS
    public static final int PLAYOFFS_CONFERENCE = 8;
    public static final int PLAYOFFS_SEMIS = 4;
    public static final int PLAYOFFS_FINAL = 12;
    public static final int PLAYOFFS_CHAMPION = 16;

    // DRAFT
    public static final int DRAFT_PLAYERS_BY_POSITION = 15;
    public static final int DRAFT_SPECIAL_PLAYER_BONO = 1;
    public static final int DRAFT_SPECIAL_PLAYER_PERCENT = 50;

    /* NEWS */
    public static final int NEWS_ADVICE = 1;
    public static final int NEWS_DECLINE = 2;
    public static final int NEWS_IMPROVE = 3;
    public static final int NEWS_INFO = 4;
    public static final int NEWS_INJURED = 5;
    public static final int NEWS_MATCH_LOST = 6;
    public static final int NEWS_MATCH_OTHER = 7;
    public static final int NEWS_MATCH_WON = 8;
    public static final int NEWS_PERF_BAD = 9;
    public static final int NEWS_PERF_GOOD = 10;
    public static final int NEWS_PLAYOFFS = 11;
    public static final int NEWS_RECOVERY = 12;
    public static final int NEWS_TRADE = 13;
    public static final int NEWS_TROPHY = 14;

    /* PLAYER - STATE */
    public static final int PLAYER_STATE_OK = 0;
    public static final int PLAYER_STATE_DAMAGE_MIN = 80;
    public static final int PLAYER_STATE_DAMAGE_MED = 95;
    public static final int PLAYER_STATE_DAMAGE_MAX = 99;
	
	/* TACTICS */
    public static final int TACTIC_TOTAL_MINUTES = 48;
    public static final int TACTIC_STARTER_MINUTES_DIV = 2;
    public static final int TACTIC_STARTER_MINUTES_MIN = 26;
    public static final int TACTIC_STARTER_MINUTES_MED = 35;
    public static final int TACTIC_STARTER_MINUTES_MAX = 44;
    public static final int TACTIC_STAR_ONE = 1;
    public static final int TACTIC_STAR_TWO = 2;
    /**
     * Each SEEKBAR_VALUE equals its MAX minus its MIN, e.g. 45 - 35 = 10 for the shot percentages
     * and 2 - (-2) = 4 for the tech settings, so a change to a bound should also change the
     * matching seekbar value.
     */
    public static final int TACTIC_SHOT_INT_PERCENT_SEEKBAR_VALUE = 10;
    public static final int TACTIC_SHOT_INT_PERCENT_MIN = 35;
    public static final int TACTIC_SHOT_INT_PERCENT_MAX = 45;
    public static final int TACTIC_SHOT_TRIPLE_PERCENT_SEEKBAR_VALUE = 10;
    public static final int TACTIC_SHOT_TRIPLE_PERCENT_MIN = 35;
    public static final int TACTIC_SHOT_TRIPLE_PERCENT_MAX = 45;
    public static final int TACTIC_TECH_LEVEL_SEEKBAR_VALUE = 4;
    public static final int TACTIC_TECH_LEVEL_MIN = -2;
    public static final int TACTIC_TECH_LEVEL_MAX = 2;
    public static final int TACTIC_TECH_DEV_SEEKBAR_VALUE = 4;
    public static final int TACTIC_TECH_DEV_MIN = -2;
    public static final int TACTIC_TECH_DEV_MAX = 2;

    /* PLAYER GENERATOR */
    public static final int SKILL_MIN_ENERGY = 10;
    public static final int NUM_PLAYERS_MIN_IN_TEAM = 13;
    public static final int NUM_PLAYERS_MAX_IN_TEAM = 18;

    /* CONDITIONING */
    public static final int TEAM_TYPE_CONTENDER = 1;
    public static final int TEAM_TYPE_UPCOMING = 2;
    public static final int TEAM_TYPE_TANKER = 3;
	
	/* GAME */
    public static final String TEAM_SHORT_E1_T1 = "BOS";
    public static final String TEAM_SHORT_E1_T2 = "BKN";
    public static final String TEAM_SHORT_E1_T3 = "NYK";
    public static final String TEAM_SHORT_E1_T4 = "PHI";
    public static final String TEAM_SHORT_E1_T5 = "TOR";
    public static final String TEAM_SHORT_E2_T1 = "CHI";
    public static final String TEAM_SHORT_E2_T2 = "CLE";
    public static final String TEAM_SHORT_E2_T3 = "DET";
    public static final String TEAM_SHORT_E2_T4 = "IND";
    public static final String TEAM_SHORT_E2_T5 = "MIL";
    public static final String TEAM_SHORT_E3_T1 = "ATL";
    public static final String TEAM_SHORT_E3_T2 = "CHA";
    public static final String TEAM_SHORT_E3_T3 = "MIA";
    public static final String TEAM_SHORT_E3_T4 = "ORL";
    public static final String TEAM_SHORT_E3_T5 = "WAS";
    public static final String TEAM_SHORT_W1_T1 = "DAL";
    public static final String TEAM_SHORT_W1_T2 = "HOU";
    public static final String TEAM_SHORT_W1_T3 = "MEM";
    public static final String TEAM_SHORT_W1_T4 = "NOP";
    public static final String TEAM_SHORT_W1_T5 = "SAN";
    public static final String TEAM_SHORT_W2_T1 = "DEN";
    public static final String TEAM_SHORT_W2_T2 = "MIN";
    public static final String TEAM_SHORT_W2_T3 = "POR";
    public static final String TEAM_SHORT_W2_T4 = "OKC";
    public static final String TEAM_SHORT_W2_T5 = "UTA";
    public static final String TEAM_SHORT_W3_T1 = "GSW";
    public static final String TEAM_SHORT_W3_T2 = "LAC";
    public static final String TEAM_SHORT_W3_T3 = "LAL";
    public static final String TEAM_SHORT_W3_T4 = "PHX";
    public static final String TEAM_SHORT_W3_T5 = "SAC";

	/**
	 * The display names are not final, because changeTeamName and its setters rewrite them for the
	 * process's lifetime; the initial values here match what defaultTeamNameNba restores.
	 */
	public static String TEAM_E1_T1 = "凯尔特人";			// Boston Celtics
	public static String TEAM_E1_T2 = "篮网";			    // Brooklyn Nets
	public static String TEAM_E1_T3 = "尼克斯";			// New York Knicks
	public static String TEAM_E1_T4 = "76人";			    // Philadelphia 76ers
	public static String TEAM_E1_T5 = "猛龙";    // Toronto Raptors

	public static String TEAM_E2_T1 = "公牛";        // Chicago Bulls
	public static String TEAM_E2_T2 = "骑士";     // Cleveland Cavaliers
	public static String TEAM_E2_T3 = "活塞";     // Detroit Pistons
	public static String TEAM_E2_T4 = "步行者";         // Indiana Pacers
	public static String TEAM_E2_T5 = "雄鹿";	 // Milwaukee Bucks

	public static String TEAM_E3_T1 = "老鹰";         // Atlanta Hawks
	public static String TEAM_E3_T2 = "黄蜂";      // Charlotte Hornets
	public static String TEAM_E3_T3 = "热火";         // Miami Heat
	public static String TEAM_E3_T4 = "魔术";   // Orlando Magic
	public static String TEAM_E3_T5 = "奇才";        // Washington Wizards

	public static String TEAM_W1_T1 = "独行侠";           // Dallas Mavericks
	public static String TEAM_W1_T2 = "火箭";          // Houston Rockets
	public static String TEAM_W1_T3 = "灰熊";      // Memphis Grizzlies
	public static String TEAM_W1_T4 = "鹈鹕";	 // New Orleans Pelicans
	public static String TEAM_W1_T5 = "马刺";      // San Antonio Spurs

	public static String TEAM_W2_T1 = "掘金";         // Denver Nuggets
	public static String TEAM_W2_T2 = "森林狼";      // Minnesota Timberwolves
	public static String TEAM_W2_T3 = "开拓者";    // Portland Trail Blazers
	public static String TEAM_W2_T4 = "雷霆";  // Oklahoma City Thunder
	public static String TEAM_W2_T5 = "爵士";            // Utah Jazz

	public static String TEAM_W3_T1 = "勇士";  // Golden State Warriors
	public static String TEAM_W3_T2 = "快船";      // Los Angeles Clippers
	public static String TEAM_W3_T3 = "湖人";        // Los Angeles Lakers
	public static String TEAM_W3_T4 = "太阳";       // Phoenix Suns
	public static String TEAM_W3_T5 = "国王";        // Sacramento Kings
	
	/**
	 * Game mode identifiers stored as strings.
	 */
	public static String GAME_MODE_BASIC = "BASIC_MODE";
	public static String GAME_MODE_ENDLESS = "ENDLESS_MODE";
	public static String GAME_MODE_FANTASY = "FANTASY_MODE";
	public static String GAME_MODE_CAREER = "CAREER_MODE";
	
	/**
	 * Boxed Integer constants are not compile-time constants, so unlike the int codes they are
	 * read at run time. Every cap here is 500,000,000, and the PLUS and EXTRA amounts are 0.
	 */
	public static final Integer SALARY_CAP_FANTASY = 500000000;
	public static final Integer SALARY_CAP_MIN = 500000000;
	public static final Integer SALARY_CAP_MED = 500000000;
	public static final Integer SALARY_CAP_MAX = 500000000;
	public static final Integer SALARY_CAP_PLUS = 0;
	public static final Integer SALARY_CAP_EXTRA = 0;
	/**
	 * There is one cap per team slot, using the same E/W, division and team numbering as the name
	 * fields.
	 */
	public static final Integer SALARY_CAP_TEAM_E1_T1 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E1_T2 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E1_T3 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E1_T4 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E1_T5 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E2_T1 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E2_T2 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E2_T3 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E2_T4 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E2_T5 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E3_T1 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E3_T2 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E3_T3 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E3_T4 = 500000000;
	public static final Integer SALARY_CAP_TEAM_E3_T5 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W1_T1 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W1_T2 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W1_T3 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W1_T4 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W1_T5 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W2_T1 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W2_T2 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W2_T3 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W2_T4 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W2_T5 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W3_T1 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W3_T2 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W3_T3 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W3_T4 = 500000000;
	public static final Integer SALARY_CAP_TEAM_W3_T5 = 500000000;

    /**
     * 根据版本号改变球队的名称
     */
    public static void changeTeamName(Game game) {
        // The Chinese defaults are restored before the version overrides, because the fields are
        // static and would otherwise keep names from an earlier call. For example, with teamsVer
        // 2008 and language 0, the slots end up as the defaults with E3_T2, W1_T1 and W1_T4
        // replaced.
        defaultTeamNameNba(game);
        changeTeamNameNba(game);

        // A non-zero language overwrites every slot with the English defaults and then the English
        // version overrides, so none of the Chinese work above survives. Language 0 is the first
        // language button, according to languageChoice's offset.
        if (game.gameLanguage != 0) {
            defaultTeamNameNbaEn(game);
            changeTeamNameNbaEn(game);
        }

        // FIBA
        if (game.teamsVer == 1908) {
            // Version 1908 matches no case in either version switch, so the defaults above stay in
            // place; then this setter assigns all 30 slots, which replaces them entirely.
            defaultTeamNameFiba(game);

            // The English FIBA set again overwrites all 30 slots, following the same language test
            // as the Nba path.
            if (game.gameLanguage != 0) {
                defaultTeamNameFibaEn(game);
            }
        }
    }

    /**
     * 根据版本号改变球队的名称
     */
    public static void changeTeamNameNba(Game game) {
        // Older versions override a growing set of slots: 2018 changes only W1_T1, 2008 adds E3_T2
        // and W1_T4, 2003 adds W2_T4, and 1996 adds E3_T5. 1984 is the same as 1996, and 2023 or
        // any unlisted version leaves the defaults as they are, so this relies on
        // defaultTeamNameNba having run first.
        switch (game.teamsVer) {
            case 2023:
                break;
            case 2018:
                TEAM_W1_T1 = "小牛";
                break;
            case 2008:
                TEAM_E3_T2 = "山猫";
                TEAM_W1_T1 = "小牛";
                TEAM_W1_T4 = "黄蜂";
                break;
            case 2003:
                TEAM_E3_T2 = "山猫";
                TEAM_W1_T1 = "小牛";
                TEAM_W1_T4 = "黄蜂";
                TEAM_W2_T4 = "超音速";
                break;
            case 1996:
                TEAM_E3_T2 = "山猫";
                TEAM_W1_T1 = "小牛";
                TEAM_W1_T4 = "黄蜂";
                TEAM_W2_T4 = "超音速";
                TEAM_E3_T5 = "子弹";
                break;
            case 1984:
                TEAM_E3_T2 = "山猫";
                TEAM_W1_T1 = "小牛";
                TEAM_W1_T4 = "黄蜂";
                TEAM_W2_T4 = "超音速";
                TEAM_E3_T5 = "子弹";
                break;
        }
    }

    /**
     * English counterpart of changeTeamNameNba; it depends on defaultTeamNameNbaEn having run
     * first, because it writes only the slots that differ.
     */
    public static void changeTeamNameNbaEn(Game game) {
        // Only E3_T2, W1_T4, W2_T4 and E3_T5 are ever changed here; 2018 and 2023 keep every
        // English default, and 1984 matches 1996.
        switch (game.teamsVer) {
            case 2023:
                break;
            case 2018:
                break;
            case 2008:
                TEAM_E3_T2 = "Bobcats";
                TEAM_W1_T4 = "Hornets";
                break;
            case 2003:
                TEAM_E3_T2 = "Bobcats";
                TEAM_W1_T4 = "Hornets";
                TEAM_W2_T4 = "SuperSonic";
                break;
            case 1996:
                TEAM_E3_T2 = "Bobcats";
                TEAM_W1_T4 = "Hornets";
                TEAM_W2_T4 = "SuperSonic";
                TEAM_E3_T5 = "Bullets";
                break;
            case 1984:
                TEAM_E3_T2 = "Bobcats";
                TEAM_W1_T4 = "Hornets";
                TEAM_W2_T4 = "SuperSonic";
                TEAM_E3_T5 = "Bullets";
                break;
        }
    }

    /**
     * 设置FIBA球队的名称
     */
    public static void defaultTeamNameFiba(Game game) {
        // East
        TEAM_E1_T1 = "中国";        // China
        // Every one of the 30 slots is assigned, so no name from a previous setter remains after
        // this runs.
        TEAM_E1_T2 = "日本";        // Japan
        TEAM_E1_T3 = "菲律宾";      // Phillipines
        TEAM_E1_T4 = "澳大利亚";     // Australia
        TEAM_E1_T5 = "新西兰";      // New Zealand

        TEAM_E2_T1 = "格鲁吉亚";    // Georgia
        TEAM_E2_T2 = "斯洛文尼亚";   // Slovenia
        TEAM_E2_T3 = "塞尔维亚";    // Serbia
        TEAM_E2_T4 = "黑山";       // Montenegro
        TEAM_E2_T5 = "黎巴嫩";      // Lebanon

        TEAM_E3_T1 = "约旦";       // Jordan
        TEAM_E3_T2 = "埃及";       // Egypt
        TEAM_E3_T3 = "南苏丹";      // South Sudan
        TEAM_E3_T4 = "安哥拉";      // Angola
        TEAM_E3_T5 = "佛得角";      // Cape Verde


        // West
        TEAM_W1_T1 = "希腊";       // Greece
        TEAM_W1_T2 = "意大利";      // Italy
        TEAM_W1_T3 = "芬兰";       // Finland
        TEAM_W1_T4 = "拉脱维亚";    // Latvia
        TEAM_W1_T5 = "立陶宛";      // Lithuania

        TEAM_W2_T1 = "德国";       // Germany
        TEAM_W2_T2 = "法国";       // France
        TEAM_W2_T3 = "西班牙";      // Spain
        TEAM_W2_T4 = "巴西";      // Brazil
        TEAM_W2_T5 = "委内瑞拉";    // Venezuela

        TEAM_W3_T1 = "加拿大";     // Canada
        TEAM_W3_T2 = "美国";       // USA
        TEAM_W3_T3 = "墨西哥";     // Mexico
        TEAM_W3_T4 = "多米尼加";    // Dominican Rep.
        TEAM_W3_T5 = "波多黎各";    // Puerto Rico
    }

    /**
     * 设置FIBA球队的名称（英文）
     */
    public static void defaultTeamNameFibaEn(Game game) {
        // East
        TEAM_E1_T1 = "China";        // China
        // As in the Chinese FIBA setter, all 30 slots are written; the Game argument is not read.
        TEAM_E1_T2 = "Japan";        // Japan
        TEAM_E1_T3 = "Philippines";         // Phillipines
        TEAM_E1_T4 = "Australia";     // Australia
        TEAM_E1_T5 = "New Zealand";         // New Zealand

        TEAM_E2_T1 = "Georgia";     // Georgia
        TEAM_E2_T2 = "Slovenia";    // Slovenia
        TEAM_E2_T3 = "Serbia";      // Serbia
        TEAM_E2_T4 = "Montenegro ";        // Montenegro
        TEAM_E2_T5 = "Lebanon";          // Lebanon

        TEAM_E3_T1 = "Jordan";          // Jordan
        TEAM_E3_T2 = "Egypt";            // Egypt
        TEAM_E3_T3 = "South Sudan";          // South Sudan
        TEAM_E3_T4 = "Angola";           // Angola
        TEAM_E3_T5 = "Cape Verde";           // Cape Verde


        // West
        TEAM_W1_T1 = "Greece";          // Greece
        TEAM_W1_T2 = "Italy";            // Italy
        TEAM_W1_T3 = "Finland";          // Finland
        TEAM_W1_T4 = "Latvia";         // Latvia
        TEAM_W1_T5 = "Lithuania";            // Lithuania

        TEAM_W2_T1 = "Germany";          // Germany
        TEAM_W2_T2 = "France";          // France
        TEAM_W2_T3 = "Spain";            // Spain
        TEAM_W2_T4 = "Brazil";           // Brazil
        TEAM_W2_T5 = "Venezuela";        // Venezuela

        TEAM_W3_T1 = "Canada";         // Canada
        TEAM_W3_T2 = "United States";           // USA
        TEAM_W3_T3 = "Mexico";          // Mexico
        TEAM_W3_T4 = "Dominican";      // Dominican Rep.
        TEAM_W3_T5 = "Puerto Rico";        // Puerto Rico
    }

    /**
     * 恢复默认NBA球队的名称
     */
    public static void defaultTeamNameNba(Game game) {
        // East
        TEAM_E1_T1 = "凯尔特人";			    // Boston Celtics
        // This restores the declared initial values, which is needed because the static fields
        // otherwise keep whatever the last version or FIBA setter wrote for as long as the process
        // runs.
        TEAM_E1_T2 = "篮网";			        // Brooklyn Nets
        TEAM_E1_T3 = "尼克斯";			    // New York Knicks
        TEAM_E1_T4 = "76人";			        // Philadelphia 76ers
        TEAM_E1_T5 = "猛龙";    // Toronto Raptors

        TEAM_E2_T1 = "公牛";            // Chicago Bulls
        TEAM_E2_T2 = "骑士";    // Cleveland Cavaliers
        TEAM_E2_T3 = "活塞";     // Detroit Pistons
        TEAM_E2_T4 = "步行者";             // Indiana Pacers
        TEAM_E2_T5 = "雄鹿";	    // Milwaukee Bucks

        TEAM_E3_T1 = "老鹰";            // Atlanta Hawks
        TEAM_E3_T2 = "黄蜂";    // Charlotte Hornets
        TEAM_E3_T3 = "热火";             // Miami Heat
        TEAM_E3_T4 = "魔术";     // Orlando Magic
        TEAM_E3_T5 = "奇才";        // Washington Wizards

        // West
        TEAM_W1_T1 = "独行侠";               // Dallas Mavericks
        TEAM_W1_T2 = "火箭";             // Houston Rockets
        TEAM_W1_T3 = "灰熊";          // Memphis Grizzlies
        TEAM_W1_T4 = "鹈鹕";     // New Orleans Pelicans
        TEAM_W1_T5 = "马刺";         // San Antonio Spurs

        TEAM_W2_T1 = "掘金";             // Denver Nuggets
        TEAM_W2_T2 = "森林狼";          // Minnesota Timberwolves
        TEAM_W2_T3 = "开拓者";        // Portland Trail Blazers
        TEAM_W2_T4 = "雷霆";  // Oklahoma City Thunder
        TEAM_W2_T5 = "爵士";                // Utah Jazz

        TEAM_W3_T1 = "勇士";   // Golden State Warriors
        TEAM_W3_T2 = "快船";         // Los Angeles Clippers
        TEAM_W3_T3 = "湖人";            // Los Angeles Lakers
        TEAM_W3_T4 = "太阳";             // Phoenix Suns
        TEAM_W3_T5 = "国王";            // Sacramento Kings
    }

    /**
     * 恢复默认NBA球队的名称
     */
    public static void defaultTeamNameNbaEn(Game game) {
        // East
        TEAM_E1_T1 = "Celtics";			    // Boston Celtics
        // This assigns all 30 slots with English names, so it fully replaces the Chinese set
        // before changeTeamNameNbaEn applies its version changes.
        TEAM_E1_T2 = "Nets";			        // Brooklyn Nets
        TEAM_E1_T3 = "Knicks";			    // New York Knicks
        TEAM_E1_T4 = "76ers";			        // Philadelphia 76ers
        TEAM_E1_T5 = "Raptors";    // Toronto Raptors

        TEAM_E2_T1 = "Bulls";            // Chicago Bulls
        TEAM_E2_T2 = "Cavaliers";    // Cleveland Cavaliers
        TEAM_E2_T3 = "Pistons";     // Detroit Pistons
        TEAM_E2_T4 = "Pacers";             // Indiana Pacers
        TEAM_E2_T5 = "Bucks";	    // Milwaukee Bucks

        TEAM_E3_T1 = "Hawks";            // Atlanta Hawks
        TEAM_E3_T2 = "Hornets";    // Charlotte Hornets
        TEAM_E3_T3 = "Heat";             // Miami Heat
        TEAM_E3_T4 = "Magic";     // Orlando Magic
        TEAM_E3_T5 = "Wizards";        // Washington Wizards

        // West
        TEAM_W1_T1 = "Mavericks";               // Dallas Mavericks
        TEAM_W1_T2 = "Rockets";             // Houston Rockets
        TEAM_W1_T3 = "Grizzlies";          // Memphis Grizzlies
        TEAM_W1_T4 = "Pelicans";     // New Orleans Pelicans
        TEAM_W1_T5 = "Spurs";         // San Antonio Spurs

        TEAM_W2_T1 = "Nuggets";             // Denver Nuggets
        TEAM_W2_T2 = "Timberwolves";          // Minnesota Timberwolves
        TEAM_W2_T3 = "Trail Blazers";        // Portland Trail Blazers
        TEAM_W2_T4 = "Thunder";  // Oklahoma City Thunder
        TEAM_W2_T5 = "Jazz";                // Utah Jazz

        TEAM_W3_T1 = "Warriors";   // Golden State Warriors
        TEAM_W3_T2 = "Clippers";         // Los Angeles Clippers
        TEAM_W3_T3 = "Lakers";            // Los Angeles Lakers
        TEAM_W3_T4 = "Suns";             // Phoenix Suns
        TEAM_W3_T5 = "Kings";            // Sacramento Kings
    }

    /**
     * 游戏语言选择
     *
     * @param languageRadioButtonId
     */
    public static void languageChoice(int languageRadioButtonId) {
        // 语言编号为所选按钮相对于第一个语言按钮的偏移
        GAME_LANGUAGE = languageRadioButtonId - R.id.dialogLanguageChoiceCNRadioButton;
    }

    /**
     * 新秀DLC加载
     */
    public static void loadRostersRookie(Game game) {
        // The four lists are loaded together, so checking only the first is enough to skip
        // reloading; after releaseRostersRookie clears them, the next call reads every file again.
        if (ROSTERS_ROOKIE_01 == null) {
            // Needs game.context to be set, because the raw resources are opened through its
            // Resources.
            Resources res = game.context.getResources();
            // Each list is built by ManagerCreate.createPlayersByFile from the stream of one raw
            // resource, in the order 01 to 04.
            ROSTERS_ROOKIE_01 = ManagerCreate.createPlayersByFile(game, res.openRawResource(R.raw.rostersRookie01));
            ROSTERS_ROOKIE_02 = ManagerCreate.createPlayersByFile(game, res.openRawResource(R.raw.rostersRookie02));
            ROSTERS_ROOKIE_03 = ManagerCreate.createPlayersByFile(game, res.openRawResource(R.raw.rostersRookie03));
            ROSTERS_ROOKIE_04 = ManagerCreate.createPlayersByFile(game, res.openRawResource(R.raw.rostersRookie04));
        }
    }

    /**
     * 新秀DLC释放
     */
    public static void releaseRostersRookie() {
        // Clearing ROSTERS_ROOKIE_01 resets the guard in loadRostersRookie; the other three are
        // cleared so the lists stay consistent with one another.
        ROSTERS_ROOKIE_01 = null;
        ROSTERS_ROOKIE_02 = null;
        ROSTERS_ROOKIE_03 = null;
        ROSTERS_ROOKIE_04 = null;
    }

    /**
     * 设置名单和开始赛季
     *
     * @param rostersRadioButtonId
     */
    public static void rostersChoice(int rostersRadioButtonId) {
        // Turns a roster radio button id into a roster index and a start season. Because the
        // default label comes first and falls into the 01 case, an unknown id acts like the first
        // option (index 1, season 2024).
        int rostersIndex, startSeason;

        // Switching on R.id values works only while those ids are compile-time constants.
        switch (rostersRadioButtonId) {
            default:
            // For indices 1 to 21 the season equals 2025 minus the index, e.g. index 13 gives 2012
            // and index 21 gives 2004; later options do not follow this rule.
            case R.id.dialogNewGameRosters01RadioButton:
                rostersIndex = 1;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters02RadioButton:
                rostersIndex = 2;
                startSeason = 2023;
                break;
            case R.id.dialogNewGameRosters03RadioButton:
                rostersIndex = 3;
                startSeason = 2022;
                break;
            case R.id.dialogNewGameRosters04RadioButton:
                rostersIndex = 4;
                startSeason = 2021;
                break;
            case R.id.dialogNewGameRosters05RadioButton:
                rostersIndex = 5;
                startSeason = 2020;
                break;
            case R.id.dialogNewGameRosters06RadioButton:
                rostersIndex = 6;
                startSeason = 2019;
                break;
            case R.id.dialogNewGameRosters07RadioButton:
                rostersIndex = 7;
                startSeason = 2018;
                break;
            case R.id.dialogNewGameRosters13RadioButton:
                rostersIndex = 13;
                startSeason = 2012;
                break;
            case R.id.dialogNewGameRosters16RadioButton:
                rostersIndex = 16;
                startSeason = 2009;
                break;
            case R.id.dialogNewGameRosters21RadioButton:
                rostersIndex = 21;
                startSeason = 2004;
                break;
            case R.id.dialogNewGameRosters31RadioButton:
                rostersIndex = 31;
                startSeason = 1996;
                break;
            case R.id.dialogNewGameRosters32RadioButton:
                rostersIndex = 32;
                startSeason = 1984;
                break;
            case R.id.dialogNewGameRosters33RadioButton:
                rostersIndex = 33;
                startSeason = 1947;
                break;
            // Options 41 to 49 all start in 2024 and differ only in their roster index.
            case R.id.dialogNewGameRosters41RadioButton:
                rostersIndex = 41;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters42RadioButton:
                rostersIndex = 42;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters43RadioButton:
                rostersIndex = 43;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters44RadioButton:
                rostersIndex = 44;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters45RadioButton:
                rostersIndex = 45;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters46RadioButton:
                rostersIndex = 46;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters47RadioButton:
                rostersIndex = 47;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters48RadioButton:
                rostersIndex = 48;
                startSeason = 2024;
                break;
            case R.id.dialogNewGameRosters49RadioButton:
                rostersIndex = 49;
                startSeason = 2024;
                break;
            // Option 50 is the only one that starts in 1946, one season earlier than option 33.
            case R.id.dialogNewGameRosters50RadioButton:
                rostersIndex = 50;
                startSeason = 1946;
                break;
        }

        // Both statics are overwritten together, so BEGIN_SEASON's declared 2023 lasts only until
        // the first choice is made.
        ROSTERS_NUM = rostersIndex;
        BEGIN_SEASON = startSeason;
    }

    /* NEWGAME */

    /**
     * 转换赛季的格式
     */
    public static void seasonWrite(Integer season) {
        // The string concatenation unboxes season, so a null argument throws a
        // NullPointerException; for example, 2024 produces "2023-2024".
        CURRENT_SEASON = (season - 1) + "-" + season;
    }

    /**
     * 特殊新秀
     *
     * @param rostersRadioButtonId
     */
    public static void specialRookieChoice(int rostersRadioButtonId) {
        // Starts at 1, so both the first option and any id not listed below give one special
        // rookie.
        int specialRookies = 1;

        switch (rostersRadioButtonId) {
            case R.id.dialogNewGameSpecialRookies02RadioButton:
                specialRookies = 2;
                break;
            case R.id.dialogNewGameSpecialRookies03RadioButton:
                specialRookies = 3;
                break;
            case R.id.dialogNewGameSpecialRookies04RadioButton:
                specialRookies = 4;
                break;
            // The fifth option means no special rookies, which is why it stores 0 instead of 5.
            case R.id.dialogNewGameSpecialRookies05RadioButton:
                specialRookies = 0;
                break;
        }

        // The stored count is always in 0 to 4, matching the range given in the field's comment.
        SPECIAL_ROOKIES_NUM = specialRookies;
    }
}
