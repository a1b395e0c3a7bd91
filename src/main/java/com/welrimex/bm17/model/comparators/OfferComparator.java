/*
 * Ranks contract offers so that the offer with the higher percentage from ManagerMarket.getPercent
 * comes first. Offers with equal percentages fall back to the offering team's global
 * classification position, with lower positions first. The classification list is loaded once, on
 * the first tie, from the context of the team being looked up. It is then reused for every later
 * comparison made by the same instance.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankDaoExtra;

import java.util.Comparator;
import java.util.List;

public class OfferComparator implements Comparator<Offer> {

    private List<Classification> classificationList;

    @Override
    public int compare(Offer offer1, Offer offer2) {
        Integer index;

        Integer percent1 = ManagerMarket.getPercent(offer1.yearsContract, offer1.salaryOffer, null);
        Integer percent2 = ManagerMarket.getPercent(offer2.yearsContract, offer2.salaryOffer, null);

        // Equal percentages are decided by the team's standing
        if (percent1.intValue() == percent2.intValue()) {
            index = getValue(offer1.team).compareTo(getValue(offer2.team));
        } else {
            // Negating the comparison puts the higher percentage first, so an offer at 80 sorts
            // before one at 60.
            index = percent1.compareTo(percent2) * -1;
        }

        return index;
    }

    private Integer getValue(Team team) {
        if (classificationList == null) {
            // Cargamos los puestos de la temporada
            Classification search = new Classification(team.context);
            this.classificationList = BlankDaoExtra.getClassification(search);
        }

        // 100 is kept when the team has no entry in the list; if the team appears more than once,
        // the last match wins.
        int value = 100;
        for (Classification classif : this.classificationList) {
            if (classif.getTeam().equals(team)) {
                value = classif.positionInGlobal;
            }
        }

        // For these team names the position is capped. For example, LAL at global position 12
        // yields 5, while LAL at position 3 keeps 3.
        if ((team.name.equals("LAL")) && (value > 5)) {
            return 5;
        } else if ((team.name.equals("CHI")) && (value > 6)) {
            return 6;
        } else if ((team.name.equals("NYK")) && (value > 7)) {
            return 7;
        } else if ((team.name.equals("BOS")) && (value > 6)) {
            return 6;
        } else if ((team.name.equals("GSW")) && (value > 6)) {
            return 6;
        } else {
            return value;
        }
    }
}
