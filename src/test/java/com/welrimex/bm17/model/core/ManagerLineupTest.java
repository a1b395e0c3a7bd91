/*
 * Robolectric tests of ManagerLineup and TeamComparator on the first computer team of a new game.
 * slots reads the ten lineup places, two for each position from 1 to 5, so a test can check the
 * whole lineup at once; auto fills the lineup, isCorrect judges it and remove empties it.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.model.comparators.TeamComparator;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerLineupTest {

    private Game game;
    private Team team;

    @Before
    public void setUp() {
        game = TestGame.newBasicGame().getGame();
        for (Team item : game.getAllTeamList()) {
            if (!item.isUserTeam) {
                team = item;
                break;
            }
        }
    }

    private static List<Player> slots(Team team) {
        List<Player> slots = new ArrayList<>();
        // The boolean picks one of the two places of each position, so the list alternates between
        // them.
        for (int position = 1; position <= 5; position++) {
            slots.add(team.getLineupPlayerPosition(position, true));
            slots.add(team.getLineupPlayerPosition(position, false));
        }
        return slots;
    }

    @Test
    public void autoFillsTenDistinctHealthyRosterPlayersAndRemoveClearsThem() {
        // Three injured players; a league roster has at least 13, so ten healthy ones are left.
        for (int i = 0; i < 3; i++) {
            // stateInjury 5 marks the first three roster players as injured; healthy players read
            // 0.
            team.getPlayers().get(i).stateInjury = 5;
        }
        Player star = team.getPlayers().get(4);
        // The coach's star is set before auto and must survive remove.
        team.setCoachStarOne(star);

        ManagerLineup.auto(team);

        List<Player> lineup = slots(team);
        assertFalse(lineup.contains(null));
        assertEquals(10, new HashSet<>(lineup).size());
        // All ten places are filled with distinct players of this roster, none of them injured.
        assertTrue(team.getPlayers().containsAll(lineup));
        for (Player player : lineup) {
            assertEquals(0, (int) player.stateInjury);
        }
        assertTrue(ManagerLineup.isCorrect(team));

        ManagerLineup.remove(team);
        assertTrue(team.getStarters().isEmpty());
        assertTrue(team.getSubstitutes().isEmpty());
        assertSame(star, team.getCoachStarOne());
    }

    @Test
    public void isCorrectRejectsAnEmptySlotAPlayerTwiceAndAnInjuredPlayer() {
        ManagerLineup.auto(team);
        // Each case reruns auto to start from a valid lineup and then breaks one rule: an empty
        // place, a player in two places, or an injured starter.
        team.setLineupSubstituteCenter(null);
        assertFalse(ManagerLineup.isCorrect(team));

        ManagerLineup.auto(team);
        team.setLineupSubstituteCenter(team.getLineupStarterPointGuard());
        assertFalse(ManagerLineup.isCorrect(team));

        ManagerLineup.auto(team);
        team.getLineupStarterCenter().stateInjury = 3;
        assertFalse(ManagerLineup.isCorrect(team));
    }

    @Test
    public void teamsRankStrongestFirstAndTheDraftOrderFlipsWithTheOrder() {
        List<Team> teams = new ArrayList<>(game.getAllTeamList());
        // With arguments 1 and -1 the order is by average players, highest first; the strict check
        // below rules out all teams being equal.
        Collections.sort(teams, new TeamComparator(1, -1));
        for (int i = 1; i < teams.size(); i++) {
            assertTrue(teams.get(i - 1).getAveragePlayers() >= teams.get(i).getAveragePlayers());
        }
        assertTrue(teams.get(0).getAveragePlayers() > teams.get(teams.size() - 1).getAveragePlayers());

        // Draft positions 30 down to 1 in list order, as AsyncTaskCreateFantasy hands them out.
        for (int i = 0; i < teams.size(); i++) {
            for (DraftRound round : teams.get(i).getDraftRounds()) {
                // The first and strongest team gets position 30, and the last team gets 1.
                round.position = teams.size() - i;
            }
        }
        // With 2 and 1 the team holding pick 1 comes first; 2 and -1 reverses this, putting pick
        // 30 first.
        Collections.sort(teams, new TeamComparator(2, 1));
        assertNotNull(teams.get(0).getDraftRounds().get(0));
        assertEquals(1, (int) teams.get(0).getDraftRounds().get(0).position);
        Collections.sort(teams, new TeamComparator(2, -1));
        assertEquals(30, (int) teams.get(0).getDraftRounds().get(0).position);
    }
}
