/*
 * Robolectric tests that tap the home activity's drawer on a freshly created game and check what
 * each screen shows, plus the static helpers that the played-season test also imports. open finds
 * a drawer row by its item id and taps it; page then returns the fragment in the main container,
 * selecting a ViewPager tab first when that fragment holds tabs; list, objects, position, cell and
 * click read and tap rows built from BlankElementContainer. The helpers must run in that order,
 * because page reads whatever fragment the last open or click put in place. Changes made on screen
 * are checked by reloading rows through BlankDao.
 */
package com.welrimex.bm17.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.activities.fragments.FragmentAchievements;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.bm17.activities.fragments.FragmentTeamLineup;
import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.activities.fragments.BlankFragmentTab;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer screens on a new game at matchday 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Taps the drawer item with this id, as the user does, and waits for the drawer's delay. */
    static void open(HomeActivity home, int id) {
        // The drawer's list sits inside the drawer container; matching on item id rather than
        // position keeps calls working whatever headers or order the drawer has.
        ListView drawer = home.findViewById(R.id.blank_activity_drawer).findViewById(R.id.blankFragmentListView);
        for (int i = 0; i < drawer.getCount(); i++) {
            Object item = drawer.getItemAtPosition(i);
            // Rows that are not BlankDrawerItem are skipped, and Integer.valueOf(id).equals
            // returns false on a null item id instead of unboxing it.
            if (item instanceof BlankDrawerItem && Integer.valueOf(id).equals(((BlankDrawerItem) item).id)) {
                // performItemClick with a newly built row view goes through the list's item click
                // listener, as a real tap does; both position and id are passed as i.
                drawer.performItemClick(drawer.getAdapter().getView(i, null, drawer), i, i);
                // Only tasks posted to the main looper that fall due within these 400 ms run here,
                // so the new fragment is in place before the caller reads it.
                idle(400);
                return;
            }
        }
        // Reached only when no row carried the id; fail throws, so the method never returns
        // normally here.
        fail("no drawer item " + id);
    }

    /**
     * Advances the main looper's clock and runs the tasks that fall due; idle(0) runs only tasks
     * already due, which is enough after taps and tab changes.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Page i of the tabs on screen, shown first so its view exists, or the single fragment. */
    static BlankFragmentBase page(HomeActivity home, int i) {
        Fragment main = home.getSupportFragmentManager().findFragmentById(R.id.blank_activity_main);
        // On a single-fragment screen i is ignored, so every page index returns the same fragment.
        if (!(main instanceof BlankFragmentTab)) {
            return (BlankFragmentBase) main;
        }
        ViewPager pager = main.getView().findViewById(R.id.blankFragmentTabViewPager);
        // ViewPager keeps only pages near the current one, so selecting the tab and idling makes
        // the page's view exist before it is read.
        pager.setCurrentItem(i);
        idle(0);
        // Assumes the tab list holds pages in the pager's order.
        return ((BlankFragmentTab) main).getTabList().get(i);
    }

    static int pageCount(HomeActivity home) {
        Fragment main = home.getSupportFragmentManager().findFragmentById(R.id.blank_activity_main);
        // A screen without tabs counts as one page.
        return main instanceof BlankFragmentTab ? ((BlankFragmentTab) main).getTabList().size() : 1;
    }

    static ListView list(Fragment page, int id) {
        // Returns null when the page's layout has no view with this id.
        return page.getView().findViewById(id);
    }

    /** Objects of the rows of a list, header rows (null objects) and section titles left out. */
    static List<Object> objects(ListView list) {
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Example: a header row with a null object and three player rows give a list of three
            // players.
            if (item instanceof BlankElementContainer && ((BlankElementContainer) item).object != null) {
                objects.add(((BlankElementContainer) item).object);
            }
        }
        return objects;
    }

    static int position(ListView list, Object object) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            // Returns the first matching row; the position counts header rows too, so it can go
            // straight to click or cell, unlike an index into objects.
            if (item instanceof BlankElementContainer && object.equals(((BlankElementContainer) item).object)) {
                return i;
            }
        }
        // Fails the test with the missing object named.
        throw new AssertionError("no row for " + object);
    }

    static void click(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the work the click listener posted, such as showing a dialog, before the caller
        // reads it.
        idle(0);
    }

    /** Every player row (Statistics rows through their player) and team row is of the team. */
    static void assertPlayersOf(Team team, List<Object> objects) {
        // Counting players makes a list with no player rows fail, even if its team rows match.
        int players = 0;
        for (Object object : objects) {
            // Statistics rows are checked through their player, Player rows directly; any other
            // row gives null.
            Player player = object instanceof Statistics ? ((Statistics) object).getPlayer() : object instanceof Player ? (Player) object : null;
            if (player != null) {
                // Every player row must have a team, since getTeam() is dereferenced.
                assertEquals(team.id, player.getTeam().id);
                players++;
            } else if (object instanceof Team) {
                assertEquals(team.id, ((Team) object).id);
            }
        }
        assertTrue(players > 0);
    }

    private static Team otherTeam(HomeActivity home) {
        // Picks the first non-user team in getAllTeamList order; throws if the user team is the
        // only one.
        for (Team team : home.getGame().getAllTeamList()) {
            if (!team.isUserTeam) {
                return team;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void teamItemsShowTheTabsOfTheirTeam() {
        HomeActivity home = TestGame.newBasicGame();
        Team user = home.getGame().getUserTeam();

        open(home, 10);
        // The team screen has five tabs; page 1 is the coach view rather than a list.
        assertEquals(5, pageCount(home));
        assertTrue(page(home, 0) instanceof FragmentTeamLineup);
        assertPlayersOf(user, objects(list(page(home, 0), R.id.fragmentListInfoList)));
        TextView coach = page(home, 1).getView().findViewById(R.id.teamCoachTextViewCoachName);
        assertEquals(user.getCoach().name, coach.getText().toString());
        TextView age = page(home, 1).getView().findViewById(R.id.teamCoachTextViewCoachAge);
        assertEquals(home.getString(R.string.element_age) + ": " + user.getCoach().age, age.getText().toString());
        assertNotNull(list(page(home, 2), R.id.fragmentListInfoList));
        assertPlayersOf(user, objects(list(page(home, 3), R.id.fragmentListInfoList)));
        assertPlayersOf(user, objects(list(page(home, 4), R.id.fragmentListInfoList)));

        // A standings row opens item 7 for its team; its squad is read-only: a tap shows the card.
        Team other = otherTeam(home);
        open(home, 12);
        ListView standings = list(page(home, 0), R.id.blankFragmentListView);
        for (int i = 0; i < standings.getCount(); i++) {
            Object row = standings.getItemAtPosition(i);
            // Each container row is cast to League, so the standings list must hold only League
            // containers.
            if (row instanceof BlankElementContainer && other.id.equals(((League) ((BlankElementContainer) row).object).getTeam().id)) {
                click(standings, i);
                break;
            }
        }
        // The tap replaced the standings with the other team's five tabs.
        assertEquals(5, pageCount(home));
        assertPlayersOf(other, objects(list(page(home, 3), R.id.fragmentListInfoList)));
        ListView squad = list(page(home, 0), R.id.fragmentListInfoList);
        List<Object> players = objects(squad);
        assertPlayersOf(other, players);
        // The last player row is tapped; the dialog shows the player description list and not the
        // slot list, which marks the squad as read-only.
        click(squad, position(squad, players.get(players.size() - 1)));
        assertNotNull(home.blankAlertDialog.findViewById(R.id.dialogPlayersDescritionListView1));
        assertNull(home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList));

        // Item 6 shows the opponent of today's match.
        Match match = userMatch(home, 1);
        // The opponent is whichever side of the user's match is not the user team.
        Team opponent = match.getTeamLocal().isUserTeam ? match.getTeamVisitor() : match.getTeamLocal();
        open(home, 6);
        assertPlayersOf(opponent, objects(list(page(home, 0), R.id.fragmentListInfoList)));

        // Stored item 6 on a day without a user match opens the news instead of throwing.
        int day = 2;
        // Finds the first matchday from 2 on where the user team doesn't play.
        while (userMatch(home, day) != null) {
            day++;
        }
        home.getGame().currentMatchday = day;
        // Reloading the fragments reopens the stored screen for the changed matchday.
        home.loadActivityFragments();
        idle(0);
        assertTrue(page(home, 0) instanceof FragmentNews);
    }

    private static Match userMatch(HomeActivity home, int matchday) {
        // A filter holding only the matchday loads every match of that day; the first user match
        // is returned, or null if the user team doesn't play.
        Match filter = new Match(home);
        filter.matchday = matchday;
        for (Match match : BlankDao.<Match>getSome(filter)) {
            if (match.getIsMathOfUserTeam()) {
                return match;
            }
        }
        return null;
    }

    @Test
    public void theUserLineupIsEditedAndSaved() {
        HomeActivity home = TestGame.newBasicGame();
        Team user = home.getGame().getUserTeam();
        // The lineup auto lineup sets, as the start to edit from.
        ManagerLineup.auto(user);
        // Saved so the stored team matches the auto lineup before the screen reads it.
        BlankDao.saveOrUpdate(user);
        assertTrue(ManagerLineup.isCorrect(user));

        open(home, 10);
        ListView lineup = list(page(home, 0), R.id.fragmentListInfoList);
        // A player who holds no slot moves to the center starter slot; the center leaves it.
        Player rest = user.getRest().get(0);
        Player center = user.getLineupStarterCenter();
        click(lineup, position(lineup, rest));
        ListView slots = home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList);
        // Ten slots are offered; after index 4 is tapped, the stored center starter is the rest
        // player, so index 4 is that slot.
        assertEquals(10, slots.getCount());
        click(slots, 4);

        Team saved = new Team(home);
        saved.id = user.id;
        // Loading a new Team by id reads the stored row, so the check proves the change was
        // written and not only held in memory.
        BlankDao.loadById(saved);
        assertEquals(rest.id, saved.getLineupStarterCenter().id);
        assertNotEquals(center.id, saved.getLineupStarterCenter().id);
        assertTrue(ManagerLineup.isCorrect(user));
        // The lineup section shows him in the slot.
        lineup = list(page(home, 0), R.id.fragmentListInfoList);
        // Row 5, cell 1 of the lineup list holds the center slot's player name.
        assertEquals(rest.getShortName(), cell(lineup, 5, 1));

        // Taking a starter out leaves the lineup incomplete.
        click(lineup, position(lineup, rest));
        // The positive button of the starter's dialog clears his slot, as the null center starter
        // then shows.
        home.blankAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        saved = new Team(home);
        saved.id = user.id;
        BlankDao.loadById(saved);
        assertNull(saved.getLineupStarterCenter());
        assertFalse(ManagerLineup.isCorrect(user));
        assertFalse(ManagerLineup.isCorrect(saved));

        // A position row sets its starter minutes.
        lineup = list(page(home, 0), R.id.fragmentListInfoList);
        // Row 1 is a position row; the first option of its dialog stores 26 starter minutes for
        // the point guard.
        click(lineup, 1);
        click((ListView) home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList), 0);
        saved = new Team(home);
        saved.id = user.id;
        BlankDao.loadById(saved);
        assertEquals(Integer.valueOf(26), saved.coachStarterMinutesPointGuard);
    }

    /** Value of a cell of the row at this list position. */
    static Object cell(ListView list, int position, int cell) {
        // The row at position must be a container, and cell counts from 0.
        return ((BlankElementContainer) list.getItemAtPosition(position)).list.get(cell).value;
    }

    @Test
    public void filterAndOrderChangeTheTopPlayers() {
        HomeActivity home = TestGame.newBasicGame();
        open(home, 30);
        BlankFragmentBase top = page(home, 0);

        top.getView().findViewById(R.id.fragmentPlayerFilterButtonFilter).performClick();
        idle(0);
        // The fifth position, center, is stored as 5.
        click((ListView) home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList), 4);
        List<Object> centers = objects(list(top, R.id.fragmentPlayerFilterListViewPlayers));
        assertFalse(centers.isEmpty());
        for (Object object : centers) {
            Player player = (Player) object;
            // A player passes the filter if either of his two positions is 5.
            assertTrue(player.positionFirst == 5 || player.positionSecond == 5);
        }

        top.getView().findViewById(R.id.fragmentPlayerFilterButtonOrder).performClick();
        idle(0);
        // The fifteenth entry orders by age, oldest first.
        click((ListView) home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList), 14);
        List<Object> byAge = objects(list(top, R.id.fragmentPlayerFilterListViewPlayers));
        // Changing the order keeps the position filter, so the count stays the same.
        assertEquals(centers.size(), byAge.size());
        for (int i = 1; i < byAge.size(); i++) {
            assertTrue(((Player) byAge.get(i - 1)).age >= ((Player) byAge.get(i)).age);
        }
        // List equality compares order, so the same players resorted by age differ from the first
        // list.
        assertNotEquals(centers, byAge);
    }

    @Test
    public void achievementsLinksAndExit() {
        HomeActivity home = TestGame.newBasicGame();
        Team user = home.getGame().getUserTeam();
        // What ManagerSimulate stores when the user's team wins the title.
        BlankPreferences.setInt(home, FragmentAchievements.ACHIEVEMENT + user.code, 2031);

        open(home, 51);
        ListView achievements = list(page(home, 0), R.id.fragmentListInfoList);
        // The achievements list has one row per team.
        assertEquals(home.getGame().getAllTeamList().size(), objects(achievements).size());
        assertEquals("2031", cell(achievements, position(achievements, user), 1));
        // Teams without a stored value show "-" in cell 1.
        assertEquals("-", cell(achievements, position(achievements, otherTeam(home)), 1));

        open(home, 163);
        // getNextStartedActivity removes the intent it returns, so the later check sees only
        // activities started after this point.
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://chat.example/join", link.getDataString());

        open(home, 50);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button of the exit dialog confirms, which starts MainActivity.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
