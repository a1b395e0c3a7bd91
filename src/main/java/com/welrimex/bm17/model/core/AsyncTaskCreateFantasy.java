/*
 * Creates a fantasy-mode game in the background by running the same creation steps in order on the
 * chosen database. It adds passes that give capped teams the fantasy salary cap and strip every
 * rostered player from his team. A further pass reassigns each team's draft round positions and
 * market values in a random team order. A progress dialog is advanced after each step, and at the
 * end the draft team selection screen is opened so rosters can be rebuilt through the draft.
 */
package com.welrimex.bm17.model.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class AsyncTaskCreateFantasy extends AsyncTask<Void, String, Boolean> {

    private ProgressDialog dialog;
    private Context context;
    private String name, database;

    public AsyncTaskCreateFantasy(Context context, String name, String database) {
        this.context = context;
        this.name = name;
        this.database = database;
    }

    @Override
    protected void onPreExecute() {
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
        int progress = Integer.valueOf(values[0]);
        dialog.setProgress(progress);
        if (values.length > 1) {
            dialog.setMessage(values[1]);
        }
    }

    protected Boolean doInBackground(Void... arg0) {
        int progress = 0;
        publishProgress(String.valueOf(progress++));

        Game game = ManagerCreate.game(context, name, database, Constants.GAME_MODE_FANTASY);
        ManagerCreate.news(game);

        publishProgress(String.valueOf(progress++));

        Constants.changeTeamName(game);
        List<Team> teams = ManagerCreate.teams(game);
        for (Team team : teams) {
            // Only teams with a positive cap are changed; a team with zero or less keeps its
            // value.
            if (team.salaryCap > 0) {
                team.salaryCap = Constants.SALARY_CAP_FANTASY;
            }
        }
        BlankDao.saveOrUpdateAll(teams);
        ManagerCreate.setTeamIconAndNameshort(game, teams);

        publishProgress(String.valueOf(progress++));

        List<DraftPlayer> draftPlayers = ManagerCreate.players(game, teams);

        // Free agents get a one-year contract, every other player is released
        List<Player> playerList = BlankDao.getAll(new Player(context));
        for (Player player : playerList) {
            if (player.getTeam() == null) {
                // The one-year salary is the entry at index 1 of the salary offers computed for
                // this player.
                player.salary = ManagerMarket.getSalaryOffers(player)[1];
                player.yearsContract = 1;
            } else {
                player.setTeam(null);
            }
        }
        // The players are saved in one batch after the loop, so the in-memory changes reach
        // storage only here.
        BlankDao.saveOrUpdateAll(playerList);

        game.currentSeason = 0;

        publishProgress(String.valueOf(progress++));

        ManagerCreate.draftPlayers(game, draftPlayers);

        publishProgress(String.valueOf(progress++));

        ManagerCreate.leagueAndDraftRounds(game, teams);

        game.currentSeason = 1;

        // These are counters for the reassignment below. First-round values start at 31 and rise
        // by 2, second-round values start at 1 and rise by 1, and the position counter advances
        // only after a non-first-round entry.
        int marketValueFirstRound = 31;
        int marketValueSecondRound = 1;
        int positionFirstRound = 1;
        // Shuffling makes the order random. With one entry per round, the n-th team after the
        // shuffle gets position n in both rounds, market value 31 + 2(n-1) in round 1 and n in
        // round 2; for example, the third team gets 35 and 3.
        Collections.shuffle(teams);
        for (Team team : teams) {
            team.type = 2;
            for (DraftRound draftRound : team.getDraftRounds()) {
                if (draftRound.round == 1) {
                    draftRound.position = positionFirstRound;
                    draftRound.setMarketValue(marketValueFirstRound);
                    marketValueFirstRound = marketValueFirstRound + 2;
                } else {
                    draftRound.position = positionFirstRound;
                    draftRound.setMarketValue(marketValueSecondRound);
                    marketValueSecondRound++;
                    positionFirstRound++;
                }
            }
            // Each team's draft rounds are saved right after they change; the new team type is not
            // saved in this loop.
            BlankDao.saveOrUpdateAll(team.getDraftRounds());
        }

        publishProgress(String.valueOf(progress++));

        ManagerCreate.coachs(game, teams);

        publishProgress(String.valueOf(progress++));

        Intent intent = new Intent(context, SelectTeamDraftActivity.class);
        context.startActivity(intent);

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        dialog.dismiss();
    }
}
