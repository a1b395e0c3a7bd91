/*
 * Simulates a matchday of basketball games and writes the outcome into match, team, player and
 * league objects. playMatchday runs playMatch on each match, which binds the teams to the game's
 * shared instances and fixes lineups and coach bonuses. It then computes each player's assists,
 * steals, rebounds, blocks and fouls and sums them into team totals, which set how many shots each
 * side takes. Those shots are spread over the ten lineup slots, and fouls, energy and made shots
 * are resolved, with news and development filed after each player. Scores are then pushed into a
 * range and ties broken, and finish splits quarters and updates league records and playoff
 * outcomes. The stages share each player's and team's MatchResult, so they must run in that order,
 * each reading what the previous one wrote.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.fragments.FragmentAchievements;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.MatchdayMatches;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static; playMatchday is the entry point, and the only other public members are
 * the four shot-resolution helpers that turn a percentage and a number of attempts into a count of
 * makes.
 */
public class ManagerSimulate {

    /**
     * Resolves one player's shooting for the match. It turns some attempts into fouls and free
     * throws, charges energy, rolls made shots against playerVisit, the opponent in the same
     * lineup slot, and adds the makes to teamStatsLocal. The attempt counts must already have been
     * filled by distributionShot.
     */
    private static void calculatePointsEnergyDevelopment(Game game, Player playerLocal, Player playerVisit, MatchResult teamStatsLocal, MatchResult teamStatsVisit) {

        //PLAYER
        MatchResult playerStats = playerLocal.getMatchResult();
        // madeFoulPercent does two jobs: it sets the foul chance (raised by 30, 15 or 10 depending
        // on shot type) and the chance that a fouled shot still counts as an attempt.
        int madeFoulPercent = playerLocal.getMadeFoulPercent();

        // INTERIOR 2PTS SHOTS
        int shotsInterior = playerStats.shotsInteriorAll;
        // The loop bound is copied before the loop, so the decrements inside it do not shorten the
        // number of iterations.
        for (int i = 1; i <= shotsInterior; i++) {
            // Example with madeFoulPercent 10: a foul happens when a 1–100 draw is at most 40 and
            // first adds two free throws.
            if (BlankUtils.getRandomValue(1, 100) <= madeFoulPercent + 30) { // Foul
                playerStats.shotsFreeAll += 2;
                // With madeFoulPercent 10, a second draw above 10 (90 of 100 cases) removes the
                // attempt and takes back one free throw, leaving a net gain of one free throw.
                // Otherwise the attempt stays and both free throws are kept.
                if (BlankUtils.getRandomValue(1, 100) > madeFoulPercent) { // Shot not counted
                    playerStats.shotsInteriorAll--;
                    playerStats.shotsFreeAll--;
                }
            }
        }

        // EXTERIOR 2PTS SHOTS
        int shotsExteriorDouble = playerStats.shotsExteriorDoubleAll;
        // Mid-range twos use the same scheme as interior shots, with a foul chance of
        // madeFoulPercent + 15.
        for (int i = 1; i <= shotsExteriorDouble; i++) {
            if (BlankUtils.getRandomValue(1, 100) <= madeFoulPercent + 15) { // Foul
                playerStats.shotsFreeAll += 2;
                if (BlankUtils.getRandomValue(1, 100) > madeFoulPercent) { // Shot not counted
                    playerStats.shotsExteriorDoubleAll--;
                    playerStats.shotsFreeAll--;
                }
            }
        }

        // EXTERIOR 3PTS SHOTS
        int shotsExteriorTriple = playerStats.shotsExteriorTripleAll;
        // Fouled threes add three free throws. When the shot is not counted, two are taken back,
        // so the net gain is again one free throw and one fewer attempt.
        for (int i = 1; i <= shotsExteriorTriple; i++) {
            if (BlankUtils.getRandomValue(1, 100) <= madeFoulPercent + 10) { // Foul
                playerStats.shotsFreeAll += 3;
                if (BlankUtils.getRandomValue(1, 100) > madeFoulPercent) { // Shot not counted
                    playerStats.shotsExteriorTripleAll--;
                    playerStats.shotsFreeAll -= 2;
                }
            }
        }

        //Calculate Energy Losses
        energyLosses(playerLocal, playerStats);

        // FREE THROWS
        int shotsFree = playerStats.shotsFreeAll;
        // energyLosses, called just above, reads the attempt counts after the foul adjustments.
        // Every percentage below is taken against playerVisit, the opponent in the same lineup
        // slot.
        int shotFrPercent = playerLocal.getShotFrPercent(playerVisit);
        // The made counts are assigned rather than added, so stale makes from a previous run
        // cannot leak into this match.
        playerStats.shotsFreeOk = shotFrResult(shotFrPercent, shotsFree);

        // INTERIOR 2PTS SHOTS
        shotsInterior = playerStats.shotsInteriorAll;
        // Attempt counts are read again because the foul loops above may have lowered them since
        // the first read.
        int shotInPercent = playerLocal.getShotInPercent(playerVisit);
        playerStats.shotsInteriorOk = shotInResult(shotInPercent, shotsInterior);

        // EXTERIOR 2PTS SHOTS
        shotsExteriorDouble = playerStats.shotsExteriorDoubleAll;
        int shotDoPercent = playerLocal.getShotDoPercent(playerVisit);
        playerStats.shotsExteriorDoubleOk = shotDoResult(shotDoPercent, shotsExteriorDouble);

        // EXTERIOR 3PTS SHOTS
        shotsExteriorTriple = playerStats.shotsExteriorTripleAll;
        int shotExPercent = playerLocal.getShotExPercent(playerVisit);
        playerStats.shotsExteriorTripleOk = shotExResult(shotExPercent, shotsExteriorTriple);

        //TEAM
        ((MatchResult) teamStatsLocal).shotsFreeOk += playerLocal.getMatchResult().shotsFreeOk;
        ((MatchResult) teamStatsLocal).shotsInteriorOk += playerLocal.getMatchResult().shotsInteriorOk;
        ((MatchResult) teamStatsLocal).shotsExteriorDoubleOk += playerLocal.getMatchResult().shotsExteriorDoubleOk;
        ((MatchResult) teamStatsLocal).shotsExteriorTripleOk += playerLocal.getMatchResult().shotsExteriorTripleOk;

    }

    /**
     * Ensures both teams have five starters and five substitutes and sets the four lineup bonuses
     * on the match. It returns false if the lineups still do not have five and five after the
     * automatic fix, and playMatch then stops.
     */
    private static boolean autoLineupAndBonos(Match match) {

        // LINEUP CONTROL
        if (match.getTeamLocal().autoLineup || !ManagerLineup.isCorrect(match.getTeamLocal())) {
            // A team is rebuilt when it opts into automatic lineups or when ManagerLineup rejects
            // its current lineup, and it is saved right away.
            ManagerLineup.auto(match.getTeamLocal());
            match.getTeamLocal().save();
        }
        if (match.getTeamVisitor().autoLineup || !ManagerLineup.isCorrect(match.getTeamVisitor())) {
            ManagerLineup.auto(match.getTeamVisitor());
            match.getTeamVisitor().save();
        }
        //LINEUP CONTROL RESULT
        if (match.getTeamLocal().getStarters().size() != 5 ||
                match.getTeamLocal().getSubstitutes().size() != 5 ||
                match.getTeamVisitor().getStarters().size() != 5 ||
                match.getTeamVisitor().getSubstitutes().size() != 5) {
            // Returning here leaves every bonus unchanged and skips the whole simulation of this
            // match.
            return false; //AN EROR HAS OCURRED TRYING TO AUTOMATICALLY FIX LINEUPS
        }

        //COACH BONOS
        if (match.getTeamLocal() != null && match.getTeamLocal().getCoach() != null) {
            // The home side always gets two more points of bonus than the coach's techLevel alone.
            // For example, techLevel 6 gives 8 attack and 8 defense, while a visiting coach with
            // techLevel 6 gets 6.
            match.localLineupBonoAttack = match.getTeamLocal().getCoach().techLevel + 2;
            match.localLineupBonoDefense = match.getTeamLocal().getCoach().techLevel + 2;
            // Read once: without a coach, every getCoach call queries the database again.
            Coach visitorCoach = match.getTeamVisitor().getCoach();
            // A visitor without a coach gets 0 for both bonuses.
            match.visitorLineupBonoAttack = visitorCoach != null ? visitorCoach.techLevel : 0;
            match.visitorLineupBonoDefense = visitorCoach != null ? visitorCoach.techLevel : 0;
        } else {
            // When the local team has no coach, the visitor's coach is not consulted at all: local
            // gets 2 and visitor gets 0 for both bonuses.
            match.localLineupBonoAttack = 2;
            match.localLineupBonoDefense = 2;
            match.visitorLineupBonoAttack = 0;
            match.visitorLineupBonoDefense = 0;
        }
        // These totals are sums over the five lineup slots and are never divided by five.
        int localLineupAttackAvg = 0;
        int localLineupDefenseAvg = 0;
        int visitorLineupAttackAvg = 0;
        int visitorLineupDefenseAvg = 0;
        int localLineupAgeAvg = 0;
        int visitorLineupAgeAvg = 0;
        int local90PlusCounter = 0;
        int visit90PlusCounter = 0;
        for (int i = 0; i < 5; i++) {
            // Only the substitute term is halved, because the division binds to it alone. For
            // example, a starter with 80 and a substitute with 60 add 80 + 30 = 110 to the total.
            localLineupAttackAvg = localLineupAttackAvg + match.getTeamLocal().getStarters().get(i).getAverageSkillAttack() + match.getTeamLocal().getSubstitutes().get(i).getAverageSkillAttack() / 2;
            localLineupDefenseAvg = localLineupDefenseAvg + match.getTeamLocal().getStarters().get(i).getAverageSkillDefense() + match.getTeamLocal().getSubstitutes().get(i).getAverageSkillDefense() / 2;
            visitorLineupAttackAvg = visitorLineupAttackAvg + match.getTeamVisitor().getStarters().get(i).getAverageSkillAttack() + match.getTeamVisitor().getSubstitutes().get(i).getAverageSkillAttack() / 2;
            visitorLineupDefenseAvg = visitorLineupDefenseAvg + match.getTeamVisitor().getStarters().get(i).getAverageSkillDefense() + match.getTeamVisitor().getSubstitutes().get(i).getAverageSkillDefense() / 2;
            localLineupAgeAvg = localLineupAgeAvg + match.getTeamLocal().getStarters().get(i).age + match.getTeamLocal().getSubstitutes().get(i).age / 2;
            visitorLineupAgeAvg = visitorLineupAgeAvg + match.getTeamVisitor().getStarters().get(i).age + match.getTeamVisitor().getSubstitutes().get(i).age / 2;
            //90PLUS
            if (match.getTeamLocal().getStarters().get(i).getAverageSkillAll() >= 90) {
                // Only starters count here. The first starter rated 90 or more adds one attack
                // point, the second adds one defense point before matchday 167, and any further
                // ones add nothing.
                local90PlusCounter++;
                if (local90PlusCounter == 1) {
                    match.localLineupBonoAttack = match.localLineupBonoAttack + 1;
                } else if (local90PlusCounter == 2 && match.matchday < 167) {
                    // From matchday 167 onward the second 90+ starter gives no bonus, and the
                    // record and age bonuses below apply instead.
                    match.localLineupBonoDefense = match.localLineupBonoDefense + 1;
                }
            }
            if (match.getTeamVisitor().getStarters().get(i).getAverageSkillAll() >= 90) {
                visit90PlusCounter++;
                if (visit90PlusCounter == 1) {
                    match.visitorLineupBonoAttack = match.visitorLineupBonoAttack + 1;
                } else if (visit90PlusCounter == 2 && match.matchday < 167) {
                    match.visitorLineupBonoDefense = match.visitorLineupBonoDefense + 1;
                }
            }
        }
        //BONOS FROM MATCHDAY 167
        if (match.matchday >= 167) {
            // This compares the wins of the two league entries. For example, 30 against 25 gives
            // 5.
            int localTeamRecordDiff = match.getTeamLocal().getLeague().gamesWon - match.getTeamVisitor().getLeague().gamesWon;
            // Java's remainder keeps the sign, so the bonus is in the range -2 to 2. For example,
            // 5 gives 2, -5 gives -2 and cuts both local bonuses, and 9 gives 0.
            localTeamRecordDiff = localTeamRecordDiff % 3;
            match.localLineupBonoAttack = match.localLineupBonoAttack + localTeamRecordDiff;
            match.localLineupBonoDefense = match.localLineupBonoDefense + localTeamRecordDiff;
            // The age totals use the same starter-plus-half-substitute sum as above. A tie counts
            // for the local team, whose defense gets the point.
            if (localLineupAgeAvg >= visitorLineupAgeAvg) {
                match.localLineupBonoDefense = match.localLineupBonoDefense + 1;
            } else {
                match.visitorLineupBonoDefense = match.visitorLineupBonoDefense + 1;
            }
        }
        //PENALIZATIONS
        if (localLineupDefenseAvg > visitorLineupDefenseAvg) {
            // The side with the lower defense total loses attack. For example, local 420 against
            // visitor 395 is a gap of 25, so the visitor loses 2. A gap over 30 costs 3, and any
            // smaller gap costs 1.
            match.visitorLineupBonoAttack = match.visitorLineupBonoAttack - (localLineupDefenseAvg > visitorLineupDefenseAvg + 30 ? 3 : localLineupDefenseAvg > visitorLineupDefenseAvg + 20 ? 2 : 1);
        } else {
            // Equal defense totals land in this branch, so a tie costs the local team one attack
            // point.
            match.localLineupBonoAttack = match.localLineupBonoAttack - (localLineupDefenseAvg + 30 < visitorLineupDefenseAvg ? 3 : localLineupDefenseAvg + 20 < visitorLineupDefenseAvg ? 2 : 1);
        }
        return true;
    }

    /**
     * Returns the running total of getMatchTendency over lineup slots 0 through iterator. Slots
     * 0–4 pair both teams' starters at the same index, and slots 5–9 pair their substitutes at
     * slot minus 5. For example, iterator 6 sums all five starter pairs plus substitute pairs 0
     * and 1. Because the lists hold five players, iterator has to stay between 0 and 9.
     */
    private static int calculateAnyoneTendency(Player playerLocal, Player playerVisit, int skill, int iterator) {
        int anyoneTendency = 0;
        int i = 0;
        int p = 5;
        // The starter loop runs at least once, so iterator 0 returns the first starter pair's
        // tendency alone.
        do {
            anyoneTendency += playerLocal.getTeam().getStarters().get(i).getMatchTendency(playerVisit.getTeam().getStarters().get(i), skill);
            i++;
            // For any iterator from 0 to 4 the method returns from inside this loop, and the
            // substitute loop runs only for iterators 5 and above.
            if (i > iterator) {
                return anyoneTendency;
            }
        } while (i < 5);
        // Lineup index p maps to substitute p - 5
        do {
            i = p - 5;
            anyoneTendency += playerLocal.getTeam().getSubstitutes().get(i).getMatchTendency(playerVisit.getTeam().getSubstitutes().get(i), skill);
            // p advances past iterator and stops the loop. For example, with iterator 9 all five
            // substitute pairs are added.
            p++;
        } while (p <= iterator);
        return anyoneTendency;
    }

    /**
     * Runs the per-pair stat pass for each of the ten slots. Starters are paired with the opposing
     * starter at the same index, and substitutes with the opposing substitute.
     */
    private static void calculatePassesStealsReboundsBlocksFoulsMade(Game game, Match match) {
        for (int i = 0; i < 5; i++) {
            calculatePassesStealsReboundsBlocksFoulsMade(game, match, match.getTeamLocal().getStarters().get(i), match.getTeamVisitor().getStarters().get(i));
            calculatePassesStealsReboundsBlocksFoulsMade(game, match, match.getTeamLocal().getSubstitutes().get(i), match.getTeamVisitor().getSubstitutes().get(i));
        }

    }

    /**
     * Prepares both players' MatchResult for this match, applies the match bonuses to them, queues
     * the results for saving, and then fills assists, steals, rebounds, blocks and fouls in both
     * directions.
     */
    private static void calculatePassesStealsReboundsBlocksFoulsMade(Game game, Match match, Player playerLocal, Player playerVisit) {
        // The bonuses are copied onto the players here because later skill lookups, such as
        // getMatchBonoAttack in recalculatePointsPlayer, read them from the player.
        playerLocal.setMatchBonoAttack(match.localLineupBonoAttack);
        playerLocal.setMatchBonoDefense(match.localLineupBonoDefense);
        playerVisit.setMatchBonoAttack(match.visitorLineupBonoAttack);
        playerVisit.setMatchBonoDefense(match.visitorLineupBonoDefense);
        // Each player's result is cleared before it is filled again, and the field assignments
        // below all go through getMatchResult.
        playerLocal.setMatchResult(null);
        playerVisit.setMatchResult(null);
        playerLocal.getMatchResult().setMatch(match);
        playerVisit.getMatchResult().setMatch(match);
        playerLocal.getMatchResult().type = match.type;
        playerLocal.getMatchResult().lineupPosition = playerLocal.getLineupPosition();
        playerLocal.getMatchResult().isLocal = Boolean.valueOf(true);
        playerVisit.getMatchResult().isLocal = Boolean.valueOf(false);
        playerVisit.getMatchResult().type = match.type;
        playerVisit.getMatchResult().lineupPosition = playerVisit.getLineupPosition();
        // For type 5 the result name is trimmed by its last three characters whenever it contains
        // "(+)", so the trim relies on that marker sitting at the end of the name.
        if (match.type == Integer.valueOf(5).intValue()) {
            if (playerLocal.getMatchResult().name.contains("(+)")) {
                playerLocal.getMatchResult().name = playerLocal.getMatchResult().name.substring(0, playerLocal.getMatchResult().name.length() - 3);
            }
            if (playerVisit.getMatchResult().name.contains("(+)")) {
                playerVisit.getMatchResult().name = playerVisit.getMatchResult().name.substring(0, playerVisit.getMatchResult().name.length() - 3);
            }
        }
        // These saves run before the stat calculations below. The game's result lists hold these
        // same MatchResult objects, so they carry the values that are filled in afterwards.
        playerLocal.save();
        playerVisit.save();
        game.getSaveMatchResultLocalList().add(playerLocal.getMatchResult());
        game.getSaveMatchResultVisitorList().add(playerVisit.getMatchResult());

        //  ASSISTS
        calculatePlayersAssists(playerLocal, playerVisit);
        // Each stat is computed twice with the roles swapped, so each player's own value is
        // written to their own result.
        calculatePlayersAssists(playerVisit, playerLocal);

        // STEALS
        calculatePlayersSteals(playerLocal, playerVisit);
        calculatePlayersSteals(playerVisit, playerLocal);

        // REBOUNDS
        calculatePlayersRebounds(playerLocal, playerVisit);
        calculatePlayersRebounds(playerVisit, playerLocal);

        // BLOCKS
        calculatePlayersBlocks(playerLocal, playerVisit);
        calculatePlayersBlocks(playerVisit, playerLocal);

        // FOULS
        calculatePlayersFouls(playerLocal, playerVisit);
        calculatePlayersFouls(playerVisit, playerLocal);

    }

    /**
     * Derives assists from skill 5 after the coach addition. It scales with minutes and sets
     * passesOk from the player's actual skill 5.
     */
    private static void calculatePlayersAssists(Player playerLocal, Player playerVisit) {
        int localAsSkill = 5;
        localAsSkill = playerLocal.getSkillCoachAddition(localAsSkill);
        // Example with skill 80: a draw from 6 to 10 (80/12 to 80/8), say 8, gives 8 × 96 / 100 =
        // 7 passes.
        Integer pAST = BlankUtils.getRandomValue(localAsSkill / 12, localAsSkill / 8) * (localAsSkill + 16) / 100;
        int minutesPlayed = playerLocal.getMatchResult().minutesPlayed;
        // Only players with 30 or more minutes get the random top-ups. Skill 90 can add up to 1,
        // skill 95 up to 2 more, and a total of 12 or more can add up to 5.
        if (minutesPlayed >= 30) {
            if (localAsSkill >= 90) {
                pAST = BlankUtils.getRandomValue(pAST, pAST + 1);
                if (localAsSkill >= 95) {
                    pAST = BlankUtils.getRandomValue(pAST, pAST + 2);
                }
            }
            if (pAST >= 12) {
                pAST = BlankUtils.getRandomValue(pAST, pAST + 5);
            }
        }
        // Players under 14 minutes are scaled down. For example, 10 passes at 7 minutes become 10
        // × 7 / 14 = 5.
        if (minutesPlayed < 14) {
            pAST = pAST * minutesPlayed / 14;
        }
        playerLocal.getMatchResult().passesAll = pAST;
        // Successful assists are the passes times actual skill 5 over 110. For example, 7 passes
        // at skill 88 give 616 / 110 = 5.
        playerLocal.getMatchResult().passesOk = pAST * playerLocal.getActualSkill(5) / 110;
    }

    /**
     * Derives blocks from skill 2 after the coach addition. Lower skills get extra random cuts,
     * and the result is floored at zero.
     */
    private static void calculatePlayersBlocks(Player playerLocal, Player playerVisit) {
        int localGkSkill = 2;
        localGkSkill = playerLocal.getSkillCoachAddition(localGkSkill);
        // Example with skill 70: the range is 70/80 = 0 to 70/22 = 3. Because skill 70 is at most
        // 75, both cuts below also apply.
        Integer pGK = BlankUtils.getRandomValue(localGkSkill / 80, localGkSkill / 22);
        if (localGkSkill <= 95) {
            pGK = BlankUtils.getRandomValue(pGK - 1, pGK);
            if (localGkSkill <= 75) {
                pGK = BlankUtils.getRandomValue(pGK - 2, pGK);
            }
        }
        // The cuts can push the draw below zero, so a negative count is stored as 0.
        playerLocal.getMatchResult().blocks = pGK < 0 ? 0 : pGK;
    }

    private static void calculatePlayersFouls(Player playerLocal, Player playerVisit) {
        // The third argument falls as minutes grow relative to stateEnergy. For example, energy 84
        // at 21 minutes gives 84 / 42 + 1 = 3. The +21 keeps the divisor positive when a player
        // has no minutes.
        playerLocal.getMatchResult().foulsMade = BlankUtils.getRandomValueGauss(0, 6, BlankObj.toInteger((playerLocal.stateEnergy / (playerLocal.getMatchResult().minutesPlayed + 21))) + 1, 1);
    }

    /**
     * Derives rebounds from skill 4. Slots with lineupPosition above 2 are compared against the
     * opponent, and rebounds are scaled down for short minutes.
     */
    private static void calculatePlayersRebounds(Player playerLocal, Player playerVisit) {
        int localRebSkill = 4;
        int rebBoneMoe = 5;

        localRebSkill = playerLocal.getSkillCoachAddition(localRebSkill);
        // For these positions the skill becomes twice the player's own minus the opponent's,
        // capped at 105% of the player's own. For example, 80 against 70 gives 90, which is capped
        // to 84, while 80 against 90 gives 70.
        if (playerLocal.getMatchResult().lineupPosition > 2) {
            int reb = localRebSkill * 2;
            reb -= playerVisit.getSkillCoachAddition(4);
            if (reb > localRebSkill * (100 + rebBoneMoe) / 100) {
                reb = localRebSkill * (100 + rebBoneMoe) / 100;
            }
            localRebSkill = reb;
        }
        // Example with skill 84: the low end is 104 × 84 / 1600 = 5 and the high end is 84 / 7 =
        // 12.
        Integer pREBOU = BlankUtils.getRandomValue((localRebSkill + 20) * localRebSkill / 1600, localRebSkill / 7);
        int minutesPlayed = playerLocal.getMatchResult().minutesPlayed;
        // Skill 80 or lower loses up to two rebounds, floored at 0. Skill above 85 with 30 or more
        // minutes gets stacked random gains at 85, 90, 95 and 100. Skills from 81 to 85 keep the
        // draw.
        if (pREBOU != null) {
            if (localRebSkill <= 80) {
                pREBOU = BlankUtils.getRandomValue(pREBOU - 2, pREBOU);
                if (pREBOU < 0) {
                    pREBOU = 0;
                }
            } else if (minutesPlayed >= 30 && localRebSkill > 85) {
                pREBOU = BlankUtils.getRandomValue(pREBOU, pREBOU + 1);
                if (localRebSkill > 90) {
                    pREBOU = BlankUtils.getRandomValue(pREBOU, pREBOU + 2);
                    if (localRebSkill > 95) {
                        pREBOU = BlankUtils.getRandomValue(pREBOU, pREBOU + 3);
                        if (localRebSkill > 100) {
                            pREBOU = BlankUtils.getRandomValue(pREBOU, pREBOU + 4);
                        }
                    }
                }
            }
        }
        int rebounds = pREBOU;
        // Under 20 minutes the count is scaled by minutes over 25, not over 20. For example, 10
        // rebounds at 15 minutes become 150 / 25 = 6.
        if (minutesPlayed < 20) {
            rebounds = rebounds * minutesPlayed / 25;
        }
        playerLocal.getMatchResult().rebounds = rebounds;
    }

    /**
     * Adds one attempt of the given type to the player in lineup slot indexShot of playerLocal's
     * team. Slots 0–4 are starters and slots 5–9 are substitutes 0–4. Only the team of playerLocal
     * is used.
     */
    private static void calculatePlayersShot(Player playerLocal, int indexShot, int distributionShot) {
        Team team = playerLocal.getTeam();
        Player player1 = indexShot <= 4 ? team.getStarters().get(indexShot) : team.getSubstitutes().get(indexShot - 5);
        MatchResult playerStats = player1.getMatchResult();
        // Code 9 is an interior shot, code 10 a three, and any other code (11 in practice) a
        // mid-range two.
        if (distributionShot == 9) {
            playerStats.shotsInteriorAll++;
        } else if (distributionShot == 10) {
            playerStats.shotsExteriorTripleAll++;
        } else {
            playerStats.shotsExteriorDoubleAll++;
        }
    }

    /**
     * Derives steals from skill 3 after the coach addition, with up to two random cuts for lower
     * skills, and floors the result at zero.
     */
    private static void calculatePlayersSteals(Player playerLocal, Player playerVisit) {
        int localStlSkill = 3;
        localStlSkill = playerLocal.getSkillCoachAddition(localStlSkill);
        // Example with skill 72: the range is 0 to 72/24 = 3. Since 72 is at most 75, two cuts of
        // up to one each follow.
        Integer pSTL = BlankUtils.getRandomValue(localStlSkill / 80, localStlSkill / 24);
        if (localStlSkill <= 90) {
            pSTL = BlankUtils.getRandomValue(pSTL - 1, pSTL);
            if (localStlSkill <= 75) {
                pSTL = BlankUtils.getRandomValue(pSTL - 1, pSTL);
            }
        }
        playerLocal.getMatchResult().steals = pSTL < 0 ? 0 : pSTL;
    }

    /**
     * Runs the scoring stage for a match. It rebuilds team totals from the player results, zeroes
     * shot attempts, lets each team distribute its shots, resolves every player's shooting and
     * news, and finally develops the players who did not play.
     */
    private static void calculatePointsEnergyDevelopment(Game game, Match match) {
        //TEAM STATS RESET
        match.getTeamLocal().setMatchResult(null);
        // The team results are reset first because the per-player pass adds makes to them with +=.
        // Without the reset, totals from an earlier run would carry over.
        match.getTeamLocal().getMatchResult().init();
        match.getTeamVisitor().setMatchResult(null);
        match.getTeamVisitor().getMatchResult().init();

        //COUNT Starters and substitutes
        for (int i = 0; i < 5; i++) {
            // The team totals come only from the per-player results filled by
            // calculatePassesStealsReboundsBlocksFoulsMade, which must already have run for all
            // twenty players.
            match.getTeamLocal().getMatchResult().passesOk += match.getTeamLocal().getStarters().get(i).getMatchResult().passesOk + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().passesOk;
            match.getTeamLocal().getMatchResult().rebounds += match.getTeamLocal().getStarters().get(i).getMatchResult().rebounds + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().rebounds;
            match.getTeamLocal().getMatchResult().foulsMade += match.getTeamLocal().getStarters().get(i).getMatchResult().foulsMade + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().foulsMade;
            match.getTeamLocal().getMatchResult().blocks += match.getTeamLocal().getStarters().get(i).getMatchResult().blocks + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().blocks;
            match.getTeamLocal().getMatchResult().steals += match.getTeamLocal().getStarters().get(i).getMatchResult().steals + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().steals;
            match.getTeamVisitor().getMatchResult().passesOk += match.getTeamVisitor().getStarters().get(i).getMatchResult().passesOk + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().passesOk;
            match.getTeamVisitor().getMatchResult().rebounds += match.getTeamVisitor().getStarters().get(i).getMatchResult().rebounds + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().rebounds;
            match.getTeamVisitor().getMatchResult().foulsMade += match.getTeamVisitor().getStarters().get(i).getMatchResult().foulsMade + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().foulsMade;
            match.getTeamVisitor().getMatchResult().blocks += match.getTeamVisitor().getStarters().get(i).getMatchResult().blocks + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().blocks;
            match.getTeamVisitor().getMatchResult().steals += match.getTeamVisitor().getStarters().get(i).getMatchResult().steals + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().steals;
        }

        // ROUNDS
        for (int i = 0; i < 5; i++) {
            //RESET SHOTS
            playersShotReset(match.getTeamLocal().getStarters().get(i));
            // Only the attempt counters are zeroed. The made counters are assigned, not added to,
            // in the per-player pass.
            playersShotReset(match.getTeamLocal().getSubstitutes().get(i));
            playersShotReset(match.getTeamVisitor().getStarters().get(i));
            playersShotReset(match.getTeamVisitor().getSubstitutes().get(i));
        }

        //DISTRIBUTION
        Player playerLocal = match.getTeamLocal().getStarters().get(0);
        // Starter 0 of each team only carries its team and coach into distributionRound. The shots
        // themselves go to whichever slot the draw picks.
        Player playerVisit = match.getTeamVisitor().getStarters().get(0);
        // The second call swaps every argument. Each team's shot count therefore grows with its
        // own passes, rebounds, blocks and steals and shrinks with the opponent's blocks and
        // steals.
        distributionRound(game, playerLocal, playerVisit, match.getTeamLocal().getMatchResult(), match.getTeamVisitor().getMatchResult());
        distributionRound(game, playerVisit, playerLocal, match.getTeamVisitor().getMatchResult(), match.getTeamLocal().getMatchResult());

        // For each slot the order is local starter, local substitute, visitor starter, visitor
        // substitute. Each is resolved against the same-slot opponent and then passed to
        // headlinesFilter.
        for (int i = 0; i < 5; i++) {

            playerLocal = match.getTeamLocal().getStarters().get(i);
            playerVisit = match.getTeamVisitor().getStarters().get(i);

            //START IUIRE
            calculatePointsEnergyDevelopment(game, playerLocal, playerVisit, match.getTeamLocal().getMatchResult(), match.getTeamVisitor().getMatchResult());
            //DEVELOPMENT AND NEWS FILTER
            headlinesFilter(game, playerLocal, playerVisit, match);

            //START IUIRE
            playerLocal = match.getTeamLocal().getSubstitutes().get(i);
            playerVisit = match.getTeamVisitor().getSubstitutes().get(i);

            calculatePointsEnergyDevelopment(game, playerLocal, playerVisit, match.getTeamLocal().getMatchResult(), match.getTeamVisitor().getMatchResult());
            //DEVELOPMENT AND NEWS FILTER
            headlinesFilter(game, playerLocal, playerVisit, match);

            //START IUIRE
            playerLocal = match.getTeamVisitor().getStarters().get(i);
            playerVisit = match.getTeamLocal().getStarters().get(i);

            calculatePointsEnergyDevelopment(game, playerLocal, playerVisit, match.getTeamVisitor().getMatchResult(), match.getTeamLocal().getMatchResult());
            //DEVELOPMENT AND NEWS FILTER
            headlinesFilter(game, playerLocal, playerVisit, match);

            //START IUIRE
            playerLocal = match.getTeamVisitor().getSubstitutes().get(i);
            playerVisit = match.getTeamLocal().getSubstitutes().get(i);

            calculatePointsEnergyDevelopment(game, playerLocal, playerVisit, match.getTeamVisitor().getMatchResult(), match.getTeamLocal().getMatchResult());
            //DEVELOPMENT AND NEWS FILTER
            headlinesFilter(game, playerLocal, playerVisit, match);
        }

        //DEVELOPMENT REST PLAYERS
        for (Player player : match.getTeamLocal().getRest()) {
            // Players outside the starters and substitutes still go through development, with 0
            // minutes and a PER of 0.0.
            ManagerDevelopment.player(game, player, 0, 0.0);
        }
        for (Player player : match.getTeamVisitor().getRest()) {
            ManagerDevelopment.player(game, player, 0, 0.0);
        }
    }

    /**
     * Sets how many shots of each type one team takes this match and hands them to
     * distributionShot. It reads the team totals summed from the players and the coach's
     * influence.
     */
    private static void distributionRound(Game game, Player playerLocal, Player playerVisit, MatchResult teamStatsLocal, MatchResult teamStatsVisit) {
        // Example: a base of 40 with 25 assists, 40 rebounds, 6 blocks and 8 steals, against 4
        // blocks and 7 steals, gives 40 + 25 + 40 + 3 + 8 − 4 − 7 = 105. The home point below
        // comes on top of that.
        int teamTendency = 40;
        //ADD
        teamTendency += teamStatsLocal.passesOk;
        teamTendency += teamStatsLocal.rebounds;
        teamTendency += teamStatsLocal.blocks / 2;
        teamTendency += teamStatsLocal.steals;
        //SUB
        teamTendency -= teamStatsVisit.blocks;
        teamTendency -= teamStatsVisit.steals;
        //HOMEFIELD ADVANTAGE
        if (teamStatsLocal.isLocal != null) {
            // The extra point depends only on isLocal being non-null in the team result passed as
            // teamStatsLocal.
            teamTendency += 1;
        }
        //PLAYS BY COACHING INFLUENCE
        int shotsAll = teamTendency * playerLocal.getShotCoachInfluence(playerVisit) / 10000;
        // The clamp keeps the shot count between 90 and 115 whatever the tendency or the coach
        // influence.
        if (shotsAll > 115) shotsAll = 115;
        if (shotsAll < 90) shotsAll = 90;

        // SHOTS (tendency = remaining * (coach skill - 35) / 10)
        shotsAll -= 75;
        // Example: 100 leaves 25 after subtracting 75, and coach skill 3 at 39 gives 25 × 4 / 10 =
        // 10, so there are 42 interior shots and 15 remain. A coach skill below 35 makes the share
        // negative.
        int tendencyInterior = shotsAll * (playerLocal.getCoachSkill(3) - 35) / 10;
        shotsAll -= tendencyInterior;
        int allShotInterior = tendencyInterior + 32;

        int tendencyExteriorTriple = shotsAll * (playerLocal.getCoachSkill(4) - 35) / 10;
        shotsAll -= tendencyExteriorTriple;
        int allShotExteriorTriple = tendencyExteriorTriple + 26;

        // The last share takes whatever is left, so the three counts always add up to the clamped
        // count minus 5. For example, 42 + 29 + 24 = 95 comes from 100.
        int allShotExteriorDouble = shotsAll + 12;

        // SHOT DISTRIBUTION
        //INTERNAL
        distributionShot(playerLocal, playerVisit, 9, allShotInterior);
        //EXTERNAL3
        distributionShot(playerLocal, playerVisit, 10, allShotExteriorTriple);
        //EXTERNAL2
        distributionShot(playerLocal, playerVisit, 11, allShotExteriorDouble);
    }

    /**
     * Hands out allShot attempts of one type across the ten lineup slots. The chance of each slot
     * is proportional to its matchup tendency for that shot type.
     */
    private static void distributionShot(Player playerLocal, Player playerVisit, int distributionShot, int allShot) {
        // These are running totals for slots 0 through 9, so player10 is the total for all ten
        // slots. Each call re-adds the slots from the start.
        int player1 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 0);
        int player2 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 1);
        int player3 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 2);
        int player4 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 3);
        int player5 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 4);
        int player6 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 5);
        int player7 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 6);
        int player8 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 7);
        int player9 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 8);
        int player10 = calculateAnyoneTendency(playerLocal, playerVisit, distributionShot, 9);

        // SHOT DISTRIBUTION
        for (int t = 1; t <= allShot; t++) {
            // A draw from 1 to the total picks the first slot whose running total reaches it. For
            // example, with totals 30 and 50 for the first two slots, draws 31 to 50 pick slot 1.
            int rnd1 = BlankUtils.getRandomValue(1, player10);
            // Any draw above player9 falls to slot 9, the fifth substitute.
            int indexShot = rnd1 <= player1 ?
                    0 : rnd1 <= player2 ?
                    1 : rnd1 <= player3 ?
                    2 : rnd1 <= player4 ?
                    3 : rnd1 <= player5 ?
                    4 : rnd1 <= player6 ?
                    5 : rnd1 <= player7 ?
                    6 : rnd1 <= player8 ?
                    7 : rnd1 <= player9 ?
                    8 : 9;
            //SHOT
            calculatePlayersShot(playerLocal, indexShot, distributionShot);
        }
    }

    /**
     * Takes energy from a player who shoots heavily. Each field-goal attempt over 25 costs 1, and
     * each pair of free throws over 20 costs 1. For example, 30 shots and 25 free throws cost 5 +
     * 2 = 7.
     */
    private static void energyLosses(Player playerLocal, MatchResult playerStats) {
        int energyLosses = 0;
        int shotsInterior = playerStats.shotsInteriorAll;
        int shotsExteriorDouble = playerStats.shotsExteriorDoubleAll;
        int shotsExteriorTriple = playerStats.shotsExteriorTripleAll;
        int shotsFree = playerStats.shotsFreeAll;

        // TOTAL SHOTS
        int totalShots = shotsInterior + shotsExteriorDouble + shotsExteriorTriple;
        // This uses the attempt counts after the foul adjustments, which can be lower than what
        // distributionShot assigned.
        if (totalShots > 25) {
            energyLosses += (totalShots - 25) * 1;  // TOTAL SHOTS
        }
        // FREE THROWS SHOTS
        if (shotsFree > 20) {
            // Integer division drops an odd extra free throw. For example, 21 free throws cost 0.
            energyLosses += (shotsFree - 20) / 2;
        }

        //ENERGY LOSSES
        playerLocal.updateStateEnergy(playerLocal.stateEnergy - energyLosses);
    }

    /**
     * Turns the final team points into quarter scores, a match name, news and league or playoff
     * records. It relies on recalculatePoints having stored the pre-tiebreak scores in the
     * extension fields.
     */
    private static void finish(Game game, Match match) {

        //QUARTERS partials
        List<Integer> quarters = getQuarters();
        //Local
        match.localQuarterFirst = quarters.get(0) * match.getTeamLocal().getMatchResult().getPoints() / 100;
        // Each of the first three quarters gets its shuffled percentage of the final points. For
        // example, 100 points with 24, 21 and 29 give 24, 21 and 29, and the fourth quarter is
        // derived from the rest.
        match.localQuarterSecond = quarters.get(1) * match.getTeamLocal().getMatchResult().getPoints() / 100;
        match.localQuarterThird = quarters.get(2) * match.getTeamLocal().getMatchResult().getPoints() / 100;
        // (!= 0) means that has Overtime
        if (match.localExtension == match.getTeamLocal().getMatchResult().getPoints()) {
            // If the tie-break loop added nothing, the stored score equals the final points and
            // the extension becomes 0. Otherwise it becomes the points added by tie-breaking, for
            // example 98 before and 101 after gives 3.
            match.localExtension = 0;
        } else {
            match.localExtension = match.getTeamLocal().getMatchResult().getPoints() - match.localExtension;
        }
        match.localQuarterFourth = (match.getTeamLocal().getMatchResult().getPoints() - match.getFinalResultLocal());
        //Visitor
        quarters = getQuarters();
        match.visitorQuarterFirst = quarters.get(0) * match.getTeamVisitor().getMatchResult().getPoints() / 100;
        match.visitorQuarterSecond = quarters.get(1) * match.getTeamVisitor().getMatchResult().getPoints() / 100;
        match.visitorQuarterThird = quarters.get(2) * match.getTeamVisitor().getMatchResult().getPoints() / 100;
        // (!= 0) means that has Overtime
        if (match.visitorExtension == match.getTeamVisitor().getMatchResult().getPoints()) {
            match.visitorExtension = 0;
        } else {
            match.visitorExtension = match.getTeamVisitor().getMatchResult().getPoints() - match.visitorExtension;
        }
        match.visitorQuarterFourth = match.getTeamVisitor().getMatchResult().getPoints() - match.getFinalResultVisitor();

        //NAME
        match.name = match.getTeamVisitor().name + " " + match.getFinalResultVisitor() + " " + match.context.getString(R.string.match_in_home_of) + " " + match.getFinalResultLocal() + " " + match.getTeamLocal().name;

        //++ WON-LOSS RECORD
        match.wonCount();

        if (match.getIsMathOfUserTeam() || (match.type == 4 || match.type == 5)) {
            ManagerNews.matchResult(game, match);
        }

        // Types 5 and 10, the ones validateTeams hands to ManagerAllStar, leave league records
        // untouched.
        if (5 != match.type && 10 != match.type) {

            //UPDATE Points + OnRegularSeasonMode Game Record (wins and loses)
            game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLocal().getLeague())).save();
            // These saves run before the increments below change the same league entries. Each
            // lookup goes through indexOf on the game's league list, which validateTeams has
            // already set as each team's league.
            game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamVisitor().getLeague())).save();
            // Type 1 updates points scored and allowed on both sides plus the win and loss counts.
            // Types 2 to 4 update only the playoff wins.
            if (1 == match.type) {
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLocal().getLeague())).pointsScored += match.getFinalResultLocal();
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamVisitor().getLeague())).pointsAllowed += match.getFinalResultLocal();
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamVisitor().getLeague())).pointsScored += match.getFinalResultVisitor();
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLocal().getLeague())).pointsAllowed += match.getFinalResultVisitor();
                //++ WON-LOSS RECORD
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).gamesWon++;
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLoser().getLeague())).gamesLost++;
            } else if (match.type >= 2 && match.type <= 4) {
                //++ WON-LOSS PLAYOFF RECORD
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon++;
                // Playoff wins accumulate across rounds, so totals of 4, 8, 12 and 16 mark the
                // winner clearing the first through fourth round. Between these totals nothing
                // else happens.
                if (game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 4 ||
                        game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 8 ||
                        game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 12 ||
                        game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 16) {
                    // The loser's league entry is flagged as eliminated as soon as the winner
                    // reaches one of these totals.
                    game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLoser().getLeague())).isEliminated = Boolean.valueOf(true);
                    //++ Prestige
                    if (match.getTeamWinner().isUserTeam) {
                        // The user's team gains one prestige point per round it clears, and the
                        // title adds one more below, so the final round is worth two.
                        game.gmPrestige++;
                        game.gmTeamPrestige++;
                    }
                    //WINNER!!!!!!!!
                    if (game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 16) {
                        // fmvpStr stays a single space when awardRingsAndFmvp returns null, and
                        // winner.leagueFmvpStr is then null.
                        String fmvpStr = " ";
                        match.getTeamWinner();
                        // The array has two slots for the news body: the team name first and the
                        // FMVP string second.
                        Object[] args = new Object[Integer.valueOf(1 + 1).intValue()];
                        args[0] = match.getTeamWinner().name;
                        int i = 0 + 1;
                        PlayerHistory.awardRings(match.getTeamWinner());
                        // awardRings runs first and awardRingsAndFmvp second, both on the winning
                        // team. Only the player returned by the second call feeds the news and the
                        // Winner record.
                        Player playerFMVP = PlayerHistory.awardRingsAndFmvp(game, match.getTeamWinner());
                        if (playerFMVP != null) {
                            fmvpStr = playerFMVP.name;
                            // Mark with an arrow when the history has playoff wins
                            if (playerFMVP.getHistory().playoffsGamesWon != 0) {
                                fmvpStr = BlankCommons.stringMerge(fmvpStr, "\u21e7");
                            }
                        }
                        args[i] = fmvpStr;
                        //WINNER NEWS (6)
                        ManagerNews.create(game, 6, R.string.news_playoffs_winner_title, R.string.news_playoffs_winner_body, args);

                        //WINNER
                        Winner winner = new Winner(game.context);
                        // The season is set before BlankDao.get(winner). The champion and FMVP
                        // fields are filled in afterwards, and saveOrUpdate writes the record.
                        winner.season = game.currentSeason;
                        BlankDao.get(winner);
                        winner.leagueFmvp = playerFMVP;
                        winner.leagueFmvpStr = playerFMVP != null ? playerFMVP.name : null;
                        winner.playoffsWinner = match.getTeamWinner();
                        BlankDao.saveOrUpdate(winner);

                        //Achievements
                        if (match.getTeamWinner().isUserTeam) {
                            // The preference stores, per team code, the earliest season in which
                            // the user won the title, with 0 meaning never. For example, a stored
                            // 5 is overwritten in season 3, while a stored 2 is kept in season 4.
                            int seasonAchievement = BlankPreferences.getInt(game.context, FragmentAchievements.ACHIEVEMENT + match.getTeamWinner().code, 0);
                            if (seasonAchievement == 0 || seasonAchievement > game.currentSeason) {
                                BlankPreferences.setInt(game.context, FragmentAchievements.ACHIEVEMENT + match.getTeamWinner().code, game.currentSeason);
                            }
                        }

                        //Enhance future loyalty (Winner and Loser)
                        if (match.getTeamWinner().getCoach() != null) {
                            // After the title, the winning coach and players get loyalty 5, and
                            // the losing coach and each losing player get 4 or 5.
                            match.getTeamWinner().getCoach().loyalty = 5;
                        }
                        for (Player player : match.getTeamWinner().getPlayers()) {
                            player.loyalty = 5;
                        }
                        if (match.getTeamLoser().getCoach() != null) {
                            match.getTeamLoser().getCoach().loyalty = BlankUtils.getRandomValue(4, 5);
                        }
                        for (Player player : match.getTeamLoser().getPlayers()) {
                            player.loyalty = BlankUtils.getRandomValue(4, 5);
                        }
                        //++ Prestige
                        if (match.getTeamWinner().isUserTeam) {
                            game.gmPrestige++;
                            game.gmTeamPrestige++;
                        }
                    } else {
                        //GENERAL ROUND NEWS
                        ManagerNews.create(game, 11, R.string.news_playoffs_result_title, R.string.news_playoffs_result_body, new Object[]{match.getTeamWinner().name, match.getTeamLoser().name});
                        // A third-round win (12 playoff wins) also raises the winner's coach and
                        // players to a random loyalty from 3 to 5.
                        if (game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 12) {
                            if (match.getTeamWinner().getCoach() != null) {
                                match.getTeamWinner().getCoach().loyalty = BlankUtils.getRandomValue(3, 5);
                            }

                            Iterator it = match.getTeamWinner().getPlayers().iterator();
                            while (it.hasNext()) {
                                ((Player) it.next()).loyalty = BlankUtils.getRandomValue(3, 5);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks one of three sets of percentages for the first three quarters, which add up to 74, 69
     * and 78. The rest of the points goes to the fourth quarter and any overtime.
     */
    private static List<Integer> getQuarters() {
        // QUARTERS
        List<Integer> quarters = new ArrayList<>();
        // There are only three outcomes, so exactly one of the branches below fills the list.
        int quartersType = BlankUtils.getRandomValue(1, 3);
        if (quartersType == 1) {
            quarters.add(21);
            quarters.add(24);
            quarters.add(29);
        } else if (quartersType == 2) {
            quarters.add(17);
            quarters.add(24);
            quarters.add(28);
        } else if (quartersType == 3) {
            quarters.add(22);
            quarters.add(26);
            quarters.add(30);
        }
        // Shuffling lets any quarter get the largest share instead of always the third.
        Collections.shuffle(quarters);
        return quarters;
    }

    /**
     * Feeds one player's line to development and decides which news stories it triggers. It is
     * called right after that player's shots are resolved and before recalculatePoints, so both
     * see the stats before points are adjusted.
     */
    private static void headlinesFilter(Game game, Player playerLocal, Player playerVisit, Match match) {
        MatchResult playerStats = playerLocal.getMatchResult();

        int minutesPlayed = ((MatchResult) playerStats).minutesPlayed;
        double playerPER = playerStats.getPer();


        //NEWS FILTER -> DEVELOPMENT

        ManagerDevelopment.player(game, playerLocal, minutesPlayed, playerPER);

        //NEWS FILTER ->  DOUBLE
        boolean newsDoubleException = playerPER < 35 ? false : true;
        // A double story is filed when PER is 35 or more, or when at least three of points,
        // rebounds, assists, blocks and steals reach 10. For example, 22 points, 11 rebounds and
        // 10 assists count as 3.
        minutesPlayed = ((MatchResult) playerStats).minutesPlayed;
        int doubles = 10;
        int doubleNum = 0;
        int points = playerPoints(playerLocal);
        if (points >= doubles) doubleNum++;

        int rebs = playerStats.rebounds;
        if (rebs >= doubles) doubleNum++;

        int asts = playerStats.passesOk;
        if (asts >= doubles) doubleNum++;

        int blocks = playerStats.blocks;
        if (blocks >= doubles) doubleNum++;

        int steals = playerStats.steals;
        if (steals >= doubles) doubleNum++;

        if (newsDoubleException || doubleNum >= 3) {
            ManagerDevelopment.newsPlayerDouble(game, playerLocal, playerVisit.getTeam().name, minutesPlayed, points, rebs, asts, blocks, steals, doubleNum, match);
        }

        //NEWS FILTER ->  3P
        if (playerStats.shotsExteriorTripleOk >= 8) {
            // A player can trigger several of these stories in one match. Each one reads the same
            // stats, with thresholds of 8 made threes, 15 rebounds, 12 assists, 4 blocks and 4
            // steals.
            minutesPlayed = playerStats.minutesPlayed;
            points = playerPoints(playerLocal);
            int triplesOk = playerStats.shotsExteriorTripleOk;
            int triplesAll = playerStats.shotsExteriorTripleAll;
            ManagerDevelopment.newsPlayerTPoints(game, playerLocal, playerVisit.getTeam().name, minutesPlayed, points, triplesOk, triplesAll, match);
        }

        //NEWS FILTER ->  RBS
        if (playerStats.rebounds >= 15) {
            // Rebound news uses the final value from calculatePlayersRebounds, including any
            // scaling for short minutes.
            minutesPlayed = playerStats.minutesPlayed;
            rebs = playerStats.rebounds;
            ManagerDevelopment.newsPlayerRebounds(game, playerLocal, playerVisit.getTeam().name, minutesPlayed, rebs, match);
        }
        //NEWS FILTER ->  ASTS
        if (playerStats.passesOk >= 12) {
            minutesPlayed = playerStats.minutesPlayed;
            asts = playerStats.passesOk;
            ManagerDevelopment.newsPlayerPasses(game, playerLocal, playerVisit.getTeam().name, minutesPlayed, asts, match);
        }

        //NEWS FILTER ->  BLK
        if (playerStats.blocks >= 4) {
            minutesPlayed = playerStats.minutesPlayed;
            blocks = playerStats.blocks;
            ManagerDevelopment.newsPlayerBlocks(game, playerLocal, playerVisit.getTeam().name, minutesPlayed, blocks, match);
        }

        //NEWS FILTER ->  STL
        if (playerStats.steals >= 4) {
            minutesPlayed = playerStats.minutesPlayed;
            steals = playerStats.steals;
            ManagerDevelopment.newsPlayerSteals(game, playerLocal, playerVisit.getTeam().name, minutesPlayed, steals, match);
        }

    }

    /**
     * Runs one match through every stage. played is set before the checks, so a match that fails
     * validation or the lineup fix still counts as played, with no stats computed.
     */
    private static void playMatch(Game game, Match match) {
        //MARK AS PLAYED
        match.played = Boolean.valueOf(true);

        //PRE-CHECKS
        if (validateTeams(game, match)) {
            // Only types 1 to 4 get lineup repair and coach bonuses. Other types go straight to
            // the stats with whatever bonuses the match already has.
            if (match.type == 1 || (match.type >= 2 && match.type <= 4)) {
                //LINEUP AND BONOS
                if (!autoLineupAndBonos(match)) {
                    //AN EROR HAS OCURRED TRYING TO AUTOMATICALLY FIX LINEUPS
                    return;
                }
            }

            // PASS, STEAL, REBOUND, BLOCK, FOUL
            calculatePassesStealsReboundsBlocksFoulsMade(game, match);

            //POINTS ENERGIES DEVELOPMENTS
            calculatePointsEnergyDevelopment(game, match);

            //RECALCULATE REAL POINTS
            recalculatePoints(match);

            //FINISH AND PREMIOS
            finish(game, match);
        }
    }

    /**
     * Plays every match of the matchday in list order. It returns true if the user's team won its
     * match, false if it lost, and null if no match belongs to the user or that match has no
     * winner.
     */
    public static Boolean playMatchday(Game game, MatchdayMatches matches) {
        Match userMatch = null;
        for (Match match : matches.list) {
            playMatch(game, match);
            // Every match is queued for saving, including those that playMatch left early.
            game.getSaveMatchList().add(match);
            if (match.getIsMathOfUserTeam()) {
                userMatch = match;
            }
        }
        // If the list held several user matches, the last one decides the return value.
        if (userMatch != null && userMatch.getTeamWinner() != null) {
            return userMatch.getTeamWinner().isUserTeam;
        }
        return null;
    }

    /**
     * Zeroes the four attempt counters that distributionShot later increments. Without this,
     * attempts would pile up on top of the previous values.
     */
    private static void playersShotReset(Player player) {
        MatchResult playerStats = player.getMatchResult();
        playerStats.shotsFreeAll = 0;
        playerStats.shotsInteriorAll = 0;
        playerStats.shotsExteriorDoubleAll = 0;
        playerStats.shotsExteriorTripleAll = 0;
    }

    /**
     * Free throws count 1, inside and mid-range makes 2, and threes 3. For example, 4, 5, 2 and 3
     * makes give 4 + 10 + 4 + 9 = 27.
     */
    private static int playerPoints(Player playerLocal) {
        MatchResult playerStats = playerLocal.getMatchResult();
        return playerStats.shotsFreeOk + (playerStats.shotsInteriorOk * 2) + (playerStats.shotsExteriorDoubleOk * 2) + (playerStats.shotsExteriorTripleOk * 3);
    }

    /**
     * Pushes scores into a plausible range and breaks ties by giving or taking made shots through
     * recalculatePointsTeam. Team totals are changed together with the player results.
     */
    private static void recalculatePoints(Match match) {
        // The gap is measured once, before any change, so all four loops judge closeness by the
        // original margin.
        int gap = Math.abs(match.getTeamLocal().getMatchResult().getPoints() - match.getTeamVisitor().getMatchResult().getPoints());
        // The floor is drawn again on every check, so it varies from 60 to 70. Each pass may add
        // nothing, because a change only happens when the skill roll succeeds.
        while (match.getTeamLocal().getMatchResult().getPoints() < BlankUtils.getRandomValue(60, 70)) {
            // In a close game (gap under 15) the opponent also gets a pass, so raising one low
            // score does not open a wide margin.
            if (gap < 15) {
                recalculatePointsTeam(Boolean.valueOf(true), match.getTeamVisitor());
            }
            recalculatePointsTeam(Boolean.valueOf(true), match.getTeamLocal());
        }
        while (match.getTeamVisitor().getMatchResult().getPoints() < BlankUtils.getRandomValue(60, 70)) {
            if (gap < 15) {
                recalculatePointsTeam(Boolean.valueOf(true), match.getTeamLocal());
            }
            recalculatePointsTeam(Boolean.valueOf(true), match.getTeamVisitor());
        }
        // Scores are trimmed only when the original gap was over 15. A gap of exactly 15 gets
        // neither the opponent's pass above nor this trimming.
        while (match.getTeamLocal().getMatchResult().getPoints() > BlankUtils.getRandomValue(Integer.valueOf(125), Integer.valueOf(145)).intValue() && gap > 15) {
            recalculatePointsTeam(Boolean.valueOf(false), match.getTeamLocal());
        }
        while (match.getTeamVisitor().getMatchResult().getPoints() > BlankUtils.getRandomValue(Integer.valueOf(125), Integer.valueOf(145)).intValue() && gap > 15) {
            recalculatePointsTeam(Boolean.valueOf(false), match.getTeamVisitor());
        }
        //Extension
        match.localExtension = match.getTeamLocal().getMatchResult().getPoints();
        // localExtension, set just above, and visitorExtension keep the scores before the
        // tie-break. finish turns the difference into the overtime points.
        match.visitorExtension = match.getTeamVisitor().getMatchResult().getPoints();
        // Both teams get a pass on each round until the scores differ. Since passes can add
        // nothing, several rounds may be needed.
        while (match.getTeamLocal().getMatchResult().getPoints() == match.getTeamVisitor().getMatchResult().getPoints()) {
            recalculatePointsTeam(Boolean.valueOf(true), match.getTeamLocal());
            recalculatePointsTeam(Boolean.valueOf(true), match.getTeamVisitor());
        }
    }

    /**
     * Makes at most one stat change for one player, adding when addPoint is true and removing
     * otherwise. It always touches rebounds and one shot type, and it updates the team totals in
     * step.
     */
    private static void recalculatePointsPlayer(Boolean addPoint, Team team, Player player) {
        // Here 9 is an interior shot and 11 a free throw. 10, along with any blocked removal, goes
        // through the jumper-or-three choice below. This differs from distributionShot, where 11
        // means a mid-range two.
        int shotType = BlankUtils.getRandomValue(9, 11);
        int pointsiuire = player.getSkillCoachAddition(shotType) + player.getModifierPhysique() + player.getModifierEnergy() + player.getModifierPosition(player.getLineupPosition()) + player.getMatchBonoAttack();
        if (!addPoint.booleanValue()) {
            // Removal uses the complement of the score, so strong players lose points less often.
            // For example, a score of 80 succeeds on adds when 80 beats the 0–120 draw, but a
            // removal needs 40 to beat it.
            pointsiuire = 120 - pointsiuire;
        }
        if (pointsiuire > BlankUtils.getRandomValue(0, 120)) {
            int plus = addPoint.booleanValue() ? 1 : -1;
            int attemptsPlus = BlankUtils.getRandomValue(1, 2);
            // The rebound moves with the points but is never taken below 0.
            if (plus == 1 || player.getMatchResult().rebounds > 0) {
                player.getMatchResult().rebounds += plus;
                team.getMatchResult().rebounds += plus;
            }
            // A removal from an empty interior count skips this branch. The free-throw branch then
            // fails its type check, and the change falls through to the jumper-or-three choice.
            if (shotType == 9 && (plus == 1 || player.getMatchResult().shotsInteriorOk > 0)) {
                player.getMatchResult().shotsInteriorOk += plus;
                team.getMatchResult().shotsInteriorOk += plus;
                // When a new make would exceed the attempts, 1 or 2 attempts are added so that
                // makes stay at or below attempts. Removals never trigger this.
                if (player.getMatchResult().shotsInteriorOk > player.getMatchResult().shotsInteriorAll) {
                    player.getMatchResult().shotsInteriorAll += attemptsPlus;
                    team.getMatchResult().shotsInteriorAll += attemptsPlus;
                }
            } else if (shotType == 11 && (plus == 1 || player.getMatchResult().shotsFreeOk > 0)) {
                // A free-throw change works like the interior one, with attempts topped up only
                // when makes would pass them.
                player.getMatchResult().shotsFreeOk += plus;
                team.getMatchResult().shotsFreeOk += plus;
                if (player.getMatchResult().shotsFreeOk > player.getMatchResult().shotsFreeAll) {
                    player.getMatchResult().shotsFreeAll += attemptsPlus;
                    team.getMatchResult().shotsFreeAll += attemptsPlus;
                }
            } else if ((player.getTeam().getCoach() == null ? 40 : team.getCoach().currentShotTriplePercent) < BlankUtils.getRandomValue(0, 115)
                    && (plus == 1 || player.getMatchResult().shotsExteriorDoubleOk > 0)) {
                // The coach's currentShotTriplePercent, or 40 without a coach, is compared to a
                // 0–115 draw. If the draw is higher the change is a mid-range two, otherwise it
                // goes to the three-point branch. For example, 40 picks the two whenever the draw
                // is above 40.
                player.getMatchResult().shotsExteriorDoubleOk += plus;
                team.getMatchResult().shotsExteriorDoubleOk += plus;
                if (player.getMatchResult().shotsExteriorDoubleOk > player.getMatchResult().shotsExteriorDoubleAll) {
                    player.getMatchResult().shotsExteriorDoubleAll += attemptsPlus;
                    team.getMatchResult().shotsExteriorDoubleAll += attemptsPlus;
                }
            } else if (plus == 1 || player.getMatchResult().shotsExteriorTripleOk > 0) {
                // The three-point branch also receives failed mid-range removals. When the three
                // count is empty too, nothing changes apart from the rebound.
                player.getMatchResult().shotsExteriorTripleOk += plus;
                team.getMatchResult().shotsExteriorTripleOk += plus;
                if (player.getMatchResult().shotsExteriorTripleOk > player.getMatchResult().shotsExteriorTripleAll) {
                    player.getMatchResult().shotsExteriorTripleAll += attemptsPlus;
                    team.getMatchResult().shotsExteriorTripleAll += attemptsPlus;
                }
            }
        }
    }

    /**
     * Each of the five slots gets one call, for either the starter or the substitute. A pass can
     * therefore change up to five players' stats.
     */
    private static void recalculatePointsTeam(Boolean led, Team team) {
        for (int i = 0; i < 5; i++) {
            Player playerStarter = team.getStarters().get(i);
            Player playerSub = team.getSubstitutes().get(i);
            // The starter is used when the 0–48 draw does not exceed his minutes: at 36 minutes
            // draws 0 to 36 pick him; any other draw uses the substitute.
            if (playerStarter.getMatchResult().minutesPlayed.intValue() >= BlankUtils.getRandomValue(0, 48).intValue()) {
                recalculatePointsPlayer(led, team, playerStarter);
            } else {
                recalculatePointsPlayer(led, team, playerSub);
            }
        }
    }

    // Counts successful shots out of times attempts, percent clamped to [30, 55]
    public static Integer shotDoResult(int doPercent, int times) {
        if (doPercent < 30) {
            doPercent = 30;
        }
        if (doPercent > 55) {
            doPercent = 55;
        }
        int shotOk = 0;
        // Example: a doPercent of 62 is clamped to 55, and each attempt scores when a 1–100 draw
        // is at most 55. times 0 returns 0.
        for (int i = 1; i <= times; i++) {
            if (BlankUtils.getRandomValue(1, 100) <= doPercent) {
                shotOk++;
            }
        }
        return shotOk;
    }

    // Counts successful shots out of times attempts, percent clamped to [22, 48]
    public static Integer shotExResult(int trPercent, int times) {
        if (trPercent < 22) {
            trPercent = 22;
        }
        if (trPercent > 48) {
            trPercent = 48;
        }
        int shotOk = 0;
        // Example: a trPercent of 15 is raised to 22, so each attempt scores on draws up to 22.
        for (int i = 1; i <= times; i++) {
            if (BlankUtils.getRandomValue(1, 100) <= trPercent) {
                shotOk++;
            }
        }
        return shotOk;
    }

    // Counts successful free throws out of times attempts, percent clamped to [40, 95]
    public static Integer shotFrResult(int frPercent, int times) {
        if (frPercent < 40) {
            frPercent = 40;
        }
        if (frPercent > 95) {
            frPercent = 95;
        }
        int freeShot = 0;
        // Example: a frPercent of 97 is capped at 95, so even the best shooter misses on draws
        // from 96 to 100.
        for (int i = 1; i <= times; i++) {
            if (BlankUtils.getRandomValue(1, 100) <= frPercent) {
                freeShot++;
            }
        }
        return freeShot;
    }

    // Counts successful shots out of times attempts, percent clamped to [40, 80]
    public static Integer shotInResult(int inPercent, int times) {
        if (inPercent < 40) {
            inPercent = 40;
        }
        if (inPercent > 80) {
            inPercent = 80;
        }
        int shotOk = 0;
        // Example: an inPercent of 70 is kept as it is, and 10 attempts each score on draws up to
        // 70.
        for (int i = 1; i <= times; i++) {
            if (BlankUtils.getRandomValue(1, 100) <= inPercent) {
                shotOk++;
            }
        }
        return shotOk;
    }

    /**
     * Prepares the match teams and returns whether the match should be simulated, which is decided
     * by match.show(). For types 1 to 4 it first swaps in the game's own team instances. Types 5
     * and 10 first run the ManagerAllStar calls for their matchday.
     */
    private static boolean validateTeams(Game game, Match match) {
        //VALIDATE TEAMS
        if (match.type == 1 || (match.type >= 2 && match.type <= 4)) {
            // Every team in the game is checked against both ids. A team matching neither is
            // skipped through continue, and the local check runs first.
            for (Team team : game.getAllTeamList()) {
                //UPDATE MATCH TEAMS
                if (match.getTeamLocalId() != null && match.getTeamLocalId().intValue() == team.id.intValue()) {
                    // The team's league is replaced by the equal entry in the game's league list,
                    // so the record updates in finish and the win lookups in autoLineupAndBonos
                    // hit the shared objects. The last matchday played is also recorded.
                    team.setLeague(game.getAllLeagueList().get(game.getAllLeagueList().indexOf(team.getLeague())));
                    team.setLastMatchdayPlayed(Integer.valueOf(match.matchday));
                    match.setTeamLocal(team);
                } else if (match.getTeamVisitorId() == null || match.getTeamVisitorId().intValue() != team.id.intValue()) {
                    continue;
                } else {
                    team.setLeague(game.getAllLeagueList().get(game.getAllLeagueList().indexOf(team.getLeague())));
                    team.setLastMatchdayPlayed(Integer.valueOf(match.matchday));
                    match.setTeamVisitor(team);
                }
            }
        } else if (match.type == 5) {
            // Type 5 runs the rookies game on matchday 230 and the east-west game on matchday 166.
            // On any other matchday no ManagerAllStar call is made.
            if (game.currentMatchday == 230) {
                ManagerAllStar.playRookiesVsSophomore(game, match);
            } else {
                if (game.currentMatchday == 166) {
                    ManagerAllStar.playEastVsWest(game, match);
                }
            }
            // For types 5 and 10 the match teams are not rebound to the game's instances.
            return match.show();
        } else if (match.type == 10) {
            ManagerAllStar.playSummerLeague(game, match);
            return match.show();
        } else {
            return match.show();
        }
        // Types 1 to 4 reach this return after rebinding. Every path of the method ends in
        // match.show().
        return match.show();
    }
}
