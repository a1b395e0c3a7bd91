package com.welrimex.bm17.utils;

import android.content.Context;

import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.library.dao.BlankBaseDaoObject;

/**
 * Base of the game's stored objects.
 */
public class BlankDaoObject extends BlankBaseDaoObject {

    public BlankDaoObject(Context context) {
        super(context);
    }

    /**
     * The game held by the activity this object's context is, so every object of the running
     * activity shares the same Game instance.
     */
    public Game getGame() {
        return ((AppBaseActivity) context).getGame();
    }
}
