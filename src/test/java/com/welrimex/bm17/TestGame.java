package com.welrimex.bm17;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.SelectTeamActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared fixture: a basic game made the way the user makes it, and the AsyncTask runner.
 */
public class TestGame {

    private static final PausedExecutorService TASKS = new PausedExecutorService();

    /**
     * Creates a basic game from MainActivity (button, dialog, AsyncTaskCreateBasic), picks the
     * first team in SelectTeamActivity and returns the HomeActivity started at matchday 1.
     */
    public static HomeActivity newBasicGame() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.string.new_game_basic);
        accept();
        runTasks();
        SelectTeamActivity select = start(SelectTeamActivity.class, main);
        pick(select, R.id.blankFragmentListView, 1);
        accept();
        return start(HomeActivity.class, select);
    }

    /**
     * Runs every pending AsyncTask (doInBackground, then onPostExecute on the main looper),
     * including tasks those start, and idles the main looper. Tasks executed after a call of this
     * or of start in a test go to a paused executor; earlier ones are awaited on AsyncTask's pool.
     */
    public static void runTasks() {
        ShadowPausedAsyncTask.overrideExecutor(TASKS);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        do {
            while (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                LockSupport.parkNanos(5_000_000L);
            }
            looper.idle();
        } while (TASKS.runAll() > 0 || !looper.isIdle());
    }

    /**
     * Starts the activity the given one asked for last (or, with null, the class itself) and
     * idles. Also routes AsyncTasks to the paused executor and lets createGame's 5 s guard pass.
     */
    public static <T extends Activity> T start(Class<T> type, Activity from) {
        ShadowPausedAsyncTask.overrideExecutor(TASKS);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
        T activity = from == null ? Robolectric.buildActivity(type).setup().get()
                : Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the visible view showing the given text, as a finger would. */
    public static void click(Activity activity, int text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks row position of the list with the given id. */
    public static void pick(Activity activity, int list, int position) {
        shadowOf((ListView) activity.findViewById(list)).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the positive button of the latest dialog. */
    public static void accept() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
