package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.League;

/**
 * One row of the standings. BlankDaoExtra.getClassification fills the League columns, the team's
 * name, conference and division, and then computes the positions and isClassified. It is never
 * stored. conference and division, when set on the example, filter the returned rows.
 */
public class Classification extends League {

    public String name;
    public Integer conference;
    public Integer division;

    public Integer positionInGlobal;
    public Integer positionInConference;
    public Integer positionInDivision;
    public Boolean isClassified;

    public Classification(Context context) {
        super(context);
    }
}
