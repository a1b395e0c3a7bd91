package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ten lineup slots of a team: a starter and a substitute for each position 1 to 5. The
 * coach stars are not lineup slots and are never touched here. Nothing is saved here; callers save
 * the team.
 */
public class ManagerLineup {

    /**
     * A lineup is correct when all ten slots hold a player of the roster (a traded or waived
     * player reads as an empty slot), no player holds two slots, and no slotted player is injured.
     * A player out of his positions is allowed; he only plays worse.
     */
    public static boolean isCorrect(Team team) {
        List<Player> lineup = new ArrayList<>();

        for (int position = 1; position <= 5; position++) {
            lineup.add(team.getLineupPlayerPosition(position, true));
            lineup.add(team.getLineupPlayerPosition(position, false));
        }

        for (int i = 0; i < lineup.size(); i++) {
            Player player = lineup.get(i);
            if (player == null || player.stateInjury != 0 || lineup.subList(i + 1, lineup.size()).contains(player)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Rebuilds the whole lineup from the roster, best getValueLineup first, the key Team.getRest
     * uses. Starters are picked for positions 1 to 5, then substitutes, see fill. With ten or more
     * players every slot is filled with a different player.
     */
    public static void auto(Team team) {
        remove(team);

        List<Player> players = new ArrayList<>(team.getPlayers());
        Collections.sort(players, new PlayerComparator(PlayerComparator.ORDER_BY_VALUE_LINEUP, PlayerComparator.ORDER_TYPE_DESC));

        fill(players);
    }

    /**
     * Empties the ten slots. The stars stay.
     */
    public static void remove(Team team) {
        team.setLineupStarterPointGuard(null);
        team.setLineupStarterShootingGuard(null);
        team.setLineupStarterSmallForward(null);
        team.setLineupStarterPowerForward(null);
        team.setLineupStarterCenter(null);

        team.setLineupSubstitutePointGuard(null);
        team.setLineupSubstituteShootingGuard(null);
        team.setLineupSubstituteSmallForward(null);
        team.setLineupSubstitutePowerForward(null);
        team.setLineupSubstituteCenter(null);
    }

    /**
     * Puts players, taken in list order, into the slots of their own team (Player.getTeam): the
     * five starters first, then the five substitutes. Each slot takes the first healthy player
     * whose first position it is, else whose second position it is, else the first healthy one
     * left; only when no healthy player is left does an injured one get the slot. Chosen players
     * are removed from the list, and slots stay empty once the list runs out.
     */
    static void fill(List<Player> players) {
        for (int slot = 0; slot < 10; slot++) {
            int position = slot % 5 + 1;
            Player player = pick(players, position);
            if (player == null) {
                return;
            }
            players.remove(player);
            player.setLineupPosition(position, slot < 5);
        }
    }

    private static Player pick(List<Player> players, int position) {
        // Passes 0 to 2 look at healthy players only, 3 to 5 at everybody.
        for (int pass = 0; pass < 6; pass++) {
            for (Player player : players) {
                if (pass < 3 && player.stateInjury != 0) {
                    continue;
                }
                if ((pass % 3 == 0 && player.positionFirst == position)
                        || (pass % 3 == 1 && player.positionSecond == position)
                        || pass % 3 == 2) {
                    return player;
                }
            }
        }
        return null;
    }
}
