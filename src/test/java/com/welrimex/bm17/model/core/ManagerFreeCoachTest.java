/*
 * Robolectric tests of ManagerFreeCoach on a new game moved to matchday 231, with aiTeams holding
 * every computer team in list order. manageRound is called either with null for a computer-only
 * round, where the test expects false, or with a user Offer, where it returns true once the offer
 * is taken. manage is expected to leave every team with a coach. The stored helper reloads a coach
 * by id, so the checks read the saved row rather than the object in memory.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.TestGame;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.dao.BlankDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ManagerFreeCoachTest {

    private HomeActivity home;
    private Game game;
    private List<Team> aiTeams = new ArrayList<>();

    @Before
    public void setUp() {
        home = TestGame.newBasicGame();
        game = home.getGame();
        game.currentMatchday = 231;
        for (Team team : game.getAllTeamList()) {
            if (!team.isUserTeam) {
                aiTeams.add(team);
            }
        }
    }

    private Coach stored(Coach coach) {
        Coach stored = new Coach(home);
        stored.id = coach.id;
        BlankDao.loadById(stored);
        return stored;
    }

    @Test
    public void aCoachlessComputerTeamSignsAFreeCoach() {
        Team team = aiTeams.get(0);
        Coach old = team.getCoach();
        // The old coach is cleared on both sides, saved without a team and unlinked from the team,
        // so the team starts the round with no coach.
        old.setTeam(null);
        BlankDao.saveOrUpdate(old);
        team.setCoach(null);

        assertFalse(ManagerFreeCoach.manageRound(game, null));

        Coach signed = stored(team.getCoach());
        assertEquals(team.id, signed.getTeam().id);
        // The signed coach is read back from the database with a contract of at least one year and
        // a positive salary.
        assertTrue(signed.yearsContract >= 1);
        assertTrue(signed.salary > 0);
    }

    @Test
    public void theUserOfferSignsTheCoachAndReleasesTheOldOne() {
        Team user = game.getUserTeam();
        Coach old = user.getCoach();
        // Expected penalty after the deal: the current penalty plus the old coach's salary.
        int penalty = user.salaryPenalty + old.salary;
        Coach target = BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(home)).get(0);
        int[] salaries = ManagerMarket.getSalaryOffers(target);

        // The offer is rolled against its percent (69 here), so it is repeated until it is taken.
        boolean signed = false;
        for (int i = 0; i < 40 && !signed; i++) {
            // The offer uses salary index 8 and 3 years; at most 40 rounds are tried.
            signed = ManagerFreeCoach.manageRound(game, new Offer(salaries[8], 8, 3, target));
        }

        assertTrue(signed);
        Coach coach = stored(target);
        assertEquals(user.id, coach.getTeam().id);
        assertEquals(salaries[8], (int) coach.salary);
        assertEquals(3, (int) coach.yearsContract);
        assertNull(stored(old).getTeam());
        assertEquals(0, (int) stored(old).salary);
        assertEquals(penalty, (int) user.salaryPenalty);
    }

    @Test
    public void manageGivesEveryTeamACoachEvenWithNoFreeCoachLeft() {
        for (int i = 0; i < 2; i++) {
            // Two computer teams lose their coach rows outright and every free coach is deleted,
            // so no free coach is left when manage runs.
            BlankDao.delete(aiTeams.get(i).getCoach());
            aiTeams.get(i).setCoach(null);
        }
        BlankDao.deleteAll(BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(home)));

        ManagerFreeCoach.manage(game);

        for (Team team : game.getAllTeamList()) {
            assertNotNull(team.getCoach());
        }
    }
}
