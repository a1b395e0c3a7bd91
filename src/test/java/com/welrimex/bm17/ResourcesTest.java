/*
 * Runs the app's resources on the JVM under Robolectric and checks them against the objects that
 * read them. The tests change the static Constants fields ROSTERS_NUM, SPECIAL_ROOKIES_NUM and
 * GAME_LANGUAGE, either directly or through the Constants choice methods. tearDown puts them back
 * to 1, 0 and 0 after each test. The helpers teams and game build unsaved objects that carry only
 * the fields the lookups read.
 */
package com.welrimex.bm17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.core.ManagerCreate;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The lookups the code makes by adding an offset to a resource id, or by a number written in the
 * code, land on the resources pinned for them in res/values/public.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /**
     * The Constants fields are static and outlive each test instance, so without this reset a
     * later test would run with, for example, ROSTERS_NUM still at 42.
     */
    @After
    public void tearDown() {
        Constants.ROSTERS_NUM = 1;
        Constants.SPECIAL_ROOKIES_NUM = 0;
        Constants.GAME_LANGUAGE = 0;
    }

    /**
     * Team ids run from 1 to count and codes from "T1" upward; the objects are never saved.
     */
    private List<Team> teams(int count) {
        List<Team> teams = new ArrayList<>();
        for (int id = 1; id <= count; id++) {
            Team team = new Team(context);
            team.id = id;
            team.code = "T" + id;
            teams.add(team);
        }
        return teams;
    }

    private Game game(int teamsVer) {
        Game game = new Game(context);
        game.teamsVer = teamsVer;
        return game;
    }

    @Test
    public void teamShortNamesAndIconsFollowTheTeamIds() {
        // Indexed by team.id - 1, so team 1 must get TEAM_SHORT_E1_T1 and team 30 must get
        // TEAM_SHORT_W3_T5.
        String[] league = {Constants.TEAM_SHORT_E1_T1, Constants.TEAM_SHORT_E1_T2, Constants.TEAM_SHORT_E1_T3,
                Constants.TEAM_SHORT_E1_T4, Constants.TEAM_SHORT_E1_T5, Constants.TEAM_SHORT_E2_T1,
                Constants.TEAM_SHORT_E2_T2, Constants.TEAM_SHORT_E2_T3, Constants.TEAM_SHORT_E2_T4,
                Constants.TEAM_SHORT_E2_T5, Constants.TEAM_SHORT_E3_T1, Constants.TEAM_SHORT_E3_T2,
                Constants.TEAM_SHORT_E3_T3, Constants.TEAM_SHORT_E3_T4, Constants.TEAM_SHORT_E3_T5,
                Constants.TEAM_SHORT_W1_T1, Constants.TEAM_SHORT_W1_T2, Constants.TEAM_SHORT_W1_T3,
                Constants.TEAM_SHORT_W1_T4, Constants.TEAM_SHORT_W1_T5, Constants.TEAM_SHORT_W2_T1,
                Constants.TEAM_SHORT_W2_T2, Constants.TEAM_SHORT_W2_T3, Constants.TEAM_SHORT_W2_T4,
                Constants.TEAM_SHORT_W2_T5, Constants.TEAM_SHORT_W3_T1, Constants.TEAM_SHORT_W3_T2,
                Constants.TEAM_SHORT_W3_T3, Constants.TEAM_SHORT_W3_T4, Constants.TEAM_SHORT_W3_T5};

        // Every season set: 30 icons that differ from each other and from the free-agent icon.
        int[] versions = {2023, 2018, 2008, 2003, 1996, 1984};
        Set<Integer> allIcons = new HashSet<>();
        // Fresh teams for each season, so no icon or short name is left over from the previous
        // one.
        for (int version : versions) {
            List<Team> teams = teams(30);
            ManagerCreate.setTeamIconAndNameshort(game(version), teams);
            Set<Integer> icons = new HashSet<>();
            for (Team team : teams) {
                assertEquals(league[team.id - 1], team.nameShort);
                assertNotNull(res.getDrawable(team.icon, null));
                assertEquals("drawable", res.getResourceTypeName(team.icon));
                icons.add(team.icon);
            }
            assertEquals(30, icons.size());
            assertTrue(!icons.contains(R.drawable.free_agent));
            allIcons.addAll(icons);
        }
        // 30 icons × 6 seasons = 180, so no icon is shared between two season sets.
        assertEquals(30 * versions.length, allIcons.size());

        // Roster 42: national teams with their own short names and icons.
        Constants.ROSTERS_NUM = 42;
        List<Team> national = teams(30);
        // With ROSTERS_NUM at 42, season 1908 must give short names of three letters and icons
        // outside the 180 league ones.
        ManagerCreate.setTeamIconAndNameshort(game(1908), national);
        Set<String> names = new HashSet<>();
        for (Team team : national) {
            assertEquals(3, team.nameShort.length());
            assertNotNull(res.getDrawable(team.icon, null));
            assertTrue(!allIcons.contains(team.icon));
            names.add(team.nameShort);
        }
        assertEquals(30, names.size());
        // Team id 1 comes first in the list built by teams.
        assertEquals("CHN", national.get(0).nameShort);
    }

    @Test
    public void teamColoursHaveALightColour256IdsOn() {
        // League teams by their codes, and the national teams' team_atl + id.
        List<Integer> colours = new ArrayList<>();
        // Set here instead of relying on the value Constants starts with or on what tearDown left
        // behind.
        Constants.GAME_LANGUAGE = 0;
        for (String code : new String[]{"凯尔特人", "老鹰", "湖人", "国王", "山猫", "子弹"}) {
            Team team = new Team(context);
            team.code = code;
            // Each team's light colour id is its dark id + 256.
            assertEquals(team.getColor() + 256, team.getColorClearing());
            colours.add(team.getColor());
        }
        // team_atl + 1 to team_atl + 36 must be consecutive colour ids, each with its light twin
        // 256 ids on.
        for (int id = 1; id <= 36; id++) {
            colours.add(com.welrimex.bm17.R.color.team_atl + id);
        }
        colours.add(R.color.app_title_background);
        for (int colour : colours) {
            int dark = res.getColor(colour, null);
            int light = res.getColor(colour + 256, null);
            // The entry name of colour + 256 must be the dark entry's name with "_light" appended.
            assertEquals(res.getResourceEntryName(colour) + "_light", res.getResourceEntryName(colour + 256));
            // A colour that resolves to 0 skips the brightness check; its light twin still has to
            // be named correctly.
            if (dark != 0) {
                assertTrue(luminance(light) > luminance(dark) + 100);
            }
        }
    }

    /**
     * Weights red, green and blue as 3, 6 and 1, and ignores the alpha byte. White 0xFFFFFF gives
     * 255 × 10 = 2550; pure green 0x00FF00 gives 1530.
     */
    private static int luminance(int colour) {
        return ((colour >> 16) & 0xff) * 3 + ((colour >> 8) & 0xff) * 6 + (colour & 0xff);
    }

    @Test
    public void playerPortraitsResolve() {
        // With image 0, positions 1 to 5 must give portraits IMG4991 to IMG4995.
        Player player = new Player(context);
        player.image = 0;
        for (int position = 1; position <= 5; position++) {
            player.positionFirst = position;
            assertEquals("IMG499" + position, res.getResourceEntryName(player.getPlayerImage()));
        }
        // Image numbers from 3000 to 5001 must each resolve to a drawable.
        for (int image : new int[]{3000, 4701, 4949, 5000, 5001}) {
            player.image = image;
            assertNotNull(res.getDrawable(player.getPlayerImage(), null));
        }
        // Drawable ids from IMG0000 must be consecutive with the number in the name, at least up
        // to 4701.
        assertEquals("IMG4701", res.getResourceEntryName(R.drawable.IMG0000 + 4701));
        // Runs with image left at 5001 and positionFirst at 5 by the loops above, and expects
        // IMG0000.
        assertEquals(R.drawable.IMG0000, (int) player.getPlayerImage());
    }

    @Test
    public void stringSequencesAndNumberedMessages() {
        // Each pair holds a start id and a last offset. {badge_title, 8}, for example, reads 9 ids
        // and needs 9 different strings.
        int[][] sequences = {
                {com.welrimex.bm2020sh.R.string.badge_title, 8},
                {com.welrimex.bm2020sh.R.string.player_type00, 6},
                {com.welrimex.bm2020sh.R.string.player_function00, 7},
                {com.welrimex.bm2020sh.R.string.player_level00, 4},
                {com.welrimex.bm2020sh.R.string.player_name_title_00, 9},
                {R.string.a_double, 4},
                {com.welrimex.bm2020sh.R.string.nba_all_title, 2},
                {com.welrimex.bm2020sh.R.string.nba_all_title + 194, 2}};
        for (int[] sequence : sequences) {
            Set<String> texts = new HashSet<>();
            for (int n = 0; n <= sequence[1]; n++) {
                texts.add(context.getString(sequence[0] + n));
            }
            assertEquals(sequence[1] + 1, texts.size());
        }
        // Each of the five format strings gets nine arguments; its result must show "A" (the first
        // argument) and "6" (the ninth). Extra arguments are ignored by String.format.
        for (int n = 0; n <= 4; n++) {
            String body = String.format(context.getString(R.string.a_trilple + n), "A", "B", "C", 1, 2, 3, 4, 5, 6);
            assertTrue(body.contains("A") && body.contains("6"));
        }
        // The ten colours from speedyellow must equal, one by one, the ten from
        // player_name_title_00.
        for (int n = 0; n <= 9; n++) {
            assertEquals(res.getColor(R.color.speedyellow + n, null), res.getColor(R.color.player_name_title_00 + n, null));
        }
        // A literal id, as written in the calling code, and the id after it must both resolve, to
        // different strings.
        assertNotEquals(context.getString(2131141217), context.getString(2131141217 + 1));
    }

    @Test
    public void newGameDialogRadioButtonsFeedTheChoices() {
        // The dialog is inflated through a themed context, without a parent view.
        Context themed = new ContextThemeWrapper(context, R.style.AppTheme);
        View dialog = LayoutInflater.from(themed).inflate(R.layout.dialog_new_game, null);

        RadioGroup rosters = (RadioGroup) dialog.findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameRostersRadio);
        // The button checked by default in the rosters group maps to 1.
        Constants.rostersChoice(rosters.getCheckedRadioButtonId());
        assertEquals(1, Constants.ROSTERS_NUM);
        ((RadioButton) dialog.findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameRosters42RadioButton)).setChecked(true);
        Constants.rostersChoice(rosters.getCheckedRadioButtonId());
        // Checking the 42 button must switch ROSTERS_NUM to 42.
        assertEquals(42, Constants.ROSTERS_NUM);

        RadioGroup rookies = (RadioGroup) dialog.findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameSpecialRookiesRadio);
        Constants.specialRookieChoice(rookies.getCheckedRadioButtonId());
        // The button checked by default in the rookies group maps to 1.
        assertEquals(1, Constants.SPECIAL_ROOKIES_NUM);

        RadioGroup language = (RadioGroup) dialog.findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameLanguageRadioGroup);
        Constants.languageChoice(language.getCheckedRadioButtonId());
        // The default language button maps to 1; checking the CN button below must give 0.
        assertEquals(1, Constants.GAME_LANGUAGE);
        ((RadioButton) dialog.findViewById(com.welrimex.bm2020sh.R.id.dialogLanguageChoiceCNRadioButton)).setChecked(true);
        Constants.languageChoice(language.getCheckedRadioButtonId());
        assertEquals(0, Constants.GAME_LANGUAGE);
    }
}
