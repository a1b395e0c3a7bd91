package com.welrimex.bm17.utils;

import android.database.Cursor;
import android.util.Log;

import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankBaseDaoManager;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra read queries on top of BlankDao. Each public method follows the same pattern: open the
 * database, run a raw query, copy each row into a new bean with putCursorValuesInObject, then
 * close the cursor and database in finally. An exception is only logged, so the caller gets the
 * rows read before the failure, or an empty list, and never an error. The instanceof test is false
 * only for a null argument, which yields an empty list without touching the database.
 */
public class BlankDaoExtra extends BlankDao {

    /**
     * Returns the classification
     *
     * @param classification the classification
     */
    public static List<Classification> getClassification(final Classification classification) {
        // Reads every league team already ranked by the query and numbers them 1, 2, 3... in that
        // order. It then marks which teams qualify in each conference. Finally it returns only the
        // teams matching the filter's division, otherwise its conference, otherwise all teams when
        // both are null. Positions and qualification are computed over the whole league before
        // filtering, so a single division still shows conference-wide positions.
        String query;
        BlankBaseDaoManager dbHelper;
        List<Classification> result = new ArrayList<>();
        Cursor cursor = null;
        // esto es para ver si es un objeto de la clase
        if (classification instanceof Classification) {
            // abrimos la conexion con la base de datos
            dbHelper = openDatabase(classification);
            try {
                // cogemos los datos
                query = getQueryClassification(classification);
                cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
                // ponermos la posicion en el primer elemento
                if (cursor.moveToFirst()) {
                    // cogemos traza de ello
                    int positionGlobal = 1;
                    // rellenamos las listas
                    do {
                        // instanciamos el elemento en su clase
                        Classification bean = new Classification(classification.context);
                        // completamos los valores del bean
                        putCursorValuesInObject(cursor, bean);
                        // ponemos la posicion global
                        bean.positionInGlobal = positionGlobal;
                        // lo anadimos a storage
                        result.add(bean);
                        // aumentamos el valoy de la posicion global
                        positionGlobal++;
                        // mentras se mueva el cursor
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                Log.e(getTableName(classification), ex.toString());
            } finally {
                // The cursor is still null if rawQuery threw, hence the check before closing.
                if (cursor != null) {
                    cursor.close();
                }
                closeDatabase(dbHelper);
            }
        }
        // variables de control de la posicion en cada una de las cosas
        int positionConferenceA = 1;
        int positionConferenceB = 1;
        int positionDivision1 = 1;
        int positionDivision2 = 1;
        int positionDivision3 = 1;
        int positionDivision4 = 1;
        int positionDivision5 = 1;
        int positionDivision6 = 1;
        // controladod de las clasificaciones
        int qualifyConferenceA = 0;
        int qualifyConferenceB = 0;
        // recorremos los datos quye hemos cogido
        for (Classification bean : result) {
            // ponemos que no esta clasificado
            bean.isClassified = false;
            // miramos si es de la conferencia a este
            if (bean.conference == 1) {
                // miramos si estamos por debajo de la posicion 8 en la conferencia
                if (positionConferenceA < 8) {
                    // hay uno mas clasificado
                    qualifyConferenceA++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la conferencia
                bean.positionInConference = positionConferenceA;
                // aumentamos el valor en 1
                positionConferenceA++;
            }
            // miramos si es de la conferencia b oeste
            else if (bean.conference == 2) {
                // miramos si estamos por debajo de la posicion 8 en la conferencia
                if (positionConferenceB < 8) {
                    // hay uno mas clasificado
                    qualifyConferenceB++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la conferencia
                bean.positionInConference = positionConferenceB;
                // aumentamos el valor en 1
                positionConferenceB++;
            }
            // miramos si es de la primera division
            if (bean.division == 1) {
                // miramos si estamos por la posicion 1 en la division
                if (!bean.isClassified && (positionDivision1 == 1)) {
                    // hay uno mas clasificado
                    qualifyConferenceA++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la division
                bean.positionInDivision = positionDivision1;
                // aumentamos el valor en 1
                positionDivision1++;
            }
            // miramos si es de la segunda division
            else if (bean.division == 2) {
                // miramos si estamos por la posicion 1 en la division
                if (!bean.isClassified && (positionDivision2 == 1)) {
                    // hay uno mas clasificado
                    qualifyConferenceA++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la division
                bean.positionInDivision = positionDivision2;
                // aumentamos el valor en 1
                positionDivision2++;
            }
            // miramos si es de la tercera division
            else if (bean.division == 3) {
                // miramos si estamos por la posicion 1 en la division
                if (!bean.isClassified && (positionDivision3 == 1)) {
                    // hay uno mas clasificado
                    qualifyConferenceA++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la division
                bean.positionInDivision = positionDivision3;
                // aumentamos el valor en 1
                positionDivision3++;
            }
            // miramos si es de la cuarta division
            else if (bean.division == 4) {
                // miramos si estamos por la posicion 1 en la division
                if (!bean.isClassified && (positionDivision4 == 1)) {
                    // hay uno mas clasificado
                    qualifyConferenceB++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la division
                bean.positionInDivision = positionDivision4;
                // aumentamos el valor en 1
                positionDivision4++;
            }
            // miramos si es de la quinta division
            else if (bean.division == 5) {
                // miramos si estamos por la posicion 1 en la division
                if (!bean.isClassified && (positionDivision5 == 1)) {
                    // hay uno mas clasificado
                    qualifyConferenceB++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la division
                bean.positionInDivision = positionDivision5;
                // aumentamos el valor en 1
                positionDivision5++;
            }
            // miramos si es de la sexta division
            else if (bean.division == 6) {
                // miramos si estamos por la posicion 1 en la division
                if (!bean.isClassified && (positionDivision6 == 1)) {
                    // hay uno mas clasificado
                    qualifyConferenceB++;
                    // ponemos que es clasificado
                    bean.isClassified = true;
                }
                // guardamos la posicion en la division
                bean.positionInDivision = positionDivision6;
                // aumentamos el valor en 1
                positionDivision6++;
            }
        }
        // montamos una nueva lista con los elementos filtrados
        List<Classification> partialList = new ArrayList<>();
        // rrecorremos todos los elmentos
        for (Classification bean : result) {
            // miramos si uno en la conferencia a
            if (!bean.isClassified && (bean.conference == 1) && (qualifyConferenceA < 8)) {
                // marcamos que esta clasificado
                bean.isClassified = true;
                // uno mas clasificado
                qualifyConferenceA++;
            }
            // miramos si uno en la conferencia b
            if (!bean.isClassified && (bean.conference == 2) && (qualifyConferenceB < 8)) {
                // marcamos que esta clasificado
                bean.isClassified = true;
                // uno mas clasificado
                qualifyConferenceB++;
            }
            // miramos si es por division
            if ((classification.division != null) && classification.division == bean.division) {
                // agregamos el elemento
                partialList.add(bean);
            } else {
                // miramos si es por conferencia
                if ((classification.conference != null) && classification.conference == bean.conference) {
                    // agregamos el elemento
                    partialList.add(bean);
                } else {
                    // miramos si no tenemos conferencia ni division
                    if ((classification.division == null) && (classification.conference == null)) {
                        // agregamos el elemento
                        partialList.add(bean);
                    }
                }
            }
        }
        // Only the filtered list is returned, but its beans carry flags and positions computed
        // over all league teams.
        return partialList;
    }

    /**
     * Query de las clasificaciones
     *
     * @return query
     */
    private static String getQueryClassification(final Classification league) {
        // creamos la query con la especificacion de las columnas
        String query = "SELECT ";
        query += "league.team AS team, ";
        query += "league.gamesLost AS gamesLost, ";
        query += "league.gamesWon AS gamesWon, ";
        query += "league.pointsAllowed AS pointsAllowed, ";
        query += "league.pointsScored AS pointsScored, ";
        query += "league.playoffsPosition AS playoffsPosition, ";
        query += "league.playoffsGamesWon AS playoffsGamesWon,";
        query += "team.name AS name, ";
        query += "team.conference AS conference, ";
        query += "team.division AS division ";
        // Teams are joined to their league row and limited to league teams. The ORDER BY defines
        // the ranking that getClassification turns into positions: more wins first, then fewer
        // losses, then a larger point difference. Teams equal on all three come back in no defined
        // order.
        query += "FROM Team team, League league";
        // ahora los filtros a aplicar
        query += " WHERE team.id = league.team AND team.isLeagueTeam = 1";
        // lo ordenamos
        query += " ORDER BY league.gamesWon DESC, league.gamesLost ASC, (league.pointsScored - league.pointsAllowed) DESC";
        // enviamos la query que nos ha salido
        return query;
    }

    /**
     * Returns all statistics's players
     *
     * @param statastics statistic criteria.
     */
    public static List<Statistics> getAllStatistics(final Statistics statastics) {
        // Aggregates MatchResult rows per player, with per-game and rating columns built by
        // getQueryAllStatistics. When the filter's match has type 10, players are joined from
        // DraftPlayer instead of Player.
        String query;
        BlankBaseDaoManager dbHelper;
        List<Statistics> result = new ArrayList<>();
        Cursor cursor = null;
        // esto es para ver si es un objeto de la clase
        if (statastics instanceof Statistics) {
            // abrimos la conexion con la base de datos
            dbHelper = openDatabase(statastics);
            try {
                // cogemos los datos; en los partidos de tipo 10 los jugadores estan en DraftPlayer
                if ((statastics.getMatch() != null) && (statastics.getMatch().type == 10)) {
                    query = getQueryAllStatistics(statastics, "DraftPlayer") + getQueryOrderBy(statastics);
                } else {
                    query = getQueryAllStatistics(statastics, "Player") + getQueryOrderBy(statastics);
                }
                // LIMIT has to follow the ORDER BY clause in SQL, which is why it is appended
                // last. A null limit returns every row.
                if (statastics.limit != null) {
                    query += " LIMIT " + statastics.limit;
                }
                cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
                // ponermos la posicion en el primer elemento
                if (cursor.moveToFirst()) {
                    // rellenamos las listas
                    do {
                        // instanciamos el elemento en su clase
                        Statistics bean = new Statistics(statastics.context);
                        // completamos los valores del bean
                        putCursorValuesInObject(cursor, bean);
                        // lo anadimos a storage
                        result.add(bean);
                        // mentras se mueva el cursor
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                Log.e(getTableName(statastics), ex.toString());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                closeDatabase(dbHelper);
            }
        }
        // devolvemos el resultado
        return result;
    }

    /**
     * Query de las estadisticas
     *
     * @return query
     */
    private static String getQueryAllStatistics(final Statistics statastics, final String tableTarget) {
        // creamos la query con la especificacion de las columnas
        String query = "SELECT ";
        // Rows are per-player aggregates rather than stored records, so id is a constant 0.
        query += "0 as id, MatchResult.player, ";
        // Without a match filter the name comes from the joined player table. With one it comes
        // from the MatchResult row itself.
        if ((statastics.getMatch() == null) || (statastics.getMatch().id == null)) {
            query += tableTarget + ".name as name, ";
        } else {
            query += "MatchResult.name as name, ";
        }
        // matches counts MatchResult rows per player, so it is at least 1 in every group. The
        // per-game divisions in the outer query therefore never divide by zero.
        query += "COUNT(MatchResult.player) as matches, SUM(MatchResult.minutesPlayed) as minutesPlayed, ";
        query += "SUM(MatchResult.blocks) as blocks, SUM(MatchResult.foulsMade) as foulsMade, ";
        query += "SUM(MatchResult.passesOk) as passesOk, SUM(MatchResult.passesAll) as passesAll, ";
        query += "SUM(MatchResult.rebounds) as rebounds, SUM(MatchResult.steals) as steals, ";
        query += "SUM(MatchResult.shotsFreeOk) as shotsFreeOk, SUM(MatchResult.shotsFreeAll) as shotsFreeAll, ";
        query += "SUM(MatchResult.shotsInteriorOk) as shotsInteriorOk, SUM(MatchResult.shotsInteriorAll) as shotsInteriorAll, ";
        query += "SUM(MatchResult.shotsExteriorDoubleOk) as shotsExteriorDoubleOk, SUM(MatchResult.shotsExteriorDoubleAll) as shotsExteriorDoubleAll, ";
        query += "SUM(MatchResult.shotsExteriorTripleOk) as shotsExteriorTripleOk, SUM(MatchResult.shotsExteriorTripleAll) as shotsExteriorTripleAll, ";
        query += "SUM(MatchResult.won) as won, SUM(MatchResult.isStarter) as isStarter, AVG(MatchResult.lineupPosition) as lineupPosition ";
        query += "FROM MatchResult ";
        // The inner join drops results whose player has no row in the target table.
        query += "INNER JOIN " + tableTarget + " ON MatchResult.player = " + tableTarget + ".id ";
        // ahora los filtros a aplicar
        query += "WHERE 1 = 1 ";
        // tipo de partido si es playoffs coge todos
        if (statastics.type != null) {
            // Type 2 selects types 2, 3 and 4 together, while any other type is matched exactly.
            query += (statastics.type == 2 ? "AND (MatchResult.type = 2 OR MatchResult.type = 3 OR MatchResult.type = 4) " : "AND MatchResult.type = " + statastics.type + " " );
        }
        // miramos si es local o no
        query += (statastics.isLocal != null ? "AND MatchResult.isLocal = " + BlankObj.toString(statastics.isLocal) + " " : "");
        // partido por partido
        query += ((statastics.getMatch() == null) || (statastics.getMatch().id == null) ? "" : "AND MatchResult.match = " + statastics.getMatch().id + " ");
        // por jugador
        query += ((statastics.getPlayer() == null) || (statastics.getPlayer().id == null) ? "" : "AND " + tableTarget + ".id = " + statastics.getPlayer().id + " ");
        // por equipo
        query += ((statastics.getPlayer() == null) || (statastics.getPlayer().getTeam() == null) || (statastics.getPlayer().getTeam().id == null) ? "" : "AND " + tableTarget + ".team = " + statastics.getPlayer().getTeam().id + " ");
        // por posicion
        query += ((statastics.getPlayer() == null) || (statastics.getPlayer().positionFirst == null) ? "" : "AND " + tableTarget + ".positionFirst = " + statastics.getPlayer().positionFirst + " ");
        // por anios en la liga
        query += ((statastics.getPlayer() == null) || (statastics.getPlayer().yearsLeague == null) ? "" : "AND " + tableTarget + ".yearsLeague = " + statastics.getPlayer().yearsLeague + " ");
        // por estado de lesion
        query += ((statastics.getPlayer() == null) || (statastics.getPlayer().stateInjury == null) ? "" : "AND " + tableTarget + ".stateInjury = " + statastics.getPlayer().stateInjury + " ");
        // agrupamos por jugador
        query += "GROUP BY MatchResult.player, " + tableTarget + ".name";
        // hacemos la query de nuevo con una query para hallar los valores
        String queryTeam = "SELECT *, ";
        // por minuto
        queryTeam += "(1.0 * minutesPlayed / matches) as aux1, ";
        // por canasta libre
        queryTeam += "(1.0 * shotsFreeOk / matches) as aux2, ";
        // por canasta interior
        queryTeam += "(1.0 * (shotsInteriorOk + shotsExteriorDoubleOk) / matches) as aux3, ";
        // por canasta exterior
        queryTeam += "(1.0 * shotsExteriorTripleOk / matches) as aux4, ";
        // por puntos
        queryTeam += "(1.0 * ((shotsFreeOk * 1) + ";
        // Points count free throws once, interior and two-point exterior baskets twice, and
        // triples three times. The leading 1.0 makes SQLite divide in floating point instead of
        // truncating. Example: 4 free throws, 5 two-point baskets and 2 triples over 2 matches
        // give (4 + 10 + 6) / 2 = 10.
        queryTeam += "(shotsInteriorOk + shotsExteriorDoubleOk) * 2 + ";
        queryTeam += "(shotsExteriorTripleOk * 3)) / matches) as aux5, ";
        // por rebotes
        queryTeam += "(1.0 * rebounds / matches) as aux6, ";
        // por asistencioas
        queryTeam += "(1.0 * passesOk / matches) as aux7, ";
        // por tapones
        queryTeam += "(1.0 * blocks / matches) as aux8, ";
        // por robos
        queryTeam += "(1.0 * steals / matches) as aux9, ";
        //rating de BM
        String s1="((((shotsExteriorTripleOk*3.0)+";
       // dbPer is computed as: (points + steals + assists + blocks + rebounds + 5 per win − missed
       // field goals − missed free throws − fouls) × 0.98 / matches − 5. The 5 is subtracted once
       // from the per-game value. Example for one match: 20 points, 2 steals, 3 assists, 1 block,
       // 5 rebounds and a win make 36. Subtracting 6 missed field goals, 1 missed free throw and 2
       // fouls leaves 27, and 27 × 0.98 − 5 = 21.46.
       s1+="((shotsInteriorOk+shotsExteriorDoubleOk)*2.0)+";
       s1+="(shotsFreeOk*1.0)+(steals)+(passesOk* 1.0)+";
        s1+="(blocks)+(rebounds)+(won* 5.0))-";
       s1+="((shotsExteriorTripleAll+shotsInteriorAll+shotsExteriorDoubleAll)- ";
       s1+="(shotsExteriorTripleOk+shotsInteriorOk+shotsExteriorDoubleOk))-(shotsFreeAll-shotsFreeOk) ";
       s1+="-(foulsMade))*0.98/matches)-5  as dbPer,";
        queryTeam +=BlankCommons.stringMerge(" ",s1) ;
        // This is true shooting percentage: points / (2 × field goal attempts + 0.44 × free throw
        // attempts) × 100. Example: 20 points on 14 attempts and 5 free throws give 20 / 30.2 ×
        // 100 ≈ 66.2. A player with no attempts gets NULL, as SQLite returns NULL on division by
        // zero.
        queryTeam += "(1.0 * (((shotsFreeOk * 1) + ";
        queryTeam += "(shotsInteriorOk + shotsExteriorDoubleOk) * 2 + ";
        queryTeam += "(shotsExteriorTripleOk * 3))/(2*(shotsInteriorAll+shotsExteriorDoubleAll+shotsExteriorTripleAll)+0.44*shotsFreeAll))*100) as TS,";
        // dbDef weights rebounds by 15 minus the average lineup position, times 0.1, then adds 4
        // per block, 5 per steal and 1 per win, all per match. Example: in one match, 8 rebounds
        // at position 5, 1 block, 2 steals and a win give 8 + 4 + 10 + 1 = 23. As the last column
        // it takes no trailing comma. Selecting from the grouped query lets all these columns use
        // the aggregate aliases directly.
        queryTeam += "(((rebounds*(15-lineupPosition)*0.1)+(4.0*blocks)+(5.0*steals)+won)/matches) as dbDef ";
        // sobre la query agrupada
        queryTeam += " FROM (" + query + ")";
        // enviamos la query que nos ha salido
        return queryTeam;
    }

    /**
     * Returns all coaches without team
     *
     * @param coach the coach
     */
    public static List<Coach> getAllCoachesWithoutTeam(final Coach coach) {
        // Returns coaches whose team is null.
        String query;
        BlankBaseDaoManager dbHelper;
        List<Coach> result = new ArrayList<>();
        Cursor cursor = null;
        // esto es para ver si es un objeto de la clase
        if (coach instanceof Coach) {
            // abrimos la conexion con la base de datos
            dbHelper = openDatabase(coach);
            try {
                // cogemos los datos
                query = getQueryAllCoachesWithoutTeam();
                cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
                // ponermos la posicion en el primer elemento
                if (cursor.moveToFirst()) {
                    // rellenamos las listas
                    do {
                        // instanciamos el elemento en su clase
                        Coach bean = new Coach(coach.context);
                        // completamos los valores del bean
                        putCursorValuesInObject(cursor, bean);
                        // lo anadimos a storage
                        result.add(bean);
                        // mentras se mueva el cursor
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                Log.e(getTableName(coach), ex.toString());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                closeDatabase(dbHelper);
            }
        }
        return result;
    }

    /**
     * Returns all players without team
     *
     * @param player the player
     */
    public static List<Player> getAllPlayersWithoutTeam(final Player player) {
        // Returns players with no team who are not retired.
        String query;
        BlankBaseDaoManager dbHelper;
        List<Player> result = new ArrayList<>();
        Cursor cursor = null;
        // esto es para ver si es un objeto de la clase
        if (player instanceof Player) {
            // abrimos la conexion con la base de datos
            dbHelper = openDatabase(player);
            try {
                // cogemos los datos
                query = getQueryAllPlayersWithoutTeam();
                cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
                // ponermos la posicion en el primer elemento
                if (cursor.moveToFirst()) {
                    // rellenamos las listas
                    do {
                        // instanciamos el elemento en su clase
                        Player bean = new Player(player.context);
                        // completamos los valores del bean
                        putCursorValuesInObject(cursor, bean);
                        // lo anadimos a storage
                        result.add(bean);
                        // mentras se mueva el cursor
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                Log.e(getTableName(player), ex.toString());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                closeDatabase(dbHelper);
            }
        }
        return result;
    }

    /**
     * Returns all active players with the given image
     *
     * @param player the player
     */
    public static List<Player> getPlayersWithImage(final Player player) {
        String query;
        BlankBaseDaoManager dbHelper;
        List<Player> result = new ArrayList<>();
        Cursor cursor = null;
        // esto es para ver si es un objeto de la clase
        if (player instanceof Player) {
            // abrimos la conexion con la base de datos
            dbHelper = openDatabase(player);
            try {
                // cogemos los datos
                query = "SELECT * FROM Player WHERE retired = 0 AND image = " + player.image + " ";
                cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
                // ponermos la posicion en el primer elemento
                if (cursor.moveToFirst()) {
                    // rellenamos las listas
                    do {
                        // instanciamos el elemento en su clase
                        Player bean = new Player(player.context);
                        // completamos los valores del bean
                        putCursorValuesInObject(cursor, bean);
                        // lo anadimos a storage
                        result.add(bean);
                        // mentras se mueva el cursor
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                Log.e(getTableName(player), ex.toString());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                closeDatabase(dbHelper);
            }
        }
        return result;
    }

    /**
     * Query de los jugadores sin equipo
     *
     * @return query
     */
    private static String getQueryAllPlayersWithoutTeam() {
        // creamos la query
        String query = "SELECT * ";
        query += "FROM Player";
        // ahora los filtros a aplicar
        query += " WHERE team is null AND retired = 0 ";
        // enviamos la query que nos ha salido
        return query;
    }

    /**
     * Query de los elenadores sin equipo
     *
     * @return query
     */
    private static String getQueryAllCoachesWithoutTeam() {
        // creamos la query
        String query = "SELECT * ";
        query += "FROM Coach";
        // ahora los filtros a aplicar
        query += " WHERE team is null";
        // enviamos la query que nos ha salido
        return query;
    }


    /**
     * Returns the pending matches up to the given matchday
     *
     * @param match the match
     */
    public static List<Match> getPendingMatches(final Match match) {
        // Returns matches not yet played on or before the given matchday, earliest first.
        String query;
        BlankBaseDaoManager dbHelper;
        List<Match> result = new ArrayList<>();
        Cursor cursor = null;
        if (match instanceof Match) {
            // abrimos la conexion con la base de datos
            dbHelper = openDatabase(match);
            try {
                // cogemos los datos
                query = getQueryPendingMatches(match);
                cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
                // ponermos la posicion en el primer elemento
                if (cursor.moveToFirst()) {
                    // rellenamos las listas
                    do {
                        // instanciamos el elemento en su clase
                        Match bean = new Match(match.context);
                        // completamos los valores del bean
                        putCursorValuesInObject(cursor, bean);
                        // lo anadimos a storage
                        result.add(bean);
                        // mentras se mueva el cursor
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                Log.e(getTableName(match), ex.toString());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                closeDatabase(dbHelper);
            }
        }
        return result;
    }

    /**
     * Query de los partidos pendientes
     *
     * @return query
     */
    private static String getQueryPendingMatches(final Match match) {
        // creamos la query
        String query = "SELECT * ";
        // NOT played relies on played being stored as 0 or 1. A null matchday yields "matchday <=
        // null", which matches nothing. Matches within the same matchday come back in no defined
        // order.
        query += "FROM Match";
        // ahora los filtros a aplicar
        query += " WHERE matchday <= " + match.matchday + " AND NOT played";
        // lo ordenamos
        query += " ORDER BY matchday ASC";
        // enviamos la query que nos ha salido
        return query;
    }
}
