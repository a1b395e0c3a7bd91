package com.welrimex.bm17.activities.base;

import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.dao.BlankDao;

import java.util.List;

/**
 * Base of the app's activities. They all share one Game: the one a screen hands over with
 * setGame, or, when none is set, the first Game row of the current database.
 */
public class AppBaseActivity extends BlankBaseActivity {

    // Static, so the next activity and the model objects (through BlankDaoObject.getGame) see the
    // same instance the simulation changes and saves.
    private static Game game = null;

    /**
     * Reads the game from the current database on the first call after setGame(null), so it
     * follows whichever database was selected last. Null when that database holds no game.
     */
    public Game getGame() {
        if (game == null) {
            final List<Game> gameList = BlankDao.getAll(new Game(this));
            if (!gameList.isEmpty()) {
                game = gameList.get(0);
            }
        }
        return game;
    }

    public void setGame(Game game) {
        AppBaseActivity.game = game;
    }
}
