/*
 * Keeps a per-player career record of award counts, playoff results, season totals and a snapshot
 * of skill ratings, and persists it through BlankDao. A record is built by createPlayerHistory,
 * which zeroes every counter via prepare and links it to the player with setHistory; the static
 * add methods then fetch it through player.getHistory(), bump one counter and save it. Batch paths
 * (createListHistory, awardRings, saveListHistory) build a list and store it with one
 * saveOrUpdateAll call. figureHOF reads the counters back into a weighted score, and
 * awardRingsAndFmvp picks a finals MVP from stored statistics.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.model.comparators.StatisticsComparator;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Team, draft team and player references may hold unloaded placeholders, so the getters below load
 * them by id on first access.
 */
public class PlayerHistory extends BlankDaoObject {
    public String name;
    private Team team, teamDraft;
    private Player player;

    public Integer rings;

    /**
     * These counters are Integer objects, so every one must be set before an add method unboxes it
     * for "+ 1"; prepare sets all of them to zero.
     */
    public Integer mvps, matchesMvp, playoffsGamesWon, mvpsE, mvpsW, matches, minutes, totalScores, totalBlocks, totalAssist,
            totalSteals,
            totalRebounds,
            total3ptAll,
            totalFreeAll,
            totalFreeOk,
            total3ptOk,
            topScores,
            topBlocks,
            topAssist,
            topSteals,
            topRebounds,
            topFreeAll,
            topFreeOk,
            top3ptAll,
            top3ptOk,
            sixmans,
            starter;

    public Integer allStars,
            allStars3pts,
            allStarsSkills,
            dpoy,
            allTeam1,
            allTeam2,
            allTeam3,
            defTeam1,
            defTeam2,
            defTeam3,
            bestScorers,
            bestBlockers,
            bestStealers,
            bestPassers,
            bestRebounders,
            best3ptsers,
            bestRookie,
            bestRookieTeam,
            mips,
            fmvps,
            finalsGames,
            roundOne,
            roundTwo,
            roundFinals,
            roundHalfs,
            double2,
            double3,
            double4,
            double5,
            allStarsDunks,
            allStarsMvps;

    public Integer season;

    public Double topPer,
            finalsPer;

    /**
     * Snapshot of the player's skill and tendency values, filled at creation and refreshed by
     * updateZSkills.
     */
    public Integer ZskillBlock,
            ZskillPass,
            ZskillPhysique,
            ZskillRebound,
            ZskillShotExterior,
            ZskillShotFree,
            ZskillShotInterior,
            ZskillSteal,
            ZtendencyEx,
            ZtendencyFr,
            ZtendencyIn;

    public static void addAllStars(Player player) {
        PlayerHistory history = player.getHistory();
        history.allStars = history.allStars + 1;
        BlankDao.saveOrUpdate(history);
    }

    /**
     * First, second and third team selections raise potential by 10, 10 and 9. Any other team
     * value changes no counter and grants nothing, but the history is still saved.
     */
    public static void addAllTeams(Player player, int team) {
        PlayerHistory history = player.getHistory();

        if (team == 1) {
            history.allTeam1 = history.allTeam1 + 1;
            player.rewardPotential(10);
        } else if (team == 2) {
            history.allTeam2 = history.allTeam2 + 1;
            player.rewardPotential(10);
        } else if (team == 3) {
            history.allTeam3 = history.allTeam3 + 1;
            player.rewardPotential(9);
        }
        BlankDao.saveOrUpdate(history);
    }

    public static void addAmvps(Player player) {
        PlayerHistory playerHistory = player.getHistory();
        playerHistory.allStarsMvps = playerHistory.allStarsMvps + 1;

        BlankDao.saveOrUpdate(playerHistory);

    }

    public static void addBest3ptsers(Player player) {
        PlayerHistory history = player.getHistory();
        history.best3ptsers = history.best3ptsers + 1;
        BlankDao.saveOrUpdate(history);
    }

    public static void addBestBlockers(Player player) {
        PlayerHistory history = player.getHistory();
        history.bestBlockers = history.bestBlockers + 1;
        BlankDao.saveOrUpdate(history);
    }

    public static void addBestPassers(Player player) {
        PlayerHistory history = player.getHistory();
        history.bestPassers = history.bestPassers + 1;
        BlankDao.saveOrUpdate(history);
    }

    public static void addBestRebounders(Player player) {
        PlayerHistory history = player.getHistory();
        history.bestRebounders = history.bestRebounders + 1;
        BlankDao.saveOrUpdate(history);
    }

    public static void addBestRookie(Player player) {
        PlayerHistory history = player.getHistory();
        history.bestRookie = history.bestRookie + 1;
        player.rewardPotential(9);
        BlankDao.saveOrUpdate(history);
    }

    public static void addBestScorers(Player player) {
        PlayerHistory history = player.getHistory();
        history.bestScorers = history.bestScorers + 1;
        BlankDao.saveOrUpdate(history);
    }

    public static void addBestStealers(Player player) {
        PlayerHistory history = player.getHistory();
        history.bestStealers = history.bestStealers + 1;
        BlankDao.saveOrUpdate(history);
    }

    /**
     * Values 1, 2 and 3 each raise exactly one counter because they are mutually exclusive, even
     * though the first check is a separate if. Unlike addAllTeams, no potential reward is given.
     */
    public static void addDefTeams(Player player, int team) {
        PlayerHistory history = player.getHistory();
        if (team == 1) {
            history.defTeam1 = history.defTeam1 + 1;
        }
        if (team == 2) {
            history.defTeam2 = history.defTeam2 + 1;
        } else if (team == 3) {
            history.defTeam3 = history.defTeam3 + 1;
        }
        BlankDao.saveOrUpdate(history);
    }

    public static void addDpoy(Player player) {
        PlayerHistory history = player.getHistory();
        history.dpoy = history.dpoy + 1;
        BlankDao.saveOrUpdate(history);
    }

    /**
     * A non-zero saveWins overwrites playoffsGamesWon with 1 rather than adding to it; fmvps
     * always goes up by one.
     */
    public static void addFmvps(Player player, int saveWins) {

        PlayerHistory playerHistory = player.getHistory();

        if (saveWins != 0) playerHistory.playoffsGamesWon = 1;
        playerHistory.fmvps = playerHistory.fmvps + 1;
        BlankDao.saveOrUpdate(playerHistory);
    }

    public static void addMvps(Player player) {
        PlayerHistory playerHistory = player.getHistory();
        playerHistory.mvps = playerHistory.mvps + 1;
        BlankDao.saveOrUpdate(playerHistory);
    }

    public static void addPlayoffsGamesWon(Player player) {
        PlayerHistory history = player.getHistory();
        history.playoffsGamesWon = history.playoffsGamesWon + 1;
        BlankDao.saveOrUpdate(history);
    }

    /**
     * Only a first-place rank counts. Type codes 1, 6 to 11 and 32 each map to one award counter;
     * any other type or rank leaves the history unchanged and unsaved.
     */
    public static void addRecord(Player player, int type, int rank) {

        if (rank == 1) {
            if (type == 1) {
                addBestRookie(player);
            } else if (type == 6) {
                addBest3ptsers(player);
            } else if (type == 7) {
                addBestScorers(player);
            } else if (type == 8) {
                addBestRebounders(player);
            } else if (type == 9) {
                addBestPassers(player);
            } else if (type == 10) {
                addBestBlockers(player);
            } else if (type == 11) {
                addBestStealers(player);
            } else if (type == 32) {
                addDpoy(player);
            }
        }
    }

    /**
     * The history is changed but not saved here; awardRings saves all of a team's histories
     * together afterwards.
     */
    public static void addRings(Player player) {
        PlayerHistory history = player.getHistory();
        history.rings = history.rings + 1;
    }

    public static void addSixmans(Player player) {
        PlayerHistory history = player.getHistory();
        history.sixmans = history.sixmans + 1;
        BlankDao.saveOrUpdate(history);
    }

    /**
     * Each player's ring count goes up in memory, and the histories are then written in one batch
     * so the team needs a single save call.
     */
    public static void awardRings(Team team) {
        List<PlayerHistory> histories = new ArrayList<>();

        for (Player player : team.getPlayers()) {
            PlayerHistory.addRings(player);
            histories.add(player.getHistory());
        }
        BlankDao.saveOrUpdateAll(histories);
    }

    /**
     * Builds a list of candidates from the winning roster, orders them with StatisticsComparator
     * and gives the finals MVP to the first one that reaches the current win threshold. It returns
     * that player, or null when no player qualifies for the list.
     */
    public static Player awardRingsAndFmvp(Game game, Team teamWinner) {
        Team winner = teamWinner;

        List<Player> players = winner.getPlayers();
        List<Statistics> allStatistics = new ArrayList<>();
        List<Statistics> listStatistics;
        for (Player player : players) {
            // A query template: only the player and type are set, and BlankDaoExtra returns the
            // stored statistics that match it.
            Statistics statistics = new Statistics(game.context);
            statistics.setPlayer(player);
            statistics.type = 4;
            listStatistics = BlankDaoExtra.getAllStatistics(statistics);

            // only the first statistics entry of each player counts
            for (Statistics statistic : listStatistics) {

                // Average minutes per match, using integer division; for example 170 minutes over
                // 5 matches gives 34, so the player qualifies, while 145 over 5 gives 29 and the
                // player is left out.
                int minutesPlayed = statistic.minutesPlayed / statistic.matches;

                if (minutesPlayed >= 30)
                    allStatistics.add(statistic);

                break;
            }
        }

        // Sorting before the scan means that when several candidates meet the threshold, the one
        // that comes first in comparator order takes the award.
        Collections.sort(allStatistics, new StatisticsComparator(1, -1));

        Player bestFinalsPlayer = null;
        // The threshold starts at 3 wins; each full pass with no match lowers it by one. For
        // example, if the best candidate has 2 wins, the first pass finds nobody at 3 and the
        // second pass picks that candidate.
        int minWon = 3;
        // lower the required wins until some candidate qualifies
        won:
        while (!allStatistics.isEmpty()) {
            for (Statistics statistics : allStatistics) {

                if (statistics.won >= minWon) {
                    // A dbPer above 35 makes addFmvps also set playoffsGamesWon to 1 for the
                    // chosen player.
                    boolean saveWins = statistics.dbPer > 35;

                    bestFinalsPlayer = statistics.getPlayer();

                    addFmvps(bestFinalsPlayer, saveWins ? 1 : 0);
                    // The labelled break leaves both the for loop and the outer while, so only one
                    // player receives the award.
                    break won;
                }
            }
            minWon--;
        }
        return bestFinalsPlayer;
    }

    /** Métodos de criação e iteração das instâncias */
    public static void createListHistory(List list) {
        // Every element is cast to Player, so the list must contain only players. Each history is
        // created and linked without a save, then all of them are saved in one call.
        List<PlayerHistory> histories = new ArrayList<>();

        for (Object o : list) {
            Player p = (Player) o;

            PlayerHistory history = PlayerHistory.createPlayerHistory(p);

            histories.add(history);
        }

        BlankDao.saveOrUpdateAll(histories);
    }

    /**
     * The history is linked to the player but not saved; callers save it, as createListHistory
     * does. Both team and draft team start as the player's current team.
     */
    public static PlayerHistory createPlayerHistory(Player player) {
        PlayerHistory history = new PlayerHistory(player.context);
        history.setPlayer(player);
        history.name = player.name;

        history.teamDraft = history.team = player.getTeam();

        // Must run before any add method touches this record, because it turns the null Integer
        // and Double fields into zeros.
        PlayerHistory.prepare(history);

        history.ZskillPass = player.skillPass;
        history.ZskillShotInterior = player.skillShotInterior;
        history.ZskillShotExterior = player.skillShotExterior;
        history.ZskillShotFree = player.skillShotFree;
        history.ZskillPhysique = player.skillPhysique;
        history.ZskillBlock = player.skillBlock;
        history.ZskillRebound = player.skillRebound;
        history.ZskillSteal = player.skillSteal;
        history.ZtendencyIn = player.tendencyIn;
        history.ZtendencyEx = player.tendencyEx;
        history.ZtendencyFr = player.tendencyFr;

        player.setHistory(history);
        return history;
    }

    public static void deletePlayerHistory(Player player) {
        BlankDao.delete(player.getHistory());
    }

    public static int figureHOF(Player player) {
        // Calcula do histórico do jogador Normal, se ele está apto ou não para
        // HOF Peso 1 é o menor, Peso 12 é o maior
        int totalPlayer = 0;
        // A player with no history scores 0.
        PlayerHistory history = player.getHistory();
        if (history != null) {

            // Seasons Points
            totalPlayer += history.mvps * 12;// 1
            // Each counter is multiplied by its weight; for example 2 MVPs and 1 first-team
            // selection add 2*12 + 1*8 = 32. Counters not listed here add nothing.
            totalPlayer += history.fmvps * 7;// 2
            totalPlayer += history.allTeam1 * 8;// 3
            totalPlayer += history.allTeam2 * 6;// 4
            totalPlayer += history.allTeam3 * 5;// 5
            totalPlayer += history.bestScorers * 6;// 6
            totalPlayer += history.bestRebounders * 2;// 7
            totalPlayer += history.bestPassers * 2;// 8
            totalPlayer += history.bestBlockers * 1;// 9
            totalPlayer += history.bestStealers * 1;// 10
            totalPlayer += history.allStars * 2;// 11
            totalPlayer += history.best3ptsers * 1;// 12
            totalPlayer += history.dpoy * 5;// 13
            totalPlayer += history.defTeam1 * 3;// 14
            totalPlayer += history.defTeam2 * 2;// 15
            totalPlayer += history.sixmans * 2;// 16
            totalPlayer += history.allStarsMvps * 1;// 17

            // Playoffs Points
            int ringsPoints = history.rings * 5;

            // Rings are worth 5 points each, but only when the score from the other counters is
            // above 30. Otherwise the integer division scales them to 2 points each: 3 rings give
            // 15, then 15 / 5 * 2 = 6.
            if (totalPlayer <= 30) ringsPoints = ringsPoints / 5 * 2;

            totalPlayer += ringsPoints;// 18
        }
        return totalPlayer;
    }

    public static void playoffsWonCount(Team team) {
        // Starters and then substitutes each get one more playoff game won. Each increment saves
        // on its own, so this path makes one save per player.
        for (Player player : team.getStarters()) {
            PlayerHistory.addPlayoffsGamesWon(player);
        }

        for (Player player : team.getSubstitutes()) {
            PlayerHistory.addPlayoffsGamesWon(player);
        }
    }

    /** Métodos de reset, para zerar as colunas específicas */
    public static void resetPlayoffsGamesWon(Player player) {
        PlayerHistory history = player.getHistory();
        history.playoffsGamesWon = 0;
        BlankDao.saveOrUpdate(history);
    }

    /** Métodos de salvar em lista, para entrar em Modo otimizado */
    public static void saveListHistory(List list) {
        // Collects the histories the players already hold and writes them in one call. Nothing is
        // changed here, and each element must be a Player.
        List<PlayerHistory> histories = new ArrayList<>();

        for (Object o : list) {
            Player p = (Player) o;

            PlayerHistory h = p.getHistory();
            histories.add(h);
        }

        BlankDao.saveOrUpdateAll(histories);
    }

    /**
     * Copies the player's current skills into the record but does not save it; the returned
     * history is for the caller to persist.
     */
    public static PlayerHistory updateZSkills(Player player) {
        PlayerHistory history = player.getHistory();

        history.ZskillBlock = player.skillBlock;
        history.ZskillPass = player.skillPass;
        history.ZskillPhysique = player.skillPhysique;
        history.ZskillRebound = player.skillRebound;
        history.ZskillShotExterior = player.skillShotExterior;
        history.ZskillShotFree = player.skillShotFree;
        history.ZskillShotInterior = player.skillShotInterior;
        history.ZskillSteal = player.skillSteal;
        history.ZtendencyEx = player.tendencyEx;
        history.ZtendencyFr = player.tendencyFr;
        history.ZtendencyIn = player.tendencyIn;

        return history;
    }

    /**
     * Zeroes every counter and both Double fields. It does not touch name, the team links or the Z
     * snapshot fields, which createPlayerHistory sets.
     */
    private static void prepare(PlayerHistory history) {
        int zero = 0;
        double zeroDouble = 0.0D;

        history.allStars = history.allStars3pts = history.allStarsSkills = zero;
        history.dpoy = zero;
        history.allTeam1 = history.allTeam2 = history.allTeam3 = zero;
        history.defTeam1 = history.defTeam2 = history.defTeam3 = zero;
        history.bestScorers = history.bestBlockers = zero;
        history.bestStealers = history.bestPassers = history.bestRebounders = zero;
        history.best3ptsers = history.bestRookie = history.bestRookieTeam = zero;
        history.mips = history.fmvps = history.finalsGames = zero;
        history.roundOne = history.roundTwo = history.roundFinals = zero;
        history.roundHalfs = history.double2 = history.double3 = zero;
        history.double4 = history.double5 = history.allStarsDunks = zero;
        history.allStarsMvps = zero;

        history.season = zero;
        history.mvps = history.matchesMvp = history.playoffsGamesWon = zero;
        history.mvpsE = history.mvpsW = history.matches = zero;
        history.minutes = zero;
        history.totalScores = history.totalBlocks = history.totalAssist = history.totalSteals = zero;
        history.totalRebounds = history.total3ptAll = history.totalFreeAll = history.totalFreeOk = zero;
        history.total3ptOk = history.topScores = history.topBlocks = history.topAssist = zero;
        history.topSteals = history.topRebounds = zero;
        history.topFreeAll = history.topFreeOk = history.top3ptAll = history.top3ptOk = history.sixmans = zero;
        history.starter = zero;
        history.topPer = history.finalsPer = zeroDouble;

        history.rings = zero;
    }

    public Player getPlayer() {
        // Loads the player by id only when it is a placeholder that has not been loaded, so
        // repeated calls do not go back to the store.
        if (player != null && player.isNotLoaded()) BlankDao.loadById(player);

        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Team getTeam() {
        // Loads the team by id only when the reference exists and is not yet loaded; a null team
        // is returned as null.
        if (team != null && team.isNotLoaded()) BlankDao.loadById(team);

        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public Team getTeamDraft() {
        // Same lazy loading as getTeam, applied to the draft team.
        if (teamDraft != null && teamDraft.isNotLoaded()) BlankDao.loadById(teamDraft);

        return teamDraft;
    }

    public void setTeamDraft(Team teamDraft) {
        this.teamDraft = teamDraft;
    }

    public PlayerHistory(Context context) {
        super(context);
    }
}
