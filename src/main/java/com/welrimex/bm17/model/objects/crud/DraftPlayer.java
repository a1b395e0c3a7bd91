/*
 * DraftPlayer is a Player subtype that carries a player's attributes during the draft. One
 * constructor builds it from an existing Player, and getPlayer builds a fresh plain Player from
 * it. Both copy the same explicit list of fields, so a round trip keeps exactly those values. Any
 * other state of the source is not carried over. Game.getAllDraftPlayers also uses the context
 * constructor to build a query prototype with yearsLeague set to 0.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

public class DraftPlayer extends Player {

    /**
     * Used on its own when a blank instance is needed, for example as the query prototype in
     * Game.getAllDraftPlayers.
     */
    public DraftPlayer(Context context) {
        super(context);
    }

    /**
     * p must be non-null. Each assignment shares the object reference held by p rather than
     * copying the value, so p and the new object refer to the same field objects.
     */
    public DraftPlayer(Player p) {
        // Reuses the source player's context, so the copy works against the same context.
        super(p.context);

        this.name = p.name;
        this.retired = p.retired;

        this.focus = p.focus;
        this.positionFirst = p.positionFirst;
        this.positionSecond = p.positionSecond;

        this.potential = p.potential;
        this.age = p.age;
        this.loyalty = p.loyalty;
        this.salary = p.salary;
        this.experience = p.experience;
        this.yearsContract = p.yearsContract;
        this.yearsLeague = p.yearsLeague;
        this.image = p.image;

        this.tendencyEx = p.tendencyEx;
        this.tendencyIn = p.tendencyIn;
        this.tendencyFr = p.tendencyFr;

        this.info = p.info;
        this.draft = p.draft;

        this.skillBlock = p.skillBlock;
        this.skillPass = p.skillPass;
        this.skillPhysique = p.skillPhysique;
        this.skillRebound = p.skillRebound;
        this.skillSteal = p.skillSteal;

        this.skillShotInterior = p.skillShotInterior;
        this.skillShotExterior = p.skillShotExterior;
        this.skillShotFree = p.skillShotFree;

        this.skillAverage = p.skillAverage;
        this.skillAverageCreate = p.skillAverageCreate;
        this.skillAveragePeak = p.skillAveragePeak;

        this.stateEnergy = p.stateEnergy;
        this.stateInjury = p.stateInjury;

        this.stateHeight = p.stateHeight;
        this.stateWeight = p.stateWeight;
        this.stateWingspan = p.stateWingspan;
    }

    /**
     * Returns a new base-type Player, not a DraftPlayer. Its field list must stay in step with the
     * copy constructor, or a round trip will drop the fields that are missing.
     */
    public Player getPlayer() {

        Player p = new Player(this.context);

        p.name = this.name;
        p.retired = this.retired;

        p.focus = this.focus;
        p.positionFirst = this.positionFirst;
        p.positionSecond = this.positionSecond;

        p.potential = this.potential;
        p.age = this.age;
        p.loyalty = this.loyalty;
        p.salary = this.salary;
        p.experience = this.experience;
        p.yearsContract = this.yearsContract;
        p.yearsLeague = this.yearsLeague;
        p.image = this.image;

        p.tendencyEx = this.tendencyEx;
        p.tendencyIn = this.tendencyIn;
        p.tendencyFr = this.tendencyFr;

        p.info = this.info;
        p.draft = this.draft;

        p.skillBlock = this.skillBlock;
        p.skillPass = this.skillPass;
        p.skillPhysique = this.skillPhysique;
        p.skillRebound = this.skillRebound;
        p.skillSteal = this.skillSteal;

        p.skillShotInterior = this.skillShotInterior;
        p.skillShotExterior = this.skillShotExterior;
        p.skillShotFree = this.skillShotFree;

        p.skillAverage = this.skillAverage;
        p.skillAverageCreate = this.skillAverageCreate;
        p.skillAveragePeak = this.skillAveragePeak;

        p.stateEnergy = this.stateEnergy;
        p.stateInjury = this.stateInjury;

        p.stateHeight = this.stateHeight;
        p.stateWeight = this.stateWeight;
        p.stateWingspan = this.stateWingspan;

        return p;
    }
}
