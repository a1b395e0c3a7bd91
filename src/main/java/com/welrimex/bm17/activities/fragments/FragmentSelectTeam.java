/*
 * Shows every team the user may manage and records the one they choose. In basic or endless mode
 * the list has six division sections; in career mode it is one section filtered by manager
 * prestige. Tapping a row opens a dialog with that team's coach and squad. Accepting runs
 * updatePrestige, which changes prestige, posts an objective news item, flags the team as the
 * user's and saves team and game; it then resets the game's lists, may save the calendar, and
 * opens HomeActivity. onCreateView must assign the inherited view field before createPage reads
 * it.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerCalendar;
import com.welrimex.bm17.model.core.ManagerNews;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint({"InflateParams", "RtlHardcoded"})
public class FragmentSelectTeam extends BlankFragmentBase {

    /**
     * Creates the main page content.
     */
    private void createPage() {
        // The inherited view field is only set in onCreateView, so this method must not run before
        // inflation.
        final ListView listView = (ListView) view.findViewById(R.id.blankFragmentListView);
        listView.setAdapter(getTeamAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The cast relies on each list row wrapping a Team, which holds because
                // loadElementContainer builds every row with new
                // BlankElementContainer(teamElement).
                final Team team = (Team) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
                AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
                LayoutInflater inflater = getBlankActivity().getLayoutInflater();
                View viewDialogTeamPlayers = inflater.inflate(R.layout.dialog_team_players, null);
                TextView dialogTeamPlayersTextViewTitle = (TextView) viewDialogTeamPlayers.findViewById(R.id.dialogTeamPlayersTextViewTitle);
                // The title fills the confirmation format string with the team name, and its
                // background uses the team's colour resource.
                dialogTeamPlayersTextViewTitle.setText(String.format(getString(R.string.select_team_confirm), team.name));
                dialogTeamPlayersTextViewTitle.setBackgroundColor(getResources().getColor(team.getColor()));
                builder.setView(viewDialogTeamPlayers)
                        .setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // updatePrestige saves the chosen team and the game before
                                // resetLists runs, so the saved state already holds the new user
                                // team; the calendar is saved only while the game is on matchday
                                // 1.
                                updatePrestige(team);
                                getBlankActivity().getGame().resetLists();
                                if (getBlankActivity().getGame().currentMatchday == 1) {
                                    ManagerCalendar.save(getBlankActivity().getGame());
                                }
                                // The drawer selection is written before HomeActivity is started,
                                // so it is already stored when that activity is created.
                                BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 14);
                                startActivity(new Intent(getBlankActivity(), HomeActivity.class));
                            }
                        })
                        .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                // This local listView shadows the outer one and is the list inside the dialog
                // layout, not the team list.
                ListView listView = (ListView) viewDialogTeamPlayers.findViewById(R.id.dialogTeamPlayersListViewList);
                listView.setAdapter(getPlayerAdapter(team));
                // The dialog is kept in the activity's blankAlertDialog field, replacing any
                // earlier reference held there.
                getBlankActivity().blankAlertDialog = builder.create();
                getBlankActivity().blankAlertDialog.show();
            }
        });
    }

    /**
     * Returns the activity that show the fragment.
     *
     * @return Blank activity.
     */
    private AppBaseActivity getBlankActivity() {
        return (AppBaseActivity) getActivity();
    }

    /**
     * Returns the adapter with all players.
     *
     * @return List with all players.
     */
    private BlankSeparatedListAdapter getPlayerAdapter(Team team) {
        // The sectioned adapter gets a one-row coach section only when the team and its coach are
        // non-null, then a squad section from getPlayerElementContainerList in every case.
        AppBaseActivity appBaseActivity = getBlankActivity();
        BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(appBaseActivity);
        if (team != null) {
            if (team.getCoach() != null) {
                List<BlankElementContainer> blankElementContainerList = new ArrayList<>();
                Coach coach = team.getCoach();
                BlankElementContainer coachBlankElementContainer = new BlankElementContainer(coach);
                // The icon defaults to the free agent drawable and is replaced by the coach's team
                // icon when the coach has a team.
                Integer drawable = com.welrimex.bm2020sh.R.drawable.free_agent;
                if (null != coach.getTeam()) {
                    drawable = coach.getTeam().icon;
                }
                coachBlankElementContainer.addFirstElement(new BlankElement(1, "", drawable));
                coachBlankElementContainer.add(new BlankElement(5, getString(R.string.element_name), coach.name));
                coachBlankElementContainer.add(new BlankElement(1, getString(R.string.element_age), coach.age));
                // Tech level and tech development are shown through
                // PlayerPopupDescription.formatCoachSkill.
                coachBlankElementContainer.add(new BlankElement(1, getString(com.welrimex.bm2020sh.R.string.coach_tech_short), PlayerPopupDescription.formatCoachSkill(coach.techLevel)));
                coachBlankElementContainer.add(new BlankElement(1, getString(R.string.player_corssover), PlayerPopupDescription.formatCoachSkill(coach.techDev)));
                // The offensive, interior shot, triple shot and defense values all go through
                // BlankCommons.getSimbol with 40; only the triple shot row passes true as the last
                // argument.
                coachBlankElementContainer.add(new BlankElement(1, getString(com.welrimex.bm2020sh.R.string.coach_Offensive), BlankCommons.getSimbol(team.getCoach().baseOffensive, 40, false)));
                coachBlankElementContainer.add(new BlankElement(1, getString(R.string.element_coach_shot_interior), BlankCommons.getSimbol(team.getCoach().baseShotIntPercent, 40, false)));
                coachBlankElementContainer.add(new BlankElement(1, getString(R.string.element_coach_shot_triple), BlankCommons.getSimbol(team.getCoach().baseShotTriplePercent, 40, true)));
                coachBlankElementContainer.add(new BlankElement(1, getString(com.welrimex.bm2020sh.R.string.coach_Defense), BlankCommons.getSimbol(team.getCoach().baseDefense, 40, false)));
                blankElementContainerList.add(coachBlankElementContainer);
                blankSeparatedListAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), blankElementContainerList), getString(R.string.coach));
            }
        }
        //Team list data.
        BlankElementContainerListAdapter blankElementContainerListAdapter = getPlayerElementContainerList(team);
        blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.squad));
        return blankSeparatedListAdapter;
    }

    /**
     * Loads all the player information in a list.
     *
     * @return List of Players.
     */
    private BlankElementContainerListAdapter getPlayerElementContainerList(Team team) {
        // The list returned by getPlayers is sorted in place with PlayerComparator(1, -1) before
        // topPLayersPage turns it into rows, with 100 passed as its last argument.
        List allPlayerList = team.getPlayers();
        Collections.sort(allPlayerList, new PlayerComparator(1, -1));
        List<BlankElementContainer> elements = PlayerListElements.topPLayersPage(getBlankActivity(), allPlayerList, 100);
        return new BlankElementContainerListAdapter(getBlankActivity(), elements);
    }

    /**
     * Generates all the teams list.
     */
    private BlankSeparatedListAdapter getTeamAdapter() {
        BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(getBlankActivity());
        // Basic and endless modes add divisions 1 to 3 under the east conference title and 4 to 6
        // under the west. Any mode that is neither these two nor career leaves the adapter with no
        // sections.
        if (Constants.GAME_MODE_BASIC.equals(getBlankActivity().getGame().gameMode) || Constants.GAME_MODE_ENDLESS.equals(getBlankActivity().getGame().gameMode)) {
            BlankElementContainerListAdapter blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(1));
            blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.conference_east) + " - " + getString(R.string.division_e1));
            blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(2));
            blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.conference_east) + " - " + getString(R.string.division_e2));
            blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(3));
            blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.conference_east) + " - " + getString(R.string.division_e3));
            blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(4));
            blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.conference_west) + " - " + getString(R.string.division_w1));
            blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(5));
            blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.conference_west) + " - " + getString(R.string.division_w2));
            blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(6));
            blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.conference_west) + " - " + getString(R.string.division_w3));
        } else if (Constants.GAME_MODE_CAREER.equals(getBlankActivity().getGame().gameMode)) {
            Game game = getBlankActivity().getGame();
            // The team type comes from gmPrestige: 4 or more gives type 1, 2 or 3 gives type 2,
            // anything lower gives type 3. For example gmPrestige 3 gives type 2.
            int type = 3;
            if (game.gmPrestige >= 4) {
                type = 1;
            } else if (game.gmPrestige >= 2) {
                type = 2;
            }
            Team team = new Team(getBlankActivity());
            team.type = type;
            team.orderBy = "salaryCap";
            team.isLeagueTeam = true;
            // The query takes league teams of the chosen type, ordered by salaryCap.
            List<Team> teams = BlankDao.getSome(team);
            // With at least 20 results, an even gmPrestige keeps indices 0 to 4 (five teams) and
            // an odd one keeps indices 5 to 19 (fifteen teams); fewer than 20 results are all
            // kept. For gmPrestige 3 that is type 2 teams at indices 5 to 19.
            if (teams.size() >= 20) {
                if (game.gmPrestige % 2 == 0) {
                    teams = teams.subList(0, 5);
                } else {
                    teams = teams.subList(5, 20);
                }
            }
            // When gmTeamPrestige is zero or more, the current user team is moved to the top.
            // remove relies on Team.equals, and if the team was not in the list, remove changes
            // nothing and the team is still inserted first.
            Team userTeam = game.getUserTeam();
            if (null != userTeam) {
                if (game.gmTeamPrestige >= 0) {
                    teams.remove(userTeam);
                    teams.add(0, userTeam);
                }
            }
            BlankElementContainerListAdapter blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), loadElementContainer(teams));
            blankSeparatedListAdapter.addSection(blankElementContainerListAdapter, getString(R.string.select_your_new_team));
        }
        return blankSeparatedListAdapter;
    }

    /**
     * Gets the list of elements from a specific division to show in the select new team page.
     *
     * @param entityId Division to load.
     * @return List of elements.
     */
    private List<BlankElementContainer> getTeamElementContainerList(int entityId) {
        // A Team used as a query example filtered on division; getTeamAdapter passes the ids 1 to
        // 6.
        Team team = new Team(getBlankActivity());
        team.division = entityId;
        List<Team> teams = BlankDao.getSome(team);
        return loadElementContainer(teams);
    }

    /**
     * Builds the list elements for the given teams.
     */
    private List<BlankElementContainer> loadElementContainer(List<Team> teams) {
        List<BlankElementContainer> blankElementContainerList = new ArrayList<>();
        for (Team teamElement : teams) {
            // Each position from 1 to 5 takes the best average player value, converted to an
            // Integer, and the five are summed into overall.
            Integer pg = BlankObj.toInteger(teamElement.getBestAveragePlayerByPosition(1));
            Integer sg = BlankObj.toInteger(teamElement.getBestAveragePlayerByPosition(2));
            Integer sf = BlankObj.toInteger(teamElement.getBestAveragePlayerByPosition(3));
            Integer pf = BlankObj.toInteger(teamElement.getBestAveragePlayerByPosition(4));
            Integer c = BlankObj.toInteger(teamElement.getBestAveragePlayerByPosition(5));
            // The displayed average uses integer division by 5, so 80, 75, 70, 72 and 68 sum to
            // 365 and show 73.
            Integer overall = pg + sg + sf + pf + c;
            BlankElementContainer blankElementContainer = new BlankElementContainer(teamElement);
            blankElementContainer.addFirstElement(new BlankElement(2, "", teamElement.icon));
            // The label falls back to the generic team string when the team has no short name.
            blankElementContainer.add(new BlankElement(4, teamElement.nameShort == null ? getString(R.string.element_team) : teamElement.nameShort, teamElement.name, null));
            int teamSalary = teamElement.getTeamTotalSalary();
            // Total salary is shown in red once it reaches or exceeds salaryCap, so a salary equal
            // to the cap is red, and in black below it.
            blankElementContainer.add(new BlankElement(5, getString(R.string.drawer_market_finances), BlankUtils.formatToAccounting(teamSalary), teamSalary >= teamElement.salaryCap ? R.color.base_red : R.color.base_black));
            blankElementContainer.add(new BlankElement(2, getString(R.string.element_age), BlankObj.toInteger(teamElement.getAverageAge())));
            blankElementContainer.add(new BlankElement(2, getString(R.string.position_point_guard_short), pg, R.color.app_content_text_second));
            blankElementContainer.add(new BlankElement(2, getString(R.string.position_shooting_guard_short), sg, R.color.app_content_text_second));
            blankElementContainer.add(new BlankElement(2, getString(R.string.position_small_forward_short), sf, R.color.app_content_text_second));
            blankElementContainer.add(new BlankElement(2, getString(R.string.position_power_forward_short), pf, R.color.app_content_text_second));
            blankElementContainer.add(new BlankElement(2, getString(R.string.position_center_short), c, R.color.app_content_text_second));
            blankElementContainer.add(new BlankElement(2, getString(R.string.element_average), BlankObj.toInteger(overall / 5)));
            blankElementContainerList.add(blankElementContainer);
        }
        return blankElementContainerList;
    }

    /**
     * Updates the manager prestige and makes the selected team the user team.
     *
     * @param team Team to select.
     */
    private void updatePrestige(Team team) {
        // Below 1, prestige rises by one and team prestige is set to 4. At 1, prestige stays and
        // team prestige becomes 0. At 2 to 5, prestige drops back to 1 and team prestige becomes 1
        // minus the old prestige, from -1 to -4. Above 5 nothing changes and no news is created.
        // Each branch posts a news item whose expectation text rises with prestige.
        Game game = getBlankActivity().getGame();
        if (game.gmPrestige < 1) {
            game.gmPrestige++;
            game.gmTeamPrestige = 4;
            ManagerNews.create(game, 4, R.string.news_objetive_title, R.string.team_expectations_develop);
        } else if (game.gmPrestige == 1) {
            game.gmTeamPrestige = 0;
            ManagerNews.create(game, 4, R.string.news_objetive_title, R.string.team_expectations_playoffs);
        } else if (game.gmPrestige == 2) {
            game.gmPrestige -= 1;
            game.gmTeamPrestige = -1;
            ManagerNews.create(game, 4, R.string.news_objetive_title, R.string.team_expectations_semi_finals);
        } else if (game.gmPrestige == 3) {
            game.gmPrestige -= 2;
            game.gmTeamPrestige = -2;
            ManagerNews.create(game, 4, R.string.news_objetive_title, R.string.team_expectations_conference_final);
        } else if (game.gmPrestige == 4) {
            game.gmPrestige -= 3;
            game.gmTeamPrestige = -3;
            ManagerNews.create(game, 4, R.string.news_objetive_title, R.string.team_expectations_world_final);
        } else if (game.gmPrestige == 5) {
            game.gmPrestige -= 4;
            game.gmTeamPrestige = -4;
            ManagerNews.create(game, 4, R.string.news_objetive_title, R.string.team_expectations_champion);
        }
        // Saves the game's pending news list, which includes the objective news just created.
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
        // Choosing a team other than the current one adds one to team prestige; for example old
        // prestige 3 gives -2, then -1 for a new team.
        if (!team.equals(game.getUserTeam())) {
            game.gmTeamPrestige++;
        }
        game.mustSelectTeam = false;
        // The previous user team is cleared on the game before the chosen team is flagged and
        // saved.
        game.removeUserTeam();
        // Automatic lineup is turned off for the team the user now manages.
        team.autoLineup = false;
        team.isUserTeam = true;
        // The team is saved before the game, each through its own saveOrUpdate call.
        BlankDao.saveOrUpdate(team);
        BlankDao.saveOrUpdate(game);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout is stored in the inherited view field that createPage reads, so
        // inflation must come first.
        view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_list, null);
        loadAdMob();
        createPage();
        return view;
    }

}
