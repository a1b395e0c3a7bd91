package com.welrimex.bm17;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;

import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays as the drawer's play items do: taps the item that gets furthest without passing the
 * target, answers the dialogs of HomeActivity.validatePlay as a user would (auto lineup,
 * continue) and runs AsyncTaskPlay.
 */
public class TestPlay {

    /**
     * Plays through the given matchday of the current season, so the game rests on the day after
     * it, or on matchday 1 of the next season after 231. Fails when a dialog offers no way on,
     * e.g. the 231 check of roster and coach.
     */
    public static HomeActivity playUntil(HomeActivity home, int matchday) {
        int stalls = 0;
        int season = home.getGame().currentSeason;
        while (home.getGame().currentMatchday <= matchday && home.getGame().currentSeason == season) {
            int before = home.getGame().currentMatchday;
            clickPlayItem(home, matchday);
            answerDialog(home);
            TestGame.runTasks();
            // The draft prompt of 229 and 230 passes the pick without playing.
            if (home.getGame().currentMatchday == before && ++stalls > 3) {
                throw new AssertionError("no play at matchday " + before);
            }
        }
        return home;
    }

    /**
     * Taps the play item with the furthest target up to matchday. The clock moves on first, since
     * HomeActivity.play drops a request within 696 ms of the last one.
     */
    public static void clickPlayItem(HomeActivity home, int matchday) {
        idle(1000);
        ListView listView = home.findViewById(R.id.blank_activity_drawer).findViewById(R.id.blankFragmentListView);
        int current = home.getGame().currentMatchday;
        int best = -1, bestTarget = -1;
        for (int i = 0; i < listView.getCount(); i++) {
            Object item = listView.getItemAtPosition(i);
            if (item instanceof BlankDrawerItem && ((BlankDrawerItem) item).id != null) {
                int target = target(((BlankDrawerItem) item).id, current);
                if (target <= matchday && target > bestTarget) {
                    best = i;
                    bestTarget = target;
                }
            }
        }
        View row = listView.getAdapter().getView(best, null, listView);
        listView.performItemClick(row, best, listView.getItemIdAtPosition(best));
        // The drawer runs the item after 330 ms.
        idle(400);
    }

    /**
     * The matchday validatePlay gets for a drawer item (HomeActivity.loadFragments), -1 for items
     * that don't play.
     */
    private static int target(int id, int current) {
        switch (id) {
            case 1: return current;
            case 2: return current + 6;
            case 3: return current + 29;
            case 65: return 92;
            case 66: return 167;
            case 67: return 226;
            case 5: return current > 212 ? 225 : current > 197 ? 212 : current > 182 ? 197 : 182;
            default: return -1;
        }
    }

    /**
     * Chooses auto lineup or continue in the dialog showing, if any.
     */
    private static void answerDialog(HomeActivity home) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || dialog instanceof ProgressDialog || !dialog.isShowing()) {
            return;
        }
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button != null && button.getVisibility() == View.VISIBLE
                    && (home.getString(R.string.lineup_auto).contentEquals(button.getText())
                    || home.getString(R.string.button_continue).contentEquals(button.getText()))) {
                button.performClick();
                idle(0);
                return;
            }
        }
        throw new AssertionError("no way on: " + shadowOf(dialog).getMessage());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
