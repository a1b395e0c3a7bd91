/*
 * Simulates free agency. In each round, every computer team can send at most one contract offer to
 * a player without a team, or sign a newly created player when it made none. Each player with
 * offers then signs with one of them. manage repeats rounds while any computer team has 15 players
 * or fewer. manageRound also takes a single user offer, and it then decides signings by
 * probability instead of by rank.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.OfferComparator;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class ManagerFreeAgency {
    /**
     * Moves a salary index one step, by sum (+1 or -1), only when the new index stays in bounds
     * and its salary is at most 2,000,000 or fits the available room. Otherwise the index stays.
     * With index 3, sum +1, a salary of 3,000,000 at index 4 and 2,500,000 available, the result
     * stays 3.
     */
    private static int changeSalaryOffer(int[] salaryArray, int index, int salaryAvailable, int sum){
        if (  (((index+sum)>=0) && ((index+sum)<salaryArray.length))
                && (salaryArray[index + sum] <= 2000000 || salaryArray[index + sum] <= salaryAvailable)  ) {
            index += sum;
        }
        return index;
    }

    private static int getSalaryAvailable(Team team) {
        int salaryAvailable = team.salaryCap - team.getCurrentSalary();
        int numPlayers = team.getPlayers().size();
        // Room below 2,000,000 is raised to 2,000,000, so a minimum offer always fits.
        if (salaryAvailable < 2000000) {
            salaryAvailable = 2000000;
        } else if (numPlayers < 13) {
            // Holds back 2,000,000 for each roster spot under 13, plus 0 to 2 extra spots. With
            // 20,000,000 of room, 11 players and a draw of 1, this leaves 20M - 2M × 3 =
            // 14,000,000. The result can fall below 2,000,000.
            salaryAvailable -= 2000000 * (13-numPlayers + BlankUtils.getRandomValue(0, 2));
        }
        return salaryAvailable;
    }

    /**
     * Runs rounds recursively until no computer team has 15 or fewer players. Each call first
     * resets the game's cached lists, so the roster sizes reflect the last round's saved signings.
     */
    public static void manage(Game game) {
        game.resetLists();

        List<Team> teamList = game.getAllTeamList();
        int numTeam = 0;
        // shuffle teams
        Collections.shuffle(teamList);

        for (Team team : teamList) {
            if ((!team.isUserTeam) && (team.getPlayers().size() <= 15)) { numTeam++; }
        }
        if (numTeam > 0) {
            manageRound(game,null);
            manage(game);
        }
    }

    public static boolean manageRound(Game game, Offer userOffer) {
        // The rookie rosters are loaded for the round and released again before the players are
        // saved.
        Constants.loadRostersRookie(game);
        // all players without team
        List<Player> playerList = game.getAllPlayersWithoutTeam();
        // Free agents are walked in this comparator's order, so a computer team offers to the
        // first player it qualifies for.
        Collections.sort(playerList, new PlayerComparator(1,-1));

        Boolean needPlayer;
        Boolean needPosition;
        Boolean outPlayers;
        int salaryAvailable;
        int[] offerSalaryList;
        int i;
        int weakerPosition;
        int offerNumber;
        int offerYears;

        for (Team team : game.getAllTeamList()) {
            if (team.isUserTeam) {
                // The user's offer is attached to the matching free agent. The user team never
                // makes computer offers.
                if ( (userOffer != null) && (userOffer.player != null) ) {
                    userOffer.team = team;
                    for (Player player : playerList) {
                        if (player.equals(userOffer.player)) {
                            player.getOfferList().add(userOffer);
                            break;
                        }
                    }
                }
                // userOffer null, when user does not want to send any offer
                continue;
            }
            needPlayer = Boolean.FALSE;
            needPosition = Boolean.FALSE;
            outPlayers = Boolean.FALSE;

            salaryAvailable = getSalaryAvailable(team);
            weakerPosition = team.getWeakerPosition();

            if (team.getPlayers().size() <= 18) { needPlayer = Boolean.TRUE; }
            if (weakerPosition != 0) { needPosition = Boolean.TRUE; }
            // A team continues only with 18 players or fewer. Above 18, both needPlayer and
            // outPlayers are false, so the check below skips it.
            if (team.getPlayers().size() < 16) { outPlayers = Boolean.TRUE; }

            // Not need look for free agents
            if ((!needPlayer) && ((!needPosition) || (!outPlayers)) ) { continue; }

            Boolean offer_sent = Boolean.FALSE;
            for (Player player : playerList) {
                // Starting index into the player's salary offers, drawn from a Gaussian range of 0
                // to 8, then moved up or down by need and skill.
                i = BlankUtils.getRandomValueGauss(0,8);
                offerSalaryList = ManagerMarket.getSalaryOffers(player);

                offerNumber = 0;
                // Interest score compared against a draw from 0 to 10. A needed, position-matching
                // player above 85 skill scores 3 + 4 + 4 = 11.
                if (needPlayer) { offerNumber += 3; }

                // need position
                if ((needPosition) && ((player.positionFirst == weakerPosition) || (player.positionSecond == weakerPosition))) {
                    offerNumber += 4;
                    i = changeSalaryOffer(offerSalaryList, i, salaryAvailable, +1);
                } else {
                    i = changeSalaryOffer(offerSalaryList, i, salaryAvailable, -1);
                }

                // skills
                if (player.getAverageSkillAll() > 85) {
                    offerNumber += 4;
                    i = changeSalaryOffer(offerSalaryList, i, salaryAvailable, +1);
                    i = changeSalaryOffer(offerSalaryList, i, salaryAvailable, +1);
                } else if (player.getAverageSkillAll() >= 80) {
                    offerNumber += 2;
                    i = changeSalaryOffer(offerSalaryList, i, salaryAvailable, +1);
                } else if (player.getAverageSkillAll() <= 70) {
                    offerNumber -= 1;
                    i = changeSalaryOffer(offerSalaryList, i, salaryAvailable, -1);
                }

                // The offer also needs its salary to be at most 2,000,000 or within the team's
                // room.
                if ( ( ((offerNumber > BlankUtils.getRandomValue(0,10))) ) && ((offerSalaryList[i] <= 2000000) || (offerSalaryList[i] <= salaryAvailable)) ) {
                    offerYears = ManagerMarket.getYearsContract(player);
                    // The contract length is adjusted by the first matching rule only, in order: a
                    // 1-year deal for weak players on full rosters, then longer deals for strong
                    // players, then shorter ones for the weakest.
                    if ((team.getPlayers().size() >= 13) && (player.getAverageSkillAll() < 75)) {
                        offerYears = 1;
                    } else if ((player.getAverageSkillAll() > 85) && (offerYears < 3) && (player.age <= 30)) {
                        offerYears += 2;
                    } else if ((player.getAverageSkillAll() >= 80) && (offerYears < 4)) {
                        offerYears += 1;
                    } else if ((player.getAverageSkillAll() <= 70) && (offerYears > 1)) {
                        offerYears -= 1;
                    }
                    Offer offer = new Offer(offerSalaryList[i], i, offerYears, team);
                    // Skip the offer when the player's top offer already ranks above it
                    if ( (userOffer != null) || (player.getOfferList().isEmpty()) || (new OfferComparator().compare(player.getOfferList().get(0), offer) != 1 ) ) {
                        player.getOfferList().add(offer);
                        offer_sent = Boolean.TRUE;
                        // Stops after the first offer, so each computer team sends at most one
                        // offer per round.
                        break;
                    }
                }
            }
            // A team that still needs a player but sent no offer signs a newly created player, at
            // its weakest position or a random one from 1 to 5.
            if ((!offer_sent) && (needPlayer)) {
                Player player;
                // create unique player
                if (needPosition) {
                    player = ManagerCreate.createDraftPlayer(game, weakerPosition).getPlayer();
                    // save unique player history
                    BlankDao.saveOrUpdate(PlayerHistory.createPlayerHistory(player));
                } else {
                    player = ManagerCreate.createDraftPlayer(game, BlankUtils.getRandomValue(1, 5)).getPlayer();
                    // save unique player history
                    BlankDao.saveOrUpdate(PlayerHistory.createPlayerHistory(player));
                }
                player.setTeam(team);
                // take offerSalaryList
                player.salary = ManagerMarket.getSalaryOffers(player)[4];
                player.yearsContract = ManagerMarket.getYearsContract(player);
                if (team.getPlayers().size() >= 13) { player.yearsContract = 1; }
                BlankDao.saveOrUpdate(player);
            }
        }
        Boolean userOfferAccepted = Boolean.FALSE;
        for (Player player : playerList) {
            // Handle acceptedOffer
            if (player.getOfferList().isEmpty()) { continue; }
            // Offers are sorted so index 0 is the best by OfferComparator.
            Collections.sort(player.getOfferList(), new OfferComparator());
            // simulate free agency
            if (userOffer == null) {
                // With no user offer, every player simply takes the top offer.
                player.salary = player.getOfferList().get(0).salary;
                player.yearsContract = player.getOfferList().get(0).yearsContract;
                player.setTeam(player.getOfferList().get(0).team);
                if (player.getOfferList().get(0).team.isUserTeam) { userOfferAccepted = Boolean.TRUE; }
            } else {
                for (Offer offerAux : player.getOfferList()) {
                    // With a user offer, the offers are tried in ranked order, each accepted with
                    // a chance from ManagerMarket.getPercent. The last argument is 5 when several
                    // offers compete and 4 otherwise. If no draw succeeds, the player stays
                    // unsigned this round.
                    if (BlankUtils.getRandomValue(0,100) < ManagerMarket.getPercent(offerAux.yearsContract, offerAux.salaryOffer, (player.getOfferList().size()>1) ? 5 : 4)) {
                        player.salary = offerAux.salary;
                        player.yearsContract = offerAux.yearsContract;
                        player.setTeam(offerAux.team);
                        if (offerAux.team.isUserTeam) { userOfferAccepted = Boolean.TRUE; }
                        break;
                    }
                }
            }
        }
        // The rookie rosters are released before the save, so no later code in this round uses
        // them.
        Constants.releaseRostersRookie();
        // save players
        BlankDao.saveOrUpdateAll(playerList);

        // True when any player signed with the user's team in this round.
        return userOfferAccepted;
    }
}
