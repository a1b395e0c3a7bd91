/*
 * Compile-time integer constants for match honor requirements, base player skills per position,
 * position and energy modifiers, match simulation tuning and player development. The class holds
 * values only and has no behaviour.
 */
package com.welrimex.bm17.model;

public class Settings {

	/**
	 * Both honor requirements are plain thresholds: 65 for matches and 25 for time.
	 */
	public static final int HONOR_REQUIRE_MATCH = 65;
	public final static int HONOR_REQUIRE_TIME = 25;

	// PLAYERS				

	
	public final static int BASE_SKILL_AVERAGE 	= 10;
	
	/**
	 * Each of the five positions defines the same eight skills, three shot types, pass, rebound,
	 * block, steal and physique, so a new skill needs a constant in every block.
	 */
	public final static int BASE_SHOOTING_GUARD_SHOT_INT 		= 9;
	public final static int BASE_SHOOTING_GUARD_SHOT_EXT 		= 14;
	public final static int BASE_SHOOTING_GUARD_SHOT_FRE 		= 11;
	public final static int BASE_SHOOTING_GUARD_PASS 			= 15;
	public final static int BASE_SHOOTING_GUARD_REBOUND 		= 9;
	public final static int BASE_SHOOTING_GUARD_BLOCK 			= 5;
	public final static int BASE_SHOOTING_GUARD_STEAL 			= 12;
	public final static int BASE_SHOOTING_GUARD_PHYSIQUE 		= 10;

	/**
	 * The point guard has the highest pass value (17) and the lowest block value (3) of all
	 * positions.
	 */
	public final static int BASE_POINT_GUARD_SHOT_INT 			= 6;
	public final static int BASE_POINT_GUARD_SHOT_EXT 			= 14;
	public final static int BASE_POINT_GUARD_SHOT_FRE 			= 12;
	public final static int BASE_POINT_GUARD_PASS 				= 17;
	public final static int BASE_POINT_GUARD_REBOUND 			= 9;
	public final static int BASE_POINT_GUARD_BLOCK 				= 3;
	public final static int BASE_POINT_GUARD_STEAL 				= 14;
	public final static int BASE_POINT_GUARD_PHYSIQUE 			= 10;

	public final static int BASE_SMALL_FORWARD_SHOT_INT 		= 11;
	public final static int BASE_SMALL_FORWARD_SHOT_EXT 		= 11;
	public final static int BASE_SMALL_FORWARD_SHOT_FRE 		= 10;
	public final static int BASE_SMALL_FORWARD_PASS 			= 11;
	public final static int BASE_SMALL_FORWARD_REBOUND 			= 11;
	public final static int BASE_SMALL_FORWARD_BLOCK 			= 10;
	public final static int BASE_SMALL_FORWARD_STEAL 			= 11;
	public final static int BASE_SMALL_FORWARD_PHYSIQUE 		= 11;

	public final static int BASE_POWER_FORWARD_SHOT_INT 		= 14;
	public final static int BASE_POWER_FORWARD_SHOT_EXT 		= 9;
	public final static int BASE_POWER_FORWARD_SHOT_FRE 		= 9;
	public final static int BASE_POWER_FORWARD_PASS 			= 8;
	public final static int BASE_POWER_FORWARD_REBOUND 			= 13;
	public final static int BASE_POWER_FORWARD_BLOCK 			= 14;
	public final static int BASE_POWER_FORWARD_STEAL 			= 6;
	public final static int BASE_POWER_FORWARD_PHYSIQUE 		= 12;

	/**
	 * The centre has the highest interior shot (16) and block (15) values and shares the lowest
	 * exterior shot and pass values (6).
	 */
	public final static int BASE_CENTER_SHOT_INT 				= 16;
	public final static int BASE_CENTER_SHOT_EXT 				= 6;
	public final static int BASE_CENTER_SHOT_FRE 				= 8;
	public final static int BASE_CENTER_PASS 					= 6;
	public final static int BASE_CENTER_REBOUND 				= 14;
	public final static int BASE_CENTER_BLOCK 					= 15;
	public final static int BASE_CENTER_STEAL 					= 5;
	public final static int BASE_CENTER_PHYSIQUE 				= 14;

	/**
	 * SUM_ALL is 81 for all five positions, while the attack and defence figures shift from 49/33
	 * for the point guard to 34/47 for the centre.
	 */
	public final static int BASE_POINT_GUARD_SUM_ALL = 81;
	public final static int BASE_POINT_GUARD_SUM_ATT = 49;
	public final static int BASE_POINT_GUARD_SUM_DEF = 33;

	public final static int BASE_SHOOTING_GUARD_SUM_ALL = 81;
	public final static int BASE_SHOOTING_GUARD_SUM_ATT = 48;
	public final static int BASE_SHOOTING_GUARD_SUM_DEF = 33;

	public final static int BASE_SMALL_FORWARD_SUM_ALL = 81;
	public final static int BASE_SMALL_FORWARD_SUM_ATT = 41;
	public final static int BASE_SMALL_FORWARD_SUM_DEF = 40;

	public final static int BASE_POWER_FORWARD_SUM_ALL = 81;
	public final static int BASE_POWER_FORWARD_SUM_ATT = 37;
	public final static int BASE_POWER_FORWARD_SUM_DEF = 44;

	public final static int BASE_CENTER_SUM_ALL = 81;
	public final static int BASE_CENTER_SUM_ATT = 34;
	public final static int BASE_CENTER_SUM_DEF = 47;

	/**
	 * Both position modifiers are negative, and OTHER (-7) is a larger penalty than SECOND (-2).
	 */
	public final static int MODIFIER_RANDOM_POSITION = 3;
	public final static int MODIFIER_POSITION_SECOND = -2;
	public final static int MODIFIER_POSITION_OTHER = -7;

	public final static int MODIFIER_PHYSIQUE_DIVIDER = 12;

	public final static int MODIFIER_ENERGY_DIVIDER = 8;
	/**
	 * MODIFIER_ENERGY_MIN is an absolute value, 40, not a divider like the energy constant above
	 * it.
	 */
	public final static int MODIFIER_ENERGY_MIN 	= 40;

	

	public final static int SIMULATE_DIVIDER_FOULS_MADE = 20;

	public final static int SIMULATE_RANGE = 9;

	/**
	 * The four shot percentages fall in step from TRI (199) through DOU and INT down to FRE (110).
	 */
	public final static int SIMULATE_PERCENT_SHOT_TRI = 199;
	public final static int SIMULATE_PERCENT_SHOT_DOU = 168;
	public final static int SIMULATE_PERCENT_SHOT_INT = 138;
	public final static int SIMULATE_PERCENT_SHOT_FRE = 110;

	/**
	 * The free and exterior shot dividers are both 23; interior uses a smaller 17.
	 */
	public final static int SIMULATE_DIVIDER_SHOT_FRE = 23;
	public final static int SIMULATE_DIVIDER_SHOT_INT = 17;
	public final static int SIMULATE_DIVIDER_SHOT_EXT = 23;
	public final static int SIMULATE_DIVIDER_STEAL = 33;
	public final static int SIMULATE_DIVIDER_BLOCK = 36;
	public final static int SIMULATE_DIVIDER_PASS = 16;
	public final static int SIMULATE_DIVIDER_REBOUND = 15;

	// DEVELOPMENT

	public final static int DEVELOPMENT_ENERGY_BASE = 5;

	/**
	 * Development probability has three parts: a base of 7, a minutes figure of 120 and an overall
	 * figure of 250.
	 */
	public final static int DEVELOPMENT_DEVELOP_PROBABILITY_BASE = 7;
	public final static int DEVELOPMENT_DEVELOP_PROBABILITY_MINUTES = 120;
	public final static int DEVELOPMENT_DEVELOP_PROBABILITY_ALL = 250;

	/**
	 * This is the only negative value among the development constants.
	 */
	public final static int DEVELOPMENT_DEVELOP_COACH_IMPORTANCE = -12;

	/**
	 * The decrement (35) is larger than the increment (20).
	 */
	public final static int DEVELOPMENT_DEVELOP_INCREMENT = 20;
	public final static int DEVELOPMENT_DEVELOP_DECREMENT = 35;

	public final static int DEVELOPMENT_DEVELOP_PLAYER_AGE_DECREMENT = 30;

	/**
	 * At 500, the change-potential figure is the largest development constant; the injury figure
	 * of 5 is among the smallest.
	 */
	public final static int DEVELOPMENT_CHANGE_POTENTIAL_PROBABILITY = 500;

	public final static int DEVELOPMENT_INJURY_PROBABILITY = 5;
}
