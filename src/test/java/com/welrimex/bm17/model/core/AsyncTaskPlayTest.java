/*
 * Robolectric tests that play a whole game through HomeActivity as a user would:
 * TestGame.newBasicGame builds the game, TestPlay.playUntil plays through a given matchday and
 * returns the activity every later step must use, and TestPlay.clickPlayItem presses a day's play
 * entry so its dialogs can be read through ShadowAlertDialog. After a dialog button is clicked,
 * the main looper is idled and TestGame.runTasks is run so the play finishes before anything is
 * checked. Results are then read both from the Game object and from stored rows through BlankDao
 * filters.
 */
package com.welrimex.bm17.model.core;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.TestPlay;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskPlayTest {

    /**
     * The user's first match day: a manual lineup left empty is refused with the lineup dialog;
     * auto lineup then plays the day, which stores its results and news and leaves the drawer on
     * the news.
     */
    @Test
    public void playDayFromDrawer() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        // Scans matchdays from 1 to the first that holds a user match; playing through the day
        // before leaves the game standing on that day, as the check of currentMatchday below
        // confirms.
        int day = 1;
        while (!userMatchOn(game, day)) {
            day++;
        }
        home = TestPlay.playUntil(home, day - 1);

        // The emptied lineup is saved, not only cleared in memory, before the play item is
        // pressed.
        ManagerLineup.remove(game.getUserTeam());
        BlankDao.saveOrUpdate(game.getUserTeam());
        // Reset so that getLatestAlertDialog returns the dialog of this click and not one left
        // over from setting up the game.
        ShadowAlertDialog.reset();
        TestPlay.clickPlayItem(home, day);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.alert_lineup_incorrect), shadowOf(dialog).getMessage().toString());
        // The refused play leaves the matchday where it was.
        assertEquals(day, (int) game.currentMatchday);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper delivers the click, and runTasks then lets the started play run
        // to its end, moving the game one day on.
        shadowOf(Looper.getMainLooper()).idle();
        TestGame.runTasks();
        assertEquals(day + 1, (int) game.currentMatchday);
        // The reload shows the news; a play item left stored would play again.
        assertEquals(14, BlankPreferences.getInt(home, "BLANK_DRAWER_SELECTED_ITEM", 0));

        Match filter = new Match(home);
        filter.matchday = day;
        Match userMatch = null;
        // Every match of the day must be played with both scores above 0; the user's match is kept
        // for the result check.
        for (Match match : BlankDao.<Match>getSome(filter)) {
            assertTrue(match.played);
            assertTrue(match.getFinalResultLocal() > 0 && match.getFinalResultVisitor() > 0);
            if (match.getIsMathOfUserTeam()) {
                userMatch = match;
            }
        }
        assertNotNull(userMatch);
        MatchResult resultFilter = new MatchResult(home);
        resultFilter.setMatch(userMatch);
        // At least ten MatchResult rows are stored for the user's match.
        assertTrue(BlankDao.getSome(resultFilter).size() >= 10);
        News newsFilter = new News(home);
        newsFilter.matchday = day;
        newsFilter.season = game.currentSeason;
        assertFalse(BlankDao.getSome(newsFilter).isEmpty());

        // While trades are open, a play may leave a computer team's offer for the user's
        // players, listed under "player offers".
        List<Trade> offers = BlankDao.getAll(new Trade(game));
        // Plays one more matchday per pass, at most 40 times, until an offer row is stored.
        for (int i = 0; offers.isEmpty() && i < 40; i++) {
            home = TestPlay.playUntil(home, game.currentMatchday);
            offers = BlankDao.getAll(new Trade(game));
        }
        // Exactly one offer is expected, made on the current matchday by a computer team to the
        // user's team, with something offered on both sides.
        assertEquals(1, offers.size());
        Trade offer = offers.get(0);
        // The loaded offer is given the game before its team and offer getters are read.
        offer.setGame(game);
        assertEquals(game.currentMatchday, offer.matchday);
        assertFalse(offer.getTeamOne().isUserTeam);
        assertTrue(offer.getTeamTwo().isUserTeam);
        assertFalse(offer.getOfferOne().isEmpty());
        assertFalse(offer.getOfferTwo().isEmpty());
        ListView drawer = home.findViewById(R.id.blank_activity_drawer).findViewById(R.id.blankFragmentListView);
        boolean listed = false;
        // Walks every drawer row; listed turns true once any BlankDrawerItem carries id 20.
        for (int i = 0; i < drawer.getCount(); i++) {
            Object item = drawer.getItemAtPosition(i);
            listed |= item instanceof BlankDrawerItem && Integer.valueOf(20).equals(((BlankDrawerItem) item).id);
        }
        assertTrue(listed);
    }

    /**
     * A whole season: standings and seeds on 167, the off-season with the user's draft picks
     * prompted on 229 and 230, the roster check on 231, and the next season at matchday 1.
     */
    @Test
    public void seasonIntoNext() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();

        // Playing through 167 leaves the game on 168, after the regular season: 30 teams, each
        // with 82 decided games.
        home = TestPlay.playUntil(home, 167);
        assertEquals(168, (int) game.currentMatchday);
        List<Classification> table = BlankDaoExtra.getClassification(new Classification(home));
        assertEquals(30, table.size());
        for (Classification classification : table) {
            assertEquals(82, classification.gamesWon + classification.gamesLost);
        }
        // Seeds 1 to 8 in each conference meet 1-8, 2-7, 3-6 and 4-5 in the first round.
        for (int day = 168; day <= 169; day++) {
            Match filter = new Match(home);
            filter.matchday = day;
            for (Match match : BlankDao.<Match>getSome(filter)) {
                League local = match.getTeamLocal().getLeague();
                League visitor = match.getTeamVisitor().getLeague();
                assertEquals(match.getTeamLocal().conference, match.getTeamVisitor().conference);
                // Seeds within a conference sum to 9 in each pairing, for example 1 with 8 or 4
                // with 5.
                assertEquals(9, local.playoffsPosition + visitor.playoffsPosition);
            }
        }
        // Trades are closed, so no offer is left.
        assertTrue(BlankDao.getAll(new Trade(game)).isEmpty());

        // Stops before 229 so each draft day can be checked for its prompt before it is played.
        home = TestPlay.playUntil(home, 228);
        // Renewals are over: every contract that ran out was renewed or let go.
        for (Team team : game.getAllTeamList()) {
            for (Player player : team.getPlayers()) {
                assertTrue(player.name, player.yearsContract > 0);
            }
        }
        for (int day = 229; day <= 230; day++) {
            assertDraftPrompt(home, day);
            home = TestPlay.playUntil(home, day);
        }
        // The user passed both picks, the computer teams made the other 58.
        for (int round = 1; round <= 2; round++) {
            for (DraftRound draftRound : ManagerDraft.getDraftRounds(game, round)) {
                // Each pick listed for the round is expected at position 100 once the draft is
                // over.
                assertEquals(100, (int) draftRound.position);
            }
        }
        int drafted = 0;
        for (Team team : game.getAllTeamList()) {
            for (Player player : team.getPlayers()) {
                // New players have yearsLeague 0; 2 rounds for 30 teams make 60 picks, less the
                // user's 2 passed picks, which leaves 58.
                drafted += player.yearsLeague == 0 ? 1 : 0;
            }
        }
        assertEquals(58, drafted);

        // Fewer than 13 players: the error, and free agency instead of continue.
        Team userTeam = game.getUserTeam();
        List<Player> players = new ArrayList<>(userTeam.getPlayers());
        // Detaches players from index 12 on, leaving indexes 0 to 11, that is 12 players, one
        // under the 13 that the next play check asks for.
        for (int i = 12; i < players.size(); i++) {
            players.get(i).setTeam(null);
            BlankDao.saveOrUpdate(players.get(i));
        }
        // resetLists is called once the changes are saved, before the play item reads the roster.
        game.resetLists();
        ShadowAlertDialog.reset();
        TestPlay.clickPlayItem(home, 231);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(String.format(home.getString(R.string.alert_num_min_players), BlankObj.toString(13)), shadowOf(dialog).getMessage().toString());
        assertEquals(home.getString(R.string.button_free_agency), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The user signs free agents and, if needed, a coach.
        userTeam = game.getUserTeam();
        // Takes just enough free agents to bring the roster back to 13, for example one when 12
        // are left, each on a one-year contract.
        for (Player player : game.getAllPlayersWithoutTeam().subList(0, 13 - userTeam.getPlayers().size())) {
            player.setTeam(userTeam);
            player.yearsContract = 1;
            BlankDao.saveOrUpdate(player);
        }
        // A coach is signed only when the team has none.
        if (userTeam.getCoach() == null) {
            Coach coach = game.getAllCoachesWithoutTeam().get(0);
            coach.setTeam(userTeam);
            coach.yearsContract = 1;
            BlankDao.saveOrUpdate(coach);
        }
        game.resetLists();

        int season = game.currentSeason;
        // Playing 231 closes the season: the game moves to matchday 1 of the next season, and
        // every team is expected to have at least 13 players and a coach.
        home = TestPlay.playUntil(home, 231);
        assertEquals(1, (int) game.currentMatchday);
        assertEquals(season + 1, (int) game.currentSeason);
        for (Team team : game.getAllTeamList()) {
            assertTrue(team.name, team.getPlayers().size() >= 13);
            assertNotNull(team.name, team.getCoach());
        }
        Match filter = new Match(home);
        filter.matchday = 1;
        // Matchday 1 of the new season must already have unplayed matches waiting.
        assertFalse(BlankDaoExtra.getPendingMatches(filter).isEmpty());
    }

    /**
     * The first play item of 229 and 230 asks for the user's pick: round 1 with the error text,
     * round 2 with the warning text, both with the pick's position.
     */
    private static void assertDraftPrompt(HomeActivity home, int day) {
        Game game = home.getGame();
        assertEquals(day, (int) game.currentMatchday);
        // Day 229 asks about the first round and any other day about the second; the prompt shows
        // the position of the first pick listed for that round.
        int position = ManagerDraft.getDraftRounds(game, day == 229 ? 1 : 2).get(0).position;
        ShadowAlertDialog.reset();
        TestPlay.clickPlayItem(home, day);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String text = home.getString(day == 229 ? R.string.alert_draft_round_error : R.string.alert_draft_round_warning);
        assertEquals(String.format(text, BlankObj.toString(position)), shadowOf(dialog).getMessage().toString());
        // The negative button declines the pick, and idling the looper lets that click run before
        // the day is played.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers whether any stored match on the day involves the user's team, stopping at the first
     * one found.
     */
    private static boolean userMatchOn(Game game, int day) {
        Match filter = new Match(game.context);
        filter.matchday = day;
        for (Match match : BlankDao.<Match>getSome(filter)) {
            if (match.getIsMathOfUserTeam()) {
                return true;
            }
        }
        return false;
    }
}
