/*
 * Builds the row models for the app's player and statistics lists, where each row is a
 * BlankElementContainer filled with BlankElement cells. Each public builder walks its input list
 * and creates one container per item. It sets a leading cell first (an icon, or potential text),
 * then appends labelled value cells in a fixed order. showRanks appends the average cell at the
 * end of skills and top-player rows. The two statistics methods fetch rows through BlankDaoExtra
 * and sort them with StatisticsComparator, then build a header row, one row per item with matches
 * and an optional total row, and wrap the result in an adapter. The class keeps no state: every
 * method is static, and the activity it needs is passed in or taken from the player.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.comparators.StatisticsComparator;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static builders only. Callers pass an activity for string lookup and device checks, and get back
 * containers ready for BlankElementContainerListAdapter.
 */
public class PlayerListElements {

    /**
     * Same as the four-argument skills with showRealSkills set to TRUE, so injured players get the
     * potential image rule and retired players get the hall of fame icon.
     */
    public static List<BlankElementContainer> skills(final BlankBaseActivity context, final List<? extends Player> list, final Boolean onlySquadPlayers) {
        return skills(context, list, onlySquadPlayers, Boolean.TRUE);
    }

    /**
     * onlySquadPlayers is tri-state. TRUE adds a match/minutes or injury cell and an energy cell.
     * FALSE adds a team cell when showRealSkills is set. Null is turned into FALSE and sets
     * countdown, which drops the team cell and the full per-skill breakdown. The parameter is
     * reassigned for that reason and so isn't final.
     */
    public static List<BlankElementContainer> skills(final BlankBaseActivity context, final List<? extends Player> list, Boolean onlySquadPlayers, final boolean showRealSkills) {
        List<BlankElementContainer> containerList = new ArrayList<>();
        // Only set when onlySquadPlayers arrives null. Later checks compare it with == against
        // Boolean.FALSE, which works because only the Boolean constants are ever assigned here.
        Boolean countdown = Boolean.FALSE;
        if (onlySquadPlayers == null) {
            onlySquadPlayers = Boolean.FALSE;
            countdown = Boolean.TRUE;
        }
        for (Player player : list) {
            BlankElement element;
            BlankElementContainer container = new BlankElementContainer(player);
            // Every row built here gets the same separator background, whatever branch follows.
            container.backgroundColor = com.welrimex.bm17.R.color.adapter_separator;
            if (showRealSkills) {
                // Retired players show the hall of fame icon, injured players hide their potential
                if (player.retired != 0) {
                    element = new BlankElement(1, null, R.drawable.Hof_drawer);
                } else {
                    Integer potential = BlankCommons.getImagePotential(player.stateInjury != 0 ? null : player.potential);
                    element = new BlankElement(1, null, potential);
                }
                container.addFirstElement(element);
            } else {
                // When real skills are hidden, potential is shown as formatted text instead of an
                // image. The colour is black for players whose image field is 0 and orange
                // otherwise.
                element = new BlankElement(
                    1,
                    context.getString(com.welrimex.bm17.R.string.element_potential),
                    PlayerPopupDescription.formatPotential(player.potential),
                    player.image == 0 ? com.welrimex.bm17.R.color.base_black : com.welrimex.bm17.R.color.base_orange);
                // Assigned directly to firstElement, unlike the real-skills branch, which goes
                // through addFirstElement.
                container.firstElement = element;
            }
            // The title index is added to both a string resource id and a colour resource id. So
            // title n reads player_name_title_00 + n and speedyellow + n, and those resource ids
            // must run in parallel order. Title 0 uses the base ids themselves.
            int queryPlayerTitleAll = player.queryPlayerTitleAll();
            element = new BlankElement(4, context.getString(R.string.player_name_title_00 + queryPlayerTitleAll), player.getShortName(), com.welrimex.bm17.R.color.speedyellow + queryPlayerTitleAll);
            container.add(element);
            if (onlySquadPlayers) {
                // All three start null. A healthy player with lineup position 0 therefore gets the
                // match/minutes label with no value and no colour.
                String minName = null, minValue = null; Integer minColor = null;
                if (player.stateInjury == 0) {
                    minName = context.getString(com.welrimex.bm17.R.string.element_match) + " / " + context.getString(com.welrimex.bm17.R.string.element_minutes);
                    // For a lined-up player the value is "position / minutes", for example a short
                    // position followed by " / " and the team's minutes for that lineup slot and
                    // starter flag. It turns red only when the player is out of position.
                    if (player.getLineupPosition() != 0) {
                        minValue = player.getShortPosition(player.getLineupPosition()) + " / " + player.getTeam().getLineupPlayerMinutes(player.getLineupPosition(), player.getLineupIsStarter());
                        minColor = player.getPlayInCorrectPosition() ? null : Integer.valueOf(com.welrimex.bm17.R.color.base_red);
                    }
                } else {
                    // Injured players replace the minutes cell with the injury counter, always
                    // shown in red.
                    minName = context.getString(com.welrimex.bm17.R.string.element_injured);
                    minValue = BlankObj.toString(player.stateInjury);
                    minColor = com.welrimex.bm17.R.color.base_red;
                }
                element = new BlankElement(2, minName, minValue, minColor);
                container.add(element);
            } else if (countdown == Boolean.FALSE && showRealSkills){
                //If player not squad then we display team name
                element = new BlankElement(2, context.getString(com.welrimex.bm17.R.string.element_team), player.getTeam() == null ?  null : player.getTeam().getShortName());
                container.add(element);
            }
            // Position and age are added for every mode; energy follows only for squad lists.
            element = new BlankElement(2, context.getString(com.welrimex.bm17.R.string.element_position), player.getShortPositions());
            container.add(element);
            element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_age), player.age);
            container.add(element);
            if (onlySquadPlayers) {
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_energy), player.stateEnergy);
                container.add(element);
            }
            // The ten-cell breakdown needs three things at once: not countdown mode, a tablet and
            // landscape orientation. Raw skills go through formatSkill with showRealSkills, while
            // the attack and defense averages are raw values in light gray. Any other case shows
            // just the two averages.
            if (countdown == Boolean.FALSE && context.getIsTabletDevice() && context.getIsOrientationLandscape()) {
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_pass), PlayerPopupDescription.formatSkill(player.skillPass, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_shot_interior), PlayerPopupDescription.formatSkill(player.skillShotInterior, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_shot_exterior), PlayerPopupDescription.formatSkill(player.skillShotExterior, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_shot_free), PlayerPopupDescription.formatSkill(player.skillShotFree, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_attack), player.getAverageSkillAttack(), com.welrimex.bm17.R.color.base_gray_light);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_physique), PlayerPopupDescription.formatSkill(player.skillPhysique, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_block), PlayerPopupDescription.formatSkill(player.skillBlock, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_rebound), PlayerPopupDescription.formatSkill(player.skillRebound, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_steal), PlayerPopupDescription.formatSkill(player.skillSteal, showRealSkills), com.welrimex.bm17.R.color.app_content_text_third);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_defense), player.getAverageSkillDefense(), com.welrimex.bm17.R.color.base_gray_light);
                container.add(element);
            } else {
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_attack), player.getAverageSkillAttack(), com.welrimex.bm17.R.color.base_gray_light);
                container.add(element);
                element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_defense), player.getAverageSkillDefense(), com.welrimex.bm17.R.color.base_gray_light);
                container.add(element);
            }
            // The average cell is appended last, so it always ends the row after whichever cells
            // the branches above added.
            showRanks(container, player);
            containerList.add(container);
        }
        return containerList;
    }

    /**
     * Uses raw types and casts the list to List<Player>, so every element must be a Player or the
     * loop throws ClassCastException. Each row starts with the hall of fame icon, then shows
     * title, position, draft, years in league, age, peak average and hall of fame points from
     * PlayerHistory.figureHOF.
     */
    public static List hofPage(final BlankBaseActivity context, final List list) {
        List containerList = new ArrayList();
        BlankElementContainer container; BlankElement element;
        for (Player player : (List<Player>)list) {
            element = new BlankElement(1, null, R.drawable.Hof_drawer);
            container = new BlankElementContainer(player);
            container.addFirstElement(element);
            element = new BlankElement(4, context.getString(R.string.hall_of_famer), player.getShortName(), com.welrimex.bm17.R.color.defensesilver);
            container.add(element);
            element = new BlankElement(2, context.getString(com.welrimex.bm17.R.string.element_position), player.getShortPositions());
            container.add(element);
            element = new BlankElement(2, context.getString(R.string.element_age6), player.draft);
            container.add(element);
            element = new BlankElement(1, context.getString(R.string.element_age1), player.yearsLeague);
            container.add(element);
            element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_age), player.age);
            container.add(element);
            element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_average), player.skillAveragePeak);
            container.add(element);
            element = new BlankElement(1, context.getString(R.string.Hof_points), PlayerHistory.figureHOF(player));
            container.add(element);
            containerList.add(container);
        }
        return containerList;
    }

    /**
     * target picks which column is highlighted in green, or which extra column is added. Values 2,
     * 3, 15 and 16 recolour defense, attack, age or potential. Values 4 to 14 append one extra
     * skill or tendency cell after defense. 17 (salary) and 18 (hall of fame points) apply only to
     * players with history. 100 moves position to the front. Any other value adds nothing. For
     * example, target 5 appends the interior shot cell in green after defense.
     */
    public static List topPLayersPage(final BlankBaseActivity context, final List list, final int target) {
        List containerList = new ArrayList();
        BlankElementContainer container; BlankElement element;
        for (Player player : (List<Player>)list) {
            container = new BlankElementContainer(player);
            Integer colorHight = com.welrimex.bm17.R.color.base_green;
            // A player without history counts as a draft player. This picks the draft icon over
            // the team icon, changes the name fallback and blocks the salary and hall of fame
            // columns.
            Boolean isDraftPlayer = player.getHistory() == null ? Boolean.TRUE : Boolean.FALSE;
            if (isDraftPlayer) {
                getDraftIconElement(container, player);
            } else {
                getTeamIconElement(container, player);
            }
            int queryPlayerTitleAll = player.queryPlayerTitleAll();
            String name;
            // Players without a title show their draft type or team instead
            if (queryPlayerTitleAll == 0) {
                // For untitled players the label falls back in order: the draft player's type
                // text, then the team's short name, then the free agent string when the team is
                // null.
                if (isDraftPlayer) {
                    name = player.queryPlayerTypeTotal();
                } else {
                    Team team = player.getTeam();
                    if (team != null) {
                        name = team.nameShort;
                    } else {
                        name = context.getString(com.welrimex.bm17.R.string.free_agent);
                    }
                }
            } else {
                name = context.getString(R.string.player_name_title_00 + queryPlayerTitleAll);
            }
            // Same parallel resource offset as in skills. With title 0 the colour is speedyellow
            // itself, while the label comes from the fallback above.
            element = new BlankElement(6, name, player.getShortName(), com.welrimex.bm17.R.color.speedyellow + queryPlayerTitleAll);
            container.add(element);
            element = new BlankElement(2, context.getString(com.welrimex.bm17.R.string.element_position), player.getShortPositions(), null);
            // With target 100, position goes through addFirstElement, the same call that placed
            // the icon, instead of being appended after the name.
            if (target == 100) {
                container.addFirstElement(element);
            } else {
                container.add(element);
            }
            element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_age), player.age, null);
            if (target == 15) {
                element.color = colorHight;
            }
            container.add(element);
            element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_potential), PlayerPopupDescription.formatPotential(player.potential), null);
            if (target == 16) {
                element.color = colorHight;
            }
            container.add(element);
            element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_attack), player.getAverageSkillAttack(), null);
            if (target == 2) {
                element.color = colorHight;
            }
            container.add(element);
            element = new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_defense), player.getAverageSkillDefense(), null);
            if (target == 3) {
                element.color = colorHight;
            }
            container.add(element);
            if (target == 4) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short01), player.skillPass, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 5) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short05), player.skillShotInterior, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 6) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short07), player.skillShotExterior, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 7) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short06), player.skillShotFree, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 8) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short08), player.skillPhysique, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 9) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short10), player.skillBlock, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 10) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short11), player.skillSteal, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 11) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short09), player.skillRebound, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 12) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short02), player.tendencyIn, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 13) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short03), player.tendencyFr, null);
                element.color = colorHight;
                container.add(element);
            }
            if (target == 14) {
                element = new BlankElement(1, context.getString(R.string.all_player_skill_short04), player.tendencyEx, null);
                element.color = colorHight;
                container.add(element);
            }
            // History is checked before salary and hall of fame points, so a draft player given
            // target 17 or 18 gets no highlighted column at all.
            if (!isDraftPlayer) {
                if (target == 18) {
                    element = new BlankElement(1, context.getString(R.string.Hof_points), PlayerHistory.figureHOF(player), null);
                    element.color = colorHight;
                    container.add(element);
                }
                if (target == 17) {
                    element = new BlankElement(2, context.getString(com.welrimex.bm17.R.string.element_salary), BlankUtils.formatToAccounting(player.salary), null);
                    element.color = colorHight;
                    container.add(element);
                }
            }
            showRanks(container, player);
            // Called after every cell, including the average from showRanks, has been added.
            if (player.stateInjury != 0) {
                container.changeColorInjury();
            }
            containerList.add(container);
        }
        return containerList;
    }

    /**
     * Takes its activity from player.context, which must be an AppBaseActivity or the cast throws.
     * The average from getAverageSkillAll() is compared with the stored skillAverage. For example,
     * 72 against 70 shows 72 followed by the bracketed stringDifference(72, 70) in green, 68
     * against 70 shows it in red, and 70 against 70 shows just 70 in black.
     */
    public static void showRanks(BlankElementContainer container, Player player) {
        BlankElement element;
        AppBaseActivity context = (AppBaseActivity) player.context;
        int skill2 = player.getAverageSkillAll();
        int skill1 = player.skillAverage;
        // Difference between current and stored average, shown only when they differ
        String sub1 = BlankCommons.stringMerge(BlankCommons.stringMerge("(", BlankCommons.stringDifference(skill2, skill1)), ")");
        // The bracketed difference is always built, then thrown away when the two averages match.
        sub1 = skill2 == skill1 ? "" : sub1;
        String skill0 = BlankCommons.stringMerge(skill2, sub1);
        int color1 = com.welrimex.bm17.R.color.base_black;
        // Green is set first and replaced by red when the current value is lower. Inside this
        // branch the values differ, so <= acts as a strict less-than.
        if (skill2 != skill1) {
            color1 = com.welrimex.bm17.R.color.holo_green_dark; if (skill2 <= skill1) {
                color1 = com.welrimex.bm17.R.color.base_red;
            }
        }
        element = new BlankElement(2, context.getString(com.welrimex.bm17.R.string.element_average), skill0, color1);
        container.add(element);
    }

    /**
     * Builds a Statistics probe holding the match and the local flag, and getAllStatistics uses it
     * to select rows. The results are sorted, then laid out as per-match totals (team false), with
     * a total row when any row has matches.
     */
    public static BlankElementContainerListAdapter statistics(HomeActivity context, Match match, Boolean local) {
        Statistics other = new Statistics(match.context);
        other.isLocal = local;
        other.setMatch(match);
        List stats = BlankDaoExtra.getAllStatistics(other);
        //Sort before finish
        Collections.sort(stats, new StatisticsComparator(1, -1));
        BlankElementContainerListAdapter adapter = new BlankElementContainerListAdapter(context, getStatisticsElementContainerList(context, stats, Boolean.FALSE, Boolean.TRUE));
        return adapter;
    }

    /**
     * Builds a throwaway Player that holds only the team and wraps it in a Statistics probe, so
     * the query returns that team's player rows. They are laid out as per-game averages (team
     * true) with a total row.
     */
    public static BlankElementContainerListAdapter statistics(HomeActivity context, Team team) {
        Player other = new Player(context);
        other.setTeam(team);
        Statistics other1 = new Statistics(other.context);
        other1.setPlayer(other);
        List stats = BlankDaoExtra.getAllStatistics(other1);
        //Sort before finish
        Collections.sort(stats, new StatisticsComparator(1, -1));
        BlankElementContainerListAdapter adapter = new BlankElementContainerListAdapter(context, getStatisticsElementContainerList(context, stats, Boolean.TRUE, Boolean.TRUE));
        return adapter;
    }

    /**
     * The first row is always a header on a blue background, and its columns mirror the data
     * builders. In team mode there are three shot columns plus defense efficiency, as in
     * createElementContainer. Otherwise there are four shot columns and no defense, as in
     * createElementContainerMatch. Each header cell's first constructor argument matches that of
     * the data cell below it.
     */
    public static List<BlankElementContainer> getStatisticsElementContainerList(HomeActivity context, List<Statistics> stats, boolean team, boolean matches) {
        List<BlankElementContainer> containerList = new ArrayList<>(); Integer color;
        BlankElementContainer container = new BlankElementContainer(null, com.welrimex.bm17.R.color.holo_blue_dark, com.welrimex.bm17.R.dimen.text_very_small);
        BlankElement element = new BlankElement(7, null, context.getString(com.welrimex.bm17.R.string.element_name), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        String title = context.getString(com.welrimex.bm17.R.string.element_statistics_minutes);
        color = com.welrimex.bm17.R.color.base_white;
        if (team) {
            title = BlankCommons.stringMerge(context.getString(com.welrimex.bm17.R.string.element_statistics_games), BlankCommons.stringMerge(" / ", title));
        }
        // The minutes header uses 3 in team mode (games / minutes text) and 2 otherwise. This
        // matches the matches/minutes cell and the minutes cell in the two row builders.
        int colorText = team ? 3 : 2;
        element = new BlankElement(colorText, null, title, color);
        container.add(element);
        element = new BlankElement(3, null, context.getString(com.welrimex.bm17.R.string.element_statistics_points_1), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        // In team mode one shot header is added at the shared add call below. In the other mode
        // one is added here and a second goes through that shared add, so together with the
        // following header the two modes end up with three and four shot columns.
        if (team) {
            element = new BlankElement(3, null, context.getString(com.welrimex.bm17.R.string.element_statistics_points_2), com.welrimex.bm17.R.color.base_white);
        } else {
            element = new BlankElement(3, null, context.getString(com.welrimex.BasketManager2020.R.string.element_statistics_points_2), com.welrimex.bm17.R.color.base_white);
            container.add(element);
            element = new BlankElement(3, null, context.getString(com.welrimex.BasketManager2020.R.string.element_statistics_points_3), com.welrimex.bm17.R.color.base_white);
        }
        container.add(element);
        element = new BlankElement(3, null, context.getString(com.welrimex.bm17.R.string.element_statistics_points_3), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        element = new BlankElement(2, null, context.getString(com.welrimex.bm17.R.string.element_statistics_points), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        element = new BlankElement(2, null, context.getString(com.welrimex.bm17.R.string.element_statistics_rebounds), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        element = new BlankElement(2, null, context.getString(com.welrimex.bm17.R.string.element_statistics_assistances), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        element = new BlankElement(2, null, context.getString(com.welrimex.bm17.R.string.element_statistics_blocks), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        element = new BlankElement(2, null, context.getString(com.welrimex.bm17.R.string.element_statistics_steals), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        if (team) {
            element = new BlankElement(2, null, context.getString(R.string.defense_efficiency), com.welrimex.bm17.R.color.base_white);
            container.add(element);
        }
        // Flipped from the minutes column: the per column is 2 in team mode and 3 otherwise, again
        // matching the row builders.
        colorText = team ? 2 : 3;
        element = new BlankElement(colorText, null, context.getString(com.welrimex.bm17.R.string.element_statistics_per), com.welrimex.bm17.R.color.base_white);
        container.add(element);
        containerList.add(container);
        // The running total starts from init() and is labelled with the total string. It adds only
        // items with at least one match, so it matches the rows shown.
        Statistics total = new Statistics(context);
        total.init();
        total.name = context.getString(com.welrimex.bm17.R.string.total);
        for (Statistics item : stats) {
            // Items with zero matches get no row. This also keeps the per-match divisions in
            // createElementContainer off a zero denominator.
            if (item.matches > 0) {
                total.addStatistics(item);
                if (team) {
                    containerList.add(createElementContainer(context, item, null, null));
                } else {
                    containerList.add(createElementContainerMatch(context, item, null, null));
                }
            }
        }
        // Added only when the caller asks for it and at least one match was summed. matches is
        // divided by 10 with integer division, so a sum of 47 becomes 4 and the team total row's
        // per-match averages divide by 4. A sum below 10 becomes 0.
        if (matches && total.matches > 0) {
            total.matches /= 10;
            if (team) {
                containerList.add(createElementContainer(context, total, com.welrimex.bm17.R.color.holo_green_dark, com.welrimex.bm17.R.color.base_white));
            } else {
                containerList.add(createElementContainerMatch(context, total, com.welrimex.bm17.R.color.holo_green_dark, com.welrimex.bm17.R.color.base_white));
            }
        }
        return containerList;
    }

    /**
     * Produces one averaged row: every counting stat is divided by item.matches as a double and
     * rounded to one decimal. Only dbDef and dbPer are shown without dividing, and both must be
     * non-null for doubleValue. A null textColor leaves the plain cells uncoloured and turns the
     * shot columns light gray.
     */
    private static BlankElementContainer createElementContainer(HomeActivity context, Statistics item, Integer backColor, Integer textColor) {
        BlankElementContainer container = new BlankElementContainer(item, backColor, com.welrimex.bm17.R.dimen.text_very_small);
        // Name is prefixed with the player's team short name when known
        String teamName = "";
        Player player = item.getPlayer();
        if (player != null) {
            Team team = player.getTeam();
            if (team != null) {
                teamName = BlankCommons.stringMerge(BlankCommons.stringMerge("(", team.nameShort), ")");
            }
        }
        BlankElement element = new BlankElement(7, null, BlankCommons.stringMerge(teamName, Player.getShortName(item.name)), textColor);
        container.add(element);
        // For example, 10 matches and 250 minutes give the match count, " / ", then 250 / 10.0
        // rounded to one decimal.
        String min = BlankCommons.stringMerge(" / ", BlankUtils.round((item.minutesPlayed / (double) item.matches), 1));
        element = new BlankElement(3, null, BlankCommons.stringMerge(item.matches, min), textColor);
        container.add(element);
        // Layout check without effect: shot columns are always shown
        if (!context.getIsTabletDevice() && context.getIsOrientationLandscape()) {
        }
        element = new BlankElement(3, null, BlankUtils.round((item.shotsFreeOk / (double) item.matches), 1) + "/" + BlankUtils.round((item.shotsFreeAll / (double) item.matches), 1), textColor == null ? com.welrimex.bm17.R.color.base_gray_light : textColor);
        container.add(element);
        // Interior and exterior two-point shots are merged into one column, made and attempted,
        // each averaged per match. This column count is what the team header's three shot columns
        // match.
        element = new BlankElement(3, null, BlankUtils.round(((item.shotsInteriorOk + item.shotsExteriorDoubleOk) / (double) item.matches), 1) + "/" + BlankUtils.round(((item.shotsInteriorAll + item.shotsExteriorDoubleAll) / (double) item.matches), 1), textColor == null ? com.welrimex.bm17.R.color.base_gray_light : textColor);
        container.add(element);
        element = new BlankElement(3, null, BlankUtils.round((item.shotsExteriorTripleOk / (double) item.matches), 1) + "/" + BlankUtils.round((item.shotsExteriorTripleAll / (double) item.matches), 1), textColor == null ? com.welrimex.bm17.R.color.base_gray_light : textColor);
        container.add(element);
        element = new BlankElement(2, null, BlankUtils.round((item.getPoints() / (double) item.matches) , 1), textColor);
        container.add(element);
        element = new BlankElement(2, null, BlankUtils.round((item.rebounds / (double) item.matches), 1), textColor);
        container.add(element);
        element = new BlankElement(2, null, BlankUtils.round((item.passesOk / (double) item.matches) , 1), textColor);
        container.add(element);
        element = new BlankElement(2, null, BlankUtils.round((item.blocks / (double) item.matches), 1), textColor);
        container.add(element);
        element = new BlankElement(2, null, BlankUtils.round((item.steals / (double) item.matches), 1), textColor);
        container.add(element);
        element = new BlankElement(2, null, BlankUtils.round(item.dbDef.doubleValue()), textColor);
        container.add(element);
        element = new BlankElement(2, null, BlankUtils.round(item.dbPer.doubleValue()), textColor);
        container.add(element);
        return container;
    }

    /**
     * Produces one per-match row from the raw counts with no averaging. Shots are split into four
     * made/attempted pairs and only dbPer is rounded, so item.matches is never read here. A null
     * textColor turns the shot columns light gray, as in the averaged builder.
     */
    private static BlankElementContainer createElementContainerMatch(HomeActivity context, Statistics item, Integer backColor, Integer textColor) {
        BlankElementContainer container = new BlankElementContainer(item, backColor, com.welrimex.bm17.R.dimen.text_very_small);
        BlankElement element = new BlankElement(7, null, item.name, textColor);
        container.add(element);
        element = new BlankElement(2, null, item.minutesPlayed, textColor);
        container.add(element);
        // Layout check without effect: shot columns are always shown
        if (!context.getIsTabletDevice() && context.getIsOrientationLandscape()) {
        }
        element = new BlankElement(3, null, item.shotsFreeOk + "/" + item.shotsFreeAll, textColor == null ? com.welrimex.bm17.R.color.base_gray_light : textColor);
        container.add(element);
        element = new BlankElement(3, null, item.shotsInteriorOk + "/" + item.shotsInteriorAll, textColor == null ? com.welrimex.bm17.R.color.base_gray_light : textColor);
        container.add(element);
        element = new BlankElement(3, null, item.shotsExteriorDoubleOk + "/" + item.shotsExteriorDoubleAll, textColor == null ? com.welrimex.bm17.R.color.base_gray_light : textColor);
        container.add(element);
        element = new BlankElement(3, null, item.shotsExteriorTripleOk + "/" + item.shotsExteriorTripleAll, textColor == null ? com.welrimex.bm17.R.color.base_gray_light : textColor);
        container.add(element);
        element = new BlankElement(2, null, item.getPoints(), textColor);
        container.add(element);
        element = new BlankElement(2, null, item.rebounds, textColor);
        container.add(element);
        element = new BlankElement(2, null, item.passesOk, textColor);
        container.add(element);
        element = new BlankElement(2, null, item.blocks, textColor);
        container.add(element);
        element = new BlankElement(2, null, item.steals, textColor);
        container.add(element);
        element = new BlankElement(3, null, BlankUtils.round(item.dbPer.doubleValue()), textColor);
        container.add(element);
        return container;
    }

    /**
     * Puts an icon in front of the row: the null_png drawable when image is 0, and free_nba
     * otherwise.
     */
    public static void getDraftIconElement(BlankElementContainer container, Player player) {
        BlankElement element = new BlankElement(1, null, player.image == 0 ? R.drawable.null_png : R.drawable.free_nba);
        container.addFirstElement(element);
    }

    /**
     * Falls back to the free_agent drawable when the player has no team. Otherwise it uses the
     * team's icon as stored.
     */
    public static void getTeamIconElement(BlankElementContainer container, Player player) {
        Integer teamIcon = R.drawable.free_agent; Team team = player.getTeam();
        if (team != null) {
            teamIcon = team.icon;
        }
        BlankElement element = new BlankElement(1, null, teamIcon);
        container.addFirstElement(element);
    }
}
