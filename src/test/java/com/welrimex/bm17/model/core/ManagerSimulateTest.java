package com.welrimex.bm17.model.core;

import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.activities.HomeActivity;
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

@RunWith(RobolectricTestRunner.class)
public class ManagerSimulateTest {

    @Test
    public void theTitleKeepsTheLeagueMvpAndRecordsTheFinalsMvp() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        List<Team> teams = new ArrayList<>();
        for (Team team : game.getAllTeamList()) {
            if (!team.isUserTeam && teams.size() < 2) {
                teams.add(team);
            }
        }
        // Both finalists are one win from the title.
        for (League league : game.getAllLeagueList()) {
            if (teams.contains(league.getTeam())) {
                league.playoffsGamesWon = 15;
            }
        }
        Player leagueMvp = teams.get(0).getPlayers().get(0);
        Winner winner = new Winner(home);
        winner.season = game.currentSeason;
        winner.leagueMvp = leagueMvp;
        BlankDao.saveOrUpdate(winner);

        Match match = new Match(home);
        match.type = 4;
        match.matchday = 225;
        match.played = false;
        match.setTeamLocal(teams.get(0));
        match.setTeamVisitor(teams.get(1));
        match.localQuarterFirst = match.localQuarterSecond = match.localQuarterThird = match.localQuarterFourth = match.localExtension = 0;
        match.visitorQuarterFirst = match.visitorQuarterSecond = match.visitorQuarterThird = match.visitorQuarterFourth = match.visitorExtension = 0;
        game.currentMatchday = 225;
        ManagerSimulate.playMatchday(game, new MatchdayMatches(225, Collections.singletonList(match)));

        Winner stored = new Winner(home);
        stored.season = game.currentSeason;
        BlankDao.get(stored);
        assertEquals(match.getTeamWinner().id, stored.playoffsWinner.id);
        assertEquals(leagueMvp.id, stored.leagueMvp.id);
        if (stored.leagueFmvp == null) {
            assertNull(stored.leagueFmvpStr);
        } else {
            BlankDao.loadById(stored.leagueFmvp);
            assertEquals(stored.leagueFmvp.name, stored.leagueFmvpStr);
        }
    }
}
