package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Team;

import java.util.Comparator;

/**
 * Orders teams by one attribute chosen by orderBy, ascending or descending by orderType.
 */
public class TeamComparator implements Comparator<Team> {
    private Integer orderBy;
    private Integer orderType;

    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;

    public static final int ORDER_BY_AVERAGE_PLAYERS = 1;
    public static final int ORDER_BY_DRAFT_POSITION = 2;

    /**
     * orderType multiplies the result. 1 keeps the natural order, -1 reverses it, so
     * ORDER_BY_AVERAGE_PLAYERS with -1 puts the strongest roster first and ORDER_BY_DRAFT_POSITION
     * with 1 puts pick 1 first.
     */
    public TeamComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    @Override
    public int compare(Team team1, Team team2) {
        // Stays 0 for an orderBy with no branch, so a stable sort keeps the input order.
        int index = 0;

        if (this.orderBy == ORDER_BY_AVERAGE_PLAYERS) {
            // The weighted roster rating needs no league rows, so it also ranks teams at creation.
            index = this.orderType * team1.getAveragePlayers().compareTo(team2.getAveragePlayers());

        } else if (this.orderBy == ORDER_BY_DRAFT_POSITION) {
            index = this.orderType * getDraftPosition(team1).compareTo(getDraftPosition(team2));
        }

        return index;
    }

    /**
     * Position of the team's round 1 pick. A team holding none counts as 100, the value of a pick
     * with no position yet.
     */
    private Integer getDraftPosition(Team team) {
        for (DraftRound draftRound : team.getDraftRounds()) {
            if (draftRound.round == 1) {
                return draftRound.position;
            }
        }
        return 100;
    }
}
