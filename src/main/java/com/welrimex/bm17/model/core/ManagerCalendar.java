/*
 * Builds a whole season of Match objects and hands them to BlankDao in one batch. The regular
 * season comes from a hard-coded table of MatchdayCalendar rows, each a matchday number plus two
 * team codes. league turns each row into a Match: it resolves the codes against Team objects
 * loaded from storage and stamps a type code chosen by matchday. The postseason comes from
 * playoffs, which writes a fixed bracket of placeholder labels into match names without attaching
 * any Team, and picks the type from the matchday range. save runs league, then playoffs, and
 * persists the merged list; each Match leaves this class unplayed with every quarter and extension
 * score at zero.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.MatchdayCalendar;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own: every member is static and each call allocates fresh lists and rows,
 * so two calls to league or playoffs yield two independent sets of Match objects rather than
 * shared ones. The matchday number is what ties the parts together. It orders the table, it
 * separates table-built days (1 to 166, plus 229 and 230) from bracket days (168 to 225), and it
 * is the only input to the type code each builder assigns.
 */
public class ManagerCalendar {

    /**
     * Builds one unplayed postseason Match whose only link to the teams is its display name; no
     * Team is set on either side, unlike league, which resolves codes through findTeam. The two
     * code strings are bracket labels such as "E1" or "E1E8" supplied by playoffs. The first code
     * names the home side and the second the visitor. The matchday alone decides the type. The
     * game's context must be able to resolve R.string.match_in_home_of, because the name is built
     * from that resource before any other field is set.
     */
    private static Match createMatchPlayoffs(Game game,
                                             int matchday,
                                             String homeTeamCode,
                                             String visitorTeamCode) {
        // The Match is created with game.context, the same context used on the next line for the
        // string lookup; league builds its matches the same way, so matches from both builders can
        // go through the one saveOrUpdateAll batch in save.
        Match match = new Match(game.context);

        // The visitor code comes first and the home code last, with the localized resource text
        // between them. For example, playoffs' call for matchday 172 passes home "E8" and visitor
        // "E1", so the name is "E1", then that text, then "E8". Plain concatenation adds nothing
        // of its own, so any spacing between the codes must already be part of the string
        // resource.
        match.name = visitorTeamCode + game.context.getString(R.string.match_in_home_of) + homeTeamCode;
        // The same value is tested in the chain that follows, so the stored matchday and the type
        // derived from it always agree for a match built here.
        match.matchday = matchday;
        // The upper bounds are checked in order, so each matchday lands in the first band it fits.
        // Traced through playoffs' values: 168 to 196 are at most 197, giving type 2; 198 to 211
        // fail that test but are at most 212, giving 3; 213 to 225 fail both and fall through to
        // 4. There is no lower bound, so a matchday below 168 would also get type 2. Moving 197 or
        // 212 would reclassify a whole round, because the bracket rounds sit on either side of
        // those two numbers.
        if (matchday <= 197)
            match.type = 2;
        else if (matchday <= 212)
            match.type = 3;
        else
            match.type = 4;

        // The match is marked unplayed and all ten score fields are zeroed explicitly. league does
        // the same reset, so a fresh playoff match and a fresh league match start from identical
        // result fields, whatever defaults the Match constructor may or may not set.
        match.played = false;
        match.localQuarterFirst = 0;
        match.localQuarterSecond = 0;
        match.localQuarterThird = 0;
        match.localQuarterFourth = 0;
        match.localExtension = 0;
        match.visitorQuarterFirst = 0;
        match.visitorQuarterSecond = 0;
        match.visitorQuarterThird = 0;
        match.visitorQuarterFourth = 0;
        match.visitorExtension = 0;

        // Returned to playoffs, which appends it in call order. Nothing in this method touches
        // storage; the match exists only in memory until save passes it to
        // BlankDao.saveOrUpdateAll.
        return match;
    }

    /**
     * Linear search that maps a calendar code to one of the Team objects league loaded, comparing
     * each team.code with String.equals. league calls it twice per row, once per side, and each
     * call may scan the whole list. When two teams share a code, the one earlier in list order
     * wins. When none matches, including on an empty list, the result is null, and league passes
     * that null straight to setTeamLocal or setTeamVisitor.
     */
    private static Team findTeam(List<Team> teamList, String teamCode){
        // Walks the list in its stored order; the first hit returns at once, so later entries with
        // the same code are not examined.
        for (Team team : teamList){
            // teamCode is the receiver of equals, so a team whose code is null is simply skipped,
            // while a null teamCode would throw NullPointerException as soon as the list has one
            // element. With an empty list the body never runs, so even a null teamCode returns
            // null without throwing.
            if (teamCode.equals(team.code))
                return team;
        }

        // Reached only when no element matched. Nothing is logged or thrown. A code that no loaded
        // team carries therefore reaches league as a null side instead of an error; the
        // literal-coded special rows are one place where that can happen, if no stored team uses
        // their codes.
        return null;
    }

    /**
     * Single entry point for the regular-season table; league reads the whole schedule through it.
     * It copies the rows produced by getWeekOneMatchCalendarList into its own list, so the table
     * method remains the one place where rows are written down.
     */
    private static List<MatchdayCalendar> getAllWeeksMatchCalendarList() {
        // A fresh list per call. The rows it receives are also freshly constructed on every call
        // to the table method, so the code rewrites league makes on them cannot leak into a later
        // call.
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<>();

        // addAll keeps the source order. The three special rows stay at the front and the numbered
        // blocks follow in table order, and league preserves that order in the Match list it
        // returns.
        matchdayCalendarList.addAll(getWeekOneMatchCalendarList());

        // The caller owns this list and the rows in it and may modify both; league does, through
        // setTeamLocal and setTeamVisitor.
        return matchdayCalendarList;
    }

    /**
     * Hard-coded regular-season table. Each add stores a matchday number and two team codes, which
     * league later reads back through getMatchday, getTeamLocal and getTeamVisitor. Three rows
     * with literal codes come first, then blocks for matchdays 1 to 165, with 22 absent. Blocks
     * range from one row (matchday 44) to fifteen (matchdays 21 and 165). Outside the special
     * rows, every code comes from a Constants field named TEAM_, then E or W, a digit 1 to 3, and
     * T1 to T5: thirty names in all.
     */
    private static List<MatchdayCalendar> getWeekOneMatchCalendarList() {
        List<MatchdayCalendar> matchdayCalendarList = new ArrayList<>();

        // Matchday 229 lies beyond the last bracket day (225), yet it is built here by league, not
        // by playoffs, and league gives it a type of its own. Its codes are string literals rather
        // than Constants fields, so they resolve to a Team only if some loaded team carries
        // exactly that code; otherwise findTeam returns null for that side.
        matchdayCalendarList.add(new MatchdayCalendar(229, "SLA", "SLB"));
        // Matchday 230 is the other high-numbered special row. league tests it together with 166,
        // so the two get the same type code. Because these rows open the table, they also open
        // league's Match list, despite their late matchday numbers.
        matchdayCalendarList.add(new MatchdayCalendar(230, "ASR", "ASS"));
        // Matchday 166 follows the last numbered block, 165, and comes before the first bracket
        // day, 168; no row or playoff call uses 167. Its literal codes go through the same
        // findTeam lookup, with the same null result when nothing matches.
        matchdayCalendarList.add(new MatchdayCalendar(166, "ASE", "ASW"));

        //Date 1
        matchdayCalendarList.add(new MatchdayCalendar(1, Constants.TEAM_E1_T4, Constants.TEAM_E1_T1));
        // Matchday 1 holds just two rows, so only four of the thirty codes take part. Each of the
        // others first appears on matchday 2 or 3.
        matchdayCalendarList.add(new MatchdayCalendar(1, Constants.TEAM_W3_T3, Constants.TEAM_W3_T1));

        //Date 2
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_E3_T4, Constants.TEAM_E2_T3));
        // Matchday 2 lists twelve rows over twenty-four distinct codes. The six codes left out are
        // E1_T1, E1_T4, E2_T5, W3_T1, W3_T2 and W3_T3, exactly the codes used by the two-row days
        // 1 and 3.
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_E3_T5, Constants.TEAM_E2_T4));
        // Rows that mix E and W codes sit among rows with two codes of the same letter; nothing
        // groups or sorts rows within a block. Row order therefore affects only the order of the
        // Match list that league returns.
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_W1_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_W1_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_E1_T3, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_E2_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_E2_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_W2_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_E3_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_W2_T1, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_W1_T1, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(2, Constants.TEAM_W2_T3, Constants.TEAM_W3_T5));

        //Date 3
        matchdayCalendarList.add(new MatchdayCalendar(3, Constants.TEAM_E2_T5, Constants.TEAM_E1_T4));
        // Matchday 3 has two rows. E1_T4 and W3_T3 play here, as they did on matchday 1, and E2_T5
        // and W3_T2 make their first appearance in the table.
        matchdayCalendarList.add(new MatchdayCalendar(3, Constants.TEAM_W3_T2, Constants.TEAM_W3_T3));

        //Date 4
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_W1_T4, Constants.TEAM_E3_T2));
        // Matchday 4 lists eleven rows. Eight codes sit out: E1_T4, E2_T2, E2_T5, W1_T1, W2_T4,
        // W3_T2, W3_T3 and W3_T5.
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_W1_T5, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_E2_T1, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_E3_T4, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_E1_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_E1_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_E2_T3, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_W1_T3, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_W2_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_W2_T1, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(4, Constants.TEAM_W3_T4, Constants.TEAM_W2_T3));

        //Date 5
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_W1_T5, Constants.TEAM_E1_T4));
        // Matchday 5 lists nine rows with eighteen distinct codes, so twelve codes have no game
        // that day.
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_E2_T3, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_E1_T1, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_E2_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_E1_T5, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_W1_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_W1_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_W2_T4, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(5, Constants.TEAM_W3_T2, Constants.TEAM_W3_T5));

        //Date 6
        matchdayCalendarList.add(new MatchdayCalendar(6, Constants.TEAM_W2_T3, Constants.TEAM_W3_T3));
        // Matchday 6 has seven rows, and all five W3 codes appear among its fourteen slots.
        matchdayCalendarList.add(new MatchdayCalendar(6, Constants.TEAM_E3_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(6, Constants.TEAM_E3_T5, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(6, Constants.TEAM_W2_T5, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(6, Constants.TEAM_W2_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(6, Constants.TEAM_W3_T5, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(6, Constants.TEAM_W3_T4, Constants.TEAM_W3_T2));

        //Date 7
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_E2_T4, Constants.TEAM_E1_T4));
        // Matchday 7 lists eight rows, and not one of them uses a W3 code.
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_E1_T5, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_E3_T4, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_E1_T1, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_W2_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_E1_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_W1_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(7, Constants.TEAM_W2_T1, Constants.TEAM_W2_T3));

        //Date 8
        matchdayCalendarList.add(new MatchdayCalendar(8, Constants.TEAM_E2_T3, Constants.TEAM_E3_T5));
        // Matchday 8 has four rows: one mixes an E2 and an E3 code, and the other three use only W
        // codes.
        matchdayCalendarList.add(new MatchdayCalendar(8, Constants.TEAM_W1_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(8, Constants.TEAM_W3_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(8, Constants.TEAM_W3_T1, Constants.TEAM_W3_T4));

        //Date 9
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_E3_T4, Constants.TEAM_E2_T2));
        // Matchday 9 lists ten rows; W3_T3 is its only W3 code.
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_E3_T1, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_E1_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_E3_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_E1_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_E2_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_W1_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_W1_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_W3_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(9, Constants.TEAM_E3_T3, Constants.TEAM_W2_T3));

        //Date 10
        matchdayCalendarList.add(new MatchdayCalendar(10, Constants.TEAM_W1_T1, Constants.TEAM_E1_T2));
        // Matchday 10 has four rows, and each of them includes at least one W code.
        matchdayCalendarList.add(new MatchdayCalendar(10, Constants.TEAM_W3_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(10, Constants.TEAM_E3_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(10, Constants.TEAM_W1_T3, Constants.TEAM_W3_T5));

        //Date 11
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_E3_T1, Constants.TEAM_E2_T3));
        // Matchday 11 lists eleven rows, so twenty-two code slots are filled.
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_E3_T2, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_E2_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_E1_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_E2_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_E1_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_W3_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_E2_T1, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_W2_T5, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_W1_T4, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(11, Constants.TEAM_W1_T2, Constants.TEAM_W2_T3));

        //Date 12
        matchdayCalendarList.add(new MatchdayCalendar(12, Constants.TEAM_E3_T3, Constants.TEAM_W3_T5));
        // Matchday 12 has seven rows, fourteen code slots in all.
        matchdayCalendarList.add(new MatchdayCalendar(12, Constants.TEAM_W3_T1, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(12, Constants.TEAM_E2_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(12, Constants.TEAM_E1_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(12, Constants.TEAM_E3_T1, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(12, Constants.TEAM_W2_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(12, Constants.TEAM_W1_T3, Constants.TEAM_W2_T5));

        //Date 13
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_W1_T4, Constants.TEAM_W3_T2));
        // Matchday 13 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_E3_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_E1_T3, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_W3_T1, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_W2_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_E3_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_W1_T2, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(13, Constants.TEAM_W2_T1, Constants.TEAM_W3_T3));

        //Date 14
        matchdayCalendarList.add(new MatchdayCalendar(14, Constants.TEAM_W3_T5, Constants.TEAM_E3_T2));
        // Matchday 14 has seven rows; E1_T4 and E3_T5 meet here in the second row.
        matchdayCalendarList.add(new MatchdayCalendar(14, Constants.TEAM_E1_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(14, Constants.TEAM_E2_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(14, Constants.TEAM_E3_T1, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(14, Constants.TEAM_E2_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(14, Constants.TEAM_W1_T3, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(14, Constants.TEAM_W1_T2, Constants.TEAM_W3_T2));

        //Date 15
        matchdayCalendarList.add(new MatchdayCalendar(15, Constants.TEAM_E2_T1, Constants.TEAM_E1_T2));
        // Matchday 15 has four rows; three of them pair a W code with another code, and the first
        // pairs two E codes.
        matchdayCalendarList.add(new MatchdayCalendar(15, Constants.TEAM_W3_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(15, Constants.TEAM_E3_T4, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(15, Constants.TEAM_W2_T2, Constants.TEAM_W3_T4));

        //Date 16
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_E1_T1, Constants.TEAM_E2_T2));
        // Matchday 16 lists eleven rows, so twenty-two code slots are filled that day.
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_E3_T5, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_E3_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_W3_T5, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_E3_T1, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_W3_T2, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_E2_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_E1_T5, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_W2_T5, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_W1_T3, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(16, Constants.TEAM_W1_T4, Constants.TEAM_W3_T3));

        //Date 17
        matchdayCalendarList.add(new MatchdayCalendar(17, Constants.TEAM_W3_T1, Constants.TEAM_E3_T4));
        // Matchday 17 has only two rows: W3_T1 against E3_T4, and W2_T1 against W2_T4.
        matchdayCalendarList.add(new MatchdayCalendar(17, Constants.TEAM_W2_T1, Constants.TEAM_W2_T4));

        //Date 18
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E2_T2, Constants.TEAM_E2_T3));
        // Matchday 18 lists twelve rows, twenty-four code slots.
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E3_T3, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E1_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E1_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E2_T1, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E3_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_W3_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E1_T5, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_W3_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_E2_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_W2_T3, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(18, Constants.TEAM_W2_T5, Constants.TEAM_W3_T3));

        //Date 19
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_W3_T5, Constants.TEAM_E3_T4));
        // Matchday 19 has eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_E1_T2, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_W1_T4, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_E1_T1, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_W2_T4, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_W1_T2, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_W1_T5, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(19, Constants.TEAM_W2_T3, Constants.TEAM_W3_T4));

        //Date 20
        matchdayCalendarList.add(new MatchdayCalendar(20, Constants.TEAM_E2_T2, Constants.TEAM_W3_T3));
        // Matchday 20 has four rows, each containing at least one W code.
        matchdayCalendarList.add(new MatchdayCalendar(20, Constants.TEAM_E3_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(20, Constants.TEAM_E2_T1, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(20, Constants.TEAM_W2_T5, Constants.TEAM_W3_T2));

        //Date 21
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_E3_T5, Constants.TEAM_E3_T2));
        // Matchday 21 has fifteen rows, and each of the thirty Constants codes appears exactly
        // once, so every team code has a game on this day.
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W1_T2, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W2_T4, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W1_T4, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W3_T4, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_E2_T5, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W2_T3, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_E1_T5, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_E1_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_E1_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W2_T1, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_E1_T2, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W3_T5, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_W3_T3, Constants.TEAM_W2_T5));
        // Last row of matchday 21. The next block is matchday 23; no row carries 22, and playoffs
        // does not use it either, so no Match with matchday 22 comes out of this class.
        matchdayCalendarList.add(new MatchdayCalendar(21, Constants.TEAM_E2_T2, Constants.TEAM_W3_T2));

        //Date 23
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W2_T3, Constants.TEAM_E3_T2));
        // Matchday 23 lists thirteen rows over twenty-six codes; E1_T4, E3_T3, E3_T5 and W3_T1 are
        // the four left out.
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W2_T1, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W1_T1, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W2_T5, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_E2_T3, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_E1_T3, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W1_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W1_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W3_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_E2_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W1_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_W3_T3, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(23, Constants.TEAM_E2_T2, Constants.TEAM_W3_T5));

        //Date 24
        matchdayCalendarList.add(new MatchdayCalendar(24, Constants.TEAM_W1_T1, Constants.TEAM_E3_T5));
        // Matchday 24 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(24, Constants.TEAM_E1_T4, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(24, Constants.TEAM_E3_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(24, Constants.TEAM_W2_T3, Constants.TEAM_W1_T4));

        //Date 25
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_W2_T1, Constants.TEAM_E1_T1));
        // Matchday 25 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_W3_T4, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_E2_T3, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_E1_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_E2_T5, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_W2_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_E2_T2, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(25, Constants.TEAM_W3_T5, Constants.TEAM_W3_T3));

        //Date 26
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_E1_T2, Constants.TEAM_W3_T2));
        // Matchday 26 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_W2_T5, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_E1_T1, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_E1_T5, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_E3_T1, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_E3_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_W2_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(26, Constants.TEAM_W1_T2, Constants.TEAM_W1_T4));

        //Date 27
        matchdayCalendarList.add(new MatchdayCalendar(27, Constants.TEAM_W2_T4, Constants.TEAM_E1_T3));
        // Matchday 27 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(27, Constants.TEAM_W2_T2, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(27, Constants.TEAM_W1_T3, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(27, Constants.TEAM_W2_T5, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(27, Constants.TEAM_W2_T1, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(27, Constants.TEAM_W3_T1, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(27, Constants.TEAM_E1_T2, Constants.TEAM_W3_T3));

        //Date 28
        matchdayCalendarList.add(new MatchdayCalendar(28, Constants.TEAM_E1_T5, Constants.TEAM_E2_T3));
        // Matchday 28 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(28, Constants.TEAM_E3_T2, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(28, Constants.TEAM_W2_T4, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(28, Constants.TEAM_W3_T4, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(28, Constants.TEAM_W3_T2, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(28, Constants.TEAM_E3_T1, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(28, Constants.TEAM_W1_T5, Constants.TEAM_W3_T1));

        //Date 29
        matchdayCalendarList.add(new MatchdayCalendar(29, Constants.TEAM_W1_T3, Constants.TEAM_W1_T4));
        // Matchday 29 has five rows. Each includes a W code, and no E2 or E3 code appears.
        matchdayCalendarList.add(new MatchdayCalendar(29, Constants.TEAM_W3_T2, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(29, Constants.TEAM_W1_T5, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(29, Constants.TEAM_E1_T2, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(29, Constants.TEAM_E1_T3, Constants.TEAM_W2_T5));

        //Date 30
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_E2_T4, Constants.TEAM_E3_T2));
        // Matchday 30 lists ten rows, twenty code slots.
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_W2_T2, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_W2_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_E1_T1, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_E3_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_E2_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_E2_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_W1_T2, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_E1_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(30, Constants.TEAM_W3_T1, Constants.TEAM_W3_T4));

        //Date 31
        matchdayCalendarList.add(new MatchdayCalendar(31, Constants.TEAM_E1_T2, Constants.TEAM_W2_T3));
        // Matchday 31 has three rows, each of which includes a W code.
        matchdayCalendarList.add(new MatchdayCalendar(31, Constants.TEAM_W1_T5, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(31, Constants.TEAM_E2_T3, Constants.TEAM_W3_T2));

        //Date 32
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E3_T3, Constants.TEAM_E3_T5));
        // Matchday 32 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E3_T2, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E2_T5, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E3_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E2_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_W2_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_W2_T1, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E1_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_W3_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E1_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(32, Constants.TEAM_E2_T3, Constants.TEAM_W3_T3));

        //Date 33
        matchdayCalendarList.add(new MatchdayCalendar(33, Constants.TEAM_E1_T5, Constants.TEAM_E3_T1));
        // Matchday 33 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(33, Constants.TEAM_E3_T4, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(33, Constants.TEAM_W2_T2, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(33, Constants.TEAM_W2_T5, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(33, Constants.TEAM_W1_T5, Constants.TEAM_W3_T2));

        //Date 34
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_E1_T3, Constants.TEAM_W3_T4));
        // Matchday 34 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_E2_T3, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_E3_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_W1_T3, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_E3_T3, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_W3_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_W2_T1, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(34, Constants.TEAM_W1_T5, Constants.TEAM_W3_T3));

        //Date 35
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_E3_T1, Constants.TEAM_E2_T2));
        // Matchday 35 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_E3_T4, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_E1_T1, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_W2_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_E3_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_W3_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_E1_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(35, Constants.TEAM_W2_T5, Constants.TEAM_W3_T2));

        //Date 36
        matchdayCalendarList.add(new MatchdayCalendar(36, Constants.TEAM_E1_T2, Constants.TEAM_E1_T4));
        // Matchday 36 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(36, Constants.TEAM_W3_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(36, Constants.TEAM_E2_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(36, Constants.TEAM_W3_T3, Constants.TEAM_W3_T4));

        //Date 37
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_E1_T4, Constants.TEAM_E3_T2));
        // Matchday 37 lists twelve rows, twenty-four code slots.
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_W2_T3, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_W2_T2, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_W3_T5, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_W1_T1, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_E3_T5, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_E1_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_E2_T1, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_W2_T1, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_W1_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_E2_T3, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(37, Constants.TEAM_W3_T2, Constants.TEAM_W3_T1));

        //Date 38
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_W2_T2, Constants.TEAM_E3_T2));
        // Matchday 38 lists fourteen rows over twenty-eight codes; only E1_T5 and W1_T1 sit out.
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_E1_T4, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_W2_T3, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_W3_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_E3_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_E1_T2, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_W1_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_E3_T5, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_E2_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_E2_T1, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_W3_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_E2_T3, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_W2_T5, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(38, Constants.TEAM_W2_T1, Constants.TEAM_W3_T2));

        //Date 39
        matchdayCalendarList.add(new MatchdayCalendar(39, Constants.TEAM_W1_T1, Constants.TEAM_E1_T5));
        // Matchday 39 has four rows. Three of them use only W codes; the other pairs W1_T1 with
        // E1_T5.
        matchdayCalendarList.add(new MatchdayCalendar(39, Constants.TEAM_W2_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(39, Constants.TEAM_W3_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(39, Constants.TEAM_W2_T5, Constants.TEAM_W3_T4));

        //Date 40
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_W2_T3, Constants.TEAM_E1_T2));
        // Matchday 40 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_W3_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_E2_T4, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_E3_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_E3_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_E2_T2, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_W1_T3, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_E1_T4, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(40, Constants.TEAM_W1_T1, Constants.TEAM_E2_T5));

        //Date 41
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_E3_T1, Constants.TEAM_E1_T4));
        // Matchday 41 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_W2_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_E3_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_E3_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_E2_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_W2_T4, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_W1_T2, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_E2_T1, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_W3_T4, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(41, Constants.TEAM_E2_T4, Constants.TEAM_W3_T3));

        //Date 42
        matchdayCalendarList.add(new MatchdayCalendar(42, Constants.TEAM_E1_T3, Constants.TEAM_E2_T3));
        // Matchday 42 has three rows, one with two E codes and two with two W codes.
        matchdayCalendarList.add(new MatchdayCalendar(42, Constants.TEAM_W3_T1, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(42, Constants.TEAM_W3_T2, Constants.TEAM_W2_T3));

        //Date 43
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E1_T4, Constants.TEAM_E2_T2));
        // Matchday 43 lists thirteen rows over twenty-six codes; the four missing are E2_T3,
        // E3_T2, W1_T1 and W3_T1.
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E3_T1, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E3_T3, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E3_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E2_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_W1_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E1_T5, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_W1_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_W1_T2, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E2_T1, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_W3_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_E2_T4, Constants.TEAM_W3_T5));
        // Last row of matchday 43. Matchday 44, which follows, holds a single row, W1_T1 against
        // E2_T3, made of two of the four codes absent from matchday 43.
        matchdayCalendarList.add(new MatchdayCalendar(43, Constants.TEAM_W2_T3, Constants.TEAM_W3_T3));

        //Date 44
        matchdayCalendarList.add(new MatchdayCalendar(44, Constants.TEAM_W1_T1, Constants.TEAM_E2_T3));

        //Date 45
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_E3_T5, Constants.TEAM_E3_T2));
        // Matchday 45 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_W2_T1, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_E3_T3, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_E1_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_E3_T4, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_W3_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_E1_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_W1_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_W1_T2, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_E2_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(45, Constants.TEAM_E2_T1, Constants.TEAM_W3_T1));

        //Date 46
        matchdayCalendarList.add(new MatchdayCalendar(46, Constants.TEAM_W1_T1, Constants.TEAM_E1_T3));
        // Matchday 46 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(46, Constants.TEAM_W3_T5, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(46, Constants.TEAM_E2_T5, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(46, Constants.TEAM_W2_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(46, Constants.TEAM_E3_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(46, Constants.TEAM_W1_T2, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(46, Constants.TEAM_W2_T3, Constants.TEAM_W2_T5));

        //Date 47
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_W2_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_W3_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_E1_T1, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_W1_T3, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_E2_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_E2_T1, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_W3_T3, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(47, Constants.TEAM_E2_T4, Constants.TEAM_W2_T3));

        //Date 48
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_W3_T2, Constants.TEAM_E3_T2));
        // Matchday 48 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_E2_T5, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_W2_T4, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_E1_T1, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_E1_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_E3_T3, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_W3_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(48, Constants.TEAM_E2_T4, Constants.TEAM_W3_T1));

        //Date 49
        matchdayCalendarList.add(new MatchdayCalendar(49, Constants.TEAM_W3_T3, Constants.TEAM_E2_T2));
        // Matchday 49 has three rows, one per line here, the first mixing a W3 and an E2 code.
        matchdayCalendarList.add(new MatchdayCalendar(49, Constants.TEAM_E2_T3, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(49, Constants.TEAM_W1_T1, Constants.TEAM_W2_T1));

        //Date 50
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_W3_T2, Constants.TEAM_E3_T4));
        // Matchday 50 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_E3_T2, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_E3_T1, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_W3_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_E3_T5, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_W2_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_W3_T5, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_E2_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_E2_T3, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_W3_T1, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(50, Constants.TEAM_E1_T1, Constants.TEAM_W3_T4));

        //Date 51
        matchdayCalendarList.add(new MatchdayCalendar(51, Constants.TEAM_W3_T2, Constants.TEAM_E3_T3));
        // Matchday 51 has three rows; the last two use only W codes.
        matchdayCalendarList.add(new MatchdayCalendar(51, Constants.TEAM_W1_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(51, Constants.TEAM_W2_T1, Constants.TEAM_W2_T3));

        //Date 52
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_E1_T3, Constants.TEAM_E3_T2));
        // Matchday 52 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_E3_T5, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_E1_T5, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_E3_T1, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_W3_T5, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_W3_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_E2_T3, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_W3_T4, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_W2_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(52, Constants.TEAM_E2_T5, Constants.TEAM_W1_T1));

        //Date 53
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_W1_T5, Constants.TEAM_E3_T3));
        // Matchday 53 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_E1_T2, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_W3_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_W2_T4, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_W1_T1, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_E1_T1, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_W2_T5, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(53, Constants.TEAM_W2_T2, Constants.TEAM_W2_T3));

        //Date 54
        matchdayCalendarList.add(new MatchdayCalendar(54, Constants.TEAM_W3_T4, Constants.TEAM_W1_T4));
        // Matchday 54 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(54, Constants.TEAM_W3_T3, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(54, Constants.TEAM_W3_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(54, Constants.TEAM_E1_T5, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(54, Constants.TEAM_E3_T2, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(54, Constants.TEAM_E2_T1, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(54, Constants.TEAM_E2_T5, Constants.TEAM_W1_T2));

        //Date 55
        matchdayCalendarList.add(new MatchdayCalendar(55, Constants.TEAM_E3_T3, Constants.TEAM_E2_T4));
        // Matchday 55 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(55, Constants.TEAM_E1_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(55, Constants.TEAM_E3_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(55, Constants.TEAM_W2_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(55, Constants.TEAM_E2_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(55, Constants.TEAM_W2_T2, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(55, Constants.TEAM_E1_T1, Constants.TEAM_W3_T2));

        //Date 56
        matchdayCalendarList.add(new MatchdayCalendar(56, Constants.TEAM_W3_T5, Constants.TEAM_E1_T4));
        // Matchday 56 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(56, Constants.TEAM_W3_T1, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(56, Constants.TEAM_W3_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(56, Constants.TEAM_W1_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(56, Constants.TEAM_E1_T1, Constants.TEAM_W3_T3));

        //Date 57
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_E2_T3, Constants.TEAM_E3_T2));
        // Matchday 57 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_W3_T1, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_E3_T1, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_E1_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_W3_T5, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_E3_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_W2_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_E2_T2, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_E3_T5, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(57, Constants.TEAM_W2_T2, Constants.TEAM_W3_T2));

        //Date 58
        matchdayCalendarList.add(new MatchdayCalendar(58, Constants.TEAM_E3_T3, Constants.TEAM_W1_T2));
        // Matchday 58 has four rows, and every one of them includes a W code.
        matchdayCalendarList.add(new MatchdayCalendar(58, Constants.TEAM_E2_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(58, Constants.TEAM_W1_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(58, Constants.TEAM_W3_T4, Constants.TEAM_W3_T2));

        //Date 59
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_E3_T1, Constants.TEAM_E3_T2));
        // Matchday 59 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_W3_T5, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_E3_T4, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_E2_T4, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_W3_T1, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_E1_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_E1_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_W2_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_W2_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(59, Constants.TEAM_W2_T1, Constants.TEAM_W3_T3));

        //Date 60
        matchdayCalendarList.add(new MatchdayCalendar(60, Constants.TEAM_E3_T5, Constants.TEAM_W3_T2));
        // Matchday 60 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(60, Constants.TEAM_E3_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(60, Constants.TEAM_W1_T1, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(60, Constants.TEAM_W2_T3, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(60, Constants.TEAM_W2_T5, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(60, Constants.TEAM_W1_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(60, Constants.TEAM_W1_T4, Constants.TEAM_W3_T4));

        //Date 61
        matchdayCalendarList.add(new MatchdayCalendar(61, Constants.TEAM_E3_T4, Constants.TEAM_E1_T1));
        // Matchday 61 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(61, Constants.TEAM_E1_T3, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(61, Constants.TEAM_E1_T2, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(61, Constants.TEAM_W3_T1, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(61, Constants.TEAM_E2_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(61, Constants.TEAM_E3_T2, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(61, Constants.TEAM_E3_T5, Constants.TEAM_W3_T3));

        //Date 62
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_W2_T5, Constants.TEAM_E2_T2));
        // Matchday 62 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_E1_T5, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_E3_T4, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_W1_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_W1_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_E2_T5, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_W2_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_W3_T3, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(62, Constants.TEAM_E3_T2, Constants.TEAM_W3_T5));

        //Date 63
        matchdayCalendarList.add(new MatchdayCalendar(63, Constants.TEAM_W2_T5, Constants.TEAM_E2_T3));
        // Matchday 63 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(63, Constants.TEAM_E2_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(63, Constants.TEAM_W3_T1, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(63, Constants.TEAM_E3_T5, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(63, Constants.TEAM_W1_T3, Constants.TEAM_W2_T1));

        //Date 64
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_E2_T5, Constants.TEAM_E2_T2));
        // Matchday 64 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_E2_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_E2_T1, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_E2_T4, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_W3_T1, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_E1_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_E3_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_W1_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_W2_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_W3_T3, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(64, Constants.TEAM_E3_T2, Constants.TEAM_W3_T2));

        //Date 65
        matchdayCalendarList.add(new MatchdayCalendar(65, Constants.TEAM_W1_T5, Constants.TEAM_W1_T4));
        // Matchday 65 has two rows: W1_T5 against W1_T4, and E3_T5 against W2_T5.
        matchdayCalendarList.add(new MatchdayCalendar(65, Constants.TEAM_E3_T5, Constants.TEAM_W2_T5));

        //Date 66
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_W1_T5, Constants.TEAM_E3_T4));
        // Matchday 66 lists fourteen rows over twenty-eight codes; W2_T5 and W3_T1 are the two
        // that sit out.
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_W3_T2, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_E2_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_W2_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_E2_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_E1_T5, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_E2_T1, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_W1_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_E2_T4, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_W1_T4, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_W2_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_W1_T3, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_E3_T5, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(66, Constants.TEAM_E3_T2, Constants.TEAM_W3_T3));

        //Date 67
        matchdayCalendarList.add(new MatchdayCalendar(67, Constants.TEAM_E1_T4, Constants.TEAM_E1_T3));
        // Matchday 67 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(67, Constants.TEAM_W3_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(67, Constants.TEAM_E2_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(67, Constants.TEAM_W1_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(67, Constants.TEAM_W3_T4, Constants.TEAM_W2_T1));

        //Date 68
        matchdayCalendarList.add(new MatchdayCalendar(68, Constants.TEAM_E1_T2, Constants.TEAM_E2_T2));
        // Matchday 68 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(68, Constants.TEAM_W3_T2, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(68, Constants.TEAM_W2_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(68, Constants.TEAM_W1_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(68, Constants.TEAM_E2_T4, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(68, Constants.TEAM_W2_T5, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(68, Constants.TEAM_E3_T2, Constants.TEAM_W2_T3));

        //Date 69
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_W3_T3, Constants.TEAM_E3_T4));
        // Matchday 69 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_E1_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_W1_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_E3_T1, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_W3_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_W3_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_W1_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_E1_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_E3_T2, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(69, Constants.TEAM_W2_T1, Constants.TEAM_W3_T5));

        //Date 70
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_E3_T4, Constants.TEAM_E2_T3));
        // Matchday 70 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_W3_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_E1_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_W3_T3, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_E2_T5, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_W2_T2, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_W2_T5, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(70, Constants.TEAM_W2_T1, Constants.TEAM_W3_T5));

        //Date 71
        matchdayCalendarList.add(new MatchdayCalendar(71, Constants.TEAM_W2_T4, Constants.TEAM_E3_T2));
        // Matchday 71 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(71, Constants.TEAM_E2_T2, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(71, Constants.TEAM_W3_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(71, Constants.TEAM_W1_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(71, Constants.TEAM_E1_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(71, Constants.TEAM_W1_T2, Constants.TEAM_W1_T1));

        //Date 72
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_E3_T5, Constants.TEAM_E3_T4));
        // Matchday 72 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_W3_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_W3_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_E2_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_W2_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_E1_T4, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_E3_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_W2_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(72, Constants.TEAM_W2_T5, Constants.TEAM_W3_T5));

        //Date 73
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_W3_T2, Constants.TEAM_E2_T4));
        // Matchday 73 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_E2_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_E1_T2, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_E1_T3, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_W1_T1, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_W1_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_E2_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_E1_T4, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(73, Constants.TEAM_E3_T3, Constants.TEAM_W2_T5));

        //Date 74
        matchdayCalendarList.add(new MatchdayCalendar(74, Constants.TEAM_E1_T1, Constants.TEAM_W2_T1));
        // Matchday 74 has three rows.
        matchdayCalendarList.add(new MatchdayCalendar(74, Constants.TEAM_W3_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(74, Constants.TEAM_E3_T5, Constants.TEAM_E2_T5));

        //Date 75
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_W3_T4, Constants.TEAM_E1_T3));
        // Matchday 75 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_W3_T3, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_E2_T1, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_E1_T5, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_W1_T4, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_W1_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_W1_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_W2_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_E3_T1, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_E2_T3, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(75, Constants.TEAM_E3_T3, Constants.TEAM_W3_T2));

        //Date 76
        matchdayCalendarList.add(new MatchdayCalendar(76, Constants.TEAM_E3_T5, Constants.TEAM_E2_T5));
        // Matchday 76 has three rows.
        matchdayCalendarList.add(new MatchdayCalendar(76, Constants.TEAM_E1_T1, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(76, Constants.TEAM_W3_T5, Constants.TEAM_W2_T5));

        //Date 77
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_W1_T3, Constants.TEAM_E3_T2));
        // Matchday 77 lists twelve rows.
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_W3_T4, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_W2_T4, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_E2_T4, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_W1_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_E2_T5, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_E1_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_W2_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_W1_T2, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_E2_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_E3_T3, Constants.TEAM_W3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(77, Constants.TEAM_E3_T1, Constants.TEAM_W3_T5));

        //Date 78
        matchdayCalendarList.add(new MatchdayCalendar(78, Constants.TEAM_W1_T3, Constants.TEAM_E3_T4));
        // Matchday 78 has four rows, each including at least one W code.
        matchdayCalendarList.add(new MatchdayCalendar(78, Constants.TEAM_E1_T1, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(78, Constants.TEAM_W2_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(78, Constants.TEAM_W3_T2, Constants.TEAM_W2_T1));

        //Date 79
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_W2_T3, Constants.TEAM_E2_T4));
        // Matchday 79 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E2_T1, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E1_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E3_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E3_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E2_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E1_T2, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E2_T2, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_W3_T2, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E3_T3, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(79, Constants.TEAM_E3_T1, Constants.TEAM_W3_T3));

        //Date 80
        matchdayCalendarList.add(new MatchdayCalendar(80, Constants.TEAM_E1_T1, Constants.TEAM_W1_T5));
        // Matchday 80 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(80, Constants.TEAM_W2_T5, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(80, Constants.TEAM_W1_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(80, Constants.TEAM_E3_T4, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(80, Constants.TEAM_W3_T3, Constants.TEAM_W3_T5));

        //Date 81
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_E1_T4, Constants.TEAM_E2_T3));
        // Matchday 81 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_W2_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_E3_T2, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_W2_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_E1_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_W2_T2, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_W1_T1, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_E2_T2, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(81, Constants.TEAM_E3_T1, Constants.TEAM_W3_T2));

        //Date 82
        matchdayCalendarList.add(new MatchdayCalendar(82, Constants.TEAM_W1_T4, Constants.TEAM_E3_T5));
        // Matchday 82 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(82, Constants.TEAM_E2_T1, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(82, Constants.TEAM_E2_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(82, Constants.TEAM_W1_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(82, Constants.TEAM_W3_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(82, Constants.TEAM_E3_T4, Constants.TEAM_W3_T5));

        //Date 83
        matchdayCalendarList.add(new MatchdayCalendar(83, Constants.TEAM_W2_T4, Constants.TEAM_E3_T3));
        // Matchday 83 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(83, Constants.TEAM_E2_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(83, Constants.TEAM_E3_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(83, Constants.TEAM_E2_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(83, Constants.TEAM_W3_T4, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(83, Constants.TEAM_E3_T4, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(83, Constants.TEAM_W1_T1, Constants.TEAM_W3_T2));

        //Date 84
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_W2_T2, Constants.TEAM_E2_T3));
        // Matchday 84 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_E2_T1, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_E2_T5, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_W1_T4, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_E2_T4, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_W1_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_W3_T4, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(84, Constants.TEAM_W1_T2, Constants.TEAM_W3_T5));

        //Date 85
        matchdayCalendarList.add(new MatchdayCalendar(85, Constants.TEAM_W2_T4, Constants.TEAM_E1_T4));
        // Matchday 85 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(85, Constants.TEAM_E1_T1, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(85, Constants.TEAM_E2_T5, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(85, Constants.TEAM_E3_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(85, Constants.TEAM_W1_T1, Constants.TEAM_W3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(85, Constants.TEAM_E2_T2, Constants.TEAM_W2_T3));

        //Date 86
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_W1_T4, Constants.TEAM_E2_T3));
        // Matchday 86 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_E3_T1, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_E1_T3, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_W3_T1, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_W2_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_W3_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_E3_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_W2_T1, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(86, Constants.TEAM_W1_T2, Constants.TEAM_W3_T5));

        //Date 87
        matchdayCalendarList.add(new MatchdayCalendar(87, Constants.TEAM_E2_T5, Constants.TEAM_E3_T3));
        // Matchday 87 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(87, Constants.TEAM_E1_T1, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(87, Constants.TEAM_W1_T3, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(87, Constants.TEAM_E3_T1, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(87, Constants.TEAM_E2_T2, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(87, Constants.TEAM_E1_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(87, Constants.TEAM_W1_T1, Constants.TEAM_W2_T3));

        //Date 88
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_E1_T3, Constants.TEAM_E2_T3));
        // Matchday 88 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_W1_T2, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_W3_T1, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_W2_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_W3_T5, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_E3_T4, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_W1_T1, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(88, Constants.TEAM_E1_T4, Constants.TEAM_W3_T3));

        //Date 89
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_E1_T1, Constants.TEAM_E3_T2));
        // Matchday 89 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_E2_T4, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_W1_T4, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_E1_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_W3_T1, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_E3_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_W2_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_W3_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(89, Constants.TEAM_W1_T2, Constants.TEAM_W3_T3));

        //Date 90
        matchdayCalendarList.add(new MatchdayCalendar(90, Constants.TEAM_E1_T5, Constants.TEAM_E2_T5));
        // Matchday 90 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(90, Constants.TEAM_E1_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(90, Constants.TEAM_W2_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(90, Constants.TEAM_E1_T4, Constants.TEAM_W3_T2));

        //Date 91
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_E3_T1, Constants.TEAM_W1_T1));
        // Matchday 91 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_E3_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_E3_T2, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_E2_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_E3_T3, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_E2_T4, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_W3_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_W2_T2, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(91, Constants.TEAM_W3_T5, Constants.TEAM_W3_T3));

        //Date 92
        matchdayCalendarList.add(new MatchdayCalendar(92, Constants.TEAM_E2_T1, Constants.TEAM_E2_T3));
        // Matchday 92 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(92, Constants.TEAM_W3_T1, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(92, Constants.TEAM_E1_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(92, Constants.TEAM_E1_T2, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(92, Constants.TEAM_E1_T4, Constants.TEAM_W2_T3));

        //Date 93
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_W1_T4, Constants.TEAM_E3_T4));
        // Matchday 93 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_E1_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_W3_T1, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_E3_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_W3_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_E2_T4, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_E1_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_W1_T3, Constants.TEAM_W3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(93, Constants.TEAM_W2_T4, Constants.TEAM_W3_T5));

        //Date 94
        matchdayCalendarList.add(new MatchdayCalendar(94, Constants.TEAM_E1_T1, Constants.TEAM_E1_T5));
        // Matchday 94 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(94, Constants.TEAM_E3_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(94, Constants.TEAM_E3_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(94, Constants.TEAM_E2_T5, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(94, Constants.TEAM_W1_T2, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(94, Constants.TEAM_E2_T4, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(94, Constants.TEAM_E1_T4, Constants.TEAM_W3_T5));

        //Date 95
        matchdayCalendarList.add(new MatchdayCalendar(95, Constants.TEAM_W1_T4, Constants.TEAM_E3_T3));
        // Matchday 95 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(95, Constants.TEAM_E1_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(95, Constants.TEAM_W3_T2, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(95, Constants.TEAM_W2_T4, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(95, Constants.TEAM_W1_T3, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(95, Constants.TEAM_E1_T2, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(95, Constants.TEAM_W3_T3, Constants.TEAM_W2_T3));

        //Date 96
        matchdayCalendarList.add(new MatchdayCalendar(96, Constants.TEAM_E2_T5, Constants.TEAM_E2_T3));
        // Matchday 96 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(96, Constants.TEAM_E1_T1, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(96, Constants.TEAM_E3_T1, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(96, Constants.TEAM_W2_T2, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(96, Constants.TEAM_E3_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(96, Constants.TEAM_W1_T5, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(96, Constants.TEAM_W1_T3, Constants.TEAM_W3_T5));

        //Date 97
        matchdayCalendarList.add(new MatchdayCalendar(97, Constants.TEAM_E2_T1, Constants.TEAM_E2_T4));
        // Matchday 97 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(97, Constants.TEAM_E1_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(97, Constants.TEAM_E2_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(97, Constants.TEAM_W2_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(97, Constants.TEAM_E3_T5, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(97, Constants.TEAM_E3_T2, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(97, Constants.TEAM_W3_T2, Constants.TEAM_W3_T3));

        //Date 98
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_E2_T4, Constants.TEAM_E3_T4));
        // Matchday 98 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_E1_T2, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_E3_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_W2_T1, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_W2_T2, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_E3_T1, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_W1_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_W2_T5, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_E1_T5, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(98, Constants.TEAM_W1_T5, Constants.TEAM_W3_T3));

        //Date 99
        matchdayCalendarList.add(new MatchdayCalendar(99, Constants.TEAM_E1_T3, Constants.TEAM_E1_T1));
        // Matchday 99 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(99, Constants.TEAM_E2_T3, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(99, Constants.TEAM_E2_T1, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(99, Constants.TEAM_E2_T2, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(99, Constants.TEAM_W1_T1, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(99, Constants.TEAM_W1_T5, Constants.TEAM_W3_T2));

        //Date 100
        matchdayCalendarList.add(new MatchdayCalendar(100, Constants.TEAM_E2_T5, Constants.TEAM_E2_T4));
        // Matchday 100 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(100, Constants.TEAM_W1_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(100, Constants.TEAM_E3_T4, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(100, Constants.TEAM_E2_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(100, Constants.TEAM_E1_T5, Constants.TEAM_W3_T1));

        //Date 101
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_W2_T1, Constants.TEAM_E1_T4));
        // Matchday 101 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_E1_T3, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_W1_T2, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_E2_T1, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_W3_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_W3_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_E3_T5, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_W3_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_W3_T3, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_W1_T1, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(101, Constants.TEAM_E1_T5, Constants.TEAM_W2_T3));

        //Date 102
        matchdayCalendarList.add(new MatchdayCalendar(102, Constants.TEAM_E3_T3, Constants.TEAM_E3_T2));
        // Matchday 102 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(102, Constants.TEAM_E2_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(102, Constants.TEAM_W3_T2, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(102, Constants.TEAM_W1_T4, Constants.TEAM_E2_T5));

        //Date 103
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_E3_T4, Constants.TEAM_E1_T4));
        // Matchday 103 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_W3_T3, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_W3_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_W3_T1, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_E3_T5, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_E2_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_E1_T5, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(103, Constants.TEAM_E3_T1, Constants.TEAM_W2_T3));

        //Date 104
        matchdayCalendarList.add(new MatchdayCalendar(104, Constants.TEAM_E3_T3, Constants.TEAM_E2_T2));
        // Matchday 104 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(104, Constants.TEAM_W3_T3, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(104, Constants.TEAM_W3_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(104, Constants.TEAM_E3_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(104, Constants.TEAM_W1_T4, Constants.TEAM_W2_T1));

        //Date 105
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_E3_T5, Constants.TEAM_E2_T3));
        // Matchday 105 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_W2_T3, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_E3_T4, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_E1_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_W2_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_W3_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_W3_T5, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_E1_T5, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(105, Constants.TEAM_E3_T1, Constants.TEAM_W3_T4));

        //Date 106
        matchdayCalendarList.add(new MatchdayCalendar(106, Constants.TEAM_W3_T3, Constants.TEAM_E2_T4));
        // Matchday 106 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(106, Constants.TEAM_W1_T3, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(106, Constants.TEAM_E3_T3, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(106, Constants.TEAM_E3_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(106, Constants.TEAM_W1_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(106, Constants.TEAM_W3_T1, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(106, Constants.TEAM_W3_T2, Constants.TEAM_E2_T5));

        //Date 107
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_E3_T2, Constants.TEAM_E2_T3));
        // Matchday 107 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_W3_T5, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_W2_T3, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_W3_T4, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_E1_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_E3_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_E1_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(107, Constants.TEAM_E3_T1, Constants.TEAM_W2_T5));

        //Date 108
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_E3_T5, Constants.TEAM_E1_T2));
        // Matchday 108 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_W3_T4, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_W3_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_W2_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_E3_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_W3_T3, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_W1_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_W1_T1, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(108, Constants.TEAM_E3_T1, Constants.TEAM_W2_T1));

        //Date 109
        matchdayCalendarList.add(new MatchdayCalendar(109, Constants.TEAM_E3_T4, Constants.TEAM_E3_T2));
        // Matchday 109 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(109, Constants.TEAM_E2_T2, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(109, Constants.TEAM_E1_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(109, Constants.TEAM_E1_T4, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(109, Constants.TEAM_W2_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(109, Constants.TEAM_W3_T5, Constants.TEAM_W1_T4));

        //Date 110
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_E1_T1, Constants.TEAM_E2_T3));
        // Matchday 110 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_E2_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_W3_T2, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_W1_T5, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_W3_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_W1_T1, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_W2_T4, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(110, Constants.TEAM_E2_T5, Constants.TEAM_W2_T3));

        //Date 111
        matchdayCalendarList.add(new MatchdayCalendar(111, Constants.TEAM_E1_T3, Constants.TEAM_E3_T4));
        // Matchday 111 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(111, Constants.TEAM_W3_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(111, Constants.TEAM_E3_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(111, Constants.TEAM_E2_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(111, Constants.TEAM_W2_T2, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(111, Constants.TEAM_W2_T4, Constants.TEAM_W3_T3));

        //Date 112
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_E2_T3, Constants.TEAM_E2_T2));
        // Matchday 112 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_E3_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_E1_T4, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_E2_T4, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_W1_T5, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_W3_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_W2_T2, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_W1_T1, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(112, Constants.TEAM_W3_T1, Constants.TEAM_W2_T3));

        //Date 113
        matchdayCalendarList.add(new MatchdayCalendar(113, Constants.TEAM_W2_T1, Constants.TEAM_E3_T4));
        // Matchday 113 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(113, Constants.TEAM_W3_T4, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(113, Constants.TEAM_E2_T1, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(113, Constants.TEAM_E2_T5, Constants.TEAM_W3_T3));

        //Date 114
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_W1_T5, Constants.TEAM_E2_T3));
        // Matchday 114 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_W3_T4, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_E1_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_E3_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_W2_T5, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_W2_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_W1_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_E2_T2, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_W2_T4, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_W1_T1, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(114, Constants.TEAM_E2_T5, Constants.TEAM_W3_T2));

        //Date 115
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_E1_T4, Constants.TEAM_E1_T2));
        // Matchday 115 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_W2_T1, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_E3_T3, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_E2_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_W1_T5, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_W2_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_E2_T1, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_W3_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(115, Constants.TEAM_W1_T1, Constants.TEAM_W3_T5));

        //Date 116
        matchdayCalendarList.add(new MatchdayCalendar(116, Constants.TEAM_W1_T3, Constants.TEAM_E1_T1));
        // Matchday 116 has only two rows: W1_T3 against E1_T1, and E2_T3 against E1_T5.
        matchdayCalendarList.add(new MatchdayCalendar(116, Constants.TEAM_E2_T3, Constants.TEAM_E1_T5));

        //Date 117
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_E3_T1, Constants.TEAM_E3_T2));
        // Matchday 117 lists eleven rows.
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_W1_T5, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_W2_T5, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_W1_T2, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_W2_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_E1_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_E3_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_W1_T4, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_W2_T2, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_E3_T5, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(117, Constants.TEAM_W3_T3, Constants.TEAM_W2_T3));

        //Date 118
        matchdayCalendarList.add(new MatchdayCalendar(118, Constants.TEAM_E1_T1, Constants.TEAM_E2_T5));
        // Matchday 118 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(118, Constants.TEAM_E3_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(118, Constants.TEAM_W3_T5, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(118, Constants.TEAM_W3_T1, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(118, Constants.TEAM_E3_T5, Constants.TEAM_W2_T3));

        //Date 119
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_W1_T5, Constants.TEAM_E3_T2));
        // Matchday 119 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_E2_T1, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_E2_T2, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_E1_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_E2_T3, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_E3_T3, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_W2_T5, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_W1_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_W1_T1, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(119, Constants.TEAM_W1_T4, Constants.TEAM_W3_T3));

        //Date 120
        matchdayCalendarList.add(new MatchdayCalendar(120, Constants.TEAM_E2_T5, Constants.TEAM_E2_T1));
        // Matchday 120 has three rows.
        matchdayCalendarList.add(new MatchdayCalendar(120, Constants.TEAM_E3_T5, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(120, Constants.TEAM_W3_T2, Constants.TEAM_W3_T4));

        //Date 121
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_W2_T1, Constants.TEAM_E2_T2));
        // Matchday 121 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_E1_T1, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_E2_T3, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_W1_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_W1_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_W1_T5, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_W2_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_W3_T1, Constants.TEAM_W3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(121, Constants.TEAM_W2_T3, Constants.TEAM_W3_T5));

        //Date 122
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_E1_T3, Constants.TEAM_E3_T5));
        // Matchday 122 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_E2_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_E3_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_E3_T2, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_W2_T4, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_E1_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_W1_T2, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(122, Constants.TEAM_W3_T5, Constants.TEAM_W3_T2));

        //Date 123
        matchdayCalendarList.add(new MatchdayCalendar(123, Constants.TEAM_E1_T5, Constants.TEAM_E2_T3));
        // Matchday 123 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(123, Constants.TEAM_E3_T3, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(123, Constants.TEAM_E2_T4, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(123, Constants.TEAM_W1_T4, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(123, Constants.TEAM_W2_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(123, Constants.TEAM_E1_T1, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(123, Constants.TEAM_W1_T5, Constants.TEAM_W2_T5));

        //Date 124
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_W3_T4, Constants.TEAM_E2_T5));
        // Matchday 124 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_E1_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_E3_T5, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_W3_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_E1_T5, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_W3_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_W2_T2, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_W1_T2, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(124, Constants.TEAM_W3_T2, Constants.TEAM_W2_T1));

        //Date 125
        matchdayCalendarList.add(new MatchdayCalendar(125, Constants.TEAM_E2_T3, Constants.TEAM_E3_T2));
        // Matchday 125 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(125, Constants.TEAM_E3_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(125, Constants.TEAM_E1_T1, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(125, Constants.TEAM_E3_T4, Constants.TEAM_W1_T4));

        //Date 126
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_E3_T5, Constants.TEAM_E3_T1));
        // Matchday 126 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_E2_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_E2_T1, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_W2_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_W3_T3, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_W3_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_E2_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_W1_T5, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_W2_T3, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(126, Constants.TEAM_W2_T2, Constants.TEAM_W3_T2));

        //Date 127
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_W3_T4, Constants.TEAM_E3_T2));
        // Matchday 127 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_E2_T1, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_E2_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_E1_T4, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_E1_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_W1_T3, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_E3_T4, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_W3_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(127, Constants.TEAM_W1_T4, Constants.TEAM_W2_T3));

        //Date 128
        matchdayCalendarList.add(new MatchdayCalendar(128, Constants.TEAM_E1_T5, Constants.TEAM_E3_T5));
        // Matchday 128 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(128, Constants.TEAM_E1_T4, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(128, Constants.TEAM_E2_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(128, Constants.TEAM_W3_T2, Constants.TEAM_W3_T1));

        //Date 129
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_E3_T4, Constants.TEAM_E3_T2));
        // Matchday 129 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_W2_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_E1_T2, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_W3_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_E1_T3, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_W2_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_W1_T3, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_W1_T4, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_W3_T2, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(129, Constants.TEAM_W2_T2, Constants.TEAM_W3_T3));

        //Date 130
        matchdayCalendarList.add(new MatchdayCalendar(130, Constants.TEAM_E1_T5, Constants.TEAM_E3_T5));
        // Matchday 130 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(130, Constants.TEAM_E2_T3, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(130, Constants.TEAM_E3_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(130, Constants.TEAM_W1_T2, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(130, Constants.TEAM_E1_T4, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(130, Constants.TEAM_W2_T2, Constants.TEAM_W3_T5));

        //Date 131
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_W3_T4, Constants.TEAM_W1_T1));
        // Matchday 131 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_E2_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_W3_T1, Constants.TEAM_W3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_E3_T2, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_W2_T3, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_W1_T5, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_W2_T5, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_E1_T3, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(131, Constants.TEAM_W1_T3, Constants.TEAM_W3_T2));

        //Date 132
        matchdayCalendarList.add(new MatchdayCalendar(132, Constants.TEAM_E1_T1, Constants.TEAM_E2_T2));
        // Matchday 132 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(132, Constants.TEAM_E1_T4, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(132, Constants.TEAM_E2_T5, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(132, Constants.TEAM_E3_T1, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(132, Constants.TEAM_E1_T5, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(132, Constants.TEAM_W1_T4, Constants.TEAM_W3_T5));

        //Date 133
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_W2_T3, Constants.TEAM_E2_T3));
        // Matchday 133 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_E2_T5, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_E1_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_E3_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_E1_T2, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_W3_T1, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_W2_T5, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(133, Constants.TEAM_W1_T3, Constants.TEAM_W3_T3));

        //Date 134
        matchdayCalendarList.add(new MatchdayCalendar(134, Constants.TEAM_E3_T1, Constants.TEAM_E3_T5));
        // Matchday 134 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(134, Constants.TEAM_W2_T3, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(134, Constants.TEAM_E2_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(134, Constants.TEAM_W1_T1, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(134, Constants.TEAM_E2_T1, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(134, Constants.TEAM_W2_T4, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(134, Constants.TEAM_E1_T5, Constants.TEAM_W3_T2));

        //Date 135
        matchdayCalendarList.add(new MatchdayCalendar(135, Constants.TEAM_E3_T2, Constants.TEAM_E2_T3));
        // Matchday 135 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(135, Constants.TEAM_W1_T2, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(135, Constants.TEAM_W2_T5, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(135, Constants.TEAM_E1_T2, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(135, Constants.TEAM_W3_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(135, Constants.TEAM_E1_T3, Constants.TEAM_W3_T5));

        //Date 136
        matchdayCalendarList.add(new MatchdayCalendar(136, Constants.TEAM_W2_T3, Constants.TEAM_E1_T4));
        // Matchday 136 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(136, Constants.TEAM_E3_T1, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(136, Constants.TEAM_E2_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(136, Constants.TEAM_E1_T2, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(136, Constants.TEAM_W2_T1, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(136, Constants.TEAM_E1_T5, Constants.TEAM_W3_T3));

        //Date 137
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_E1_T3, Constants.TEAM_W3_T2));
        // Matchday 137 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_W2_T5, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_E2_T4, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_E3_T3, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_E1_T1, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_E2_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_W1_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_E2_T5, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_W2_T4, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(137, Constants.TEAM_W3_T5, Constants.TEAM_W3_T4));

        //Date 138
        matchdayCalendarList.add(new MatchdayCalendar(138, Constants.TEAM_E1_T2, Constants.TEAM_W2_T1));
        // Matchday 138 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(138, Constants.TEAM_E2_T2, Constants.TEAM_E3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(138, Constants.TEAM_E3_T5, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(138, Constants.TEAM_W2_T3, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(138, Constants.TEAM_W2_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(138, Constants.TEAM_E1_T3, Constants.TEAM_W3_T3));

        //Date 139
        matchdayCalendarList.add(new MatchdayCalendar(139, Constants.TEAM_E2_T4, Constants.TEAM_E2_T3));
        // Matchday 139 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(139, Constants.TEAM_W2_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(139, Constants.TEAM_W1_T3, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(139, Constants.TEAM_W2_T5, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(139, Constants.TEAM_E1_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(139, Constants.TEAM_W3_T4, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(139, Constants.TEAM_E2_T5, Constants.TEAM_W3_T5));

        //Date 140
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_E2_T2, Constants.TEAM_E3_T2));
        // Matchday 140 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_E2_T3, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_W2_T1, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_W3_T3, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_E1_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_E3_T4, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_E2_T5, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(140, Constants.TEAM_E1_T3, Constants.TEAM_W2_T3));

        //Date 141
        matchdayCalendarList.add(new MatchdayCalendar(141, Constants.TEAM_E1_T4, Constants.TEAM_E2_T2));
        // Matchday 141 has seven rows.
        matchdayCalendarList.add(new MatchdayCalendar(141, Constants.TEAM_W1_T3, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(141, Constants.TEAM_W3_T5, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(141, Constants.TEAM_W3_T3, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(141, Constants.TEAM_E1_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(141, Constants.TEAM_W1_T1, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(141, Constants.TEAM_W3_T1, Constants.TEAM_W3_T2));

        //Date 142
        matchdayCalendarList.add(new MatchdayCalendar(142, Constants.TEAM_W2_T1, Constants.TEAM_E2_T3));
        // Matchday 142 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(142, Constants.TEAM_W3_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(142, Constants.TEAM_W2_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(142, Constants.TEAM_E2_T4, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(142, Constants.TEAM_E3_T4, Constants.TEAM_W3_T4));

        //Date 143
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_E1_T4, Constants.TEAM_E3_T2));
        // Matchday 143 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_W3_T1, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_E3_T5, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_W2_T2, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_W1_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_W1_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_E1_T1, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(143, Constants.TEAM_W1_T1, Constants.TEAM_W3_T3));

        //Date 144
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_W2_T1, Constants.TEAM_E1_T3));
        // Matchday 144 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_E3_T4, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_E1_T4, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_W2_T2, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_E3_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_W3_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_W3_T5, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(144, Constants.TEAM_E1_T1, Constants.TEAM_W2_T5));

        //Date 145
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_W2_T1, Constants.TEAM_E1_T2));
        // Matchday 145 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_W3_T4, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_E3_T1, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_E3_T3, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_W1_T4, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_E1_T5, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_W3_T2, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(145, Constants.TEAM_E3_T4, Constants.TEAM_W3_T3));

        //Date 146
        matchdayCalendarList.add(new MatchdayCalendar(146, Constants.TEAM_E2_T4, Constants.TEAM_E3_T2));
        // Matchday 146 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(146, Constants.TEAM_E2_T1, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(146, Constants.TEAM_W2_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(146, Constants.TEAM_W3_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(146, Constants.TEAM_W1_T1, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(146, Constants.TEAM_W3_T5, Constants.TEAM_W2_T5));

        //Date 147
        matchdayCalendarList.add(new MatchdayCalendar(147, Constants.TEAM_E3_T5, Constants.TEAM_E3_T4));
        // Matchday 147 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(147, Constants.TEAM_E2_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(147, Constants.TEAM_E2_T2, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(147, Constants.TEAM_W1_T5, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(147, Constants.TEAM_E1_T1, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(147, Constants.TEAM_W2_T4, Constants.TEAM_W3_T2));

        //Date 148
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_W2_T1, Constants.TEAM_E3_T5));
        // Matchday 148 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_W3_T1, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_E1_T3, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_E2_T4, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_E1_T4, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_W1_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_W1_T5, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_E3_T1, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_W2_T3, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(148, Constants.TEAM_W3_T4, Constants.TEAM_W3_T3));

        //Date 149
        matchdayCalendarList.add(new MatchdayCalendar(149, Constants.TEAM_E1_T3, Constants.TEAM_E3_T4));
        // Matchday 149 has four rows.
        matchdayCalendarList.add(new MatchdayCalendar(149, Constants.TEAM_E2_T2, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(149, Constants.TEAM_E3_T2, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(149, Constants.TEAM_W2_T4, Constants.TEAM_W3_T2));

        //Date 150
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_E2_T4, Constants.TEAM_E1_T1));
        // Matchday 150 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_W1_T5, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_E2_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_W1_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_E3_T2, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_E2_T5, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_E1_T4, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_E2_T1, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_W3_T4, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(150, Constants.TEAM_W2_T4, Constants.TEAM_W3_T3));

        //Date 151
        matchdayCalendarList.add(new MatchdayCalendar(151, Constants.TEAM_E2_T4, Constants.TEAM_E3_T1));
        // Matchday 151 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(151, Constants.TEAM_E1_T2, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(151, Constants.TEAM_E2_T5, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(151, Constants.TEAM_E1_T4, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(151, Constants.TEAM_W2_T5, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(151, Constants.TEAM_W1_T4, Constants.TEAM_W3_T2));

        //Date 152
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_W1_T1, Constants.TEAM_E3_T2));
        // Matchday 152 lists nine rows.
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_E2_T1, Constants.TEAM_W3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_W1_T3, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_W1_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_W1_T2, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_E1_T2, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_E3_T5, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_W2_T4, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(152, Constants.TEAM_W2_T2, Constants.TEAM_W3_T1));

        //Date 153
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_E2_T5, Constants.TEAM_E2_T3));
        // Matchday 153 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_W1_T1, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_W1_T2, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_W3_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_E1_T4, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_W1_T4, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_W2_T2, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(153, Constants.TEAM_E2_T1, Constants.TEAM_W3_T2));

        //Date 154
        matchdayCalendarList.add(new MatchdayCalendar(154, Constants.TEAM_E1_T1, Constants.TEAM_E3_T5));
        // Matchday 154 has six rows.
        matchdayCalendarList.add(new MatchdayCalendar(154, Constants.TEAM_E2_T2, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(154, Constants.TEAM_E3_T3, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(154, Constants.TEAM_E3_T4, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(154, Constants.TEAM_E3_T2, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(154, Constants.TEAM_W1_T4, Constants.TEAM_W3_T1));

        //Date 155
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_E2_T5, Constants.TEAM_E2_T4));
        // Matchday 155 lists ten rows.
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_W1_T2, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_E3_T3, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_W1_T1, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_W3_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_W3_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_E2_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_W2_T5, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_W2_T2, Constants.TEAM_W3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(155, Constants.TEAM_W3_T5, Constants.TEAM_W2_T3));

        //Date 156
        matchdayCalendarList.add(new MatchdayCalendar(156, Constants.TEAM_E1_T1, Constants.TEAM_E2_T5));
        // Matchday 156 has only two rows: E1_T1 against E2_T5, and W1_T4 against W2_T1.
        matchdayCalendarList.add(new MatchdayCalendar(156, Constants.TEAM_W1_T4, Constants.TEAM_W2_T1));

        //Date 157
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_E2_T1, Constants.TEAM_E3_T2));
        // Matchday 157 lists thirteen rows, twenty-six code slots.
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_W2_T4, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_E1_T5, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_E3_T4, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_W2_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_E3_T1, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_E1_T3, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_E2_T3, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_W3_T2, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_W3_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_W1_T5, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_W3_T5, Constants.TEAM_W2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(157, Constants.TEAM_W2_T1, Constants.TEAM_W3_T4));

        //Date 158
        matchdayCalendarList.add(new MatchdayCalendar(158, Constants.TEAM_W1_T1, Constants.TEAM_E3_T3));
        // Matchday 158 has only two rows: W1_T1 against E3_T3, and W3_T2 against W1_T4.
        matchdayCalendarList.add(new MatchdayCalendar(158, Constants.TEAM_W3_T2, Constants.TEAM_W1_T4));

        //Date 159
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_E1_T5, Constants.TEAM_E3_T2));
        // Matchday 159 lists thirteen rows.
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W2_T5, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W1_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W2_T3, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W1_T1, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W1_T5, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_E2_T3, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_E3_T5, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W3_T3, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W3_T4, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_E1_T4, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_E2_T4, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(159, Constants.TEAM_W3_T1, Constants.TEAM_W2_T1));

        //Date 160
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_E1_T5, Constants.TEAM_E3_T2));
        // Matchday 160 lists thirteen rows.
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_E2_T5, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_E2_T2, Constants.TEAM_E3_T4));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_E3_T3, Constants.TEAM_E2_T3));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_W2_T2, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_W2_T1, Constants.TEAM_W1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_W2_T3, Constants.TEAM_W1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_W3_T5, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_E1_T1, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_E3_T1, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_W3_T3, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_W2_T4, Constants.TEAM_W3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(160, Constants.TEAM_W1_T5, Constants.TEAM_W3_T4));

        //Date 161
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_E1_T2, Constants.TEAM_E2_T3));
        // Matchday 161 lists eight rows.
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_E1_T3, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_E3_T5, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_E1_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_E2_T1, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_W1_T3, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_W3_T5, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(161, Constants.TEAM_W3_T3, Constants.TEAM_W3_T2));

        //Date 162
        matchdayCalendarList.add(new MatchdayCalendar(162, Constants.TEAM_E2_T2, Constants.TEAM_E3_T4));
        // Matchday 162 has five rows.
        matchdayCalendarList.add(new MatchdayCalendar(162, Constants.TEAM_E3_T3, Constants.TEAM_E1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(162, Constants.TEAM_W2_T3, Constants.TEAM_W1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(162, Constants.TEAM_W2_T4, Constants.TEAM_W2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(162, Constants.TEAM_W2_T1, Constants.TEAM_W3_T4));

        //Date 163
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_W1_T2, Constants.TEAM_E3_T2));
        // Matchday 163 lists eleven rows. Fourteen E codes appear, with E2_T2 the one left out,
        // and no W2 code appears at all.
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_E3_T3, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_E2_T3, Constants.TEAM_E2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_E3_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_E1_T5, Constants.TEAM_E1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_E1_T4, Constants.TEAM_E3_T1));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_W1_T3, Constants.TEAM_E2_T5));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_E1_T3, Constants.TEAM_W1_T4));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_E2_T1, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_W3_T1, Constants.TEAM_W3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(163, Constants.TEAM_W3_T4, Constants.TEAM_W3_T3));

        //Date 164
        matchdayCalendarList.add(new MatchdayCalendar(164, Constants.TEAM_W2_T1, Constants.TEAM_W2_T5));
        // Matchday 164 has three rows, and each of them includes a W2 code.
        matchdayCalendarList.add(new MatchdayCalendar(164, Constants.TEAM_W2_T3, Constants.TEAM_W3_T2));
        matchdayCalendarList.add(new MatchdayCalendar(164, Constants.TEAM_W2_T2, Constants.TEAM_W1_T5));

        //Date 165
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_E3_T1, Constants.TEAM_E1_T1));
        // Matchday 165, the last numbered block, has fifteen rows; each of the thirty Constants
        // codes appears exactly once, as on matchday 21.
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_E1_T4, Constants.TEAM_E1_T2));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_E2_T3, Constants.TEAM_E2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_E3_T2, Constants.TEAM_E2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_E3_T4, Constants.TEAM_E3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_E2_T4, Constants.TEAM_E1_T3));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_E2_T5, Constants.TEAM_E1_T5));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W1_T2, Constants.TEAM_E3_T5));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W1_T5, Constants.TEAM_W1_T1));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W3_T5, Constants.TEAM_W2_T1));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W2_T5, Constants.TEAM_W3_T3));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W1_T4, Constants.TEAM_W2_T2));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W1_T3, Constants.TEAM_W2_T4));
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W3_T2, Constants.TEAM_W3_T4));
        // Final row of the table; everything above it, including the three special rows, goes back
        // to getAllWeeksMatchCalendarList in insertion order.
        matchdayCalendarList.add(new MatchdayCalendar(165, Constants.TEAM_W3_T1, Constants.TEAM_W2_T3));

        // Returned as a fresh list of fresh rows, so the caller may rewrite codes on the rows
        // without affecting any later call.
        return matchdayCalendarList;
    }



    /**
     * Turns every row of the regular-season table into an unsaved Match. The steps run in a fixed
     * order: Constants.changeTeamName is called for this game, the table is rebuilt, every stored
     * Team is loaded once, and then each row is resolved by code, typed and zeroed. The returned
     * list follows table order, so its first three entries are matchdays 229, 230 and 166,
     * followed by matchdays 1 to 165 without 22. Nothing is written to storage here; save does
     * that.
     */
    public static List<Match> league(Game game) {

        // Result list; it gains exactly one Match per calendar row.
        List<Match> matchs = new ArrayList<>();

        // Called before the table is built. Whatever it sets on Constants for this game is
        // therefore already in place when getWeekOneMatchCalendarList reads the Constants.TEAM_
        // fields; moving it below the next line would let the table read those fields first.
        Constants.changeTeamName(game);

        // A freshly built table; the loop below rewrites codes on these rows without affecting any
        // other call.
        List<MatchdayCalendar> calendarList = getAllWeeksMatchCalendarList();
        // One load of the stored teams serves every lookup in the loop. findTeam scans only this
        // in-memory list, so a team stored after this line is not seen during this call.
        List<Team> teams = BlankDao.getAll(new Team(game.context));
        // Reads the user team's code; both this and the next line dereference getUserTeam(), so a
        // null user team throws here before any Match is built.
        String codeUserTeam = game.getUserTeam().code;
        String codeteamone = game.getUserTeam().code;
        // Walks the rows in table order; each row produces exactly one Match, so the output size
        // equals the row count.
        for (MatchdayCalendar calendar : calendarList) {

            // The local code is compared with codeUserTeam first, and only a code that differs
            // from it reaches the comparison with codeteamone. Any rewrite is stored on the row
            // itself, and findTeam below reads the code from the row after this step.
            if (codeUserTeam.equals(calendar.getTeamLocal()))
                calendar.setTeamLocal(codeteamone);
            else if (codeteamone.equals(calendar.getTeamLocal()))
                calendar.setTeamLocal(codeUserTeam);

            // The same two-step check for the visitor side. It runs on the row's current visitor
            // code, independently of what happened to the local side.
            if (codeUserTeam.equals(calendar.getTeamVisitor()))
                calendar.setTeamVisitor(codeteamone);
            else if (codeteamone.equals(calendar.getTeamVisitor()))
                calendar.setTeamVisitor(codeUserTeam);

            // A new Match per row, built from game.context in the same way createMatchPlayoffs
            // builds its matches.
            Match match = new Match(game.context);
            // Datos del partido
            match.matchday = calendar.getMatchday();
            // Teams are resolved after any code rewrite above; a code that no loaded team carries
            // leaves null on that side.
            match.setTeamLocal(findTeam(teams, calendar.getTeamLocal()));
            // The type tests that follow call match.matchday.intValue() because matchday is a
            // boxed number here. Using == between two boxed values would compare object identity,
            // while unboxing compares the numbers, so 230 is matched reliably. The tests look only
            // at the matchday, never at the team codes, so changing a special row's matchday
            // number changes its type.
            match.setTeamVisitor(findTeam(teams, calendar.getTeamVisitor()));

            // Jornadas 230 y 166: all star (5); jornada 229: draft (10); resto: normal (1)
            if (match.matchday.intValue() == 230 || match.matchday.intValue() == 166)
                match.type = 5;
            else if (match.matchday.intValue() == 229)
                match.type = 10;
            else
                match.type = 1;

            // Same unplayed, all-zero start as createMatchPlayoffs, so league matches and playoff
            // matches leave this class in the same state.
            match.played = false;
            match.localQuarterFirst = 0;
            match.localQuarterSecond = 0;
            match.localQuarterThird = 0;
            match.localQuarterFourth = 0;
            match.localExtension = 0;
            match.visitorQuarterFirst = 0;
            match.visitorQuarterSecond = 0;
            match.visitorQuarterThird = 0;
            match.visitorQuarterFourth = 0;
            match.visitorExtension = 0;

            // Appended in row order, so the special rows stay at the front of the result.
            matchs.add(match);
        }

        // Returned without saving; save merges it with the playoff list and persists both in a
        // single call.
        return matchs;
    }







    /**
     * Builds the postseason bracket as unsaved matches that carry only labels. There are four
     * rounds: first round on 168 to 181, conference semifinals on 183 to 196, conference finals on
     * 198 to 211, and the final on the odd days 213 to 225. Every series is given seven games with
     * a 2-3-2 home order, and a later round names its sides by joining the labels of the series
     * that feed it, for example "E1E8". The count is 56 + 28 + 14 + 7 = 105 matches, with no game
     * made conditional on earlier results.
     */
    public static List<Match> playoffs(Game game) {

        // Collects the matches in call order, round after round.
        List<Match> matchs = new ArrayList<>();

        // Octavos de final
        matchs.add(createMatchPlayoffs(game, 168, "E1", "E8"));
        // The first round runs two day slots side by side. On even days 168 to 180 the series
        // E1-E8, E2-E7, W1-W8 and W2-W7 play, four matches a day. The first argument is the home
        // side, so for E1 against E8 the home side is E1 on 168 and 170, E8 on 172, 174 and 176,
        // and E1 again on 178 and 180.
        matchs.add(createMatchPlayoffs(game, 168, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 168, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 168, "W2", "W7"));
        // Odd days 169 to 181 carry the other four series, E3-E6, E4-E5, W3-W6 and W4-W5, with the
        // same 2-3-2 home pattern. For example, E3 is at home on 169, 171, 179 and 181, and E6 on
        // 173, 175 and 177.
        matchs.add(createMatchPlayoffs(game, 169, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 169, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 169, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 169, "W4", "W5"));
        // Game two of each even-day series keeps the same home side as game one.
        matchs.add(createMatchPlayoffs(game, 170, "E1", "E8"));
        matchs.add(createMatchPlayoffs(game, 170, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 170, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 170, "W2", "W7"));
        matchs.add(createMatchPlayoffs(game, 171, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 171, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 171, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 171, "W4", "W5"));
        // From 172 the arguments are swapped, so the lower-listed label hosts games three to five
        // of each even-day series.
        matchs.add(createMatchPlayoffs(game, 172, "E8", "E1"));
        matchs.add(createMatchPlayoffs(game, 172, "E7", "E2"));
        matchs.add(createMatchPlayoffs(game, 172, "W8", "W1"));
        matchs.add(createMatchPlayoffs(game, 172, "W7", "W2"));
        // The odd-day series switch home side from 173, two days after the even-day series do.
        matchs.add(createMatchPlayoffs(game, 173, "E6", "E3"));
        matchs.add(createMatchPlayoffs(game, 173, "E5", "E4"));
        matchs.add(createMatchPlayoffs(game, 173, "W6", "W3"));
        matchs.add(createMatchPlayoffs(game, 173, "W5", "W4"));
        matchs.add(createMatchPlayoffs(game, 174, "E8", "E1"));
        matchs.add(createMatchPlayoffs(game, 174, "E7", "E2"));
        matchs.add(createMatchPlayoffs(game, 174, "W8", "W1"));
        matchs.add(createMatchPlayoffs(game, 174, "W7", "W2"));
        matchs.add(createMatchPlayoffs(game, 175, "E6", "E3"));
        matchs.add(createMatchPlayoffs(game, 175, "E5", "E4"));
        matchs.add(createMatchPlayoffs(game, 175, "W6", "W3"));
        matchs.add(createMatchPlayoffs(game, 175, "W5", "W4"));
        // Matchday 176 is game five of each even-day series, still hosted by E8, E7, W8 and W7.
        matchs.add(createMatchPlayoffs(game, 176, "E8", "E1"));
        matchs.add(createMatchPlayoffs(game, 176, "E7", "E2"));
        matchs.add(createMatchPlayoffs(game, 176, "W8", "W1"));
        matchs.add(createMatchPlayoffs(game, 176, "W7", "W2"));
        matchs.add(createMatchPlayoffs(game, 177, "E6", "E3"));
        matchs.add(createMatchPlayoffs(game, 177, "E5", "E4"));
        matchs.add(createMatchPlayoffs(game, 177, "W6", "W3"));
        matchs.add(createMatchPlayoffs(game, 177, "W5", "W4"));
        // From 178 the first-listed labels host again for the last two games of each even-day
        // series.
        matchs.add(createMatchPlayoffs(game, 178, "E1", "E8"));
        matchs.add(createMatchPlayoffs(game, 178, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 178, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 178, "W2", "W7"));
        matchs.add(createMatchPlayoffs(game, 179, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 179, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 179, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 179, "W4", "W5"));
        // Matchday 180 is game seven of each even-day series; every type in this round is 2,
        // because all of its days are at most 197.
        matchs.add(createMatchPlayoffs(game, 180, "E1", "E8"));
        matchs.add(createMatchPlayoffs(game, 180, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 180, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 180, "W2", "W7"));
        // Matchday 181 closes the first round with game seven of the odd-day series; no match uses
        // 182 before the semifinals.
        matchs.add(createMatchPlayoffs(game, 181, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 181, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 181, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 181, "W4", "W5"));

        // Conferencia
        matchs.add(createMatchPlayoffs(game, 183, "E1E8", "E4E5"));
        // In the conference semifinals each side is named by joining the two first-round labels it
        // comes from: "E1E8" faces "E4E5", and "E2E7" faces "E3E6". The East plays on odd days 183
        // to 195, two matches per day.
        matchs.add(createMatchPlayoffs(game, 183, "E2E7", "E3E6"));
        // The West semifinals use the even days 184 to 196, so the two conferences alternate days
        // with no overlap.
        matchs.add(createMatchPlayoffs(game, 184, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 184, "W2W7", "W3W6"));
        matchs.add(createMatchPlayoffs(game, 185, "E1E8", "E4E5"));
        matchs.add(createMatchPlayoffs(game, 185, "E2E7", "E3E6"));
        matchs.add(createMatchPlayoffs(game, 186, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 186, "W2W7", "W3W6"));
        // Matchday 187 is the first game hosted by "E4E5" and "E3E6"; they host 187, 189 and 191.
        matchs.add(createMatchPlayoffs(game, 187, "E4E5", "E1E8"));
        matchs.add(createMatchPlayoffs(game, 187, "E3E6", "E2E7"));
        matchs.add(createMatchPlayoffs(game, 188, "W4W5", "W1W8"));
        matchs.add(createMatchPlayoffs(game, 188, "W3W6", "W2W7"));
        matchs.add(createMatchPlayoffs(game, 189, "E4E5", "E1E8"));
        matchs.add(createMatchPlayoffs(game, 189, "E3E6", "E2E7"));
        matchs.add(createMatchPlayoffs(game, 190, "W4W5", "W1W8"));
        matchs.add(createMatchPlayoffs(game, 190, "W3W6", "W2W7"));
        matchs.add(createMatchPlayoffs(game, 191, "E4E5", "E1E8"));
        matchs.add(createMatchPlayoffs(game, 191, "E3E6", "E2E7"));
        matchs.add(createMatchPlayoffs(game, 192, "W4W5", "W1W8"));
        matchs.add(createMatchPlayoffs(game, 192, "W3W6", "W2W7"));
        // From 193 the East's first-listed sides host the last two games again, completing the
        // 2-3-2 pattern.
        matchs.add(createMatchPlayoffs(game, 193, "E1E8", "E4E5"));
        matchs.add(createMatchPlayoffs(game, 193, "E2E7", "E3E6"));
        matchs.add(createMatchPlayoffs(game, 194, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 194, "W2W7", "W3W6"));
        matchs.add(createMatchPlayoffs(game, 195, "E1E8", "E4E5"));
        matchs.add(createMatchPlayoffs(game, 195, "E2E7", "E3E6"));
        // Matchday 196 is the West's seventh semifinal game; every semifinal day is at most 197,
        // so these matches also get type 2.
        matchs.add(createMatchPlayoffs(game, 196, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 196, "W2W7", "W3W6"));

        // Final de conferencia
        matchs.add(createMatchPlayoffs(game, 198, "E1E8E4E5", "E2E7E3E6"));
        // In the conference finals each side's label joins four first-round labels. One match per
        // day: the East on even days 198 to 210, the West on odd days 199 to 211. All of these
        // days fall between 198 and 212, so every match gets type 3.
        matchs.add(createMatchPlayoffs(game, 199, "W1W8W4W5", "W2W7W3W6"));
        matchs.add(createMatchPlayoffs(game, 200, "E1E8E4E5", "E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 201, "W1W8W4W5", "W2W7W3W6"));
        // "E2E7E3E6" hosts 202, 204 and 206; the West's swap starts one day later, on 203.
        matchs.add(createMatchPlayoffs(game, 202, "E2E7E3E6", "E1E8E4E5"));
        matchs.add(createMatchPlayoffs(game, 203, "W2W7W3W6", "W1W8W4W5"));
        matchs.add(createMatchPlayoffs(game, 204, "E2E7E3E6", "E1E8E4E5"));
        matchs.add(createMatchPlayoffs(game, 205, "W2W7W3W6", "W1W8W4W5"));
        matchs.add(createMatchPlayoffs(game, 206, "E2E7E3E6", "E1E8E4E5"));
        matchs.add(createMatchPlayoffs(game, 207, "W2W7W3W6", "W1W8W4W5"));
        // From 208 the East's first-listed side hosts again, for games six and seven.
        matchs.add(createMatchPlayoffs(game, 208, "E1E8E4E5", "E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 209, "W1W8W4W5", "W2W7W3W6"));
        matchs.add(createMatchPlayoffs(game, 210, "E1E8E4E5", "E2E7E3E6"));
        // Matchday 211 is the West's seventh game and the last day at or below 212; the matchday
        // after it takes the final's type.
        matchs.add(createMatchPlayoffs(game, 211, "W1W8W4W5", "W2W7W3W6"));

        // Final
        matchs.add(createMatchPlayoffs(game, 213, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));
        // The final is played on the odd days 213 to 225 between the two joined sixteen-character
        // labels, with the East label hosting 213 and 215. Every final day is above 212, so every
        // final match gets type 4.
        matchs.add(createMatchPlayoffs(game, 215, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));
        // The West label hosts games three to five on 217, 219 and 221.
        matchs.add(createMatchPlayoffs(game, 217, "W1W8W4W5W2W7W3W6", "E1E8E4E5E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 219, "W1W8W4W5W2W7W3W6", "E1E8E4E5E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 221, "W1W8W4W5W2W7W3W6", "E1E8E4E5E2E7E3E6"));
        // From 223 the East label hosts again for the last two games.
        matchs.add(createMatchPlayoffs(game, 223, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));
        // Matchday 225 is the seventh game of the final and the highest matchday playoffs uses.
        matchs.add(createMatchPlayoffs(game, 225, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));

        // Returned unsaved, with 105 matches in round order: 56, then 28, then 14, then 7.
        return matchs;
    }


    /**
     * Persists one full season in a single step: league, then playoffs, merged into one list and
     * handed to BlankDao.saveOrUpdateAll. Because league runs inside this method, every call also
     * triggers Constants.changeTeamName and a fresh load of all stored teams.
     */
    public static void save(Game game) {
        // Holds both halves before anything is stored.
        List<Match> matchs = new ArrayList<>();

        // league is added first, so the merged list holds the table's matches before the 105
        // playoff matches.
        matchs.addAll(league(game));
        // Playoff matches follow; they carry names but no Team objects.
        matchs.addAll(playoffs(game));

        // One batch call for everything. Nothing is persisted before this line, so an exception
        // while building either list leaves storage unchanged by this method.
        BlankDao.saveOrUpdateAll(matchs);
    }

}
