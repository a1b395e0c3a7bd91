/*
 * Shows the draft screen where the user first picks a team and then follows the draft as players
 * are added. onCreateView inflates the layout into the shared view field, and each onResume
 * rebuilds the page from the current game through createPage. The page lists the teams in six
 * division sections. Tapping a team opens a dialog with its coach and, once a team is chosen, its
 * squad. Accepting in that dialog marks the team as the user's, saves it and starts an
 * AsyncTaskFantasyDraft; once the squad reaches 14 players the screen moves on to HomeActivity.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.AsyncTaskFantasyDraft;
import com.welrimex.bm17.model.core.ManagerCalendar;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint({"InflateParams", "RtlHardcoded"})
public class FragmentSelectTeamDraft extends BlankFragmentBase {

    // The title starts empty; callers can replace it through the chained setTitle.
    public FragmentSelectTeamDraft() {
        title = "";
    }

    // Reads the view field, so it must run only after onCreateView has inflated it. It runs on
    // every resume, so the button, the text and the list always reflect the game's state at that
    // moment.
    private void createPage() {
        Button button;
        TextView textView;
        (button = view.findViewById(R.id.fragmentFantasyDraftButtonAuto)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the draft task with the last two arguments false and true, the reverse of
                // the true and false the dialog's accept button passes.
                new AsyncTaskFantasyDraft(getBlankActivity(), getBlankActivity().getGame(), null, false, true).execute();
            }
        });
        textView = view.findViewById(R.id.fragmentFantasyDraftTextInfo);
        // No team has been chosen yet, so auto-drafting is hidden and the text asks the user to
        // pick a team.
        if (getBlankActivity().getGame().getUserTeam() == null) {
            button.setVisibility(View.GONE);
            textView.setText(getString(R.string.select_team));
        } else {
            button.setVisibility(View.VISIBLE);
            // The number shown is the next pick. For example, 3 players already on the team gives
            // 4.
            textView.setText(getString(R.string.select_x_player, getBlankActivity().getGame().getUserTeam().getPlayers().size() + 1));
            // Squad complete: leave the draft
            if (getBlankActivity().getGame().getUserTeam() != null && getBlankActivity().getGame().getUserTeam().getPlayers().size() >= 14) {
                // Prestige is reset and the game saved before leaving. The rest of createPage
                // still runs after finish(), so the list is filled anyway.
                getBlankActivity().getGame().gmPrestige = 0;
                BlankDao.saveOrUpdate(getBlankActivity().getGame());
                startActivity(new Intent(getBlankActivity(), HomeActivity.class));
                getBlankActivity().finish();
            }
        }
        ListView listView = view.findViewById(R.id.fragmentFantasyDraftViewPlayers);
        listView.setAdapter(getTeamAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Each row's container carries the Team it was built from in
                // getTeamElementContainerList.
                final Team t = (Team) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
                AlertDialog.Builder b = BlankAlert.getBuilder(getBlankActivity());
                View d = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_team_players, null);
                TextView v1 = d.findViewById(R.id.dialogTeamPlayersTextViewTitle);
                String s = getString(R.string.drawer_management_team);
                // Before a team is chosen, the title becomes a confirmation naming the tapped
                // team. Afterwards it is a plain team heading.
                if (getBlankActivity().getGame().getUserTeam() == null) {
                    s = String.format(getString(R.string.select_team_confirm), t.name);
                }
                v1.setText(s);
                v1.setBackgroundColor(getResources().getColor(t.getColor()));
                b.setView(d).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                // The accept button only exists while no team is chosen. After that, the dialog
                // just shows the team.
                if (getBlankActivity().getGame().getUserTeam() == null) {
                    b.setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Save
                            t.autoLineup = false;
                            // The team is flagged as the user's and saved, then the game is saved,
                            // its lists reset and the calendar saved. Only after that does the
                            // draft task start with this game.
                            t.isUserTeam = true;
                            BlankDao.saveOrUpdate(t);
                            BlankDao.saveOrUpdate(getBlankActivity().getGame());
                            getBlankActivity().getGame().resetLists();
                            ManagerCalendar.save(getBlankActivity().getGame());
                            new AsyncTaskFantasyDraft(getBlankActivity(), getBlankActivity().getGame(), null, true, false).execute();
                        }
                    });
                }
                ListView l1 = d.findViewById(R.id.dialogTeamPlayersListViewList);
                l1.setAdapter(getPlayerAdapter(t));
                // The dialog is kept on the activity's blankAlertDialog field rather than held
                // locally.
                getBlankActivity().blankAlertDialog = b.create();
                getBlankActivity().blankAlertDialog.show();
            }
        });
    }

    private SelectTeamDraftActivity getBlankActivity() {
        return (SelectTeamDraftActivity) getActivity();
    }

    // Builds the dialog's list. The coach section is always there. The squad section is added only
    // once the user owns a team, so during team selection only the coach is shown.
    private BlankSeparatedListAdapter getPlayerAdapter(Team team) {
        SelectTeamDraftActivity activity = getBlankActivity();
        BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(activity);
        List<BlankElementContainer> containerList;
        BlankElementContainer blankElementContainer;
        BlankElement blankElement;
        Coach coach;
        // Coach
        coach = team.getCoach();
        containerList = new ArrayList<>();
        blankElementContainer = new BlankElementContainer(coach);
        // A coach without a team gets the free agent drawable instead of a team icon.
        blankElementContainer.addFirstElement(new BlankElement(1, "", (coach.getTeam() != null ? coach.getTeam().icon : Integer.valueOf(com.welrimex.bm2020sh.R.drawable.free_agent))));
        blankElementContainer.add(new BlankElement(5, getString(R.string.element_name), coach.name));
        blankElementContainer.add(new BlankElement(1, getString(R.string.element_age), coach.age));
        blankElement = new BlankElement(1, getString(com.welrimex.bm2020sh.R.string.coach_tech_short), PlayerPopupDescription.formatCoachSkill(coach.techLevel));
        blankElementContainer.add(blankElement);
        blankElement = new BlankElement(1, getString(R.string.player_corssover), PlayerPopupDescription.formatCoachSkill(coach.techDev));
        blankElementContainer.add(blankElement);
        blankElementContainer.add(new BlankElement(1, getString(com.welrimex.bm2020sh.R.string.coach_Offensive), BlankCommons.getSimbol(team.getCoach().baseOffensive, 40, false)));
        blankElementContainer.add(new BlankElement(1, getString(R.string.element_coach_shot_interior), BlankCommons.getSimbol(team.getCoach().baseShotIntPercent, 40, false)));
        blankElementContainer.add(new BlankElement(1, getString(R.string.element_coach_shot_triple), BlankCommons.getSimbol(team.getCoach().baseShotTriplePercent, 40, true)));
        blankElementContainer.add(new BlankElement(1, getString(com.welrimex.bm2020sh.R.string.coach_Defense), BlankCommons.getSimbol(team.getCoach().baseDefense, 40, false)));
        containerList.add(blankElementContainer);
        blankSeparatedListAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), containerList), getString(R.string.coach));
        // Players
        if (getBlankActivity().getGame().getUserTeam() != null) {
            // Only shown once a team is chosen, because getUserTeam is null before that.
            blankSeparatedListAdapter.addSection(getPlayerElementContainerList(team), getString(R.string.squad));
        }
        return blankSeparatedListAdapter;
    }

    // Sorts the list returned by getPlayers with PlayerComparator(1, -1) before handing it to
    // PlayerListElements, so the rows appear in the comparator's order.
    private BlankElementContainerListAdapter getPlayerElementContainerList(Team team) {
        List list = team.getPlayers();
        Collections.sort(list, new PlayerComparator(1, -1));
        List<BlankElementContainer> s1 = PlayerListElements.topPLayersPage(getBlankActivity(), list, 100);
        return new BlankElementContainerListAdapter(getBlankActivity(), s1);
    }

    // Divisions 1 to 3 are labelled East and 4 to 6 West. Each header has to stay paired with the
    // number passed to getTeamElementContainerList.
    private BlankSeparatedListAdapter getTeamAdapter() {
        BlankSeparatedListAdapter s = new BlankSeparatedListAdapter(getBlankActivity());
        s.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(1)), getString(R.string.conference_east) + " - " + getString(R.string.division_e1));
        s.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(2)), getString(R.string.conference_east) + " - " + getString(R.string.division_e2));
        s.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(3)), getString(R.string.conference_east) + " - " + getString(R.string.division_e3));
        s.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(4)), getString(R.string.conference_west) + " - " + getString(R.string.division_w1));
        s.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(5)), getString(R.string.conference_west) + " - " + getString(R.string.division_w2));
        s.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(6)), getString(R.string.conference_west) + " - " + getString(R.string.division_w3));
        return s;
    }

    private List<BlankElementContainer> getTeamElementContainerList(int division) {
        List<BlankElementContainer> list = null;
        Team team;
        List<Team> l;
        // A Team with only its division set serves as the query for getSome, which returns that
        // division's teams.
        team = new Team(getBlankActivity());
        team.division = division;
        l = BlankDao.getSome(team);
        list = new ArrayList<>();
        for (Team t : l) {
            int i = 0;
            int c = 0;
            int f = 0;
            int sf = 0;
            int sg = 0;
            Integer avg;
            // Positions 1 to 5 map to point guard, shooting guard, small forward, power forward
            // and center, matching the labels used further down.
            i = BlankObj.toInteger(t.getBestAveragePlayerByPosition(1));
            sg = BlankObj.toInteger(t.getBestAveragePlayerByPosition(2));
            sf = BlankObj.toInteger(t.getBestAveragePlayerByPosition(3));
            f = BlankObj.toInteger(t.getBestAveragePlayerByPosition(4));
            c = BlankObj.toInteger(t.getBestAveragePlayerByPosition(5));
            // Integer division truncates. For example, 70, 65, 60, 55 and 51 sum to 301, giving
            // 60.
            avg = (i + sg + sf + f + c) / 5;
            BlankElementContainer c1 = new BlankElementContainer(t);
            c1.addFirstElement(new BlankElement(2, "", t.icon));
            // The user's own team is drawn in the title colour so it stands out; every other team
            // uses the first text colour.
            Integer s = t.isUserTeam ? R.color.app_content_text_title : R.color.app_content_text_first;
            c1.add(new BlankElement(3, getString(R.string.element_team), t.name, s));
            if (getBlankActivity().getGame().getUserTeam() == null) {
                // While picking a team, each row shows the position from that team's round-2
                // DraftRound record, loaded by example, plus its salary cap. Inside this branch
                // the width expression always yields 12.
                DraftRound d = new DraftRound(getBlankActivity());
                d.setTeamOwner(t);
                d.round = 2;
                BlankDao.get(d);
                c1.add(new BlankElement(6, getString(R.string.element_position), BlankObj.toInteger(d.position), s));
                c1.add(new BlankElement(getBlankActivity().getGame().getUserTeam() == null ? 12 : 4, getString(R.string.element_salary_cap), BlankUtils.formatToAccounting(t.salaryCap), s));
            } else {
                // After a team is chosen, each row shows average age, the five per-position values
                // and their average. A value of exactly 40 is displayed as 0.
                c1.add(new BlankElement(2, getString(R.string.element_age), BlankObj.toInteger(t.getAverageAge()), s));
                c1.add(new BlankElement(2, getString(R.string.position_point_guard_short), (i == 40 ? 0 : i), R.color.app_content_text_second));
                c1.add(new BlankElement(2, getString(R.string.position_shooting_guard_short), (sg == 40 ? 0 : sg), R.color.app_content_text_second));
                c1.add(new BlankElement(2, getString(R.string.position_small_forward_short), (sf == 40 ? 0 : sf), R.color.app_content_text_second));
                c1.add(new BlankElement(2, getString(R.string.position_power_forward_short), (f == 40 ? 0 : f), R.color.app_content_text_second));
                c1.add(new BlankElement(2, getString(R.string.position_center_short), (c == 40 ? 0 : c), R.color.app_content_text_second));
                c1.add(new BlankElement(2, getString(R.string.element_average), avg == 40 ? 0 : avg, s));
            }
            list.add(c1);
        }
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and stored in the inherited view field, which createPage reads
        // later.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_fantasy_draft, null);
        loadAdMob();
        return view;
    }

    @Override
    public void onResume() {
        // Rebuilding here means returning from the draft task refreshes the list and can trigger
        // the move to HomeActivity.
        super.onResume();
        createPage();
    }

    // Returns this so the title can be set when the fragment is created.
    public FragmentSelectTeamDraft setTitle(String title) {
        this.title = title;
        return this;
    }

}
