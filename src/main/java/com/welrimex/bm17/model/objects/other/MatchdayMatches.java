package com.welrimex.bm17.model.objects.other;

import com.welrimex.bm17.model.objects.crud.Match;

import java.util.List;

/**
 * The matches of one matchday, as ManagerSimulate.playMatchday plays them.
 */
public class MatchdayMatches {

    public Integer matchday;
    public List<Match> list;

    public MatchdayMatches(int matchday, List<Match> list) {
        this.matchday = matchday;
        this.list = list;
    }
}
