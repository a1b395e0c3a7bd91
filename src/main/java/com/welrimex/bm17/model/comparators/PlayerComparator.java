/*
 * Orders players for sorting by one attribute chosen at construction, with a sign that keeps or
 * reverses the natural order. compare tests the stored code against each ORDER_BY_ constant in
 * turn and compares that attribute of both players. It then multiplies the result by the
 * direction. A code with no branch leaves 0, so all pairs count as equal. The market-value order
 * takes each player's team type into account, and the hall-of-fame order compares values computed
 * by PlayerHistory.figureHOF.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;

import java.util.Comparator;

public class PlayerComparator implements Comparator<Player> {
    /**
     * Attribute code, one of the ORDER_BY_ constants; it is unboxed for the == tests in compare.
     */
    private Integer orderBy;
    /**
     * 1 for ascending, -1 for descending; it multiplies every compareTo result.
     */
    private Integer orderType;

    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;

    public static final int ORDER_BY_SKILL_ALL = 1;
    public static final int ORDER_BY_SKILL_ATT = 2;
    public static final int ORDER_BY_SKILL_DEF = 3;
    public static final int ORDER_BY_SKILL_PASS = 4;
    public static final int ORDER_BY_SKILL_SHOT_INT = 5;
    public static final int ORDER_BY_SKILL_SHOT_EXT = 6;
    public static final int ORDER_BY_SKILL_SHOT_FRE = 7;
    public static final int ORDER_BY_SKILL_PHYSIQUE = 8;
    public static final int ORDER_BY_SKILL_BLOCK = 9;
    public static final int ORDER_BY_SKILL_STEAL = 10;
    public static final int ORDER_BY_SKILL_REBOUND = 11;
    public static final int ORDER_BY_SKILL_TENDENCY_INT = 12;
    public static final int ORDER_BY_SKILL_TENDENCY_FRE = 13;
    public static final int ORDER_BY_SKILL_TENDENCY_EXT = 14;
    public static final int ORDER_BY_AGE = 15;
    public static final int ORDER_BY_POTENTIAL = 16;
    public static final int ORDER_BY_SALARY = 17;
    public static final int ORDER_BY_HoF = 18;

    /**
     * These codes start at 32 rather than following ORDER_BY_HoF at 19. They do not match the 18
     * to 20 that DraftPlayerComparator uses for the same sorts.
     */
    public static final int ORDER_BY_VALUE_LINEUP = 32;
    public static final int ORDER_BY_VALUE_MARKET = 33;

    public static final int ORDER_BY_POSITION = 34;

    public PlayerComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    @Override
    public int compare(Player player1, Player player2) {
        // Remains 0 for any orderBy without a branch below.
        int index = 0;

        if (this.orderBy == ORDER_BY_VALUE_LINEUP) {
            index = this.orderType * player1.getValueLineup().compareTo(player2.getValueLineup());

        } else if (this.orderBy == ORDER_BY_VALUE_MARKET) {
            // A player without a team passes null as the team type, so each player's market value
            // is worked out for its own team type, or with null when it has none.
            Integer value1 = null;
            if (player1.getTeam() != null) {
                value1 = player1.getTeam().type;
            }
            Integer value2 = null;
            if (player2.getTeam() != null) {
                value2 = player2.getTeam().type;
            }
            index = this.orderType * player1.getValueMarket(value1).compareTo(player2.getValueMarket(value2));

        } else if (this.orderBy == ORDER_BY_SKILL_ALL) {
            // The all-skills order uses getAverageSkillAllRound here, while DraftPlayerComparator
            // uses getAverageSkillAll for the same code.
            index = this.orderType * player1.getAverageSkillAllRound().compareTo(player2.getAverageSkillAllRound());

        } else if (this.orderBy == ORDER_BY_SKILL_ATT) {
            index = this.orderType * player1.getAverageSkillAttack().compareTo(player2.getAverageSkillAttack());

        } else if (this.orderBy == ORDER_BY_SKILL_DEF) {
            index = this.orderType * player1.getAverageSkillDefense().compareTo(player2.getAverageSkillDefense());

        } else if (this.orderBy == ORDER_BY_POTENTIAL) {
            // Each direct field comparison calls compareTo on the first player's field, so that
            // field must be non-null or a NullPointerException is thrown.
            index = this.orderType * player1.potential.compareTo(player2.potential);

        } else if (this.orderBy == ORDER_BY_AGE) {
            index = this.orderType * player1.age.compareTo(player2.age);

        } else if (this.orderBy == ORDER_BY_POSITION) {
            index = this.orderType * player1.positionFirst.compareTo(player2.positionFirst);

        } else if (this.orderBy == ORDER_BY_SKILL_PHYSIQUE) {
            index = this.orderType * player1.skillPhysique.compareTo(player2.skillPhysique);
        } else if (this.orderBy == ORDER_BY_SALARY) {
            index = this.orderType * player1.salary.compareTo(player2.salary);
        } else if (this.orderBy == ORDER_BY_SKILL_BLOCK) {
            index = this.orderType * player1.skillBlock.compareTo(player2.skillBlock);
        } else if (this.orderBy == ORDER_BY_SKILL_STEAL) {
            index = this.orderType * player1.skillSteal.compareTo(player2.skillSteal);
        } else if (this.orderBy == ORDER_BY_SKILL_REBOUND) {
            index = this.orderType * player1.skillRebound.compareTo(player2.skillRebound);
        } else if (this.orderBy == ORDER_BY_SKILL_PASS) {
            index = this.orderType * player1.skillPass.compareTo(player2.skillPass);
        } else if (this.orderBy == ORDER_BY_SKILL_SHOT_EXT) {
            index = this.orderType * player1.skillShotExterior.compareTo(player2.skillShotExterior);
        } else if (this.orderBy == ORDER_BY_SKILL_SHOT_FRE) {
            index = this.orderType * player1.skillShotFree.compareTo(player2.skillShotFree);
        } else if (this.orderBy == ORDER_BY_SKILL_SHOT_INT) {
            index = this.orderType * player1.skillShotInterior.compareTo(player2.skillShotInterior);
        } else if (this.orderBy == ORDER_BY_SKILL_TENDENCY_INT) {
            index = this.orderType * player1.tendencyIn.compareTo(player2.tendencyIn);
        } else if (this.orderBy == ORDER_BY_SKILL_TENDENCY_FRE) {
            index = this.orderType * player1.tendencyFr.compareTo(player2.tendencyFr);
        } else if (this.orderBy == ORDER_BY_SKILL_TENDENCY_EXT) {
            index = this.orderType * player1.tendencyEx.compareTo(player2.tendencyEx);
        } else if (this.orderBy == ORDER_BY_HoF) {
            // The hall-of-fame figure is recomputed for both players on every comparison and
            // wrapped with Integer.valueOf so compareTo can be applied.
            index = this.orderType * Integer.valueOf(PlayerHistory.figureHOF(player1))
                    .compareTo(Integer.valueOf(PlayerHistory.figureHOF(player2)));
        }

        return index;
    }
}
