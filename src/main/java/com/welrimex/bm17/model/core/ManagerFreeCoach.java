package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.comparators.CoachComparator;
import com.welrimex.bm17.model.comparators.OfferComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

/**
 * Free agency of coaches on matchday 231, run like ManagerFreeAgency runs it for players.
 */
public class ManagerFreeCoach {

    /**
     * Repeats rounds with no user offer until every computer league team has a coach. A new
     * random coach joins the free coaches whenever none is left.
     */
    public static void manage(Game game) {
        game.resetLists();

        while (true) {
            boolean coachless = false;
            for (Team team : game.getAllTeamList()) {
                if (!team.isUserTeam && team.getCoach() == null) {
                    coachless = true;
                }
            }
            if (!coachless) {
                break;
            }
            if (BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(game.context)).isEmpty()) {
                BlankDao.saveOrUpdate(ManagerCreate.createCoachRandom(game));
            }
            manageRound(game, null);
        }
    }

    /**
     * One round. The user's offer goes to its coach; every computer team without a coach offers
     * to the best free coach whose drawn salary step fits, else to the last and cheapest one.
     * Without a user offer each coach signs his best offer (OfferComparator); with one, each
     * offer is rolled in that order against its percent. Returns true when the user team signs
     * its coach.
     */
    public static boolean manageRound(Game game, Offer userOffer) {
        List<Coach> coachList = BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(game.context));
        Collections.sort(coachList, new CoachComparator());

        for (Team team : game.getAllTeamList()) {
            if (team.isUserTeam) {
                // The user offer is attached only to its matching free coach.
                if ((userOffer != null) && (userOffer.coach != null)) {
                    userOffer.team = team;
                    for (Coach coach : coachList) {
                        if (coach.equals(userOffer.coach)) {
                            coach.getOfferList().add(userOffer);
                            break;
                        }
                    }
                }
                continue;
            }
            if ((team.getCoach() != null) || coachList.isEmpty()) {
                continue;
            }

            // Up to 2,548,576 may always be offered, the amount FragmentFreeCoach lets the user
            // offer over the cap.
            int salaryAvailable = team.salaryCap - team.getCurrentSalary();
            Offer offer = null;
            for (Coach coach : coachList) {
                int[] offerSalaryList = ManagerMarket.getSalaryOffers(coach);
                int i = BlankUtils.getRandomValueGauss(0, 8);
                if ((offerSalaryList[i] <= 2548576) || (offerSalaryList[i] <= salaryAvailable)) {
                    offer = new Offer(offerSalaryList[i], i, ManagerMarket.getYearsContract(coach), team);
                    coach.getOfferList().add(offer);
                    break;
                }
            }
            // A team without a coach can always sign the last coach of the list
            if (offer == null) {
                Coach coach = coachList.get(coachList.size() - 1);
                coach.getOfferList().add(new Offer(ManagerMarket.getSalaryOffers(coach)[0], 0, ManagerMarket.getYearsContract(coach), team));
            }
        }

        boolean userOfferAccepted = false;
        for (Coach coach : coachList) {
            if (coach.getOfferList().isEmpty()) {
                continue;
            }
            Collections.sort(coach.getOfferList(), new OfferComparator());
            if (userOffer == null) {
                sign(coach, coach.getOfferList().get(0));
            } else {
                for (Offer offer : coach.getOfferList()) {
                    if (BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(offer.yearsContract, offer.salaryOffer, (coach.getOfferList().size() > 1) ? 5 : 4)) {
                        sign(coach, offer);
                        if (offer.team.isUserTeam) {
                            userOfferAccepted = true;
                        }
                        break;
                    }
                }
            }
        }

        return userOfferAccepted;
    }

    /**
     * Signs the coach to the offer's team on its terms. A coach the team still has leaves it: his
     * salary goes to the team's salaryPenalty and his current ratings back to the base ones.
     */
    public static void sign(Coach coach, Offer offer) {
        Team team = offer.team;
        Coach oldCoach = team.getCoach();
        if (oldCoach != null) {
            team.salaryPenalty += oldCoach.salary;
            oldCoach.setTeam(null);
            oldCoach.yearsContract = 0;
            oldCoach.salary = 0;
            oldCoach.currentShotIntPercent = oldCoach.baseShotIntPercent;
            oldCoach.currentShotTriplePercent = oldCoach.baseShotTriplePercent;
            oldCoach.currentOffensive = oldCoach.baseOffensive;
            oldCoach.currentDefense = oldCoach.baseDefense;
            BlankDao.saveOrUpdate(oldCoach);
            BlankDao.saveOrUpdate(team);
        }
        coach.setTeam(team);
        coach.yearsContract = offer.yearsContract;
        coach.salary = offer.salary;
        BlankDao.saveOrUpdate(coach);
        team.setCoach(coach);
    }
}
