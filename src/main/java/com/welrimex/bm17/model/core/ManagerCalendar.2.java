package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.MatchdayCalendar;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a season's fixtures as Match objects: regular-season games from the matchday calendar,
 * then a fixed playoff bracket.
 */
public class ManagerCalendar {


    /**
     * Returns one Match per calendar entry, in calendar order, with no scores and not yet played.
     * Nothing is stored here; save() persists the result.
     */
    public static List<Match> league(Game game) {

        List<Match> matchs = new ArrayList<>();

        Constants.changeTeamName(game);

        List<MatchdayCalendar> calendarList = getAllWeeksMatchCalendarList();
        // Teams are read once and reused for every lookup in the loop, rather than queried once
        // per fixture.
        List<Team> teams = BlankDao.getAll(new Team(game.context));
        String codeUserTeam = game.getUserTeam().code;
        String codeteamone = game.getUserTeam().code;
        for (MatchdayCalendar calendar : calendarList) {

            if (codeUserTeam.equals(calendar.getTeamLocal()))
                calendar.setTeamLocal(codeteamone);
            else if (codeteamone.equals(calendar.getTeamLocal()))
                calendar.setTeamLocal(codeUserTeam);

            if (codeUserTeam.equals(calendar.getTeamVisitor()))
                calendar.setTeamVisitor(codeteamone);
            else if (codeteamone.equals(calendar.getTeamVisitor()))
                calendar.setTeamVisitor(codeUserTeam);

            Match match = new Match(game.context);
            // Datos del partido
            match.matchday = calendar.getMatchday();
            match.setTeamLocal(findTeam(teams, calendar.getTeamLocal()));
            match.setTeamVisitor(findTeam(teams, calendar.getTeamVisitor()));

            // Jornadas 230 y 166: all star (5); jornada 229: draft (10); resto: normal (1)
            if (match.matchday.intValue() == 230 || match.matchday.intValue() == 166)
                match.type = 5;
            else if (match.matchday.intValue() == 229)
                match.type = 10;
            else
                match.type = 1;

            // Every score field is set to zero explicitly, so each fixture starts from a known
            // empty scoreline whatever Match defaults to.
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

            matchs.add(match);
        }

        return matchs;
    }







    /**
     * Fixed bracket: seeds E1-E8 and W1-W8 meet in the first round. Each later side is named by
     * joining the codes of the two pairings that feed it, e.g. "E1E8" from E1 vs E8, and
     * "E1E8E4E5" from E1E8 vs E4E5. All seven games of every series are created here, however a
     * series turns out.
     */
    public static List<Match> playoffs(Game game) {

        List<Match> matchs = new ArrayList<>();

        // Octavos de final
        matchs.add(createMatchPlayoffs(game, 168, "E1", "E8"));
        // First round covers matchdays 168-181. The 1v8 and 2v7 games fall on even days and the
        // 3v6 and 4v5 games on odd days, so each game number takes two days: 8 pairs x 7 games =
        // 56 matches. Home court runs 2-3-2: the higher seed hosts games 1-2 and 6-7 (168-171,
        // 178-181) and the lower seed hosts games 3-5 (172-177).
        matchs.add(createMatchPlayoffs(game, 168, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 168, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 168, "W2", "W7"));
        matchs.add(createMatchPlayoffs(game, 169, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 169, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 169, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 169, "W4", "W5"));
        matchs.add(createMatchPlayoffs(game, 170, "E1", "E8"));
        matchs.add(createMatchPlayoffs(game, 170, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 170, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 170, "W2", "W7"));
        matchs.add(createMatchPlayoffs(game, 171, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 171, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 171, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 171, "W4", "W5"));
        matchs.add(createMatchPlayoffs(game, 172, "E8", "E1"));
        matchs.add(createMatchPlayoffs(game, 172, "E7", "E2"));
        matchs.add(createMatchPlayoffs(game, 172, "W8", "W1"));
        matchs.add(createMatchPlayoffs(game, 172, "W7", "W2"));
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
        matchs.add(createMatchPlayoffs(game, 176, "E8", "E1"));
        matchs.add(createMatchPlayoffs(game, 176, "E7", "E2"));
        matchs.add(createMatchPlayoffs(game, 176, "W8", "W1"));
        matchs.add(createMatchPlayoffs(game, 176, "W7", "W2"));
        matchs.add(createMatchPlayoffs(game, 177, "E6", "E3"));
        matchs.add(createMatchPlayoffs(game, 177, "E5", "E4"));
        matchs.add(createMatchPlayoffs(game, 177, "W6", "W3"));
        matchs.add(createMatchPlayoffs(game, 177, "W5", "W4"));
        matchs.add(createMatchPlayoffs(game, 178, "E1", "E8"));
        matchs.add(createMatchPlayoffs(game, 178, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 178, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 178, "W2", "W7"));
        matchs.add(createMatchPlayoffs(game, 179, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 179, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 179, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 179, "W4", "W5"));
        matchs.add(createMatchPlayoffs(game, 180, "E1", "E8"));
        matchs.add(createMatchPlayoffs(game, 180, "E2", "E7"));
        matchs.add(createMatchPlayoffs(game, 180, "W1", "W8"));
        matchs.add(createMatchPlayoffs(game, 180, "W2", "W7"));
        matchs.add(createMatchPlayoffs(game, 181, "E3", "E6"));
        matchs.add(createMatchPlayoffs(game, 181, "E4", "E5"));
        matchs.add(createMatchPlayoffs(game, 181, "W3", "W6"));
        matchs.add(createMatchPlayoffs(game, 181, "W4", "W5"));

        // Conferencia
        matchs.add(createMatchPlayoffs(game, 183, "E1E8", "E4E5"));
        // Conference semifinals cover 183-196, with East on odd days and West on even days. Home
        // court is again 2-3-2, with the higher pairing hosting 183-186 and 193-196. Matchday 182
        // is left empty.
        matchs.add(createMatchPlayoffs(game, 183, "E2E7", "E3E6"));
        matchs.add(createMatchPlayoffs(game, 184, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 184, "W2W7", "W3W6"));
        matchs.add(createMatchPlayoffs(game, 185, "E1E8", "E4E5"));
        matchs.add(createMatchPlayoffs(game, 185, "E2E7", "E3E6"));
        matchs.add(createMatchPlayoffs(game, 186, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 186, "W2W7", "W3W6"));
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
        matchs.add(createMatchPlayoffs(game, 193, "E1E8", "E4E5"));
        matchs.add(createMatchPlayoffs(game, 193, "E2E7", "E3E6"));
        matchs.add(createMatchPlayoffs(game, 194, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 194, "W2W7", "W3W6"));
        matchs.add(createMatchPlayoffs(game, 195, "E1E8", "E4E5"));
        matchs.add(createMatchPlayoffs(game, 195, "E2E7", "E3E6"));
        matchs.add(createMatchPlayoffs(game, 196, "W1W8", "W4W5"));
        matchs.add(createMatchPlayoffs(game, 196, "W2W7", "W3W6"));

        // Final de conferencia
        matchs.add(createMatchPlayoffs(game, 198, "E1E8E4E5", "E2E7E3E6"));
        // Conference finals cover 198-211, with East on even days and West on odd days. The higher
        // side hosts games 1-2 and 6-7, and the other side hosts 202-207. Matchday 197 is left
        // empty.
        matchs.add(createMatchPlayoffs(game, 199, "W1W8W4W5", "W2W7W3W6"));
        matchs.add(createMatchPlayoffs(game, 200, "E1E8E4E5", "E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 201, "W1W8W4W5", "W2W7W3W6"));
        matchs.add(createMatchPlayoffs(game, 202, "E2E7E3E6", "E1E8E4E5"));
        matchs.add(createMatchPlayoffs(game, 203, "W2W7W3W6", "W1W8W4W5"));
        matchs.add(createMatchPlayoffs(game, 204, "E2E7E3E6", "E1E8E4E5"));
        matchs.add(createMatchPlayoffs(game, 205, "W2W7W3W6", "W1W8W4W5"));
        matchs.add(createMatchPlayoffs(game, 206, "E2E7E3E6", "E1E8E4E5"));
        matchs.add(createMatchPlayoffs(game, 207, "W2W7W3W6", "W1W8W4W5"));
        matchs.add(createMatchPlayoffs(game, 208, "E1E8E4E5", "E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 209, "W1W8W4W5", "W2W7W3W6"));
        matchs.add(createMatchPlayoffs(game, 210, "E1E8E4E5", "E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 211, "W1W8W4W5", "W2W7W3W6"));

        // Final
        matchs.add(createMatchPlayoffs(game, 213, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));
        // The final uses only the odd days 213-225, one game each. The East winner hosts games 1-2
        // and 6-7, and the West winner hosts 217-221.
        matchs.add(createMatchPlayoffs(game, 215, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));
        matchs.add(createMatchPlayoffs(game, 217, "W1W8W4W5W2W7W3W6", "E1E8E4E5E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 219, "W1W8W4W5W2W7W3W6", "E1E8E4E5E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 221, "W1W8W4W5W2W7W3W6", "E1E8E4E5E2E7E3E6"));
        matchs.add(createMatchPlayoffs(game, 223, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));
        matchs.add(createMatchPlayoffs(game, 225, "E1E8E4E5E2E7E3E6", "W1W8W4W5W2W7W3W6"));

        return matchs;
    }


    /**
     * League fixtures go first and playoff fixtures are appended after them, all stored in a
     * single saveOrUpdateAll batch.
     */
    public static void save(Game game) {
        List<Match> matchs = new ArrayList<>();

        matchs.addAll(league(game));
        matchs.addAll(playoffs(game));

        BlankDao.saveOrUpdateAll(matchs);
    }


}
