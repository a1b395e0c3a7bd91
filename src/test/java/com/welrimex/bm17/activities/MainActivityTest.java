package com.welrimex.bm17.activities;

import static com.welrimex.bm17.TestGame.runTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's jobs as the user does them: new games in each mode, the selection and draft
 * screens, and reopening, deleting, exporting and importing a saved game.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void basicGamePicksATeamAndStartsAtMatchdayOne() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();

        assertEquals(1, game.currentMatchday.intValue());
        assertTrue(game.getUserTeam().isUserTeam);
        assertFalse(BlankDao.getAll(new Match(home)).isEmpty());
        List<Team> teams = game.getAllTeamList();
        assertEquals(30, teams.size());
        for (Team team : teams) {
            assertTrue(team.name, team.getPlayers().size() >= 13);
            assertTrue(team.name, team.getCoach() != null);
        }
    }

    @Test
    public void careerOffersOnlyTheTeamsOfItsPrestige() {
        Activity main = newGame(R.string.new_game_career);
        SelectTeamActivity select = TestGame.start(SelectTeamActivity.class, main);

        // A new manager has prestige 0, which offers teams of type 3 only.
        List<Team> offered = rows(select, R.id.blankFragmentListView, Team.class);
        assertTrue(offered.size() > 0 && offered.size() < 30);
        for (Team team : offered) {
            assertEquals(team.name, 3, team.type.intValue());
        }

        // Prestige 2 offers type 2 teams, and taking one brings the prestige down to 1.
        select.getGame().gmPrestige = 2;
        select = TestGame.start(SelectTeamActivity.class, null);
        for (Team team : rows(select, R.id.blankFragmentListView, Team.class)) {
            assertEquals(team.name, 2, team.type.intValue());
        }
        TestGame.pick(select, R.id.blankFragmentListView, 1);
        TestGame.accept();
        Game game = TestGame.start(HomeActivity.class, select).getGame();
        assertEquals(1, game.gmPrestige.intValue());
        assertEquals(0, game.gmTeamPrestige.intValue());
    }

    @Test
    public void fantasyDraftsAFullSquad() {
        Activity main = newGame(R.string.new_game_fantasy);
        SelectTeamDraftActivity draft = TestGame.start(SelectTeamDraftActivity.class, main);
        assertEquals(30, rows(draft, R.id.fragmentFantasyDraftViewPlayers, Team.class).size());
        pickAndPress(draft, R.id.fragmentFantasyDraftViewPlayers, 1, AlertDialog.BUTTON_POSITIVE);
        draft = TestGame.start(SelectTeamDraftActivity.class, draft);

        // The free players' tab: a row opens the draft popup, whose sign button picks him.
        Player player = rows(draft, R.id.fragmentPlayerFilterListViewPlayers, Player.class).get(0);
        pickAndPress(draft, R.id.fragmentPlayerFilterListViewPlayers, 0, AlertDialog.BUTTON_NEUTRAL);
        draft = TestGame.start(SelectTeamDraftActivity.class, draft);
        assertEquals(1, draft.getGame().getUserTeam().getPlayers().size());

        // Auto draft completes the squad, and a full squad leaves the draft for HomeActivity.
        // Each draft step closes the screen it ran from, and leaving for HomeActivity closes the
        // last one, so none is left to come back to.
        TestGame.click(draft, R.string.fantasy_auto_draft);
        runTasks();
        assertTrue(draft.isFinishing());
        draft = TestGame.start(SelectTeamDraftActivity.class, draft);
        HomeActivity home = TestGame.start(HomeActivity.class, draft);
        assertTrue(draft.isFinishing());
        List<Player> squad = home.getGame().getUserTeam().getPlayers();
        assertTrue(squad.size() >= 14);
        assertTrue(squad.contains(player));

        // Once the season runs, reopening the game goes to HomeActivity, not to team selection.
        home.getGame().currentMatchday = 2;
        BlankDao.saveOrUpdate(home.getGame());
        assertEquals(HomeActivity.class.getName(), open(TestGame.start(MainActivity.class, null)).getComponent().getClassName());
    }

    @Test
    public void emptyNameIsRefused() {
        MainActivity main = TestGame.start(MainActivity.class, null);
        TestGame.click(main, R.string.new_game_basic);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialogNewGameEditTextName)).setText("");
        TestGame.accept();
        runTasks();

        assertEquals(main.getString(R.string.alert_mandatory_name), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(BlankDaoManager.getDatabaseList(main).isEmpty());
    }

    @Test
    public void savedGameReopensDeletesExportsAndImports() {
        Game game = TestGame.newBasicGame().getGame();
        // Another language chosen since then; reopening restores the game's own one.
        Constants.languageChoice(com.welrimex.bm2020sh.R.id.dialogLanguageChoiceCNRadioButton);
        MainActivity main = TestGame.start(MainActivity.class, null);
        assertEquals(game.name, rows(main, R.id.mainListViewGames, Game.class).get(0).name);
        assertEquals(HomeActivity.class.getName(), open(main).getComponent().getClassName());
        assertEquals(game.gameLanguage.intValue(), Constants.GAME_LANGUAGE);

        TestGame.click(main, R.string.button_export_game);
        pickInDialog(0);
        assertEquals(main.getString(R.string.export_ok), ShadowToast.getTextOfLatestToast());

        ListView games = main.findViewById(R.id.mainListViewGames);
        games.getOnItemLongClickListener().onItemLongClick(games, null, 0, 0);
        TestGame.accept();
        assertEquals(0, games.getCount());
        assertFalse(main.getDatabasePath(BlankDaoManager.formatDatabaseName(game.database)).exists());

        TestGame.click(main, R.string.button_import_game);
        pickInDialog(0);
        assertEquals(main.getString(R.string.import_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(game.name, rows(main, R.id.mainListViewGames, Game.class).get(0).name);
    }

    /** Opens the new-game dialog of the given button, creates the game and runs the task. */
    private static Activity newGame(int button) {
        MainActivity main = TestGame.start(MainActivity.class, null);
        TestGame.click(main, button);
        TestGame.accept();
        runTasks();
        return main;
    }

    /** Clicks the first saved game of MainActivity's list and returns the intent it started. */
    private static Intent open(MainActivity main) {
        shadowOf((ListView) main.findViewById(R.id.mainListViewGames)).performItemClick(0);
        return shadowOf(main).getNextStartedActivity();
    }

    /** The row objects of the given type shown by a list. */
    private static <T> List<T> rows(Activity activity, int list, Class<T> type) {
        ListAdapter adapter = ((ListView) activity.findViewById(list)).getAdapter();
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof BlankElementContainer && type.isInstance(((BlankElementContainer) item).object)) {
                rows.add(type.cast(((BlankElementContainer) item).object));
            }
        }
        return rows;
    }

    /** Clicks a row of the activity's list, presses a button of the dialog it opens and runs the task. */
    private static void pickAndPress(Activity activity, int list, int position, int button) {
        shadowOf((ListView) activity.findViewById(list)).performItemClick(position);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        runTasks();
    }

    /** Clicks a row of the list inside the latest dialog (export and import). */
    private static void pickInDialog(int position) {
        shadowOf((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogTeamPlayersListViewList)).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
