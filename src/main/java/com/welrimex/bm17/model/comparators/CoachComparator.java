package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.Coach;

import java.util.Comparator;

/**
 * Orders coaches best first: higher potential first, and on equal potential the higher base salary
 * first. The last coach of a sorted list is therefore the weakest and cheapest.
 */
public class CoachComparator implements Comparator<Coach> {

    @Override
    public int compare(Coach coach1, Coach coach2) {
        int index = -1 * coach1.getPotential().compareTo(coach2.getPotential());

        if (index == 0) {
            index = -1 * coach1.getSalaryBase().compareTo(coach2.getSalaryBase());
        }

        return index;
    }
}
