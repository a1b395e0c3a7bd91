package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Exhibition matches: East against West on matchday 166, the summer league of draft prospects on
 * 229 and rookies against sophomores on 230. ManagerSimulate calls one of the play methods before
 * it simulates the match, and skips its own lineup fixing for these match types. So each method
 * picks ten players per side, moves them onto the exhibition team (Player.getTeam must return it
 * while the match runs, and the simulation saves the players) and fills that team's ten lineup
 * slots. The players' own teams are remembered here and given back by restoreTeams, which the play
 * loop calls once the matchday has been played.
 */
public class ManagerAllStar {

    /**
     * Players moved onto an exhibition team, and at the same index the team each one came from
     * (null for prospects and free agents).
     */
    private static List<Player> movedPlayers = new ArrayList<>();
    private static List<Team> ownTeams = new ArrayList<>();

    /**
     * The best players of conference 1 teams play for the ASE team, those of conference 2 for ASW.
     * Each selection counts as an all-star appearance in the player's history.
     */
    public static void playEastVsWest(Game game, Match match) {
        List<Player> east = new ArrayList<>();
        List<Player> west = new ArrayList<>();
        for (Team team : game.getAllTeamList()) {
            if (team.conference == 1) {
                east.addAll(team.getPlayers());
            } else {
                west.addAll(team.getPlayers());
            }
        }
        Collections.sort(east, new PlayerComparator(PlayerComparator.ORDER_BY_SKILL_ALL, PlayerComparator.ORDER_TYPE_DESC));
        Collections.sort(west, new PlayerComparator(PlayerComparator.ORDER_BY_SKILL_ALL, PlayerComparator.ORDER_TYPE_DESC));

        List<Player> eastStars = select(east, new ArrayList<Player>());
        List<Player> westStars = select(west, new ArrayList<Player>());
        for (Player player : eastStars) {
            PlayerHistory.addAllStars(player);
        }
        for (Player player : westStars) {
            PlayerHistory.addAllStars(player);
        }

        if (Constants.TEAM_AS_EAST.equals(match.getTeamLocal().code)) {
            setLineup(match.getTeamLocal(), eastStars);
            setLineup(match.getTeamVisitor(), westStars);
        } else {
            setLineup(match.getTeamLocal(), westStars);
            setLineup(match.getTeamVisitor(), eastStars);
        }
    }

    /**
     * Rookies (yearsLeague 0, including the players just drafted) play for ASR and sophomores
     * (yearsLeague 1) for ASS. A side short of ten is completed with the least experienced of the
     * other league players.
     */
    public static void playRookiesVsSophomore(Game game, Match match) {
        List<Player> rookies = new ArrayList<>();
        List<Player> sophomores = new ArrayList<>();
        List<Player> others = new ArrayList<>();
        for (Team team : game.getAllTeamList()) {
            for (Player player : team.getPlayers()) {
                if (player.yearsLeague == 0) {
                    rookies.add(player);
                } else if (player.yearsLeague == 1) {
                    sophomores.add(player);
                } else {
                    others.add(player);
                }
            }
        }
        Collections.sort(rookies, new PlayerComparator(PlayerComparator.ORDER_BY_SKILL_ALL, PlayerComparator.ORDER_TYPE_DESC));
        Collections.sort(sophomores, new PlayerComparator(PlayerComparator.ORDER_BY_SKILL_ALL, PlayerComparator.ORDER_TYPE_DESC));
        // The sort is stable, so players with the same years stay best first.
        Collections.sort(others, new PlayerComparator(PlayerComparator.ORDER_BY_SKILL_ALL, PlayerComparator.ORDER_TYPE_DESC));
        Collections.sort(others, new Comparator<Player>() {
            @Override
            public int compare(Player player1, Player player2) {
                return player1.yearsLeague.compareTo(player2.yearsLeague);
            }
        });

        List<Player> rookieTeam = select(rookies, others);
        List<Player> sophomoreTeam = select(sophomores, others);

        if (Constants.TEAM_AS_ROOKIES.equals(match.getTeamLocal().code)) {
            setLineup(match.getTeamLocal(), rookieTeam);
            setLineup(match.getTeamVisitor(), sophomoreTeam);
        } else {
            setLineup(match.getTeamLocal(), sophomoreTeam);
            setLineup(match.getTeamVisitor(), rookieTeam);
        }
    }

    /**
     * This year's draft class (yearsLeague 0), best first, is dealt in turn to the local and the
     * visitor team (SLA and SLB). A side short of ten takes what the other side leaves of its
     * class, then the older prospects and then the free agents.
     */
    public static void playSummerLeague(Game game, Match match) {
        List<DraftPlayer> prospects = BlankDao.getAll(new DraftPlayer(game.context));
        Collections.sort(prospects, new PlayerComparator(PlayerComparator.ORDER_BY_SKILL_ALL, PlayerComparator.ORDER_TYPE_DESC));

        List<Player> poolLocal = new ArrayList<>();
        List<Player> poolVisitor = new ArrayList<>();
        List<Player> spare = new ArrayList<>();
        for (DraftPlayer prospect : prospects) {
            if (prospect.yearsLeague != 0) {
                spare.add(prospect);
            } else if (poolLocal.size() == poolVisitor.size()) {
                poolLocal.add(prospect);
            } else {
                poolVisitor.add(prospect);
            }
        }
        List<Player> freeAgents = new ArrayList<>(game.getAllPlayersWithoutTeam());
        Collections.sort(freeAgents, new PlayerComparator(PlayerComparator.ORDER_BY_SKILL_ALL, PlayerComparator.ORDER_TYPE_DESC));
        spare.addAll(freeAgents);

        // Each side may take from the other's class, and then from the spare players, only what
        // is left after its own picks.
        List<Player> others = new ArrayList<>(poolVisitor);
        others.addAll(spare);
        List<Player> teamLocal = select(poolLocal, others);
        poolVisitor.removeAll(teamLocal);
        spare.removeAll(teamLocal);
        poolLocal.addAll(spare);
        List<Player> teamVisitor = select(poolVisitor, poolLocal);

        setLineup(match.getTeamLocal(), teamLocal);
        setLineup(match.getTeamVisitor(), teamVisitor);
    }

    /**
     * Gives every player moved by a play method his own team back and saves him. Does nothing
     * when no player was moved.
     */
    public static void restoreTeams() {
        for (int i = 0; i < movedPlayers.size(); i++) {
            Player player = movedPlayers.get(i);
            player.setTeam(ownTeams.get(i));
            BlankDao.saveOrUpdate(player);
        }
        movedPlayers.clear();
        ownTeams.clear();
    }

    /**
     * Picks up to ten players, best first as the lists are ordered: for each position 1 to 5 the
     * two first healthy players of the pool whose first position it is, then the first players
     * left in the pool and then in spare, healthy ones before injured ones. The chosen players are
     * removed from both lists.
     */
    private static List<Player> select(List<Player> pool, List<Player> spare) {
        List<Player> chosen = new ArrayList<>();

        for (int round = 0; round < 2; round++) {
            for (int position = 1; position <= 5; position++) {
                for (Player player : pool) {
                    if (!chosen.contains(player) && player.stateInjury == 0 && player.positionFirst == position) {
                        chosen.add(player);
                        break;
                    }
                }
            }
        }

        List<Player> rest = new ArrayList<>(pool);
        rest.addAll(spare);
        for (int pass = 0; pass < 2; pass++) {
            for (Player player : rest) {
                if (chosen.size() < 10 && !chosen.contains(player) && (pass == 1 || player.stateInjury == 0)) {
                    chosen.add(player);
                }
            }
        }

        pool.removeAll(chosen);
        spare.removeAll(chosen);
        return chosen;
    }

    /**
     * Moves the players onto the exhibition team, remembering their own teams, and fills its ten
     * slots in the order of the list.
     */
    private static void setLineup(Team team, List<Player> players) {
        ManagerLineup.remove(team);
        for (Player player : players) {
            movedPlayers.add(player);
            ownTeams.add(player.getTeam());
            player.setTeam(team);
        }
        ManagerLineup.fill(new ArrayList<>(players));
    }
}
