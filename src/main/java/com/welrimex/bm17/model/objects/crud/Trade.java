/*
 * Models a proposed exchange between two teams. Each side has up to three players and up to three
 * draft rounds in fixed slots: addOfferOne/addOfferTwo fill the slots and
 * removeOfferOne/removeOfferTwo clear them. The getOffer methods collect the non-null slots into
 * lists, and the value methods add up each item's market value for a week through the static
 * getValue. Team fields are replaced on demand by the loaded instances held by the game. A trade
 * built from a Context therefore needs setGame before its team getters meet an unloaded team.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.other.TradeOffer;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;

public class Trade extends BlankDaoObject {

    /*Attributes*/
    private Player playerOne1;
    /**
     * Slots 1 to 3 of each side are filled lowest-empty-first, but removal can empty a middle
     * slot, so gaps are possible; the getOffer lists skip nulls.
     */
    private Player playerOne2;
    private Player playerOne3;
    private Player playerTwo1;
    private Player playerTwo2;
    private Player playerTwo3;
    /**
     * Draft round slots follow the same fill and gap rules as the player slots, separately per
     * side.
     */
    private DraftRound roundOne1;
    private DraftRound roundOne2;
    private DraftRound roundOne3;
    private DraftRound roundTwo1;
    private DraftRound roundTwo2;
    private DraftRound roundTwo3;
    /**
     * These may hold unloaded references until getTeamOne/getTeamTwo swaps in the game's loaded
     * instance.
     */
    private Team teamOne;
    private Team teamTwo;
    public Integer matchday;

    /* Not saved in the database */
    @BlankTransient private Game game;
    /**
     * Created empty on first access by getTradeOfferList; removeOfferTwo(null) sets it back to
     * null.
     */
    @BlankTransient private List<TradeOffer> tradeOfferList;

    /**
     * Leaves game null, so setGame must be called before a team getter meets an unloaded team.
     */
    public Trade(Context context) {
        super(context);
    }

    /**
     * The game supplies the Context, so a null game fails here with a NullPointerException.
     */
    public Trade(Game game) {
        super(game.context);
        this.game = game;
    }

    /*Get Values*/
    public static Integer getValue(BlankDaoObject tradedObject, Integer week) {
        // Players are valued through getValueMarket converted by BlankObj.toInteger, and draft
        // rounds through getMarketValue; any other type, including null, counts as 0.
        if (tradedObject instanceof Player) {
            Player player = (Player) tradedObject;
            return BlankObj.toInteger(player.getValueMarket(week));
        } else if (tradedObject instanceof DraftRound) {
            DraftRound draftRound = (DraftRound) tradedObject;
            return draftRound.getMarketValue(week);
        }
        return 0;
    }

    /*Add*/
    public void addOfferOne(BlankDaoObject tradeObj) {
        // Null is ignored, and when all three slots of that kind are full the object is dropped
        // without notice; there is no duplicate check, so the same object can take two slots.
        if (tradeObj != null) {
            if (tradeObj instanceof Player) {
                if (playerOne1 == null) {
                    playerOne1 = (Player) tradeObj;
                } else if (playerOne2 == null) {
                    playerOne2 = (Player) tradeObj;
                } else if (playerOne3 == null) {
                    playerOne3 = (Player) tradeObj;
                }
            } else if (tradeObj instanceof DraftRound) {
                if (roundOne1 == null) {
                    roundOne1 = (DraftRound) tradeObj;
                } else if (roundOne2 == null) {
                    roundOne2 = (DraftRound) tradeObj;
                } else if (roundOne3 == null) {
                    roundOne3 = (DraftRound) tradeObj;
                }
            }
        }
    }

    /**
     * Same slot rules as addOfferOne, applied to side two.
     */
    public void addOfferTwo(BlankDaoObject tradeObj) {
        if (tradeObj != null) {
            if (tradeObj instanceof Player) {
                if (playerTwo1 == null) {
                    playerTwo1 = (Player) tradeObj;
                } else if (playerTwo2 == null) {
                    playerTwo2 = (Player) tradeObj;
                } else if (playerTwo3 == null) {
                    playerTwo3 = (Player) tradeObj;
                }
            } else if (tradeObj instanceof DraftRound) {
                if (roundTwo1 == null) {
                    roundTwo1 = (DraftRound) tradeObj;
                } else if (roundTwo2 == null) {
                    roundTwo2 = (DraftRound) tradeObj;
                } else if (roundTwo3 == null) {
                    roundTwo3 = (DraftRound) tradeObj;
                }
            }
        }
    }

    /*Get Lists*/
    public List<BlankDaoObject> getAllOne() {
        // Every player followed by every draft round of team one; an empty list when there is no
        // team one; resolving the team may need the game set.
        List<BlankDaoObject> result = new ArrayList<>();
        if (getTeamOne() != null) {
            result.addAll(getTeamOne().getPlayers());
            result.addAll(getTeamOne().getDraftRounds());
        }
        return result;
    }

    public List<BlankDaoObject> getAllTwo() {
        List<BlankDaoObject> result = new ArrayList<>();
        if (getTeamTwo() != null) {
            result.addAll(getTeamTwo().getPlayers());
            result.addAll(getTeamTwo().getDraftRounds());
        }
        return result;
    }

    /*Get Offers*/
    public List<BlankDaoObject> getOfferOne() {
        // Players come first, then rounds, at most six items in slot order.
        List<BlankDaoObject> result = new ArrayList<>();
        result.addAll(getOfferPlayerOne());
        result.addAll(getOfferRoundOne());
        return result;
    }

    /**
     * Each offered item is valued for the given week; e.g. two players worth 100 and 50 plus a
     * round worth 20 give 170. An empty offer gives 0.
     */
    public int getOfferOneValue(Integer week) {
        int result = 0;
        for (BlankDaoObject obj : getOfferOne()) {
            result = result + this.getValue(obj, week);
        }
        return result;
    }

    /**
     * Slot order 1, 2, 3, skipping empty slots.
     */
    public List<Player> getOfferPlayerOne() {
        List<Player> res = new ArrayList<>();
        if (playerOne1 != null) res.add(playerOne1);
        if (playerOne2 != null) res.add(playerOne2);
        if (playerOne3 != null) res.add(playerOne3);
        return res;
    }

    public List<Player> getOfferPlayerTwo() {
        List<Player> res = new ArrayList<>();
        if (playerTwo1 != null) res.add(playerTwo1);
        if (playerTwo2 != null) res.add(playerTwo2);
        if (playerTwo3 != null) res.add(playerTwo3);
        return res;
    }

    public List<DraftRound> getOfferRoundOne() {
        List<DraftRound> res = new ArrayList<>();
        if (roundOne1 != null) res.add(roundOne1);
        if (roundOne2 != null) res.add(roundOne2);
        if (roundOne3 != null) res.add(roundOne3);
        return res;
    }

    public List<DraftRound> getOfferRoundTwo() {
        List<DraftRound> result = new ArrayList<>();
        if (roundTwo1 != null) result.add(roundTwo1);
        if (roundTwo2 != null) result.add(roundTwo2);
        if (roundTwo3 != null) result.add(roundTwo3);
        return result;
    }

    public List<BlankDaoObject> getOfferTwo() {
        List<BlankDaoObject> rest = new ArrayList<>();
        rest.addAll(getOfferPlayerTwo());
        rest.addAll(getOfferRoundTwo());
        return rest;
    }

    public int getOfferTwoValue(Integer week) {
        int result = 0;
        for (BlankDaoObject obj : getOfferTwo()) {
            result = result + this.getValue(obj, week);
        }
        return result;
    }

    /*GETS*/
    public Team getTeamOne() {
        // An unloaded team is matched by equals against the game's team list and the field is
        // replaced, so later calls skip the search; with no match the unloaded reference is
        // returned.
        if (teamOne != null && teamOne.isNotLoaded()) {
            for (Team team : game.getAllTeamList()) {
                if (team.equals(teamOne)) {
                    teamOne = team;
                    break;
                }
            }
        }
        return teamOne;
    }

    public Team getTeamTwo() {
        // Same lookup as getTeamOne, for team two.
        if (teamTwo != null && teamTwo.isNotLoaded()) {
            for (Team team : game.getAllTeamList()) {
                if (team.equals(teamTwo)) {
                    teamTwo = team;
                    break;
                }
            }
        }
        return teamTwo;
    }

    /**
     * Never returns null; the lazily created list is kept, so callers add to the stored list.
     */
    public List<TradeOffer> getTradeOfferList() {
        if (tradeOfferList == null) {
            tradeOfferList = new ArrayList<>();
        }
        return tradeOfferList;
    }

    /**
     * Items are loaded by id when needed before their names are read. Names are joined with ", ",
     * added only once the text is non-empty. Rounds show the round number, the localized
     * draft_round text and the owner team name in parentheses, e.g. "2" + text + "(Team)". Items
     * that are neither players nor rounds are skipped.
     */
    public String offerToString(List<BlankDaoObject> offer) {
        String result = "";
        BlankDaoObject object;
        for (Object object_loop : offer) {
            object = (BlankDaoObject) object_loop;
            if (object.isNotLoaded()) {
                BlankDao.loadById(object);
            }
            if (object instanceof Player) {
                if (!"".equals(result)) result = result + ", ";
                result = result + ((Player) object).getShortName();
            } else if (object instanceof DraftRound) {
                if (!"".equals(result)) result = result + ", ";
                result = result + ((DraftRound) object).round + object.context.getString(R.string.draft_round) + "(" + ((DraftRound) object).getTeamOwner().name + ")";
            }
        }
        return result;
    }

    /*Remove*/
    public void removeOfferOne(BlankDaoObject tradeObj) {
        // Null clears all six side-one slots. Otherwise only the first slot equal to the object is
        // cleared, and an object not offered changes nothing.
        if (tradeObj == null) {
            playerOne1 = null;
            playerOne2 = null;
            playerOne3 = null;
            roundOne1 = null;
            roundOne2 = null;
            roundOne3 = null;
        } else if (tradeObj instanceof Player) {
            if (tradeObj.equals(playerOne1)) {
                playerOne1 = null;
            } else if (tradeObj.equals(playerOne2)) {
                playerOne2 = null;
            } else if (tradeObj.equals(playerOne3)) {
                playerOne3 = null;
            }
        } else if (tradeObj instanceof DraftRound) {
            if (tradeObj.equals(roundOne1)) {
                roundOne1 = null;
            } else if (tradeObj.equals(roundOne2)) {
                roundOne2 = null;
            } else if (tradeObj.equals(roundOne3)) {
                roundOne3 = null;
            }
        }
    }

    public void removeOfferTwo(BlankDaoObject tradeObj) {
        if (tradeObj == null) {
            playerTwo1 = null;
            playerTwo2 = null;
            playerTwo3 = null;
            roundTwo1 = null;
            roundTwo2 = null;
            roundTwo3 = null;
            // Unlike removeOfferOne, clearing side two also drops the trade offer list.
            tradeOfferList = null;
        } else if (tradeObj instanceof Player) {
            if (tradeObj.equals(playerTwo1)) {
                playerTwo1 = null;
            } else if (tradeObj.equals(playerTwo2)) {
                playerTwo2 = null;
            } else if (tradeObj.equals(playerTwo3)) {
                playerTwo3 = null;
            }
        } else if (tradeObj instanceof DraftRound) {
            if (tradeObj.equals(roundTwo1)) {
                roundTwo1 = null;
            } else if (tradeObj.equals(roundTwo2)) {
                roundTwo2 = null;
            } else if (tradeObj.equals(roundTwo3)) {
                roundTwo3 = null;
            }
        }
    }

    /**
     * Required before team getters on a trade built from a Context.
     */
    public void setGame(Game game) {
        this.game = game;
    }

    public void setTeamOne(Team teamOne) {
        this.teamOne = teamOne;
    }

    public void setTeamTwo(Team teamTwo) {
        this.teamTwo = teamTwo;
    }

    public void setTradeOfferList(List<TradeOffer> tradeOfferList) {
        this.tradeOfferList = tradeOfferList;
    }
}
