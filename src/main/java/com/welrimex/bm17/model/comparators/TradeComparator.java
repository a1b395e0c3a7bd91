package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankDaoObject;

import java.util.Comparator;

/**
 * Orders trade objects (players and draft rounds) by Trade.getValue for the given team type,
 * highest value first, so later entries are never worth more than earlier ones.
 */
public class TradeComparator implements Comparator<BlankDaoObject> {
    private Integer teamType;

    public TradeComparator(int teamType) {
        this.teamType = teamType;
    }

    @Override
    public int compare(BlankDaoObject object1, BlankDaoObject object2) {
        return -1 * Trade.getValue(object1, this.teamType).compareTo(Trade.getValue(object2, this.teamType));
    }
}
