/*
 * Game is the persisted root of a save. It caches the league teams, their leagues and the free
 * players and coaches, each loaded on first access. It also collects news, matches and match
 * results queued for saving. saveAll writes the game and all of these lists, then clears the
 * caches through resetLists, so the next getter call queries storage again. getUserTeam,
 * checkUserTeamLineup and removeUserTeam all walk the cached team list. The draft player list is
 * queried fresh on each call and is not part of the reset.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;

public class Game extends BlankDaoObject {

    public String name;
    public Integer gameLanguage;
    public Integer leagueType;
    public Integer teamsVer;
    public Integer salaryCupLev;
    public Integer specialRookies;
    public String gameMode;
    public Integer currentSeason;
    public Integer beginSeason;
    public Integer currentMatchday;
    public Integer gmTeamPrestige;
    public Integer gmPrestige;
    public Integer gmExpPoints;
    public Integer gmLineupsAuto;
    public String database;
    public Boolean mustSelectTeam;
    @BlankTransient
    private List<Team> allTeamList;
    @BlankTransient
    private List<League> allLeagueList;
    @BlankTransient
    private List<Player> allPlayersWithoutTeam;
    @BlankTransient
    private List<Coach> allCoachesWithoutTeam;
    @BlankTransient
    private List<News> saveNewsList;
    @BlankTransient
    private List<Match> saveMatchList;
    @BlankTransient
    private List<MatchResult> saveMatchResultLocalList;
    @BlankTransient
    private List<MatchResult> saveMatchResultVisitorList;
    @BlankTransient
    private List<DraftPlayer> allDraftPlayers;

    public Game(Context context) {
        super(context);
    }

    /**
     * Returns true unless the user team sets its lineup by hand and plays on the current matchday,
     * in which case the result is ManagerLineup.isCorrect. A user team must exist, or
     * team.autoLineup throws. isCorrect runs even when its result is not used.
     */
    public Boolean checkUserTeamLineup() {

        Boolean val = true;
        Team team = getUserTeam();

        if (!team.autoLineup) {

            Boolean correct = ManagerLineup.isCorrect(team);

            if (isUserTeamMatchDay()) {
                val = correct;
            }
        }

        return val;
    }

    public List<Coach> getAllCoachesWithoutTeam() {

        if (allCoachesWithoutTeam == null) {
            allCoachesWithoutTeam = BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(context));
        }

        return allCoachesWithoutTeam;
    }

    /**
     * Not cached: each call queries again with a prototype whose yearsLeague is 0 and overwrites
     * the field. resetLists leaves it alone.
     */
    public List<DraftPlayer> getAllDraftPlayers() {

        DraftPlayer player = new DraftPlayer(this.context);
        player.yearsLeague = 0;

        allDraftPlayers = BlankDao.getSome(player);

        return allDraftPlayers;
    }

    /**
     * Builds one entry per cached team, in team order, by calling team.getLeague; it is rebuilt
     * only after resetLists.
     */
    public List<League> getAllLeagueList() {

        if (allLeagueList == null) {

            allLeagueList = new ArrayList<>();

            for (Team team : getAllTeamList()) {

                allLeagueList.add(team.getLeague());
            }
        }

        return allLeagueList;
    }

    public List<Player> getAllPlayersWithoutTeam() {

        if (allPlayersWithoutTeam == null) {
            allPlayersWithoutTeam = BlankDaoExtra.getAllPlayersWithoutTeam(new Player(context));
        }

        return allPlayersWithoutTeam;
    }

    /**
     * Queried through a prototype Team with isLeagueTeam set to true; the result is kept until
     * resetLists.
     */
    public List<Team> getAllTeamList() {

        if (allTeamList == null) {

            Team t = new Team(context);
            t.isLeagueTeam = true;

            allTeamList = BlankDao.getSome(t);
        }

        return allTeamList;
    }

    public List<Match> getSaveMatchList() {

        if (saveMatchList == null) {
            saveMatchList = new ArrayList<>();
        }

        return saveMatchList;
    }

    public List<MatchResult> getSaveMatchResultLocalList() {

        if (saveMatchResultLocalList == null) {
            saveMatchResultLocalList = new ArrayList<>();
        }

        return saveMatchResultLocalList;
    }

    public List<MatchResult> getSaveMatchResultVisitorList() {

        if (saveMatchResultVisitorList == null) {
            saveMatchResultVisitorList = new ArrayList<>();
        }

        return saveMatchResultVisitorList;
    }

    public List<News> getSaveNewsList() {

        if (saveNewsList == null) {
            saveNewsList = new ArrayList<>();
        }

        return saveNewsList;
    }

    /**
     * Returns the first cached team flagged isUserTeam, or null when none is flagged.
     */
    public Team getUserTeam() {

        for (Team team : getAllTeamList()) {

            if (team.isUserTeam) {
                return team;
            }
        }

        return null;
    }

    /**
     * Queries the matches of currentMatchday and stops at the first one where the user team plays.
     */
    public Boolean isUserTeamMatchDay() {

        boolean val = false;

        Match match = new Match(context);
        match.matchday = currentMatchday;

        for (Match matchItem : BlankDao.getSome(match)) {

            if (matchItem.getIsMathOfUserTeam()) {

                val = true;

                break;
            }
        }

        return val;
    }

    /**
     * Clears only the first flagged team and saves it at once, instead of waiting for saveAll.
     */
    public void removeUserTeam() {

        for (Team team : getAllTeamList()) {

            if (team.isUserTeam) {

                team.autoLineup = true;
                team.isUserTeam = false;

                BlankDao.saveOrUpdate(team);

                break;
            }
        }
    }

    /**
     * allDraftPlayers is left as is; it is overwritten on each getAllDraftPlayers call anyway.
     */
    public void resetLists() {

        allTeamList = null;
        allLeagueList = null;

        allCoachesWithoutTeam = null;
        allPlayersWithoutTeam = null;
        saveNewsList = null;
        saveMatchList = null;
        saveMatchResultLocalList = null;
        saveMatchResultVisitorList = null;
    }

    /**
     * Gathers the players of every cached team before saving; getAllTeamList runs first, so the
     * team list is loaded even if it was not cached. The user team's autoLineup is set to false
     * before being written. The game itself is saved first, then each list. The closing resetLists
     * drops every cache, so objects read from earlier getters are no longer the ones the getters
     * return.
     */
    public void saveAll() {

        List<Player> players = new ArrayList<>();

        for (Team team : getAllTeamList()) {

            if (team.isUserTeam) {
                team.autoLineup = false;
            }

            players.addAll(team.getPlayers());
        }

        BlankDao.saveOrUpdate(this);

        BlankDao.saveOrUpdateAllClever(allTeamList);
        BlankDao.saveOrUpdateAllClever(allLeagueList);
        BlankDao.saveOrUpdateAllClever(allPlayersWithoutTeam);
        BlankDao.saveOrUpdateAll(saveNewsList);
        BlankDao.saveOrUpdateAll(saveMatchList);
        BlankDao.saveOrUpdateAllClever(players);
        BlankDao.saveOrUpdateAllClever(allCoachesWithoutTeam);
        BlankDao.saveOrUpdateAll(saveMatchResultLocalList);
        BlankDao.saveOrUpdateAll(saveMatchResultVisitorList);

        resetLists();
    }
}
