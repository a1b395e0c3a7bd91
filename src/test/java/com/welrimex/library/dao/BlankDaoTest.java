package com.welrimex.library.dao;

import android.content.Context;
import android.database.Cursor;

import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm17.utils.BlankDaoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BlankDaoTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        BlankDaoManager.setCurrentDatabaseName(context, "dao test");
    }

    private Team team(String name, Integer division) {
        Team team = new Team(context);
        team.name = name;
        team.division = division;
        team.isLeagueTeam = true;
        return team;
    }

    private Match match(int matchday, Team local, Team visitor) {
        Match match = new Match(context);
        match.matchday = matchday;
        match.played = false;
        match.setTeamLocal(local);
        match.setTeamVisitor(visitor);
        return match;
    }

    private static List<String> names(List<Team> teams) {
        List<String> names = new ArrayList<>();
        for (Team team : teams) {
            names.add(team.name);
        }
        return names;
    }

    private List<String> columns(String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = BlankDao.openDatabase(new News(context)).getReadableDatabase().rawQuery("PRAGMA table_info(" + table + ")", null);
        while (cursor.moveToNext()) {
            columns.add(cursor.getString(cursor.getColumnIndex("name")));
        }
        cursor.close();
        return columns;
    }

    @Test
    public void insertsInListOrderAndWritesTheIdsBack() {
        // The null entry gets no id: A, B and C get 1, 2 and 3 in list order, and the null stays
        // in its place in the list.
        List<Team> teams = Arrays.asList(team("A", 1), null, team("B", 2), team("C", 1));
        BlankDao.saveOrUpdateAll(teams);

        assertEquals(Integer.valueOf(1), teams.get(0).id);
        assertEquals(Integer.valueOf(2), teams.get(2).id);
        assertEquals(Integer.valueOf(3), teams.get(3).id);
        assertEquals(Arrays.asList("A", "B", "C"), names(BlankDao.getAll(new Team(context))));
    }

    @Test
    public void queriesByExampleWithAndOrOrderAndLimit() {
        Team a = team("A", 1);
        Team b = team("B", 2);
        Team c = team("C", 1);
        BlankDao.saveOrUpdateAll(Arrays.asList(a, b, c));
        BlankDao.saveOrUpdateAll(Arrays.asList(match(1, a, b), match(2, b, c), match(3, c, a)));

        // AND over the non-null fields, booleans matched as 1/0.
        Team example = team(null, 1);
        assertEquals(Arrays.asList("A", "C"), names(BlankDao.getSome(example)));
        // isLeagueTeam false becomes a condition on 0, which no saved team meets.
        example.isLeagueTeam = false;
        assertTrue(BlankDao.getSome(example).isEmpty());

        // Order and limit.
        Team ordered = team(null, null);
        ordered.orderBy = "name";
        ordered.setOrderTypeDesc();
        // Descending by name gives C, B, A; the limit of 2 cuts off A.
        ordered.limit = 2;
        assertEquals(Arrays.asList("C", "B"), names(BlankDao.getSome(ordered)));

        // OR over the references, as the calendar finds the games of a team at home or away.
        Match calendar = new Match(context);
        calendar.setTeamLocal(a);
        calendar.setTeamVisitor(a);
        // Setting local and visitor both to A would match nothing under AND; with OR they select
        // matchday 1 (A at home) and matchday 3 (A away), while matchday 2 between B and C is left
        // out.
        calendar.setFilterTypeOr();
        calendar.orderBy = "matchday";
        calendar.setOrderTypeAsc();
        List<Match> matches = BlankDao.getSome(calendar);
        assertEquals(2, matches.size());
        assertEquals(Integer.valueOf(1), matches.get(0).matchday);
        assertEquals(Integer.valueOf(3), matches.get(1).matchday);

        // A reference without id matches nothing.
        Match unsaved = new Match(context);
        // A reference to an unsaved team, whose id is null, is not dropped from the example the
        // way a null field is; the query returns no match.
        unsaved.setTeamLocal(new Team(context));
        assertTrue(BlankDao.getSome(unsaved).isEmpty());
    }

    @Test
    public void storesAReferenceAsItsIdAndLoadsItLazily() throws Exception {
        Team team = team("Lazy", 3);
        BlankDao.saveOrUpdate(team);
        League league = new League(context);
        league.gamesWon = 4;
        league.setTeam(team);
        BlankDao.saveOrUpdate(league);

        // Reads the raw column to show that the League row holds the team's id as an integer, not
        // a copy of the team's fields.
        Cursor cursor = BlankDao.openDatabase(league).getReadableDatabase().rawQuery("SELECT team FROM League", null);
        cursor.moveToFirst();
        assertEquals((int) team.id, cursor.getInt(0));
        cursor.close();

        League read = BlankDao.getSome(new League(context)).get(0);
        assertFalse(read.isNotLoaded());
        // Reflection reads the field without calling getTeam, so the object getSome put there is
        // seen as stored: a not-loaded Team with no name that still equals the original.
        Field field = League.class.getDeclaredField("team");
        field.setAccessible(true);
        Team placeholder = (Team) field.get(read);
        assertTrue(placeholder.isNotLoaded());
        assertNull(placeholder.name);
        assertEquals(team, placeholder);

        // Saving the placeholder the clever way leaves its row alone.
        BlankDao.saveOrUpdateAllClever(Arrays.asList(placeholder));
        // After the clever save the placeholder has been filled from its row instead of
        // overwriting it with nulls, so the name and division come back as saved.
        assertEquals("Lazy", read.getTeam().name);
        assertFalse(placeholder.isNotLoaded());
        assertEquals(Integer.valueOf(3), placeholder.division);
    }

    @Test
    public void neverStoresNorQueriesATransientField() {
        Player player = new Player(context);
        player.name = "P";
        player.setMatchBonoAttack(5);
        BlankDao.saveOrUpdate(player);
        BlankDao.saveOrUpdate(new MatchResult(context));

        assertFalse(columns("Player").contains("matchBonoAttack"));
        assertTrue(columns("Player").contains("team"));
        assertFalse(columns("MatchResult").contains("per"));
        assertTrue(columns("MatchResult").contains("player"));

        Player example = new Player(context);
        // Only a transient field is set, so the example carries no condition and returns the one
        // saved player; if it were queried, 7 against the stored 5 would rule that player out.
        example.setMatchBonoAttack(7);
        assertEquals(1, BlankDao.getSome(example).size());
    }

    @Test
    public void updateWritesAClearedReferenceAsNull() {
        Team team = team("T", 1);
        BlankDao.saveOrUpdate(team);
        Player player = new Player(context);
        player.name = "Waived";
        player.retired = 0;
        player.setTeam(team);
        BlankDao.saveOrUpdate(player);
        // While the player has a team, it is not among the players without one.
        assertTrue(BlankDaoExtra.getAllPlayersWithoutTeam(new Player(context)).isEmpty());

        player.setTeam(null);
        // The update must write NULL into the team column; if a cleared reference were skipped
        // like an unset field, the old team id would stay and the query below would still return
        // nothing.
        BlankDao.saveOrUpdate(player);

        List<Player> free = BlankDaoExtra.getAllPlayersWithoutTeam(new Player(context));
        assertEquals(1, free.size());
        assertEquals(player.id, free.get(0).id);
        assertEquals("Waived", free.get(0).name);
    }

    @Test
    public void deletesByIdByExampleAndAll() {
        List<News> news = new ArrayList<>();
        for (int type = 1; type <= 4; type++) {
            News n = new News(context);
            // type % 2 gives N1 and N3 type 1, and N2 and N4 type 0.
            n.type = type % 2;
            n.title = "N" + type;
            news.add(n);
        }
        BlankDao.saveOrUpdateAll(news);

        // Deleting a saved object removes only its own row, N1, by id.
        BlankDao.delete(news.get(0));
        assertEquals(3, BlankDao.getAll(new News(context)).size());

        News example = new News(context);
        example.type = 0;
        // An example deletes every row matching its non-null fields, here N2 and N4, which leaves
        // N3.
        BlankDao.delete(example);
        List<News> left = BlankDao.getAll(new News(context));
        assertEquals(1, left.size());
        assertEquals("N3", left.get(0).title);

        // An example with no fields set matches every row, so all remaining news goes.
        BlankDao.delete(new News(context));
        assertTrue(BlankDao.getAll(new News(context)).isEmpty());
    }
}
