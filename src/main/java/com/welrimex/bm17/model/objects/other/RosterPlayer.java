/*
 * Flat snapshot of a player's profile, contract, tendencies, skills, physical state and award
 * counts. loadPlayer copies it field by field from a Player, storing the team as its code text, or
 * "0" when the team has no code. Only the descriptive, contract, tendency, skill and state fields
 * are filled that way. Season, teamID, nameBirth and every award counter must be set separately.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankDaoObject;

public class RosterPlayer extends BlankDaoObject {

    /*Player info*/
    public Integer season;
    /**
     * Holds the team code text, or "0" for a team without a code.
     */
    public String team;
    /**
     * Not filled by loadPlayer.
     */
    public Integer teamID;
    public String name;
    public String nameBirth;
    public Integer positionFirst;
    public Integer positionSecond;
    public Integer potential;
    public Integer age;

    /*Contract*/
    public Integer salary;
    public Integer yearsContract;
    public Integer yearsLeague;
    public Integer image;

    /*Tendency*/
    public Integer tendencyEx;
    public Integer tendencyIn;
    public Integer tendencyFr;

    /*More info*/
    public String info;
    public Integer draft;
    public Integer stateInjury;

    /*Skills*/
    public Integer skillBlock;
    public Integer skillPass;
    public Integer skillPhysique;
    public Integer skillRebound;
    public Integer skillSteal;
    public Integer skillShotInterior;
    public Integer skillShotExterior;
    public Integer skillShotFree;

    /*State*/
    public Integer stateHeight;
    public Integer stateWeight;
    public Integer stateWingspan;

    /*Records*/
    public Integer allStars;
    /**
     * No award counter from allStars to starter is set by loadPlayer, so they stay null unless
     * assigned elsewhere.
     */
    public Integer allStars3pts;
    public Integer allStarsDunks;
    public Integer allStarsSkills;
    public Integer allStarsMvps;
    public Integer allTeam1;
    public Integer allTeam2;
    public Integer allTeam3;
    public Integer bestBlockers;
    public Integer bestPassers;
    public Integer bestRebounders;
    public Integer bestScorers;
    public Integer bestStealers;
    public Integer best3ptsers;
    public Integer bestRookieTeam;
    public Integer bestRookie;
    public Integer defTeam1;
    public Integer defTeam2;
    public Integer defTeam3;
    public Integer dpoy;
    public Integer mvps;
    public Integer mvpsE;
    public Integer mvpsW;
    public Integer fmvps;
    public Integer mips;
    public Integer rings;
    public Integer roundFinals;
    public Integer roundHalfs;
    public Integer roundOne;
    public Integer roundTwo;
    public Integer sixmans;
    public Integer starter;

    public RosterPlayer(Context context) {
        super(context);
    }

    /**
     * player.getTeam() must not be null, since its code is read directly. Each field is assigned
     * from the player's current value at call time, so calling again refreshes the snapshot.
     */
    public void loadPlayer(Player player) {
        // A team without a code is stored as "0" rather than null.
        if (player.getTeam().code == null) {
            this.team = "0";
        } else {
            this.team = player.getTeam().code;
        }
        this.name = player.name;
        this.info = player.info;
        this.positionFirst = player.positionFirst;
        this.positionSecond = player.positionSecond;
        this.potential = player.potential;
        this.age = player.age;
        this.salary = player.salary;
        this.yearsContract = player.yearsContract;
        this.yearsLeague = player.yearsLeague;
        this.image = player.image;
        this.tendencyEx = player.tendencyEx;
        this.tendencyIn = player.tendencyIn;
        this.tendencyFr = player.tendencyFr;
        this.draft = player.draft;
        this.stateInjury = player.stateInjury;
        this.skillBlock = player.skillBlock;
        this.skillPass = player.skillPass;
        this.skillPhysique = player.skillPhysique;
        this.skillRebound = player.skillRebound;
        this.skillSteal = player.skillSteal;
        this.skillShotInterior = player.skillShotInterior;
        this.skillShotExterior = player.skillShotExterior;
        this.skillShotFree = player.skillShotFree;
        this.stateHeight = player.stateHeight;
        this.stateWeight = player.stateWeight;
        this.stateWingspan = player.stateWingspan;
    }
}
