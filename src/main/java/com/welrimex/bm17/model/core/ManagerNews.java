/*
 * Builds News entries for the game's news feed and appends them to the list returned by
 * game.getSaveNewsList(), with title and body taken from Android string resources and each entry
 * stamped with the season and, usually, the current matchday. The overloads that take an object or
 * a match rely on the entry they just created being the last item of that list, and then set its
 * objectId. getImage turns a stored news type back into a drawable id, so the type numbers chosen
 * by matchResult and firsts decide the picture shown. deletePlayersInfo and draftPlayersNews leave
 * the list alone and return multi-line text.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class ManagerNews {

    /**
     * The body resource is passed through String.format with args, so args must follow the
     * placeholders of that string: too few throw a MissingFormatArgumentException, and extra ones
     * are ignored.
     */
    public static void create(Game game, int type, int title, int body, Object... args) {
        News n = new News(game.context);
        n.matchday = game.currentMatchday;
        n.season = game.currentSeason;
        n.type = type;
        n.title = game.context.getString(title);
        n.body = String.format(game.context.getString(body), args);
        game.getSaveNewsList().add(n);
    }
    
    /**
     * The body is stored as given with no formatting, so percent signs in it stay as they are;
     * objectId is cleared explicitly here.
     */
    public static void create(Game game, int type, int title, String body) {
        News n = new News(game.context);
        n.matchday = game.currentMatchday;
        n.season = game.currentSeason;
        n.type = type;
        n.title = game.context.getString(title);
        n.body = body;
        n.objectId = null;
        game.getSaveNewsList().add(n);
    }

    /**
     * Reads back the last item of the news list, which is the entry the create call above just
     * appended; if obj or its id is null, objectId stays as the new News had it.
     */
    public static void create(Game game, BlankDaoObject obj, int type, int title, int body, Object... args) {
        create(game, type, title, body, args);
        if (obj != null && obj.id != null) {
            game.getSaveNewsList().get(game.getSaveNewsList().size() - 1).objectId = obj.id;
        }
    }

    /**
     * Same pattern as the formatted variant, but the text overload has already set objectId to
     * null, so a missing obj or id leaves the entry unlinked.
     */
    public static void create(Game game, BlankDaoObject obj, int type, int title, String body) {
        create(game, type, title, body);
        if (obj != null && obj.id != null) {
            game.getSaveNewsList().get(game.getSaveNewsList().size() - 1).objectId = obj.id;
        }
    }
    
    /**
     * Differs from create only in taking the matchday from the caller instead of
     * game.currentMatchday, so the entry can be filed under another matchday of the current
     * season; objectId is not set.
     */
    public static void createTradeNews(Game game, int matchday, int type, int title, int body, Object... args) {
        News n = new News(game.context);
        n.matchday = matchday;
        n.season = game.currentSeason;
        n.type = type;
        n.title = game.context.getString(title);
        n.body = String.format(game.context.getString(body), args);
        game.getSaveNewsList().add(n);
    }

    /**
     * Picks the news type and title from who played and the match type, then writes one entry
     * whose body names the MVP and the leader in points, rebounds, assists, steals and blocks,
     * each with their team name or an empty string. For example, a user-team loss on matchday 215
     * gets type 7 but keeps the lost title.
     */
    public static void matchResult(Game game, Match mh) {
        int type, title;
        Player mvp = mh.getMvp();
        Player maxPts = mh.getMaxPts();
        Player maxReb = mh.getMaxReb();
        Player maxAst = mh.getMaxAst();
        Player maxStl = mh.getMaxStl();
        Player maxBlk = mh.getMaxBlk();

        // Matches of the user's team take this branch whatever mh.type is, so a type 5 match of
        // the user team records no MVP through PlayerHistory.
        if (mh.getIsMathOfUserTeam()) {
            if (!mh.getTeamWinner().isUserTeam) {
                type = 9;
                title = com.welrimex.bm17.R.string.news_match_result_title_lost;
            } else {
                type = 8;
                title = com.welrimex.bm17.R.string.news_match_result_title_league;
            }
            // matchdays past 212 belong to the final
            if (mh.matchday > 212) {
                type = 7;
            }
        } else {
            // Matches without the user's team only make news when their type is 5, 2, 3 or 4.
            if (mh.type == 5) {
                type = 7;
                title = com.welrimex.bm17.R.string.news_match_result_title_all_star;
                // The MVP is recorded before the entry is created, and only in this branch.
                PlayerHistory.addAmvps(mvp);
            } else if (mh.type == 2 || mh.type == 3 || mh.type == 4) {
                type = 11;
                title = com.welrimex.bm17.R.string.drawer_management_playoffs;
                if (mh.matchday > 212) {
                    type = 7;
                    title = com.welrimex.bm17.R.string.news_match_result_title_playoffs;
                }
            } else {
                return;
            }
        }
        
        create(game, type, title, com.welrimex.bm17.R.string.news_match_result_body,
                mh.name,
                mvp.getShortName(),
                (mvp.auxNewsTeam == null ? "" : mvp.auxNewsTeam.name), mvp.getMatchResult().getPer(),
                maxPts.getShortName(),
                (maxPts.auxNewsTeam == null ? "" : maxPts.auxNewsTeam.name), maxPts.getMatchResult().getPoints(),
                maxReb.getShortName(),
                (maxReb.auxNewsTeam == null ? "" : maxReb.auxNewsTeam.name), maxReb.getMatchResult().rebounds,
                maxAst.getShortName(),
                (maxAst.auxNewsTeam == null ? "" : maxAst.auxNewsTeam.name), maxAst.getMatchResult().passesOk,
                maxStl.getShortName(),
                (maxStl.auxNewsTeam == null ? "" : maxStl.auxNewsTeam.name), maxStl.getMatchResult().steals,
                maxBlk.getShortName(),
                (maxBlk.auxNewsTeam == null ? "" : maxBlk.auxNewsTeam.name), maxBlk.getMatchResult().blocks);
        // Links the entry to the match through the last list item, which the create call above
        // appended.
        game.getSaveNewsList().get(game.getSaveNewsList().size() - 1).objectId = mh.id;
    }

    /**
     * Type must not be null, because each comparison with an int literal unboxes it; any value not
     * listed, such as 0 or 14, falls through to the trophy image.
     */
    public static int getImage(Integer type) {
        int resource;
        if (type == 13) {
            resource = com.welrimex.bm17.R.drawable.news_trade;
        } else if (type == 1) {
            resource = com.welrimex.bm17.R.drawable.news_advice;
        } else if (type == 2) {
            resource = com.welrimex.bm17.R.drawable.news_decline;
        } else if (type == 3) {
            resource = com.welrimex.bm17.R.drawable.news_improve;
        } else if (type == 4) {
            resource = com.welrimex.bm17.R.drawable.news_info;
        } else if (type == 5) {
            resource = com.welrimex.bm17.R.drawable.news_injured;
        } else if (type == 6) {
            resource = com.welrimex.bm17.R.drawable.news_mvp;
        } else if (type == 7) {
            resource = com.welrimex.bm17.R.drawable.news_world_final;
        } else if (type == 8) {
            resource = com.welrimex.bm17.R.drawable.news_won;
        } else if (type == 9) {
            resource = com.welrimex.bm17.R.drawable.news_lost;
        } else if (type == 10) {
            resource = com.welrimex.bm17.R.drawable.news_performance_good;
        } else if (type == 11) {
            resource = com.welrimex.bm17.R.drawable.news_playoffs;
        } else if (type == 12) {
            resource = com.welrimex.bm17.R.drawable.news_recovery;
        } else if (type == 15) {
            // Type 15 alone takes its drawable from the com.welrimex.bm2020sh R class.
            resource = R.drawable.teamPlayerShow;
        } else {
            resource = com.welrimex.bm17.R.drawable.news_trophy;
        }
        return resource;
    }

    /**
     * Returns a header with the number of deleted players, one line per player with a hall-of-fame
     * note when retired is non-zero, and a closing total. The total is the size of the list
     * BlankDao.getSome returns for a Player example with retired 0, minus the deleted count: 120
     * and 5 deleted report 115.
     */
    public static String deletePlayersInfo(Game game, List<Player> deleteDraftPlayers) {
        String res;
        res = String.format(game.context.getString(R.string.delete_players_info), deleteDraftPlayers.size()) + "\n";
        for (Player playerDeleted : deleteDraftPlayers) {
            res += String.format(game.context.getString(R.string.news_drop_players_info), playerDeleted.name, playerDeleted.getShortPositions(), playerDeleted.age, playerDeleted.getAverageSkillAll());
            if (playerDeleted.retired != 0) {
                res += " ";
                res += game.context.getString(R.string.into_hall_of_fame);
            }
            res += "\n";
        }
        Player p = new Player(game.context);
        p.retired = 0;
        Integer numActualPlayers = BlankDao.getSome(p).size() - deleteDraftPlayers.size();
        res += String.format(game.context.getString(R.string.players_deleted_total), numActualPlayers);

        return res;
    }

    /**
     * Adds fixed tips of type 1, which getImage shows with the advice drawable, on matchdays 1 to
     * 4 only: two each on 1, 2 and 3, one on 4. Each call appends again, so two calls on one
     * matchday list the tips twice.
     */
    public static void firsts(Game game) {
        if (game.currentMatchday == 1) {
            News n = new News(game.context);
            n.title = game.context.getString(com.welrimex.bm17.R.string.news_tanking_title);
            n.body = game.context.getString(com.welrimex.bm17.R.string.news_tanking_body);
            n.type = 1;
            n.matchday = 1;
            n.season = game.currentSeason;
            game.getSaveNewsList().add(n);
            n = new News(game.context);
            n.title = game.context.getString(com.welrimex.bm17.R.string.news_play_scores_title);
            n.body = game.context.getString(com.welrimex.bm17.R.string.news_play_scores_body);
            n.type = 1;
            n.matchday = 1;
            n.season = game.currentSeason;
            game.getSaveNewsList().add(n);
        } else if (game.currentMatchday == 2) {
            News n = new News(game.context);
            n.title = game.context.getString(com.welrimex.bm17.R.string.news_choose_your_tactics_title);
            n.body = game.context.getString(com.welrimex.bm17.R.string.news_choose_your_tactics_body);
            n.type = 1;
            n.matchday = 2;
            n.season = game.currentSeason;
            game.getSaveNewsList().add(n);
            n = new News(game.context);
            n.title = game.context.getString(com.welrimex.bm17.R.string.news_trade_your_players_title);
            n.body = game.context.getString(com.welrimex.bm17.R.string.news_trade_your_players_body);
            n.type = 1;
            n.matchday = 2;
            n.season = game.currentSeason;
            game.getSaveNewsList().add(n);
        } else if (game.currentMatchday == 3) {
            News n = new News(game.context);
            n.title = game.context.getString(com.welrimex.bm17.R.string.news_sign_free_agents_title);
            n.body = game.context.getString(com.welrimex.bm17.R.string.news_sign_free_agents_body);
            n.type = 1;
            n.matchday = 3;
            n.season = game.currentSeason;
            game.getSaveNewsList().add(n);
            n = new News(game.context);
            n.title = game.context.getString(com.welrimex.bm17.R.string.news_look_statistics_title);
            n.body = game.context.getString(com.welrimex.bm17.R.string.news_look_statistics_body);
            n.type = 1;
            n.matchday = 3;
            n.season = game.currentSeason;
            game.getSaveNewsList().add(n);
        } else if (game.currentMatchday == 4) {
            News n = new News(game.context);
            n.title = game.context.getString(com.welrimex.bm17.R.string.news_per_title);
            n.body = game.context.getString(com.welrimex.bm17.R.string.news_per_body);
            n.type = 1;
            n.matchday = 4;
            n.season = game.currentSeason;
            game.getSaveNewsList().add(n);
        }
    }

    /**
     * Sorts both lists in place, so the caller's lists keep the new order, then writes a count
     * line and one line per player, picked first and dropped after. The first value for each pick
     * is draft minus currentSeason times 100: a draft of 305 in season 3 prints 5.
     */
    public static String draftPlayersNews(Game game, List<Player> pickedDraftPlayers, List<DraftPlayer> dropDraftPlayers) {
        Collections.sort(pickedDraftPlayers, new PlayerComparator(17, -1));
        Collections.sort(dropDraftPlayers, new DraftPlayerComparator(1, -1));
        String res = "";
        res += String.format(game.context.getString(R.string.news_draft_players_num), pickedDraftPlayers.size()) + "\n";
        for (Player playerPicked : pickedDraftPlayers) {
            Team team = playerPicked.getTeam();
            res += String.format(game.context.getString(R.string.news_draft_players_info), (playerPicked.draft - game.currentSeason * 100), playerPicked.name, (team == null ? null : team.name), playerPicked.getShortPositions(), playerPicked.age, playerPicked.getAverageSkillAll());
            res += "\n";
        }
        res += String.format(game.context.getString(R.string.news_drop_players_num), dropDraftPlayers.size()) + "\n";
        for (DraftPlayer playerdeleted : dropDraftPlayers) {
            res += String.format(game.context.getString(R.string.news_drop_players_info), playerdeleted.name, playerdeleted.getShortPositions(), playerdeleted.age, playerdeleted.getAverageSkillAll());
            res += "\n";
        }
        return res;
    }
}
