/*
 * Drives the market pages of HomeActivity's drawer on a basic game made by TestGame, moving it to
 * the needed matchday with TestPlay.playUntil, and checks the outcome by reloading the stored rows
 * through BlankDao. Pages are reached with ScreensTest.open and page, and rows are found and
 * clicked with its list, objects, position and click. Dialogs are read through Robolectric's
 * latest alert dialog or through home.blankAlertDialog. ShadowAlertDialog.reset is called before
 * each play and before each step whose dialog is checked, so that a dialog left by an earlier step
 * is never the one read.
 */
package com.welrimex.bm17.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.welrimex.bm17.R;
import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.TestPlay;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static com.welrimex.bm17.activities.ScreensTest.click;
import static com.welrimex.bm17.activities.ScreensTest.idle;
import static com.welrimex.bm17.activities.ScreensTest.list;
import static com.welrimex.bm17.activities.ScreensTest.objects;
import static com.welrimex.bm17.activities.ScreensTest.open;
import static com.welrimex.bm17.activities.ScreensTest.page;
import static com.welrimex.bm17.activities.ScreensTest.position;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The market items of the drawer on games played to their days: AI offers, trades,
 * team choice, renewals, draft, free agents and coaches. Signings that roll against a percent are
 * tried a bounded number of times; refusals are taken where they are certain.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    /**
     * Null after ShadowAlertDialog.reset until another dialog shows, so message and press need a
     * dialog shown since the last reset.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * getMessage gives a CharSequence, so it is turned into a String for assertEquals against
     * getString results.
     */
    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    private static void press(int which) {
        // Like every click in this test, the press is followed by idle(0) before the caller reads
        // any state.
        dialog().getButton(which).performClick();
        idle(0);
    }

    /** Moves both sliders of the offer dialog on screen to their longest contract and top salary. */
    private static void offerTheMost(HomeActivity home) {
        // Works on home.blankAlertDialog, so the offer dialog must be the one HomeActivity keeps
        // there; setting each bar to getMax picks its highest value.
        for (int id : new int[]{R.id.dialogOfferSeekBarYearsContractValue, R.id.dialogOfferSeekBarSalaryValue}) {
            SeekBar seekBar = home.blankAlertDialog.findViewById(id);
            seekBar.setProgress(seekBar.getMax());
        }
    }

    /** Plays through the day, with the dialogs this test left on screen out of the way. */
    private static HomeActivity play(HomeActivity home, int matchday) {
        // playUntil's answerDialog reads the latest dialog, so without the reset it could act on a
        // dialog this test opened and left.
        ShadowAlertDialog.reset();
        return TestPlay.playUntil(home, matchday);
    }

    private static <T extends BlankDaoObject> T reload(T object) {
        // loadById fills the same object from its stored row, so callers keep their reference and
        // see its current team.
        BlankDao.loadById(object);
        return object;
    }

    /** Every stored player and pick of the offer belongs to the team and is a whole row. */
    private static void assertOwned(Team team, List<BlankDaoObject> offer) {
        // An empty offer fails, so the checks below cannot pass vacuously.
        assertFalse(offer.isEmpty());
        for (BlankDaoObject object : offer) {
            reload(object);
            // Anything that is not a Player is cast to DraftRound, so an offer may hold only these
            // two types.
            if (object instanceof Player) {
                assertNotNull(((Player) object).name);
                assertEquals(team.id, ((Player) object).getTeam().id);
            } else {
                assertNotNull(((DraftRound) object).round);
                assertEquals(team.id, ((DraftRound) object).getTeamUser().id);
            }
        }
    }

    @Test
    public void anAiOfferIsRejectedOrAcceptedAndThePlayersMoveBothWays() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        boolean rejected = false;
        // Plays one day at a time up to 59; any stored Trade means an AI offer has arrived. The
        // first one found is rejected and the second accepted, so fewer than two offers end at the
        // AssertionError below.
        for (int day = 1; day < 60; day++) {
            home = play(home, day);
            List<Trade> stored = BlankDao.getAll(new Trade(game));
            if (stored.isEmpty()) {
                continue;
            }
            Trade trade = stored.get(0);
            // The loaded trade gets the game before its teams and offers are read from it.
            trade.setGame(game);
            Team team = trade.getTeamOne();
            Team user = game.getUserTeam();
            // Only the first stored trade is looked up in the list, by its object, through
            // position.
            open(home, 20);
            ListView offers = list(page(home, 0), R.id.blankFragmentListView);
            click(offers, position(offers, trade));
            if (!rejected) {
                // Rejected: the offer is gone, nobody moves.
                press(AlertDialog.BUTTON_NEUTRAL);
                rejected = true;
                assertTrue(BlankDao.getAll(new Trade(game)).isEmpty());
                // After a rejection each side still holds what it offered: offer two is the
                // user's, offer one the other team's.
                assertOwned(user, trade.getOfferTwo());
                assertOwned(team, trade.getOfferOne());
                continue;
            }
            // Accepting swaps the sides: offer one goes to the user, offer two to the other team.
            press(AlertDialog.BUTTON_POSITIVE);
            assertTrue(BlankDao.getAll(new Trade(game)).isEmpty());
            assertOwned(user, trade.getOfferOne());
            assertOwned(team, trade.getOfferTwo());

            // The same offer again, now for what changed hands: it is dropped, not listed.
            trade.id = null;
            BlankDao.saveOrUpdate(trade);
            home.loadActivityFragments();
            idle(0);
            assertTrue(objects(list(page(home, 0), R.id.blankFragmentListView)).isEmpty());
            assertTrue(BlankDao.getAll(new Trade(game)).isEmpty());
            return;
        }
        throw new AssertionError("no two offers in 60 days");
    }

    @Test
    public void aTradeIsFoundAndAccepted() {
        HomeActivity home = TestGame.newBasicGame();
        Team user = home.getGame().getUserTeam();
        open(home, 25);
        View trades = page(home, 0).getView();
        // Each attempt takes the team at attempt % rows.size(), so the 40 tries cycle through the
        // team list; the user's own team is skipped by closing the dialog.
        for (int attempt = 0; attempt < 40; attempt++) {
            // A team, then one of its players.
            trades.findViewById(R.id.fragmentTradesButtonSelectTeam).performClick();
            ListView teams = home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList);
            List<Object> rows = objects(teams);
            Team team = (Team) rows.get(attempt % rows.size());
            if (team.isUserTeam) {
                press(AlertDialog.BUTTON_NEGATIVE);
                continue;
            }
            click(teams, position(teams, team));
            trades.findViewById(R.id.fragmentTradesButtonAddPlayerOrRound).performClick();
            ListView players = home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList);
            // Index attempt % 5 + 3 takes the rows from 3 to 7 (attempt 12 gives 5), so the player
            // list needs at least eight rows.
            click(players, position(players, objects(players).get(attempt % 5 + 3)));

            // With the old dialog cleared, a dialog after Find Offer can only be the refusal
            // checked below.
            ShadowAlertDialog.reset();
            trades.findViewById(R.id.fragmentTradesButtonFindOffer).performClick();
            idle(0);
            if (dialog() != null) {
                // That team wants nothing of the user's for him.
                assertEquals(home.getString(R.string.alert_trade_other_team), message());
                continue;
            }
            // Offer one lists what the other team gives and offer two what it asks of the user;
            // ownership is checked before and after accepting.
            List<BlankDaoObject> given = new ArrayList<>();
            for (Object object : objects(list(page(home, 0), R.id.fragmentTradesListViewOfferOne))) {
                given.add((BlankDaoObject) object);
            }
            List<BlankDaoObject> asked = new ArrayList<>();
            for (Object object : objects(list(page(home, 0), R.id.fragmentTradesListViewOfferTwo))) {
                asked.add((BlankDaoObject) object);
            }
            assertOwned(team, given);
            assertOwned(user, asked);
            trades.findViewById(R.id.fragmentTradesButtonAcceptOffer).performClick();
            press(AlertDialog.BUTTON_POSITIVE);
            assertOwned(user, given);
            assertOwned(team, asked);
            return;
        }
        throw new AssertionError("no offer found");
    }

    @Test
    public void aFourthElementIsRefusedAndTheButtonsStillAnswer() {
        HomeActivity home = TestGame.newBasicGame();
        open(home, 25);
        View trades = page(home, 0).getView();
        trades.findViewById(R.id.fragmentTradesButtonSelectTeam).performClick();
        ListView teams = home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList);
        for (Object team : objects(teams)) {
            if (!((Team) team).isUserTeam) {
                click(teams, position(teams, team));
                break;
            }
        }
        // Each add opens a new player dialog in home.blankAlertDialog, so the list is looked up
        // again every time; three additions fill the offer.
        for (int i = 0; i < 3; i++) {
            trades.findViewById(R.id.fragmentTradesButtonAddPlayerOrRound).performClick();
            ListView players = home.blankAlertDialog.findViewById(R.id.dialogTeamPlayersListViewList);
            click(players, position(players, objects(players).get(3)));
        }
        ShadowAlertDialog.reset();
        trades.findViewById(R.id.fragmentTradesButtonAddPlayerOrRound).performClick();
        assertEquals(home.getString(R.string.alert_trade_max_elements), message());
        // The refusal is now home.blankAlertDialog; Select Team must replace it, proving the
        // buttons still open their dialogs.
        AlertDialog shown = home.blankAlertDialog;
        trades.findViewById(R.id.fragmentTradesButtonSelectTeam).performClick();
        assertNotSame(shown, home.blankAlertDialog);
    }

    /**
     * The refusals that need no roll: a free coach turns down the opening offer (his percent is
     * 0) and then hears no more; a team at its cap can't afford a coach.
     */
    @Test
    public void freeCoachesRefuseAtFirstAndAtTheCap() {
        HomeActivity home = TestGame.newBasicGame();
        Team user = home.getGame().getUserTeam();
        open(home, 24);
        // Page 1 of the market item holds the free coaches; the first one takes the opening offer.
        ListView coaches = list(page(home, 1), R.id.blankFragmentListView);
        Coach coach = (Coach) objects(coaches).get(0);
        click(coaches, position(coaches, coach));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(home.getString(R.string.alert_renewals_offer_ko, coach.name), message());
        // A null team after reloading shows the coach stayed unsigned.
        assertEquals(null, reload(coach).getTeam());
        click(coaches, position(coaches, coach));
        assertEquals(String.format(home.getString(R.string.alert_no_more_offers), coach.name), message());

        // A cap equal to current salary leaves no room; the second coach is used because the first
        // no longer hears offers.
        user.salaryCap = user.getCurrentSalary();
        BlankDao.saveOrUpdate(user);
        coach = (Coach) objects(coaches).get(1);
        click(coaches, position(coaches, coach));
        assertEquals(String.format(home.getString(R.string.alert_no_salary_sign), coach.name), message());
    }

    /**
     * One season: the market closed after 167; on 228 a renewal; on 229 the user's draft pick; on
     * 231 a free agent and a free coach signed.
     */
    @Test
    public void renewalDraftAndFreeAgencyOfTheOffSeason() {
        HomeActivity home = TestGame.newBasicGame();
        Game game = home.getGame();
        // The two youngest players' contracts run out this season.
        List<Player> young = new ArrayList<>(game.getUserTeam().getPlayers());
        // Ascending age, so the first two after sorting are the youngest; subList keeps a view of
        // this copy, not of the team's list.
        young.sort((one, two) -> one.age - two.age);
        young = young.subList(0, 2);
        for (Player player : young) {
            player.yearsContract = 1;
            BlankDao.saveOrUpdate(player);
        }

        home = play(home, 167);
        open(home, 24);
        // After 167 both pages refuse: the free agents page with the market closed, the coaches
        // page with its own alert.
        click(list(page(home, 0), R.id.fragmentPlayerFilterListViewPlayers), 0);
        assertEquals(home.getString(R.string.alert_market_closed), message());
        click(list(page(home, 1), R.id.blankFragmentListView), 0);
        assertEquals(home.getString(R.string.alert_market_coach), message());

        // 228: loyal to the club (the playoffs draw loyalty anew), each accepts a renewal at six
        // years and the top salary at 96%, then 81% and 66% after refusals.
        home = play(home, 227);
        for (Player player : young) {
            reload(player).loyalty = 5;
            BlankDao.saveOrUpdate(player);
        }
        game.resetLists();
        open(home, 22);
        Player renewed = null;
        // attempt / 3 gives the first player for attempts 0 to 2 and the second for 3 to 5, three
        // offers each; a positive yearsContract after reloading marks the renewal.
        for (int attempt = 0; attempt < 6 && renewed == null; attempt++) {
            Player player = young.get(attempt / 3);
            ListView renewals = list(page(home, 0), R.id.fragmentListInfoList);
            click(renewals, position(renewals, player));
            offerTheMost(home);
            press(AlertDialog.BUTTON_POSITIVE);
            renewed = reload(player).yearsContract > 0 ? player : null;
        }
        assertEquals(6, (int) renewed.yearsContract);
        home = play(home, 228);
        assertEquals(6, (int) reload(renewed).yearsContract);
        assertEquals(game.getUserTeam().id, renewed.getTeam().id);

        // 229: the user's pick drafts a player into the user team, and the computer teams pick on
        // to the end of the round.
        List<DraftRound> round = ManagerDraft.getDraftRounds(game, 1);
        DraftRound pick = round.get(0);
        assertTrue(pick.getTeamUser().isUserTeam);
        // Counts the picks of round 1 whose position is not 100; after the user's pick every
        // position is 100 and the pool shrinks by exactly that count.
        int open = 0;
        for (DraftRound draftRound : round) {
            open += draftRound.position != 100 ? 1 : 0;
        }
        int pool = game.getAllDraftPlayers().size();
        open(home, 23);
        ListView draft = list(page(home, 0), R.id.fragmentPlayerFilterListViewPlayers);
        DraftPlayer chosen = (DraftPlayer) objects(draft).get(0);
        click(draft, 0);
        press(AlertDialog.BUTTON_POSITIVE);
        Player drafted = new Player(home);
        drafted.name = chosen.name;
        drafted = BlankDao.<Player>getSome(drafted).get(0);
        assertEquals(game.getUserTeam().id, drafted.getTeam().id);
        // The draft value is the pick position plus 100 per season, e.g. position 4 in season 1
        // gives 104.
        assertEquals(pick.position + 100 * game.currentSeason, (int) drafted.draft);
        for (DraftRound draftRound : ManagerDraft.getDraftRounds(game, 1)) {
            assertEquals(100, (int) draftRound.position);
        }
        assertEquals(pool - open, game.getAllDraftPlayers().size());
        // Past the user's turn a row only shows the player.
        click(draft, 0);
        assertEquals(pool - open, game.getAllDraftPlayers().size());

        // 231: offers through the free agency round; the signed ones leave the lists.
        home = play(home, 230);
        open(home, 24);
        Player signed = null;
        // Always offers to the last free agent row, refetching the list each time since a signing
        // removes its row; up to 15 tries at the top offer.
        for (int attempt = 0; attempt < 15 && signed == null; attempt++) {
            ListView agents = list(page(home, 0), R.id.fragmentPlayerFilterListViewPlayers);
            Player agent = (Player) objects(agents).get(objects(agents).size() - 1);
            click(agents, objects(agents).size() - 1);
            offerTheMost(home);
            press(AlertDialog.BUTTON_POSITIVE);
            if (reload(agent).getTeam() != null && agent.getTeam().isUserTeam) {
                signed = agent;
            }
        }
        assertNotNull(signed);
        assertFalse(objects(list(page(home, 0), R.id.fragmentPlayerFilterListViewPlayers)).contains(signed));

        Coach hired = null;
        for (int attempt = 0; attempt < 10 && hired == null; attempt++) {
            ListView coaches = list(page(home, 1), R.id.blankFragmentListView);
            Coach coach = null;
            for (Object object : objects(coaches)) {
                // One who still hears offers.
                coach = coach == null && ((Coach) object).salary <= 231 ? (Coach) object : coach;
            }
            click(coaches, position(coaches, coach));
            offerTheMost(home);
            press(AlertDialog.BUTTON_POSITIVE);
            // A coach counts as hired only when he is now the user team's coach.
            if (coach.equals(game.getUserTeam().getCoach())) {
                hired = coach;
            }
        }
        assertNotNull(hired);
        assertFalse(objects(list(page(home, 1), R.id.blankFragmentListView)).contains(hired));
    }

    /**
     * Career mode on 227: play waits for a new team; choosing one in the team offers makes it
     * the user team and play goes on.
     */
    @Test
    public void careerChoosesItsNewTeamOnTheTeamOffers() {
        // Made the way TestGame.newBasicGame makes a game, but from the career button.
        MainActivity main = TestGame.start(MainActivity.class, null);
        TestGame.click(main, R.string.new_game_career);
        TestGame.accept();
        TestGame.runTasks();
        SelectTeamActivity select = TestGame.start(SelectTeamActivity.class, main);
        TestGame.pick(select, R.id.blankFragmentListView, 1);
        TestGame.accept();
        // Playing through 226 must leave the game waiting on mustSelectTeam.
        HomeActivity home = play(TestGame.start(HomeActivity.class, select), 226);
        Game game = home.getGame();
        assertTrue(game.mustSelectTeam);

        open(home, 21);
        ListView offers = list(page(home, 0), R.id.blankFragmentListView);
        Team team = null;
        // Keeps the last row that is not the current user team.
        for (Object object : objects(offers)) {
            if (!((Team) object).isUserTeam) {
                team = (Team) object;
            }
        }
        click(offers, position(offers, team));
        press(AlertDialog.BUTTON_POSITIVE);
        // Choosing the team starts HomeActivity anew, so the test carries on with the activity
        // started from home.
        home = TestGame.start(HomeActivity.class, home);
        assertFalse(home.getGame().mustSelectTeam);
        assertEquals(team.id, home.getGame().getUserTeam().id);
        home = play(home, 227);
        // Playing through 227 after the choice moves the game to 228, so play is no longer held
        // back.
        assertEquals(228, (int) home.getGame().currentMatchday);
    }
}
