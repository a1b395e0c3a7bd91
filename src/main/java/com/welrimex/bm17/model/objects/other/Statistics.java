/*
 * Extends a match result with season-level fields: year, age, match count, last team, derived
 * ratings and playoff outcome. init zeroes the counters and ratings, and addStatistics adds
 * another Statistics' counting totals into this one, so totals are built by calling init once and
 * then adding each part.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.MatchResult;

public class Statistics extends MatchResult {
    public Integer year;
    public Integer age;
    public Integer matches;
    public String lastTeam;

    /**
     * These ratings are reset by init but never summed by addStatistics, so they must be computed
     * from the totals afterwards.
     */
    public Double dbPer;
    public Double dbDef;
    public Double TS;
    public Integer skillAverage;

    public Integer playoffsPosition;
    public Integer playoffsGamesWon;
    public String champion;

    public Statistics(Context context) {
        super(context);
    }

    /**
     * Each summed field is an Integer, so a null on either side throws a NullPointerException on
     * unboxing; call init first on the accumulator. For example, matches 10 plus 3 gives 13. Year,
     * age, lastTeam, the ratings, skillAverage and the playoff fields are not merged.
     */
    public void addStatistics(Statistics stats) {
        this.blocks = this.blocks + stats.blocks;
        this.foulsMade = this.foulsMade + stats.foulsMade;
        this.minutesPlayed = this.minutesPlayed + stats.minutesPlayed;
        this.passesAll = this.passesAll + stats.passesAll;
        this.passesOk = this.passesOk + stats.passesOk;
        this.rebounds = this.rebounds + stats.rebounds;
        this.shotsExteriorDoubleAll = this.shotsExteriorDoubleAll + stats.shotsExteriorDoubleAll;
        this.shotsExteriorDoubleOk = this.shotsExteriorDoubleOk + stats.shotsExteriorDoubleOk;
        this.shotsExteriorTripleAll = this.shotsExteriorTripleAll + stats.shotsExteriorTripleAll;
        this.shotsExteriorTripleOk = this.shotsExteriorTripleOk + stats.shotsExteriorTripleOk;
        this.shotsFreeAll = this.shotsFreeAll + stats.shotsFreeAll;
        this.shotsFreeOk = this.shotsFreeOk + stats.shotsFreeOk;
        this.shotsInteriorAll = this.shotsInteriorAll + stats.shotsInteriorAll;
        this.shotsInteriorOk = this.shotsInteriorOk + stats.shotsInteriorOk;
        this.steals = this.steals + stats.steals;
        this.matches = this.matches + stats.matches;
    }

    @Override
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
        this.matches = 0;
        this.dbPer = 0d;
        this.dbDef = 0d;
        this.TS = 0d;
    }
}
