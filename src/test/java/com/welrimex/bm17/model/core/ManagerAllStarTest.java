/*
 * Robolectric tests that play a single special matchday straight through
 * ManagerSimulate.playMatchday, using the stored matches of that day, and then call
 * ManagerAllStar.restoreTeams before checking the game's saved local and visitor match-result
 * lists. Matchday 166 is expected to hold one east-against-west match, and 229 a match played by
 * this year's prospects. In both tests the players who took part must end up where they belonged
 * before the day.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.MatchdayMatches;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerAllStarTest {

    @Test
    public void eastPlaysWestAndEveryPlayerGoesBackToHisTeam() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        // Each player's team is recorded before the day is played, so it can be compared with
        // where he is afterwards.
        Map<Integer, Team> ownTeam = new HashMap<>();
        for (Team team : game.getAllTeamList()) {
            for (Player player : team.getPlayers()) {
                ownTeam.put(player.id, team);
            }
        }
        Match example = new Match(home);
        example.matchday = 166;
        List<Match> matches = BlankDao.getSome(example);
        assertEquals(1, matches.size());

        // currentMatchday is moved to 166 before the day is played.
        game.currentMatchday = 166;
        ManagerSimulate.playMatchday(game, new MatchdayMatches(166, matches));
        ManagerAllStar.restoreTeams();

        Match match = matches.get(0);
        assertEquals(Constants.TEAM_AS_EAST, match.getTeamLocal().code);
        assertTrue(match.getFinalResultLocal() > 0);
        // The game must have a winner: the two scores differ.
        assertNotEquals(match.getFinalResultLocal(), match.getFinalResultVisitor());
        // Local results belong to conference 1 and visitor results to conference 2.
        assertSide(ownTeam, game.getSaveMatchResultLocalList(), 1);
        assertSide(ownTeam, game.getSaveMatchResultVisitorList(), 2);
    }

    @Test
    public void theSummerLeagueIsPlayedByThisYearsProspects() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        Match example = new Match(home);
        example.matchday = 229;
        List<Match> matches = BlankDao.getSome(example);

        game.currentMatchday = 229;
        ManagerSimulate.playMatchday(game, new MatchdayMatches(229, matches));
        ManagerAllStar.restoreTeams();

        List<MatchResult> results = game.getSaveMatchResultLocalList();
        // Local and visitor results are pooled so that every prospect is checked.
        results.addAll(game.getSaveMatchResultVisitorList());
        Set<Integer> ids = new HashSet<>();
        for (MatchResult result : results) {
            DraftPlayer prospect = (DraftPlayer) result.getPlayer();
            ids.add(prospect.id);
            assertEquals(0, (int) prospect.yearsLeague);
            DraftPlayer stored = new DraftPlayer(home);
            stored.id = prospect.id;
            BlankDao.loadById(stored);
            // Reloaded by id, each prospect still has no team in the database.
            assertNull(stored.getTeam());
        }
        // Twenty different prospects played.
        assertEquals(20, ids.size());
    }

    /**
     * Ten different players of the conference's teams, each back on his own team, also in the
     * database.
     */
    private static void assertSide(Map<Integer, Team> ownTeam, List<MatchResult> results, int conference) {
        // The set catches a player counted twice; ten distinct ids are required.
        Set<Integer> ids = new HashSet<>();
        for (MatchResult result : results) {
            Player player = result.getPlayer();
            ids.add(player.id);
            Team team = ownTeam.get(player.id);
            assertEquals(conference, (int) team.conference);
            assertEquals(team, player.getTeam());

            Player stored = new Player(player.context);
            stored.id = player.id;
            BlankDao.loadById(stored);
            // The database row must also point at his own team, not only the object in memory.
            assertEquals(team.id, stored.getTeam().id);
        }
        assertEquals(10, ids.size());
    }
}
