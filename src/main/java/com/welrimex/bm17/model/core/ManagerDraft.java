/*
 * Runs a two-round draft that is stored as DraftRound picks and a pool of DraftPlayer rows, all
 * read and written through BlankDao. The calls run in order: manageRound1 sets the pick order,
 * refills the pool and simulates round 1 up to the first user pick. manageRound2 finishes round 1,
 * then simulates round 2 up to the first user pick. finishDraft completes round 2, ages the
 * undrafted pool and turns expired prospects into Players. Each pick becomes a Player through
 * selectDraftPlayer, which sets the rookie contract and deletes the DraftPlayer. Each handled pick
 * gets position 100 so later passes skip it.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManagerDraft {    
    /**
     * Shuffles the first nine picks in three separate groups of three (indices 0-2, 3-5, 6-8) and
     * appends every later entry in its given order. A pick can only move within its own group. For
     * example, the entry at index 4 can end at index 3, 4 or 5, never at 2 or 6. The input needs
     * at least nine entries.
     */
    private static List<DraftRound> getOrderDraftRounds(List<DraftRound> allDraftRoundList) {
        List<DraftRound> list;

        List<DraftRound> aux1List = new ArrayList<>();
        List<DraftRound> aux2List;
        List<DraftRound> aux3List;

        // 1.- Put 3 at first
        aux1List.add(allDraftRoundList.get(0));
        aux1List.add(allDraftRoundList.get(1));
        aux1List.add(allDraftRoundList.get(2));
        Collections.shuffle(aux1List);
        aux2List = new ArrayList<>();
        // 2.- Put 3 at second
        aux2List.add(allDraftRoundList.get(3));
        aux2List.add(allDraftRoundList.get(4));
        aux2List.add(allDraftRoundList.get(5));
        Collections.shuffle(aux2List);
        aux3List = new ArrayList<>();
        // 3.- Put 3 at third
        aux3List.add(allDraftRoundList.get(6));
        aux3List.add(allDraftRoundList.get(7));
        aux3List.add(allDraftRoundList.get(8));
        Collections.shuffle(aux3List);

        // 4.- save all
        list = new ArrayList<>();
        list.add(aux1List.get(0)); list.add(aux1List.get(1)); list.add(aux1List.get(2));
        list.add(aux2List.get(0)); list.add(aux2List.get(1)); list.add(aux2List.get(2));
        list.add(aux3List.get(0)); list.add(aux3List.get(1)); list.add(aux3List.get(2));

        // Entries from index 9 onward keep their place, so only the first nine positions are
        // randomized.
        for (int j = 9; j < allDraftRoundList.size(); j++) {
            list.add(allDraftRoundList.get(j));
        }

        return list;
    }

    /**
     * Fills draftPlayer from a random rookie drawn from the four roster lists, treated as one
     * joined pool so each rookie is equally likely. Returns 0 and leaves draftPlayer untouched
     * when all four lists are empty or every rookie's image is already in use.
     */
    public static int changeSpecialPlayer(Game game, DraftPlayer draftPlayer) {
        Player rookiePlayer = null;

        List<Player> rostersRookie01 = Constants.ROSTERS_ROOKIE_01;
        List<Player> rostersRookie02 = Constants.ROSTERS_ROOKIE_02;
        List<Player> rostersRookie03 = Constants.ROSTERS_ROOKIE_03;
        List<Player> rostersRookie04 = Constants.ROSTERS_ROOKIE_04;
        int rostersLen01 = rostersRookie01.size();
        int rostersLen02 = rostersRookie02.size();
        int rostersLen03 = rostersRookie03.size();
        int rostersLen04 = rostersRookie04.size();

        int rookieInt;
        int totalNumPlayers;
        // Remembers each 1-based draw already tried, so the loop ends once every rookie across the
        // four lists has been checked.
        List<Integer> triedDraws = new ArrayList<>();

        do {
            rookieInt = 1;
            totalNumPlayers = rostersLen01 + rostersLen02 + rostersLen03 + rostersLen04;
            // The sizes never change inside the loop, so this exit is reached once the number of
            // distinct draws equals the pool size. rookiePlayer is cleared so the caller sees the
            // failure.
            if (totalNumPlayers == 0 || triedDraws.size() == totalNumPlayers) {
                rookiePlayer = null;
                break;
            } else {
                rookieInt = BlankUtils.getRandomValue(1, totalNumPlayers);
                // A repeated draw restarts the loop without counting, because the while condition
                // is always true.
                if (triedDraws.contains(rookieInt)) { continue; }
                triedDraws.add(rookieInt);
                List<Player> rookieList = rostersRookie01;
                // Maps the joined 1-based index onto one list by subtracting the earlier lists'
                // sizes. With sizes 10, 5, 4, 6, a draw of 13 passes list one (13 > 10), becomes 3
                // and stays in list two, since 3 is not greater than 5.
                if (rookieInt > rostersLen01) {
                    rookieInt -= rostersLen01; rookieList = rostersRookie02;
                    if (rookieInt > rostersLen02) {
                        rookieInt -= rostersLen02; rookieList = rostersRookie03;
                        if (rookieInt > rostersLen03) {
                            rookieInt -= rostersLen03; rookieList = rostersRookie04;
                        }
                    }
                }
                // Turns the 1-based position inside the chosen list into the 0-based index that
                // List.get expects.
                rookieInt --;
                rookiePlayer = rookieList.get(rookieInt);
                // check if any player with that image exist
                Player playerAux = new Player(game.context);
                playerAux.image = rookiePlayer.image;
                // Only active players (retired 0) with the same image block the rookie, so a
                // retired player's image can be reused.
                playerAux.retired = 0;
                if (!BlankDao.getSome(playerAux).isEmpty()) { rookiePlayer = null; continue; }
                // check if any draft player with that image exist
                DraftPlayer draftPlayerAux = new DraftPlayer(game.context);
                draftPlayerAux.image = rookiePlayer.image;
                // The rookie is accepted only when no draft prospect holds its image either.
                // Otherwise the loop draws again, keeping rookiePlayer set until the exhaustion
                // check clears it.
                if (BlankDao.getSome(draftPlayerAux).isEmpty()) { break; }
            }
        } while (true);
        // rookiePlayer is null when no rookie could be used, so returning here keeps the copy
        // below from dereferencing it.
        if (rookiePlayer == null) { return 0; }
        draftPlayer.image = rookiePlayer.image;
        draftPlayer.name = rookiePlayer.name;
        draftPlayer.potential = rookiePlayer.potential;
        draftPlayer.positionFirst = rookiePlayer.positionFirst;
        draftPlayer.positionSecond = rookiePlayer.positionSecond;
        draftPlayer.info = rookiePlayer.info;
        // Skills and shot tendencies are copied only when the rookie has a nonzero pass skill.
        // Otherwise draftPlayer keeps the skill values it already had.
        if (rookiePlayer.skillPass != 0) {
            draftPlayer.skillPass = rookiePlayer.skillPass;
            draftPlayer.skillShotInterior = rookiePlayer.skillShotInterior;
            draftPlayer.skillShotFree = rookiePlayer.skillShotFree;
            draftPlayer.skillShotExterior = rookiePlayer.skillShotExterior;
            draftPlayer.tendencyIn = rookiePlayer.tendencyIn;
            draftPlayer.tendencyFr = rookiePlayer.tendencyFr;
            draftPlayer.tendencyEx = rookiePlayer.tendencyEx;
            draftPlayer.skillPhysique = rookiePlayer.skillPhysique;
            draftPlayer.skillBlock = rookiePlayer.skillBlock;
            draftPlayer.skillRebound = rookiePlayer.skillRebound;
            draftPlayer.skillSteal = rookiePlayer.skillSteal;
        }
        // 6 if potential <= 5, otherwise 5
        return (rookiePlayer.potential <= 5) ? 5 + 1 : 5;
    }

    /**
     * Turns expired draft prospects into undrafted Players. It writes a history entry for each one
     * and saves them all. The DraftPlayer rows themselves are not deleted here.
     */
    public static void dropDraftPlayers(Game game, List<DraftPlayer> dropDraftPlayers) {
        //Update draft player information
        List<Player> players = new ArrayList<>();
        Player player;
        for (DraftPlayer draftPlayer : dropDraftPlayers) {
            // yearsLeague is reset on the DraftPlayer before getPlayer so the resulting Player
            // starts at 0.
            draftPlayer.yearsLeague = 0;
            player = draftPlayer.getPlayer();
            // The draft value packs season times 100 plus the pick number. Pick 0 marks a player
            // who was never drafted, so season 7 gives 700.
            player.draft = game.currentSeason * 100;
            players.add(player);
        }

        //Create player history from players
        PlayerHistory.createListHistory(players);

        BlankDao.saveOrUpdateAll(players);
    }

    /**
     * Must run after manageRound2. It simulates the rest of round 2, ages the remaining pool, then
     * publishes the news and saves it.
     */
    public static void finishDraft(Game game) {
        // fromStart is false, so picks owned by the user are marked as used rather than stopping
        // the simulation.
        playDraft(game, 2, Boolean.FALSE);
        // control drop players

        DraftPlayer draftPlayer = new DraftPlayer(game.context);        
        List<DraftPlayer> allDraftPlayers = BlankDao.getAll(draftPlayer);
        List<DraftPlayer> dropDraftPlayers = new ArrayList<>();
        // years count down
        for (DraftPlayer draftPlayerAux : allDraftPlayers) {
            // Each finished draft costs every remaining prospect one year. A prospect at 0 drops
            // to -1 and leaves the pool.
            draftPlayerAux.yearsLeague--;
            if (draftPlayerAux.yearsLeague < 0) { dropDraftPlayers.add(draftPlayerAux); }
        }
        // The decremented values are saved for every prospect, including the ones deleted a few
        // steps later.
        BlankDao.saveOrUpdateAll(allDraftPlayers);
        // end draft
        Player playerFilter = new Player(game.context);
        playerFilter.yearsLeague = 0;        

        // The player query runs before dropDraftPlayers saves the dropped prospects. The news
        // therefore gets the existing yearsLeague-0 players and the dropped list as separate
        // arguments.
        ManagerNews.create(game, 4, R.string.news_draft_finish,
                ManagerNews.draftPlayersNews(game, BlankDao.getSome(playerFilter), dropDraftPlayers));

        // save draft players into Players
        ManagerDraft.dropDraftPlayers(game, dropDraftPlayers);
        // Deletion comes after conversion because dropDraftPlayers reads each DraftPlayer to build
        // its Player.
        BlankDao.deleteAll(dropDraftPlayers);
        // news free agency
        ManagerNews.create(game, 4, com.welrimex.bm17.R.string.news_free_agency_title, com.welrimex.bm17.R.string.news_free_agency_body);
        // save news
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Returns the picks of one round sorted by position ascending. Picks already set to 100 come
     * last.
     */
    public static List<DraftRound> getDraftRounds(Game game, int round) {
        DraftRound draftRoundFilter = new DraftRound(game.context);
        draftRoundFilter.round = round;
        draftRoundFilter.orderBy = "position";
        draftRoundFilter.setOrderTypeAsc();

        return BlankDao.getSome(draftRoundFilter);
    }

    /**
     * First draft step. It reorders both rounds, tops up the prospect pool, posts the round 1
     * order as news and simulates picks until the first user-owned pick.
     */
    public static void manageRound1(Game game) {
        // The new positions must be saved before the round 1 query below, so the news lists the
        // reshuffled order.
        updateDraftRoundValues(game);

        List<DraftPlayer> draftPlayerList;
        DraftPlayer draftPlayerFilter = new DraftPlayer(game.context);
        draftPlayerFilter.yearsLeague = 0;        
        draftPlayerList = BlankDao.getSome(draftPlayerFilter);
        // The pool is handed to ManagerCreate.draftPlayers only when it holds 60 or fewer rookies
        // (yearsLeague 0), which is the count of two 30-pick rounds.
        if (draftPlayerList.size() <= 60) {
            ManagerCreate.draftPlayers(game, draftPlayerList);
        }

        List<DraftRound> draftRoundList;
        DraftRound draftRoundFilter = new DraftRound(game.context);
        draftRoundFilter.round = 1;
        draftRoundFilter.orderBy = "position";
        draftRoundFilter.setOrderTypeAsc();
        draftRoundList = BlankDao.getSome(draftRoundFilter);

        String message = "";
        // Builds one line per pick, joined by newlines and with no trailing newline: the formatted
        // pick number, then the team shown for it.
        for (DraftRound draftRoundAux : draftRoundList) {
            if (!"".equals(message)) { message += "\n"; }
            message += String.format(game.context.getString(com.welrimex.bm17.R.string.news_draft_round_body),
                    BlankObj.toString(draftRoundAux.position)) + " " + draftRoundAux.getTeamShow();
        }

        ManagerNews.create(game, 4, com.welrimex.bm17.R.string.news_draft_round_title_1, message);
        
        // Simulate Draft Round one
        playDraft(game, 1, Boolean.TRUE);
        // save news
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * Second step. It completes round 1 past the user pick and announces round 2. It then
     * simulates round 2 until the first user-owned pick.
     */
    public static void manageRound2(Game game) {
        playDraft(game, 1, Boolean.FALSE);

        List<DraftRound> draftRoundList;
        DraftRound draftRoundFilter = new DraftRound(game.context);
        draftRoundFilter.round = 2;
        draftRoundFilter.orderBy = "position";
        draftRoundFilter.setOrderTypeAsc();
        draftRoundList = BlankDao.getSome(draftRoundFilter);

        String message = "";
        for (DraftRound draftRoundAux : draftRoundList) {
            if (!"".equals(message)) { message += "\n"; }
            message += String.format(game.context.getString(com.welrimex.bm17.R.string.news_draft_round_body),
                    BlankObj.toString(draftRoundAux.position)) + " " + draftRoundAux.getTeamShow();
        }
        
        ManagerNews.create(game, 4, com.welrimex.bm17.R.string.news_draft_round_title_2, message);        
        // Simulate Draft Round last
        playDraft(game, 2, Boolean.TRUE);
        // save news
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    }

    /**
     * True when the player's first or second position (1 to 5) matches a slot where the team has
     * fewer than two players. With counts {3,1,2,2,2} and positionSecond 2, slot index 1 has 1 <
     * 2, so the result is true. num must hold at least five values.
     */
    private static boolean needsThatPlayer(Player player, double[] num){
        boolean res = Boolean.FALSE;
        for (int i = 0; i < 5; i++) {
            if (num[i]<2 && (player.positionFirst == (i+1) || player.positionSecond == (i+1))) {
                res = Boolean.TRUE;
                break;
            }
        }
        return res;
    }

    /**
     * Walks one round's picks in position order. A computer team picks from the top three
     * prospects and a user-owned pick is left to the user. With fromStart true the walk stops at
     * the first user pick and leaves that pick and the ones after it untouched for the next call.
     * The picks that were handled get position 100 and are saved at the end.
     */
    public static void playDraft(Game game, int round, boolean fromStart) {
        List<DraftRound> draftRoundList = getDraftRounds(game, round);

        DraftPlayer draftPlayerFilter = new DraftPlayer(game.context);
        draftPlayerFilter.yearsLeague = 0;
        
        List<Integer> indexArray = new ArrayList<>();
        indexArray.add(0); indexArray.add(1); indexArray.add(2);

        List<DraftPlayer> draftPlayerList;
        double[] numOfPlayers;
        DraftPlayer playerToDraft;

        for (DraftRound draftRound : draftRoundList) {
            // 100 marks an already drafted pick
            if (draftRound.position == 100) { continue; }
            Team userTeamBtn = draftRound.getTeamUser();
            // The pool is queried again for every pick because each selection deletes the chosen
            // DraftPlayer.
            draftPlayerList = BlankDao.getSome(draftPlayerFilter);
            Collections.sort(draftPlayerList, new DraftPlayerComparator(18, -1));            
            // With fromStart false, the user's pick is only marked as done below and no prospect
            // is drafted for it here.
            if (userTeamBtn.isUserTeam) {
                // Stop Simulation
                if (fromStart) { break; }
                // Manual user selection
            } else {
                playerToDraft = null;
                // The first of the top three prospects that fills a position the team lacks is
                // taken. If none fits, the pick is a random index from 0 to 2. With three or fewer
                // prospects left, no one is drafted, but the pick is still marked used.
                numOfPlayers = userTeamBtn.getNumOfPlayersForPositions();

                // There are less than 4 available draft players. No draft Player
                if (draftPlayerList.size() <= 3) {
                } else if (needsThatPlayer(draftPlayerList.get(indexArray.get(0)), numOfPlayers)) {
                    playerToDraft = draftPlayerList.get(indexArray.get(0));
                } else if (needsThatPlayer(draftPlayerList.get(indexArray.get(1)), numOfPlayers)) {
                    playerToDraft = draftPlayerList.get(indexArray.get(1));
                } else if (needsThatPlayer(draftPlayerList.get(indexArray.get(2)), numOfPlayers)) {
                    playerToDraft = draftPlayerList.get(indexArray.get(2));
                } else if (true || userTeamBtn.getPlayers().size()<16) {
                    // draft any player
                    playerToDraft = draftPlayerList.get(BlankUtils.getRandomValue(0,2));
                }

                if (playerToDraft != null) {
                    selectDraftPlayer(draftRound.getTeamUser(), playerToDraft, draftRound, game.currentSeason);
                }
            }
            // 100 is outside the 1 to 30 pick range. It marks the pick as handled so this and
            // later passes skip it.
            draftRound.position = 100;
            draftRound.getTeamOwner();
            // Clears the pick's user team before saving, so a handled pick no longer links to the
            // team that used it.
            draftRound.setTeamUser(null);
        }
        BlankDao.saveOrUpdateAll(draftRoundList);
    }

    /**
     * Turns a prospect into a Player on the given team. It sets the rookie contract from the round
     * and pick, then saves the history and the player and deletes the DraftPlayer from the pool.
     */
    public static void selectDraftPlayer(Team userTeam, DraftPlayer draftPlayer, DraftRound draftRound, int season) {        
        Player player = draftPlayer.getPlayer();
        player.setTeam(userTeam);

        // final salaries
        setDraftPlayerSalaryAndYearsContract(player, draftRound.round, draftRound.position, season);

        // save actions
        BlankDao.saveOrUpdate(PlayerHistory.createPlayerHistory(player));
        BlankDao.saveOrUpdate(player);
        BlankDao.delete(draftPlayer);
    }

    private static void setDraftPlayerSalaryAndYearsContract(Player player, int round, int position, int season) {
        // Round 1 gives a 4-year deal on a fixed scale: 12,000,000 at pick 1, falling by 500,000
        // per pick to pick 10, then by 250,000 to 2,500,000 at pick 30. A position outside 1 to 30
        // leaves salary unchanged.
        if (round == 1) {
            player.yearsContract = 4;
            switch (position) {
                case 1: player.salary = 12000000; break;
                case 2: player.salary = 11500000; break;
                case 3: player.salary = 11000000; break;
                case 4: player.salary = 10500000; break;
                case 5: player.salary = 10000000; break;
                case 6: player.salary = 9500000; break;
                case 7: player.salary = 9000000; break;
                case 8: player.salary = 8500000; break;
                case 9: player.salary = 8000000; break;
                case 10: player.salary = 7500000; break;
                case 11: player.salary = 7250000; break;
                case 12: player.salary = 7000000; break;
                case 13: player.salary = 6750000; break;
                case 14: player.salary = 6500000; break;
                case 15: player.salary = 6250000; break;
                case 16: player.salary = 6000000; break;
                case 17: player.salary = 5750000; break;
                case 18: player.salary = 5500000; break;
                case 19: player.salary = 5250000; break;
                case 20: player.salary = 5000000; break;
                case 21: player.salary = 4750000; break;
                case 22: player.salary = 4500000; break;
                case 23: player.salary = 4250000; break;
                case 24: player.salary = 4000000; break;
                case 25: player.salary = 3750000; break;
                case 26: player.salary = 3500000; break;
                case 27: player.salary = 3250000; break;
                case 28: player.salary = 3000000; break;
                case 29: player.salary = 2750000; break;
                case 30: player.salary = 2500000; break;
            }
        } else {
            player.yearsContract = BlankUtils.getRandomValue(2,3).intValue();
            // Pick 30 gives 2,500,000 - 30 × 15,536 = 2,033,920.
            player.salary = 2500000 - (position*15536); // From 2.5M $ to 2M $
        }
        // Round 2 picks are offset by 30, so the code spans 1 to 60 within a season. In season 5,
        // round 2 pick 4 gives 30 + 4 + 500 = 534.
        player.draft = (round == 1 ? 0 : 30) + position + (100*season);
    }

    /**
     * Rebuilds pick positions for both rounds from the classification. Adjacent classification
     * entries are paired and each pair's order is shuffled. The first nine picks are then shuffled
     * in groups of three. The list's first entry gets position 30 and its last gets position 1. It
     * needs 30 classification entries and 30 picks per round.
     */
    private static void updateDraftRoundValues(Game game) {
        List<DraftRound> draftRoundList1 = new ArrayList<>();
        List<DraftRound> draftRoundList2 = new ArrayList<>();

        List<Classification> classificationList = BlankDaoExtra.getClassification(new Classification(game.context));
        List<DraftRound> auxList;
        DraftRound draftRoundFilter = new DraftRound(game.context);
        Classification classification;

        // get all draft picks
        List<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < 30; i+=2) {
            indexList.clear();
            indexList.add(i); indexList.add(i+1);
            // Randomizes the order of each pair of neighbouring entries (0 and 1, 2 and 3, and so
            // on), so either team of a pair can come first.
            Collections.shuffle(indexList);
            classification = classificationList.get(indexList.get(0));
            draftRoundFilter.round = 1;
            draftRoundFilter.setTeamOwner(classification.getTeam());
            // The same filter object is reused. The round 2 query keeps the team owner set just
            // before it, so both rounds read the same team's picks.
            auxList = BlankDao.getSome(draftRoundFilter);            
            draftRoundList1.addAll(auxList);

            draftRoundFilter.round = 2;
            auxList = BlankDao.getSome(draftRoundFilter);
            draftRoundList2.addAll(auxList);

            classification = classificationList.get(indexList.get(1));
            draftRoundFilter.round = 1;
            draftRoundFilter.setTeamOwner(classification.getTeam());
            auxList = BlankDao.getSome(draftRoundFilter);
            draftRoundList1.addAll(auxList);

            draftRoundFilter.round = 2;
            auxList = BlankDao.getSome(draftRoundFilter);
            draftRoundList2.addAll(auxList);
        }

        draftRoundList1 = getOrderDraftRounds(draftRoundList1);
        draftRoundList2 = getOrderDraftRounds(draftRoundList2);

        // The position counts down from 30, so the pick at list index 0 becomes position 30 and
        // index 29 becomes position 1, in both rounds.
        int number = 30;
        for (int i = 0; i < 30; i++) {
            draftRoundList1.get(i).position = number;
            draftRoundList2.get(i).position = number;
            number--;
        }
        // save all
        BlankDao.saveOrUpdateAll(draftRoundList1);
        BlankDao.saveOrUpdateAll(draftRoundList2);
    }
}
