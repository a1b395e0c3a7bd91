/*
 * Builds the starting data of a new game: the Game record and its settings, 36 teams, a League row
 * and two draft picks for each league team, veteran players and coaches read from
 * semicolon-separated files, the draft class and the opening news. Player and coach files share
 * one parsing scheme: the first line names RosterPlayer or RosterCoach fields, later lines are
 * mapped onto those fields by reflection and turned into a Player or Coach by createPlayer or
 * createCoach. Generated rookies come from createDraftPlayer or createSpecialPlayer, which roll
 * eight skills weighted by position through getRookieWeight and then nudge skills until the
 * average falls inside a band. Steps depend on each other: setTeamIconAndNameshort needs assigned
 * team ids, players matches roster rows to teams by code, and createVirtualName reads the language
 * that gameConfig copies into the game. Most steps write their results through BlankDao before
 * returning.
 */
package com.welrimex.bm17.model.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.comparators.TeamComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.RosterCoach;
import com.welrimex.bm17.model.objects.other.RosterPlayer;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.commons.BlankLog;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.generator.Names;
import com.welrimex.library.generator.NamesCN;
import com.welrimex.library.generator.NamesEN;
import com.welrimex.library.generator.NamesJAP;
import com.welrimex.library.generator.NamesKR;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Only static factory methods, with no fields of its own; the shared state it reads is in
 * Constants (roster number, language, begin season, special rookie choice, game modes) plus the
 * rookie roster cache that Constants.loadRostersRookie fills. The lint suppression covers the
 * locale-free toUpperCase used to test the game name in draftPlayers.
 */
@SuppressLint("DefaultLocale")
public class ManagerCreate {

    /**
     * Turns one parsed roster row into an unsaved Player. A row with no name is a slot to fill: a
     * generated rookie of the row's first position is converted with getPlayer and aged by a
     * random 0 to 8 years, and yearsLeague is raised by the same amount so both stay consistent; a
     * roll of 3 on a 21-year-old rookie gives age 24 and three more league years. A named row
     * copies its values. In both cases a nonzero teamID gives the player a contract and a Team
     * that carries only that id.
     */
    private static Player createPlayer(Game game, RosterPlayer rp) {
        Player p = new Player(game.context);

        // Zero defaults for fields a row may leave empty; image, injury and draft below overwrite
        // them only when the row has a value.
        p.experience = 0;
        p.yearsContract = 0;
        p.salary = 0;
        p.image = 0;
        p.stateInjury = 0;
        p.draft = 0;
        p.retired = 0;
        p.focus = 0;
        p.stateHeight = 0;
        p.stateWeight = 0;
        p.stateWingspan = 0;
        // Loyalty and energy are rolled here, but the nameless branch replaces p as a whole, so
        // those players take every value from createDraftPlayer and getPlayer instead.
        p.loyalty = BlankUtils.getRandomValue(1, 5);
        p.stateEnergy = BlankUtils.getRandomValue(70, 90);

        if (rp.name == null) { // rango inicial armado
            p = createDraftPlayer(game, rp.positionFirst).getPlayer();
            int aux = BlankUtils.getRandomValue(0, 8);
            p.age = p.age + aux;
            p.yearsLeague = p.yearsLeague + aux;
        } else { // roster cargado
            // Any language setting other than 0 shows the birth-name column instead of the name
            // column.
            p.name = (Constants.GAME_LANGUAGE != 0) ? rp.nameBirth : rp.name;
            p.positionFirst = rp.positionFirst;
            p.positionSecond = rp.positionSecond;
            p.updatePotential(rp.potential);
            p.age = rp.age;
            p.yearsLeague = rp.yearsLeague;
            p.info = rp.info;
            p.skillPhysique = rp.skillPhysique;
            p.skillBlock = rp.skillBlock;
            p.skillSteal = rp.skillSteal;
            p.skillRebound = rp.skillRebound;
            p.skillPass = rp.skillPass;
            p.skillShotInterior = rp.skillShotInterior;
            p.skillShotExterior = rp.skillShotExterior;
            p.skillShotFree = rp.skillShotFree;
            p.tendencyEx = rp.tendencyEx;
            p.tendencyIn = rp.tendencyIn;
            p.tendencyFr = rp.tendencyFr;
            // Current, at-creation and peak averages all start at the average of the copied
            // skills, so a player begins at his own peak.
            p.skillAverage = p.skillAverageCreate = p.skillAveragePeak = p.getAverageSkillAll();

            if (rp.image != null) {
                p.image = rp.image;
            }

            if (rp.stateInjury != null) {
                p.stateInjury = rp.stateInjury;
            }

            if (rp.draft != null) {
                p.draft = rp.draft;
            }
        }

        // A teamID of null or 0 means a free agent: no team link, and contract length and salary
        // stay 0.
        if ((rp.teamID != null) && (rp.teamID != 0)) {
            // A missing or 0 contract length or salary falls back to a ManagerMarket estimate for
            // this player, which is why it comes after age and skills are set.
            p.yearsContract = ((rp.yearsContract != null) && (rp.yearsContract != 0))
                    ? rp.yearsContract : ManagerMarket.getYearsContract(p);
            p.salary = ((rp.salary != null) && (rp.salary != 0))
                    ? rp.salary : ManagerMarket.getSalaryrandom(p);

            // Only the id is set on this Team; every other field keeps its default.
            Team team = new Team(game.context);
            team.id = rp.teamID;
            p.setTeam(team);
        }

        return p;
    }

    /**
     * Turns one parsed coach row into an unsaved Coach. A null name or the literal "0" asks for a
     * random coach from createCoachRandom; otherwise ratings are copied and the current offensive,
     * defensive and shooting values start equal to their base values. Optional image and record
     * counts overwrite the zero defaults only when present.
     */
    public static Coach createCoach(Game game, RosterCoach rc) {
        Coach c = new Coach(game.context);

        c.yearsContract = 0;
        c.salary = 0;
        c.image = 0;
        c.retired = 0;
        c.recordCOY = 0;
        c.recordMatchTotal = 0;
        c.recordMatchWon = 0;
        c.recordRings = 0;

        if ((rc.name == null) || (rc.name.equals("0"))) { // armado virtual
            // The random branch replaces c as a whole, so the zero defaults above come from
            // createCoachRandom instead.
            c = createCoachRandom(game);
        } else { // lista cargada
            c.name = rc.name;
            c.age = rc.age;
            c.loyalty = rc.loyalty;
            c.techLevel = rc.techLevel;
            c.techDev = rc.techDev;
            c.baseOffensive = rc.baseOffensive;
            c.baseDefense = rc.baseDefense;
            c.baseShotIntPercent = rc.baseShotIntPercent;
            c.baseShotTriplePercent = rc.baseShotTriplePercent;
            c.currentOffensive = c.baseOffensive;
            c.currentDefense = c.baseDefense;
            c.currentShotIntPercent = c.baseShotIntPercent;
            c.currentShotTriplePercent = c.baseShotTriplePercent;

            if (rc.image != null) {
                c.image = rc.image;
            }

            if (rc.recordCOY != null) {
                c.recordCOY = rc.recordCOY;
            }

            if (rc.recordMatchTotal != null) {
                c.recordMatchTotal = rc.recordMatchTotal;
            }

            if (rc.recordMatchWon != null) {
                c.recordMatchWon = rc.recordMatchWon;
            }

            if (rc.recordRings != null) {
                c.recordRings = rc.recordRings;
            }
        }

        // Unlike createPlayer, a contract length or salary of 0 in the file is kept as 0; only a
        // missing value triggers the ManagerMarket estimate. The team is attached before those
        // estimates are computed.
        if ((rc.teamID != null) && (rc.teamID != 0)) {
            Team team = new Team(game.context);
            team.id = rc.teamID;
            c.setTeam(team);

            c.yearsContract = (rc.yearsContract != null)
                    ? rc.yearsContract : ManagerMarket.getYearsContract(c);
            c.salary = (rc.salary != null)
                    ? rc.salary : ManagerMarket.getSalaryrandom(c);
        }

        return c;
    }

    /**
     * Builds and saves the draft class. draftPlayersListCreated holds draft players that already
     * exist; it is sorted in place, and those with yearsContract 0 count toward a quota of 15 per
     * first position. Generated candidates fill the rest of each quota, except in season 0 when a
     * special rookie set is chosen, which replaces generation entirely. Only the new players
     * gathered in draftPlayersListAux are saved.
     */
    public static void draftPlayers(Game game, List<DraftPlayer> draftPlayersListCreated) {
        // Per-position counts of existing unsigned draft players; a count of n skips the first n
        // generated candidates of that position.
        int positionFirst_1_Show = 0;
        int positionFirst_2_Show = 0;
        int positionFirst_3_Show = 0;
        int positionFirst_4_Show = 0;
        int positionFirst_5_Show = 0;
        List<DraftPlayer> draftPlayersListAux = new ArrayList<>();
        List<DraftPlayer> draftPlayersList_1 = new ArrayList<>();
        List<DraftPlayer> draftPlayersList_2 = new ArrayList<>();
        List<DraftPlayer> draftPlayersList_3 = new ArrayList<>();
        List<DraftPlayer> draftPlayersList_4 = new ArrayList<>();
        List<DraftPlayer> draftPlayersList_5 = new ArrayList<>();

        // All 75 candidates are generated between loading and releasing the rookie roster cache in
        // Constants; the cache is dropped as soon as generation ends.
        Constants.loadRostersRookie(game);

        // One candidate per first position 1 to 5 on each pass, so each of the five lists ends
        // with 15 entries and any index below 15 is valid.
        for (int i = 0; i < 15; i++) {
            draftPlayersList_1.add(createDraftPlayer(game, 1));
            draftPlayersList_2.add(createDraftPlayer(game, 2));
            draftPlayersList_3.add(createDraftPlayer(game, 3));
            draftPlayersList_4.add(createDraftPlayer(game, 4));
            draftPlayersList_5.add(createDraftPlayer(game, 5));
        }

        Constants.releaseRostersRookie();

        // GENERATE 5 RANDOM LISTS AND PICK PLAYERS 1 BY 1
        DraftPlayerComparator comparator = new DraftPlayerComparator(19, -1);
        // The caller's list and the five generated lists are ordered by the same comparator, so
        // index i in a generated list means the same rank that the selection loop below skips or
        // offers.
        Collections.sort(draftPlayersListCreated, comparator);
        Collections.sort(draftPlayersList_1, comparator);
        Collections.sort(draftPlayersList_2, comparator);
        Collections.sort(draftPlayersList_3, comparator);
        Collections.sort(draftPlayersList_4, comparator);
        Collections.sort(draftPlayersList_5, comparator);
        // Only existing players with yearsContract 0 count; a first position outside 1 to 5 counts
        // toward nothing.
        for (DraftPlayer draftPlayer : draftPlayersListCreated) {
            if (draftPlayer.yearsContract == 0) {
                if (draftPlayer.positionFirst == 1) {
                    positionFirst_1_Show++;
                } else if (draftPlayer.positionFirst == 2) {
                    positionFirst_2_Show++;
                } else if (draftPlayer.positionFirst == 3) {
                    positionFirst_3_Show++;
                } else if (draftPlayer.positionFirst == 4) {
                    positionFirst_4_Show++;
                } else if (draftPlayer.positionFirst == 5) {
                    positionFirst_5_Show++;
                }
            }
        }

        // Default quota per position; each special rookie set below sets it to 0, so the selection
        // loop adds no generated players.
        int DraftPlayersMin = 15;

        // EXCEPCION DE CREAR JUGADORES ESPECIALES PARA MINIEVENTOS DE ROOKIES PARA EL PRIMER AÑO
        if (game.currentSeason == 0) {
            if (Constants.SPECIAL_ROOKIES_NUM == 1) {
                // GROUP MEMBERS
                createRookiesGroupMembers(game, draftPlayersListAux);

                DraftPlayersMin = 0;
            } else if (Constants.SPECIAL_ROOKIES_NUM == 2) {
                // SLAM DUNK
                createRookiesSlamDunk(game, draftPlayersListAux);

                DraftPlayersMin = 0;
            } else if (Constants.SPECIAL_ROOKIES_NUM == 3) {
                // KUROKOS BASKET
                createRookiesKuroko(game, draftPlayersListAux);

                DraftPlayersMin = 0;
            } else if (Constants.SPECIAL_ROOKIES_NUM == 4) {
                // FIREBALL
                createRookiesFireball(game, draftPlayersListAux);

                DraftPlayersMin = 0;
            }
        }

        // With 3 unsigned existing point guards, positionFirst_1_Show is 3, so indices 3 to 14 of
        // draftPlayersList_1 are offered, 12 players, bringing point guards back to 15. A count of
        // 15 or more offers none. Each offer still passes checkDraftPlayer, which can drop it, so
        // a position may end below 15.
        for (int i = 0; i < DraftPlayersMin; i++) {
            if (i >= positionFirst_1_Show) {
                checkDraftPlayer(game, draftPlayersListAux, draftPlayersList_1.get(i));
            }

            if (i >= positionFirst_2_Show) {
                checkDraftPlayer(game, draftPlayersListAux, draftPlayersList_2.get(i));
            }

            if (i >= positionFirst_3_Show) {
                checkDraftPlayer(game, draftPlayersListAux, draftPlayersList_3.get(i));
            }

            if (i >= positionFirst_4_Show) {
                checkDraftPlayer(game, draftPlayersListAux, draftPlayersList_4.get(i));
            }

            if (i >= positionFirst_5_Show) {
                checkDraftPlayer(game, draftPlayersListAux, draftPlayersList_5.get(i));
            }
        }

        // A season-0 game whose name starts with "MP " in any letter case gets one extra rookie
        // named from the next two words; "mp First Last" gives "First Last". With only one word
        // after the prefix the last name stays empty and the name ends in a space.
        if (game.currentSeason == 0 &&
                (game.name != null && game.name.toUpperCase().startsWith("MP "))) {
            StringTokenizer st = new StringTokenizer(game.name, " ");
            String nameFirst = "";
            String nameLast = "";
            if (st.hasMoreTokens()) {
                st.nextToken();
                if (st.hasMoreTokens()) {
                    nameFirst = st.nextToken();
                    if (st.hasMoreTokens()) {
                        nameLast = st.nextToken();
                    }
                }
            }
            String name = nameFirst + " " + nameLast;

            // First name under 11 characters and last name under 13, or no rookie is added; the
            // rookie has a random first position, potential 11 and image 5000, and skips
            // checkDraftPlayer.
            if(nameFirst.length() < 11 && nameLast.length() < 13) {
                draftPlayersListAux.add(createSpecialPlayer(game, name, 0, 0, 11, 5000));
            }
        }
        // Existing players in draftPlayersListCreated are not written back here, even though this
        // method reordered the list.
        BlankDao.saveOrUpdateAll(draftPlayersListAux);
    }

    // USADO PARA ROOKIES RANDOMS
    private static Integer calculatePositionSecond(DraftPlayer draftPlayerRookie) {
        // Returns a second position next to the first, or 0 for none. A second position is given
        // only when the roll is below 3, and potential 5 or more lowers the roll by one, so such a
        // rookie also qualifies on a roll of 3. A point guard (1) always gets 2 and a center (5)
        // always gets 4; positions 2 to 4 move one up or one down at random.
        int positionSecondRandom = BlankUtils.getRandomValue(1, 5);
        int positionSecondCalc = 0;
        // ROOKIE CON POTENCIAL ALTO TIENE MAS PROBABILIDAD DE SEGUNDA POSICION
        if (draftPlayerRookie.potential >= 5) positionSecondRandom--;

        // HAY SEGUNDA POSICION
        if (positionSecondRandom < 3) {
            // JUGADORES COMPLEMENTARIOS PG-SG, SG-SF, SF-PF, PF-C
            if (draftPlayerRookie.positionFirst == 1) {
                positionSecondCalc = draftPlayerRookie.positionFirst + 1;
            } else if (draftPlayerRookie.positionFirst == 5) {
                positionSecondCalc = draftPlayerRookie.positionFirst - 1;
            } else {
                // JUGADORES CENTRALES - PUEDEN TENER SEGUNDA POSICION PARA ARRIBA O PARA ABAJO
                int aux = BlankUtils.getRandomValue(1, 2);
                // Turns the 1-or-2 roll into +1 or -1; a small forward (3) with aux 2 becomes 3 -
                // 1 = 2.
                if (aux == 2) aux = -1;
                positionSecondCalc = draftPlayerRookie.positionFirst + aux;
            }
        }

        return positionSecondCalc;
    }

    /**
     * Appends draftPlayer to the list unless a rule rejects it. The list parameter is raw, so
     * callers must pass DraftPlayer objects or the cast in the loop fails. In endless mode a
     * player with image 0 is dropped. Images other than 0 and 3000 must be unique within the list,
     * so the first player with a given image stays and later ones are dropped without notice;
     * players outside this list are not checked.
     */
    public static void checkDraftPlayer(Game game, List draftPlayersListAux, DraftPlayer draftPlayer) {
        int image = draftPlayer.image;

        // EN MODO ENDLESS NO SE AÑADEN ROOKIES SIN IMAGEN
        if(Constants.GAME_MODE_ENDLESS.equals(game.gameMode) && image == 0) {
            return;
        }

        // NO SE REPITEN JUGADORES CON LA MISMA IMAGEN
        if (image != 0
            && image != 3000 ) {
            for (DraftPlayer draftPlayerAux : (List<DraftPlayer>) draftPlayersListAux) {
                if (image == draftPlayerAux.image
                        ) {
                    return;
                }
            }
        }

        draftPlayersListAux.add(draftPlayer);
    }

    /**
     * Loads the league coaches and saves them together with five unattached random coaches. The
     * coach file is fetched from the address in the coaches_url string; if opening it throws, the
     * error is logged and the bundled raw resource is used.
     */
    public static void coachs(Game game, List<Team> teams) {
        List<Coach> coaches;
        InputStream teamDataIS;

                try {
                    teamDataIS = new URL(game.context.getString(R.string.coaches_url)).openStream();
                } catch (Exception e) {
                    BlankLog.error(e);
                    // The fallback resource is found by adding ROSTERS_NUM to the rosters50
                    // resource id, so those raw files must sit at consecutive ids in roster-number
                    // order.
                    teamDataIS = game.context.getResources().openRawResource(com.welrimex.bm2020sh.R.raw.rosters50 + Constants.ROSTERS_NUM);
                }

        // createCoachesByFile closes the stream through its reader, whichever source was opened.
        coaches = createCoachesByFile(game, teamDataIS);

        // AÑADO 5 ENTRENADORES LIBRES
        for (int i = 0; i < 5; i++) {
            coaches.add(createCoachRandom(game));
        }
        BlankDao.saveOrUpdateAll(coaches);
    }

    /**
     * Rolls a coach with a generated name, age 30 to 60 and loyalty 1 to 5. When the 0-to-5 roll
     * is 0, tech level and development are both 2, the highest value the other branch can roll;
     * otherwise they roll independently, level from -1 to 2 and development from 0 to 2. The four
     * base ratings roll between 35 and 45, the three-point one through the Gaussian helper, and
     * current ratings start equal to base.
     */
    public static Coach createCoachRandom(Game game) {
        Coach coach = new Coach(game.context);
        coach.name = createVirtualName(game);
        coach.age = BlankUtils.getRandomValue(30, 60);
        coach.loyalty = BlankUtils.getRandomValue(1, 5);
        if(BlankUtils.getRandomValue(0, 5) == 0) {
            coach.techDev = coach.techLevel = 2;
        } else {
            coach.techLevel = BlankUtils.getRandomValue(-1, 2);
            coach.techDev = BlankUtils.getRandomValue(0, 2);
        }
        coach.baseOffensive = BlankUtils.getRandomValue(35, 45);
        coach.baseDefense = BlankUtils.getRandomValue(35, 45);
        coach.baseShotIntPercent = BlankUtils.getRandomValue(35, 45);
        coach.baseShotTriplePercent = BlankUtils.getRandomValueGauss(35, 45);
        coach.currentShotIntPercent = coach.baseShotIntPercent;
        coach.currentShotTriplePercent = coach.baseShotTriplePercent;
        coach.currentOffensive = coach.baseOffensive;
        coach.currentDefense = coach.baseDefense;

        // Contract, image and record fields start at zero; createCoach adds a contract afterwards
        // only when the row names a team.
        coach.yearsContract = 0;
        coach.salary = 0;
        coach.image = 0;
        coach.retired = 0;
        coach.recordCOY = 0;
        coach.recordMatchTotal = 0;
        coach.recordMatchWon = 0;
        coach.recordRings = 0;

        return coach;
    }

    /**
     * Parses a semicolon-separated coach file. The first line lists RosterCoach field names; each
     * later line fills a fresh RosterCoach by matching its n-th value to the n-th title and is
     * then passed to createCoach. Titles that match no field are ignored, and only String and
     * Integer fields are filled. Any exception stops parsing and is logged, and the coaches parsed
     * so far are returned; the reader, and with it the stream, is closed in every case.
     */
    private static List<Coach> createCoachesByFile(Game game, InputStream inputStream) {
        List<Coach> coachesList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringTokenizer tokenizer;
            String value = null;
            RosterCoach rosterCoach;
            List<Field> fields = BlankDao.getOrderedFields(new RosterCoach(game.context));
            Field field;
            // value doubles as the header flag: it stays null until a first token is read, so a
            // first line with no tokens leaves the next line to be read as the header too.
            while ((line = bufferedReader.readLine()) != null) {
                tokenizer = new StringTokenizer(line, ";");
                if (value == null) { // TITLE
                    while (tokenizer.hasMoreElements()) {
                        value = tokenizer.nextToken();
                        titles.add(value);
                    }
                } else {
                    rosterCoach = new RosterCoach(game.context);
                    String title;
                    int i = 0;
                    // StringTokenizer drops empty fields, so every column of a row needs a value
                    // for values to line up with titles; a row with more values than titles throws
                    // IndexOutOfBoundsException, which ends parsing at the catch below.
                    while (tokenizer.hasMoreElements()) {
                        title = titles.get(i++);
                        value = tokenizer.nextToken();
                        if (!BlankObj.isNullOrEmpty(value)) {
                            field = getField(fields, title);
                            if (field != null) {
                                if (field.getType().equals(String.class)) {
                                    field.set(rosterCoach, value);
                                } else if (field.getType().equals(Integer.class)) {
                                    field.set(rosterCoach, BlankObj.toInteger(value));
                                }
                            }
                        }
                    }

                    coachesList.add(createCoach(game, rosterCoach));
                }
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    BlankLog.error(e);
                }
            }
        }

        return coachesList;
    }

    /**
     * Generates one rookie with a virtual name, rolled potential and age, and a draft value of the
     * season times 100, taking beginSeason while currentSeason is 0; season 12 gives 1200. Eight
     * skills are rolled from potential, age and the weights of getRookieWeight, the three shooting
     * skills also seed tendencies, and skills are then nudged until the average falls in a band
     * set by game mode, image and potential. positionFirst 0 asks for a random first position.
     */
    public static DraftPlayer createDraftPlayer(Game game, Integer positionFirst) {
        int CURRENT_ROOKIE_SKILL_STAGE;
        // Endless mode is read once and used both for the special-player roll and for weaker skill
        // ranges and a lower floor.
        boolean exploreGame = Constants.GAME_MODE_ENDLESS.equals(game.gameMode);
        DraftPlayer draftPlayer = new DraftPlayer(game.context);
        draftPlayer.name = createVirtualName(game);
        draftPlayer.loyalty = BlankUtils.getRandomValue(2, 4);
        draftPlayer.potential = BlankCommons.getRandomPotential(0);
        draftPlayer.age = BlankCommons.getRandomAge(0);
        draftPlayer.experience = 0;
        draftPlayer.yearsContract = 0;
        draftPlayer.salary = 0;
        draftPlayer.yearsLeague = 0;
        draftPlayer.stateInjury = 0;
        draftPlayer.retired = 0;
        draftPlayer.focus = 0;
        draftPlayer.image = 0;
        draftPlayer.stateHeight = 0;
        draftPlayer.stateWeight = 0;
        draftPlayer.stateWingspan = 0;
        draftPlayer.draft = ((game.currentSeason == 0) ? game.beginSeason : game.currentSeason) * 100;
        draftPlayer.info = "0";
        draftPlayer.stateEnergy = BlankUtils.getRandomValue(70, 90);

        // ASIGNO EL RESTO DE ATRIBUTOS AL JUGADOR ROOKIE
        int special = 0;
        // && binds before ||, so this reads (not endless and roll not 0) or (changeSpecialPlayer
        // returns 0). changeSpecialPlayer runs only when the left side is false, in endless mode
        // or on a roll of 0. A nonzero result skips the position assignment in this block and is
        // kept in special, which is added to every skill base below; in every other case positions
        // are set here and special stays 0.
        if(!exploreGame && BlankUtils.getRandomValue(0, 5) != 0
                || (special = ManagerDraft.changeSpecialPlayer(game, draftPlayer)) == 0
        ) {
            draftPlayer.positionFirst = positionFirst;
            // calculatePositionSecond reads positionFirst, so the random first position must be
            // drawn before it is called.
            if(positionFirst == 0) { // TODOS
                draftPlayer.positionFirst = BlankUtils.getRandomValue(1, 5);
            }
            draftPlayer.positionSecond = calculatePositionSecond(draftPlayer);
        }

        // Skills are rolled only while skillPass is still null; if it already holds a value, the
        // existing skills are kept and the averaging loop below is skipped as well.
        if (draftPlayer.skillPass == null) {
            for (int i = 1; i <= 8; i++) {
                int skillBase = special;
                int rankMin;
                int rankMax;

                // For a 20-year-old of potential 5 in normal mode the base is special + 5 + 5 = 10
                // plus a roll between 8 and 38, say 20, giving 30; each year of age above 20
                // raises both ends of that roll by one.
                skillBase = skillBase + draftPlayer.potential + draftPlayer.potential;
                rankMin = 8 + (draftPlayer.age - 20);
                rankMax = 38 + (draftPlayer.age - 20);
                if (exploreGame) {
                    // EN MODO ENDLESS LOS ROOKIES SON MAS DEBILES
                    rankMin -= 4;
                    rankMax -= 4;
                }
                skillBase += BlankUtils.getRandomValue(rankMin, rankMax);

                // DEBERIAN TENER MENOS HABILIDAD DE PASE QUE LOS VETERANOS
                if (i == 5 && getRookieWeight(draftPlayer.positionFirst, i) > 12) {
                    skillBase -= 2;
                }
                // rankMin now holds the position weight for this skill, capped at 15 so a weight
                // contributes at most 30 plus a roll up to 15.
                rankMin = getRookieWeight(draftPlayer.positionFirst, i);
                if (rankMin > 15) {
                    rankMin = 15;
                }

                // Continuing the example for a point guard's pass: weight 17 is capped to 15, the
                // base 30 drops to 28, and a roll of 5 gives 15 * 2 + 28 + 5 = 63.
                int skillValue = ((rankMin * 2) + skillBase + BlankUtils.getRandomValue(0, rankMin));
                // Keeps the value before the cap at 95, so the tendencies below follow the
                // uncapped roll.
                CURRENT_ROOKIE_SKILL_STAGE = skillValue;

                if(skillValue > 95) {
                    skillValue = 95;
                }

                draftPlayer.updateSkill(i, skillValue);

                // INICIALIZO LAS TENDENCIAS EN BASE A LAS HABILIDADES
                if(i > 5) {
                    rankMin = (i + 3);
                    rankMax = CURRENT_ROOKIE_SKILL_STAGE + BlankUtils.getRandomValue(-10, 10);
                    if(rankMax > 85) {
                        rankMax = 85;
                    }
                    draftPlayer.updateSkill(rankMin, rankMax);
                }
            }
            // Physique at or below 60 is re-rolled to 60..70 before averaging, so the average
            // includes the new value.
            if (draftPlayer.skillPhysique <= 60) {// LOS FISICOS NO DEBERIAN SER TAN BAJO
                draftPlayer.skillPhysique = BlankUtils.getRandomValue(60, 70);
            }

            // AJUSTO LA MEDIA HASTA QUEDAR ENTRE LOS LIMITES
            while(true){
                // Band: 68..83 with an image, 56..81 without; endless mode sets the floor to 50 in
                // both cases. A non-endless rookie without an image and of potential 7 must end
                // with an average from 56 to 78.
                int minRanks = exploreGame ? 50 : 68;
                int maxRanks = 83;
                if(draftPlayer.image == 0) {
                    minRanks = exploreGame ? 50 : 56;
                    maxRanks = 81;
                }

                // Same test as potential below 9; such rookies have their ceiling lowered to 78.
                if(draftPlayer.potential-9 < 0) {
                    maxRanks = 78;
                }

                if (draftPlayer.getAverageSkillAll() > maxRanks) {
                    draftPlayer.updateSkillCreate(BlankUtils.getRandomValue(2, 11), BlankUtils.getRandomValue(-3, -1));
                } else{
                    if (draftPlayer.getAverageSkillAll() < minRanks) {
                        draftPlayer.updateSkillCreate(BlankUtils.getRandomValue(1, 11), BlankUtils.getRandomValue(1, 3));
                    } else{
                        break;
                    }
                }
            }
        }

        // Only rookies without an image get adjustPosition, and only after the skills are final.
        if(draftPlayer.image == 0) {
            draftPlayer.adjustPosition();
        }

        // All three averages are set from the final skills, so they agree on creation.
        draftPlayer.skillAverage = draftPlayer.skillAverageCreate = draftPlayer.skillAveragePeak = draftPlayer.getAverageSkillAll();

        return draftPlayer;
    }

    /**
     * Parses a player file the same way createCoachesByFile parses coaches, turning each row into
     * a Player through createPlayer. Rows with any teamID, 0 included, also produce a
     * PlayerHistory from their honor columns, and all histories are saved before returning.
     * Players come back unsaved, in file order; an exception stops parsing at the failing row and
     * keeps the players already built.
     */
    public static List<Player> createPlayersByFile(Game game, InputStream inputStream) {
        List<Player> playersList = new ArrayList<>();
        List<PlayerHistory> playersHistoryList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            StringTokenizer tokenizer;
            String value = null;
            RosterPlayer rosterPlayer;
            List<Field> fields = BlankDao.getOrderedFields(new RosterPlayer(game.context));
            Field field;
            PlayerHistory playerHistory;
            while ((line = bufferedReader.readLine()) != null) {
                tokenizer = new StringTokenizer(line, ";");
                if (value == null) { // TITLE
                    while (tokenizer.hasMoreElements()) {
                        value = tokenizer.nextToken();
                        titles.add(value);
                    }
                } else {
                    rosterPlayer = new RosterPlayer(game.context);
                    String title;
                    int i = 0;
                    while (tokenizer.hasMoreElements()) {
                        title = titles.get(i++);
                        value = tokenizer.nextToken();
                        if (!BlankObj.isNullOrEmpty(value)) {
                            field = getField(fields, title);
                            if (field != null) {
                                if (field.getType().equals(String.class)) {
                                    field.set(rosterPlayer, value);
                                } else if (field.getType().equals(Integer.class)) {
                                    field.set(rosterPlayer, BlankObj.toInteger(value));
                                }
                            }
                        }
                    }

                    Player player = createPlayer(game, rosterPlayer);
                    playersList.add(player);

                    // CASO ESPECIAL: AGREGO LAS LISTAS DE HONORES DEL JUGADOR
                    if (rosterPlayer.teamID != null) {
                        playerHistory = rosterHonorLoad(player, rosterPlayer);
                        playersHistoryList.add(playerHistory);
                    }
                }
            }
        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    BlankLog.error(e);
                }
            }
        }
        // AÑADO EL HISTORIAL DE HONORES
        if (!playersHistoryList.isEmpty()) {
            BlankDao.saveOrUpdateAll(playersHistoryList);
        }

        return playersList;
    }

    /**
     * Appends a fixed season-0 set of named rookies with image ids 4701 to 4726 in order.
     * Arguments after the name are first position (0 for random), second position, potential and
     * image id; every entry goes through createSpecialPlayer, so skills are rolled anew in each
     * game, and entries are added directly without checkDraftPlayer.
     */
    public static void createRookiesFireball(Game game, List draftPlayersListAux) {
        DraftPlayer draftPlayer;
        draftPlayer = createSpecialPlayer(game, "无极尊", 0, 0, 11, 4701);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "东方翔", 3, 0, 11, 4702);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "元大鹰", 5, 0, 11, 4703);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "无极威", 4, 0, 10, 4704);
        draftPlayersListAux.add(draftPlayer);
        // A first position other than 0 is kept as given, together with the second position passed
        // alongside it.
        draftPlayer = createSpecialPlayer(game, "残", 3, 0, 9, 4705);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "球魁", 0, 0, 9, 4706);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "杜飞", 1, 0, 8, 4707);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "齐啸云", 1, 0, 8, 4708);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "齐啸雨", 4, 0, 8, 4709);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "郑国立", 1, 0, 7, 4710);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "阿Ken", 1, 2, 7, 4711);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "王竟", 2, 0, 7, 4712);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "贾登", 3, 0, 7, 4713);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "鲁竹", 3, 0, 7, 4714);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "薛松林", 3, 0, 7, 4715);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "宋梅之", 3, 0, 7, 4716);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "孙浩", 4, 0, 7, 4717);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "孙浩", 4, 0, 7, 4718);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "戈利亚", 5, 0, 7, 4719);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "徐光启", 5, 0, 7, 4720);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Martin", 5, 0, 7, 4721);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "李克", 2, 0, 7, 4722);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "王贵", 2, 0, 7, 4723);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "无极魔", 1, 0, 6, 4724);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "无极煞", 5, 0, 6, 4725);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "无极悍", 4, 0, 6, 4726);
        draftPlayersListAux.add(draftPlayer);
    }

    /**
     * Appends a fixed season-0 set of rookies with image ids 4901 to 4949 in order, each added
     * directly without checkDraftPlayer.
     */
    public static void createRookiesGroupMembers(Game game, List draftPlayersListAux) {
        DraftPlayer draftPlayer;
        // Potential 0 makes createSpecialPlayer draw one between 8 and 10 with the Gaussian
        // helper, so these rookies differ from game to game; only the entry with image 4948 sets
        // potential 6, and the one with image 4949 also leaves its first position random.
        draftPlayer = createSpecialPlayer(game, "Member01", 4,3,0,4901);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member02", 4,3,0,4902);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member03", 3,0,0,4903);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member04", 3,0,0,4904);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member05", 3,0,0,4905);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member06", 5,0,0,4906);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member07", 1,0,0,4907);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member08", 1,0,0,4908);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member09", 3,4,0,4909);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member10", 3,0,0,4910);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member11", 5,4,0,4911);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member12", 2,0,0,4912);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member13", 1,0,0,4913);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member14", 2,0,0,4914);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member15", 3,0,0,4915);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member16", 5,0,0,4916);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member17", 2,0,0,4917);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member18", 3,0,0,4918);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member19", 4,2,0,4919);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member20", 3,4,0,4920);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member21", 3,4,0,4921);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member22", 4,3,0,4922);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member23", 1,2,0,4923);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member24", 5,2,0,4924);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member25", 1,2,0,4925);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member26", 3,2,0,4926);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member27", 3,4,0,4927);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member28", 5,0,0,4928);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member29", 1,2,0,4929);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member30", 1,0,0,4930);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member31", 2,0,0,4931);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member32", 4,0,0,4932);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member33", 3,0,0,4933);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member34", 4,5,0,4934);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member35", 5,0,0,4935);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member36", 3,4,0,4936);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member37", 1,2,0,4937);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member38", 2,5,0,4938);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member39", 3,5,0,4939);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member40", 3,0,0,4940);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member41", 1,2,0,4941);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member42", 3,1,0,4942);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member43", 2,3,0,4943);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member44", 1,0,0,4944);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member45", 3,1,0,4945);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member46", 1,5,0,4946);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member47", 4,3,0,4947);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member48", 1,0,6,4948);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "Member49", 0,0,0,4949);
        draftPlayersListAux.add(draftPlayer);
    }

    /**
     * Appends a fixed season-0 set of rookies with image ids 4740 to 4783 in order and potentials
     * from 11 down to 6; every entry has a fixed first position and is added directly without
     * checkDraftPlayer.
     */
    public static void createRookiesKuroko(Game game, List draftPlayersListAux) {
        DraftPlayer draftPlayer;
        draftPlayer = createSpecialPlayer(game, "黑子哲也", 1, 0,11, 4740);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "火神大我", 4, 0,11, 4741);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "黄濑凉太", 3,1, 11, 4742);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "绿间真太郎", 2,0, 11, 4743);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "青峰大辉", 4,0, 11, 4744);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "紫原敦", 5,0, 11, 4745);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "赤司征十郎", 1,0, 11, 4746);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "木吉铁平", 5,0, 10, 4747);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "冰室辰也", 2,0, 10, 4748);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "实渕玲央", 2,0, 10, 4749);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "叶山小太郎", 3,0, 10, 4750);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "根武谷永吉", 5,0, 10, 4751);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "津川智纪", 2,0, 10, 4752);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "花宫真", 1,0, 10, 4753);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "灰崎祥吾", 3,0, 11, 4754);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "日向顺平", 2,0, 9, 4755);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "笠松幸男", 1,0, 9, 4756);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "高尾和成", 1,0, 9, 4757);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "大坪泰介", 5,0, 9, 4758);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "樱井良", 2,0, 9, 4759);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "今吉翔一", 1,0, 9, 4760);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "若松孝辅", 5,0, 9, 4761);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "黛千寻", 4,0, 9, 4762);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "岩村努", 5,0, 9, 4763);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "春日隆平", 1,0, 9, 4764);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "水户部凛之助", 5,0, 8, 4765);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "伊月俊", 1,0, 8, 4766);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "早川充洋", 4,0, 8, 4767);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "森山由孝", 2,0, 8, 4768);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "小堀浩志", 5,0, 8, 4769);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "宫地清志", 3,0, 8, 4770);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "木村信介", 4,0, 8, 4771);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "诹佐佳典", 3,0, 8, 4772);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "福井健介", 1,0, 8, 4773);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "荻原成浩", 2,1, 8, 4774);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "小金井慎二", 3,0, 7, 4775);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "土田聪史", 3,4, 7, 4776);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "冈村建一", 1,0, 7, 4777);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "刘伟", 3,0, 7, 4778);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "濑户健太郎", 5,0, 7, 4779);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "原一哉", 4,0, 7, 4780);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "降旗光树", 1,0, 6, 4781);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "河原浩一", 3,0, 6, 4782);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "福田宽", 3,2, 6, 4783);
        draftPlayersListAux.add(draftPlayer);
    }

    /**
     * Appends a fixed season-0 set of rookies with image ids 4801 to 4874 in order and potentials
     * from 10 down to 6; every entry has a fixed first position and is added directly without
     * checkDraftPlayer.
     */
    public static void createRookiesSlamDunk(Game game, List draftPlayersListAux) {
        DraftPlayer draftPlayer;
        draftPlayer = createSpecialPlayer(game, "牧绅一", 1, 0, 10, 4801);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "仙道彰", 2, 0, 10, 4802);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "泽北荣治", 3, 0, 10, 4803);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "流川枫", 3, 0, 10, 4804);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "诸星大", 3, 2, 10, 4805);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "樱木花道", 4, 0, 10, 4806);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "河田雅史", 5, 0, 10, 4807);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "森重宽", 5, 0, 10, 4808);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "深津一成", 1, 0, 9, 4809);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "宫城良田", 1, 0, 9, 4810);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "藤真健司", 1, 0, 9, 4811);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "海老名嘉", 1, 0, 9, 4812);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "三井寿", 2, 0, 9, 4813);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "神宗一郎", 2, 0, 9, 4814);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "南烈", 3, 0, 9, 4815);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "清田信长", 3, 0, 9, 4816);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "土屋淳", 3, 1, 9, 4817);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "御子柴", 4, 3, 9, 4818);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "赤木刚宪", 5, 0, 9, 4819);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "西村光", 5, 0, 9, 4820);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "鱼住纯", 5, 0, 8, 4821);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "一之仓聪", 2, 0, 8, 4822);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "长谷川一志", 2, 0, 8, 4823);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "福田吉兆", 4, 0, 8, 4824);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "山田和也", 4, 0, 8, 4825);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "岩田三秋", 5, 0, 8, 4826);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "池上", 5, 0, 8, 4827);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "花形透", 5, 0, 8, 4828);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "中居广正", 5, 0, 8, 4829);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "村上武吉", 5, 0, 8, 4830);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "古川登志", 5, 0, 8, 4831);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "\u5357\u4e61\u6d38\u4e00\u90ce", 5, 0, 8, 4832);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "小田龙政", 5, 0, 8, 4833);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "板仓大二郎", 1, 0, 7, 4834);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "植草智之", 1, 0, 7, 4835);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "井下二郎", 1, 0, 7, 4836);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "千叶一", 1, 0, 7, 4837);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "荒木一雄", 1, 0, 7, 4838);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "夏目博志", 1, 0, 7, 4839);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "片仓景纲", 1, 0, 7, 4840);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "\u677e\u672c\u637b", 2, 0, 7, 4841);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "\u77e2\u5d24\u4eac\u5e73", 2, 0, 7, 4842);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "大门三郎", 2, 0, 7, 4843);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "平贺元相", 2, 0, 7, 4844);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "北条高广", 2, 0, 7, 4845);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "住友", 2, 0, 7, 4846);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "克美一郎", 2, 0, 7, 4847);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "木暮公延", 3, 0, 7, 4848);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "越野宏明", 3, 0, 7, 4849);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "宫益义范", 3, 0, 7, 4850);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "永野满", 3, 0, 7, 4851);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "北乡时久", 3, 0, 7, 4852);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "村雨健吾", 3, 0, 7, 4853);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "峰健太", 3, 0, 7, 4854);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "水泽一郎", 3, 0, 7, 4855);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "野边将广", 4, 5, 7, 4856);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "河田美纪男", 4, 5, 7, 4857);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "岸本实理", 4, 0, 7, 4858);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "武藤正", 4, 0, 7, 4859);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "高野昭一", 4, 0, 7, 4860);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "古田重然", 4, 0, 7, 4861);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "森川智之", 4, 0, 7, 4862);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "川村则行", 4, 0, 7, 4863);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "内藤铁也", 4, 0, 7, 4864);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "伍代友和", 4, 0, 7, 4865);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "户冢哲也", 4, 0, 7, 4866);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "高砂一马", 5, 0, 7, 4867);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "安藤哲也", 5, 0, 7, 4868);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "龙太郎", 5, 0, 7, 4869);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "名高光", 5, 0, 7, 4870);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "相田彦一", 1, 0, 6, 4871);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "花房正成", 1, 0, 6, 4872);
        draftPlayersListAux.add(draftPlayer);
        draftPlayer = createSpecialPlayer(game, "小早川", 1, 0, 6, 4873);
        draftPlayersListAux.add(draftPlayer);

        draftPlayer = createSpecialPlayer(game, "新堂前", 2, 0, 6, 4874);
        draftPlayersListAux.add(draftPlayer);
    }

    /**
     * Builds a hand-defined rookie with the given name, positions, potential and image. Potential
     * 0 draws 8..10 with the Gaussian helper; first position 0 draws a random position and
     * recomputes the second, ignoring positionSecond. Skills follow createDraftPlayer's formula
     * without the special bonus, the endless shift, the pass penalty, the cap of 15 on weights or
     * the cap of 95 on values; tendencies cap at 90 and the average is steered into 65..85 in
     * every mode.
     */
    public static DraftPlayer createSpecialPlayer(Game game, String name, int positionFirst, int positionSecond, int potential, int image) {
        int CURRENT_ROOKIE_SKILL_STAGE;
        DraftPlayer draftPlayer = new DraftPlayer(game.context);
        draftPlayer.name = name;
        draftPlayer.potential = potential;
        if(potential == 0) {
            draftPlayer.potential = BlankUtils.getRandomValueGauss(8,10);
        }
        draftPlayer.positionFirst = positionFirst;
        draftPlayer.positionSecond = positionSecond;
        if(positionFirst == 0) { // TODOS
            draftPlayer.positionFirst = BlankUtils.getRandomValue(1, 5);
            draftPlayer.positionSecond = calculatePositionSecond(draftPlayer);
        }
        draftPlayer.image = image;
        // Loyalty rolls 1 to 5, wider than the 2 to 4 of generated rookies.
        draftPlayer.loyalty = BlankUtils.getRandomValue(1, 5);
        draftPlayer.age = BlankCommons.getRandomAge(0);
        draftPlayer.experience = 0;
        draftPlayer.yearsContract = 0;
        draftPlayer.salary = 0;
        draftPlayer.yearsLeague = 0;
        draftPlayer.stateInjury = 0;
        draftPlayer.retired = 0;
        draftPlayer.focus = 0;
        draftPlayer.stateHeight = 0;
        draftPlayer.stateWeight = 0;
        draftPlayer.stateWingspan = 0;
        // Same draft value rule as createDraftPlayer: the season times 100, with beginSeason
        // standing in while currentSeason is 0.
        draftPlayer.draft = ((game.currentSeason == 0) ? game.beginSeason : game.currentSeason) * 100;
        draftPlayer.info = "0";
        draftPlayer.stateEnergy = BlankUtils.getRandomValue(70, 90);

        // ASIGNO EL RESTO DE ATRIBUTOS AL JUGADOR ROOKIE
        for (int i = 1; i <= 8; i++) {
            int skillBase = 0;
            int rankMin;
            int rankMax;
            // Potential 11 at age 20 gives 22 plus a roll of 8 to 38; with a roll of 20 and a
            // center's interior-shooting weight of 16, the skill is 32 + 42 plus a roll up to 16,
            // so 74 to 90.
            skillBase = skillBase + draftPlayer.potential + draftPlayer.potential;
            rankMin = 8 + (draftPlayer.age - 20);
            rankMax = 38 + (draftPlayer.age - 20);
            skillBase += BlankUtils.getRandomValue(rankMin, rankMax);

            rankMin = getRookieWeight(draftPlayer.positionFirst, i);
            int skillValue = ((rankMin * 2) + skillBase + BlankUtils.getRandomValue(0, rankMin));
            CURRENT_ROOKIE_SKILL_STAGE = skillValue;

            draftPlayer.updateSkill(i, skillValue);
            // INICIALIZO LAS TENDENCIAS EN BASE A LAS HABILIDADES
            if(i > 5) {
                rankMin = (i + 3);
                rankMax = CURRENT_ROOKIE_SKILL_STAGE + BlankUtils.getRandomValue(-10, 10);
                // Tendencies here cap at 90, above the 85 of generated rookies.
                if(rankMax > 90) {
                    rankMax = 90;
                }
                draftPlayer.updateSkill(rankMin, rankMax);
            }
        }
        if (draftPlayer.skillPhysique <= 60) {// LOS FISICOS NO DEBERIAN SER TAN BAJO
            draftPlayer.skillPhysique = BlankUtils.getRandomValue(60, 70);
        }

        // The band is fixed at 65..85 whatever the mode, image or potential; the loop ends only
        // when the average is inside it.
        while(true){
            int rankMinLevel = 65;
            int rankMaxLevel = 85;

            if (draftPlayer.getAverageSkillAll() > rankMaxLevel) {
                draftPlayer.updateSkillCreate(BlankUtils.getRandomValue(2, 11), BlankUtils.getRandomValue(-3, -1));
            } else{
                if (draftPlayer.getAverageSkillAll() < rankMinLevel) {
                    draftPlayer.updateSkillCreate(BlankUtils.getRandomValue(1, 11), BlankUtils.getRandomValue(1, 3));
                } else {
                    break;
                }
            }
        }

        draftPlayer.skillAverage = draftPlayer.skillAverageCreate = draftPlayer.skillAveragePeak = draftPlayer.getAverageSkillAll();

        return draftPlayer;
    }

    /**
     * Starts from a normal createDraftPlayer rookie and overrides the name and, unless
     * positionFirst is 0, both positions. The value passed as potential is stored in image, and
     * the value passed as image becomes potential, with 0 drawing 8..10 from the Gaussian helper.
     * Skills are not re-rolled for the new potential; only the three averages are refreshed.
     */
    public static DraftPlayer createSpecialPlayerLow(Game game, String name, int positionFirst, int positionSecond, int image, int potential) {
        // positionFirst 0 lets createDraftPlayer pick a random position, which the check below
        // then keeps.
        DraftPlayer draftPlayer = createDraftPlayer(game, positionFirst);
        draftPlayer.name = name;
        if (positionFirst != 0) { // NO TODAS
            draftPlayer.positionFirst = positionFirst;
            draftPlayer.positionSecond = positionSecond;
        }
        draftPlayer.image = potential;
        draftPlayer.potential = (image != 0) ? Integer.valueOf(image) : BlankUtils.getRandomValueGauss(8, 10);
        draftPlayer.skillAverage = draftPlayer.skillAverageCreate = draftPlayer.skillAveragePeak = draftPlayer.getAverageSkillAll();
        return draftPlayer;
    }

    /**
     * Creates an unsaved team whose name starts as its code. Every team starts computer-run, type
     * 2, with auto lineups and 35 starter minutes at each position; teams() clears isLeagueTeam
     * for the six extra teams, and leagueAndDraftRounds can change type on season 0.
     */
    private static Team createTeam(Game game, String code, int salaryCap, int conference, int division) {
        Team team = new Team(game.context);
        team.code = code;
        team.name = code;
        team.icon = 0; // AÑADIDO EN setTeamIconAndNameshort
        team.type = 2;

        team.salaryCap = salaryCap;
        team.salaryPenalty = 0;

        team.conference = conference;
        team.division = division;

        team.autoLineup = true;
        team.isUserTeam = false;
        team.isLeagueTeam = true;

        team.coachStarterMinutesPointGuard = 35;
        team.coachStarterMinutesShootingGuard = 35;
        team.coachStarterMinutesSmallForward = 35;
        team.coachStarterMinutesPowerForward = 35;
        team.coachStarterMinutesCenter = 35;

        return team;
    }

    /**
     * Language 0 draws from 0 to 200 and uses Names for any value above 3; 3 picks NamesKR, 2
     * picks NamesJAP, and 0 or 1 picks NamesCN, so those three are rare. Any other language uses
     * NamesEN. The language comes from game.gameLanguage, which gameConfig sets.
     */
    public static String createVirtualName(Game game) {
        String name;
        if (game.gameLanguage == 0) {
            int aux = BlankUtils.getRandomValue(0, 200);

            if (aux > 3) {
                name = Names.getFullName();
            } else if (aux > 2) {
                name = NamesKR.getFullName();
            } else if (aux > 1) {
                name = NamesJAP.getFullName();
            } else {
                name = NamesCN.getFullName();
            }
        } else {
            name = NamesEN.getFullName();
        }

        return name;
    }

    /**
     * Creates, configures and saves the Game record. gameConfig runs before the save so the
     * seasons, language, team version and special rookie choice from Constants are stored with it;
     * matchday starts at 1 and the prestige, experience and auto-lineup counters at 0.
     */
    public static Game game(Context context, String name, String database, String gameMode) {
        Game game = new Game(context);
        game.name = name;
        game.database = database;
        game.gameMode = gameMode;
        game.currentMatchday = 1;

        gameConfig(game);
        game.mustSelectTeam = false;
        game.gmPrestige = 0;
        game.gmTeamPrestige = 0;
        game.gmLineupsAuto = 0;
        game.gmExpPoints = 0;

        BlankDao.saveOrUpdate(game);

        return game;
    }

    /**
     * Copies the current Constants choices into game and writes the begin season back through
     * Constants.seasonWrite. League type and salary cap level are set to 0 here. teamsVer is
     * chosen from ROSTERS_NUM, with 2023 for any roster number not listed; getTeamIconBaseRes
     * later uses it to pick the icon set.
     */
    public static void gameConfig(Game game) {
        int leagueType;
        int teamsVer;
        int salaryCupLev;

        leagueType = 0;
        salaryCupLev = 0;

        game.leagueType = leagueType;
        // VERSION DE EQUIPOS SEGUN EL ROSTER ELEGIDO
        if(Constants.ROSTERS_NUM == 7) {
            teamsVer = 2018;
        } else if(Constants.ROSTERS_NUM == 13) {
            teamsVer = 2008;
        } else if(Constants.ROSTERS_NUM == 16) {
            teamsVer = 2008;
        } else if(Constants.ROSTERS_NUM == 21) {
            teamsVer = 2003;
        } else if(Constants.ROSTERS_NUM == 31) {
            teamsVer = 1996;
        } else if(Constants.ROSTERS_NUM == 32) {
            teamsVer = 1984;
        } else if(Constants.ROSTERS_NUM == 33) {
            teamsVer = 1984;
        } else if(Constants.ROSTERS_NUM == 42) {
            teamsVer = 1908;
        } else {
            teamsVer = 2023;
        }
        game.teamsVer = teamsVer;
        game.salaryCupLev = salaryCupLev;
        game.specialRookies = Constants.SPECIAL_ROOKIES_NUM;

        // currentSeason and beginSeason both start at BEGIN_SEASON.
        Integer seasonAux = Constants.BEGIN_SEASON;
        game.currentSeason = seasonAux;
        game.beginSeason = seasonAux;
        Constants.seasonWrite(seasonAux);

        game.gameLanguage = Constants.GAME_LANGUAGE;
    }

    /**
     * Linear search by exact field name; every field passed on the way is made accessible, so the
     * matched private field can be set by the caller. Returns null for an unknown title, which
     * both parsers skip.
     */
    private static Field getField(List<Field> fields, String title) {
        Field fieldAux = null;
        for (Field field : fields) {
            field.setAccessible(true);
            if (field.getName().equals(title)) {
                fieldAux = field;
                break;
            }
        }

        return fieldAux;
    }

    /**
     * Position weights for rookie skills. Skill ids 1 to 8 follow the labels below and positions
     * run 1 to 5; a center (5) weighs 15 on block but 5 on steal, so its block rolls higher. Ids
     * 12 to 14 hold larger values of their own. Any other skill id or position returns null, and
     * the callers in this class assign the result to int, so that unboxing throws
     * NullPointerException.
     */
    public static Integer getRookieWeight(int positionNew, int skillId) {

        if (skillId == 1) {
            // FISICO
            if (1 == positionNew) return 11;
            else if (2 == positionNew) return 11;
            else if (3 == positionNew) return 13;
            else if (4 == positionNew) return 15;
            else if (5 == positionNew) return 14;
        } else if (skillId == 2) {
            // BLOCK
            if (1 == positionNew) return 7;
            if (2 == positionNew) return 5;
            if (3 == positionNew) return 11;
            if (4 == positionNew) return 14;
            if (5 == positionNew) return 15;
        } else if (skillId == 3) {
            // STEAL
            if (1 == positionNew) return 14;
            if (2 == positionNew) return 13;
            if (3 == positionNew) return 12;
            if (4 == positionNew) return 9;
            if (5 == positionNew) return 5;
        } else if (skillId == 4) {
            // REBOUND
            if (1 == positionNew) return 10;
            if (2 == positionNew) return 10;
            if (3 == positionNew) return 12;
            if (4 == positionNew) return 13;
            if (5 == positionNew) return 14;
        } else if (skillId == 5) {
            // PASS
            if (1 == positionNew) return 17;
            if (2 == positionNew) return 15;
            if (3 == positionNew) return 14;
            if (4 == positionNew) return 11;
            if (5 == positionNew) return 10;
        } else if (skillId == 6) {
            // SHOOT INT
            if (1 == positionNew) return 9;
            if (2 == positionNew) return 10;
            if (3 == positionNew) return 12;
            if (4 == positionNew) return 15;
            if (5 == positionNew) return 16;
        } else if (skillId == 7) {
            // SHOOT EXT
            if (1 == positionNew) return 14;
            if (2 == positionNew) return 15;
            if (3 == positionNew) return 13;
            if (4 == positionNew) return 12;
            if (5 == positionNew) return 11;
        } else if (skillId == 8) {
            // SHOOT FREE
            if (1 == positionNew) return 11;
            if (2 == positionNew) return 12;
            if (3 == positionNew) return 13;
            if (4 == positionNew) return 11;
            if (5 == positionNew) return 10;
        } else if (skillId == 12) {
            if (1 == positionNew) return 40;
            else if (2 == positionNew) return 40;
            else if (3 == positionNew) return 45;
            else if (4 == positionNew) return 48;
            else if (5 == positionNew) return 47;
        } else if (skillId == 13) {
            if (1 == positionNew) return 49;
            if (2 == positionNew) return 50;
            if (3 == positionNew) return 48;
            if (4 == positionNew) return 46;
            if (5 == positionNew) return 44;
        } else if (skillId == 14) {
            if (1 == positionNew) return 88;
            if (2 == positionNew) return 89;
            if (3 == positionNew) return 93;
            if (4 == positionNew) return 94;
            if (5 == positionNew) return 91;
        }

        return null;
    }

    private static int getTeamIconBaseRes(Game game) {
        int baseRes;
        // setTeamIconAndNameshort adds team.id to the base chosen here, so each icon set must
        // occupy consecutive ids after its base; 2023 and any unlisted version share one base.
        if (game.teamsVer == 2023) baseRes = com.welrimex.bm2020sh.R.drawable.free_agent;
        else if (game.teamsVer == 2018) baseRes = com.welrimex.bm2020sh.R.drawable.team202330;
        else if (game.teamsVer == 2008) baseRes = com.welrimex.bm2020sh.R.drawable.team201330;
        else if (game.teamsVer == 2003) baseRes = com.welrimex.bm2020sh.R.drawable.team200830;
        else if (game.teamsVer == 1996) baseRes = com.welrimex.bm2020sh.R.drawable.team200330;
        else if (game.teamsVer == 1984) baseRes = com.welrimex.bm2020sh.R.drawable.team199630;
        else if (game.teamsVer == 1908) baseRes = com.welrimex.bm2020sh.R.drawable.team198430;
        else baseRes = com.welrimex.bm2020sh.R.drawable.free_agent;

        return baseRes;
    }

    /**
     * Sorts teams in place with TeamComparator(1, -1), then for each league team in that order
     * creates an empty League row and two draft picks. On season 0 the order also sets type: ranks
     * 1 to 10 get type 1, 11 to 20 type 2, the rest type 3. Non-league teams are skipped and do
     * not advance the rank.
     */
    public static void leagueAndDraftRounds(Game game, List<Team> teams) {
        int firstRoundPick = 31;
        int firstRoundPickRank = 1; // RANK DEBE SER DESDE 1
        List<DraftRound> draftRoundsList = new ArrayList<>();
        TeamComparator comparator = new TeamComparator(1, -1);
        Collections.sort(teams, comparator);
        // leagues
        for (Team team : teams) {
            if (team.isLeagueTeam) {
                if (game.currentSeason == 0) {
                    if (firstRoundPickRank <= 10) {
                        team.type = 1;
                    } else if (firstRoundPickRank <= 20) {
                        team.type = 2;
                    } else {
                        team.type = 3;
                    }
                }

                League league = new League(team.context);
                league.setTeam(team);
                league.pointsAllowed = 0;
                league.pointsScored = 0;
                league.gamesLost = 0;
                league.gamesWon = 0;
                league.playoffsPosition = 0;
                league.playoffsGamesWon = league.playoffsGamesLost = 0;
                league.isEliminated = Boolean.FALSE;

                // League rows are saved one at a time inside the loop; teams and picks are saved
                // in bulk at the end.
                BlankDao.saveOrUpdate(league);

                team.setLeague(league);

                DraftRound draftRound1 = new DraftRound(team.context);
                // Owner and user of each pick start as the same team, and both picks use position
                // 100.
                draftRound1.setTeamOwner(team);
                draftRound1.setTeamUser(team);
                draftRound1.round = 1;
                draftRound1.position = 100;
                // First-round market values start at 31 and rise by 2 per team, so 30 league teams
                // get 31, 33, ... 89.
                draftRound1.setMarketValue(firstRoundPick);

                draftRoundsList.add(draftRound1);

                firstRoundPick = firstRoundPick + 2;

                DraftRound draftRound2 = new DraftRound(team.context);
                draftRound2.setTeamOwner(team);
                draftRound2.setTeamUser(team);
                draftRound2.round = 2;
                draftRound2.position = 100;
                // Second-round market value is the team's rank in the sorted order, 1 for the
                // first league team.
                draftRound2.setMarketValue(BlankObj.toInteger(firstRoundPickRank));

                draftRoundsList.add(draftRound2);


                firstRoundPickRank++;
            }
        }

        // Teams are saved again so the type and league link set above are stored.
        BlankDao.saveOrUpdateAll(teams);
        BlankDao.saveOrUpdateAll(draftRoundsList);
    }

    /**
     * Saves the four opening news items, all type 4 at matchday 0 of the current season: a fixed
     * credits text, a welcome, salary information and the season objective.
     */
    public static void news(Game game) {
        List<News> newsList = new ArrayList<>();

        News news = new News(game.context);
        news.title = game.context.getString(com.welrimex.bm2020sh.R.string.thanks_tittle);
        news.body =  "【头像收集】Member50"
                + "\t\t\t\t\t\t\t\t【名单制作】Member48\n"
                + "【卡牌制作】Member51"
                + "\t\t\t\t\t\t\t\t【图标制作】Member52\n"
                + "【长情内测】Member53"
                + "\t\t\t\t\t\t\t\t【内测专员】Member34\n"
                + "【测试大王】Member54"
                + "\t\t\t\t\t\t\t\t【知名鸭脖】Member55\n"
                + "【人形图库】Member14"
                + "\t\t\t\t\t\t\t\t【初集卡牌】Member56\n"
                + "【名单修改】Member43"
        				+ "\t\t\t\t\t\t\t\t【修一点点】Member57\n"
				+ "【要求削弱】Member58"
        				+ "\t\t\t\t\t\t\t\t【妙妙屋主】Member59\n"
				+ "【内测议员】Member60"
        				+ "\t\t\t\t\t\t\t\t【数据说话】Member61\n"
				+ "【我又不玩】Member62"
        				+ "\t\t\t\t\t\t\t\t【曾经来过】Member63\n"
				+ "【我要上学】Member64"
        				+ "\t\t\t\t\t\t\t\t【水泊梁山】Member65\n"
				+ "【吾已迷路】Member47"
        				+ "\t\t\t\t\t\t\t\t【日结议员】Member66\n"
				+ "【宣传分子】Member67";
        news.type = 4;
        news.matchday = 0;
        news.season = game.currentSeason;
        newsList.add(news);

        News welcomeNews = new News(game.context);
        welcomeNews.title = game.context.getString(R.string.news_welcome_title);
        welcomeNews.body = game.context.getString(R.string.news_welcome_body);
        welcomeNews.type = 4;
        welcomeNews.matchday = 0;
        welcomeNews.season = game.currentSeason;
        newsList.add(welcomeNews);

        News newsSalary = new News(game.context);
        newsSalary.title = game.context.getString(com.welrimex.bm2020sh.R.string.salary_tittle);
        newsSalary.body = game.context.getString(com.welrimex.bm2020sh.R.string.salary_info);
        newsSalary.type = 4;
        newsSalary.matchday = 0;
        newsSalary.season = game.currentSeason;
        newsList.add(newsSalary);

        News newsObjetive = new News(game.context);
        newsObjetive.title = game.context.getString(R.string.news_objetive_title);
        // Career mode takes the objective from team_expectations_develop; every other mode uses
        // news_objetive_body.
        if(Constants.GAME_MODE_CAREER.equals(game.gameMode)) {
            newsObjetive.body = game.context.getString(R.string.team_expectations_develop);
        } else {
            newsObjetive.body = game.context.getString(R.string.news_objetive_body);
        }
        newsObjetive.type = 4;
        newsObjetive.matchday = 0;
        newsObjetive.season = game.currentSeason;
        newsList.add(newsObjetive);

        BlankDao.saveOrUpdateAll(newsList);
    }

    public static void others() {

    }

    /**
     * Loads the veteran roster for ROSTERS_NUM and keeps each player without a team plus each
     * player whose team code matches a team in teams, swapping in that Team object; players whose
     * code matches none are left out. Kept players are saved, then the real rookies for the
     * starting season are read, saved and returned as the draft list. The rookie roster cache in
     * Constants is loaded before parsing and not released here.
     */
    public static List<DraftPlayer> players(Game game, List<Team> teams) {
        List<Player> playersList;

            Constants.loadRostersRookie(game);

            Resources res = game.context.getResources();
            // The raw resource is found by adding ROSTERS_NUM to the names resource id, so those
            // files must sit at consecutive ids.
            InputStream teamDataIS = res.openRawResource(R.raw.names + Constants.ROSTERS_NUM);

            playersList = createPlayersByFile(game, teamDataIS);

        ArrayList<Player> players = new ArrayList<>();
        List<DraftPlayer> draftPlayers = new ArrayList<>();
        for (Player player : playersList) {
            if (player.getTeam() == null) {
                players.add(player);
            } else {
                boolean teamExists = false;
                for (Team team : teams) {
                    // Compares against the code of the team attached to the player; the first
                    // matching team is used and the search stops.
                    teamExists = team.code.equals(player.getTeam().code);
                    if (teamExists) {
                        player.setTeam(team);
                        players.add(player);
                        break;
                    }
                }
            }
        }

            try {
                // The stream was already closed through the reader in createPlayersByFile; an
                // IOException here is only logged.
                teamDataIS.close();
            } catch (IOException e) {
                BlankLog.error(e);
            }

        BlankDao.saveOrUpdateAll(players);

        // Year 0 places rookies relative to BEGIN_SEASON instead of keeping only one year.
        playersRookiesReal(game, draftPlayers, 0);

        BlankDao.saveOrUpdateAll(draftPlayers);

        return draftPlayers;
    }

    /**
     * Appends real rookies from the rostersRookiesReal resource to draftPlayers, where each row's
     * yearsLeague holds the year it enters. Nothing is loaded when currentYear is 0 and
     * ROSTERS_NUM is above 33. Each kept Player is wrapped in a new DraftPlayer. Rows with a
     * teamID also get honor histories saved by createPlayersByFile along the way.
     */
    private static void playersRookiesReal(Game game, List draftPlayers, int currentYear) {
        Resources res;
        InputStream teamDataIS;
        if(currentYear != 0 || Constants.ROSTERS_NUM <= 33) {
            res = game.context.getResources();
            teamDataIS = res.openRawResource(com.welrimex.bm2020sh.R.raw.rostersRookiesReal);
            List<Player> playersRcentList = createPlayersByFile(game, teamDataIS);
            int dif;
            for(Player p : playersRcentList) {
                dif = p.yearsLeague;
                if(currentYear == 0) {
                    // With currentYear 0 the stored value becomes the offset from BEGIN_SEASON: a
                    // rookie entering 3 seasons after it stores 3, and one entering before it is
                    // skipped.
                    dif = dif - Constants.BEGIN_SEASON;
                    if(dif < 0) {
                        // rookies are not yet born
                        continue;
                    } else {
                        p.yearsLeague = dif;
                    }
                } else{
                    // With a given year, only rookies entering exactly that year are kept, with
                    // yearsLeague reset to 0.
                    if(dif == currentYear) {
                        p.yearsLeague = 0;
                    } else {
                        // no es año de rookie
                        continue;
                    }
                }
                draftPlayers.add(new DraftPlayer(p));
            }

            try {
                teamDataIS.close();
            } catch (IOException e) {
                BlankLog.error(e);
            }
        }
    }

    /**
     * Replaces the whole draft class with the real rookies of one year. Returns 0 without changes
     * for a year outside the bounds tested here; otherwise deletes every draft player of the game,
     * loads and saves that year's rookies and returns 1. A year with no rookies in the file still
     * leaves the draft class empty.
     */
    public static int reloadRookies(Game game, int year) {
        if(year < 1946 || year > 2023) {
            return 0;
        }

        List draftList = game.getAllDraftPlayers();
        BlankDao.deleteAll(draftList);
        draftList = new ArrayList<>();
        playersRookiesReal(game, draftList, year);

        BlankDao.saveOrUpdateAll(draftList);

        return 1;
    }

    /**
     * Starts from PlayerHistory.createPlayerHistory(p) and copies each honor count the row
     * supplies; a null column keeps whatever createPlayerHistory set. The history is returned
     * unsaved; createPlayersByFile saves all of them together.
     */
    private static PlayerHistory rosterHonorLoad(Player p, RosterPlayer rosterPlayer) {
        PlayerHistory playerHistory = PlayerHistory.createPlayerHistory(p);

        if (rosterPlayer.allStars != null) {
            playerHistory.allStars = rosterPlayer.allStars;
        }

        if (rosterPlayer.allStars3pts != null) {
            playerHistory.allStars3pts = rosterPlayer.allStars3pts;
        }

        if (rosterPlayer.allStarsDunks != null) {
            playerHistory.allStarsDunks = rosterPlayer.allStarsDunks;
        }

        if (rosterPlayer.allStarsMvps != null) {
            playerHistory.allStarsMvps = rosterPlayer.allStarsMvps;
        }

        if (rosterPlayer.allStarsSkills != null) {
            playerHistory.allStarsSkills = rosterPlayer.allStarsSkills;
        }

        if (rosterPlayer.allTeam1 != null) {
            playerHistory.allTeam1 = rosterPlayer.allTeam1;
        }

        if (rosterPlayer.allTeam2 != null) {
            playerHistory.allTeam2 = rosterPlayer.allTeam2;
        }

        if (rosterPlayer.allTeam3 != null) {
            playerHistory.allTeam3 = rosterPlayer.allTeam3;
        }

        if (rosterPlayer.best3ptsers != null) {
            playerHistory.best3ptsers = rosterPlayer.best3ptsers;
        }

        if (rosterPlayer.bestBlockers != null) {
            playerHistory.bestBlockers = rosterPlayer.bestBlockers;
        }

        if (rosterPlayer.bestPassers != null) {
            playerHistory.bestPassers = rosterPlayer.bestPassers;
        }

        if (rosterPlayer.bestRebounders != null) {
            playerHistory.bestRebounders = rosterPlayer.bestRebounders;
        }

        if (rosterPlayer.bestRookie != null) {
            playerHistory.bestRookie = rosterPlayer.bestRookie;
        }

        if (rosterPlayer.bestRookieTeam != null) {
            playerHistory.bestRookieTeam = rosterPlayer.bestRookieTeam;
        }

        if (rosterPlayer.bestScorers != null) {
            playerHistory.bestScorers = rosterPlayer.bestScorers;
        }

        if (rosterPlayer.bestStealers != null) {
            playerHistory.bestStealers = rosterPlayer.bestStealers;
        }

        if (rosterPlayer.defTeam1 != null) {
            playerHistory.defTeam1 = rosterPlayer.defTeam1;
        }

        if (rosterPlayer.defTeam2 != null) {
            playerHistory.defTeam2 = rosterPlayer.defTeam2;
        }

        if (rosterPlayer.defTeam3 != null) {
            playerHistory.defTeam3 = rosterPlayer.defTeam3;
        }

        if (rosterPlayer.dpoy != null) {
            playerHistory.dpoy = rosterPlayer.dpoy;
        }

        if (rosterPlayer.fmvps != null) {
            playerHistory.fmvps = rosterPlayer.fmvps;
        }

        if (rosterPlayer.mips != null) {
            playerHistory.mips = rosterPlayer.mips;
        }

        if (rosterPlayer.mvps != null) {
            playerHistory.mvps = rosterPlayer.mvps;
        }

        if (rosterPlayer.mvpsE != null) {
            playerHistory.mvpsE = rosterPlayer.mvpsE;
        }

        if (rosterPlayer.mvpsW != null) {
            playerHistory.mvpsW = rosterPlayer.mvpsW;
        }

        if (rosterPlayer.rings != null) {
            playerHistory.rings = rosterPlayer.rings;
        }

        if (rosterPlayer.roundFinals != null) {
            playerHistory.roundFinals = rosterPlayer.roundFinals;
        }

        if (rosterPlayer.roundHalfs != null) {
            playerHistory.roundHalfs = rosterPlayer.roundHalfs;
        }

        if (rosterPlayer.roundTwo != null) {
            playerHistory.roundTwo = rosterPlayer.roundTwo;
        }

        if (rosterPlayer.roundOne != null) {
            playerHistory.roundOne = rosterPlayer.roundOne;
        }

        if (rosterPlayer.season != null) {
            playerHistory.season = rosterPlayer.season;
        }

        if (rosterPlayer.sixmans != null) {
            playerHistory.sixmans = rosterPlayer.sixmans;
        }

        if (rosterPlayer.starter != null) {
            playerHistory.starter = rosterPlayer.starter;
        }

        return playerHistory;
    }

    /**
     * For teams with id up to 30, icon and short name are resource ids found by adding team.id to
     * a base: the icon base from getTeamIconBaseRes and a fixed string base that differs for
     * roster 42. Team ids must already be assigned, so the teams must have been saved first, and
     * ids 1 to 30 must belong to the league teams for the lookups to hit the right resources. The
     * raw list must hold Team objects.
     */
    public static void setTeamIconAndNameshort(Game game, List teams) {
        int baseRes = getTeamIconBaseRes(game);
        for (Team team : (List<Team>) teams) {
            if(team.id <= 30) { // EQUIPOS DE LA LIGA: ICONO Y NOMBRE CORTO POR RECURSO
                team.icon = team.id + baseRes;
                // ID BASE DE LOS RECURSOS DE NOMBRES CORTOS
                int aux = 2131141251;
                if(Constants.ROSTERS_NUM == 42)
                    aux = 2131102207;
                team.nameShort = game.context.getString(team.id + aux);
            } else {
                // Teams above id 30, such as the six extra teams, use their code as short name and
                // keep icon 0.
                team.nameShort = team.code;
            }
        }

        BlankDao.saveOrUpdateAll(teams);
    }

    /**
     * Builds 30 league teams, five per division, East divisions 1 to 3 in conference 1 and West
     * divisions 4 to 6 in conference 2, with codes and salary caps from Constants. Six non-league
     * teams follow, with cap, conference and division 0 and names from string resources. The
     * league teams are added before the extras, and nothing is saved here.
     */
    public static List<Team> teams(Game game) {
        List<Team> teamsList = new ArrayList<>();

        // CONFERENCE EAST
        teamsList.add(createTeam(game, Constants.TEAM_E1_T1, Constants.SALARY_CAP_TEAM_E1_T1, 1, 1));
        teamsList.add(createTeam(game, Constants.TEAM_E1_T2, Constants.SALARY_CAP_TEAM_E1_T2, 1, 1));
        teamsList.add(createTeam(game, Constants.TEAM_E1_T3, Constants.SALARY_CAP_TEAM_E1_T3, 1, 1));
        teamsList.add(createTeam(game, Constants.TEAM_E1_T4, Constants.SALARY_CAP_TEAM_E1_T4, 1, 1));
        teamsList.add(createTeam(game, Constants.TEAM_E1_T5, Constants.SALARY_CAP_TEAM_E1_T5, 1, 1));

        teamsList.add(createTeam(game, Constants.TEAM_E2_T1, Constants.SALARY_CAP_TEAM_E2_T1, 1, 2));
        teamsList.add(createTeam(game, Constants.TEAM_E2_T2, Constants.SALARY_CAP_TEAM_E2_T2, 1, 2));
        teamsList.add(createTeam(game, Constants.TEAM_E2_T3, Constants.SALARY_CAP_TEAM_E2_T3, 1, 2));
        teamsList.add(createTeam(game, Constants.TEAM_E2_T4, Constants.SALARY_CAP_TEAM_E2_T4, 1, 2));
        teamsList.add(createTeam(game, Constants.TEAM_E2_T5, Constants.SALARY_CAP_TEAM_E2_T5, 1, 2));

        teamsList.add(createTeam(game, Constants.TEAM_E3_T1, Constants.SALARY_CAP_TEAM_E3_T1, 1, 3));
        teamsList.add(createTeam(game, Constants.TEAM_E3_T2, Constants.SALARY_CAP_TEAM_E3_T2, 1, 3));
        teamsList.add(createTeam(game, Constants.TEAM_E3_T3, Constants.SALARY_CAP_TEAM_E3_T3, 1, 3));
        teamsList.add(createTeam(game, Constants.TEAM_E3_T4, Constants.SALARY_CAP_TEAM_E3_T4, 1, 3));
        teamsList.add(createTeam(game, Constants.TEAM_E3_T5, Constants.SALARY_CAP_TEAM_E3_T5, 1, 3));

        // CONFERENCE WEST
        teamsList.add(createTeam(game, Constants.TEAM_W1_T1, Constants.SALARY_CAP_TEAM_W1_T1, 2, 4));
        teamsList.add(createTeam(game, Constants.TEAM_W1_T2, Constants.SALARY_CAP_TEAM_W1_T2, 2, 4));
        teamsList.add(createTeam(game, Constants.TEAM_W1_T3, Constants.SALARY_CAP_TEAM_W1_T3, 2, 4));
        teamsList.add(createTeam(game, Constants.TEAM_W1_T4, Constants.SALARY_CAP_TEAM_W1_T4, 2, 4));
        teamsList.add(createTeam(game, Constants.TEAM_W1_T5, Constants.SALARY_CAP_TEAM_W1_T5, 2, 4));

        teamsList.add(createTeam(game, Constants.TEAM_W2_T1, Constants.SALARY_CAP_TEAM_W2_T1, 2, 5));
        teamsList.add(createTeam(game, Constants.TEAM_W2_T2, Constants.SALARY_CAP_TEAM_W2_T2, 2, 5));
        teamsList.add(createTeam(game, Constants.TEAM_W2_T3, Constants.SALARY_CAP_TEAM_W2_T3, 2, 5));
        teamsList.add(createTeam(game, Constants.TEAM_W2_T4, Constants.SALARY_CAP_TEAM_W2_T4, 2, 5));
        teamsList.add(createTeam(game, Constants.TEAM_W2_T5, Constants.SALARY_CAP_TEAM_W2_T5, 2, 5));

        teamsList.add(createTeam(game, Constants.TEAM_W3_T1, Constants.SALARY_CAP_TEAM_W3_T1, 2, 6));
        teamsList.add(createTeam(game, Constants.TEAM_W3_T2, Constants.SALARY_CAP_TEAM_W3_T2, 2, 6));
        teamsList.add(createTeam(game, Constants.TEAM_W3_T3, Constants.SALARY_CAP_TEAM_W3_T3, 2, 6));
        teamsList.add(createTeam(game, Constants.TEAM_W3_T4, Constants.SALARY_CAP_TEAM_W3_T4, 2, 6));
        teamsList.add(createTeam(game, Constants.TEAM_W3_T5, Constants.SALARY_CAP_TEAM_W3_T5, 2, 6));

        Team teamAux;

        // TEAM SLA
        teamAux = createTeam(game, "SLA", 0, 0, 0);
        teamAux.name = game.context.getString(R.string.team_a);
        teamAux.isLeagueTeam = false;

        teamsList.add(teamAux);

        // TEAM SLB
        teamAux = createTeam(game, "SLB", 0, 0, 0);
        teamAux.name = game.context.getString(R.string.team_b);
        teamAux.isLeagueTeam = false;

        teamsList.add(teamAux);

        // TEAM ASR
        teamAux = createTeam(game, "ASR", 0, 0, 0);
        teamAux.name = game.context.getString(R.string.drawer_top_rookies);
        teamAux.isLeagueTeam = false;

        teamsList.add(teamAux);

        // TEAM ASS
        teamAux = createTeam(game, "ASS", 0, 0, 0);
        teamAux.name = game.context.getString(R.string.drawer_top_sophomores);
        teamAux.isLeagueTeam = false;

        teamsList.add(teamAux);

        // TEAM ASE
        teamAux = createTeam(game, "ASE", 0, 0, 0);
        teamAux.name = game.context.getString(R.string.conference_east);
        teamAux.isLeagueTeam = false;

        teamsList.add(teamAux);

        // TEAM ASW
        teamAux = createTeam(game, "ASW", 0, 0, 0);
        teamAux.name = game.context.getString(R.string.conference_west);
        teamAux.isLeagueTeam = false;

        teamsList.add(teamAux);

        return teamsList;
    }

}
