/*
 * Holds one season's results. The MVP, finals MVP, league winner and playoff winner are entity
 * references. The user's result and position, award holders, winner records and statistical
 * leaders are strings. It stores values only and has no logic beyond its Context constructor.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;

public class Winner extends BlankDaoObject {
    public Integer season;
    public Player leagueMvp;
    public Player leagueFmvp;
    public Team leagueWinner;
    public Team playoffsWinner;
    public String userResult;
    public String userPosition;
    public String leagueMvpStr;
    public String leagueFmvpStr;
    public String leagueDpoyStr;
    public String leagueWinnerRecord;
    public String playoffsWinnerRecord;
    public String leaguebestScorersStr;
    public String leaguebestPassersStr;
    public String leaguebestStealersStr;
    public String leaguebestBlockersStr;
    public String leaguebestReboundersStr;
    public String leaguebestRookieStr;

    public Winner(Context context) {
        super(context);
    }

}
