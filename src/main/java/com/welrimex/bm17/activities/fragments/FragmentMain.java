/*
 * Lists the saved games and lets the user open, delete, export, import or create them.
 * getDatabaseList switches BlankDaoManager's current database to each stored database in turn and
 * reads its first Game row to build a list row. The list listeners then set the chosen game and
 * database on MainActivity and start the next screen. The export and import dialogs move database
 * files between the app's database path and the default database folder through copyDatabase, then
 * rebuild the page. The new game dialog stores a timestamp in the database field, which its Create
 * handler later passes to createGame; createGame ignores calls that come within 5000 ms of the
 * last one it accepted.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.core.AsyncTaskCreateBasic;
import com.welrimex.bm17.model.core.AsyncTaskCreateFantasy;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankLog;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Both suppressions match the code below: layouts are inflated with a null parent, and
 * SimpleDateFormat is built without a Locale.
 */
@SuppressLint({"InflateParams", "SimpleDateFormat"})
public class FragmentMain extends BlankFragmentBase {

    // Holds the SystemClock.elapsedRealtime() value of the last createGame call that was let
    // through; it is only updated when a call passes the 5000 ms check.
    private long lastClickTime = 0;
    // Set each time onClickNewGame runs; the Create button handler reads it at click time, so
    // opening another new game dialog replaces the value.
    String database;

    // Copies a game database to the default folder (export) or back from it (import)
    private boolean copyDatabase(Boolean exportDatabase, String database){
        // Stays true unless an IOException is caught; the early returns give false without
        // touching it.
        boolean res = true;

        // Both sides use formatDatabaseName(database), so an import looks for the same file name
        // that an export of that database would write.
        File sdFolder = new File(BlankUtils.getDefaultDatabaseFolder(getBlankActivity()));

        File sdFile = new File(sdFolder, BlankDaoManager.formatDatabaseName(database));
        File currentDB = getBlankActivity().getDatabasePath(BlankDaoManager.formatDatabaseName(database));
        FileChannel src = null, dst = null;
        try {
            if (exportDatabase) {
                // An earlier export with the same name is deleted before the new copy is written.
                if (sdFile.exists()) {
                    sdFile.delete();
                    sdFile = new File(sdFolder, BlankDaoManager.formatDatabaseName(database));
                }
                // Returning here happens before any channel is opened, so the finally block only
                // sees null channels.
                if(!currentDB.exists()) return Boolean.FALSE;
                src = new FileInputStream(currentDB).getChannel();
                dst = new FileOutputStream(sdFile).getChannel();
            } else {
                // On import the local database is removed, first through BlankDaoManager and then
                // directly if the file is still there, so the copy does not land on top of an open
                // or existing database.
                if(currentDB.exists()) {
                    BlankDaoManager.deleteDatabase(getBlankActivity(), database);
                    if(currentDB.exists()) currentDB.delete();
                    currentDB = getBlankActivity().getDatabasePath(BlankDaoManager.formatDatabaseName(database));
                }
                // The local database has already been removed at this point, so a false result
                // here also leaves the game without its local file.
                if(!sdFile.exists()) return Boolean.FALSE;
                src = new FileInputStream(sdFile).getChannel();
                dst = new FileOutputStream(currentDB).getChannel();
            }
            // Copies src.size() bytes into dst starting at position 0, i.e. the whole source file
            // into the new target file.
            dst.transferFrom(src, 0, src.size());
            // The finally block closes these channels again through closeChannel; closing a
            // FileChannel that is already closed has no effect.
            src.close();
            dst.close();
        } catch (IOException e) {
            BlankLog.error(e);
            res = false;
        } finally {
            closeChannel(src);
            closeChannel(dst);
        }
        return res;
    }

    // Closes a channel if it was opened, logging any failure to close it.
    private static void closeChannel(FileChannel channel) {
        // Null when copyDatabase returned before opening the channel or when opening it threw.
        if (channel == null) return;
        try {
            channel.close();
        } catch (IOException e) {
            BlankLog.error(e);
        }
    }

    // Fantasy mode goes to AsyncTaskCreateFantasy, which takes no mode argument; every other mode
    // goes to AsyncTaskCreateBasic along with the mode. For example, after a call that passes at t
    // = 10000 ms, a call at 13000 ms is dropped because 3000 < 5000, and a call at 16000 ms
    // passes.
    final void createGame(String name, String database, String mode) {
        if(SystemClock.elapsedRealtime() - lastClickTime < 5000) return;
        lastClickTime = SystemClock.elapsedRealtime();

        if(Constants.GAME_MODE_FANTASY.equals(mode)) {
            new AsyncTaskCreateFantasy(getBlankActivity(), name, database).execute();
        } else {
            new AsyncTaskCreateBasic(getBlankActivity(), name, database,mode).execute();
        }
    }

    // Rebuilds the games list and its listeners. It runs from onCreateView and again after a
    // delete, export or import, so the list reflects the files currently on disk.
    private void createPage() {
        // No game stays selected while the list is shown; a tap sets one again.
        getBlankActivity().setGame(null);

        final ListView listView = (ListView) view.findViewById(R.id.mainListViewGames);
        listView.setAdapter(getDatabaseList());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's object is the Game that getDatabaseList read as the first row of that
                // database.
                final Game game = (Game) ((BlankElementContainer) listView.getItemAtPosition(i)).object;
                getBlankActivity().setGame(game);
                // Later DAO calls have to read this game's database, so it is made current before
                // the next activity starts.
                BlankDaoManager.setCurrentDatabaseName(getBlankActivity(), game.database);
                Constants.seasonWrite(game.currentSeason);
                // Passes the CN radio button's resource id offset by game.gameLanguage, the same
                // kind of id that languageChoice receives from the new game dialog's checked
                // button.
                Constants.languageChoice(com.welrimex.bm2020sh.R.id.dialogLanguageChoiceCNRadioButton + game.gameLanguage);

                // A non-fantasy game that already has a user team goes straight to HomeActivity in
                // the else branch.
                if(game.getUserTeam()==null || Constants.GAME_MODE_FANTASY.equals(game.gameMode)) {
                    // intValue() is needed because comparing two Integer objects with == compares
                    // references. A fantasy game still at its first season and matchday 1 opens
                    // the draft screen. Any other game without a user team opens team selection,
                    // and any other fantasy game opens HomeActivity.
                    if (Constants.GAME_MODE_FANTASY.equals(game.gameMode) && game.currentSeason.intValue() == game.beginSeason.intValue() && game.currentMatchday == 1) {
                        startActivity(new Intent(getBlankActivity(), SelectTeamDraftActivity.class));
                    } else {
                        startActivity(new Intent(getBlankActivity(), game.getUserTeam() == null ? SelectTeamActivity.class : HomeActivity.class));
                    }
                }else{
                    startActivity(new Intent(getBlankActivity(), HomeActivity.class));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Long press asks for confirmation and deletes only on Accept. Because the dialog
                // is not cancelable, only its two buttons close it.
                final Game game = (Game) ((BlankElementContainer) listView.getItemAtPosition(i)).object;
                AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
                builder.setTitle(getString(R.string.alert_warning))
                        .setMessage(getString(R.string.alert_delete_game))
                        .setCancelable(Boolean.FALSE)
                        .setIcon(R.drawable.ic_warning)
                        .setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                deleteGame(game);
                            }
                        })
                        .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        });
                getBlankActivity().blankAlertDialog = builder.create();
                getBlankActivity().blankAlertDialog.show();
                // Returning true consumes the long press, so the item click listener does not also
                // fire for it.
                return Boolean.TRUE;
            }
        });
    }

    // Removes the game's database through BlankDaoManager and then rebuilds the list so the row
    // disappears.
    private void deleteGame(Game game) {
        BlankDaoManager.deleteDatabase(getBlankActivity(), game.database);
        createPage();
    }

    // Throws ClassCastException if the fragment is hosted by any activity other than MainActivity.
    final MainActivity getBlankActivity() {
        return (MainActivity) getActivity();
    }

    // Builds one row per database that has at least one Game row. As a side effect, the current
    // database name is left on the last database in the list.
    private BlankElementContainerListAdapter getDatabaseList() {
        final List<BlankElementContainer> l = new ArrayList<BlankElementContainer>();

        final List<String> databaseList = BlankDaoManager.getDatabaseList(getBlankActivity());
        for(String database : databaseList) {
            // Game and BlankDao read from the current database, so it must be switched before each
            // query.
            BlankDaoManager.setCurrentDatabaseName(getBlankActivity(), database);
            final Game game = new Game(getBlankActivity());
            final List gamelist = BlankDao.getAll(game);
            // A database with no Game row is left out of the list.
            if(gamelist.isEmpty()) continue;
            final Game gameRes = (Game) gamelist.get(0);
            final BlankElementContainer c = new BlankElementContainer(gameRes);
            c.add(new BlankElement(Integer.valueOf(3), getString(R.string.element_name), gameRes.name));
            c.add(new BlankElement(Integer.valueOf(2), getString(R.string.element_mode), getGameMode(gameRes)));
            // The team cell is null when the game has no user team yet.
            c.add(new BlankElement(Integer.valueOf(1), getString(R.string.element_team), gameRes.getUserTeam()==null?null:gameRes.getUserTeam().name));
            c.add(new BlankElement(Integer.valueOf(1), getString(R.string.element_season), gameRes.currentSeason));
            c.add(new BlankElement(Integer.valueOf(1), getString(R.string.element_day), gameRes.currentMatchday));
            l.add(c);
        }

        return new BlankElementContainerListAdapter(getBlankActivity(), l);
    }

    // Maps the stored mode to a display label. A null or unknown mode gives an empty string, since
    // each constant is the receiver of equals.
    private String getGameMode(Game gameRes) {
        if(Constants.GAME_MODE_BASIC.equals(gameRes.gameMode)) {
            return getString(R.string.element_basic);
        } else if(Constants.GAME_MODE_FANTASY.equals(gameRes.gameMode)) {
            return getString(R.string.element_fantasy);
        } else if(Constants.GAME_MODE_CAREER.equals(gameRes.gameMode)) {
            return getString(R.string.element_career);
        } else if(Constants.GAME_MODE_ENDLESS.equals(gameRes.gameMode)) {
            return getString(R.string.element_endless);
        } else {
            return "";
        }
    }


    // Lists the files in the default database folder whose names start with "BLANK " and end with
    // ".db". For example, "BLANK a.db" is shown and "a.db" is not. Each row holds a Game with only
    // its database field set to the file name.
    private BlankElementContainerListAdapter getSdCardFileList() {
        final List<BlankElementContainer> l = new ArrayList<BlankElementContainer>();

        final File downloadDir = new File(BlankUtils.getDefaultDatabaseFolder(getBlankActivity()));
        final String[] fileList = downloadDir.list();
        for (String file : fileList) {
            if (file.startsWith("BLANK ") && file.endsWith(".db")) {
                Game game = new Game(getBlankActivity());
                game.database = file;
                BlankElementContainer c = new BlankElementContainer(game);
                c.add(new BlankElement(Integer.valueOf(1), getString(R.string.element_name), game.database));
                l.add(c);
            }
        }

        return new BlankElementContainerListAdapter(getBlankActivity(), l);
    }

    // Reuses the dialog_team_players layout to list the local games. Tapping one exports it, shows
    // a toast with the result, refreshes the page and closes the dialog. Building the list also
    // switches the current database through getDatabaseList.
    public void onClickExportGame(View v) {
        final AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
        LayoutInflater inflater = getBlankActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogLayout = inflater.inflate(R.layout.dialog_team_players, null);
        TextView title = (TextView) dialogLayout.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        title.setText(getString(R.string.select_game));
        builder.setView(dialogLayout)
                // Add action buttons
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final ListView listView = (ListView) dialogLayout.findViewById(R.id.dialogTeamPlayersListViewList);
        listView.setAdapter(getDatabaseList());
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final Game game = (Game) ((BlankElementContainer) listView.getItemAtPosition(i)).object;

                // Copy database
                if (copyDatabase(Boolean.TRUE,game.database)) {
                    Toast.makeText(getBlankActivity(), getString(R.string.export_ok), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getBlankActivity(), getString(R.string.export_ko), Toast.LENGTH_LONG).show();
                }
                createPage();
                // This is the dialog stored below before it was shown, unless another dialog has
                // since replaced the activity's field.
                getBlankActivity().blankAlertDialog.cancel();
            }
        });

        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }

    // Same dialog as export, but the list comes from getSdCardFileList. Tapping a file copies it
    // over the local database, after which createPage shows the imported game.
    public void onClickImportGame(View v) {
        final AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
        LayoutInflater inflater = getBlankActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogLayout = inflater.inflate(R.layout.dialog_team_players, null);
        TextView title = (TextView) dialogLayout.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        title.setText(getString(R.string.select_game));
        builder.setView(dialogLayout)
                // Add action buttons
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final ListView listView = (ListView) dialogLayout.findViewById(R.id.dialogTeamPlayersListViewList);
        listView.setAdapter(getSdCardFileList());
        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final Game game = (Game) ((BlankElementContainer) listView.getItemAtPosition(i)).object;

                // Copy database
                if (copyDatabase(Boolean.FALSE,game.database)) {
                    Toast.makeText(getBlankActivity(), getString(R.string.import_ok), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getBlankActivity(), getString(R.string.import_ko), Toast.LENGTH_LONG).show();
                }
                createPage();
                getBlankActivity().blankAlertDialog.cancel();
            }
        });

        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }

    // Opens the create dialog for the given mode. The timestamp pattern is 17 characters long, so
    // the name field is pre-filled with its first 16, which drops the last digit of the seconds.
    // The full timestamp stays in the database field.
    public void onClickNewGame(View v, final String gameMode) {
        final AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
        final LayoutInflater inflater = getBlankActivity().getLayoutInflater();

        // Database name from the current date and time
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH.mm.ss");
        database = format.format(new Date());

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        final View dialogLayout = inflater.inflate(R.layout.dialog_new_game, null);
        TextView title = (TextView) dialogLayout.findViewById(R.id.dialogNewGameTextViewTitle);
        if(gameMode.equals(Constants.GAME_MODE_BASIC)) {
            title.setText(getString(R.string.new_game_basic));
        } else if(gameMode.equals(Constants.GAME_MODE_FANTASY)) {
            title.setText(getString(R.string.new_game_fantasy));
        } else if(gameMode.equals(Constants.GAME_MODE_CAREER)) {
            title.setText(getString(R.string.new_game_career));
        } else if(gameMode.equals(Constants.GAME_MODE_ENDLESS)) {
            title.setText(getString(com.welrimex.bm2020sh.R.string.new_game_endless));
        }
        final EditText text = (EditText) dialogLayout.findViewById(R.id.dialogNewGameEditTextName);
        text.setText(database.substring(0, 16));
        builder.setView(dialogLayout)
                // Add action buttons
                .setPositiveButton(getString(R.string.button_create), new DialogInterface.OnClickListener() {
                    // These fields are looked up in the inflated layout when the listener is
                    // created, before the user makes any choice; getCheckedRadioButtonId is read
                    // only when Create is clicked.
                    RadioGroup radioGroupRosters = (RadioGroup) dialogLayout.findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameRostersRadio);
                    RadioGroup radioGroupRookies = (RadioGroup) dialogLayout.findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameSpecialRookiesRadio);
                    RadioGroup radioGroupLanguage = (RadioGroup) dialogLayout.findViewById(com.welrimex.bm2020sh.R.id.dialogNewGameLanguageRadioGroup);
                    public void setConfigRadioGroup(RadioGroup rosters, RadioGroup rookies, RadioGroup language){ radioGroupRosters = rosters;
                        radioGroupRookies = rookies;
                        radioGroupLanguage = language;
                    }

                    // An empty name shows an error and creates nothing. Otherwise the roster,
                    // rookie and language choices are stored in Constants before createGame runs,
                    // and createGame may still drop the request if it comes within 5000 ms of the
                    // last accepted one.
                    public void onClick(DialogInterface dialog, int id) {
                        String name = BlankObj.toString(text.getText());
                        if("".equals(name)) {
                            BlankAlert.showErrorDialog(getBlankActivity(), getString(R.string.alert_mandatory_name));
                        } else {
                            dialog.cancel();
                            Constants.rostersChoice(radioGroupRosters.getCheckedRadioButtonId());
                            Constants.specialRookieChoice(radioGroupRookies.getCheckedRadioButtonId());
                            Constants.languageChoice(radioGroupLanguage.getCheckedRadioButtonId());
                            createGame(name, database, gameMode);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, which is why InflateParams is suppressed, and
        // the ad is loaded before the list is built.
        view = (ViewGroup) inflater.inflate(R.layout.fragment_main, null);
        loadAdMob();
        createPage();
        return view;
    }
}
