/*
 * Models one basketball player as a persisted record: identity, contract, skills, tendencies,
 * physical state and cached match-time values, plus the arithmetic that turns them into ratings,
 * match numbers, labels and development steps. Most ratings come from getAverageForPosition, which
 * weights each skill by the getBaseOfPosition table for a court position from 1 to 5. Match
 * methods feed raw skills through getActualSkill, getSkillCoachAddition and the coach values from
 * getCoachSkill, then add energy, physique, position and star modifiers and scale by the minutes
 * the Team assigns to the player's lineup slot. Lineup, star and minute lookups dereference
 * getTeam() directly, so those methods need the player to have a team. Development methods route
 * every skill change through updateSkill, which clamps stored skills to 25..99.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.comparators.StatisticsComparator;
import com.welrimex.bm17.model.core.ManagerDevelopment;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Public fields are the stored attributes; the fields marked BlankTransient hold per-match or
 * cached values that their getters create lazily, such as the zero match bonuses, the random
 * lineup draw, the offer list and the match result.
 */
public class Player extends BlankDaoObject {

    //PRINCIPALS
    public String name;

    public Integer age;

    /**
     * Values 1 to 5 match the short labels in getShortPosition, from point guard (1) to center
     * (5); nearly every rating indexes getBaseOfPosition with this value.
     */
    public Integer positionFirst; //Players position in real life.
    /**
     * Zero means no second position: getShortPositions then prints only the first, and
     * getModifierPosition still compares against it, so it must not be null.
     */
    public Integer positionSecond; //Player 2nd position in real life.

    public Integer yearsLeague; //How many years in the league
    public Integer yearsContract; //Years left of contract

    /**
     * updatePotential keeps this in 1..11; cashPotential and getValueLineup clamp it further for
     * their own formulas.
     */
    public Integer potential; //Players potential

    public Integer salary; //Players salary

    /**
     * Nonzero marks a retired player: getAverageSkillAllRound then reports skillAveragePeak, and
     * the ranking queries only load players whose value is 0.
     */
    public Integer retired; //If the player is retired or not
    public String info;


    //SKILLS
    public Integer skillPhysique;
    /**
     * Skill fields map to skill numbers 1 to 8 in getSkill and updateSkill (physique 1, block 2,
     * steal 3, rebound 4, pass 5, interior 6, exterior 7, free 8); numbers 1 to 4 count as
     * defensive throughout the match code.
     */
    public Integer skillBlock;
    public Integer skillSteal;
    public Integer skillRebound;

    public Integer skillShotInterior;
    public Integer skillShotExterior;
    public Integer skillShotFree;
    public Integer skillPass;

    /**
     * Tendencies are skill numbers 9 (interior), 10 (exterior) and 11 (free); they share the shot
     * weights of skills 6, 7 and 8 in getBaseOfPosition and are clamped like skills.
     */
    public Integer tendencyIn;
    public Integer tendencyEx;
    public Integer tendencyFr;


    //STATE
    public Integer stateEnergy; //Players energy
    /**
     * Any nonzero value costs the player 60 points in getValueLineup.
     */
    public Integer stateInjury; //Players injury
    public Integer stateHeight;
    public Integer stateWeight;
    public Integer stateWingspan;


    //STRATS
    public Integer focus;
    public Integer experience;

    /**
     * skillAverage is not written by the code shown; skillAveragePeak is derived from it on
     * Statistics rows in setAverageSkillPeak.
     */
    public Integer skillAverage;
    public Integer skillAverageCreate;
    /**
     * Set by setAverageSkillPeak to the largest of the current average, the best stored statistics
     * average and skillAverageCreate; it replaces the live average for retired players.
     */
    public Integer skillAveragePeak;


    //EXTRAS
    public Integer image;
    public Integer loyalty;
    public Integer draft;

    /**
     * The attack bonus is added to skills above 4 and the defense bonus to skills 1 to 4; both
     * getters turn a null into 0 on first read.
     */
    @BlankTransient
    private Integer matchBonoAttack;
    @BlankTransient
    private Integer matchBonoDefense;


    /**
     * Holds one random draw per player object so repeated lineup valuations stay consistent;
     * getRandomLineup shifts it by 12 for star players.
     */
    @BlankTransient
    private Integer randomLineup;


    //OTHERS
    private Team team;
    /**
     * team and playerHistory can hold stubs that are not yet loaded; read them through getTeam and
     * getHistory, which load the record on first access.
     */
    private PlayerHistory playerHistory;


    //OFFERS
    @BlankTransient
    private List<Offer> offerList;


    //MATCH RESULT
    @BlankTransient
    private MatchResult matchResult;


    //NEWS AUX
    @BlankTransient
    public Team auxNewsTeam;



    /**
     * Abbreviates a full name to an initial and the second word, e.g. "First Last" gives "F.
     * Last"; if the first word already ends with a dot it is kept as is ("F. Last" stays "F.
     * Last"). Only the first two words are used, a single word is returned unchanged, and null or
     * empty input gives an empty string.
     */
    public static String getShortName(String name) {
        StringTokenizer nameTokenized;
        String shortName, nameBeforeDot;

        shortName = "";

        if (!BlankUtils.isNullOrEmpty(name)) {
            nameTokenized = new StringTokenizer(name, " ");
            shortName = nameTokenized.nextToken();

            if (nameTokenized.hasMoreTokens()) {
                nameBeforeDot = nameTokenized.nextToken();

                if (shortName.endsWith(".")) {
                    shortName = shortName + " " + nameBeforeDot;
                } else {
                    shortName = shortName.substring(0, 1) + ". " + nameBeforeDot;
                }
            }
        }

        return shortName;
    }
    /**
     * Raises the salary to at least 80% of the market salary and never lowers it: with a market
     * salary of 1000 the floor is 800, so 700 becomes 800 and 900 stays.
     */
    public static void salaryCheck(Player player) {
        int salaryClubCurrent;
        int salaryClubBase;

        salaryClubBase = ManagerMarket.getSalary(player);
        salaryClubCurrent = (salaryClubBase * 8) / 10;

        if (player.salary < salaryClubCurrent) {
            player.salary = salaryClubCurrent;
        }
    }




    /**
     * Weight table indexed by court position 1..5 and skill number. Skills 1..4 are the defensive
     * weights, 5 is pass, 6/9 interior, 7/10 exterior and 8/11 free shot and tendency; 12, 13 and
     * 14 are the divisors getAverageForPosition uses for defense-only, attack-only and combined
     * averages, and 15 is the divisor of getAverageSkillTendency. Any other position or skill
     * returns null, and callers that multiply the result unbox it, so they need a position from 1
     * to 5.
     */
    public static Integer getBaseOfPosition(int position, int skill) {
        if (1 == skill) {
            if (1 == position) {
                return 11;
            }
            else if (2 == position) {
                return 12;
            }
            else if (3 == position) {
                return 13;
            }
            else if (4 == position) {
                return 15;
            }
            else if (5 == position) {
                return 14;
            }
        }
        else if (2 == skill) {
            if (1 == position) {
                return 7;
            }
            else if (2 == position) {
                return 9;
            }
            else if (3 == position) {
                return 11;
            }
            else if (4 == position) {
                return 14;
            }
            else if (5 == position) {
                return 15;
            }
        }
        else if (3 == skill) {
            if (1 == position) {
                return 14;
            }
            else if (2 == position) {
                return 13;
            }
            else if (3 == position) {
                return 12;
            }
            else if (4 == position) {
                return 9;
            }
            else if (5 == position) {
                return 7;
            }
        }
        else if (4 == skill) {
            if (1 == position) {
                return 10;
            }
            else if (2 == position) {
                return 10;
            }
            else if (3 == position) {
                return 12;
            }
            else if (4 == position) {
                return 13;
            }
            else if (5 == position) {
                return 14;
            }
        }
        else if (5 == skill) {
            if (1 == position) {
                return 17;
            }
            else if (2 == position) {
                return 15;
            }
            else if (3 == position) {
                return 14;
            }
            else if (4 == position) {
                return 12;
            }
            else if (5 == position) {
                return 11;
            }
        }
        else if (6 == skill || 9 == skill) {
            if (1 == position) {
                return 11;
            }
            else if (2 == position) {
                return 12;
            }
            else if (3 == position) {
                return 13;
            }
            else if (4 == position) {
                return 15;
            }
            else if (5 == position) {
                return 16;
            }
        }
        else if (7 == skill || 10 == skill) {
            if (1 == position) {
                return 15;
            }
            else if (2 == position) {
                return 16;
            }
            else if (3 == position) {
                return 13;
            }
            else if (4 == position) {
                return 12;
            }
            else if (5 == position) {
                return 11;
            }
        }
        else if (8 == skill || 11 == skill) {
            if (1 == position) {
                return 12;
            }
            else if (2 == position) {
                return 12;
            }
            else if (3 == position) {
                return 13;
            }
            else if (4 == position) {
                return 11;
            }
            else if (5 == position) {
                return 10;
            }
        }
        else if (12 == skill) {
            if (1 == position) {
                return 41;
            }
            else if (2 == position) {
                return 43;
            }
            else if (3 == position) {
                return 47;
            }
            else if (4 == position) {
                return 50;
            }
            else if (5 == position) {
                return 49;
            }
        }
        else if (13 == skill) {
            if (1 == position) {
                return 50;
            }
            else if (2 == position) {
                return 51;
            }
            else if (3 == position) {
                return 49;
            }
            else if (4 == position) {
                return 46;
            }
            else if (5 == position) {
                return 44;
            }
        }
        else if (14 == skill) {
            if (1 == position) {
                return 91;
            }
            else if (2 == position) {
                return 94;
            }
            else if (3 == position) {
                return 95;
            }
            else if (4 == position) {
                return 96;
            }
            else if (5 == position) {
                return 93;
            }
        }
        else if (15 == skill) {

            if (1 == position) {
                return 125;
            }
            else if (2 == position) {
                return 135;
            }
            else if (3 == position) {
                return 125;
            }
            else if (4 == position) {
                return 125;
            }
            else if (5 == position) {
                return 122;
            }
        }

        return null;
    }


    /**
     * The context is kept by the superclass and later used for string lookups and cast to
     * AppBaseActivity or BlankBaseActivity, so it must be such an activity for those methods.
     */
    public Player(Context context) {
        super(context);
    }

    /**
     * Casts this to DraftPlayer, so it may only be called on DraftPlayer instances. It moves the
     * player to the best-rated position only when that position rates at least 2 points above the
     * current one, e.g. 72 at position 4 against 70 at position 3 makes 4 first and 3 second; the
     * old second position is dropped.
     */
    public void adjustPosition() {

        Integer bestPosition;
        int averagePosition;
        int averagePositionBest;

        bestPosition = ((DraftPlayer) this).getBestPosition();

        averagePosition = ((DraftPlayer) this).getAverageSkillAll();
        averagePositionBest = this.getAverageSkillAllByPosition(bestPosition);

        if ((averagePositionBest - averagePosition) >= 2) {
            ((DraftPlayer) this).positionSecond = ((DraftPlayer) this).positionFirst;
            ((DraftPlayer) this).positionFirst = bestPosition;
        }
    }


    /**
     * Returns 1 when the current combined average reaches 7 times potential plus 22, with
     * potential first clamped to 5..11, so thresholds run from 57 to 99; potential 8 needs an
     * average of 78. updateSkillRemove uses a 1 here to halve the chance of further growth.
     */
    public int cashPotential() {
        int potentialFixed;
        int averageFixed;
        int averageCurrent;
        int cashPotential;

        cashPotential = 0;

        potentialFixed = this.potential > 11 ? 11 : this.potential;
        potentialFixed = potentialFixed < 5 ? 5 : potentialFixed;

        averageFixed = (potentialFixed * 7) + 22;
        averageCurrent = this.getAverageSkillAll();
        if (averageCurrent >= averageFixed) {
            cashPotential = 1;
        }

        return (cashPotential);
    }


    /**
     * Compares with equals against the five starter slots of the team; substitutes and players
     * with no slot give false.
     */
    public boolean getLineupIsStarter() {
        boolean lineupIsStarter;

        lineupIsStarter = false;

        if (this.equals(this.getTeam().getLineupStarterPointGuard())) {
            lineupIsStarter = true;
        } else if(this.equals(this.getTeam().getLineupStarterShootingGuard())) {
            lineupIsStarter = true;
        } else if(this.equals(this.getTeam().getLineupStarterSmallForward())) {
            lineupIsStarter = true;
        } else if(this.equals(this.getTeam().getLineupStarterPowerForward())) {
            lineupIsStarter = true;
        } else if(this.equals(this.getTeam().getLineupStarterCenter())) {
            lineupIsStarter = true;
        }

        return (lineupIsStarter);
    }

    /**
     * Builds the in-match skill: raw value plus the defense bonus for skills 1..4 or the attack
     * bonus otherwise, then at most one title boost of 5%. queryPlayerTitle(n) returns n or 0, and
     * the else-if chain stops at the first title the player holds, so a later title is never
     * checked once an earlier one matches, even if the earlier one does not cover this skill.
     * Example: skill 80 plus bonus 2 with title 1 gives 82 * 105 / 100 = 86.
     */
    public int getActualSkill(int skillNumber) {
        int skillValue;
        Integer effect;

        skillValue = this.getSkill(skillNumber);
        // The bonus is added here and getMatchSkill adds it again after getSkillCoachAddition, so
        // in getMatchSkill it counts twice.
        effect = skillNumber <= 4 ? this.getMatchBonoDefense() : this.getMatchBonoAttack();
        skillValue += effect;

        //Title modifications
        if(this.queryPlayerTitle(1) == 1) {
            skillValue = (skillValue * 105) / 100;
        } else if (this.queryPlayerTitle(2) == 2) {
            if(skillNumber >= 6 && skillNumber <= 11) {
                skillValue = (skillValue * 105) / 100;
            }
        } else if (this.queryPlayerTitle(3) == 3) {
            if(skillNumber == 1 || skillNumber == 2 || skillNumber == 3 || skillNumber == 8) {
                skillValue = (skillValue * 105) / 100;
            }
        } else if (this.queryPlayerTitle(4) == 4) {
            if(skillNumber == 7 || skillNumber == 8 || skillNumber == 10) {
                skillValue = (skillValue * 105) / 100;
            }
        } else if (this.queryPlayerTitle(5) == 5 && skillNumber <= 4) {
            skillValue = (skillValue * 105) / 100;
        } else if (this.queryPlayerTitle(6) == 6) {
            if(skillNumber == 1 || skillNumber == 6 || skillNumber == 8 || skillNumber == 9) {
                skillValue = (skillValue * 105) / 100;
            }
        } else if (this.queryPlayerTitle(7) == 7) {
            if(skillNumber == 1 || skillNumber == 6 || skillNumber == 8 || skillNumber == 9) {
                skillValue = (skillValue * 105) / 100;
            }
        } else if (this.queryPlayerTitle(8) == 8) {
            if(skillNumber == 1 || skillNumber == 2 || skillNumber == 4) {
                skillValue = (skillValue * 105) / 100;
            }
        } else if (this.queryPlayerTitle(9) == 9 && (skillNumber == 1 || skillNumber == 5)) {
            skillValue = (skillValue * 105) / 100;
        }

        return skillValue;
    }

    /**
     * Positions 1 and 2 map to the guard label, 3 and 4 to forward, 5 to center; any other number
     * gives an empty string.
     */
    public String getAllteamPosition(Integer position) {

        String positionString;
        positionString = "";

        if(position == 1) {
            positionString = context.getString(R.string.allteam_guard);
        } else if(position == 2) {
            positionString = context.getString(R.string.allteam_guard);
        } else if(position == 3) {
            positionString = context.getString(R.string.allteam_forward);
        } else if(position == 4) {
            positionString = context.getString(R.string.allteam_forward);
        } else if(position == 5) {
            positionString = context.getString(R.string.allteam_center);
        }

        return positionString;
    }

    /**
     * Produces a rating from 40 to 110. Each attack term is computed in integer arithmetic before
     * the cast, with shots mixing 60% skill and 40% tendency, then weighted by the position table;
     * defense is a plain weighted sum. The total is divided by the matching divisor, by 0.75, and
     * reduced by 25. Example at position 1 with every skill and tendency at 70: attack 56*17 +
     * 70*11 + 70*15 + 70*12 = 3612, defense 70*42 = 2940, total 6552 / 91 = 72, / 0.75 = 96, minus
     * 25 = 71. A null or zero position leaves the average at 0, so it returns the floor of 40.
     */
    public Integer getAverageForPosition(Integer position, boolean includeAttack, boolean includeDefense) {
        Double average;
        Double averageDefense;
        Double averageAttack;
        Double skillBase;

        average = 0.0;

        if(position != null && position != 0) {

            averageAttack = 0.0;
            averageDefense = 0.0;

            if (includeAttack) {

                // Pass is scaled by 8/10 with integer division before weighting, so 75 becomes 60
                // and 74 becomes 59.
                skillBase = (double) (this.skillPass * 8 / 10 * Player.getBaseOfPosition(position, 5));
                averageAttack += skillBase;

                skillBase = (double) ((this.skillShotInterior * 6 + this.tendencyIn * 4) / 10 * Player.getBaseOfPosition(position, 6));
                averageAttack += skillBase;

                skillBase = (double) ((this.skillShotExterior * 6 + this.tendencyEx * 4) / 10 * Player.getBaseOfPosition(position, 7));
                averageAttack += skillBase;

                skillBase = (double) ((this.skillShotFree * 6 + this.tendencyFr * 4) / 10 * Player.getBaseOfPosition(position, 8));
                averageAttack += skillBase;

                average += averageAttack;
            }

            if(includeDefense) {

                averageDefense += (double) (this.skillPhysique * Player.getBaseOfPosition(position, 1)
                        + this.skillBlock * Player.getBaseOfPosition(position, 2)
                        + this.skillSteal * Player.getBaseOfPosition(position, 3)
                        + this.skillRebound * Player.getBaseOfPosition(position, 4));

                average += averageDefense;
            }

            // Attack without defense divides by table entry 13; any other combination, including
            // neither flag, falls to entry 12.
            if(includeDefense && includeAttack) {
                average /= Player.getBaseOfPosition(position, 14);
            } else if (includeAttack) {
                average /= Player.getBaseOfPosition(position, 13);
            } else {
                average /= Player.getBaseOfPosition(position, 12);
            }

            average = average / 0.75;
            average = average - 25;
        }

        //Cap.
        if (average > 110) {
            // Clamp bounds: ratings above 110 report 110 and below 40 report 40.
            return (110);
        } else if (average < 40) {
            return (40);
        }

        return (BlankObj.toInteger(average));
    }

    /**
     * The combined attack and defense rating at positionFirst; most other ratings, values and
     * thresholds in this class start from it.
     */
    public Integer getAverageSkillAll() {
        Integer average;

        average = this.getAverageForPosition(this.positionFirst, true, true);

        return (average);
    }
    public Integer getAverageSkillAllByPosition(Integer position) {
        Integer average;

        average = this.getAverageForPosition(position, true, true);

        return (average);
    }
    /**
     * Retired players report the stored peak instead of a live rating.
     */
    public Integer getAverageSkillAllRound() {
        Integer average;

        average = this.getAverageSkillAll();

        if(this.retired != 0) {
            average = this.skillAveragePeak;
        }

        return (average);
    }

    public Integer getAverageSkillAttack() {
        Integer average;

        average = this.getAverageForPosition(this.positionFirst, true, false);

        return (average);
    }
    public Integer getAverageSkillDefense() {
        Integer average;

        average = this.getAverageForPosition(this.positionFirst, false, true);

        return (average);
    }
    /**
     * Weighted mean of the three tendencies rescaled to the same 110 scale as position ratings.
     * Example at position 1 with all tendencies at 70: (11 + 15 + 12) * 70 = 2660, / 30 = 88, *
     * 110 / 125 = 77.
     */
    public Integer getAverageSkillTendency() {
        Integer average;

        average = (Player.getBaseOfPosition(this.positionFirst, 9) * this.tendencyIn)
                + (Player.getBaseOfPosition(this.positionFirst, 10) * this.tendencyEx)
                + (Player.getBaseOfPosition(this.positionFirst, 11) * this.tendencyFr);
        average = average / 30;
        average = (average * 110) / Player.getBaseOfPosition(this.positionFirst, 15);

        return (average);
    }

    public Integer getBestPosition() {
        List<Integer> elementList;
        int position;

        elementList = new ArrayList<>();

        position = 1;
        do {
            elementList.add(this.getAverageSkillAllByPosition(position));
            position++;
        } while (position <= 5);

        // indexOf returns the first match, so on a tie the lowest position number wins; adding 1
        // turns the list index back into a position from 1 to 5.
        return (elementList.indexOf(BlankCommons.getListMax(elementList)) + 1);
    }

    /**
     * Returns one coach value by number: 1 and 2 are tech values capped at 2, 3 to 6 are the
     * coach's current interior, triple, offensive and defensive values, anything else is 0.
     * Without a team or coach, numbers up to 2 give -2 and higher numbers give 40, which makes the
     * coach factors in getSkillCoachAddition neutral.
     */
    public int getCoachSkill(int skillNumber) {
        int coachValue;
        Coach coach;
        Team team;

        coach = null;
        team = this.getTeam();
        if (team != null) {
            coach = team.getCoach();
        }

        if(coach == null) {

            coachValue = -2;
            if (skillNumber > 2) {
                coachValue = 40;
            }
            return coachValue;
        }

        if (skillNumber == 1) {
            coachValue = coach.techLevel;
            if (coachValue > 2) {
                coachValue = 2;
            }
        }
        else if (skillNumber == 2) {
            coachValue = coach.techDev;
            if (coachValue > 2) {
                coachValue = 2;
            }
        }
        else if (skillNumber == 3) {
            coachValue = coach.currentShotIntPercent;
        }
        else if (skillNumber == 4) {
            coachValue = coach.currentShotTriplePercent;
        }
        else if (skillNumber == 5) {
            coachValue = coach.currentOffensive;
        }
        else if (skillNumber == 6) {
            coachValue = coach.currentDefense;
        }
        else {
            coachValue = 0;
        }

        return coachValue;
    }

    /**
     * Loads the history on first access and links it back to this player; null stays null, and
     * getRings and the label queries treat a null history as a new player.
     */
    public PlayerHistory getHistory() {

        if (this.playerHistory != null && this.playerHistory.isNotLoaded()) {
            BlankDao.loadById(this.playerHistory);
            this.playerHistory.setPlayer(this);
        }

        return this.playerHistory;
    }


    /**
     * Returns 1..5 for whichever starter or substitute slot holds this player, checking point
     * guard first, or 0 when the player holds none.
     */
    public int getLineupPosition() {

        int position;
        position = 0;

        if (this.equals(this.getTeam().getLineupStarterPointGuard()) || this.equals(this.getTeam().getLineupSubstitutePointGuard())) {
            position = 1;
        }

        else if (this.equals(this.getTeam().getLineupStarterShootingGuard()) || this.equals(this.getTeam().getLineupSubstituteShootingGuard())) {
            position = 2;
        }

        else if (this.equals(this.getTeam().getLineupStarterSmallForward()) || this.equals(this.getTeam().getLineupSubstituteSmallForward())) {
            position = 3;
        }

        else if (this.equals(this.getTeam().getLineupStarterPowerForward()) || this.equals(this.getTeam().getLineupSubstitutePowerForward())) {
            position = 4;
        }

        else if (this.equals(this.getTeam().getLineupStarterCenter()) || this.equals(this.getTeam().getLineupSubstituteCenter())) {
            position = 5;
        }

        return (position);
    }

    /**
     * Clears only the first slot, starters before substitutes, that holds this player; without a
     * team it does nothing.
     */
    public void getLineupRemove() {

        if (this.getTeam() != null) {
            if(this.equals(this.getTeam().getLineupStarterPointGuard())) {
                this.getTeam().setLineupStarterPointGuard(null);
            } else if(this.equals(this.getTeam().getLineupStarterShootingGuard())) {
                this.getTeam().setLineupStarterShootingGuard(null);
            } else if(this.equals(this.getTeam().getLineupStarterSmallForward())) {
                this.getTeam().setLineupStarterSmallForward(null);
            } else if(this.equals(this.getTeam().getLineupStarterPowerForward())) {
                this.getTeam().setLineupStarterPowerForward(null);
            } else if(this.equals(this.getTeam().getLineupStarterCenter())) {
                this.getTeam().setLineupStarterCenter(null);
            } else if(this.equals(this.getTeam().getLineupSubstitutePointGuard())) {
                this.getTeam().setLineupSubstitutePointGuard(null);
            } else if(this.equals(this.getTeam().getLineupSubstituteShootingGuard())) {
                this.getTeam().setLineupSubstituteShootingGuard(null);
            } else if(this.equals(this.getTeam().getLineupSubstituteSmallForward())) {
                this.getTeam().setLineupSubstituteSmallForward(null);
            } else if(this.equals(this.getTeam().getLineupSubstitutePowerForward())) {
                this.getTeam().setLineupSubstitutePowerForward(null);
            } else if(this.equals(this.getTeam().getLineupSubstituteCenter())) {
                this.getTeam().setLineupSubstituteCenter(null);
            }
        }
    }

    /**
     * Casts the stored context to BlankBaseActivity for the position name lookup.
     */
    public String getLongPosition(Integer position) {

        return BlankCommons.getPositionNameLong((BlankBaseActivity) context, position);
    }

    /**
     * Only the coach-adjusted physique above 55 counts, at one fifth: physique 85 gives 30 * 2 /
     * 10 = 6, and 55 or less gives 0.
     */
    public int getMadeFoulPercent() {
        int skillPhysique;
        int madeFoulPercent;

        madeFoulPercent = 0;

        skillPhysique = getSkillCoachAddition(1) - 55;
        if(skillPhysique < 0) {
            skillPhysique = 0;
        }
        skillPhysique = (skillPhysique * 2) / 10;

        madeFoulPercent += skillPhysique;

        return (madeFoulPercent);
    }


    public Integer getMatchBonoAttack() {
        if (this.matchBonoAttack == null) {
            this.matchBonoAttack = 0;
        }

        return (this.matchBonoAttack);
    }

    public Integer getMatchBonoDefense() {
        if (this.matchBonoDefense == null) {
            this.matchBonoDefense = 0;
        }

        return (this.matchBonoDefense);
    }

    /**
     * Built once per player object and reused until setMatchResult replaces it. The name is the
     * short position label, a colon, the short name and the star marks, and the minutes come from
     * the team for the player's current lineup slot, so the lineup must be set before the first
     * call.
     */
    public MatchResult getMatchResult() {
        boolean lineupIsStarter;

        if (this.matchResult == null) {
            this.matchResult = new MatchResult(this.context);
            this.matchResult.setPlayer(this);
            this.matchResult.name = this.getShortPosition(this.getLineupPosition()) + ": " + this.getShortName() + " " + this.getStar();
            lineupIsStarter = this.getLineupIsStarter();
            this.matchResult.minutesPlayed = this.getTeam().getLineupPlayerMinutes(this.getLineupPosition(), lineupIsStarter);
            this.matchResult.isStarter = lineupIsStarter ? 1 : 0;
        }

        return (this.matchResult);
    }

    /**
     * Turns a skill into its contribution for this match: the coach-adjusted skill plus physique,
     * energy, position and match bonus, weighted by the position table entry divided by 10 and
     * scaled by minutes out of 48. Example: a skill total of 80 with weight 11 gives 88, and 36
     * minutes gives 88 * 36 / 48 = 66.
     */
    public Integer getMatchSkill(int skillNumber) {
        int minutes;
        int skillValue;
        int base;
        boolean isStarter;

        isStarter = getLineupIsStarter();
        minutes = this.getTeam().getLineupPlayerMinutes(this.getLineupPosition(), this.getLineupIsStarter());
        // Unless the player holds title 1, very short spells count for 60% and heavy minutes are
        // inflated, e.g. 42 minutes count as 42 * 47 / 42 = 47.
        if(queryPlayerTitle(1) != 1) {
            if (minutes <= 5) {
                minutes = (minutes * 6) / 10;
            }
            if (minutes > 41) {
                minutes = (minutes * 47) / 42;
            }
        }
        // Starters lose a minute and substitutes gain one, before a random shift from
        // getRandomValue(-1, 1).
        minutes = minutes + ((isStarter ? -1 : 1) + BlankUtils.getRandomValue(-1, 1));

        skillValue = getSkillCoachAddition(skillNumber);
        skillValue = skillNumber <= 0 ? (skillValue * 12) / 10 : skillValue;
        skillValue += getModifierPhysique();
        skillValue += getModifierEnergy();
        skillValue += getModifierPosition(this.getLineupPosition());
        skillValue += skillNumber <= 4 ? this.getMatchBonoDefense() : this.getMatchBonoAttack();

        base = getBaseOfPosition(this.getLineupPosition(), skillNumber);

        if (skillNumber <= 0) {
            skillValue = skillValue + base / 3;
        } else {
            skillValue = (skillValue * base) / 10;
        }

        skillValue = (skillValue * minutes) / 48;

        return (skillValue);
    }

    /**
     * A lighter match skill used for duels and shot odds: coach-adjusted skill with energy and
     * position modifiers, without physique, bonus, weights or minutes.
     */
    public int getMatchSkillWithEnergy(int skillNumber) {
        int skillValue;

        skillValue = getSkillCoachAddition(skillNumber);
        skillValue += getModifierEnergy();
        skillValue += getModifierPosition(this.getLineupPosition());

        return (skillValue);
    }

    /**
     * Scales the opponent-adjusted shot value by this player's tendency and weight, the star
     * modifier and minutes. Tendencies below 70, 65, 60 and 55 each cut further: with tendency 62
     * a shot value of 50 becomes 50 * 92 / 100 = 46, then 46 * 97 * 97 / 10000 = 43. The result is
     * weight * shot / 10, multiplied by the star factor, divided by 10 and scaled by minutes out
     * of 48.
     */
    public int getMatchTendency(Player playerOpponentProtection, int skillTendency) {
        int minutes;
        int tendencyShot;
        int tendencyPercentage;
        int tendencyBase;
        int tendencyBaseAux;
        int tendencyEffect;
        int modifierStar;
        int tendencyFactor;

        //Minutes
        minutes = this.getTeam().getLineupPlayerMinutes(this.getLineupPosition(), this.getLineupIsStarter());

        //Tendencies
        tendencyShot = this.getOpponentDefense(playerOpponentProtection, skillTendency);
        tendencyPercentage = this.getActualSkill(skillTendency);

        if(tendencyPercentage < 70) {

            tendencyShot = (tendencyShot * (100 - 70 + tendencyPercentage)) / 100;

            if(tendencyPercentage < 65) {
                tendencyFactor = 100 - 65 + tendencyPercentage;
                tendencyShot = (tendencyShot * tendencyFactor * tendencyFactor) / 10000;
                if(tendencyPercentage < 60) {
                    tendencyFactor = 100 - 60 + tendencyPercentage;
                    tendencyShot = (tendencyShot * tendencyFactor * tendencyFactor) / 10000;
                    if(tendencyPercentage < 55) {
                        tendencyShot = tendencyShot / 2;
                    }
                }
            }
        }

        tendencyBase = Player.getBaseOfPosition(this.getLineupPosition(), skillTendency);

        tendencyEffect = (tendencyBase * tendencyShot) / 10;

        modifierStar = this.getModifierStar();
        // Stars use a factor of modifier + 4 and others modifier + 10; for the values
        // getModifierStar returns (7, 6, 0, -2) this gives 11, 10, 10 or 8, so the 100/106
        // reduction below applies in each of those cases.
        tendencyBaseAux = modifierStar > 0 ? 4 : 10;

        tendencyEffect *= modifierStar + tendencyBaseAux;
        if((modifierStar + tendencyBaseAux) < 15) {
            tendencyEffect = (tendencyEffect * 100) / 106;
        }

        tendencyEffect /= 10;
        tendencyEffect = (tendencyEffect * minutes) / 48;

        return (tendencyEffect);
    }

    /**
     * Energy below 120 costs one point per 8 missing, with integer division toward zero: energy 99
     * gives -21 / 8 = -2, and energy 10 gives -110 / 8 = -13.
     */
    public Integer getModifierEnergy() {
        return BlankObj.toInteger(((120 - this.stateEnergy) * -1) / 8);
    }

    /**
     * One point per 12 of coach-adjusted physique; without a coach that equals raw physique, so 84
     * gives 7.
     */
    public Integer getModifierPhysique() {

        return BlankObj.toInteger(getSkillCoachAddition(1) / 12);
    }

    /**
     * Playing a position that is neither the first nor the second costs 7; a null or 0 position
     * costs nothing, and both position fields must be non-null otherwise.
     */
    public Integer getModifierPosition(Integer position) {
        Integer effect;

        effect = 0;
        if (position != null && position != 0) {

            if(position.intValue() != this.positionFirst.intValue() && position.intValue() != this.positionSecond.intValue()) {
                effect = 0;
                effect -= 7;
            }

        }

        return (effect);
    }

    /**
     * Star one or two get 7. Other players get -2 when the team has any star one or two and 0 when
     * it has neither. Star three lifts a value of 0 or less to 6, so a player who is also star one
     * or two keeps 7.
     */
    public Integer getModifierStar() {
        Integer modifier;
        modifier = 0;

        //Star 1
        if(this.equals(this.getTeam().getCoachStarOne())) {
            modifier = 7;
        } else if (this.equals(this.getTeam().getCoachStarTwo())) {
            modifier = 7;
        } else {
            //Neither Star 1 or Star 2
            if(this.getTeam().getCoachStarOne() == null && this.getTeam().getCoachStarTwo() == null) {
                modifier = 0;
            } else if(this.getTeam().getCoachStarOne() != null && this.getTeam().getCoachStarTwo() != null) {
                modifier = -2;
            } else {
                modifier = -2;
            }
        }

        //Star 3
        if(this.equals(this.getTeam().getCoachStarThree())) {
            if(modifier <= 0) {
                modifier = 6;
            }
        }

        return (modifier);
    }

    /**
     * Created empty on first call, so callers can add offers without a null check.
     */
    public List<Offer> getOfferList() {

        if (this.offerList == null) {
            this.offerList = new ArrayList<>();
        }

        return (this.offerList);
    }

    /**
     * Compares this player's shot against the opponent's block and steal. Block and steal are
     * weighted 7/3 for interior (6, 9), 5/4 for free (8, 11) and 5/6 for any other number; their
     * weighted sum over 10 plus 10 is subtracted from twice the shot, and the result is capped at
     * the shot itself. Example with skill 7: block and steal 60 give (300 + 360) / 10 + 10 = 76, a
     * shot of 80 gives 160 - 76 = 84, capped at 80; a shot of 60 gives 44.
     */
    public int getOpponentDefense(Player playerOpponentProtection, int skillNumber) {
        int tendencyE;
        int tendencyF;
        int tendencyEffect;
        int tendencyFactorEx;
        int tendencyFactorFr;

        //Block and steal weights
        tendencyE = 5;
        tendencyF = 6;

        if (skillNumber == 6 || skillNumber == 9) {
            tendencyE = 7;
            tendencyF = 3;
        }
        else if (skillNumber == 8 || skillNumber == 11) {
            tendencyE = 5;
            tendencyF = 4;
        }

        tendencyFactorEx = playerOpponentProtection.getMatchSkillWithEnergy(2); //Block
        tendencyFactorFr = playerOpponentProtection.getMatchSkillWithEnergy(3); //Steal

        tendencyFactorEx *= tendencyE;
        tendencyFactorFr *= tendencyF;

        tendencyEffect = tendencyFactorEx + tendencyFactorFr;
        tendencyEffect /= 10;
        tendencyEffect += 10;

        //Player Shot
        tendencyFactorEx = this.getMatchSkillWithEnergy(skillNumber);

        //Normalize
        tendencyFactorEx *= 2;
        tendencyEffect = tendencyFactorEx - tendencyEffect;

        //Correction
        tendencyFactorEx /= 2;
        if(tendencyEffect > tendencyFactorEx) {
            tendencyEffect = tendencyFactorEx;
        }

        return tendencyEffect;
    }

    /**
     * Compares the current lineup slot with both positions; a player without a slot (0) counts as
     * correct only when positionSecond is 0.
     */
    public Boolean getPlayInCorrectPosition() {

        return this.getLineupPosition() == this.positionFirst || this.getLineupPosition() == this.positionSecond ? true : false;
    }


    /**
     * Maps the image index onto drawable ids by offset, which relies on the drawable ids after
     * IMG0000 and IMG4990 following in order: 0 or less picks the generic image offset by
     * positionFirst, and indexes above 5000 fall back to offset 0.
     */
    public Integer getPlayerImage() {

        Integer imageId;
        int imageIndex;

        imageIndex = this.image;

        if(imageIndex <= 0) {
            imageId = R.drawable.IMG4990 + this.positionFirst;
        } else {
            if(imageIndex > 5000) {
                imageIndex = 0;
            }
            imageId = R.drawable.IMG0000 + imageIndex;
        }

        return imageId;
    }

    /**
     * The draw is made once; star one or two players with a value up to 3 are shifted up by 12 and
     * non-stars above 3 shifted back, so the value follows star changes between calls, e.g. 2
     * becomes 14 while starred and 2 again when the star is removed. Without a team the stored
     * value is returned as is.
     */
    public Integer getRandomLineup() {
        if (this.randomLineup == null) {
            this.randomLineup = BlankUtils.getRandomValue(0, 3);
        }

        if (this.randomLineup <= 3 && this.getTeam() != null && (this.equals(this.getTeam().getCoachStarOne()) || this.equals(this.getTeam().getCoachStarTwo()))) {
            this.randomLineup += 12;
        } else if (this.randomLineup > 3 && this.getTeam() != null && !this.equals(this.getTeam().getCoachStarOne())&& !this.equals(this.getTeam().getCoachStarTwo())) {
            this.randomLineup -= 12;
        }

        return (this.randomLineup);
    }

    public int getRings() {
        PlayerHistory playerHistory;
        int rings;

        rings = 0;
        playerHistory = this.getHistory();

        if(playerHistory != null) {
            rings = playerHistory.rings;
        }

        return (rings);
    }

    public String getShortName() {

        return (Player.getShortName(this.name));
    }

    /**
     * Any position outside 1..5 gives an empty string, and a null position throws when unboxed.
     */
    public String getShortPosition(Integer position) {

        String positionString;
        positionString = "";

        if(position == 1) {
            positionString = context.getString(com.welrimex.bm17.R.string.position_point_guard_short);
        } else if(position == 2) {
            positionString = context.getString(com.welrimex.bm17.R.string.position_shooting_guard_short);
        } else if(position == 3) {
            positionString = context.getString(com.welrimex.bm17.R.string.position_small_forward_short);
        } else if(position == 4) {
            positionString = context.getString(com.welrimex.bm17.R.string.position_power_forward_short);
        } else if(position == 5) {
            positionString = context.getString(com.welrimex.bm17.R.string.position_center_short);
        }


        return positionString;
    }

    public String getShortPositions() {
        String positions;

        if (this.positionSecond == 0) {
            positions = this.getShortPosition(this.positionFirst);
        } else {
            positions = this.getShortPosition(this.positionFirst) + "/" + this.getShortPosition(this.positionSecond);
        }

        return (positions);
    }

    /**
     * Multiplies this coach's offensive value plus 60, floored at 100, by the opponent's offensive
     * value plus 60, which is not floored. Without coaches both sides give 100, so 10000; an
     * offensive value of 55 against a missing coach gives 115 * 100 = 11500.
     */
    public int getShotCoachInfluence(Player playerOpponent) {
        int offensiveCoach;
        int offensiveOpponent;
        int offensiveSummary;

        offensiveCoach = 60 + this.getCoachSkill(5);
        offensiveCoach = offensiveCoach < 100 ? 100 : offensiveCoach;
        offensiveOpponent = 60 + playerOpponent.getCoachSkill(5);
        offensiveSummary = offensiveCoach * offensiveOpponent;

        return (offensiveSummary);
    }

    /**
     * Free-shot odds: the opponent-adjusted value above 55 counts at half and 30 is added, so 75
     * gives 20 / 2 + 30 = 40. Players over 41 minutes lose a tenth unless they hold title 1. The
     * exterior and interior variants below follow the same steps with other bases and scales.
     */
    public int getShotDoPercent(Player playerOpponentProtection) {
        int defensiveSummary;

        defensiveSummary = 8; //Shot Free

        defensiveSummary = getOpponentDefense(playerOpponentProtection, defensiveSummary);
        defensiveSummary -= 55;
        if(defensiveSummary < 0) {
            defensiveSummary = 0;
        }
        defensiveSummary = (defensiveSummary * 5) / 10;
        defensiveSummary += 30;

        if (queryPlayerTitle(1) != 1) {
            if (this.getTeam().getLineupPlayerMinutes(this.getLineupPosition(), this.getLineupIsStarter()) > 41) {
                defensiveSummary = (defensiveSummary * 9) / 10;
            }
        }

        return (defensiveSummary);
    }

    /**
     * Exterior odds start from 23 and count the excess over 55 at half, so 75 gives 33.
     */
    public int getShotExPercent(Player playerOpponentProtection) {
        int defensiveSummary;

        defensiveSummary = 7; //Shot Ex

        defensiveSummary = getOpponentDefense(playerOpponentProtection, defensiveSummary);
        defensiveSummary -= 55;
        if(defensiveSummary < 0) {
            defensiveSummary = 0;
        }
        defensiveSummary = (defensiveSummary * 5) / 10;
        defensiveSummary += 23;

        if (queryPlayerTitle(1) != 1) {
            if (this.getTeam().getLineupPlayerMinutes(this.getLineupPosition(), this.getLineupIsStarter()) > 41) {
                defensiveSummary = (defensiveSummary * 9) / 10;
            }
        }

        return (defensiveSummary);
    }

    /**
     * Unlike the other shot odds this uses only the player's own exterior and free skills: (6 *
     * exterior + 5 * free) / 10 + 5 minus the lineup position, the excess over 55 times 1.1, plus
     * 40. Example at point guard with both at 80: 880 / 10 + 5 - 1 = 92, 37 * 11 / 10 = 40, plus
     * 40 gives 80.
     */
    public int getShotFrPercent(Player playerOpponentProtection) {
        int defensiveSummary;
        int defensiveFactorEx;
        int defensiveFactorFr;

        defensiveFactorEx = 6; //Shot Ex
        defensiveFactorFr = 5; //Shot Fr

        defensiveFactorEx *= this.getMatchSkillWithEnergy(7);
        defensiveFactorFr *= this.getMatchSkillWithEnergy(8);

        defensiveSummary = defensiveFactorEx + defensiveFactorFr;
        defensiveSummary /= 10;
        defensiveSummary += 5;
        defensiveSummary -= this.getLineupPosition();
        defensiveSummary -= 55;
        if(defensiveSummary < 0) {
            defensiveSummary = 0;
        }
        defensiveSummary = (defensiveSummary * 11) / 10;
        defensiveSummary += 40;

        if (queryPlayerTitle(1) != 1) {
            if (this.getTeam().getLineupPlayerMinutes(this.getLineupPosition(), this.getLineupIsStarter()) > 41) {
                defensiveSummary = (defensiveSummary * 9) / 10;
            }
        }

        return (defensiveSummary);
    }

    /**
     * Interior odds count the excess over 55 at 8/10 and start from 40, so 75 gives 16 + 40 = 56.
     */
    public int getShotInPercent(Player playerOpponentProtection) {
        int defensiveSummary;

        defensiveSummary = 6; //Shot In

        defensiveSummary = getOpponentDefense(playerOpponentProtection, defensiveSummary);
        defensiveSummary -= 55;
        if(defensiveSummary < 0) {
            defensiveSummary = 0;
        }
        defensiveSummary = (defensiveSummary * 8) / 10;
        defensiveSummary += 40;

        if (queryPlayerTitle(1) != 1) {
            if (this.getTeam().getLineupPlayerMinutes(this.getLineupPosition(), this.getLineupIsStarter()) > 41) {
                defensiveSummary = (defensiveSummary * 9) / 10;
            }
        }

        return (defensiveSummary);
    }

    /**
     * Numbers 1..11 map to the skill and tendency fields; any other number returns null.
     */
    public Integer getSkill(int skill) {
        Integer skillValue;

        skillValue = null;

        if(skill == 1) {
            skillValue = this.skillPhysique;
        } else if(skill == 2) {
            skillValue = this.skillBlock;
        } else if(skill == 3) {
            skillValue = this.skillSteal;
        } else if(skill == 4) {
            skillValue = this.skillRebound;
        } else if(skill == 5) {
            skillValue = this.skillPass;
        } else if(skill == 6) {
            skillValue = this.skillShotInterior;
        } else if(skill == 7) {
            skillValue = this.skillShotExterior;
        } else if(skill == 8) {
            skillValue = this.skillShotFree;
        } else if(skill == 9) {
            skillValue = this.tendencyIn;
        } else if(skill == 10) {
            skillValue = this.tendencyEx;
        } else if(skill == 11) {
            skillValue = this.tendencyFr;
        }

        return skillValue;
    }

    /**
     * Applies the coach to the match skill. Defensive skills are multiplied by 140 minus the
     * offensive value; block is then multiplied by 60 plus the defensive value and steal by 140
     * minus it, both over 10000, while physique and rebound are divided by 100. Shots 6 to 8 are
     * scaled by 60 plus the offensive value over 100; pass and tendencies pass through. Without a
     * coach every factor is 100. Example with offense and defense 50: block 80 gives 80 * 90 * 110
     * / 10000 = 79, steal 80 gives 80 * 90 * 90 / 10000 = 64.
     */
    public int getSkillCoachAddition(int skillNumber) {
        int skillValue, offensiveEffect;
        int coachSkill, coachValue;

        skillValue = this.getActualSkill(skillNumber);

        //Defensive skills depend on the coach offensive and defensive values
        if (skillNumber <= 4) {

            offensiveEffect = skillValue * (140 - getCoachSkill(5));
            coachSkill = getCoachSkill(6);

            if (skillNumber == 2) {
                skillValue = (offensiveEffect * (60 + coachSkill)) / 10000;
            } else if (skillNumber == 3) {
                skillValue = (offensiveEffect * (140 - coachSkill)) / 10000;
            } else {
                skillValue = offensiveEffect / 100;
            }
        }
        else if (skillNumber < 9 && skillNumber > 5) {
            coachValue = 60 + getCoachSkill(5);

            skillValue = (skillValue * coachValue) / 100;
        }

        return skillValue;
    }

    /**
     * Each star slot adds its own mark, so a player holding star one and star three gets both.
     */
    public String getStar() {
        String star;

        star = "";

        if(this.equals(this.getTeam().getCoachStarOne())) {
            star = BlankCommons.stringMerge(star, "★");
        }
        if(this.equals(this.getTeam().getCoachStarTwo())) {
            star = BlankCommons.stringMerge(star, "☆");
        }
        if(this.equals(this.getTeam().getCoachStarThree())) {
            star = BlankCommons.stringMerge(star, "◇");
        }

        return (star);
    }

    /**
     * Returns the free-agent label without a team, the not-played label when no statistics row
     * exists, the star label from getStatusStar when there is one, and otherwise a role by average
     * minutes per match from the first statistics row: 26 or more starter, 20 to 25 starter
     * rotation, 14 to 19 substitute, below 14 substitute rotation. Example: 600 minutes over 25
     * matches is 24, starter rotation.
     */
    public String getStatus() {
        String status;
        status = "0";

        AppBaseActivity baseActivity;
        int starters;
        int statusResource;
        List<Statistics> statisticsList;
        Statistics statisticsPlayer;
        Statistics statistics;

        baseActivity = (AppBaseActivity) context;

        if(this.getTeam() == null) {
            status = baseActivity.getString(R.string.status_free);
        } else {

            statistics = new Statistics(baseActivity);
            statistics.setPlayer(this);
            statisticsList = BlankDaoExtra.getAllStatistics(statistics);

            // The variable starters first holds a 1/0 flag for an empty list and later the average
            // minutes.
            starters = statisticsList.isEmpty() ? 1 : 0;

            if (starters == 1) {
                status = baseActivity.getString(R.string.status_DNP);
            } else {
                statisticsPlayer = statisticsList.get(0);

                status = this.getStatusStar();

                if(status.equals("0")) {
                    //Average minutes played
                    starters = statisticsPlayer.minutesPlayed;
                    starters /= statisticsPlayer.matches;

                    statusResource = R.string.status_starters;
                    if (starters < 26) {
                        statusResource = R.string.status_starters_rotation;
                        if (starters < 20) {
                            statusResource = R.string.status_substitute;
                            if (starters < 14) {
                                statusResource = R.string.status_substritute_rotation;
                            }
                        }
                    }

                    status = baseActivity.getString(statusResource);
                }
            }
        }

        return status;
    }

    /**
     * "0" is the sentinel for no star role, and getStatus tests for it. A player who is star one
     * or two and also star three gets the owner label; star three alone gets the core label.
     */
    public String getStatusStar() {
        String status;
        AppBaseActivity baseActivity;
        status = "0";
        baseActivity = (AppBaseActivity) context;

        //Evaluate Superstars or Core players
        if(this.equals(this.getTeam().getCoachStarOne())) {
            if(this.equals(this.getTeam().getCoachStarThree())) {
                status = baseActivity.getString(R.string.status_owner);
            } else {
                status = baseActivity.getString(R.string.status_star1);
            }
        } else if(this.equals(this.getTeam().getCoachStarTwo())) {
            if(this.equals(this.getTeam().getCoachStarThree())) {
                status = baseActivity.getString(R.string.status_owner);
            } else {
                status = baseActivity.getString(R.string.status_star2);
            }
        } else if(this.equals(this.getTeam().getCoachStarThree())) {
            status = baseActivity.getString(R.string.status_core);
        }

        return status;
    }

    public Team getTeam() {

        if (this.team != null && this.team.isNotLoaded()) {
            BlankDao.loadById(this.team);
        }

        return this.team;
    }

    /**
     * Value grows with the square of potential plus average, minus age / 3, minus 40, keeping the
     * sign, with the average floored at 60 and age / 3 capped at 9 for ages 30 to 32. Example:
     * potential 8, average 75, age 27 gives 83 - 9 - 40 = 34, then 34 * 34 / 12 - 10 = 86.33.
     * Factor 1 adds average - 77 (84.33 here) and factor 3 adds (32 - age) * 2 + (potential - 5) *
     * 2 (102.33 here).
     */
    public Double getValue(Integer valueFactor) {
        Double value;
        int potential;
        int age;
        int average;

        average = this.getAverageSkillAll();
        average = average <= 60 ? 60 : average;
        potential = this.potential + average;
        age = this.age / 3;

        age = age == 10 ? 9 / 1 : age;
        value = (double) ((potential - age) - 40);
        value = (Math.abs(value) * value / 12) - 10;

        if(valueFactor != null && valueFactor == 1) {
            value += this.getAverageSkillAll() - 77;
        } else if (valueFactor != null && valueFactor == 3) {
            value += ((32 - this.age) * 2) + ((this.potential - 5) * 2);
        }

        return (value);
    }

    /**
     * Scores a player for lineup choice: the better of attack and defense, 3 more when they are
     * within 10 of each other, the team rank bonus, -60 when injured, physique, energy, the random
     * lineup value and a potential-minus-age term that depends on team type. Type 1 adds
     * max(potential, 7) - age / 3, type 3 adds 2 * max(potential, 4) - age, and type 2 or no team
     * adds max(potential, 5) - age / 2; any other team type adds nothing. Example: attack 78,
     * defense 72 start at 78 + 3 = 81.
     */
    public Integer getValueLineup() {
        Integer value;
        int attack, defense;
        int summary;
        int base;

        base = 0;
        attack = this.getAverageSkillAttack();
        defense = this.getAverageSkillDefense();

        summary = Math.abs(attack - defense);

        if (defense > attack) {
            // The 0 and 10 weights reduce to taking whichever of attack and defense is higher.
            value = (attack * 0 + defense * 10) / 10;
        } else {
            value = (attack * 10 + defense * 0) / 10;
        }

        if(summary < 10) {
            value += 3;
        }

        summary = this.isTeamTopPlayer();
        value += summary;

        if(this.stateInjury != 0) {
            value -= 60;
        }


        value += this.getModifierPhysique();
        value += this.getModifierEnergy();

        value += this.getRandomLineup();

        if(this.getTeam() != null && this.getTeam().type != 2) {
            if (this.getTeam().type == 1) {
                base = this.potential < 7 ? 7 : this.potential;
                base *= 1;
                base -= BlankObj.toInteger(this.age / 3);
                value += base;
            } else if(this.getTeam().type == 3) {
                base = this.potential < 4 ? 4 : this.potential;
                base *= 2;
                base -= BlankObj.toInteger(this.age / 1);
                value += base;
            }
        } else {
            base = this.potential < 5 ? 5 : this.potential;
            base *= 1;
            base -= BlankObj.toInteger(this.age / 2);
            value += base;
        }

        return (value);
    }

    /**
     * Adjusts getValue for contract, age and shooting. The contract term multiplies value by years
     * times (market salary - salary), integer-divided by the market salary, over 10, so it moves
     * only in whole ratio steps: 2 years at 800 against 1000 gives 400 / 1000 = 0 and no change,
     * while 3 years at 500 gives 1 and adds about a tenth of the value. Over 30 adds a tenth more;
     * interior and exterior above 85 add 20 each, above 76 add 10.
     */
    public Double getValueMarket(Integer valueFactor) {
        Double value;
        Integer salaryClubCurrent;

        salaryClubCurrent = 0;

        value = this.getValue(valueFactor);

        //Contract
        salaryClubCurrent = ManagerMarket.getSalary(this);

        // A zero market salary skips the contract term, which divides by it.
        if(salaryClubCurrent != 0) {
            value += BlankObj.toInteger(value * ((this.yearsContract * (salaryClubCurrent - this.salary)) / salaryClubCurrent) / 10.0);
        }
        //Contract

        //Age
        if((this.age) > 30) {
            value += (value / 10);
        }
        //Age

        //Shot
        if(this.skillShotInterior > 85) {
            value += 20;
        } else if (this.skillShotInterior > 76) {
            value += 10;
        }

        if(this.skillShotExterior > 85) {
            value += 20;
        } else if (this.skillShotExterior > 76) {
            value += 10;
        }
        //Shot

        return (value);
    }

    /**
     * Returns 1 when attack is below 80 and defense leads it by at least 7 plus the first
     * position, so a center (5) needs a lead of 12 and a point guard (1) a lead of 8.
     */
    public int isDefPlayer() {
        int isDefPlayer;
        int average;
        int defense;

        isDefPlayer = 0;

        average = this.getAverageSkillAttack();

        if(average < 80) {
            defense = this.getAverageSkillDefense();
            if(defense - average >= 7 + this.positionFirst) {
                isDefPlayer = 1;
            }
        }

        return isDefPlayer;
    }

    /**
     * Counts teammates with a strictly higher rating, caps the count at 3 and returns 3 minus it:
     * the best player gets 3, the fourth or lower 0, and ties with this player do not count.
     * Without a team it returns 0.
     */
    public int isTeamTopPlayer() {
        int topMax;
        int topRank;
        int average;

        topMax = 3;
        topRank = 0;

        Team team = this.getTeam();

        if (team != null) {

            average = this.getAverageSkillAll();

            for (Player player : team.getPlayers()) {

                if (player.getAverageSkillAll() > average) {
                    topRank += 1;
                }
            }

            topRank = topRank > topMax ? topMax : topRank;
            topRank = topMax - topRank;
        }

        return topRank;
    }

    /**
     * Returns the badge number when its rule holds, else 0. Badge 1 needs a figureHOF score of at
     * least 500; badges 9 and 10 are returned unconditionally, and queryPlayerBadgeAll only asks
     * for 1 to 8.
     */
    public int queryPlayerBadge(int badgeQuery) {
        int badgeResult;
        int effect;

        badgeResult = 0;

        if (1 == badgeQuery) {
            effect = PlayerHistory.figureHOF(this);
            if (effect >= 500) {
                badgeResult = 1;
            }
        } else if (2 == badgeQuery) {
            if (this.skillPhysique >= 85 && this.skillShotExterior >= 85) {
                badgeResult = 2;
            }
        } else if (3 == badgeQuery) {
            if(this.positionFirst >= 4 || this.positionSecond == 5) {
                if (this.skillShotExterior >= 85 && this.tendencyEx >= 80) {
                    badgeResult = 3;
                }
            }
        } else if (4 == badgeQuery) {
            if (this.skillShotExterior >= 90) {
                badgeResult = 4;
            }
        } else if (5 == badgeQuery) {
            if (this.skillRebound >= 90) {
                badgeResult = 5;
            }
        } else if (6 == badgeQuery) {
            if ((this.positionFirst >= 4 || this.positionSecond == 5)) {
                if (this.skillPhysique >= 85 && this.skillShotInterior >= 85 && this.tendencyIn >= 80) {
                    badgeResult = 6;
                }
            }
        } else if (7 == badgeQuery) {
            if (this.skillShotFree >= 85 && this.tendencyFr >= 80) {
                badgeResult = 7;
            }
        } else if (8 == badgeQuery) {
            if (this.skillPass >= 85) {
                badgeResult = 8;
            }
        } else if (9 == badgeQuery) {
            badgeResult = 9;
        } else if (10 == badgeQuery) {
            badgeResult = 10;
        }

        return (badgeResult);
    }
    /**
     * Joins the labels of badges 1 to 8 by adding the badge number to the badge_title string id,
     * so those strings must have consecutive ids.
     */
    public String queryPlayerBadgeAll() {
        String result;

        result = "";

        AppBaseActivity baseActivity;
        int badgeNumber, tagetTint, badgeQuery;

        baseActivity = (AppBaseActivity) context;

        tagetTint = R.string.badge_title;
        for (badgeNumber = 1; badgeNumber <= 8; badgeNumber += 1) {

            badgeQuery = this.queryPlayerBadge(badgeNumber);
            if (badgeQuery != 0) {
                result = BlankCommons.stringMerge(result, baseActivity.getString(badgeQuery + tagetTint));
            }
        }

        return result;
    }

    /**
     * Returns a two-element list of function number and level, or 0 and 0 when the rule fails.
     * Skills must reach the term, 80 or 70 for a player without history, checked one by one, and
     * only the skills checked are summed and passed with their count to queryPlayerFunctionLevel.
     * Function 3 needs interior below the term and leaves it out of the sum; functions 5 and 6
     * check the defensive rating but do not add it.
     */
    public List queryPlayerFunction(int functionNumber) {
        List result;
        int skillSummary;
        int term;
        int average;

        result = new ArrayList<>();
        result.add(0);
        result.add(0);

        skillSummary = 0;
        term = 80;
        if (this.getHistory() == null) {
            term -= 10;
        }

        //Element 0: function, element 1: function level
        if (functionNumber == 1) {
            skillSummary += this.skillPass;
            if (this.skillPass >= term) {
                skillSummary += this.skillShotInterior;
                if (this.skillShotInterior >= term) {
                    skillSummary += this.skillShotFree;
                    if (this.skillShotFree >= term) {
                        skillSummary += this.skillShotExterior;
                        if (this.skillShotExterior >= term) {
                            average = this.getAverageSkillDefense();
                            skillSummary += average;
                            if (average >= term + 5) {
                                result.set(0, 1);
                                result.set(1, this.queryPlayerFunctionLevel(skillSummary, 5));
                            }
                        }
                    }
                }
            }
        } else if (functionNumber == 2) {
            skillSummary += this.skillShotInterior;
            if (this.skillShotInterior >= term) {
                skillSummary += this.skillShotFree;
                if (this.skillShotFree >= term) {
                    skillSummary += this.skillShotExterior;
                    if (this.skillShotExterior >= term) {
                        result.set(0, 2);
                        result.set(1, this.queryPlayerFunctionLevel(skillSummary, 3));
                    }
                }
            }
        } else if (functionNumber == 3) {
            if (this.skillShotInterior < term) {
                skillSummary += this.skillShotFree;
                if (this.skillShotFree >= term) {
                    skillSummary += this.skillShotExterior;
                    if (this.skillShotExterior >= term) {
                        result.set(0, 3);
                        result.set(1, this.queryPlayerFunctionLevel(skillSummary, 2));
                    }
                }
            }
        } else if (functionNumber == 4) {
            average = this.getAverageSkillTendency();
            skillSummary += average;
            if (average >= term) {
                skillSummary += this.skillShotInterior;
                if (this.skillShotInterior >= term) {
                    skillSummary += this.skillPhysique;
                    if (this.skillPhysique >= term) {
                        result.set(0, 4);
                        result.set(1, this.queryPlayerFunctionLevel(skillSummary, 3));
                    }
                }
            }
        } else if (functionNumber == 5) {
            if (this.positionFirst >= 4 || this.positionSecond == 5) {
                skillSummary += this.skillBlock;
                if (this.skillBlock >= term) {
                    skillSummary += this.skillRebound;
                    if (this.skillRebound >= term) {
                        if (this.getAverageSkillDefense() >= term + 5) {
                            result.set(0, 5);
                            result.set(1, this.queryPlayerFunctionLevel(skillSummary, 2));
                        }
                    }
                }
            }
        } else if (functionNumber == 6) {
            skillSummary += this.skillBlock;
            if (this.skillBlock >= term) {
                skillSummary += this.skillSteal;
                if (this.skillSteal >= term) {
                    if (this.getAverageSkillDefense() >= term + 5) {
                        result.set(0, 6);
                        result.set(1, this.queryPlayerFunctionLevel(skillSummary, 2));
                    }
                }
            }
        } else if (functionNumber == 7) {
            skillSummary += this.skillShotExterior;
            if (this.skillShotExterior >= term) {
                result.set(0, 7);
                result.set(1, this.queryPlayerFunctionLevel(skillSummary, 1));
            }
        }

        return result;
    }

    /**
     * Stops at the first function from 1 to 7 that matches; if none matches it returns the zero
     * pair produced for function 7.
     */
    public List queryPlayerFunctionAll() {
        List result;
        int functionNumber;

        result = null;

        functionNumber = 1;
        do {
            result = this.queryPlayerFunction(functionNumber);

            if (((int) result.get(0)) != 0) {
                break;
            } else {
                functionNumber += 1;
            }

        } while (functionNumber <= 7);

        return result;
    }
    /**
     * Thresholds for levels 1 to 4 are (83, 88, 93, 98 + effect - count) * count, where effect is
     * -10 without history. Example with 3 skills and history: 240, 255, 270 and 285, so a sum of
     * 262 reaches level 2.
     */
    public Integer queryPlayerFunctionLevel(int skillSummary, int skillNumber) {

        int jumpers;
        int effect;
        int functionLevel;

        effect = 0;
        if (this.getHistory() == null) {
            effect = -10;
        }
        functionLevel = 0;
        jumpers = (83 + effect - skillNumber) * skillNumber;

        if(skillSummary >= jumpers) {

            functionLevel = 1;

            jumpers = (88 + effect - skillNumber) * skillNumber;
            if(skillSummary >= jumpers) {

                functionLevel = 2;

                jumpers = (93 + effect - skillNumber) * skillNumber;
                if(skillSummary >= jumpers) {

                    functionLevel = 3;

                    jumpers = (98 + effect - skillNumber) * skillNumber;
                    if(skillSummary >= jumpers) {

                        functionLevel = 4;
                    }
                }
            }
        }

        return functionLevel;
    }

    /**
     * Returns the title number when its rule holds, else 0. Titles 2, 5 and 8 add a point for each
     * listed skill at 90 and another at 95 and require enough points; title 2 example: interior
     * 92, exterior 96, free 85 gives 1 + 2 + 0 = 3 points.
     */
    public int queryPlayerTitle(int titleQuery) {
        int titleResult;
        int effect;
        int stealLimit;

        titleResult = 0;

        if (1 == titleQuery) {
            if (this.yearsLeague > 0 && this.potential > 10 && this.getAverageSkillAll() >= 90) {
                titleResult = 1;
            }
        } else if (2 == titleQuery) {
            if (this.skillShotInterior >= 83 && this.skillShotExterior >= 83 && this.skillShotFree >= 83) {
                effect = 0;
                if (this.skillShotInterior >= 90) {
                    ++effect;
                    if (this.skillShotInterior >= 95) {
                        ++effect;
                    }
                }
                if (this.skillShotExterior >= 90) {
                    ++effect;
                    if (this.skillShotExterior >= 95) {
                        ++effect;
                    }
                }
                if (this.skillShotFree >= 90) {
                    ++effect;
                    if (this.skillShotFree >= 95) {
                        ++effect;
                    }
                }
                if (effect >= 2 && this.tendencyIn >= 83 && this.tendencyEx >= 83 && this.tendencyFr >= 83) {
                    titleResult = 2;
                }
            }
        } else if (3 == titleQuery) {
            if (this.skillShotExterior >= 90 && this.getAverageSkillDefense() >= 90) {
                titleResult = 3;
            }
        } else if (4 == titleQuery) {
            if (this.skillShotExterior >= 90 && this.tendencyEx >= 85 && this.skillShotFree >= 85) {
                titleResult = 4;
            }
        } else if (5 == titleQuery) {
            if (this.skillPhysique >= 85) {
                if((this.skillBlock >= 80 && this.skillRebound >= 80)) {
                    effect = 0;
                    if(this.skillBlock >= 90) {
                        ++effect;
                        if(this.skillBlock >= 95) {
                            ++effect;
                        }
                    }
                    if(this.skillRebound >= 90) {
                        ++effect;
                        if(this.skillRebound >= 95) {
                            ++effect;
                        }
                    }

                    // Three or more block and rebound points lower the steal requirement to 75:
                    // block 95 and rebound 90 give 3 points, so steal 76 passes and the title is
                    // granted with at least 2 points.
                    stealLimit = effect >= 3 ? 80 - 5 : 80;

                    if (this.skillSteal >= stealLimit) {
                        if(this.skillSteal >= 90) {
                            ++effect;
                            if(this.skillSteal >= 95) {
                                ++effect;
                            }
                        }

                        if(effect >= 2) {
                            titleResult = 5;
                        }
                    }
                }
            }
        } else if (6 == titleQuery) {
            if (this.skillPhysique >= 90 && this.skillShotInterior >= 90 && this.tendencyIn >= 80) {
                if(this.positionFirst >= 4) {
                    titleResult = 6;
                }
            }
        } else if (7 == titleQuery) {
            if ((this.skillPhysique >= 85 && this.tendencyIn >= 85) && (this.skillShotInterior >= 90 && this.skillShotFree >= 70)) {
                if (this.positionFirst != 5 && this.positionSecond != 5) {
                    titleResult = 7;
                }
            }
        } else if (8 == titleQuery) {
            if (this.skillPhysique >= 85) {
                if ((this.skillRebound >= 85 && this.skillBlock >= 85)) {
                    effect = 0;
                    if (this.skillRebound >= 90) {
                        ++effect;
                    }
                    if (this.skillBlock >= 90) {
                        ++effect;
                    }
                    if ((effect > 0) && (this.positionFirst >= 4 || this.positionSecond == 5)) {
                        titleResult = 8;
                    }
                }
            }
        } else if (9 == titleQuery) {
            if (this.skillPhysique >= 75 && this.skillPass >= 90 && (this.getAverageSkillAttack() >= 90 || this.getAverageSkillDefense() >= 90)) {
                titleResult = 9;
            }
        }

        return (titleResult);
    }
    /**
     * Returns the first title from 1 to 9 the player holds, or 0.
     */
    public int queryPlayerTitleAll() {

        int titleQuery, titleNumber;

        titleQuery = 0;

        titleNumber = 1;
        do {
            titleQuery = this.queryPlayerTitle(titleNumber);
            if(titleQuery != 0) {
                break;
            }
            titleNumber += 1;

        } while (titleNumber <= 9);

        return titleQuery;
    }

    /**
     * Returns the type number when its rule holds, else 0; every threshold except type 6's
     * physique ceiling drops by 10 for a player without history.
     */
    public int queryPlayerType(int skillNumber) {
        int attack, defense;
        int typeResult;
        int effect;

        typeResult = 0;

        attack = this.getAverageSkillAttack();
        defense = this.getAverageSkillDefense();

        effect = 0;
        if (this.getHistory() == null) {
            effect = -10;
        }

        if (1 == skillNumber) {
            if (attack >= 85 + effect && defense >= 85 + effect) {
                if (this.skillPass >= 75 + effect) {
                    typeResult = 1;
                }
            }
        } else if (2 == skillNumber) {
            if (attack >= 80 + effect) {
                if (attack - defense > 10) {
                    if(this.getAverageSkillTendency() >= this.skillPass) {
                        typeResult = 2;
                    }
                }
            }
        } else if (3 == skillNumber) {
            if (defense >= 80 + effect) {
                if (defense - attack > 10) {
                    typeResult = 3;
                }
            }
        } else if (4 == skillNumber) {
            if (this.skillPass >= 90 + effect) {
                if (this.getAverageSkillTendency() < this.skillPass) {
                    typeResult = 4;
                }
            }
        } else if (5 == skillNumber) {
            if (this.skillPhysique >= 85 + effect) {
                typeResult = 5;
            }
        } else if (6 == skillNumber) {
            if (this.getAverageSkillTendency() >= 90 + effect) {
                typeResult = 6;
            } else if (this.skillPhysique < 80 && this.skillPass >= 85 + effect) {
                typeResult = 6;
            }
        }

        return (typeResult);
    }
    /**
     * Returns the first type from 1 to 6 that matches, or 0.
     */
    public int queryPlayerTypeAll() {
        int typeResult;
        int typeNumber;

        typeResult = 0;

        typeNumber = 1;
        do {
            typeResult = this.queryPlayerType(typeNumber);
            if(typeResult != 0) {
                break;
            }
            typeNumber += 1;

        } while (typeNumber <= 6);

        return typeResult;
    }

    /**
     * Joins three labels looked up by offset from player_type00, player_function00 and
     * player_level00, so each of those groups needs consecutive string ids starting at the 00
     * entry for the zero result.
     */
    public String queryPlayerTypeTotal() {
        AppBaseActivity baseActivity;
        String result;
        int queryResult;
        int tagetTint;
        List resultList;

        baseActivity = (AppBaseActivity) context;

        result = "";

        //Query player type
        queryResult = this.queryPlayerTypeAll();
        tagetTint = R.string.player_type00;
        result = BlankCommons.stringMerge(result, baseActivity.getString(tagetTint + queryResult));

        //Query player function
        resultList = this.queryPlayerFunctionAll();
        tagetTint = R.string.player_function00;
        result = BlankCommons.stringMerge(result, baseActivity.getString(tagetTint + (int) resultList.get(0)));

        //Query player function level
        tagetTint = R.string.player_level00;
        result = BlankCommons.stringMerge(result, baseActivity.getString(tagetTint + (int) resultList.get(1)));

        return (result);
    }

    /**
     * Ranks this player among players loaded with a template whose retired is 0, sorted by
     * PlayerComparator(rankingNumber, -1). binarySearch returns a negative value when the player
     * is not found, so adding 1 gives 0 or less, and it may land on any player that compares
     * equal; ranks above 100 become 0.
     */
    public Integer querySkillRankingBinarySearch(int rankingNumber) {
        Integer rankingResult;
        List playerList;
        Player player;
        PlayerComparator comparator;

        player = new Player(context);
        player.retired = 0;
        playerList = BlankDao.getSome(player);

        comparator = new PlayerComparator(rankingNumber, -1);
        Collections.sort(playerList, comparator);

        //Get the ranking.
        rankingResult = Collections.binarySearch(playerList, this, comparator) + 1;

        //Cap added
        rankingResult = rankingResult > 100 ? 0 : rankingResult;

        return rankingResult;
    }
    /**
     * Takes the first 100 sorted players and reports the equals-based position in that sublist,
     * 1-based, or 0 when the player is not among them.
     */
    public Integer querySkillRankingIndexOf(int rankingNumber) {
        Integer rankingResult;
        List playerList;
        Player player;
        List<Player> playerSubList;
        Iterator iterator;
        int playerListMaxRanking;//Only top X will count.

        player = new Player(context);
        player.retired = 0;
        playerList = BlankDao.getSome(player);

        Collections.sort(playerList, new PlayerComparator(rankingNumber, -1));

        //Get the ranking.
        playerSubList = new ArrayList<>();
        iterator = playerList.iterator();
        playerListMaxRanking = 0;
        // The pre-increment runs before each draw, so at most 100 players are copied.
        while (++playerListMaxRanking <= 100 && iterator.hasNext()) { //Only top 100 will count the rest its zero
            playerSubList.add((Player) iterator.next());
        }

        //Cap added
        rankingResult = playerSubList.contains(this) ? playerSubList.indexOf(this) + 1 : 0;

        return rankingResult;
    }
    /**
     * Walks the sorted list up to 100 entries; the counter is incremented before each comparison,
     * so the third player found yields 3, and a player outside the first 100 yields 0.
     */
    public Integer querySkillRankingIterator(int rankingNumber) {
        Integer rankingResult;
        List playerList;
        Player player;
        Player playerIterado;
        Iterator iterator;
        boolean playerFound;

        player = new Player(context);
        player.retired = 0;
        playerList = BlankDao.getSome(player);

        Collections.sort(playerList, new PlayerComparator(rankingNumber, -1));

        //Get the ranking.
        iterator = playerList.iterator();
        playerFound = false;
        rankingResult = 0;
        while (++rankingResult <= 100 && iterator.hasNext()) { //Only top 100 will count the rest its zero
            playerIterado = (Player) iterator.next();
            if (this.equals(playerIterado)) {
                playerFound = true;
                break;
            }
        }

        //Cap added
        rankingResult = playerFound ? rankingResult : 0;

        return rankingResult;
    }

    /**
     * Adds this player to the given list when retirement is chosen; players with 4 or fewer league
     * years are never considered. At 41, or 37 for a free agent, the player always retires. Below
     * that, age plus twice the years over 34 is compared with the rating minus 36 to give a score
     * of 1 or -1, free agents over 32 add their extra years (times 1.5 above 3), and a random draw
     * from 0 to the rating over 10 (limited by potential under 32) below the score retires the
     * player. Example: age 36 on a team with rating 70 gives 40 against 34, score 1, so only a
     * draw of 0 retires.
     */
    public void retireConsider(List retirePlayersList) {
        int oldmanBase;
        int oldmanHard;
        int retireMaybe;
        int youngOldLimit;
        int comRanksAndAge;
        Integer average;

        if(this.yearsLeague > 4) {

            //Determine oldman
            oldmanBase = 41;
            if(this.getTeam() == null) {
                oldmanBase = oldmanBase - 4;
            }

            if(this.age < oldmanBase) {

                //First measure based on age
                oldmanHard = this.age;
                youngOldLimit = 34;

                if(this.age > youngOldLimit) {
                    oldmanHard += (this.age - youngOldLimit) * 2;
                }

                average = this.getAverageSkillAll();
                comRanksAndAge = average - 36;
                retireMaybe = oldmanHard > comRanksAndAge ? 1 : -1;

                //Team effect
                if(this.getTeam() == null) {
                    oldmanHard = this.age - 32;
                    if (oldmanHard > 0) {
                        oldmanHard = oldmanHard > 3 ? oldmanHard * 3 / 2 : oldmanHard;
                        retireMaybe += oldmanHard;
                    }
                }

                //Young players are limited by their potential
                oldmanHard = average / 10;
                if (this.age < 32) {
                    oldmanHard = Math.min(oldmanHard, this.potential);
                }

                //Comparison
                oldmanBase = BlankUtils.getRandomValue(0, oldmanHard);

                if(oldmanBase < retireMaybe) {
                    retirePlayersList.add(this);
                }
            } else {
                retirePlayersList.add(this);
            }
        }
    }

    /**
     * Only ever raises potential and saves the record when it does.
     */
    public void rewardPotential(int limitePotential) {
        if(this.potential < limitePotential) {
            this.potential = limitePotential;
            BlankDao.saveOrUpdate(this);
        }
    }

    /**
     * Takes the first Statistics row after sorting with StatisticsComparator(16, -1) as the stored
     * average to compare; with no rows only the live rating and skillAverageCreate count. The
     * result is not saved here.
     */
    public void setAverageSkillPeak() {

        Integer average;
        Integer averageHistory;
        Statistics statistics;
        List statisticsList;

        average = this.getAverageSkillAll();

        statistics = new Statistics(context);
        statistics.setPlayer(this);
        statisticsList = BlankDao.getSome(statistics);

        if(!statisticsList.isEmpty()) {
            Collections.sort(statisticsList, new StatisticsComparator(16, -1));

            averageHistory = ((Statistics) statisticsList.get(0)).skillAverage;
            average = average < averageHistory ? averageHistory : average;
        }

        this.skillAveragePeak = average < this.skillAverageCreate ? this.skillAverageCreate : average;
    }

    public void setHistory(PlayerHistory playerHistory) {
        this.playerHistory = playerHistory;
    }

    /**
     * Writes this player into one team slot without clearing a slot the player already holds; call
     * getLineupRemove first when moving a player.
     */
    public void setLineupPosition(Integer position, Boolean isStarter) {

        if(isStarter) {
            if(position == 1) {
                this.getTeam().setLineupStarterPointGuard(this);
            } else if(position == 2) {
                this.getTeam().setLineupStarterShootingGuard(this);
            } else if(position == 3) {
                this.getTeam().setLineupStarterSmallForward(this);
            } else if(position == 4) {
                this.getTeam().setLineupStarterPowerForward(this);
            } else if(position == 5) {
                this.getTeam().setLineupStarterCenter(this);
            }
        } else {
            if(position == 1) {
                this.getTeam().setLineupSubstitutePointGuard(this);
            } else if(position == 2) {
                this.getTeam().setLineupSubstituteShootingGuard(this);
            } else if(position == 3) {
                this.getTeam().setLineupSubstituteSmallForward(this);
            } else if(position == 4) {
                this.getTeam().setLineupSubstitutePowerForward(this);
            } else if(position == 5) {
                this.getTeam().setLineupSubstituteCenter(this);
            }
        }
    }

    public void setMatchBonoAttack(Integer matchBonoAttack) {
        this.matchBonoAttack = matchBonoAttack;
    }

    public void setMatchBonoDefense(Integer matchBonoDefense) {
        this.matchBonoDefense = matchBonoDefense;
    }

    public void setMatchResult(MatchResult matchResult) {
        this.matchResult = matchResult;
    }

    public void setRandomLineup(Integer randomLineup) {
        this.randomLineup = randomLineup;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * Splits a 4-point change between skill 2 + playerSide and skill 3 - playerSide by the coach
     * value: 44 or more gives 4/0, 42 to 43 3/1, 39 to 41 2/2, 37 to 38 1/3 and below 37 0/4. With
     * side 0 that is block and steal, side 1 swaps them. Each change goes through
     * updateSkillRemove, so growth can still be refused, and the method always returns 0.
     */
    public Integer skillDefenseSelect(int skillNumber, int playerSide) {

        int skillValue;

        skillValue = getCoachSkill(skillNumber);

        if (skillValue < 44) {
            if (skillValue < 42) {
                if (skillValue < 39) {
                    if (skillValue < 37) {
                        this.updateSkillRemove(2 + playerSide, 0);
                        this.updateSkillRemove(3 - playerSide, 4);
                    } else {
                        this.updateSkillRemove(2 + playerSide, 1);
                        this.updateSkillRemove(3 - playerSide, 3);
                    }
                } else {
                    this.updateSkillRemove(2 + playerSide, 2);
                    this.updateSkillRemove(3 - playerSide, 2);
                }
            } else {
                this.updateSkillRemove(2 + playerSide, 3);
                this.updateSkillRemove(3 - playerSide, 1);
            }
        } else {
            this.updateSkillRemove(2 + playerSide, 4);
            this.updateSkillRemove(3 - playerSide, 0);
        }

        return (0);
    }
    /**
     * Applies the amount one point at a time, with the sign of amount, to skill 11 + playerSide or
     * 10 + playerSide, choosing by a random draw whose odds shift toward 11 + playerSide as the
     * coach value rises past 37, 39, 42 and 44. The loop decrements after each step, so an amount
     * of 0 still applies one -1 step. Always returns 0.
     */
    public Integer skillExSelect(int amount, int playerSide) {

        int skillValue;
        int amountAux;

        skillValue = getCoachSkill(4);

        amountAux = amount < 0 ? 0 - amount : amount;
        if(skillValue < 44) {
            if (skillValue < 42) {
                if (skillValue < 39) {
                    if (skillValue < 37) {
                        do {

                            if(BlankUtils.getRandomValue(0, 2) == 0) {
                                this.updateSkillRemove(amount > 0 ? 11 + playerSide : 10 + playerSide, amount > 0 ? 1 : -1);
                                if (--amountAux <= 0) {
                                    break;
                                }
                            } else {
                                this.updateSkillRemove(amount > 0 ? 10 + playerSide : 11 + playerSide, amount > 0 ? 1 : -1);
                                if (--amountAux <= 0) {
                                    break;
                                }
                            }
                        } while (true);
                    } else {
                        do {
                            if(BlankUtils.getRandomValue(0, 2) == 0) {
                                this.updateSkillRemove(amount > 0 ? 11 + playerSide : 10 + playerSide, amount > 0 ? 1 : -1);
                                if (--amountAux <= 0) {
                                    break;
                                }
                            } else {
                                this.updateSkillRemove(amount > 0 ? 10 + playerSide : 11 + playerSide, amount > 0 ? 1 : -1);
                                if (--amountAux <= 0) {
                                    break;
                                }
                            }
                        } while (true);
                    }
                } else {
                    do {
                        if (BlankUtils.getRandomValue(0, 1) != 0) {
                            this.updateSkillRemove(amount > 0 ? 11 + playerSide : 10 + playerSide, amount > 0 ? 1 : -1);
                            if (--amountAux <= 0) {
                                break;
                            }
                        } else {
                            this.updateSkillRemove(amount > 0 ? 10 + playerSide : 11 + playerSide, amount > 0 ? 1 : -1);
                            if (--amountAux <= 0) {
                                break;
                            }
                        }
                    } while (true);
                }
            } else {
                do {
                    if(BlankUtils.getRandomValue(0, 2) != 0) {
                        this.updateSkillRemove(amount > 0 ? 11 + playerSide : 10 + playerSide, amount > 0 ? 1 : -1);
                        if (--amountAux <= 0) {
                            break;
                        }
                    } else {
                        this.updateSkillRemove(amount > 0 ? 10 + playerSide : 11 + playerSide, amount > 0 ? 1 : -1);
                        if (--amountAux <= 0) {
                            break;
                        }
                    }
                } while (true);
            }
        } else {
            do {
                if(BlankUtils.getRandomValue(0, 3) != 0) {
                    this.updateSkillRemove(amount > 0 ? 11 + playerSide : 10 + playerSide, amount > 0 ? 1 : -1);
                    if (--amountAux <= 0) {
                        break;
                    }
                } else {
                    this.updateSkillRemove(amount > 0 ? 10 + playerSide : 11 + playerSide, amount > 0 ? 1 : -1);
                    if (--amountAux <= 0) {
                        break;
                    }
                }
            } while (true);
        }

        return (0);
    }
    /**
     * Moves skill 9 + playerSide by 6, 4, 2, 0 or -2 as the coach value falls through 44, 42, 39
     * and 37, and returns the complementary amount (-2 up to 6), so the two always sum to 4.
     * Example: a coach value of 40 adds 2 and returns 2.
     */
    public Integer skillInSelect(int skillNumber, int playerSide) {
        int coachSkill;
        Integer value;

        coachSkill = getCoachSkill(skillNumber);

        if (coachSkill < 44) {
            if (coachSkill < 42) {
                if (coachSkill < 39) {
                    if (coachSkill < 37) {
                        this.updateSkillRemove(9 + playerSide, -2);
                        value = 6;
                    } else {
                        this.updateSkillRemove(9 + playerSide, 0);
                        value = 4;
                    }
                } else {
                    this.updateSkillRemove(9 + playerSide, 2);
                    value = 2;
                }
            } else {
                this.updateSkillRemove(9 + playerSide, 4);
                value = 0;
            }
        } else {
            this.updateSkillRemove(9 + playerSide, 6);
            value = -2;
        }

        return (value);
    }

    /**
     * Calls getAverageSkillAll, so positionFirst and all skills must be set before printing.
     */
    @Override
    public String toString() {

        return (this.name + ", age: " + this.age + ", stateInjury: " + this.stateInjury + ", stateEnergy: " + this.stateEnergy + ", average: " + this.getAverageSkillAll());
    }

    /**
     * Returns 1 when a random value from 0 to 99 falls below 50 plus 5 times the coach value, else
     * 0; a coach value of 2 gives 60, and the no-coach value of -2 gives 40.
     */
    public Integer updateOrNot(int skillNumber) {

        Integer chanceInjury;
        int coachSkill;

        coachSkill = getCoachSkill(skillNumber);

        chanceInjury = 0;
        if(BlankUtils.getRandomValue(0, 99) >= (50 + (coachSkill * 5))) {
            chanceInjury = 0;
        } else {
            chanceInjury = 1;
        }

        return (chanceInjury);
    }
    /**
     * Nudges each of the 11 skills and tendencies by getRandomValue(-2, 2); updateSkill clamps the
     * results and nothing is saved here.
     */
    public void updatePlayersOffSeason() {

        int plusAverage, selectPlayerSkill, selectPlayerRandom;
        Integer selectPlayerMin, selectPlayerMax;

        plusAverage = 11;

        selectPlayerMin = -2;
        selectPlayerMax = 2;

        for (selectPlayerSkill = 1; selectPlayerSkill <= plusAverage; selectPlayerSkill++) {

            selectPlayerRandom = this.getSkill(selectPlayerSkill);
            selectPlayerRandom += BlankUtils.getRandomValue(selectPlayerMin, selectPlayerMax);
            this.updateSkill(selectPlayerSkill, selectPlayerRandom);
        }
    }

    /**
     * Clamps to 1..11.
     */
    public void updatePotential(Integer potential) {
        if (potential < 1) {
            this.potential = 1;
        } else if (potential > 11) {
            this.potential = 11;
        } else {
            this.potential = potential;
        }
    }
    /**
     * Returns 1 when a random value from 0 to 99 is below the coach value, so a value of 40 passes
     * on draws 0 to 39.
     */
    public Integer updateSelect(int skillNumber) {

        Integer checkResult;
        int coachSkill;

        coachSkill = getCoachSkill(skillNumber);

        checkResult = 0;

        if(BlankUtils.getRandomValue(0, 99) <  coachSkill) {
            checkResult = 1;
        }

        return (checkResult);
    }

    /**
     * Every stored skill is clamped to 25..99; numbers outside 1..11 change nothing.
     */
    public void updateSkill(int skillNumber, Integer skillValue) {
        if (skillValue < 25) {
            skillValue = 25;
        } else if (skillValue > 99) {
            skillValue = 99;
        }

        if(skillNumber == 1) {
            this.skillPhysique = skillValue;
        } else if(skillNumber == 2) {
            this.skillBlock = skillValue;
        } else if(skillNumber == 3) {
            this.skillSteal = skillValue;
        } else if(skillNumber == 4) {
            this.skillRebound = skillValue;
        } else if(skillNumber == 5) {
            this.skillPass = skillValue;
        } else if(skillNumber == 6) {
            this.skillShotInterior = skillValue;
        } else if(skillNumber == 7) {
            this.skillShotExterior = skillValue;
        } else if(skillNumber == 8) {
            this.skillShotFree = skillValue;
        } else if(skillNumber == 9) {
            this.tendencyIn = skillValue;
        } else if(skillNumber == 10) {
            this.tendencyEx = skillValue;
        } else if(skillNumber == 11) {
            this.tendencyFr = skillValue;
        }
    }

     /**
      * Adds a delta to the current skill; the floor of 10 here is then raised to 25 by
      * updateSkill, and values above 99 are capped there, so the stored result ends between 25 and
      * 99.
      */
     public void updateSkillCreate(int skillNumber, Integer skillValue) {
        int skillValueTmp;
        int skillValuePrevio;

        skillValueTmp = skillValue;
        skillValuePrevio = this.getSkill(skillNumber);

        skillValuePrevio += skillValueTmp;

        if(skillValuePrevio < 10) {
            skillValuePrevio = 10;
        } else if(skillValuePrevio > 99) {
            skillValuePrevio = skillValuePrevio < 99 ? 99 : skillValuePrevio;
        }

        this.updateSkill(skillNumber, skillValuePrevio);
    }
    /**
     * Applies a delta with growth limits. A positive delta may be refused: when cashPotential is 1
     * it passes only if getRandomValue(0, 1) returns 0, a tendency (9 or more) of a defensive
     * player needs a further getRandomValue(0, 2) of 0, and ManagerDevelopment.tendencyUpdateCut
     * can veto any tendency. Then a sum above 85 sets 85 only when the old value was below it: 83
     * + 4 stores 85, while 90 - 3 = 87 leaves 90 unchanged. Sums below 10 store 10, which
     * updateSkill raises to 25.
     */
    public void updateSkillRemove(int skillNumber, Integer skillValue) {
        int skillValueTmp;
        int skillValuePrevio;

        //Guard situation
        skillValueTmp = skillValue;
        if(skillValueTmp > 0) {
            if(this.cashPotential() == 0 || 0 == BlankUtils.getRandomValue(0, 1)) {
                if(skillNumber >= 9) {

                    if(isDefPlayer() == 0 || (BlankUtils.getRandomValue(0, 2) == 0)) {
                        if (ManagerDevelopment.tendencyUpdateCut(this, skillNumber) != 0) {
                            return;
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        }

        skillValuePrevio = this.getSkill(skillNumber);

        skillValueTmp += skillValuePrevio;

        if(skillValueTmp < 10) {
            skillValuePrevio = 10;
        } else if(skillValueTmp > 85) {
            if (skillValuePrevio < 85) {
                skillValuePrevio = 85;
            }
        } else {
            skillValuePrevio = skillValueTmp;
        }

        this.updateSkill(skillNumber, skillValuePrevio);
    }

    /**
     * Clamps energy to 10..99; getModifierEnergy turns the missing amount into a match penalty.
     */
    public void updateStateEnergy(Integer stateEnergy) {
        if(stateEnergy > 99) {
            this.stateEnergy= 99;
        } else if(stateEnergy < 10) {
            this.stateEnergy= 10;
        } else {
            this.stateEnergy = stateEnergy;
        }
    }

}
