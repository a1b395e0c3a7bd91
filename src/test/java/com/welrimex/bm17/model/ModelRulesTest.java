/*
 * Plain JUnit checks of model rules on objects built with a null context, so nothing is loaded or
 * saved: the off-season tendency update in Player.updateSkillRemove, ManagerCreate.createCoach
 * copying a roster row, and the orders produced by CoachComparator and TradeComparator. Each test
 * builds its own objects, so the tests share no state and can run in any order.
 */
package com.welrimex.bm17.model;

import com.welrimex.bm17.model.comparators.CoachComparator;
import com.welrimex.bm17.model.comparators.TradeComparator;
import com.welrimex.bm17.model.core.ManagerCreate;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.other.RosterCoach;
import com.welrimex.bm17.utils.BlankDaoObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Model rules that touch no Android class and no database.
 */
public class ModelRulesTest {

    @Test
    public void offSeasonTendencyGainIsKept() {
        // Every skill at 70: no cashPotential damping (potential 11), not a defensive player, and
        // the tendency is level with its skill, so tendencyUpdateCut keeps the gain.
        Player player = new Player(null);
        player.positionFirst = 1;
        player.positionSecond = 0;
        player.potential = 11;
        player.skillPhysique = player.skillBlock = player.skillSteal = player.skillRebound = 70;
        player.skillPass = player.skillShotInterior = player.skillShotExterior = player.skillShotFree = 70;
        player.tendencyIn = player.tendencyEx = player.tendencyFr = 70;

        // With these settings the second argument lands whole on tendencyIn: 70 plus 3 gives 73.
        player.updateSkillRemove(9, 3);
        assertEquals(73, (int) player.tendencyIn);

        // A tendency more than 5 above its skill is never raised; falls always apply.
        player.tendencyEx = 80;
        // Here tendencyEx is 80 against a skillShotExterior of 70, a gap of 10, so the gain of 3
        // is refused and 80 stays.
        player.updateSkillRemove(10, 3);
        assertEquals(80, (int) player.tendencyEx);
        // A negative second argument lowers the tendency whatever the gap: 80 minus 4 gives 76.
        player.updateSkillRemove(10, -4);
        assertEquals(76, (int) player.tendencyEx);
    }

    @Test
    public void namedCoachTakesImageAndRecordsFromTheRosterRow() {
        RosterCoach row = new RosterCoach(null);
        row.name = "Coach";
        row.age = 50;
        row.image = 12;
        row.recordCOY = 2;
        row.recordMatchTotal = 300;
        row.recordMatchWon = 180;
        row.recordRings = 1;

        // The Game, like the row, has a null context; the test expects the image and the four
        // record fields to match the row exactly.
        Coach coach = ManagerCreate.createCoach(new Game(null), row);

        assertEquals(12, (int) coach.image);
        assertEquals(2, (int) coach.recordCOY);
        assertEquals(300, (int) coach.recordMatchTotal);
        assertEquals(180, (int) coach.recordMatchWon);
        assertEquals(1, (int) coach.recordRings);
    }

    /**
     * Builds an unsaved Coach with only name, techLevel, techDev and age set; every other field
     * keeps the same default on each coach, so only these four can tell the coaches apart.
     */
    private static Coach coach(String name, int techLevel, int techDev, int age) {
        Coach coach = new Coach(null);
        coach.name = name;
        coach.techLevel = techLevel;
        coach.techDev = techDev;
        coach.age = age;
        return coach;
    }

    @Test
    public void coachesBestFirstAndCheapestLast() {
        // Potential 10 (2+2) before 9; on equal potential the higher base salary first (techDev
        // weighs more than techLevel, and age over 55 costs 100,000).
        List<Coach> coaches = new ArrayList<>(Arrays.asList(coach("old", 1, 2, 60), coach("low", 2, 0, 40),
                coach("top", 2, 2, 40), coach("young", 1, 2, 40)));
        // Traced on the expected order: young and old share techLevel 1 and techDev 2, so only
        // old's age of 60 puts it after young; low, with techDev 0, ends last.
        Collections.sort(coaches, new CoachComparator());

        List<String> names = new ArrayList<>();
        for (Coach coach : coaches) {
            names.add(coach.name);
        }
        assertEquals(Arrays.asList("top", "young", "old", "low"), names);
    }

    @Test
    public void tradeObjectsMostValuableFirst() {
        List<BlankDaoObject> objects = new ArrayList<>();
        for (int value : new int[]{31, 89, 45}) {
            DraftRound round = new DraftRound(null);
            round.setMarketValue(value);
            objects.add(round);
        }
        // The list is typed BlankDaoObject for the comparator; with argument 2 the order is by
        // market value, highest first, so 31, 89, 45 becomes 89, 45, 31.
        Collections.sort(objects, new TradeComparator(2));

        List<Integer> values = new ArrayList<>();
        for (BlankDaoObject object : objects) {
            values.add(((DraftRound) object).getMarketValue(null));
        }
        assertEquals(Arrays.asList(89, 45, 31), values);
    }
}
