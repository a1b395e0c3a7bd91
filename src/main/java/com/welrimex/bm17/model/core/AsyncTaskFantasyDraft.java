/*
 * Runs one pass of a snake draft in the background on the passed Game. Teams are sorted by a
 * comparator whose direction follows the parity of gmPrestige, and each team in turn takes a free
 * player through findPlayer. Picking stops when the user's team is up, when no free player
 * remains, or in autocomplete when the user's roster reaches 16. gmPrestige acts as the round
 * counter and is saved at each wrap. A new draft selection screen is then started and the current
 * activity is finished.
 */
package com.welrimex.bm17.model.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.comparators.TeamComparator;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class AsyncTaskFantasyDraft extends AsyncTask<Void, String, Boolean> {
    private ProgressDialog dialog;
    private Context context;
    private Game game;
    private Player player;
    private boolean firstSelection, autocomplete;
    private int progress;

    public AsyncTaskFantasyDraft(Context context, Game game, Player player, boolean firstSelection, boolean autocomplete) {
        this.context = context;
        this.game = game;
        this.player = player;
        this.firstSelection = firstSelection;
        this.autocomplete = autocomplete;
        this.progress = 1;
    }

    @Override
    protected void onPreExecute() {
        game.resetLists();
        dialog = new ProgressDialog(context);
        dialog.setMessage("...");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgress(0);
        dialog.setTitle(R.string.selecting_players);
        // In autocomplete the bar counts the user's remaining picks up to 16, so 10 players
        // already signed gives a maximum of 6; otherwise the bar has a single step.
        dialog.setMax(autocomplete ? 16 - game.getUserTeam().getPlayers().size() : 1);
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
        // The user's chosen player is signed before the other teams pick, so he is no longer free
        // when the list below is built.
        if (player != null && !autocomplete) {
            signPlayer(game.getUserTeam(), player);
        }

        List<Player> playerList = game.getAllPlayersWithoutTeam();
        Collections.sort(playerList, new PlayerComparator(33, -1));
        // An even gmPrestige sorts teams one way and an odd one sorts them the reverse way, so the
        // order snakes between rounds.
        int order = game.gmPrestige % 2 == 0 ? 1 : -1;
        Collections.sort(game.getAllTeamList(), new TeamComparator(2, order));

        // Picking resumes right after the user's team, or at the user's team itself in
        // autocomplete so that it picks too. For example, with the user at index 12, the draft
        // starts at index 13 when not autocompleting.
        int initPosition = firstSelection ? 0 : game.getAllTeamList().indexOf(game.getUserTeam()) + (autocomplete ? 0 : 1);
        // The index is reset to 0 at 30, so the loop never ends by its condition and only the
        // breaks below stop it; the wrap expects 30 teams in the list.
        for (int i = initPosition; i < 31; i++) {
            // End of a draft round: start again from the first team with the order reversed
            if (i == 30) {
                i = 0;
                game.gmPrestige = game.gmPrestige + 1;
                BlankDao.saveOrUpdate(game);
                order = game.gmPrestige % 2 == 0 ? 1 : -1;
                Collections.sort(game.getAllTeamList(), new TeamComparator(2, order));
            }
            Team actualTeam = game.getAllTeamList().get(i);
            if (actualTeam.isUserTeam) {
                publishProgress(String.valueOf(progress++));
            }
            if (actualTeam.isUserTeam && !autocomplete) {
                break;
            }
            if (!hasFreePlayer(playerList)) {
                break;
            }
            findPlayer(game, playerList, actualTeam);
            if (autocomplete && actualTeam.isUserTeam && actualTeam.getPlayers().size() >= 16) {
                break;
            }
        }

        Intent intent = new Intent(context, SelectTeamDraftActivity.class);
        context.startActivity(intent);

        return true;
    }

    // Picks a free player at random, favouring the team's weakest position; after several misses the best candidate seen is signed
    private void findPlayer(Game game, List<Player> playerList, Team team) {
        int positionWeaker = team.getWeakerPosition();
        // Each free player's chance starts at 2 and is compared with a random value from
        // BlankUtils. Once gmPrestige is 3 or more, players outside the weakest position gain 2
        // above an average of 85, or 1 from 80. Any player before then, or one who plays the
        // weakest position, gains 6.
        int verifyFail = 0, probability = 0;
        Player bestPlayer = null;

        for (Player player : playerList) {
            if (player.getTeam() == null) {
                int newProbability = 2;
                if (game.gmPrestige >= 3 && (player.positionFirst != positionWeaker && player.positionSecond != positionWeaker)) {
                    if (player.getAverageSkillAll() > 85) {
                        newProbability += 2;
                    } else if (player.getAverageSkillAll() >= 80) {
                        newProbability += 1;
                    }
                } else {
                    newProbability += 6;
                }

                if (BlankUtils.getRandomValue(0, 10) < newProbability) {
                    signPlayer(team, player);
                    return;
                } else {
                    // The first missed player with the highest chance is kept. After seven misses,
                    // the next miss signs that player instead, and if the list ends first, the
                    // team gets no player this turn.
                    if (verifyFail < 7 || bestPlayer == null) {
                        verifyFail++;
                        if (probability < newProbability) {
                            bestPlayer = player;
                            probability = newProbability;
                        }
                    } else {
                        signPlayer(team, bestPlayer);
                        return;
                    }
                }
            }
        }
    }

    private boolean hasFreePlayer(List<Player> playerList) {
        for (Player p : playerList) {
            if (p.getTeam() == null) {
                return true;
            }
        }
        return false;
    }

    private void signPlayer(Team team, Player player) {
        Log.i(team.name, player.name);
        // Only the player is saved; the team holds him through its in-memory list.
        team.getPlayers().add(player);
        player.setTeam(team);
        BlankDao.saveOrUpdate(player);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        dialog.dismiss();
        // The draft goes on in the instance started above, so this one closes.
        ((Activity) context).finish();
    }
}
