/*
 * Orders draft players for sorting by one attribute that is chosen when the comparator is built.
 * The constructor stores an attribute code and a direction. compare finds the branch whose
 * constant equals the code and compares that attribute of the two players with compareTo. It then
 * multiplies the result by the direction, so 1 keeps the natural ascending order and -1 reverses
 * it. A code with no branch leaves the result at 0, so every pair counts as equal and a stable
 * sort keeps the input order.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.DraftPlayer;

import java.util.Comparator;

public class DraftPlayerComparator implements Comparator<DraftPlayer> {
    /**
     * Attribute code, one of the ORDER_BY_ constants; it is held as an Integer and unboxed when
     * tested with == against the int constants, so the test compares values and not references.
     */
    private Integer orderBy;
    /**
     * Sign applied to every comparison result: ORDER_TYPE_ASC (1) or ORDER_TYPE_DESC (-1).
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

    /**
     * These codes (18 to 20) differ from the ones PlayerComparator uses for the same sorts (32 to
     * 34), so a code cannot be passed unchanged from one comparator to the other.
     */
    public static final int ORDER_BY_VALUE_LINEUP = 18;
    public static final int ORDER_BY_VALUE_MARKET = 19;

    public static final int ORDER_BY_POSITION = 20;

    public DraftPlayerComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    @Override
    public int compare(DraftPlayer player1, DraftPlayer player2) {
        // Stays 0 when orderBy matches none of the branches below.
        int index = 0;

        if (this.orderBy == ORDER_BY_VALUE_LINEUP) {
            // Example: lineup values 70 and 80 give a negative compareTo result; with orderType -1
            // it becomes positive, so the player with 80 is placed first.
            index = this.orderType * player1.getValueLineup().compareTo(player2.getValueLineup());

        } else if (this.orderBy == ORDER_BY_VALUE_MARKET) {
            // Both players' market values are computed with a null argument, whereas
            // PlayerComparator passes each player's team type.
            index = this.orderType * player1.getValueMarket(null).compareTo(player2.getValueMarket(null));

        } else if (this.orderBy == ORDER_BY_SKILL_ALL) {
            index = this.orderType * player1.getAverageSkillAll().compareTo(player2.getAverageSkillAll());

        } else if (this.orderBy == ORDER_BY_SKILL_ATT) {
            index = this.orderType * player1.getAverageSkillAttack().compareTo(player2.getAverageSkillAttack());

        } else if (this.orderBy == ORDER_BY_SKILL_DEF) {
            index = this.orderType * player1.getAverageSkillDefense().compareTo(player2.getAverageSkillDefense());

        } else if (this.orderBy == ORDER_BY_POTENTIAL) {
            // From here on each branch calls compareTo on a field of the first player, so a null
            // field there throws NullPointerException; a null field on the second player is
            // handled by that field type's compareTo.
            index = this.orderType * player1.potential.compareTo(player2.potential);

        } else if (this.orderBy == ORDER_BY_AGE) {
            index = this.orderType * player1.age.compareTo(player2.age);

        } else if (this.orderBy == ORDER_BY_POSITION) {
            index = this.orderType * player1.positionFirst.compareTo(player2.positionFirst);

        } else if (this.orderBy == ORDER_BY_SKILL_PHYSIQUE) {
            index = this.orderType * player1.skillPhysique.compareTo(player2.skillPhysique);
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
        }

        return index;
    }
}
