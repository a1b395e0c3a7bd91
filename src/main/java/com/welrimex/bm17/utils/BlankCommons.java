/*
 * Static helpers for a basketball-management app that work only on their arguments and share no
 * state. Two methods draw several random values, sort them and take a low-ranked one, which biases
 * ages and potentials toward the low end. Several lookups turn numeric codes for skills,
 * statistics, positions, conferences and divisions into localized strings through the Activity's
 * resources. Others format numeric comparisons as sign strings, find a list maximum, or pick a
 * star drawable for a potential value.
 */
package com.welrimex.bm17.utils;

import android.app.Activity;

import com.welrimex.bm17.R;
import com.welrimex.library.commons.BlankUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlankCommons {

    /**
     * The age is an order statistic of eight draws from BlankUtils.getRandomValue(18, 26), offset
     * by the caller's age; for example, a sorted draw of 18,19,19,20,22,23,25,26 with age 2
     * returns 19 + 2 = 21.
     */
    public static int getRandomAge(int age) {
        // takes the third lowest of eight random values
        List<Integer> ages = new ArrayList<>();
        ages.add(BlankUtils.getRandomValue(18, 26));
        ages.add(BlankUtils.getRandomValue(18, 26));
        ages.add(BlankUtils.getRandomValue(18, 26));
        ages.add(BlankUtils.getRandomValue(18, 26));
        ages.add(BlankUtils.getRandomValue(18, 26));
        ages.add(BlankUtils.getRandomValue(18, 26));
        ages.add(BlankUtils.getRandomValue(18, 26));
        ages.add(BlankUtils.getRandomValue(18, 26));
        // Sorting ascending is what makes index 2 the third lowest; without it the pick would be
        // an arbitrary single draw with no bias.
        Collections.sort(ages);
        return ages.get(2) + age;
    }

    public static int getRandomPotential(int potentialMax) {
        // takes the fourth lowest of eight random values
        List<Integer> potentials = new ArrayList<>();
        potentials.add(BlankUtils.getRandomValue(1, 10));
        potentials.add(BlankUtils.getRandomValue(1, 10));
        potentials.add(BlankUtils.getRandomValue(1, 10));
        potentials.add(BlankUtils.getRandomValue(1, 10));
        potentials.add(BlankUtils.getRandomValue(1, 10));
        potentials.add(BlankUtils.getRandomValue(1, 10));
        potentials.add(BlankUtils.getRandomValue(1, 10));
        potentials.add(BlankUtils.getRandomValue(1, 10));
        Collections.sort(potentials);
        // Index 3 after the ascending sort gives a value pulled toward the middle-low part of the
        // range, then shifted by potentialMax.
        int potential = potentials.get(3) + potentialMax;
        // Only sums of 8 or 9 can get a random extra point, so a result of 8 may become 9 and 9
        // may become 10, which moves it into a higher star band in getImagePotential.
        if (potential >= 8 && potential < 10) {
            if (0 == BlankUtils.getRandomValue(0, 2)) {
                potential++;
            }
        }
        return potential;
    }

    /**
     * Codes 1 to 18 each map to one string, some from this app's resources and some from the
     * com.welrimex.bm2020sh resources; any other code returns the empty string.
     */
    public static String getSkillNameOrder(final Activity activity, final Integer skill) {
        String skillName = "";
        if (skill == 8) {
            skillName = activity.getString(R.string.element_physique);
        } else if (skill == 9) {
            skillName = activity.getString(R.string.element_block);
        } else if (skill == 10) {
            skillName = activity.getString(R.string.element_steal);
        } else if (skill == 11) {
            skillName = activity.getString(R.string.element_rebound);
        } else if (skill == 4) {
            skillName = activity.getString(R.string.element_pass);
        } else if (skill == 5) {
            skillName = activity.getString(R.string.element_shot_interior);
        } else if (skill == 6) {
            skillName = activity.getString(R.string.element_shot_exterior);
        } else if (skill == 7) {
            skillName = activity.getString(R.string.element_shot_free);
        } else if (skill == 3) {
            skillName = activity.getString(R.string.element_defense);
        } else if (skill == 2) {
            skillName = activity.getString(R.string.element_attack);
        } else if (skill == 1) {
            skillName = activity.getString(R.string.element_average);
        } else if (skill == 12) {
            skillName = activity.getString(com.welrimex.bm2020sh.R.string.element_age7);
        } else if (skill == 13) {
            skillName = activity.getString(com.welrimex.bm2020sh.R.string.element_age8);
        } else if (skill == 14) {
            skillName = activity.getString(com.welrimex.bm2020sh.R.string.element_age3);
        } else if (skill == 15) {
            skillName = activity.getString(R.string.element_age);
        } else if (skill == 16) {
            skillName = activity.getString(com.welrimex.bm2020sh.R.string.element_age4);
        } else if (skill == 17) {
            skillName = activity.getString(R.string.element_salary);
        }else if (skill == 18) {
            skillName = activity.getString(com.welrimex.bm2020sh.R.string.Hof_points);
        }
        return skillName;
    }

    /**
     * Codes 1 to 12 map to statistic labels, with 12 giving the blank resource; any other code
     * returns the empty string.
     */
    public static String getStatisticsNameOrder(final Activity activity, final Integer statistics) {
        String statisticsName = "";
        if (statistics == 1) {
            statisticsName = activity.getString(R.string.element_statistics_per);
        } else if (statistics == 1) {
            statisticsName = activity.getString(R.string.element_statistics_per);
        } else if (statistics == 2) {
            statisticsName = activity.getString(R.string.element_statistics_games);
        } else if (statistics == 3) {
            statisticsName = activity.getString(R.string.element_statistics_minutes);
        } else if (statistics == 4) {
            statisticsName = activity.getString(R.string.element_statistics_points_1);
        } else if (statistics == 5) {
            statisticsName = activity.getString(R.string.element_statistics_points_2);
        } else if (statistics == 6) {
            statisticsName = activity.getString(R.string.element_statistics_points_3);
        } else if (statistics == 7) {
            statisticsName = activity.getString(R.string.element_statistics_points);
        } else if (statistics == 8) {
            statisticsName = activity.getString(R.string.element_statistics_rebounds);
        } else if (statistics == 9) {
            statisticsName = activity.getString(R.string.element_statistics_assistances);
        } else if (statistics == 10) {
            statisticsName = activity.getString(R.string.element_statistics_blocks);
        } else if (statistics == 11) {
            statisticsName = activity.getString(R.string.element_statistics_steals);
        } else if (statistics == 12) {
            statisticsName = activity.getString(R.string.blank);
        }
        return statisticsName;
    }

    public static String getSimbol(Integer statisticsWeb, Integer statisticsApk, boolean isApk) {
        String simbol = "";
        String simbolGood = "";
        String simbolBad = "";
        // The difference is web minus apk, so a positive value means the web figure is higher.
        int statisticsTextSize = statisticsWeb - statisticsApk;
        if (statisticsTextSize != 0) {
            // one sign for every two units of difference, at most three signs
            for (int i = 0; i < Math.abs(statisticsTextSize) && i < 5; i += 2) {
                simbolGood = simbolGood + (statisticsTextSize > 0 ? "+" : "-");
                simbolBad = simbolBad + (statisticsTextSize > 0 ? "-" : "+");
            }
        } else {
            simbol = "=";
        }
        // The apk side gets the inverted signs, so web 10 and apk 7 give "--" when isApk is true
        // and "++" otherwise; equal values give "=" in both cases.
        if (isApk) {
            simbol += simbolBad;
        } else {
            simbol += simbolGood;
        }
        return simbol;
    }

    /**
     * The leading empty string forces string concatenation, so two numbers 1 and 2 give "12"
     * rather than 3, and a null argument is written as "null".
     */
    public static String stringMerge(Object element1, Object element2) {
        return "" + element1 + element2;
    }

    /**
     * Positions 1 to 5 map to the five long position names; any other value returns the empty
     * string.
     */
    public static String getPositionNameLong(final Activity activity, final Integer position) {
        String namePosition = "";
        if (position == 1) {
            namePosition = activity.getString(R.string.position_point_guard);
        } else if (position == 2) {
            namePosition = activity.getString(R.string.position_shooting_guard);
        } else if (position == 3) {
            namePosition = activity.getString(R.string.position_small_forward);
        } else if (position == 4) {
            namePosition = activity.getString(R.string.position_power_forward);
        } else if (position == 5) {
            namePosition = activity.getString(R.string.position_center);
        }
        return namePosition;
    }

    /**
     * A null conference gives the empty string, 1 and 2 give the east and west names, and any
     * other value returns null because the initial value is never replaced.
     */
    public static String getConference(final Activity activity, final Integer conference) {
        String conferenceName = null;
        if (conference == null) {
            conferenceName = "";
        } else if (1 == conference) {
            conferenceName = activity.getString(R.string.conference_east);
        } else if (2 == conference) {
            conferenceName = activity.getString(R.string.conference_west);
        }
        return conferenceName;
    }

    /**
     * Divisions 1 to 3 map to the e1 to e3 names and 4 to 6 to the w1 to w6 names; null gives the
     * empty string and any other value returns null.
     */
    public static String getDivision(final Activity activity, final Integer division) {
        String divisionName = null;
        if (division == null) {
            divisionName = "";
        } else if (1 == division) {
            divisionName = activity.getString(R.string.division_e1);
        } else if (2 == division) {
            divisionName = activity.getString(R.string.division_e2);
        } else if (3 == division) {
            divisionName = activity.getString(R.string.division_e3);
        } else if (4 == division) {
            divisionName = activity.getString(R.string.division_w1);
        } else if (5 == division) {
            divisionName = activity.getString(R.string.division_w2);
        } else if (6 == division) {
            divisionName = activity.getString(R.string.division_w3);
        }
        return divisionName;
    }

    public static Integer getListMax(final List querySet) {
        // Starting from 0 means an empty list, or one holding only negative numbers, returns 0.
        int max = 0;
        int next;
        for (Object currentHigh : querySet) {
            // Each element is cast to Integer, so a list holding any other type throws
            // ClassCastException.
            next = (Integer) currentHigh;
            max = Math.max(max, next);
        }
        return max;
    }

    /**
     * Both arguments are unboxed, so each must be non-null.
     */
    public static String stringDifference(Integer element1, Integer element2) {
        int i1 = element1;
        int i2 = element2;
        String simbol = "+";
        if (i1 < i2) {
            simbol = "-";
        }
        // For 5 and 8 this builds "-3", for 8 and 5 it builds "+3", using the absolute difference
        // after the sign.
        String value = stringMerge(simbol, Math.abs(i1 - i2));
        // Equal values return a single space instead of "+0", presumably so the displayed slot is
        // not left empty.
        return i1 == i2 ? " " : value;
    }

    /**
     * Thresholds run from highest down, so each band is a range: 11 and up star6, 10 star5, 8 to 9
     * star4, 6 to 7 star3, 4 to 5 star2, and anything lower star1.
     */
    public static int getImagePotential(final Integer potential) {
        int potential_id = R.drawable.news_injured;
        // A null potential gets the news_injured drawable, the same value the variable starts
        // with.
        if (potential == null) {
            potential_id = R.drawable.news_injured;
        } else if (potential >= 11) {
            potential_id = R.drawable.star6;
        } else if (potential >= 10) {
            potential_id = R.drawable.star5;
        } else if (potential >= 8) {
            potential_id = R.drawable.star4;
        } else if (potential >= 6) {
            potential_id = R.drawable.star3;
        } else if (potential >= 4) {
            potential_id = R.drawable.star2;
        } else {
            potential_id = R.drawable.star1;
        }
        return potential_id;
    }
}
