/*
 * League is a persisted season and playoff record for one team. The playoff stage checks compare
 * playoffsGamesWon against thresholds of 4, 8, 12 and 16, so playoffsGamesWon must be non-null
 * before any of them is called. getTeam loads the team on demand and links it back to this record.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;

public class League extends BlankDaoObject {

    public Boolean isEliminated;
    public Integer playoffsPosition;
    public Integer gamesWon;
    public Integer playoffsGamesWon;
    public Integer gamesLost;
    public Integer playoffsGamesLost;
    public Integer pointsScored;
    public Integer pointsAllowed;
    private Team team;

    public League(Context context) {
        super(context);
    }

    public Boolean getIsChampion() {
        // Only exactly 16 counts. For example, 13 wins make the semis, conference final and world
        // final checks true, but this one false.
        return playoffsGamesWon == 16;
    }

    public Boolean getIsInSeriesConferenceFinal() {
        return playoffsGamesWon >= 8;
    }

    public Boolean getIsInSeriesSemis() {
        return playoffsGamesWon >= 4;
    }

    public Boolean getIsInSeriesWorldFinal() {
        return playoffsGamesWon >= 12;
    }

    public Team getTeam() {

        if (team != null && team.isNotLoaded()) {
            BlankDao.loadById(team);
            // Links the freshly loaded team back to this League instance.
            team.setLeague(this);
        }

        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
