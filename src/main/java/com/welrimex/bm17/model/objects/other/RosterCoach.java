/*
 * Flat snapshot of a coach's profile, ratings and career records. loadCoach copies it field by
 * field from a Coach, storing the team as its code text, or "0" when the team has no code.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.utils.BlankDaoObject;

public class RosterCoach extends BlankDaoObject {

    /* Coach info */
    public String team;
    /**
     * loadCoach sets neither teamID nor loyalty, so both keep whatever was assigned before.
     */
    public Integer teamID;
    public String name;
    public Integer image;
    public Integer age;
    public Integer retired;
    public Integer salary;
    public Integer yearsContract;

    /* Coach State */
    public Integer techLevel;
    public Integer techDev;
    public Integer baseOffensive;
    public Integer baseDefense;
    public Integer currentOffensive;
    public Integer currentDefense;
    public Integer baseShotIntPercent;
    public Integer baseShotTriplePercent;
    public Integer currentShotIntPercent;
    public Integer currentShotTriplePercent;

    /* Loyalty */
    public Integer loyalty;

    /* Records */
    public Integer recordRings;
    public Integer recordCOY;
    public Integer recordMatchTotal;
    public Integer recordMatchWon;

    public RosterCoach(Context context) {
        super(context);
    }

    /**
     * coach.getTeam() must not be null, since its code is read directly. Copied Integer fields
     * share the same boxed values, so the snapshot does not follow later changes to the coach's
     * fields.
     */
    public void loadCoach(Coach coach) {
        // A team without a code is stored as the text "0" rather than null.
        if (coach.getTeam().code == null) {
            this.team = "0";
        } else {
            this.team = coach.getTeam().code;
        }
        this.name = coach.name;
        this.image = coach.image;
        this.age = coach.age;
        this.retired = coach.retired;
        this.salary = coach.salary;
        this.yearsContract = coach.yearsContract;
        this.techLevel = coach.techLevel;
        this.techDev = coach.techDev;
        this.baseOffensive = coach.baseOffensive;
        this.baseDefense = coach.baseDefense;
        this.currentOffensive = coach.currentOffensive;
        this.currentDefense = coach.currentDefense;
        this.baseShotIntPercent = coach.baseShotIntPercent;
        this.baseShotTriplePercent = coach.baseShotTriplePercent;
        this.currentShotIntPercent = coach.currentShotIntPercent;
        this.currentShotTriplePercent = coach.currentShotTriplePercent;
        this.recordCOY = coach.recordCOY;
        this.recordMatchTotal = coach.recordMatchTotal;
        this.recordMatchWon = coach.recordMatchWon;
        this.recordRings = coach.recordRings;
    }
}
