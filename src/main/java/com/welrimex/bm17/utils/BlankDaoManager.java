package com.welrimex.bm17.utils;

import android.content.Context;

import com.welrimex.library.dao.BlankBaseDaoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The game databases. Each game is one app database file named "BLANK <name>.db"; every method
 * takes the name either raw or already in that form.
 */
public class BlankDaoManager extends BlankBaseDaoManager {

    private static final String PREFIX = "BLANK ";
    private static final String SUFFIX = ".db";

    public BlankDaoManager(Context context) {
        super(context);
    }

    /**
     * Selects the game database used by every later BlankDao call.
     */
    public static void setCurrentDatabaseName(Context context, String database) {
        setCurrentDatabase(context, formatDatabaseName(database));
    }

    /**
     * File name of a game database: "20240101 10.00.00" gives "BLANK 20240101 10.00.00.db", and a
     * name already in that form is returned as it is.
     */
    public static String formatDatabaseName(String database) {
        if (isDatabaseFileName(database)) {
            return database;
        }
        return PREFIX + database + SUFFIX;
    }

    /**
     * Deletes the game database file, closing it first if it is open.
     */
    public static boolean deleteDatabase(Context context, String database) {
        String fileName = formatDatabaseName(database);
        closeManager(context, fileName);
        return context.deleteDatabase(fileName);
    }

    /**
     * File names of the game databases, sorted by name, which for the date-named games is the
     * order they were created in.
     */
    public static List<String> getDatabaseList(Context context) {
        List<String> list = new ArrayList<>();
        String[] files = context.databaseList();
        if (files != null) {
            Arrays.sort(files);
            for (String file : files) {
                if (isDatabaseFileName(file)) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    private static boolean isDatabaseFileName(String name) {
        return name != null && name.startsWith(PREFIX) && name.endsWith(SUFFIX);
    }
}
