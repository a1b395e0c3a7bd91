/*
 * Orders player statistics by one measure chosen at construction, most of them averaged per match.
 * compare divides the chosen total by the match count as doubles and rounds some of the averages
 * to one decimal. It then multiplies the Double comparison by the direction. Games, defence and
 * skill average are compared as stored. The PER value is used both for ORDER_BY_PER and as the
 * fallback for any code without its own branch.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.commons.BlankUtils;

import java.util.Comparator;

public class StatisticsComparator implements Comparator<Statistics> {
    /**
     * Attribute code from the ORDER_BY_ constants; any code not tested in compare, ORDER_BY_PER
     * included, sorts by dbPer.
     */
    private Integer orderBy;
    /**
     * 1 keeps ascending order, -1 reverses it.
     */
    private Integer orderType;

    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;

    public static final int ORDER_BY_PER = 1;
    public static final int ORDER_BY_GAMES = 2;
    public static final int ORDER_BY_MINUTES = 3;
    public static final int ORDER_BY_POINTS_1 = 4;
    public static final int ORDER_BY_POINTS_2 = 5;
    public static final int ORDER_BY_POINTS_3 = 6;
    public static final int ORDER_BY_POINTS = 7;
    public static final int ORDER_BY_REBOUNDS = 8;
    public static final int ORDER_BY_ASSISTANCE = 9;

    public static final int ORDER_BY_BLOCKS = 10;
    public static final int ORDER_BY_STEALS = 11;
    public static final int ORDER_BY_DEF = 12;
    public static final int ORDER_BY_skillAverage = 16;

    public StatisticsComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    @Override
    public int compare(Statistics stat1, Statistics stat2) {
        int index;

        if (this.orderBy == ORDER_BY_GAMES) {
            index = this.orderType * stat1.matches.compareTo(stat2.matches);

        } else if (this.orderBy == ORDER_BY_MINUTES) {
            // Rounding to one decimal makes close averages tie: 4.24 and 4.16 both become 4.2 and
            // compare as 0. When matches is 0, the double division gives Infinity, or NaN for 0
            // over 0, and Double.compareTo ranks NaN above every other value.
            Double min1 = BlankUtils.round(((double) stat1.minutesPlayed / (double) stat1.matches), 1);
            Double min2 = BlankUtils.round(((double) stat2.minutesPlayed / (double) stat2.matches), 1);
            index = orderType * min1.compareTo(min2);

        } else if (this.orderBy == ORDER_BY_POINTS_1) {
            // Free-throw, two-point, three-point and total-point averages are not rounded, so 4.24
            // still ranks above 4.16 in these orders.
            Double m1 = ((double) stat1.shotsFreeOk / (double) stat1.matches);
            Double m2 = ((double) stat2.shotsFreeOk / (double) stat2.matches);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_POINTS_2) {
            // Two-point makes are interior shots plus exterior two-pointers, summed as integers
            // before the division.
            Double m1 = ((double) (stat1.shotsInteriorOk + stat1.shotsExteriorDoubleOk) / (double) stat1.matches);
            Double m2 = ((double) (stat2.shotsInteriorOk + stat2.shotsExteriorDoubleOk) / (double) stat2.matches);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_POINTS_3) {
            Double m1 = ((double) (stat1.shotsExteriorTripleOk) / (double) stat1.matches);
            Double m2 = ((double) (stat2.shotsExteriorTripleOk) / (double) stat2.matches);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_POINTS) {
            Double m1 = ((double) (stat1.getPoints()) / (double) stat1.matches);
            Double m2 = ((double) (stat2.getPoints()) / (double) stat2.matches);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_REBOUNDS) {
            Double m1 = BlankUtils.round(((double) (stat1.rebounds) / (double) stat1.matches), 1);
            Double m2 = BlankUtils.round(((double) (stat2.rebounds) / (double) stat2.matches), 1);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_ASSISTANCE) {
            Double m1 = BlankUtils.round(((double) (stat1.passesOk) / (double) stat1.matches), 1);
            Double m2 = BlankUtils.round(((double) (stat2.passesOk) / (double) stat2.matches), 1);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_BLOCKS) {
            Double m1 = BlankUtils.round(((double) (stat1.blocks) / (double) stat1.matches), 1);
            Double m2 = BlankUtils.round(((double) (stat2.blocks) / (double) stat2.matches), 1);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_STEALS) {
            Double m1 = BlankUtils.round(((double) (stat1.steals) / (double) stat1.matches), 1);
            Double m2 = BlankUtils.round(((double) (stat2.steals) / (double) stat2.matches), 1);
            index = orderType * m1.compareTo(m2);

        } else if (this.orderBy == ORDER_BY_DEF) {
            // Stored values are compared directly here, with no division by matches.
            index = orderType * stat1.dbDef.compareTo(stat2.dbDef);

        } else if (this.orderBy == ORDER_BY_skillAverage) {
            index = orderType * stat1.skillAverage.compareTo(stat2.skillAverage);

        } else {
            // Reached by ORDER_BY_PER and by any code that has no branch above.
            index = orderType * stat1.dbPer.compareTo(stat2.dbPer);

        }

        return index;
    }
}
