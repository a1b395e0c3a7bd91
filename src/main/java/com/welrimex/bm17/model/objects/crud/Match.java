/*
 * Holds one game's per-quarter scores for the local and visitor sides and derives the totals,
 * winner and loser from them. getTeamLocal and getTeamVisitor resolve their teams lazily, swapping
 * an unloaded team for a loaded instance. The winner and loser player lists are built once from
 * those teams' starters and substitutes and then cached. The stat leader lookups, getMvp and
 * wonCount all read these cached lists together with each player's MatchResult. The scores must
 * therefore be final before any of them is first called, because the lists are never rebuilt.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;

public class Match extends BlankDaoObject {

    /**
     * Compared against fixed thresholds in show() to decide whether a series game that has not
     * been played is still listed.
     */
    public Integer matchday;
    /**
     * Points scored by the local side in each quarter, plus overtime; getFinalResultLocal unboxes
     * and sums all five, so none may be null when it is called.
     */
    public Integer localQuarterFirst;
    public Integer localQuarterSecond;
    public Integer localQuarterThird;
    public Integer localQuarterFourth;
    public Integer localExtension;

    /**
     * Visitor counterparts of the local quarter fields, summed by getFinalResultVisitor.
     */
    public Integer visitorQuarterFirst;
    public Integer visitorQuarterSecond;
    public Integer visitorQuarterThird;
    public Integer visitorQuarterFourth;
    public Integer visitorExtension;

    /**
     * May hold an unloaded stub until getTeamLocal replaces it; the id getters read this field
     * directly, so they work without loading.
     */
    private Team teamLocal;
    private Team teamVisitor;

    @BlankTransient
    public Integer localLineupBonoAttack;
    @BlankTransient
    public Integer localLineupBonoDefense;
    @BlankTransient
    public Integer visitorLineupBonoAttack;
    @BlankTransient
    public Integer visitorLineupBonoDefense;

    @BlankTransient
    public List<Player> teamWinnerPlayers;
    @BlankTransient
    public List<Player> teamLoserPlayers;

    public String name;
    /**
     * Chooses where teams are resolved from: 1 to 4 use the game's team list, others query
     * non-league teams. It also sets which games show() may hide (2 to 4) and whether wonCount
     * persists (4).
     */
    public Integer type;
    public Boolean played;

    public Match(Context context) {
        super(context);
    }


    public Integer getFinalResultLocal() {
        return localQuarterFirst + localQuarterSecond + localQuarterThird + localQuarterFourth + localExtension;
    }

    public Integer getFinalResultVisitor() {
        return visitorQuarterFirst + visitorQuarterSecond + visitorQuarterThird + visitorQuarterFourth + visitorExtension;
    }

    /**
     * True when either side, after lazy resolution, is flagged as the user's team; a missing side
     * counts as not the user's.
     */
    public Boolean getIsMathOfUserTeam() {
        return ((this.getTeamLocal() != null && this.getTeamLocal().isUserTeam) || (this.getTeamVisitor() != null && this.getTeamVisitor().isUserTeam));
    }


    /**
     * Scans winner players, then loser players, and keeps the first with a strictly higher
     * passesOk. Because the comparison is strict and starts at 0, a player with 0 is never picked,
     * and on a tie the earlier player wins, winner side first. Each new leader gets auxNewsTeam
     * set, so a player overtaken later keeps that assignment. If nobody exceeds 0, a fresh Player
     * with passesOk 0 is returned instead of null.
     */
    public Player getMaxAst() {
        Integer valueMax = 0;
        Player playerMax = null;
        for (Player player : this.getTeamWinnerPlayers()) {
            if (valueMax < player.getMatchResult().passesOk) {
                valueMax = player.getMatchResult().passesOk;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamWinner();
            }
        }
        for (Player player : this.getTeamLoserPlayers()) {
            if (valueMax < player.getMatchResult().passesOk) {
                valueMax = player.getMatchResult().passesOk;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamLoser();
            }
        }
        if (playerMax == null) {
            playerMax = new Player(this.context);
            playerMax.getMatchResult().passesOk = 0;
        }
        return playerMax;
    }

    /**
     * Same selection as getMaxAst, applied to blocks, including the zero-valued placeholder.
     */
    public Player getMaxBlk() {
        Integer valueMax = 0;
        Player playerMax = null;
        for (Player player : this.getTeamWinnerPlayers()) {
            if (valueMax < player.getMatchResult().blocks) {
                valueMax = player.getMatchResult().blocks;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamWinner();
            }
        }
        for (Player player : this.getTeamLoserPlayers()) {
            if (valueMax < player.getMatchResult().blocks) {
                valueMax = player.getMatchResult().blocks;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamLoser();
            }
        }
        if (playerMax == null) {
            playerMax = new Player(this.context);
            playerMax.getMatchResult().blocks = 0;
        }
        return playerMax;
    }

    /**
     * Same selection as getMaxAst, applied to getPoints; the placeholder returned when nobody
     * scored has no stat preset.
     */
    public Player getMaxPts() {
        Integer valueMax = 0;
        Player playerMax = null;
        for (Player player : this.getTeamWinnerPlayers()) {
            if (valueMax < player.getMatchResult().getPoints()) {
                valueMax = player.getMatchResult().getPoints();
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamWinner();
            }
        }
        for (Player player : this.getTeamLoserPlayers()) {
            if (valueMax < player.getMatchResult().getPoints()) {
                valueMax = player.getMatchResult().getPoints();
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamLoser();
            }
        }
        return playerMax != null ? playerMax : new Player(this.context);
    }

    /**
     * Same selection as getMaxAst, applied to rebounds.
     */
    public Player getMaxReb() {
        Integer valueMax = 0;
        Player playerMax = null;
        for (Player player : this.getTeamWinnerPlayers()) {
            if (valueMax < player.getMatchResult().rebounds) {
                valueMax = player.getMatchResult().rebounds;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamWinner();
            }
        }
        for (Player player : this.getTeamLoserPlayers()) {
            if (valueMax < player.getMatchResult().rebounds) {
                valueMax = player.getMatchResult().rebounds;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamLoser();
            }
        }
        if (playerMax == null) {
            playerMax = new Player(this.context);
            playerMax.getMatchResult().rebounds = 0;
        }
        return playerMax;
    }

    /**
     * Same selection as getMaxAst, applied to steals.
     */
    public Player getMaxStl() {
        Integer valueMax = 0;
        Player playerMax = null;
        for (Player player : this.getTeamWinnerPlayers()) {
            if (valueMax < player.getMatchResult().steals) {
                valueMax = player.getMatchResult().steals;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamWinner();
            }
        }
        for (Player player : this.getTeamLoserPlayers()) {
            if (valueMax < player.getMatchResult().steals) {
                valueMax = player.getMatchResult().steals;
                playerMax = player;
                playerMax.auxNewsTeam = this.getTeamLoser();
            }
        }
        if (playerMax == null) {
            playerMax = new Player(this.context);
            playerMax.getMatchResult().steals = 0;
        }
        return playerMax;
    }

    /**
     * Considers only winner players with at least 20 minutes, ranked by getPer with the same
     * strict rule, so a PER of 0 or below never qualifies. Example: 19 minutes with PER 30 is
     * skipped, while 20 minutes with PER 12.5 can be chosen.
     */
    public Player getMvp() {
        Double valueMax = 0d;
        Player playerMax = null;
        for (Player player : this.getTeamWinnerPlayers()) {
            if (player.getMatchResult().minutesPlayed >= 20) {
                if (valueMax < player.getMatchResult().getPer()) {
                    valueMax = player.getMatchResult().getPer();
                    playerMax = player;
                    playerMax.auxNewsTeam = this.getTeamWinner();
                }
            }
        }
        return playerMax != null ? playerMax : new Player(this.context);
    }

    /**
     * If the held team is not loaded, it is replaced by the equal team from the game's team list
     * for types 1 to 4, or from a query of non-league teams otherwise. If no equal team is found,
     * the stub is kept and the lookup repeats on the next call; a null team is returned as is.
     */
    public Team getTeamLocal() {
        if (this.teamLocal != null && this.teamLocal.isNotLoaded()) {
            if (this.type == 1 || (this.type >= 2 && this.type <= 4)) {
                for (Team team : this.getGame().getAllTeamList()) {
                    if (team.equals(this.teamLocal)) {
                        this.teamLocal = team;
                        break;
                    }
                }
            } else {
                // Passed to BlankDao.getSome as the query template.
                Team team = new Team(this.context);
                team.isLeagueTeam = false;
                List<Team> teamList = (List<Team>) BlankDao.getSome(team);
                for (Team team1 : teamList) {
                    if (team1.equals(this.teamLocal)) {
                        this.teamLocal = team1;
                        break;
                    }
                }
            }

        }
        return this.teamLocal;
    }

    public Integer getTeamLocalId() {
        return this.teamLocal != null ? this.teamLocal.id : null;
    }

    /**
     * On a tie the local team is returned as loser while getTeamWinner returns null; for example,
     * 80 to 80 makes the local team the loser.
     */
    public Team getTeamLoser() {
        return this.getFinalResultLocal() > this.getFinalResultVisitor() ? this.getTeamVisitor() : this.getTeamLocal();
    }

    /**
     * Built once from the losing team's starters followed by its substitutes, then cached.
     */
    public List<Player> getTeamLoserPlayers() {
        if (this.teamLoserPlayers == null) {
            this.teamLoserPlayers = this.getTeamLoser().getStarters();
            this.teamLoserPlayers.addAll(this.getTeamLoser().getSubstitutes());
        }
        return this.teamLoserPlayers;
    }

    /**
     * Mirror of getTeamLocal for the visitor side.
     */
    public Team getTeamVisitor() {
        if (this.teamVisitor != null && this.teamVisitor.isNotLoaded()) {
            if (this.type == 1 || (this.type >= 2 && this.type <= 4)) {
                for (Team team : this.getGame().getAllTeamList()) {
                    if (team.equals(this.teamVisitor)) {
                        this.teamVisitor = team;
                        break;
                    }
                }
            } else {
                Team team = new Team(this.context);
                team.isLeagueTeam = false;
                List<Team> teamList = (List<Team>) BlankDao.getSome(team);
                for (Team team1 : teamList) {
                    if (team1.equals(this.teamVisitor)) {
                        this.teamVisitor = team1;
                        break;
                    }
                }
            }
        }
        return this.teamVisitor;
    }

    public Integer getTeamVisitorId() {
        return this.teamVisitor != null ? this.teamVisitor.id : null;
    }

    /**
     * Returns null on equal totals; 95 to 88 gives local, 88 to 95 gives visitor.
     */
    public Team getTeamWinner() {
        return this.getFinalResultLocal() > this.getFinalResultVisitor() ? this.getTeamLocal() : (this.getFinalResultLocal() < this.getFinalResultVisitor() ? this.getTeamVisitor() : null);
    }

    /**
     * Built once from the winning team's starters followed by its substitutes, then cached; it
     * needs unequal totals so that getTeamWinner returns a team.
     */
    public List<Player> getTeamWinnerPlayers() {
        if (this.teamWinnerPlayers == null) {
            this.teamWinnerPlayers = this.getTeamWinner().getStarters();
            this.teamWinnerPlayers.addAll(this.getTeamWinner().getSubstitutes());
        }
        return this.teamWinnerPlayers;
    }


    public void setTeamLocal(Team teamLocal) {
        this.teamLocal = teamLocal;
    }

    public void setTeamVisitor(Team teamVisitor) {
        this.teamVisitor = teamVisitor;
    }


    /**
     * Only type 2 to 4 games with both totals 0 and both teams present can be hidden. Each check
     * hides the game when matchday is below its threshold and either team's league reports the
     * matching stage. Example: at matchday 190 with a league in the conference final stage, 190 is
     * not below 182 but is below 197, so false is returned. All other games return true.
     */
    public Boolean show() {
        if (this.type >= 2 && this.type <= 4 && this.getFinalResultLocal() == 0 && this.getFinalResultVisitor() == 0 && this.getTeamLocal() != null && this.getTeamVisitor() != null) {

            if (this.matchday < 182 && (this.getTeamLocal().getLeague().getIsInSeriesSemis() || this.getTeamVisitor().getLeague().getIsInSeriesSemis())) {
                return false;
            }
            if (this.matchday < 197 && (this.getTeamLocal().getLeague().getIsInSeriesConferenceFinal() || this.getTeamVisitor().getLeague().getIsInSeriesConferenceFinal())) {
                return false;
            }
            if (this.matchday < 212 && (this.getTeamLocal().getLeague().getIsInSeriesWorldFinal() || this.getTeamVisitor().getLeague().getIsInSeriesWorldFinal())) {
                return false;
            }
            if (this.matchday < 229 && (this.getTeamLocal().getLeague().getIsChampion() || this.getTeamVisitor().getLeague().getIsChampion())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets won to 1 on every winner player's result and to 0 on every loser player's result in
     * memory, which feeds the win bonus in getPer. The collected results are saved only when type
     * is 4.
     */
    public void wonCount() {
        List<MatchResult> matchResultList = new ArrayList<>();
        for (Player player : this.getTeamWinnerPlayers()) {
            MatchResult matchResult = player.getMatchResult();
            matchResult.won = 1;
            matchResultList.add(matchResult);
        }
        for (Player player : this.getTeamLoserPlayers()) {
            MatchResult matchResult = player.getMatchResult();
            matchResult.won = 0;
            matchResultList.add(matchResult);
        }
        if (this.type == 4) {
            BlankDao.saveOrUpdateAll(matchResultList);
        }
    }
}
