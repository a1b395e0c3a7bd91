/*
 * Runs the end of a season and the start of the next for a Game, working on its teams, players,
 * coaches and database tables through BlankDao. finishSeason1 clears the match results;
 * endingLeague resets each team's cap, lineup and coach, ages and develops every player, retires
 * players and coaches and saves the outcome; finishSeason2 clears the league, draft round, match
 * and trade tables, builds a new league and draft, and advances the season counter. Both
 * endingLeague and finishSeason2 add news through ManagerNews and then save game.getSaveNewsList()
 * as their last step. Players leaving the game go through hofSelection and then
 * deleteRetiredPlayers, so players marked for the hall of fame stay stored while the rest are
 * deleted.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static methods; each one works on the Game it is given and on the tables reached
 * through BlankDao.
 */
public class ManagerSeasons {

    /**
     * Builds up to two news items from the removed players, one for the user's team and one for
     * everyone else, and detaches each player from its team on the way. Callers must save the
     * players afterwards for the zeroed contract and the null team to be stored.
     */
    private static void generateRemovePlayersNews(Game game, List<Player> pRemovePlayers, int pActivePlayersTotal) {
        if (!pRemovePlayers.isEmpty()) {
            String retiredPlayersUser = "";
            String retiredPlayersOther = "";
            for (Player p : pRemovePlayers) {
                p.yearsContract = p.salary = 0;
                String years = p.age + game.context.getString(R.string.years_old);
                // A non-zero retired flag is set by hofSelection, so these players get the hall of
                // fame suffix after their age.
                if (p.retired != 0) {
                    years += " " + game.context.getString(R.string.into_hall_of_fame);
                }
                // Players from the user's team go into their own list, one per line, without a
                // team label.
                if (p.getTeam() != null && p.getTeam().isUserTeam) {
                    if (retiredPlayersUser.length() == 0) {
                        String shortName = p.getShortName();
                        p.setTeam(null);
                        retiredPlayersUser += shortName + ", " + years;
                    } else {
                        retiredPlayersUser += "\n" + p.getShortName() + ", " + years;
                        p.setTeam(null);
                    }
                } else {
                    String team;
                    // Other players get their team name in brackets, or the free agent label when
                    // they have no team, e.g. "(Lions) J. Smith, 36 years old".
                    if (p.getTeam() == null) {
                        team = "(" + game.context.getString(com.welrimex.bm17.R.string.free_agent) + ") ";
                    } else {
                        team = p.getTeam().name;
                        p.setTeam(null);
                        team = "(" + team + ") ";
                    }
                    if (retiredPlayersOther.length() == 0) {
                        retiredPlayersOther += team + p.getShortName() + ", " + years;
                    } else {
                        retiredPlayersOther += "\n" + team + p.getShortName() + ", " + years;
                    }
                }
            }

            if (retiredPlayersOther.length() > 0) {
                // The count passed here is every removed player, including those from the user's
                // team, along with the total of active players given by the caller.
                ManagerNews.create(game, 4,
                        com.welrimex.bm17.R.string.news_retired_players_other_title,
                        com.welrimex.bm17.R.string.news_retired_players_other_body,
                        new Object[]{pRemovePlayers.size(), retiredPlayersOther, pActivePlayersTotal});
            }

            if (retiredPlayersUser.length() > 0) {
                ManagerNews.create(game, 4,
                        com.welrimex.bm17.R.string.news_retired_players_user_title,
                        com.welrimex.bm17.R.string.news_retired_players_user_body, new Object[]{retiredPlayersUser});
            }
        }
    }

    /**
     * Ends the season: clears the season tables, builds the new league and draft, advances the
     * season number, trims the free agent pool and saves the news.
     */
    public static void finishSeason2(Game game) {
        // Delete previously tables
        News n = new News(game.context);
        int size = BlankDao.getAll(n).size();
        // News rows are only deleted once 10000 or more have piled up; below that they carry over
        // to the new season.
        if (size >= 10000) {
            BlankDao.delete(n);
        }
        BlankDao.delete(new League(game.context));
        BlankDao.delete(new DraftRound(game.context));
        BlankDao.delete(new Match(game.context));
        BlankDao.delete(new Trade(game));

        // If project selections live on a draft
        List<DraftPlayer> playerNewDraft = new ArrayList<>();
        List<DraftPlayer> playerDraft = BlankDao.getAll(new DraftPlayer(game.context));
        for (DraftPlayer player : playerDraft) {
            if (player.getTeam() != null) {
                playerNewDraft.add(player);
            }
        }

        // Create a new league
        ManagerCreate.leagueAndDraftRounds(game, game.getAllTeamList());

        // Prospects for the new draft
        List<DraftPlayer> allDraftPlayers = game.getAllDraftPlayers();
        // New prospects are only generated when fewer than 60 draft players exist;
        // ManagerCreate.draftPlayers receives the current list.
        if (allDraftPlayers.size() < 60) {
            ManagerCreate.draftPlayers(game, allDraftPlayers);
        }

        // Prepare for new season
        ManagerCalendar.save(game);
        game.currentMatchday = 0;
        // The inner += already adds one, so the season advances by exactly one and the new value
        // is also written through Constants.
        game.currentSeason = game.currentSeason += 1;
        Constants.seasonWrite(game.currentSeason);

        // Remove surplus free agents when there are more than 80
        if (game.getAllPlayersWithoutTeam().size() > 80) {
            List<Player> removePlayerList = new ArrayList<>();
            // Only the surplus over 80 is considered: with 95 free agents, the first 15 after
            // sorting are candidates.
            int removeNumberOfPlayers = game.getAllPlayersWithoutTeam().size() - 80;
            List<Player> removePlayers = game.getAllPlayersWithoutTeam();
            Collections.sort(removePlayers, new PlayerComparator(1, 1));
            for (int i = 0; i < removeNumberOfPlayers; i++) {
                Player p = removePlayers.get(i);
                // The loop index never passes the list size, since the surplus is smaller than the
                // list.
                if (p == null) {
                    break;
                }
                // Only candidates with at least 3 league years are removed, so fewer than the
                // surplus may leave and the pool can stay above 80.
                if (p.yearsLeague - 2 > 0) {
                    removePlayerList.add(p);
                }
            }
            // Re-sorted with the second PlayerComparator argument reversed before the news list is
            // built from it.
            Collections.sort(removePlayerList, new PlayerComparator(1, -1));

            //Add players to HOF
            hofSelection(removePlayerList);

            // Saved before the delete so players that hofSelection flagged keep their retired
            // value; deleteRetiredPlayers only removes those still at 0.
            BlankDao.saveOrUpdateAll(removePlayerList);
            ManagerNews.create(game, 4, R.string.new_delete_players_title,
                    ManagerNews.deletePlayersInfo(game, removePlayerList));
            deleteRetiredPlayers(game, removePlayerList);
        }

        // The body joins the previous season number, a dash and the new one.
        String body = BlankCommons.stringMerge(BlankCommons.stringMerge(game.currentSeason - 1, "-"), game.currentSeason);
        ManagerNews.create(game, 4, com.welrimex.bm17.R.string.news_new_season_title,
                com.welrimex.bm17.R.string.news_new_season_body, new Object[]{body});

        // Save news
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Tier from the absolute playoffsPosition: 1 to 5 gives type 1, 6 to 10 gives type 2, anything
     * else gives 3. Example: -7 gives type 2. Positive positions take the playoff branch and
     * others the non-playoff one. The cap is then set to the sum through updateSalaryCap, which
     * keeps it within SALARY_CAP_MIN to SALARY_CAP_MAX.
     */
    private static void calculateNewSalaryCap(Game game, Team team) {
        if (Math.abs(team.getLeague().playoffsPosition) <= 5) {
            team.type = 1;
        } else if (Math.abs(team.getLeague().playoffsPosition) <= 10) {
            team.type = 2;
        } else {
            team.type = 3;
        }
        // The base is the current cap plus SALARY_CAP_MIN plus SALARY_CAP_PLUS per position step,
        // so position 7 or -7 adds 7 times SALARY_CAP_PLUS.
        int salaryCap = team.salaryCap + Constants.SALARY_CAP_MIN + (Math.abs(team.getLeague().playoffsPosition) * Constants.SALARY_CAP_PLUS);
        // Playoff teams gain one extra for each of the semis and conference final and lose two for
        // the world final and three for the title; a champion for whom all four checks are true
        // ends at minus three extras.
        if (team.getLeague().playoffsPosition > 0) {
            if (team.getLeague().getIsInSeriesSemis()) {
                salaryCap += Constants.SALARY_CAP_EXTRA;
            }
            if (team.getLeague().getIsInSeriesConferenceFinal()) {
                salaryCap += Constants.SALARY_CAP_EXTRA;
            }
            if (team.getLeague().getIsInSeriesWorldFinal()) {
                salaryCap -= (Constants.SALARY_CAP_EXTRA * 2);
            }
            if (team.getLeague().getIsChampion()) {
                salaryCap -= (Constants.SALARY_CAP_EXTRA * 3);
            }
        } else {
            // The checks stack: -13 gives one extra, -14 gives two, and -15 or lower gives seven
            // (1+2+1+3).
            if (team.getLeague().playoffsPosition <= -13) {
                salaryCap += Constants.SALARY_CAP_EXTRA;
            }
            if (team.getLeague().playoffsPosition <= -15) {
                salaryCap += (Constants.SALARY_CAP_EXTRA * 2);
            }
            if (team.getLeague().playoffsPosition <= -14) {
                salaryCap += Constants.SALARY_CAP_EXTRA;
            }
            if (team.getLeague().playoffsPosition <= -15) {
                salaryCap += (Constants.SALARY_CAP_EXTRA * 3);
            }
        }

        team.updateSalaryCap(salaryCap);
    }

    /**
     * Deletes players whose retired flag is still 0, together with their history and all their
     * Statistics rows; hall of fame players in the list are left in place.
     */
    public static void deleteRetiredPlayers(Game game, List<Player> retiredPlayers) {
        List<Player> deletePlayers = new ArrayList<>();
        List<PlayerHistory> deleteHistory = new ArrayList<>();
        List<Statistics> statisticsToDelete = new ArrayList<>();
        for (Player p : retiredPlayers) {
            if (p.retired == 0) {
                deletePlayers.add(p);
                deleteHistory.add(p.getHistory());
                Statistics ex = new Statistics(game.context);
                ex.setPlayer(p);
                statisticsToDelete.addAll(BlankDao.getSome(ex));
            }
        }
        BlankDao.deleteAll(deletePlayers);
        BlankDao.deleteAll(deleteHistory);
        BlankDao.deleteAll(statisticsToDelete);
    }

    /**
     * Runs the offseason for every team, coach and player, then saves them and publishes the cap,
     * retirement and career news.
     */
    public static void endingLeague(Game game) {
        int cap, oldUserCap = 0, newUserCap = 0;
        String newsCaps = "";
        Boolean isCoachRetired = false;
        // Starts with the free agents; each team's players are appended at the end of the loop, so
        // every player is processed once.
        List<Player> updatePlayerList = game.getAllPlayersWithoutTeam();
        List<Player> removePlayerList = new ArrayList<>();
        List<Coach> saveCoach = new ArrayList<>();
        List<Coach> newCoachList = new ArrayList<>();
        List<Coach> deleteCoach = new ArrayList<>();
        for (Team team : game.getAllTeamList()) {
            team.salaryPenalty = 0;
            team.setWaivedPlayer(null);

            // The old cap is read before calculateNewSalaryCap changes it, for both the cap news
            // and the user's old value.
            cap = team.salaryCap;
            if (team.isUserTeam) {
                oldUserCap = cap;
            }
            calculateNewSalaryCap(game, team);
            if (team.isUserTeam) {
                newUserCap = team.salaryCap;
            }
            // One formatted line per team is appended; any separator between teams must come from
            // the format string itself.
            newsCaps += String.format(game.context.getString(com.welrimex.bm17.R.string.news_salary_cap_other_body),
                    team.name,
                    BlankUtils.formatToAccounting(cap),
                    BlankUtils.formatToAccounting(team.salaryCap));

            ManagerLineup.remove(team);
            team.setCoachStarOne(null);
            team.setCoachStarTwo(null);
            team.setCoachStarThree(null);
            Coach coach = team.getCoach();
            if (coach != null) {
                coach.updateCoachSkill();
                coach.age++;
                // Contract years drop by one but never below 0.
                coach.yearsContract = (coach.yearsContract - 1 > 0) ? coach.yearsContract - 1 : 0;
                // A team coach only retires once his contract has run out and he is 80 or older;
                // otherwise he is kept.
                if (coach.yearsContract <= 0 && coach.age >= 80) {
                    deleteCoach.add(coach);
                    team.setCoach(null);
                    if (team.isUserTeam) {
                        isCoachRetired = true;
                    }
                } else {
                    saveCoach.add(coach);
                }
            } else {
                saveCoach.add(coach);
            }
            updatePlayerList.addAll(team.getPlayers());
        }


        List<Coach> updateCoachFreeAgent = game.getAllCoachesWithoutTeam();
        for (Coach coach : updateCoachFreeAgent) {
            coach.updateCoachSkill();
            coach.age++;
            coach.salary = 0;
            // Coaches without a team retire at 65, much earlier than team coaches, and their
            // salary is cleared either way.
            if (coach.age >= 65) {
                deleteCoach.add(coach);
            } else {
                saveCoach.add(coach);
            }
        }
        // One new coach for every retired one
        for (int i = 0; i < deleteCoach.size(); i++) {
            // Each retired coach, from teams or free agency, is replaced by one random new coach,
            // keeping the coach count steady.
            Coach coach = ManagerCreate.createCoachRandom(game);
            newCoachList.add(coach);
        }

        // Statistics are copied before the player loop, so they record age and skillAverage from
        // before this offseason's changes.
        seansonStatisticsSave(game);

        List<PlayerHistory> updateHistoryList = new ArrayList<>();
        // Each player's history is updated and the player is developed and aged; retireConsider
        // inside removePlayers may add him to removePlayerList.
        for (Player player : updatePlayerList) {
            PlayerHistory hp = PlayerHistory.updateZSkills(player);
            updateHistoryList.add(hp);

            //  Update Players
            removePlayers(removePlayerList, player);
        }
        BlankDao.saveOrUpdateAll(updateHistoryList);

        // Cap change
        ManagerNews.create(game, 4, com.welrimex.bm17.R.string.news_salary_cap_other_title, newsCaps);

        // Remove retired players
        int activePlayersTotal = updatePlayerList.size();
        // The total of active players is taken before removal, so it still includes those retiring
        // now.
        hofSelection(removePlayerList);

        // Must run before the players are saved, because it clears their team and contract and
        // those changes are stored below.
        generateRemovePlayersNews(game, removePlayerList, activePlayersTotal);

        // Removed coaches
        if (isCoachRetired) {
            ManagerNews.create(game, 4, com.welrimex.bm17.R.string.news_retired_coach_user_title,
                    com.welrimex.bm17.R.string.news_retired_coach_user_body, new Object[0]);
        }

        // Update database
        BlankDao.saveOrUpdateAll(game.getAllTeamList());
        BlankDao.saveOrUpdateAll(saveCoach);
        BlankDao.saveOrUpdateAll(newCoachList);
        BlankDao.deleteAll(deleteCoach);
        BlankDao.saveOrUpdateAll(updatePlayerList);

        // Runs after the save, so hall of fame players keep their retired flag and null team while
        // the others are deleted.
        deleteRetiredPlayers(game, removePlayerList);


        ManagerNews.create(game, 4, com.welrimex.bm17.R.string.news_salary_cap_title, com.welrimex.bm17.R.string.news_salary_cap_body,
                new Object[]{BlankUtils.formatToAccounting(oldUserCap), BlankUtils.formatToAccounting(newUserCap)});

        // In career mode the user must choose a team again; the objective news depends on whether
        // gmTeamPrestige is negative.
        if (Constants.GAME_MODE_CAREER.equals(game.gameMode)) {
            game.mustSelectTeam = true;
            BlankDao.saveOrUpdate(game);

            if (game.gmTeamPrestige >= 0) {
                ManagerNews.create(game, 1, com.welrimex.bm17.R.string.news_objetive_title, com.welrimex.bm17.R.string.team_expectations_happy,
                        new Object[]{game.getUserTeam().name});
            } else {
                ManagerNews.create(game, 1, com.welrimex.bm17.R.string.news_objetive_title, com.welrimex.bm17.R.string.team_expectations_unhappy,
                        new Object[]{game.getUserTeam().name});
            }
        }

        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Only clears the MatchResult table.
     */
    public static void finishSeason1(Game game) {
        // Delete match results
        BlankDao.delete(new MatchResult(game.context));
    }

    /**
     * Players scoring 120 or more from PlayerHistory.figureHOF are marked retired = 1 and get
     * their peak skill average stored; the others keep their flag.
     */
    public static void hofSelection(List<Player> removePlayerList) {
        for (Player player : removePlayerList) {
            int playerPoints = PlayerHistory.figureHOF(player);
            if (playerPoints >= 120) {
                player.retired = 1;
                player.setAverageSkillPeak();
            }
        }
    }

    /**
     * Develops one player for the offseason: skills, potential, second position, injury, energy,
     * age, contract and salary, and may add him to removePlayerList through retireConsider.
     */
    private static void removePlayers(List<Player> removePlayerList, Player player) {
        // Start Update Players
        player.skillAverage = player.getAverageSkillAll();

        Integer potential;
        PlayerHistory particularHisotry = player.getHistory();
        if (particularHisotry != null) {
            // Any playoff win last season gives a potential reward of 11 and resets the count, so
            // it is only rewarded once.
            if (particularHisotry.playoffsGamesWon != 0) {
                player.rewardPotential(11);
                PlayerHistory.resetPlayoffsGamesWon(player);
            }
        }

        if (player.positionSecond == 0) {
            potential = player.potential;
            // A player without a second position gains one when a random value from -80 to his
            // potential is positive, so higher potential gives better odds.
            if (BlankUtils.getRandomValue(-80, potential) > 0) {
                int position = player.positionFirst;
                // The new position is next to the first: 5 becomes 4, 1 becomes 2, and a middle
                // position moves down one when randomSide is 0 and otherwise up by randomSide, so
                // 3 becomes 2 or 4 when randomSide is 0 or 1.
                if (position == 5) {
                    position = 4;
                } else if (position == 1) {
                    position = 2;
                } else {
                    int randomSide = BlankUtils.getRandomValue(0, 1);
                    position += (randomSide == 0) ? -1 : randomSide;
                }
                player.positionSecond = position;
            }
        }

        int skillUpdate;
        // Only players with a team get the targeted skill updates; free agents take
        // updatePlayersOffSeason.
        if (player.getTeam() != null) {
            if (player.updateSelect(5) != 0) {
                if (player.updateOrNot(1) > 0) {
                    skillUpdate = BlankUtils.getRandomValue(0, 2);
                    player.updateSkillRemove(5, skillUpdate);

                    skillUpdate = player.skillInSelect(3, 0);
                    if (skillUpdate != 0) {
                        player.skillExSelect(skillUpdate, 0);
                    }
                }
                if (player.updateOrNot(2) > 0) {
                    skillUpdate = player.skillInSelect(3, -3);
                    if (skillUpdate != 0) {
                        player.skillExSelect(skillUpdate, -3);
                    }
                }
            } else {
                if (player.getTeam() != null) {
                    if (player.updateOrNot(1) > 0) {
                        player.skillDefenseSelect(6, 0);
                    }

                    if (player.getTeam() != null) {
                        if (player.updateOrNot(2) > 0) {
                            player.skillDefenseSelect(6, 2);
                        }
                    } else {
                        player.updatePlayersOffSeason();
                    }
                } else {
                    player.updatePlayersOffSeason();
                }
            }
        } else {
            player.updatePlayersOffSeason();
        }
        player.retireConsider(removePlayerList);

        if (player.stateInjury != null) {
            // Injury drops by 100 and stops at 0, e.g. 130 becomes 30 and 60 becomes 0.
            skillUpdate = player.stateInjury - 100;
            skillUpdate = (skillUpdate < 0) ? 0 : skillUpdate;
            player.stateInjury = skillUpdate;
        }
        // Energy is reset to a random value from 70 to 90 for the new season.
        player.stateEnergy = BlankUtils.getRandomValue(70, 90);

        player.age++;
        player.yearsLeague++;
        if (player.yearsContract > 0) {
            player.yearsContract--;

            // With a contract running, salary is scaled by 20 over a random divisor from 18 to 22
            // using integer division: 1000 becomes 1111 with 18, 1000 with 20, or 909 with 22.
            int decreaseSalary = (player.salary * 20) / BlankUtils.getRandomValue(18, 22);
            player.salary = decreaseSalary;
        }

        // Players without a team keep no salary.
        if (player.getTeam() == null) {
            player.salary = 0;
        }
    }

    /**
     * Copies every Statistics row as a yearly record tagged with the current season, the playoffs
     * champion and the player's age, skill and last team.
     */
    public static void seansonStatisticsSave(Game game) {
        List<Statistics> teamR = BlankDaoExtra.getAllStatistics(new Statistics(game.context));

        for (Statistics team : teamR) {
            // With id cleared and year set, saveOrUpdateAll receives each row without its old key.
            team.id = null;
            team.year = game.currentSeason;

            Winner winner = new Winner(game.context);
            winner.season = game.currentSeason;

            // Expects a Winner row for currentSeason; get(0) on an empty result throws.
            winner = (Winner) BlankDao.getSome(winner).get(0);

            Team champion = winner.playoffsWinner;
            // The champion is loaded by id before its short name is read.
            BlankDao.loadById(champion);
            team.champion = champion.getShortName();

            team.age = team.getPlayer().age;
            team.skillAverage = team.getPlayer().skillAverage;

            Team playerTeam = team.getPlayer().getTeam();
            // A player without a team gets an empty lastTeam and keeps his playoff fields as they
            // were.
            if (playerTeam == null) {
                team.lastTeam = "";
            } else {
                team.lastTeam = playerTeam.getShortName();
                team.playoffsPosition = playerTeam.getLeague().playoffsPosition;
                team.playoffsGamesWon = playerTeam.getLeague().playoffsGamesWon;
            }
        }
        BlankDao.saveOrUpdateAll(teamR);
    }
}
