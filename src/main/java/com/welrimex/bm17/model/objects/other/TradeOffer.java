package com.welrimex.bm17.model.objects.other;

import com.welrimex.bm17.utils.BlankDaoObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A counteroffer of up to three objects, each a Player or a DraftRound. It is only kept in memory,
 * in Trade's list of possible counteroffers.
 */
public class TradeOffer {

    public BlankDaoObject obj1;
    public BlankDaoObject obj2;
    public BlankDaoObject obj3;

    /**
     * The objects that are set, in slot order.
     */
    public List<BlankDaoObject> getObjects() {
        List<BlankDaoObject> objects = new ArrayList<>();

        if (obj1 != null) {
            objects.add(obj1);
        }
        if (obj2 != null) {
            objects.add(obj2);
        }
        if (obj3 != null) {
            objects.add(obj3);
        }

        return objects;
    }
}
