package com.welrimex.bm17.model.objects.other;

/**
 * One fixture of the schedule table: the matchday and the codes (Team.code) of the local and the
 * visitor team.
 */
public class MatchdayCalendar {

    private Integer matchday;
    private String teamLocal;
    private String teamVisitor;

    public MatchdayCalendar(int matchday, String teamLocal, String teamVisitor) {
        this.matchday = matchday;
        this.teamLocal = teamLocal;
        this.teamVisitor = teamVisitor;
    }

    public Integer getMatchday() {
        return matchday;
    }

    public String getTeamLocal() {
        return teamLocal;
    }

    public void setTeamLocal(String teamLocal) {
        this.teamLocal = teamLocal;
    }

    public String getTeamVisitor() {
        return teamVisitor;
    }

    public void setTeamVisitor(String teamVisitor) {
        this.teamVisitor = teamVisitor;
    }
}
