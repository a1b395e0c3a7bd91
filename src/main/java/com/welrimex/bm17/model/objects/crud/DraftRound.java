/*
 * DraftRound is a persisted draft pick with a round, a position, a market value and two team
 * references: the user team and the owner team. Both team getters load their team from storage on
 * first access. getTeamShow reads both teams to build a display label. getMarketValue returns the
 * stored value, or adds a position-based bonus when a user position is given.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankDao;

public class DraftRound extends BlankDaoObject {

    public Integer round;
    public Integer position;
    /**
     * Must be set through setMarketValue before getMarketValue is called, since getMarketValue
     * unboxes it.
     */
    private Integer marketValue;
    private Team teamUser;
    private Team teamOwner;

    public DraftRound(Context context) {
        super(context);
    }

    /**
     * With a null position the stored value is returned as is. For example, marketValue 300 and
     * positionUser 5 give a bonus of 80 + 100 = 180, for a result of 300 + 5 + 180 = 485.
     */
    public Integer getMarketValue(Integer positionUser) {

        int val = marketValue;

        if (positionUser != null) {

            // marketValue / 3 is integer division, so 301 yields 100.
            int valBonus = 80 + BlankObj.toInteger(Integer.valueOf(marketValue / 3));
            val = marketValue + positionUser + valBonus;
        }

        return val;
    }

    public Team getTeamOwner() {

        if (teamOwner != null && teamOwner.isNotLoaded()) {
            BlankDao.loadById(teamOwner);
        }

        return teamOwner;
    }

    /**
     * Both teams must be set and have non-null names. Equal names give just the user team's name;
     * otherwise the result is "UserName (OwnerName)".
     */
    public String getTeamShow() {

        String stringToReturn = "";
        String team1 = getTeamUser().name;
        String team2 = getTeamOwner().name;

        if (!team1.equals(team2)) {
            stringToReturn = BlankCommons.stringMerge(team1, " (");
            stringToReturn = BlankCommons.stringMerge(stringToReturn, team2);
            stringToReturn = BlankCommons.stringMerge(stringToReturn, ")");
        } else {
            stringToReturn = team1;
        }

        return stringToReturn;
    }

    public Team getTeamUser() {

        // Loads only when a reference exists and is still unloaded.
        if (teamUser != null && teamUser.isNotLoaded()) {
            BlankDao.loadById(teamUser);
        }

        return teamUser;
    }

    public void setMarketValue(Integer marketValue) {
        this.marketValue = marketValue;
    }

    public void setTeamOwner(Team teamOwner) {
        this.teamOwner = teamOwner;
    }

    public void setTeamUser(Team teamUser) {
        this.teamUser = teamUser;
    }
}
