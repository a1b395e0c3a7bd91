package com.welrimex.bm17.model.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.other.MatchdayMatches;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.List;

/**
 * Plays every matchday from the game's current one through the target and leaves the game on the
 * day after it. Each day plays its pending matches, is saved, and then runs the season step the
 * calendar puts on that day. Progress goes one step per matchday. Afterwards HomeActivity is
 * reloaded on the news.
 */
public class AsyncTaskPlay extends AsyncTask<Void, String, Boolean> {

    private ProgressDialog dialog;
    private Context context;
    private Game game;
    private int matchday;

    public AsyncTaskPlay(Game game, int matchday) {
        this.context = game.context;
        this.game = game;
        this.matchday = matchday;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(context);
        dialog.setMessage("...");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgress(0);
        dialog.setTitle(R.string.drawer_play);
        // One step per matchday. Example: from 10 through 16 gives a maximum of 7.
        dialog.setMax(matchday - game.currentMatchday + 1);
        dialog.show();
    }

    @Override
    protected void onProgressUpdate(String... values) {
        // values[0] must be an integer string. values[1], if present, replaces the dialog text.
        int progress = Integer.valueOf(values[0]);
        dialog.setProgress(progress);
        if (values.length > 1) {
            dialog.setMessage(values[1]);
        }
    }

    protected Boolean doInBackground(Void... arg0) {
        int progress = 0;
        game.resetLists();

        while (game.currentMatchday <= matchday) {
            int day = game.currentMatchday;
            publishProgress(String.valueOf(progress++), context.getString(R.string.matchday) + " " + day);

            // Tips of the first days and the day's matches are only queued in the game's lists,
            // and the waivers change the cached teams, so saveAll writes them all. The steps
            // below query the database and must see them.
            ManagerNews.firsts(game);
            playMatches(day);
            // Waivers divide by the games played, which every team has from matchday 4 on. The
            // market closes at 167.
            if (day >= 4 && day < 167) {
                ManagerMarket.waive(game);
            }
            game.saveAll();

            seasonStep(day);
            // Some steps queue news after their own last save, e.g. the awards of 167.
            BlankDao.saveOrUpdateAll(game.getSaveNewsList());
            // The steps leave the caches stale, e.g. endingLeague appends every team player to
            // the free agents list.
            game.resetLists();

            // finishSeason2 has opened the next season at matchday 0, so play stops here and
            // the new season rests at matchday 1.
            if (day == 231) {
                game.currentMatchday = 1;
                BlankDao.saveOrUpdate(game);
                break;
            }
            game.currentMatchday = day + 1;
            BlankDao.saveOrUpdate(game);
        }

        tradeOffers();

        return true;
    }

    /**
     * Plays the day's matches not played yet. On 166, 229 and 230 ManagerSimulate hands the
     * exhibition match to ManagerAllStar, which moves its players onto the exhibition teams, so
     * they get their own teams back before anything saves the cached teams.
     */
    private void playMatches(int day) {
        Match filter = new Match(context);
        filter.matchday = day;
        // Matches of earlier days are all played, so this returns only the day's matches.
        List<Match> matchList = BlankDaoExtra.getPendingMatches(filter);
        if (!matchList.isEmpty()) {
            ManagerSimulate.playMatchday(game, new MatchdayMatches(day, matchList));
            ManagerAllStar.restoreTeams();
        }
    }

    /**
     * Runs the season step of a day, after its matches are saved. 167 seeds the playoffs and
     * 182, 197 and 212 fill the next round; 226 to 231 are the off-season, ending with the
     * rollover to the next season.
     */
    private void seasonStep(int day) {
        if (day == 167) {
            ManagerPlayoffs.create(game);
        } else if (day == 182 || day == 197 || day == 212) {
            ManagerPlayoffs.updateMatchTeams(game);
        } else if (day == 226) {
            // Needs the Winner row of the final. In career mode it sets mustSelectTeam, so the
            // user chooses a team on 227.
            ManagerSeasons.endingLeague(game);
        } else if (day == 227) {
            // After endingLeague, because it looks for contracts that have just run out.
            ManagerRenewals.manage(game);
        } else if (day == 228) {
            // The user's renewals end here. The computer picks of round 1 run up to the user's
            // pick, which HomeActivity prompts for on 229.
            ManagerRenewals.finishRenewals(game);
            ManagerDraft.manageRound1(game);
        } else if (day == 229) {
            // After the summer league, whose players are the draft prospects.
            ManagerDraft.manageRound2(game);
        } else if (day == 230) {
            // After the rookies game, which includes the players just drafted.
            ManagerDraft.finishDraft(game);
        } else if (day == 231) {
            ManagerFreeAgency.manage(game);
            ManagerFreeCoach.manage(game);
            ManagerSeasons.finishSeason1(game);
            ManagerSeasons.finishSeason2(game);
        }
    }

    /**
     * Offers of computer teams for the user's players, shown under "player offers" while stored.
     * Offers of earlier days lapse. On a day with trades open, before 94 and from 228, one
     * computer team offers a player for something of the user's, when ManagerMarket finds a
     * counteroffer it accepts.
     */
    private void tradeOffers() {
        BlankDao.delete(new Trade(game));
        if (game.currentMatchday < 94 || game.currentMatchday >= 228) {
            Trade trade = new Trade(game);
            trade.setTeamTwo(game.getUserTeam());
            ManagerMarket.trade(game, trade);
            if (!trade.getOfferTwo().isEmpty()) {
                trade.matchday = game.currentMatchday;
                BlankDao.saveOrUpdate(trade);
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        dialog.dismiss();
        // A stored play item would start the play again when HomeActivity loads its fragments,
        // so the news (14) is stored before the reload.
        BlankPreferences.setInt(context, "BLANK_DRAWER_SELECTED_ITEM", 14);
        ((HomeActivity) context).loadActivityFragments();
    }
}
