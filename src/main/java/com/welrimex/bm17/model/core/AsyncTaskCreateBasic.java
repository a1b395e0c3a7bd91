/*
 * Builds a new game in the background on the database the caller names. It points the data layer
 * at that database, then calls the creation steps in a fixed order: game and news, teams, players,
 * draft players, league and draft rounds, then coaches. Each step uses the game and team list made
 * by the earlier ones. A non-cancellable horizontal progress dialog is advanced after each step,
 * and the team selection screen is opened once all steps are done.
 */
package com.welrimex.bm17.model.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.dao.BlankDao;

import java.util.List;

public class AsyncTaskCreateBasic extends AsyncTask<Void, String, Boolean> {

    private ProgressDialog dialog;
    private Context context;
    private String name, database, gameMode;

    public AsyncTaskCreateBasic(Context context, String name, String database, String gameMode) {
        this.context = context;
        this.name = name;
        this.database = database;
        this.gameMode = gameMode;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so every later creation step reads and
        // writes the chosen database.
        BlankDaoManager.setCurrentDatabaseName(context, database);
        dialog = new ProgressDialog(context);
        dialog.setMessage("...");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgress(0);
        dialog.setTitle(R.string.creating_game);
        dialog.setMax(7);
        dialog.show();
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // The first value is the step number as text. A second value, when present, replaces the
        // dialog message, so with single-value calls the message stays at its initial placeholder.
        int progress = Integer.valueOf(values[0]);
        dialog.setProgress(progress);
        if (values.length > 1) {
            dialog.setMessage(values[1]);
        }
    }

    protected Boolean doInBackground(Void... arg0) {
        int progress = 0;
        publishProgress(String.valueOf(progress++));

        Game game = ManagerCreate.game(context, name, database, gameMode);
        ManagerCreate.news(game);

        publishProgress(String.valueOf(progress++));

        Constants.changeTeamName(game);
        List<Team> teams = ManagerCreate.teams(game);
        BlankDao.saveOrUpdateAll(teams);
        ManagerCreate.setTeamIconAndNameshort(game, teams);

        publishProgress(String.valueOf(progress++));

        List<DraftPlayer> draftPlayers = ManagerCreate.players(game, teams);
        game.currentSeason = 0;

        publishProgress(String.valueOf(progress++));

        ManagerCreate.draftPlayers(game, draftPlayers);

        publishProgress(String.valueOf(progress++));

        ManagerCreate.leagueAndDraftRounds(game, teams);

        // Draft players are created while the season is 0, and the season becomes 1 only after the
        // league and draft rounds exist.
        game.currentSeason = 1;

        publishProgress(String.valueOf(progress++));

        ManagerCreate.coachs(game, teams);

        publishProgress(String.valueOf(progress++));

        Intent intent = new Intent(context, SelectTeamActivity.class);
        context.startActivity(intent);

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        dialog.dismiss();
    }
}
