/*
 * Holds one player's box-score counters for one match and derives points and a weighted efficiency
 * score from them. The player and match references are loaded through BlankDao when read, and init
 * zeroes the counters so the derived getters can unbox them.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

public class MatchResult extends BlankDaoObject {

    private Player player;
    private Match match;

    public Integer type;
    public String name;

    public Integer shotsInteriorOk;
    public Integer shotsInteriorAll;

    public Integer shotsExteriorDoubleOk;
    public Integer shotsExteriorDoubleAll;
    public Integer shotsExteriorTripleOk;
    public Integer shotsExteriorTripleAll;

    public Integer shotsFreeOk;
    public Integer shotsFreeAll;

    public Integer passesOk;
    public Integer passesAll;

    public Integer blocks;
    public Integer rebounds;
    public Integer foulsMade;
    public Integer steals;

    public Integer minutesPlayed;
    public Integer isStarter;
    public Integer lineupPosition;

    public Integer won;
    public Boolean isLocal;

    @BlankTransient
    private Double per;


    public MatchResult(Context context) {
        super(context);
    }

    /**
     * Loads the match when only an unloaded stub is held; returns null when no match was set.
     */
    public Match getMatch() {
        if (this.match != null && this.match.isNotLoaded()) {
            BlankDao.loadById(this.match);
        }
        return match;
    }

    /**
     * Adds weighted makes (triple 4, interior and double 3, free 2), blocks, passes, rebounds,
     * steals and 5 for a win. It subtracts fouls and every attempt, scales by 0.98, subtracts 5,
     * then rounds through BlankUtils.round and caches the result in per. Example: 35 gained minus
     * 16 lost is 19, times 0.98 is 18.62, minus 5 is 13.62 before rounding. A null won counts as
     * 0; every other counter must be set.
     */
    public Double getPer() {
        Double per = 0d;
        if (this.per != null) {
            this.per = 0d;
        }
        per += this.shotsExteriorTripleOk * 4;
        per += this.shotsInteriorOk * 3;
        per += this.shotsExteriorDoubleOk * 3;
        per += this.shotsFreeOk * 2;
        per += this.blocks;
        per += this.passesOk;
        per += this.rebounds;
        per += this.steals;
        per += this.won != null ? this.won * 5 : 0;

        per -= this.foulsMade;
        per -= this.shotsFreeAll;
        per -= this.shotsInteriorAll;
        per -= this.shotsExteriorDoubleAll;
        per -= this.shotsExteriorTripleAll;

        per *= 0.98;
        per -= 5;
        this.per = per;
        this.per = BlankUtils.round(this.per);
        return this.per;
    }

    public Player getPlayer() {
        if (this.player != null && this.player.isNotLoaded()) {
            BlankDao.loadById(this.player);
        }
        return this.player;
    }

    /**
     * Example: 2 free, 3 interior, 1 double and 2 triple makes give 2+6+2+6 = 16 points.
     */
    public Integer getPoints() {
        double points = 0d;
        points += this.shotsFreeOk * 1;
        points += this.shotsInteriorOk * 2;
        points += this.shotsExteriorDoubleOk * 2;
        points += this.shotsExteriorTripleOk * 3;

        return BlankObj.toInteger(points);
    }

    /**
     * Resets won and type to 0 along with every counter, leaving isLocal, name, player and match
     * untouched.
     */
    public void init() {
        this.blocks = 0;
        this.foulsMade = 0;
        this.minutesPlayed = 0;
        this.passesAll = 0;
        this.passesOk = 0;
        this.rebounds = 0;
        this.shotsExteriorDoubleAll = 0;
        this.shotsExteriorDoubleOk = 0;
        this.shotsExteriorTripleAll = 0;
        this.shotsExteriorTripleOk = 0;
        this.shotsFreeAll = 0;
        this.shotsFreeOk = 0;
        this.shotsInteriorAll = 0;
        this.shotsInteriorOk = 0;
        this.steals = 0;
        this.type = 0;
        this.won = 0;
        this.isStarter = 0;
        this.lineupPosition = 0;
    }


    public void setMatch(Match match) {
        this.match = match;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
