/*
 * Exercises BlankDaoManager's handling of per-game database files. formatDatabaseName wraps a bare
 * name as "BLANK <name>.db" and leaves a full name unchanged. getDatabaseList returns only files
 * in that form, sorted by name, and deleteDatabase removes the file together with its open
 * database. createGame switches the current database before saving, so each Game row lands in its
 * own file.
 */
package com.welrimex.bm17.utils;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BlankDaoManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private void createGame(String database, String name) {
        BlankDaoManager.setCurrentDatabaseName(context, database);
        Game game = new Game(context);
        game.name = name;
        game.database = database;
        BlankDao.saveOrUpdate(game);
    }

    @Test
    public void listsFormatsAndDeletesTheGameFiles() {
        assertEquals("BLANK 20240102 10.00.00.db", BlankDaoManager.formatDatabaseName("20240102 10.00.00"));
        assertEquals("BLANK x.db", BlankDaoManager.formatDatabaseName("BLANK x.db"));

        createGame("20240102 10.00.00", "second");
        // An imported game names its file in full.
        createGame("BLANK 20240101 10.00.00.db", "first");
        // A database without the BLANK prefix, which getDatabaseList must skip.
        context.openOrCreateDatabase("other.db", Context.MODE_PRIVATE, null).close();

        // Both spellings end up as the same kind of file name, and the list is in name order, not
        // creation order: "first" was created later but sorts first.
        assertEquals(Arrays.asList("BLANK 20240101 10.00.00.db", "BLANK 20240102 10.00.00.db"),
                BlankDaoManager.getDatabaseList(context));

        File file = context.getDatabasePath("BLANK 20240102 10.00.00.db");
        assertTrue(file.exists());

        // Switching by the bare name reopens the full-named file, so the Game saved there is read
        // back.
        BlankDaoManager.setCurrentDatabaseName(context, "20240102 10.00.00");
        assertEquals("second", ((Game) BlankDao.getAll(new Game(context)).get(0)).name);

        BlankDaoManager.deleteDatabase(context, "20240102 10.00.00");
        assertFalse(file.exists());
        assertEquals(Arrays.asList("BLANK 20240101 10.00.00.db"), BlankDaoManager.getDatabaseList(context));
        // The deleted game's open database is gone with its file.
        BlankDaoManager.setCurrentDatabaseName(context, "20240102 10.00.00");
        assertTrue(BlankDao.getAll(new Game(context)).isEmpty());
    }
}
