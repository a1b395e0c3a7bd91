package com.welrimex.bm17.activities;

import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.TestPlay;
import com.welrimex.bm17.activities.fragments.FragmentPlayoffs;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.welrimex.bm17.activities.ScreensTest.assertPlayersOf;
import static com.welrimex.bm17.activities.ScreensTest.click;
import static com.welrimex.bm17.activities.ScreensTest.list;
import static com.welrimex.bm17.activities.ScreensTest.objects;
import static com.welrimex.bm17.activities.ScreensTest.open;
import static com.welrimex.bm17.activities.ScreensTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * One regular season played through matchday 167, so the screens have results, news, statistics
 * and playoff seeds; then the playoffs to the champion for the history.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayedScreensTest {

    @Test
    public void aPlayedSeasonShowsResultsNewsStatisticsPlayoffsAndHistory() {
        HomeActivity home = TestPlay.playUntil(TestGame.newBasicGame(), 167);
        Team user = home.getGame().getUserTeam();

        // Calendar: the user team's first match shows its score, the user team's first.
        Match match = new Match(home);
        match.setTeamLocal(user);
        match.setTeamVisitor(user);
        match.setFilterTypeOr();
        match.setOrderTypeAsc();
        match.orderBy = "matchday";
        match = BlankDao.<Match>getSome(match).get(0);
        boolean local = match.getTeamLocal().isUserTeam;
        open(home, 13);
        ListView calendar = list(page(home, 0), R.id.fragmentCalendarListViewCalendar);
        TextView result = calendar.getAdapter().getView(match.matchday - 1, null, calendar).findViewById(R.id.spinnerCalendarTextViewResult);
        assertEquals(local ? match.getFinalResultLocal() + " - " + match.getFinalResultVisitor()
                : match.getFinalResultVisitor() + " - " + match.getFinalResultLocal(), result.getText().toString());

        // News: the last played day's news are listed, the newest first.
        open(home, 14);
        ListView newsList = list(page(home, 0), R.id.fragmentListInfoList);
        News newest = (News) newsList.getItemAtPosition(0);
        assertEquals(Integer.valueOf(167), newest.matchday);
        TextView title = newsList.getAdapter().getView(0, null, newsList).findViewById(R.id.spinnerNewsTextViewTitle);
        assertEquals(newest.title, title.getText().toString());

        // Team statistics: the user team's players.
        open(home, 10);
        assertPlayersOf(user, objects(list(page(home, 2), R.id.fragmentListInfoList)));

        // League statistics of all games: players of several teams, best rating first; no
        // playoff games yet.
        open(home, 40);
        List<Object> all = objects(list(page(home, 0), R.id.fragmentListInfoList));
        assertByRating(all);
        Set<Integer> teams = new HashSet<>();
        for (Object row : all) {
            // A player waived during the season has no team any more.
            Team team = ((Statistics) row).getPlayer().getTeam();
            if (team != null) {
                teams.add(team.id);
            }
        }
        assertTrue(teams.size() > 1);
        assertTrue(objects(list(page(home, 2), R.id.fragmentListInfoList)).isEmpty());

        // Rookies: only players in their first year, best rating first.
        open(home, 42);
        List<Object> rookies = objects(list(page(home, 0), R.id.fragmentListInfoList));
        assertByRating(rookies);
        for (Object row : rookies) {
            assertEquals(Integer.valueOf(0), ((Statistics) row).getPlayer().yearsLeague);
        }
        assertTrue(rookies.size() < all.size());

        // Classification: each conference's seeds in order, the user's conference first; a row
        // opens the team.
        open(home, 12);
        assertTrue(page(home, 0) instanceof FragmentPlayoffs);
        ListView playoffs = list(page(home, 0), R.id.blankFragmentListView);
        List<Object> seeds = objects(playoffs);
        assertFalse(seeds.isEmpty());
        int expected = 1;
        Integer conference = user.conference;
        for (Object row : seeds) {
            League league = (League) row;
            if (league.playoffsPosition == 1 && expected > 1) {
                conference = conference == 1 ? 2 : 1;
                expected = 1;
            }
            assertEquals(Integer.valueOf(expected++), league.playoffsPosition);
            assertEquals(conference, league.getTeam().conference);
        }
        League last = (League) seeds.get(seeds.size() - 1);
        for (int i = 0; i < playoffs.getCount(); i++) {
            Object row = playoffs.getItemAtPosition(i);
            if (row instanceof BlankElementContainer && ((BlankElementContainer) row).object == last) {
                click(playoffs, i);
                break;
            }
        }
        assertPlayersOf(last.getTeam(), objects(list(page(home, 0), R.id.fragmentListInfoList)));

        // Awards of 167: the All-League teams with the MVP, the All-Defensive teams with the
        // DPOY, the season leaders and the best rookies of this season.
        Winner awards = new Winner(home);
        awards.season = home.getGame().currentSeason;
        awards = BlankDao.<Winner>getSome(awards).get(0);
        open(home, 228);
        assertTrue(award(home, 0, com.welrimex.bm2020sh.R.string.drawer_management_news1).contains(awards.leagueMvpStr));
        assertTrue(award(home, 1, com.welrimex.bm2020sh.R.string.defteam_tittle).contains(awards.leagueDpoyStr));
        assertTrue(award(home, 2, R.string.news_player_mvp_points_title).startsWith("1. "));
        String rookie = award(home, 2, R.string.news_player_mvp_rookie_title);
        boolean rookieNamed = false;
        for (Object row : rookies) {
            rookieNamed |= rookie.startsWith("1. " + ((Statistics) row).getPlayer().getShortName());
        }
        assertTrue(rookieNamed);

        // History: the finished season's champion, on its team's light colour.
        home = TestPlay.playUntil(home, 226);
        open(home, 43);
        ListView history = list(page(home, 0), R.id.fragmentListInfoList);
        BlankElementContainer row = (BlankElementContainer) history.getItemAtPosition(0);
        Winner winner = (Winner) row.object;
        assertNotNull(winner.playoffsWinner);
        assertEquals(home.getResources().getResourceEntryName(winner.playoffsWinner.getColor()) + "_light",
                home.getResources().getResourceEntryName(row.backgroundColor));
        home.getResources().getColor(row.backgroundColor);
        boolean named = false;
        for (int i = 0; i < row.list.size(); i++) {
            named |= winner.playoffsWinner.name.equals(row.list.get(i).value);
        }
        assertTrue(named);
    }

    /** The body of this season's news with the given title on the given tab. */
    private static String award(HomeActivity home, int tab, int title) {
        ListView list = list(page(home, tab), R.id.fragmentListInfoList);
        for (int i = 0; i < list.getCount(); i++) {
            News news = (News) list.getItemAtPosition(i);
            if (news.season.equals(home.getGame().currentSeason) && news.title.equals(home.getString(title))) {
                return news.body;
            }
        }
        throw new AssertionError(home.getString(title));
    }

    private static void assertByRating(List<Object> rows) {
        assertFalse(rows.isEmpty());
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(((Statistics) rows.get(i - 1)).dbPer >= ((Statistics) rows.get(i)).dbPer);
        }
    }
}
