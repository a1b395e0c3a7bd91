/*
 * Builds a random two-part name from two fixed arrays of 30 entries each. The two draws are
 * independent, giving 900 possible pairs, with repeats across calls possible.
 */
package com.welrimex.library.generator;

import com.welrimex.library.commons.BlankUtils;

public class NamesEN {

    /**
     * Each entry must stay a single word with no space, or the one space that getFullName inserts
     * would no longer split given name from surname.
     */
    private static final String[] names = new String[]{"Alan", "Andre", "Ben", "Brandon", "Carl", "Chris", "Danny", "Derek",
            "Eric", "Frank", "Gary", "Harry", "Ivan", "Jack", "Jason", "Kevin", "Larry", "Luke", "Marcus", "Mike",
            "Nate", "Oscar", "Paul", "Quentin", "Ray", "Sam", "Tony", "Victor", "Wes", "Zack"};

    private static final String[] surnames = new String[]{"Adams", "Baker", "Carter", "Davis", "Evans", "Fisher", "Green",
            "Harris", "Irving", "Johnson", "King", "Lewis", "Miller", "Nelson", "Owens", "Parker", "Quinn", "Robinson",
            "Smith", "Taylor", "Walker", "White", "Young", "Brown", "Cook", "Ford", "Hill", "Moore", "Scott", "Ward"};

    /**
     * "First Last", separated by one space, so Player.getShortName gives "F. Last".
     */
    public static String getFullName() {
        // The bounds passed are the first and last index of each array, so a longer or shorter
        // array needs no change here.
        return names[BlankUtils.getRandomValue(0, names.length - 1)] + " "
                + surnames[BlankUtils.getRandomValue(0, surnames.length - 1)];
    }
}
