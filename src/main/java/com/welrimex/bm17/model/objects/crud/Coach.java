/*
 * Coach is a persisted record of a coach's ratings, contract and career record, with values
 * derived from techDev, techLevel and age. getPotential and getSalaryBase compute their results
 * from those fields and store nothing. The team reference is loaded from storage only when getTeam
 * is first called on an unloaded reference. Offers are held in an in-memory list that is created
 * on demand. updateCoachSkill may copy the current ratings over the base ratings.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;

public class Coach extends BlankDaoObject {

    public String name;
    public Integer age;
    public Integer retired;
    public Integer image;
    public Integer loyalty;
    public Integer salary;
    public Integer yearsContract;
    public Integer baseOffensive;
    public Integer baseDefense;
    public Integer baseShotIntPercent;
    public Integer baseShotTriplePercent;
    public Integer currentOffensive;
    public Integer currentDefense;
    public Integer currentShotIntPercent;
    public Integer currentShotTriplePercent;
    public Integer techLevel;
    public Integer techDev;
    public Integer recordRings;
    public Integer recordCOY;
    public Integer recordMatchWon;
    public Integer recordMatchTotal;
    /**
     * May hold a Team that is not yet loaded; read it through getTeam so that it gets filled in.
     */
    private Team team;
    @BlankTransient
    private List<Offer> offerList;

    public Coach(Context context) {
        super(context);
    }

    /**
     * Never returns null: the first call creates an empty list and later calls return that same
     * list, so callers add offers to it directly.
     */
    public List<Offer> getOfferList() {

        if (offerList == null) {
            offerList = new ArrayList<>();
        }

        return offerList;
    }

    public Integer getPotential() {

        // techDev and techLevel must be non-null, since unboxing null throws; for example, techDev
        // 2 and techLevel 3 give 2 + 3 + 6 = 11.
        return techDev + techLevel + 6;
    }

    public Integer getSalaryBase() {

        // Integer arithmetic on non-null fields; for example, techDev 2, techLevel 3 and age 60
        // give 2,400,000 + 6,750,000 - 100,000 = 9,050,000.
        int val = 1200000 * (techDev)
                + 750000 * (techLevel + 6)
                - (age > 55 ? 100000 : 0);

        return val;
    }

    public Team getTeam() {

        // Loads only when a reference exists and is still unloaded, so repeated calls do not
        // reload it.
        if (team != null && team.isNotLoaded()) {
            BlankDao.loadById(team);
        }

        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void updateCoachSkill() {

        // Draws between 0 and techDev + techLevel; only a positive draw promotes the current
        // ratings, and otherwise the base ratings keep their values.
        int tempCoach = BlankUtils.getRandomValue(0, this.techDev + this.techLevel);

        if (tempCoach > 0) {

            this.baseOffensive = this.currentOffensive;
            this.baseDefense = this.currentDefense;
            this.baseShotIntPercent = this.currentShotIntPercent;
            this.baseShotTriplePercent = this.currentShotTriplePercent;
        }
    }
}
