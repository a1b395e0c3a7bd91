/*
 * Checks BlankDaoExtra's two aggregate queries against a database named for the test.
 * getClassification ranks league teams by games and then point difference, and fills in their
 * global, conference and division positions and the qualified flag. getAllStatistics sums a
 * player's MatchResult rows into one Statistics row. Helpers write Team, League and MatchResult
 * rows through BlankDao before each query, so setUp must switch the current database first for
 * those rows to land where BlankDaoExtra reads.
 */
package com.welrimex.bm17.utils;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.dao.BlankDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BlankDaoExtraTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Makes this the current database before any row is saved, so the helpers and the queries
        // share it.
        BlankDaoManager.setCurrentDatabaseName(context, "extra test");
    }

    private void leagueTeam(String name, int division, int won, int lost, int scored) {
        Team team = new Team(context);
        team.name = name;
        // Divisions 1 to 3 form conference 1 and higher numbers form conference 2; since the test
        // uses divisions 1 to 4 only, W1 in division 4 is the lone conference-2 team.
        team.conference = division <= 3 ? 1 : 2;
        team.division = division;
        team.isLeagueTeam = true;
        BlankDao.saveOrUpdate(team);
        League league = new League(context);
        league.gamesWon = won;
        league.gamesLost = lost;
        league.pointsScored = scored;
        // Every team allows 1000 points, so the point difference is scored minus 1000: T4 gets +10
        // and T5 gets -10, which puts T4 ahead when both are 6-4.
        league.pointsAllowed = 1000;
        league.setTeam(team);
        BlankDao.saveOrUpdate(league);
    }

    @Test
    public void ranksTheLeagueAndMarksTheQualifiedTeams() {
        // Nine eastern teams: T1..T8 in divisions 1 and 2, T9 alone in division 3. T4 and T5 tie
        // on games and are split by the point difference. One western team.
        leagueTeam("T5", 2, 6, 4, 990);
        leagueTeam("T1", 1, 9, 1, 1000);
        leagueTeam("T2", 2, 8, 2, 1000);
        leagueTeam("T3", 1, 7, 3, 1000);
        leagueTeam("T4", 1, 6, 4, 1010);
        leagueTeam("T6", 2, 5, 5, 1000);
        leagueTeam("T7", 1, 4, 6, 1000);
        leagueTeam("T8", 2, 3, 7, 1000);
        leagueTeam("T9", 3, 2, 8, 1000);
        leagueTeam("W1", 4, 1, 9, 1000);
        // X has no League row and is not a league team; it must not appear, which is why the
        // expected list holds ten names.
        Team notInLeague = new Team(context);
        notInLeague.name = "X";
        notInLeague.isLeagueTeam = false;
        BlankDao.saveOrUpdate(notInLeague);

        List<Classification> all = BlankDaoExtra.getClassification(new Classification(context));
        List<String> names = new ArrayList<>();
        for (Classification c : all) {
            names.add(c.name);
        }
        assertEquals(Arrays.asList("T1", "T2", "T3", "T4", "T5", "T6", "T7", "T8", "T9", "W1"), names);
        assertEquals("T1", all.get(0).getTeam().name);
        assertEquals(Integer.valueOf(9), all.get(0).gamesWon);

        // The first seven of the conference and the division leaders qualify; T8 is left out.
        for (int i = 0; i < 10; i++) {
            // T9 at index 8 is ninth in its conference but first in division 3, and W1 is first in
            // conference 2, so only i == 7 gives false.
            assertEquals(names.get(i), i != 7, all.get(i).isClassified);
            assertEquals(Integer.valueOf(i + 1), all.get(i).positionInGlobal);
        }
        assertEquals(Integer.valueOf(9), all.get(8).positionInConference);
        assertEquals(Integer.valueOf(1), all.get(8).positionInDivision);
        assertEquals(Integer.valueOf(1), all.get(9).positionInConference);

        Classification division = new Classification(context);
        division.division = 2;
        // Setting division on the example restricts the result to T2, T5, T6 and T8, yet
        // positionInConference keeps the conference-wide rank: T5 is fifth there and second in its
        // division behind T2.
        List<Classification> two = BlankDaoExtra.getClassification(division);
        assertEquals(4, two.size());
        assertEquals("T5", two.get(1).name);
        assertEquals(Integer.valueOf(5), two.get(1).positionInConference);
        assertEquals(Integer.valueOf(2), two.get(1).positionInDivision);
    }

    private void result(Player player, int freeOk, int interiorOk, int tripleOk, int rebounds) {
        MatchResult result = new MatchResult(context);
        result.setPlayer(player);
        result.type = 1;
        result.isLocal = true;
        result.shotsFreeOk = freeOk;
        // Free and triple attempts equal the makes and interior attempts are twice the makes, so
        // every summed total is easy to predict.
        result.shotsFreeAll = freeOk;
        result.shotsInteriorOk = interiorOk;
        result.shotsInteriorAll = interiorOk * 2;
        result.shotsExteriorDoubleOk = 0;
        result.shotsExteriorDoubleAll = 0;
        result.shotsExteriorTripleOk = tripleOk;
        result.shotsExteriorTripleAll = tripleOk;
        result.rebounds = rebounds;
        result.minutesPlayed = 30;
        result.blocks = 0;
        result.steals = 0;
        result.passesOk = 0;
        result.passesAll = 0;
        result.foulsMade = 0;
        result.won = 1;
        result.isStarter = 1;
        result.lineupPosition = 1;
        BlankDao.saveOrUpdate(result);
    }

    @Test
    public void sumsTheMatchResultsOfAPlayer() {
        Player scorer = new Player(context);
        scorer.name = "Scorer";
        Player other = new Player(context);
        other.name = "Other";
        BlankDao.saveOrUpdateAll(Arrays.asList(scorer, other));
        result(scorer, 4, 5, 2, 6);
        // Scorer's two rows add up to 4+2=6 free makes, 5+3=8 interior makes, 6+4=10 rebounds and
        // 30+30=60 minutes; the player filter must leave Other's row out.
        result(scorer, 2, 3, 0, 4);
        result(other, 1, 1, 1, 1);

        Statistics filter = new Statistics(context);
        filter.setPlayer(scorer);
        filter.isLocal = true;
        List<Statistics> statistics = BlankDaoExtra.getAllStatistics(filter);

        assertEquals(1, statistics.size());
        Statistics s = statistics.get(0);
        assertEquals("Scorer", s.name);
        assertEquals(scorer.id, s.getPlayer().id);
        assertEquals(Integer.valueOf(2), s.matches);
        assertEquals(Integer.valueOf(6), s.shotsFreeOk);
        assertEquals(Integer.valueOf(8), s.shotsInteriorOk);
        assertEquals(Integer.valueOf(10), s.rebounds);
        assertEquals(Integer.valueOf(60), s.minutesPlayed);
        // The summed row carries id 0 rather than the id of any MatchResult it was built from.
        assertEquals(Integer.valueOf(0), s.id);

        // Ordered by points per game, most first, and limited.
        Statistics top = new Statistics(context);
        top.orderBy = "aux5";
        top.setOrderTypeDesc();
        // With no player filter both players are summed; descending order with limit 1 keeps only
        // the top row, and Scorer's per-game output is larger (for example 8 interior makes over 2
        // games against Other's 1 over 1).
        top.limit = 1;
        List<Statistics> best = BlankDaoExtra.getAllStatistics(top);
        assertEquals(1, best.size());
        assertEquals("Scorer", best.get(0).name);

        // Every saved row has isLocal true, so filtering on false matches nothing and yields an
        // empty list rather than one zeroed row.
        filter.isLocal = false;
        assertTrue(BlankDaoExtra.getAllStatistics(filter).isEmpty());
    }
}
