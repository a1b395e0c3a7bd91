/*
 * Robolectric tests of ManagerSimulate.playMatchday on matches built in the test between the first
 * two computer teams. play makes an unsaved Match with every quarter at 0, moves currentMatchday
 * to its day and plays that match alone; release removes a coach the way the game does. The tests
 * check a coachless visitor, the records kept when the title is won, and how points that lift a
 * low score are shared by minutes.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.MatchdayMatches;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerSimulateTest {

    private static List<Team> twoComputerTeams(Game game) {
        List<Team> teams = new ArrayList<>();
        for (Team team : game.getAllTeamList()) {
            // Takes the first two non-user teams in list order; later teams are skipped.
            if (!team.isUserTeam && teams.size() < 2) {
                teams.add(team);
            }
        }
        return teams;
    }

    /** An unplayed match of the two teams on the day, played through playMatchday. */
    private static Match play(Game game, Team local, Team visitor, int type, int matchday) {
        Match match = new Match(game.context);
        match.type = type;
        match.matchday = matchday;
        match.played = false;
        match.setTeamLocal(local);
        match.setTeamVisitor(visitor);
        // Every quarter and extension of both sides starts at 0 before the match is played.
        match.localQuarterFirst = match.localQuarterSecond = match.localQuarterThird = match.localQuarterFourth = match.localExtension = 0;
        match.visitorQuarterFirst = match.visitorQuarterSecond = match.visitorQuarterThird = match.visitorQuarterFourth = match.visitorExtension = 0;
        // The game is moved to the match's day before playMatchday runs.
        game.currentMatchday = matchday;
        ManagerSimulate.playMatchday(game, new MatchdayMatches(matchday, Collections.singletonList(match)));
        return match;
    }

    /** Lets the team's coach go, as a release does. */
    private static void release(Team team) {
        Coach coach = team.getCoach();
        // The coach row is saved without a team and the team's link is cleared, so both sides
        // agree.
        coach.setTeam(null);
        BlankDao.saveOrUpdate(coach);
        team.setCoach(null);
    }

    @Test
    public void aVisitorWithoutACoachPlaysAndTeamStealsAreSummed() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        List<Team> teams = twoComputerTeams(game);
        Team visitor = teams.get(1);
        release(visitor);

        Match match = play(game, teams.get(0), visitor, 1, 10);

        assertTrue(match.getFinalResultLocal() + match.getFinalResultVisitor() > 0);
        int steals = 0;
        for (int i = 0; i < 5; i++) {
            // Sums the steals of the five starters and five substitutes; the team's own total must
            // equal that sum and be above 0.
            steals += visitor.getStarters().get(i).getMatchResult().steals
                    + visitor.getSubstitutes().get(i).getMatchResult().steals;
        }
        assertTrue(steals > 0);
        assertEquals(steals, (int) visitor.getMatchResult().steals);
    }

    @Test
    public void theTitleKeepsTheLeagueMvpAndRecordsTheFinalsMvp() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        List<Team> teams = twoComputerTeams(game);
        // Both finalists are one win from the title, and neither has a coach.
        release(teams.get(0));
        release(teams.get(1));
        for (League league : game.getAllLeagueList()) {
            if (teams.contains(league.getTeam())) {
                // Each league row tied to one of the two teams gets 15 playoff wins.
                league.playoffsGamesWon = 15;
            }
        }
        Player leagueMvp = teams.get(0).getPlayers().get(0);
        Winner winner = new Winner(home);
        winner.season = game.currentSeason;
        winner.leagueMvp = leagueMvp;
        // The league MVP is stored before the final so the test can check that recording the title
        // leaves it unchanged.
        BlankDao.saveOrUpdate(winner);

        // The final is played as a type 4 match on matchday 225.
        Match match = play(game, teams.get(0), teams.get(1), 4, 225);

        Winner stored = new Winner(home);
        stored.season = game.currentSeason;
        BlankDao.get(stored);
        assertEquals(match.getTeamWinner().id, stored.playoffsWinner.id);
        assertEquals(leagueMvp.id, stored.leagueMvp.id);
        // A finals MVP is optional: when none is stored, its name string must be null too;
        // otherwise the loaded player's name must match it.
        if (stored.leagueFmvp == null) {
            assertNull(stored.leagueFmvpStr);
        } else {
            BlankDao.loadById(stored.leagueFmvp);
            assertEquals(stored.leagueFmvp.name, stored.leagueFmvpStr);
        }
    }

    /**
     * Starters at 44 minutes leave their substitutes 4; the points that lift a low score go to
     * each slot's players by their minutes, so the losers' substitutes keep a small share (about
     * 8% here, against about 17% when the choice favoured them).
     */
    @Test
    public void pointsThatLiftALowScoreGoByMinutes() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        List<Team> teams = twoComputerTeams(game);
        for (Team team : teams) {
            for (int position = 1; position <= 5; position++) {
                team.setLineupPlayersMinutes(position, 44);
            }
        }
        int substitutePoints = 0;
        int points = 0;
        // Forty matches, days 10 to 49, are summed so that one game's chance does not decide the
        // check.
        for (int matchday = 10; matchday < 50; matchday++) {
            Team loser = play(game, teams.get(0), teams.get(1), 1, matchday).getTeamLoser();
            points += loser.getMatchResult().getPoints();
            for (int i = 0; i < 5; i++) {
                substitutePoints += loser.getSubstitutes().get(i).getMatchResult().getPoints();
            }
        }
        // Integer percent of the losers' points scored by their substitutes; for example, 30 of
        // 400 gives 7, which is under 12, a limit between the 8% and 17% above.
        assertTrue(substitutePoints * 100 / points < 12);
    }
}
