package com.welrimex.library.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Open helper of the current database file. One helper is kept open per file and shared by every
 * thread; the tables are created by BlankDao from the classes on first use, so onCreate has
 * nothing to do. Write-ahead logging is off, so every committed write is in the database file
 * itself and the file can be copied on its own.
 */
public class BlankBaseDaoManager extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    // File name of the current database; null until a database is selected.
    private static volatile String currentDatabase;

    private static final Map<String, BlankBaseDaoManager> managers = new ConcurrentHashMap<>();

    // Classes whose table is known to exist in this database.
    final Set<Class<?>> createdTables = Collections.newSetFromMap(new ConcurrentHashMap<Class<?>, Boolean>());

    public BlankBaseDaoManager(Context context) {
        this(context, currentDatabase);
    }

    private BlankBaseDaoManager(Context context, String database) {
        super(context, database, null, DATABASE_VERSION);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        db.disableWriteAheadLogging();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Selects the database file used by every later BlankDao call. A helper already open on that
     * file is closed, as the file may have been replaced.
     */
    protected static void setCurrentDatabase(Context context, String database) {
        currentDatabase = database;
        closeManager(context, database);
    }

    /**
     * Closes and forgets the helper open on the given database file, if any.
     */
    protected static synchronized void closeManager(Context context, String database) {
        if (database != null) {
            BlankBaseDaoManager manager = managers.remove(context.getDatabasePath(database).getPath());
            if (manager != null) {
                manager.close();
            }
        }
    }

    /**
     * The shared helper of the current database file, open. It is opened on first use and opened
     * again when its file has gone. With no database selected an in-memory database is used.
     */
    static synchronized BlankBaseDaoManager getManager(Context context) {
        String database = currentDatabase;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String key = database == null ? "memory@" + System.identityHashCode(app) : app.getDatabasePath(database).getPath();
        BlankBaseDaoManager manager = managers.get(key);
        if (manager == null || (database != null && !new File(key).exists())) {
            // Helpers whose file has gone, this one included, are closed and forgotten.
            for (Map.Entry<String, BlankBaseDaoManager> entry : managers.entrySet()) {
                if (!entry.getKey().startsWith("memory@") && !new File(entry.getKey()).exists()) {
                    managers.remove(entry.getKey());
                    entry.getValue().close();
                }
            }
            manager = new BlankBaseDaoManager(app, database);
            // Opened here, so its file exists before another call can look for it. A failure is
            // left to the caller, whose own use of the database fails again inside its try.
            try {
                manager.getWritableDatabase();
            } catch (RuntimeException e) {
                Log.e("BlankBaseDaoManager", e.toString());
            }
            managers.put(key, manager);
        }
        return manager;
    }
}
