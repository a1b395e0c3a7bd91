/*
 * Drives the new-game dialog's roster radio buttons one at a time through Constants.rostersChoice,
 * builds a basic game for each with AsyncTaskCreateBasic, and checks the league it produces. Each
 * league must have thirty teams, each team at least thirteen players, and each team a coach whose
 * four base ratings lie in the range the coach screen draws. Player and coach names must come from
 * the named raw files only for roster 1. The test changes static Constants fields, so tearDown
 * restores ROSTERS_NUM, BEGIN_SEASON and the rookie rosters afterwards.
 */
package com.welrimex.bm17.model.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.RadioGroup;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.dao.BlankDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every roster the new-game dialog offers opens its raw files through names + ROSTERS_NUM and
 * rosters50 + ROSTERS_NUM and gives a playable league.
 */
@RunWith(RobolectricTestRunner.class)
public class RosterDataTest {

    @After
    public void tearDown() {
        // Puts back the static values that rostersChoice changes, so later tests do not start from
        // the last roster tried.
        Constants.ROSTERS_NUM = 1;
        Constants.BEGIN_SEASON = 2023;
        Constants.releaseRostersRookie();
    }

    // Name column of the first data row of a raw roster file.
    private static String firstName(Activity activity, int raw, int column) throws Exception {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getResources().openRawResource(raw)))) {
            // Skips the header line; the next line is the first data row, split on semicolons.
            reader.readLine();
            return reader.readLine().split(";")[column];
        }
    }

    @Test
    public void everyOfferedRosterGivesThirtyTeamsWithPlayersAndACoachRatedForTheCoachScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs AsyncTask work inline on the calling thread, so each execute() below finishes its
        // background step before idle() delivers the main-thread callbacks.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String namedPlayer = firstName(activity, R.raw.players, 1);
        String namedCoach = firstName(activity, R.raw.coaches, 1);

        RadioGroup rosters = (RadioGroup) LayoutInflater.from(activity).inflate(R.layout.dialog_new_game, null)
                .findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameRostersRadio);
        Set<Integer> offered = new HashSet<>();
        for (int i = 0; i < rosters.getChildCount(); i++) {
            Constants.rostersChoice(rosters.getChildAt(i).getId());
            // The roster number is read back after rostersChoice sets it from the button id;
            // collecting the numbers in a set lets the final check prove that the buttons give
            // distinct numbers.
            int roster = Constants.ROSTERS_NUM;
            offered.add(roster);

            new AsyncTaskCreateBasic(activity, "Roster " + roster, "roster " + roster, Constants.GAME_MODE_BASIC).execute();
            shadowOf(Looper.getMainLooper()).idle();

            Game game = BlankDao.getAll(new Game(activity)).get(0);
            assertEquals(Constants.BEGIN_SEASON, (int) game.beginSeason);
            List<Team> teams = game.getAllTeamList();
            assertEquals(30, teams.size());
            for (Team team : teams) {
                assertTrue("roster " + roster + " team " + team.id, team.getPlayers().size() >= 13);
                Coach coach = team.getCoach();
                assertNotNull("roster " + roster + " team " + team.id, coach);
                // The coach screen's bars show ratings from 35 to 45.
                for (int rating : new int[]{coach.baseOffensive, coach.baseDefense, coach.baseShotIntPercent, coach.baseShotTriplePercent}) {
                    assertTrue(coach.name + " " + rating, rating >= 35 && rating <= 45);
                }
            }

            // Roster 1 reads the named files; the others read the nameless ones.
            boolean named = false;
            for (Player player : teams.get(0).getPlayers()) {
                named |= namedPlayer.equals(player.name);
            }
            // named is true when any player of the first team has the name from the first data
            // row; it must be true for roster 1 and false for every other roster, and the coach
            // name follows the same rule.
            assertEquals("roster " + roster, roster == 1, named);
            assertEquals("roster " + roster, roster == 1, namedCoach.equals(teams.get(0).getCoach().name));
        }
        // 23 distinct numbers means no two buttons of the dialog select the same roster.
        assertEquals(23, offered.size());
    }
}
