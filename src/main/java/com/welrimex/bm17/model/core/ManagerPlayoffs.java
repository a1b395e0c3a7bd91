/*
 * Runs the step that ends the regular season: it seeds the playoffs and hands out season honors.
 * create walks the classification list and gives each team's League a playoff seed or a negative
 * elimination mark. It also redraws coach and player loyalty, builds the conference standings news
 * and a Winner record, and then calls updateMatchTeams and the news-body builders. Each builder
 * queries Statistics sorted by a chosen column, filters rows by matches and minutes, records
 * honors through PlayerHistory and returns text for ManagerNews. Several builders share one Winner
 * and fill its MVP and DPOY fields, so it is saved last; updateMatchTeams binds playoff match
 * placeholders to teams by seed code for the current round window.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Settings;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Holds no fields: every routine works only on the Game passed in and on what BlankDao and
 * BlankDaoExtra load and save.
 */
public class ManagerPlayoffs {

    /**
     * Order matters here. Seeds are assigned first, then the standings news and the League and
     * Player rows are saved, then playoff matches are bound to teams, then the honor news is
     * generated. The shared Winner is saved last, after the MVP and DPOY builders have written to
     * it.
     */
    public static void create(Game game) {
        // The classification order drives everything below: seeds are handed out in list order
        // within each conference, and the first entry becomes the league winner.
        List<Classification> classificationList = BlankDaoExtra.getClassification(new Classification(game.context));
        List<League> leagueList = new ArrayList<>();
        List<Player> playerList = new ArrayList<>();
        // Next seed number for each conference. Each starts at 1 and rises by one for every
        // classified team met in that conference, so the first classified East team in the list
        // gets 1, the second gets 2, and so on.
        int positionEast = 1;
        int positionWest = 1;
        // Standings text for the two conference news items, one line per classified team in the
        // form "1. <team name>.". It starts with a newline so the list begins on its own line.
        String leagueTeamEastStr = "\n";
        String leagueTeamWestStr = "\n";

        // Stays null when no team in the list is the user's team; the Winner's season and user
        // fields are then left unset.
        Classification classificationUser = null;
        for (Classification classification : classificationList) {
            League league = null;
            for (Team itTeam : game.getAllTeamList()) {
                // Finds the matching Team in the game's team list to reach its League and its
                // user-team flag; the loop stops at the first match.
                if (itTeam.equals(classification.getTeam())) {
                    league = itTeam.getLeague();
                    if (itTeam.isUserTeam) {
                        classificationUser = classification;
                    }
                    break;
                }
            }

            // The playoff win count restarts at zero for every team, classified or not, before any
            // series is played.
            league.playoffsGamesWon = 0;
            if (classification.isClassified) {
                league.isEliminated = false;
                // Conference 1 goes to the East counter and text; any other value goes to the
                // West.
                if (classification.conference == 1) {
                    league.playoffsPosition = positionEast;
                    leagueTeamEastStr += positionEast + ". " + classification.getTeam().name + ".\n";
                    positionEast++;
                } else {
                    league.playoffsPosition = positionWest;
                    leagueTeamWestStr += positionWest + ". " + classification.getTeam().name + ".\n";
                    positionWest++;
                }
                // Classified teams get a coach loyalty drawn by BlankUtils.getRandomValue with
                // bounds 2 and 5, the same bounds used for their players below.
                if (classification.getTeam().getCoach() != null) {//set loyalty of coach
                    classification.getTeam().getCoach().loyalty = BlankUtils.getRandomValue(2, 5);
                }
                {//set loyalty of players
                    // Each player is also collected into playerList, so the new loyalty is written
                    // by the batch save after the loop.
                    for (Player itPlayer : classification.getTeam().getPlayers()) {
                        playerList.add(itPlayer);

                        itPlayer.loyalty = BlankUtils.getRandomValue(2, 5);
                    }
                }

            } else {
                // A non-classified team stores its conference position negated, so ninth place
                // becomes -9. Later checks rely on this sign: updateMatchTeams skips positions at
                // or below zero, and the MVP and DPOY helpers require zero or more.
                league.playoffsPosition = classification.positionInConference * -1;
                league.isEliminated = true;
                if (classification.getTeam().getCoach() != null) {//set loyalty of coach
                    if (classification.getTeam().getCoach().getPotential() >= 9) {
                        if (classification.getTeam().getCoach().yearsContract == 1) {
                        }
                    }
                    classification.getTeam().getCoach().loyalty = BlankUtils.getRandomValue(2, 5);
                }
                {//set loyalty of players
                    for (Player itPlayer : classification.getTeam().getPlayers()) {
                        playerList.add(itPlayer);

                        // Non-classified players draw loyalty with bounds 1 and maxLoyalty. A
                        // player with potential 9 or more and exactly one contract year left gets
                        // an upper bound of 3 instead of 4.
                        int maxLoyalty = 4;
                        if (itPlayer.potential >= 9) {
                            if (itPlayer.yearsContract == 1) {
                                maxLoyalty = 3;
                            }
                        }
                        itPlayer.loyalty = BlankUtils.getRandomValue(1, maxLoyalty);
                    }
                }

                //Disminuyo el prestigio caso de negativo
                if (classification.getTeam().isUserTeam) {
                    // Missing the playoffs with the user's team costs one point of gm prestige and
                    // one of team prestige. The Game is saved right here, not in the batch saves
                    // further down.
                    classification.getGame().gmPrestige--;
                    classification.getGame().gmTeamPrestige -= 1;
                    BlankDao.saveOrUpdate(classification.getGame());
                }
            }

            // Added in both branches, so leagueList holds one League per classification row for
            // the batch save.
            leagueList.add(league);
        }

        // Season winner and user result.
        Classification classificationWinner = classificationList.get(0);
        // Created unconditionally and saved at the end of create, even when its season fields are
        // never filled in.
        Winner winner = new Winner(game.context);
        // The league winner and the user summary are filled only when both the first
        // classification row and the user's row are present.
        if (classificationWinner != null && classificationUser != null) {
            winner.leagueWinner = classificationWinner.getTeam();

            String conferenceStr = "";
            if (classificationUser.getTeam().conference == 1) {
                conferenceStr = game.context.getString(R.string.conference_east);
            } else {
                conferenceStr = game.context.getString(R.string.conference_west);
            }
            // Localized conference name plus the user's conference rank, for example the East
            // label followed by " 3" for third place.
            winner.userPosition = conferenceStr + " " + classificationUser.positionInConference;
            // Team code followed by the win-loss record; a 50-win, 32-loss season reads "<code>
            // 50-32".
            winner.userResult = classificationUser.getTeam().code + " " + classificationUser.gamesWon + "-" + classificationUser.gamesLost;
            winner.season = game.currentSeason;
        }

        //News de Clasificación(East, West)
        ManagerNews.create(game, 11, R.string.news_playoffs_east_title, R.string.news_playoffs_east_body, new Object[]{leagueTeamEastStr});
        ManagerNews.create(game, 11, R.string.news_playoffs_west_title, R.string.news_playoffs_west_body, new Object[]{leagueTeamWestStr});
        // News queued on the game so far is written first, then the League and Player changes from
        // the loop, in three batch saves.
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
        BlankDao.saveOrUpdateAll(leagueList);
        BlankDao.saveOrUpdateAll(playerList);

        // Runs after the seeding loop, so the playoffsPosition values just assigned are the ones
        // it reads when binding teams to playoff matches.
        updateMatchTeams(game);

        //NEWS de Record
        ManagerNews.create(game, 1, R.string.news_player_mvp_shotsFreeOk_title, createNewsBodyHonor(game, null, 151, null));
        // The record lists pass null for yearsLeague and a record type that picks both the sort
        // column and the value shown. Types 151, 153, 152 and 6 list shot totals; 11 down to 7
        // list per-game averages.
        ManagerNews.create(game, 1, R.string.news_player_mvp_shotsExteriorDoubleOk_title, createNewsBodyHonor(game, null, 153, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_shotsInteriorOk_title, createNewsBodyHonor(game, null, 152, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_shotsExteriorTripleOk_title, createNewsBodyHonor(game, null, 6, null));

        // Rookie list: yearsLeague 0 narrows the filter player, and record type 1 falls through to
        // the dbPer ordering and the PER display.
        ManagerNews.create(game, 1, R.string.news_player_mvp_rookie_title, createNewsBodyHonor(game, 0, 1, null));
        ManagerNews.create(game, 1, com.welrimex.bm2020sh.R.string.best_sixman, createNewsBodySixman(game, 0, winner));

        ManagerNews.create(game, 1, R.string.news_player_mvp_steals_title, createNewsBodyHonor(game, null, 11, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_blocks_title, createNewsBodyHonor(game, null, 10, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_assists_title, createNewsBodyHonor(game, null, 9, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_rebounds_title, createNewsBodyHonor(game, null, 8, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_points_title, createNewsBodyHonor(game, null, 7, null));

        // Defensive teams are built before the all-league teams. Both calls write into the same
        // Winner: this one fills the DPOY text and the next one the MVP fields. 194 is added to
        // the title resource id, and any non-zero value selects the defensive path.
        ManagerNews.create(game, 14, com.welrimex.bm2020sh.R.string.defteam_tittle, createNewsBodyAllTeam(game, 194, winner));
        // positionMult 0 selects the PER-ordered all-league path, with three teams and the MVP
        // header.
        ManagerNews.create(game, 6, com.welrimex.bm2020sh.R.string.drawer_management_news1, createNewsBodyAllTeam(game, 0, winner));
        // Saved last so it carries the MVP and DPOY values set by the two calls above.
        BlankDao.saveOrUpdate(winner);
    }

    /**
     * Builds a ranked list of up to five players for one statistic; recordType picks the column to
     * sort by and how the value is shown. Rows need more than 55 matches and a player on a team.
     * Each listed player also gets a PlayerHistory record with its rank. If leagueMvp is given and
     * empty, the first listed player is stored there; every caller in create passes null.
     */
    private static String createNewsBodyHonor(Game game, Integer yearsLeague, int recordType, Winner leagueMvp) {
        String honorStrBody = "";

        // Used only as a filter: its yearsLeague is what narrows the statistics query.
        Player filterPlayer = new Player(game.context);
        filterPlayer.yearsLeague = yearsLeague;

        Statistics filterStatistics = new Statistics(game.context);
        filterStatistics.setPlayer(filterPlayer);
        // Only the top ten rows by the chosen column are fetched, so fewer than five names appear
        // when too many of those ten fail the match or team checks.
        filterStatistics.limit = 10;
        filterStatistics.setOrderTypeDesc();
        // Going by the values displayed below, per-game categories sort on aux5 through aux9: 7
        // points, 8 rebounds, 9 assists, 10 blocks, 11 steals. Shot types sort on their total
        // columns, 150 on TS, 32 on dbDef, and anything else on dbPer.
        if (recordType == 7) {
            filterStatistics.orderBy = "aux5";
        } else if (recordType == 8) {
            filterStatistics.orderBy = "aux6";
        } else if (recordType == 9) {
            filterStatistics.orderBy = "aux7";
        } else if (recordType == 10) {
            filterStatistics.orderBy = "aux8";
        } else if (recordType == 11) {
            filterStatistics.orderBy = "aux9";
        } else if (recordType == 6) {
            filterStatistics.orderBy = "shotsExteriorTripleOk";
        } else if (recordType == 153) {
            filterStatistics.orderBy = "shotsExteriorDoubleOk";
        } else if (recordType == 152) {
            filterStatistics.orderBy = "shotsInteriorOk";
        } else if (recordType == 151) {
            filterStatistics.orderBy = "shotsFreeOk";
        } else if (recordType == 150) {
            filterStatistics.orderBy = "TS";
        } else if (recordType == 32) {
            filterStatistics.orderBy = "dbDef";
        } else {
            filterStatistics.orderBy = "dbPer";

        }

        filterStatistics.type = 1;

        List<Statistics> statisticsList = BlankDaoExtra.getAllStatistics(filterStatistics);
        // Rank shown in front of each line and stored with the record; starts at 1.
        int honorCount = 1;
        for (Statistics row : statisticsList) {
            // At least 56 matches are required, which also keeps the per-game divisions below from
            // dividing by zero.
            if (row.matches <= 55) {
                continue;
            }

            // Rows without a player, or whose player has no team, are skipped, since each line
            // needs the team name.
            Player rowPlayer = row.getPlayer();
            if (rowPlayer == null) {
                continue;
            }

            if (rowPlayer.getTeam() == null) {
                continue;
            }

            String honorStr = "";
            if (recordType == 7) {
                // Averages divide the season total by matches and round to one decimal; 1640
                // points over 82 matches shows 20.0 followed by the localized unit.
                honorStr = BlankUtils.round((double) row.getPoints() / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_points);
            } else if (recordType == 8) {
                honorStr = BlankUtils.round((double) row.rebounds / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_rebounds);
            } else if (recordType == 9) {
                honorStr = BlankUtils.round((double) row.passesOk / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_assistances);
            } else if (recordType == 6) {
                // Shot categories show the season total, not a per-game value.
                honorStr = BlankUtils.round((double) row.shotsExteriorTripleOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 150) {
                // TS here, and dbDef and dbPer below, use the one-argument round rather than the
                // one-decimal form of the other cases.
                honorStr = "" + BlankUtils.round((double) row.TS);
            } else if (recordType == 153) {
                honorStr = BlankUtils.round((double) row.shotsExteriorDoubleOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 152) {
                honorStr = BlankUtils.round((double) row.shotsInteriorOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 151) {
                honorStr = BlankUtils.round((double) row.shotsFreeOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 10) {
                honorStr = BlankUtils.round((double) row.blocks / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_blocks);
            } else if (recordType == 11) {
                honorStr = BlankUtils.round((double) row.steals / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_steals);
            } else if (recordType == 32) {
                honorStr = BlankUtils.round(row.dbDef)
                        + " " + game.context.getString(com.welrimex.bm2020sh.R.string.defense_efficiency);
            } else {
                honorStr = BlankUtils.round(row.dbPer)
                        + " " + game.context.getString(R.string.element_statistics_per);
            }

            // Stores the player's rank for this record type in the player's history before the
            // text line is built.
            PlayerHistory.addRecord(row.getPlayer(), recordType, honorCount);
            // The localized body format receives the short name, the team name and the value
            // string. Each line is prefixed with its rank, such as "1. ".
            honorStrBody += honorCount + ". " + String.format(game.context.getString(R.string.news_player_mvp_body), row.getPlayer().getShortName(), row.getPlayer().getTeam().name, honorStr) + "\n";
            // Pre-increment check: after the fifth line honorCount reaches 6 and the loop ends, so
            // at most five players are listed.
            if (++honorCount >= 6) {
                break;
            }

            // Runs only for lines that did not end the loop. When leagueMvp is present, the first
            // listed player fills it and later rows leave it as is.
            if (leagueMvp != null) {
                if (leagueMvp.leagueMvp == null) {
                    leagueMvp.leagueMvp = row.getPlayer();
                    leagueMvp.leagueMvpStr = row.getPlayer().getShortName();
                }
            }
        }

        return honorStrBody;
    }

    /**
     * Ranked list filtered by primary position instead of years in the league. Rows need more than
     * 41 matches and an average above 26 minutes a game. It lists at most three players and writes
     * no PlayerHistory record.
     */
    private static String prCreateBestpositionNewsBody(Game game, Integer positionFirst, int recordType, Winner leagueMvp) {
        String honorStrBody = "";

        //Bind Position
        List<Player> rosterList = new ArrayList<>();

        Player filterPlayer = new Player(game.context);
        // positionFirst is the only field set on the filter player, so the query is narrowed to
        // that primary position.
        filterPlayer.positionFirst = positionFirst;

        Statistics filterStatistics = new Statistics(game.context);
        filterStatistics.setPlayer(filterPlayer);
        filterStatistics.limit = 10;
        filterStatistics.setOrderTypeDesc();
        if (recordType == 7) {
            filterStatistics.orderBy = "aux5";
        } else if (recordType == 8) {
            filterStatistics.orderBy = "aux6";
        } else if (recordType == 9) {
            filterStatistics.orderBy = "aux7";
        } else if (recordType == 10) {
            filterStatistics.orderBy = "aux8";
        } else if (recordType == 11) {
            filterStatistics.orderBy = "aux9";
        } else if (recordType == 6) {
            filterStatistics.orderBy = "shotsExteriorTripleOk";
        } else if (recordType == 153) {
            filterStatistics.orderBy = "shotsExteriorDoubleOk";
        } else if (recordType == 152) {
            filterStatistics.orderBy = "shotsInteriorOk";
        } else if (recordType == 151) {
            filterStatistics.orderBy = "shotsFreeOk";
        } else {
            filterStatistics.orderBy = "dbPer";
        }

        List<Statistics> statisticsList = BlankDaoExtra.getAllStatistics(filterStatistics);
        int maxHonorCount = 1;
        for (Statistics row : statisticsList) {
            if (row.matches <= 41) {
                continue;
            }
            // 33 * 4 / 5 evaluates to 26 with integer division, so a row needs an average above 26
            // minutes per match to stay.
            if ((row.minutesPlayed / row.matches) <= 33 * 4 / 5) {
                continue;
            }
            if (row.getPlayer() == null) {
                continue;
            }
            if (row.getPlayer().getTeam() == null) {
                continue;
            }

            String honorStr = "";
            if (recordType == 7) {
                honorStr = BlankUtils.round((double) row.getPoints() / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_points);
            } else if (recordType == 8) {
                honorStr = BlankUtils.round((double) row.rebounds / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_rebounds);
            } else if (recordType == 9) {
                honorStr = BlankUtils.round((double) row.passesOk / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_assistances);
            } else if (recordType == 6) {
                honorStr = BlankUtils.round((double) row.shotsExteriorTripleOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 153) {
                honorStr = BlankUtils.round((double) row.shotsExteriorDoubleOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 152) {
                honorStr = BlankUtils.round((double) row.shotsInteriorOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 151) {
                honorStr = BlankUtils.round((double) row.shotsFreeOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 10) {
                honorStr = BlankUtils.round((double) row.blocks / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_blocks);
            } else if (recordType == 11) {
                honorStr = BlankUtils.round((double) row.steals / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_steals);
            } else {
                honorStr = BlankUtils.round(row.dbPer)
                        + " " + game.context.getString(R.string.element_statistics_per);
            }

            String namePlayer = row.getPlayer().getShortName();
            String nameTeam = row.getPlayer().getTeam().name;
            honorStrBody += maxHonorCount + ". " + String.format(game.context.getString(R.string.news_player_mvp_body), namePlayer, nameTeam, honorStr) + "\n";
            // Post-increment check: the comparison sees 1, then 2, then 3, so the loop ends right
            // after the third line.
            if (maxHonorCount++ >= 3) {
                break;
            }

            // Reached only after the first and second lines; the first of them fills an empty
            // leagueMvp.
            if (leagueMvp != null) {
                if (leagueMvp.leagueMvp == null) {
                    leagueMvp.leagueMvp = row.getPlayer();
                    leagueMvp.leagueMvpStr = row.getPlayer().getShortName();
                }
            }
        }

        return honorStrBody;
    }

    /**
     * Ranked list for the MVP race, with no position filter and more than 55 matches required.
     * Only players whose team holds a playoff seed from 0 to 4 are listed. When leagueMvp is
     * empty, the first listed player becomes MVP, is recorded with addMvps and may get a potential
     * reward.
     */
    private static String prCreateMvpNewsBody(Game game, Integer yearsLeague, int recordType, Winner leagueMvp) {
        String honorStrBody = "";

        Player filterPlayer = new Player(game.context);

        Statistics filterStatistics = new Statistics(game.context);
        filterStatistics.setPlayer(filterPlayer);
        filterStatistics.limit = 10;
        filterStatistics.setOrderTypeDesc();
        if (recordType == 7) {
            filterStatistics.orderBy = "aux5";
        } else if (recordType == 8) {
            filterStatistics.orderBy = "aux6";
        } else if (recordType == 9) {
            filterStatistics.orderBy = "aux7";
        } else if (recordType == 10) {
            filterStatistics.orderBy = "aux8";
        } else if (recordType == 11) {
            filterStatistics.orderBy = "aux9";
        } else if (recordType == 6) {
            filterStatistics.orderBy = "shotsExteriorTripleOk";
        } else if (recordType == 153) {
            filterStatistics.orderBy = "shotsExteriorDoubleOk";
        } else if (recordType == 152) {
            filterStatistics.orderBy = "shotsInteriorOk";
        } else if (recordType == 151) {
            filterStatistics.orderBy = "shotsFreeOk";
        } else {
            filterStatistics.orderBy = "dbPer";
        }

        List<Statistics> statisticsList = BlankDaoExtra.getAllStatistics(filterStatistics);
        int maxHonorCount = 1;
        for (Statistics row : statisticsList) {
            // Needs 56 or more matches and more than 26 minutes a game (33 * 4 / 5 is 26 in
            // integer arithmetic).
            if (row.matches <= 55) {
                continue;
            }
            if ((row.minutesPlayed / row.matches) <= 33 * 4 / 5) {
                continue;
            }
            Player rowPlayer = row.getPlayer();
            if (rowPlayer == null) {
                continue;
            }

            Team rowTeam = rowPlayer.getTeam();
            if (rowTeam == null) {
                continue;
            }

            // Negative seeds mark teams that missed the playoffs, and seeds above 4 are too low.
            // Only seeds 0 through 4 pass, so both a seed of 5 and a stored -9 are skipped.
            if (rowTeam.getLeague().playoffsPosition < 0) {
                continue;
            }
            if (rowTeam.getLeague().playoffsPosition > 4) {
                continue;
            }

            String honorStr = "";
            if (recordType == 7) {
                honorStr = BlankUtils.round((double) row.getPoints() / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_points);
            } else if (recordType == 8) {
                honorStr = BlankUtils.round((double) row.rebounds / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_rebounds);
            } else if (recordType == 9) {
                honorStr = BlankUtils.round((double) row.passesOk / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_assistances);
            } else if (recordType == 6) {
                honorStr = BlankUtils.round((double) row.shotsExteriorTripleOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 153) {
                honorStr = BlankUtils.round((double) row.shotsExteriorDoubleOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 152) {
                honorStr = BlankUtils.round((double) row.shotsInteriorOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 151) {
                honorStr = BlankUtils.round((double) row.shotsFreeOk, 1)
                        + " " + game.context.getString(R.string.num);
            } else if (recordType == 10) {
                honorStr = BlankUtils.round((double) row.blocks / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_blocks);
            } else if (recordType == 11) {
                honorStr = BlankUtils.round((double) row.steals / row.matches, 1)
                        + " " + game.context.getString(R.string.element_statistics_steals);
            } else {
                honorStr = BlankUtils.round(row.dbPer)
                        + " " + game.context.getString(R.string.element_statistics_per);
            }

            String namePlayer = row.getPlayer().getShortName();
            String nameTeam = row.getPlayer().getTeam().name;
            honorStrBody += maxHonorCount + ". " + String.format(game.context.getString(R.string.news_player_mvp_body), namePlayer, nameTeam, honorStr) + "\n";
            // Ends after the third line; the MVP block below runs only for the first and second
            // lines.
            if (maxHonorCount++ >= 3) {
                break;
            }

            if (leagueMvp != null) {
                if (leagueMvp.leagueMvp == null) {
                    Player playerNew = row.getPlayer();

                    //Assign mvp
                    PlayerHistory.addMvps(playerNew);

                    //Assign potential
                    Double valPer = row.dbPer;
                    // A PER above 40 earns the MVP a rewardPotential call with 11; at 40 or below
                    // nothing extra is given.
                    if (valPer > 40) {
                        playerNew.rewardPotential(11);
                    }

                    leagueMvp.leagueMvp = playerNew;
                    String namePlayerMvp = playerNew.getShortName();
                    String nameTeamMvp = playerNew.getTeam().name;
                    // The MVP text is the short name followed by the team name in parentheses,
                    // with no space between them.
                    leagueMvp.leagueMvpStr = namePlayerMvp + "(" + nameTeamMvp + ")";
                }
            }
        }

        return honorStrBody;
    }

    /**
     * Returns an empty string for a null value, so callers can append the result without checks;
     * otherwise it returns the rounded value and the localized defense-efficiency label.
     */
    private static String getDef(Game game, Double valDef) {
        String valDefStr = "";
        if (valDef != null) {
            valDefStr += BlankUtils.round(valDef)
                    + " " + game.context.getString(com.welrimex.bm2020sh.R.string.defense_efficiency);
        }
        return valDefStr;
    }

    /**
     * Same pattern as getDef: the rounded PER with the PER label, or an empty string for null.
     */
    private static String getPer(Game game, Double valPer) {
        String valDefStr = "";
        if (valPer != null) {
            valDefStr += BlankUtils.round(valPer)
                    + " " + game.context.getString(R.string.element_statistics_per);
        }
        return valDefStr;
    }

    /**
     * Builds one five-player defensive team (two guards, two forwards, one center) from the top
     * 100 rows by dbDef. It skips the players already taken by better teams. positionMult is the
     * team number, 1 for the first team and 2 for the second. Each pick is recorded with
     * addDefTeams and that number, and the Game is saved before the text is returned.
     */
    private static String prCreateDefTeamNewsBodyWithPosition(Game game, int positionMult) {
        int POSITION_GUARD_REQUIRE = 2;
        int POSITION_FORWARD_REQUIRE = 2;
        int POSITION_CENTER_REQUIRE = 1;

        // The number of players to skip per slot group grows with the team number. Team 1 skips
        // none; team 2 skips 2 guards, 2 forwards and 1 center, the size of one team.
        POSITION_GUARD_REQUIRE *= (positionMult - 1);
        POSITION_FORWARD_REQUIRE *= (positionMult - 1);
        POSITION_CENTER_REQUIRE *= (positionMult - 1);

        //Bind Position
        int positionGuardCount = 0;
        int positionForwardCount = 0;
        int positionCenterCount = 0;

        Statistics statisticsPointGuard = null;
        Statistics statisticsShootingGuard = null;
        Statistics statisticsSmallForward = null;
        Statistics statisticsPowerForward = null;
        Statistics statisticsCenter = null;

        String honorStrBody = "";
        Statistics filterStatistics = new Statistics(game.context);
        // No type or player filter is set here, unlike the honor queries.
        filterStatistics.limit = 100;
        filterStatistics.setOrderTypeDesc();
        filterStatistics.orderBy = "dbDef";
        List<Statistics> statisticsList = BlankDaoExtra.getAllStatistics(filterStatistics);
        for (Statistics row : statisticsList) {
            // Requires 56 or more matches.
            if (!(row.matches > 55)) {
                continue;
            }

            // Here the division is done in double, so an average of 26.0 minutes passes and 25.9
            // does not.
            if (((double) row.minutesPlayed / row.matches) < 33 * 4 / 5) {
                continue;
            }

            // Worked case for team 2: the first guard met raises positionGuardCount to 1 and the
            // second to 2. Both give 0 or less after subtracting 2, so they are only counted. The
            // third reaches 3 and fills this slot, and the fourth moves on to the shooting-guard
            // slot.
            if (statisticsPointGuard == null) {
                if (row.getPlayer().positionFirst == 1 || row.getPlayer().positionFirst == 2) {
                    positionGuardCount++;
                    if (positionGuardCount - POSITION_GUARD_REQUIRE > 0) {
                        statisticsPointGuard = row;
                        PlayerHistory.addDefTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            // Only reached by a guard once the point-guard slot is filled. The counter is shared,
            // so it keeps counting from where the first slot left off.
            if (statisticsShootingGuard == null) {
                if (row.getPlayer().positionFirst == 1 || row.getPlayer().positionFirst == 2) {
                    positionGuardCount++;
                    if (positionGuardCount - POSITION_GUARD_REQUIRE > 0) {
                        statisticsShootingGuard = row;
                        PlayerHistory.addDefTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            // Forwards use the same two-slot pattern, with positions 3 and 4 and their own
            // counter.
            if (statisticsSmallForward == null) {
                if (row.getPlayer().positionFirst == 3 || row.getPlayer().positionFirst == 4) {
                    positionForwardCount++;
                    if (positionForwardCount - POSITION_FORWARD_REQUIRE > 0) {
                        statisticsSmallForward = row;
                        PlayerHistory.addDefTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            if (statisticsPowerForward == null) {
                if (row.getPlayer().positionFirst == 3 || row.getPlayer().positionFirst == 4) {
                    positionForwardCount++;
                    if (positionForwardCount - POSITION_FORWARD_REQUIRE > 0) {
                        statisticsPowerForward = row;
                        PlayerHistory.addDefTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            // Centers fill a single slot with position 5. Rows of other positions, or of positions
            // whose slots are full, fall through to the next row.
            if (statisticsCenter == null) {
                if (row.getPlayer().positionFirst == 5) {
                    positionCenterCount++;
                    if (positionCenterCount - POSITION_CENTER_REQUIRE > 0) {
                        statisticsCenter = row;
                        PlayerHistory.addDefTeams(row.getPlayer(), positionMult);
                    }
                }
            }
        }
        // Slots left null add nothing, so a team with fewer qualifying players prints fewer lines.
        honorStrBody += getBodyPlayerWithPositionDef(game, statisticsPointGuard);
        honorStrBody += getBodyPlayerWithPositionDef(game, statisticsShootingGuard);

        honorStrBody += getBodyPlayerWithPositionDef(game, statisticsSmallForward);
        honorStrBody += getBodyPlayerWithPositionDef(game, statisticsPowerForward);

        honorStrBody += getBodyPlayerWithPositionDef(game, statisticsCenter);

        // Saves the Game once, after all picks have been made.
        BlankDao.saveOrUpdate(game);

        return honorStrBody;
    }

    /**
     * Same slot logic as the defensive builder, but for all-league teams. Rows come sorted by
     * dbPer and need more than 41 matches, and each pick is recorded with addAllTeams and the team
     * number.
     */
    private static String prcreateNewsBodyAllTeamWithPosition(Game game, int positionMult) {
        int POSITION_GUARD_REQUIRE = 2;
        int POSITION_FORWARD_REQUIRE = 2;
        int POSITION_CENTER_REQUIRE = 1;

        // Team 3 skips 4 guards, 4 forwards and 2 centers, the players taken by teams 1 and 2.
        POSITION_GUARD_REQUIRE *= (positionMult - 1);
        POSITION_FORWARD_REQUIRE *= (positionMult - 1);
        POSITION_CENTER_REQUIRE *= (positionMult - 1);

        //Bind Position
        int positionGuardCount = 0;
        int positionForwardCount = 0;
        int positionCenterCount = 0;

        Statistics statisticsPointGuard = null;
        Statistics statisticsShootingGuard = null;
        Statistics statisticsSmallForward = null;
        Statistics statisticsPowerForward = null;
        Statistics statisticsCenter = null;

        String honorStrBody = "";
        Statistics filterStatistics = new Statistics(game.context);
        filterStatistics.limit = 100;
        filterStatistics.setOrderTypeDesc();
        filterStatistics.orderBy = "dbPer";
        List<Statistics> statisticsList = BlankDaoExtra.getAllStatistics(filterStatistics);
        for (Statistics row : statisticsList) {
            // At least 42 matches, a lower bar than the 56 of the defensive builder.
            if (!(row.matches > 41)) {
                continue;
            }

            if (((double) row.minutesPlayed / row.matches) < 33 * 4 / 5) {
                continue;
            }

            if (statisticsPointGuard == null) {
                if (row.getPlayer().positionFirst == 1 || row.getPlayer().positionFirst == 2) {
                    positionGuardCount++;
                    if (positionGuardCount - POSITION_GUARD_REQUIRE > 0) {
                        statisticsPointGuard = row;

                        PlayerHistory.addAllTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            if (statisticsShootingGuard == null) {
                if (row.getPlayer().positionFirst == 1 || row.getPlayer().positionFirst == 2) {
                    positionGuardCount++;
                    if (positionGuardCount - POSITION_GUARD_REQUIRE > 0) {
                        statisticsShootingGuard = row;
                        PlayerHistory.addAllTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            if (statisticsSmallForward == null) {
                if (row.getPlayer().positionFirst == 3 || row.getPlayer().positionFirst == 4) {
                    positionForwardCount++;
                    if (positionForwardCount - POSITION_FORWARD_REQUIRE > 0) {
                        statisticsSmallForward = row;
                        PlayerHistory.addAllTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            if (statisticsPowerForward == null) {
                if (row.getPlayer().positionFirst == 3 || row.getPlayer().positionFirst == 4) {
                    positionForwardCount++;
                    if (positionForwardCount - POSITION_FORWARD_REQUIRE > 0) {
                        statisticsPowerForward = row;
                        PlayerHistory.addAllTeams(row.getPlayer(), positionMult);
                    }
                    continue;
                }
            }

            if (statisticsCenter == null) {
                if (row.getPlayer().positionFirst == 5) {
                    positionCenterCount++;
                    if (positionCenterCount - POSITION_CENTER_REQUIRE > 0) {
                        statisticsCenter = row;
                        PlayerHistory.addAllTeams(row.getPlayer(), positionMult);
                    }
                }
            }
        }
        // Lines come out in slot order: two guards, two forwards, then the center.
        honorStrBody += getBodyPlayerWithPosition(game, statisticsPointGuard);
        honorStrBody += getBodyPlayerWithPosition(game, statisticsShootingGuard);

        honorStrBody += getBodyPlayerWithPosition(game, statisticsSmallForward);
        honorStrBody += getBodyPlayerWithPosition(game, statisticsPowerForward);

        honorStrBody += getBodyPlayerWithPosition(game, statisticsCenter);

        BlankDao.saveOrUpdate(game);

        return honorStrBody;
    }

    /**
     * Builds one all-team line: the player's position label from getAllteamPosition for its
     * primary position, the short name, and the team name in parentheses (empty when the player
     * has no team). The PER text follows, then a newline.
     */
    private static String getBodyPlayerWithPosition(Game game, Statistics statistics) {
        String honorStr = "";
        if (statistics != null) {
            String perStr = getPer(game, statistics.dbPer);

            honorStr += statistics.getPlayer().getAllteamPosition(statistics.getPlayer().positionFirst) + ": "
                    + statistics.getPlayer().getShortName()
                    + " (" + (statistics.getPlayer().getTeam() == null ? "" : statistics.getPlayer().getTeam().name) + ") " + perStr + "\n";

        }
        return honorStr;
    }

    /**
     * Defensive counterpart of getBodyPlayerWithPosition, with the defense-efficiency text in
     * place of PER.
     */
    private static String getBodyPlayerWithPositionDef(Game game, Statistics statistics) {
        String honorStr = "";
        if (statistics != null) {
            String defStr = getDef(game, statistics.dbDef);

            honorStr += statistics.getPlayer().getAllteamPosition(statistics.getPlayer().positionFirst) + ": "
                    + statistics.getPlayer().getShortName()
                    + " (" + (statistics.getPlayer().getTeam() == null ? "" : statistics.getPlayer().getTeam().name) + ") " + defStr + "\n";
        }
        return honorStr;
    }

    //MVP/DPOY header followed by the first, second and (all team only) third team
    private static String createNewsBodyAllTeam(Game game, int positionMult, Winner leagueMvp) {
        // Used only as the base of the third-team cutoff below: 6 + 9 gives 15.
        int POSITION_PLAYER_REQUIRE = 6;

        String honorStrBody = "";

        String playerAllStr = "";
        //Title strings are consecutive resources, offset by positionMult
        int titleResId = com.welrimex.bm2020sh.R.string.nba_all_title + positionMult;
        // With positionMult 0 the first three titles from nba_all_title on are used; the defensive
        // call reaches its own titles at offset 194. Only the first two titles are used on the
        // defensive path.
        String nbaAllStr = game.context.getString(titleResId) + ":\n";
        String nbaAllStr2nd = "\n" + game.context.getString(titleResId + 1) + ":\n";
        String nbaAllStr3rd = "\n" + game.context.getString(titleResId + 2) + ":\n";

        // Starts at 1 and is raised before each check, so the n-th accepted row sees n + 1. Rows
        // 1-5 make the first team, 6-10 the second and 11-15 the third.
        int playerCount = 1;

        Statistics filter = new Statistics(game.context);
        filter.limit = 100;
        filter.setOrderTypeDesc();

        // Any non-zero positionMult sorts by dbDef for the defensive teams; zero sorts by dbPer.
        if (positionMult != 0) {
            filter.orderBy = "dbDef";
        } else {
            filter.orderBy = "dbPer";
        }
        filter.type = 1;
        List<Statistics> listStatistics = BlankDaoExtra.getAllStatistics(filter);
        for (Statistics row : listStatistics) {
            if (row.getPlayer().getTeam() == null) {
                continue;
            }

            // Rows below Settings.HONOR_REQUIRE_MATCH matches are dropped before they get a rank.
            if (row.matches < Settings.HONOR_REQUIRE_MATCH) {
                continue;
            }

            String playerAll = "";
            // The award header text goes into the body first. playerAll is then replaced by the
            // row's team line, which is what the team lists receive. The header helpers return an
            // empty string once the award text is set or when the seed is out of range, so at most
            // one header appears.
            if (positionMult <= 0) {
                //Mvp per
                playerAll = getBodyMvpString(game, row, leagueMvp);
                honorStrBody += playerAll;
                playerAll = getBodyPlayerWithPosition(game, row);

            } else {
                //DPoy
                playerAll = getBodyDpoyString(game, row, leagueMvp);
                honorStrBody += playerAll;
                playerAll = getBodyPlayerWithPositionDef(game, row);

            }

            playerCount++;
            // First team: each player is also recorded in PlayerHistory as team 1, through
            // addAllTeams or addDefTeams depending on the path.
            if (playerCount <= 6) {
                playerAllStr += playerAll;

                Player player = row.getPlayer();
                int allTeams = 1;
                if (positionMult <= 0) {
                    //Add Mvp First team
                    PlayerHistory.addAllTeams(player, allTeams);
                } else {
                    //Add Dpoy First team
                    PlayerHistory.addDefTeams(player, allTeams);
                }

                continue;
            }

            // Second team, recorded as team 2.
            if (playerCount <= 11) {
                nbaAllStr2nd += playerAll;

                Player player = row.getPlayer();
                int allTeams = 2;
                if (positionMult <= 0) {
                    //add Mpv Second Team
                    PlayerHistory.addAllTeams(player, allTeams);
                } else {
                    //Add Dpoy Second team
                    PlayerHistory.addDefTeams(player, allTeams);
                }

                continue;
            }

            // Rows past the tenth reach this point. The all-league path adds them to the third
            // team as team 3, while the defensive path stops at once.
            if (positionMult <= 0) {
                //Third team, only for the all team
                nbaAllStr3rd += playerAll;
                Player player = row.getPlayer();
                int allTeams = 3;
                PlayerHistory.addAllTeams(player, allTeams);

                // The loop ends after the fifteenth row, when playerCount is 16 and so above 6 +
                // 9.
                if (playerCount > (POSITION_PLAYER_REQUIRE + 9)) {
                    break;
                }
            } else {
                //DPOY DefTeam, a partir del 12 NO se ponen
                break;
            }
        }

        // Header text comes first, then the first-team title and lines, then the second team. The
        // third-team block is appended only on the all-league path.
        honorStrBody += nbaAllStr + playerAllStr + nbaAllStr2nd;
        if (positionMult <= 0) {
            honorStrBody += nbaAllStr3rd;
        }
        return honorStrBody;
    }

    //Sixman
    private static String createNewsBodySixman(Game game, int shot, Winner leagueMvp) {
        // Lists up to five bench players by PER. Rows need a team, Settings.HONOR_REQUIRE_MATCH
        // matches, and starts in at most 30% of their matches. The first listed player gets the
        // sixth-man award in PlayerHistory.
        String honorStrBody = "";

        int allTeamCount = 0;
        Statistics filter = new Statistics(game.context);
        // 200 rows are scanned here, against 100 for the all-team lists and 10 for the honor
        // lists.
        filter.limit = 200;
        filter.setOrderTypeDesc();
        filter.orderBy = "dbPer";
        filter.type = 1;
        List<Statistics> listStatistics = BlankDaoExtra.getAllStatistics(filter);
        for (Statistics row : listStatistics) {
            if (row.getPlayer().getTeam() == null) {
                continue;
            }

            if (row.matches < Settings.HONOR_REQUIRE_MATCH) {
                continue;
            }

            //Skip players who started more than 30% of their matches
            if (row.isStarter * 100 / row.matches > 30) {
                // 18 starts in 60 matches gives 30, so the player stays; 20 starts gives more than
                // 33, so the player is skipped.
                continue;
            }

            String mvpStr = game.context.getString(R.string.news_player_mvp_body);
            String valueStr = String.format(mvpStr, row.getPlayer().getShortName(), row.getPlayer().getTeam().name, getPer(game, row.dbPer));
            // Only the first row that passes the filters, the highest PER among them, is credited
            // as sixth man.
            if (allTeamCount == 0) {
                Player player = row.getPlayer();
                PlayerHistory.addSixmans(player);
            }

            // Numbered from 1 with no space after the dot, as "1." followed by the formatted body.
            honorStrBody += ++allTeamCount + "." + valueStr + "\n";

            // Stops after five lines.
            if (allTeamCount >= 5) {
                break;
            }
        }

        return honorStrBody;
    }

    //MVP
    private static String getBodyMvpString(Game game, Statistics statistics, Winner leagueMvp) {
        // Awards the MVP to the first row whose team seed is 0 to 4. It returns the header "<MVP
        // label>: name(team) <PER>" followed by a blank line. Once leagueMvpStr is set, every
        // later call returns an empty string.
        String valueStr = "";

        if (leagueMvp.leagueMvpStr == null) {
            Player playerNew = statistics.getPlayer();
            if (playerNew != null) {
                Team teamNew = playerNew.getTeam();
                if (teamNew != null) {
                    // Seeds below 0 belong to eliminated teams and are rejected like seeds above
                    // 4. A top-PER player from an eliminated team is therefore passed over, and
                    // the next row is tried.
                    int position = teamNew.getLeague().playoffsPosition;
                    if (position >= 0 && position <= 4) {
                        PlayerHistory.addMvps(playerNew);

                        Double valPer = statistics.dbPer;
                        // A PER above 40 also triggers rewardPotential(11), as in the ranked MVP
                        // list.
                        if (valPer > 40) {
                            playerNew.rewardPotential(11);
                        }

                        // The Winner keeps both the player and the display text; the text doubles
                        // as the already-awarded flag checked above.
                        leagueMvp.leagueMvp = playerNew;
                        String namePlayerMvp = playerNew.getShortName();
                        String nameTeamMvp = teamNew.name;
                        leagueMvp.leagueMvpStr = namePlayerMvp + "(" + nameTeamMvp + ")";

                        String valuePerStr = getPer(game, valPer);
                        String showMvpStr = game.context.getString(com.welrimex.bm2020sh.R.string.show_MVP);
                        valueStr = showMvpStr + ": " + leagueMvp.leagueMvpStr + " " + valuePerStr + "\n\n";
                    }
                }
            }
        }


        return valueStr;
    }

    //DPOY
    private static String getBodyDpoyString(Game game, Statistics statistics, Winner leagueDpoy) {
        // DPOY counterpart of getBodyMvpString: it accepts seeds 0 to 8, records addDpoy and sets
        // leagueDpoyStr, which also serves as its already-awarded flag. No player reference or
        // potential reward is stored.
        String valueStr = "";

        if (leagueDpoy.leagueDpoyStr == null) {
            Player playerNew = statistics.getPlayer();
            if (playerNew != null) {
                Team teamNew = playerNew.getTeam();
                if (teamNew != null) {
                    // The range of 0 to 8 lets players from any of the first eight seeds win; a
                    // seed-7 team qualifies here but not for MVP.
                    int position = teamNew.getLeague().playoffsPosition;
                    if (position >= 0 && position <= (8)) {
                        PlayerHistory.addDpoy(playerNew);

                        Double valDef = statistics.dbDef;

                        leagueDpoy.leagueDpoyStr = playerNew.getShortName() + "(" + teamNew.name + ")";
                        String showDpoyStr = game.context.getString(com.welrimex.bm2020sh.R.string.honor_dpoy);
                        valueStr = showDpoyStr + ": " + leagueDpoy.leagueDpoyStr + " " + getDef(game, valDef) + "\n\n";
                    }
                }
            }
        }


        return valueStr;
    }

    /**
     * Maps the current matchday to the window that starts there; on any other matchday nothing is
     * bound. 167 opens the first window, which ends at 182, and each later window is 15 matchdays
     * long.
     */
    public static void updateMatchTeams(Game game) {
        if (game.currentMatchday == 167) {
            updateMatchTeams(game, 167, 182);
        } else if (game.currentMatchday == 182) {
            updateMatchTeams(game, 182, 197);
        } else if (game.currentMatchday == 197) {
            updateMatchTeams(game, 197, 212);
        } else if (game.currentMatchday == 212) {
            updateMatchTeams(game, 212, 227);
        }
    }

    /**
     * Loads matches of types 2, 3 and 4. For those strictly inside the window, it replaces the
     * seed placeholders in each match name with real teams, picking only teams whose series flags
     * fit that window. The whole loaded list is saved at the end.
     */
    private static void updateMatchTeams(Game game, int matchdayBegin, int matchdayEnd) {
        Match filter = new Match(game.context);
        filter.type = 2;
        List<Match> resultList = BlankDao.getSome(filter);
        filter = new Match(game.context);
        filter.type = 3;
        resultList.addAll(BlankDao.getSome(filter));

        filter = new Match(game.context);
        filter.type = 4;
        resultList.addAll(BlankDao.getSome(filter));

        for (Match itMatch : resultList) {
            // Strictly between the bounds: for the window 167-182, matchdays 168 through 181 are
            // updated.
            if (itMatch.matchday > matchdayBegin && itMatch.matchday < matchdayEnd) {

                // StringTokenizer treats its second argument as a set of delimiter characters, not
                // as a phrase, so the name is split at any character of the localized "in home of"
                // text. The code expects the visitor part first and the local part second.
                StringTokenizer st = new StringTokenizer(itMatch.name, game.context.getString(R.string.match_in_home_of));
                String teamVisitorStr = st.nextToken();
                String teamLocalStr = st.nextToken();
                for (Team itTeam : game.getAllTeamList()) {
                    League itLeague = itTeam.getLeague();
                    if (itLeague == null) {
                        continue;
                    }
                    int playoffsPosition = itLeague.playoffsPosition;
                    // Zero or negative seeds are skipped, so teams stored with negative positions
                    // are never bound.
                    if (playoffsPosition <= 0) {
                        continue;
                    }

                    // Seed code such as E3 for the third East seed or W3 for the third West seed,
                    // matched as a substring of the name parts.
                    String positionStr = "";
                    if (itTeam.conference == 1) {
                        positionStr = "E" + playoffsPosition;
                    } else {
                        positionStr = "W" + playoffsPosition;
                    }

                    if (teamLocalStr.contains(positionStr)) {
                        // The window ending at 182 takes teams not yet in the semis. 197 takes
                        // teams in the semis but not the conference final, 212 those in the
                        // conference final but not the world final, and 227 those in the world
                        // final but not champion. A team failing its window's check leaves the
                        // slot unchanged.
                        if (matchdayEnd == 182 && !itLeague.getIsInSeriesSemis()) {
                            itMatch.setTeamLocal(itTeam);
                            continue;
                        }
                        if (matchdayEnd == 197 && (itLeague.getIsInSeriesSemis() && !itLeague.getIsInSeriesConferenceFinal())) {
                            itMatch.setTeamLocal(itTeam);
                            continue;
                        }
                        if (matchdayEnd == 212 && (itLeague.getIsInSeriesConferenceFinal() && !itLeague.getIsInSeriesWorldFinal())) {
                            itMatch.setTeamLocal(itTeam);
                            continue;
                        }
                        if (matchdayEnd == 227 && (itLeague.getIsInSeriesWorldFinal() && !itLeague.getIsChampion())) {
                            itMatch.setTeamLocal(itTeam);
                            continue;
                        }
                    } else if (teamVisitorStr.contains(positionStr)) {
                        // The visitor side uses the same window rules; a seed code found in the
                        // local part is never tested against the visitor part.
                        if (matchdayEnd == 182 && !itLeague.getIsInSeriesSemis()) {
                            itMatch.setTeamVisitor(itTeam);
                            continue;
                        }
                        if (matchdayEnd == 197 && (itLeague.getIsInSeriesSemis() && !itLeague.getIsInSeriesConferenceFinal())) {
                            itMatch.setTeamVisitor(itTeam);
                            continue;
                        }
                        if (matchdayEnd == 212 && (itLeague.getIsInSeriesConferenceFinal() && !itLeague.getIsInSeriesWorldFinal())) {
                            itMatch.setTeamVisitor(itTeam);
                            continue;
                        }
                        if (matchdayEnd == 227 && (itLeague.getIsInSeriesWorldFinal() && !itLeague.getIsChampion())) {
                            itMatch.setTeamVisitor(itTeam);
                            continue;
                        }
                    }
                }
            }
        }

        // Saves every loaded match, including those outside the window that were not changed.
        BlankDao.saveOrUpdateAll(resultList);
    }

}
