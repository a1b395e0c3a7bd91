/*
 * Hosts the main game screen. It builds the navigation drawer from the current game state and
 * reads the item id stored under the BLANK_DRAWER_SELECTED_ITEM preference. For that id it either
 * fills the fragment list, opens a browser page, or starts a play toward a target matchday.
 * initActivity binds the game to this activity, takes the user team's colour, then calls
 * loadFragments before loadDrawer. Play items go through validatePlay, which checks team
 * selection, lineup, renewals, draft and roster conditions in dialogs before play launches an
 * AsyncTaskPlay. Dialog buttons change screens by writing a new item id to the same preference and
 * calling loadActivityFragments, and the cached user match in currentMatch is shared by the
 * drawer, the fragment dispatch and the lineup check.
 */
package com.welrimex.bm17.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentAchievements;
import com.welrimex.bm17.activities.fragments.FragmentCalendar;
import com.welrimex.bm17.activities.fragments.FragmentDraftLoad;
import com.welrimex.bm17.activities.fragments.FragmentDraftPlayers;
import com.welrimex.bm17.activities.fragments.FragmentFinances;
import com.welrimex.bm17.activities.fragments.FragmentFreeAgents;
import com.welrimex.bm17.activities.fragments.FragmentFreeCoach;
import com.welrimex.bm17.activities.fragments.FragmentLeague;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.bm17.activities.fragments.FragmentOffers;
import com.welrimex.bm17.activities.fragments.FragmentPlayoffs;
import com.welrimex.bm17.activities.fragments.FragmentRenewals;
import com.welrimex.bm17.activities.fragments.FragmentSelectTeam;
import com.welrimex.bm17.activities.fragments.FragmentTeamCoach;
import com.welrimex.bm17.activities.fragments.FragmentTeamEvolution;
import com.welrimex.bm17.activities.fragments.FragmentTeamLineup;
import com.welrimex.bm17.activities.fragments.FragmentTeamStatistics;
import com.welrimex.bm17.activities.fragments.FragmentTopCoaches;
import com.welrimex.bm17.activities.fragments.FragmentTopPlayers;
import com.welrimex.bm17.activities.fragments.FragmentTopStatistics;
import com.welrimex.bm17.activities.fragments.FragmentTrades;
import com.welrimex.bm17.activities.fragments.FragmentWinners;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.core.AsyncTaskPlay;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class HomeActivity extends AppBaseActivity
{
	/**
	 * Cache of today's shown user-team match, filled lazily by getCurrentMatch and dropped once
	 * the game's matchday moves past the match's matchday.
	 */
	private Match currentMatch;
	/**
	 * Most recent AsyncTaskPlay started by play; each accepted call replaces it with a new task.
	 */
	private AsyncTaskPlay play;
	/**
	 * Time of the last accepted play call, on the SystemClock.elapsedRealtime scale; it starts at
	 * 0 and is updated only when a call passes the debounce check.
	 */
	private long lastClickTime = 0;

	/* Private Methods */

	/**
	 * Gets the count news.
	 *
	 * @return the count news
	 */
	private String countNoticias()
	{
		// Passes a News whose only field set here is matchday, one less than the current matchday,
		// to BlankDao.getSome; with currentMatchday 50 it counts the news of matchday 49. The list
		// size, turned into text, is the label shown on the news drawer item.
		News newsCount = new News(this);
		newsCount.matchday = getGame().currentMatchday - 1;
		return BlankObj.toString(BlankDao.getSome(newsCount).size());
	}

	/**
	 * Gets the user match.
	 *
	 * @return the user match
	 */
	private Match getCurrentMatch()
	{
		// A cached match from an earlier matchday is discarded so the lookup below runs again
		// after the game advances; a match whose matchday is today or later stays cached.
		if (currentMatch!=null && currentMatch.matchday<getGame().currentMatchday)
        {
			currentMatch = null;
        }
		if (currentMatch == null)
		{
			// Loads every match of the current matchday and keeps the first one that involves the
			// user team and also passes show(). If none qualifies the method returns null, and
			// since the cache stays null the query runs again on every later call.
			Match next = new Match(this);
			next.matchday = getGame().currentMatchday;
			for (Match match : BlankDao.<Match>getSome(next))
			{
				if (match.getIsMathOfUserTeam())
				{
					if (match.show())
					{
						currentMatch = match; break;
					}
				}
			}
		}
		return currentMatch;
	}

	/**
	 * Load drawer.
	 */
	private void loadDrawer()
	{
		// Opponent name shown on the analyze item; it stays null when there is no current user
		// match.
		String lastPlayedMatchAlert = null;
		// Fallback team id for the analyzed-team preference when nothing is stored.
		int userTeamId = getGame().getUserTeam().id;

		/* Play */
		List<BlankDrawerItem> drawerPlayItems = new ArrayList<>();
		// Item 1 plays the current matchday (see loadFragments). Its label uses the offseason
		// string only when currentMatchday equals 226 exactly, and the day string on every other
		// matchday.
		drawerPlayItems.add(new BlankDrawerItem(1, R.drawable.drawer_play, getString(R.string.drawer_play), getString((getGame().currentMatchday-226)==0 ? com.welrimex.bm2020sh.R.string.drawer_play_offseason : R.string.drawer_play_day), null, false));
		// Week item 2 targets currentMatchday+6, so it is added only while that target stays at or
		// below 167: shown at matchday 161 (161+6 = 167), hidden at 162. From 168 to 225 the round
		// item 5 is added instead; at exactly 167, and from 226 on, neither is added.
		if ((getGame().currentMatchday+6)<=167)
			drawerPlayItems.add(new BlankDrawerItem(2, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_week), null, false));
		else if (getGame().currentMatchday>167 && getGame().currentMatchday<226)
			drawerPlayItems.add(new BlankDrawerItem(5, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_round), null, false));
		// Month item 3 targets currentMatchday+29, so it appears only up to matchday 138, because
		// 138+29 = 167.
		if ((getGame().currentMatchday+29)<=167)
			drawerPlayItems.add(new BlankDrawerItem(3, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_month), null, false));
		// Item 65 sends play to the fixed matchday 92, so it is offered only before that day.
		// Items 66 and 67 below follow the same rule for their fixed targets 167 and 226.
		if (getGame().currentMatchday<92)
			drawerPlayItems.add(new BlankDrawerItem(65, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_other_guide), null, false));
		if (getGame().currentMatchday<167)
			drawerPlayItems.add(new BlankDrawerItem(66, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_playoffs), null, false));
		if (getGame().currentMatchday<226)
			drawerPlayItems.add(new BlankDrawerItem(67, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_other_guide_url), null, false));
		// With a user match today, item 6 opens the opponent's screens. The trailing text is
		// whichever side is not flagged as the user team: the visitor's name when the local side
		// is the user team, otherwise the local side's name.
		if (getCurrentMatch()!=null)
		{
			lastPlayedMatchAlert = getCurrentMatch().getTeamLocal().isUserTeam ? getCurrentMatch().getTeamVisitor().name : getCurrentMatch().getTeamLocal().name;
			drawerPlayItems.add(new BlankDrawerItem(6, R.drawable.drawer_analize, getString(R.string.drawer_play), getString(R.string.drawer_play_analize_opponent), lastPlayedMatchAlert));
        }

		// Item 7 is added only while it is the stored selection, read here with 14 as the default;
		// the drawer never offers it otherwise.
		if (7==BlankPreferences.getInt(this, "BLANK_DRAWER_SELECTED_ITEM", 14))
		{
			int analizedTeamId = BlankPreferences.getInt(this, "ITEM_GAME_ANALIZE_OTHER_OBJ", userTeamId);
			// Because && binds tighter than ||, the analyzed team gets its own item when there is
			// no current match, or when it is neither side of that match. If it plays today,
			// including the default case where it is the user team, the stored selection becomes 6
			// instead. initActivity runs loadFragments before loadDrawer, so this rewrite only
			// affects a later load.
			if (getCurrentMatch()==null || getCurrentMatch().getTeamLocal().id!=analizedTeamId && getCurrentMatch().getTeamVisitor().id!=analizedTeamId)
			{
				// The analyzed team is loaded by id only to get its name for the item's trailing
				// text.
				Team analizedTeam = new Team(this);
				analizedTeam.id = BlankPreferences.getInt(this, "ITEM_GAME_ANALIZE_OTHER_OBJ", userTeamId);
				BlankDao.loadById(analizedTeam);

				drawerPlayItems.add(new BlankDrawerItem(7, R.drawable.drawer_analize, getString(R.string.drawer_play), getString(R.string.drawer_play_analize_team), analizedTeam.name));
			} else
				BlankPreferences.setInt(this, "BLANK_DRAWER_SELECTED_ITEM", 6);
		}

		/* Managment */
		List<BlankDrawerItem> drawerManagementItems = new ArrayList<>();
		// Team item 10 shows the user team's name. Classification item 12 is labelled with the
		// playoffs string once currentMatchday passes 167 and with the regular-season string
		// otherwise, the same threshold loadFragments uses to choose its tabs.
		drawerManagementItems.add(new BlankDrawerItem(10, R.drawable.drawer_team, getString(R.string.drawer_management), getString(R.string.drawer_management_team), getGame().getUserTeam().name));
		drawerManagementItems.add(new BlankDrawerItem(12, R.drawable.drawer_classification, getString(R.string.drawer_management), getString(R.string.drawer_management_classification), ((getGame().currentMatchday > 167) ? getString(R.string.drawer_management_playoffs) : getString(com.welrimex.bm2020sh.R.string.regular_season))));
		// Trailing text is season and matchday joined by " / ", so season 3 at matchday 45 shows
		// "3 / 45".
		drawerManagementItems.add(new BlankDrawerItem(13, R.drawable.drawer_calendar, getString(R.string.drawer_management), getString(R.string.drawer_management_calendar), (getGame().currentSeason + " / " + getGame().currentMatchday)));
		// Shows how many news items belong to the previous matchday, counted by countNoticias.
		drawerManagementItems.add(new BlankDrawerItem(14, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.drawer_management_news), countNoticias()));
		// Items 225, 232 and 230 open tabbed news views; each id must match its branch in
		// loadFragments, where the tabs are built.
		BlankDrawerItem team1 = new BlankDrawerItem(225, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.bm2020sh.R.string.drawer_players_development), null);
		drawerManagementItems.add(team1);
		BlankDrawerItem team5 = new BlankDrawerItem(232, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.bm2020sh.R.string.news_player_performance_awesome_title1), null);
		drawerManagementItems.add(team5);
		BlankDrawerItem team6 = new BlankDrawerItem(230, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.bm2020sh.R.string.news_match_result_title_playoffs2), null);
		drawerManagementItems.add(team6);

		/* Market */
		List<BlankDrawerItem> drawerMarketItems = new ArrayList<>();
		// Player offers item 20 appears only when at least one Trade record exists for this game.
		if (!BlankDao.<Trade>getAll(new Trade(getGame())).isEmpty())
			drawerMarketItems.add(new BlankDrawerItem(20, R.drawable.drawer_renewals, getString(R.string.drawer_market), getString(R.string.drawer_market_player_offers), null));
		// Team offers item 21 is limited to career mode at matchday 227 while the user must still
		// select a team. validatePlay's blocking dialog sends the user to this same item 21.
		if (Constants.GAME_MODE_CAREER.equals(getGame().gameMode) && getGame().currentMatchday==227 && getGame().mustSelectTeam)
			drawerMarketItems.add(new BlankDrawerItem(21, R.drawable.drawer_renewals, getString(R.string.drawer_market), getString(R.string.drawer_market_team_offers), null));
		// Renewals item 22 exists only on matchday 228, the same day validatePlay shows the
		// renewals warning before a play.
		if (getGame().currentMatchday==228)
			drawerMarketItems.add(new BlankDrawerItem(22, R.drawable.drawer_renewals, getString(R.string.drawer_market), getString(R.string.drawer_market_renewals), null));
		// Draft item 23 is always added; its trailing text names the round only on matchday 229
		// (round 1) or 230 (round 2), and is null on any other day.
		String draftWeek = null;
		if (getGame().currentMatchday==229)
			draftWeek = getString(R.string.round)+" 1";
		else if (getGame().currentMatchday==230)
			draftWeek = getString(R.string.round)+" 2";
		drawerMarketItems.add(new BlankDrawerItem(23, R.drawable.drawer_draft, getString(R.string.drawer_market), getString(R.string.drawer_market_draft), draftWeek));
		drawerMarketItems.add(new BlankDrawerItem(24, R.drawable.drawer_free_agents, getString(R.string.drawer_market), getString(R.string.drawer_market_free_agents), null));
		// Trades item 25 is hidden for matchdays 94 through 227 and shown on every other matchday.
		if (getGame().currentMatchday>=228 || getGame().currentMatchday<94)
			drawerMarketItems.add(new BlankDrawerItem(25, R.drawable.drawer_trade, getString(R.string.drawer_market), getString(R.string.drawer_market_trades), null));
		// Item 234 opens the two market news tabs built in loadFragments.
		BlankDrawerItem team8 = new BlankDrawerItem(234, R.drawable.drawer_news, getString(R.string.drawer_market), getString(R.string.news_market_title), null);
		drawerMarketItems.add(team8);

		/* Statistics */
		List<BlankDrawerItem> drawerStatisticsItems = new ArrayList<>();
		// Statistics section: item 40 gives three statistics tabs, 643 a single tab, 42 the rookie
		// and sophomore tabs, 43 the winners list and 228 three news tabs.
		drawerStatisticsItems.add(new BlankDrawerItem(40, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(com.welrimex.bm2020sh.R.string.statistics_all), null));
		drawerStatisticsItems.add(new BlankDrawerItem(643, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(com.welrimex.bm2020sh.R.string.statistics_finals), null));
		drawerStatisticsItems.add(new BlankDrawerItem(42, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(com.welrimex.bm2020sh.R.string.drawer_league_rookies), null));
		drawerStatisticsItems.add(new BlankDrawerItem(43, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(R.string.history), null));
		BlankDrawerItem team3 = new BlankDrawerItem(228, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(com.welrimex.bm2020sh.R.string.drawer_awards), null);
		drawerStatisticsItems.add(team3);

		/* Top */
		List<BlankDrawerItem> drawerTopItems = new ArrayList<>();
		// Top section: item 29 lists followed players, 30 all players plus the user's own, 32 the
		// rookie and sophomore tabs, 33 coaches, and 34 the hall of fame.
		drawerTopItems.add(new BlankDrawerItem(29, R.drawable.drawer_top, getString(R.string.drawer_top), getString(com.welrimex.bm2020sh.R.string.focus_players_tittle), null));
		drawerTopItems.add(new BlankDrawerItem(30, R.drawable.drawer_top, getString(R.string.drawer_top), getString(R.string.drawer_top_players), null));
		drawerTopItems.add(new BlankDrawerItem(32, R.drawable.drawer_top, getString(R.string.drawer_top), getString(com.welrimex.bm2020sh.R.string.drawer_league_rookies), null));
		drawerTopItems.add(new BlankDrawerItem(33, R.drawable.drawer_top, getString(R.string.drawer_top), getString(R.string.drawer_top_coaches), null));
		drawerTopItems.add(new BlankDrawerItem(34, R.drawable.drawer_top, getString(R.string.drawer_top), getString(com.welrimex.bm2020sh.R.string.hall_of_fame), null));

		/* Other */
		List<BlankDrawerItem> drawerOtherItems = new ArrayList<>();
		// Items 162 to 165 do not open a fragment; loadFragments opens an external page for each,
		// and exit item 50 reuses the back-press confirmation.
		drawerOtherItems.add(new BlankDrawerItem(51, R.drawable.drawer_achievements, getString(R.string.drawer_other), getString(R.string.drawer_other_achievements), null));
		BlankDrawerItem item7 = new BlankDrawerItem(162, com.welrimex.library.R.drawable.update, getString(R.string.drawer_other), getString(R.string.player_defense), null);
		drawerOtherItems.add(item7);
		BlankDrawerItem item8 = new BlankDrawerItem(163, com.welrimex.bm2020sh.R.drawable.ic_qq, getString(R.string.drawer_other), getString(com.welrimex.bm2020sh.R.string.join_qq), null);
		drawerOtherItems.add(item8);
		BlankDrawerItem item9 = new BlankDrawerItem(164, com.welrimex.bm2020sh.R.drawable.ic_channel, getString(R.string.drawer_other), getString(com.welrimex.bm2020sh.R.string.join_channel), null);
		drawerOtherItems.add(item9);
		BlankDrawerItem item10 = new BlankDrawerItem(165, com.welrimex.bm2020sh.R.drawable.ic_skype, getString(R.string.drawer_other), getString(R.string.player_dunk), null);
		drawerOtherItems.add(item10);
		drawerOtherItems.add(new BlankDrawerItem(50, R.drawable.drawer_exit, getString(R.string.drawer_other), getString(R.string.drawer_other_exit), null, false));

		/* Render Drawer */
		BlankFragmentDrawer blankFragmentDrawer = new BlankFragmentDrawer(drawerPlayItems, drawerManagementItems, drawerMarketItems, drawerTopItems, drawerStatisticsItems, drawerOtherItems);
		// appTitleBackgroundColor is set from the user team colour in initActivity before this
		// method runs.
		blankFragmentDrawer.setColor(appTitleBackgroundColor);
		setBlankFragmentDrawer(blankFragmentDrawer);
	}

	/**
	 * Play.
	 *
	 * @param matchdayToSimulate the matchday to simulate
	 */
	/* Action Methods */

	final void play(int matchdayToSimulate)
	{
		// Debounce: a call within 696 ms (100+596) of the last accepted one returns without doing
		// anything. Calls at 10000 ms and 10500 ms elapsed time run only the first, so a quick
		// double tap on a dialog button starts one AsyncTaskPlay.
		if ((SystemClock.elapsedRealtime() - lastClickTime) < 100+596)
			return;
		// Only accepted calls update the timestamp, so rejected taps do not extend the waiting
		// window.
		lastClickTime = SystemClock.elapsedRealtime();
		// The new task is built for the requested target matchday and kept in the field, replacing
		// any earlier task reference.
		play = new AsyncTaskPlay(getGame(), matchdayToSimulate);
		play.execute();
	}

	/**
	 * Show lineup pupup.
	 *
	 * @param newMatchday the new matchday
	 */
	private void showLineupPopup(final int newMatchday)
	{
		// Asks how to field the team before a play to newMatchday, whose number is formatted into
		// the message. Manual re-checks the lineup with checkUserTeamLineup and either plays or
		// opens errorTeamLineup. Auto sets autoLineup true and saves the team before playing,
		// undoing the reset at the start of validatePlay. The dialog cannot be dismissed without
		// choosing a button.
		AlertDialog.Builder alert = BlankAlert.getBuilder(this);
		alert.setTitle(getString(R.string.alert_warning))
				.setMessage(String.format(getString(R.string.alert_lineup_auto), BlankObj.toString(newMatchday)))
				.setCancelable(false)
				.setIcon(R.drawable.ic_warning)
				.setNeutralButton(getString(R.string.lineup_manual), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { if (getGame().checkUserTeamLineup()) { play(newMatchday);} else { errorTeamLineup(newMatchday); }	}})
				.setPositiveButton(getString(R.string.lineup_auto), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { getGame().getUserTeam().autoLineup = true; BlankDao.saveOrUpdate(getGame().getUserTeam()); play(newMatchday); }})
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { dialog.cancel(); } });
		AlertDialog error = alert.create();
		error.show();
	}

	/**
	 * Error team lineup.
	 *
	 * @param newMatchday the new matchday
	 */
	public void errorTeamLineup(final int newMatchday)
	{
		// Shown when the user lineup fails its check. The neutral button stores item 10 and
		// reloads, which opens the user team screens starting with the lineup tab. The positive
		// button switches the team to automatic lineup, saves it and plays newMatchday; cancel
		// only closes the dialog.
		AlertDialog.Builder alert = BlankAlert.getBuilder(this);
		alert.setTitle(getString(R.string.alert_error))
				.setMessage(getString(R.string.alert_lineup_incorrect))
				.setCancelable(false)
				.setIcon(R.drawable.ic_error)
				.setNeutralButton(getString(R.string.button_lineup), new DialogInterface.OnClickListener()
				{
					// The selection must be stored before loadActivityFragments so the reload
					// reads item 10.
					public void onClick(DialogInterface dialog, int id) { BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 10); loadActivityFragments(); }})
				.setPositiveButton(getString(R.string.lineup_auto), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { getGame().getUserTeam().autoLineup = true; BlankDao.saveOrUpdate(getGame().getUserTeam()); play(newMatchday); }})
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { dialog.cancel(); } });
		AlertDialog error = alert.create();
		error.show();
	}

	/**
	 * Inits the activity.
	 */
	@Override
	public void initActivity()
	{
		// The game keeps this activity as its context; validatePlay later reads draft strings
		// through getGame().context, so this must run before any play check.
		getGame().context = this;
		// Must be set before loadDrawer, which passes this colour to the drawer fragment.
		appTitleBackgroundColor = getGame().getUserTeam().getColor();
		// Fragments load first, so a rewrite of the stored selection inside loadDrawer only
		// applies on the next load.
		loadFragments();
		loadDrawer();
	}

	/**
	 * Load fragments.
	 */
	public void loadFragments()
	{
		// The stored drawer selection decides what loads, defaulting to news item 14 when nothing
		// is stored.
		int idDrawer = BlankPreferences.getInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM",14);
		int userTeamId = getGame().getUserTeam().id;
		// Item 6 stays stored after the day of its match; with no user match today the news open.
		if (idDrawer==6 && getCurrentMatch()==null)
			idDrawer = 14;

		/* Cargamos los Fragmentos */
		if (idDrawer==1)
		{
			// The play items 1, 2, 3, 65, 66, 67 and 5 add no fragments; each calls validatePlay
			// with its target: today, today+6, today+29, or the fixed matchdays 92, 167 and 226.
			validatePlay(getGame().currentMatchday);
		}
		else if (idDrawer==2)
		{
			validatePlay(getGame().currentMatchday + 6);
		}
		else if (idDrawer==3)
		{
			validatePlay(getGame().currentMatchday + 29);
		}
		else if (idDrawer==65)
		{
			validatePlay(92);
		}
		else if (idDrawer==66)
		{
			validatePlay(167);
		}
		else if (idDrawer==67)
		{
			validatePlay(226);
		}
		else if (idDrawer==5)
		{
			// The round item picks the next boundary among 182, 197, 212 and 225. Matchday 200
			// targets 212, matchday 213 targets 225, and any matchday at or below 182 targets 182,
			// which at exactly 182 counts as a same-day play in validatePlay.
			if (getGame().currentMatchday > 212)
				validatePlay(225);
			else if (getGame().currentMatchday > 197)
				validatePlay(212);
			else if (getGame().currentMatchday > 182)
				validatePlay(197);
			else
				validatePlay(182);
		}
		else if (idDrawer==6)
		{
			// getCurrentMatch is non-null here, because the fallback above turns item 6 into 14
			// when it returns null. The opponent id is taken from whichever side is not the user
			// team.
			Integer teamId;
			if (getCurrentMatch().getTeamLocal().isUserTeam)
				teamId = getCurrentMatch().getTeamVisitor().id;
			else
				teamId = getCurrentMatch().getTeamLocal().id;

			/* Render: Tactica - Entrenador - Estadisticas - Evolucion */
			getBlankFragmentList().add(new FragmentTeamLineup().setTitle(getString(R.string.squad), teamId));
			getBlankFragmentList().add(new FragmentTeamCoach().setTitle(getString(R.string.coach), teamId));
			getBlankFragmentList().add(new FragmentTeamStatistics().setTitle(getString(R.string.statistics), teamId));
			getBlankFragmentList().add(new FragmentTeamEvolution().setTitle(getString(R.string.evolution), teamId));
			FragmentFinances fragmentFinances = new FragmentFinances();
			fragmentFinances.setTitle(getString(R.string.drawer_market_finances), teamId);
			getBlankFragmentList().add(fragmentFinances);
		}
		else if (idDrawer==7)
		{
			// The analyzed team comes from the stored preference and falls back to the user team's
			// id.
			int analizedTeamId = BlankPreferences.getInt(this, "ITEM_GAME_ANALIZE_OTHER_OBJ", userTeamId);

			/* Render: Tactica - Entrenador - Estadisticas - Evolucion */
			getBlankFragmentList().add(new FragmentTeamLineup().setTitle(getString(R.string.squad), analizedTeamId));
			getBlankFragmentList().add(new FragmentTeamCoach().setTitle(getString(R.string.coach), analizedTeamId));
			getBlankFragmentList().add(new FragmentTeamStatistics().setTitle(getString(R.string.statistics), analizedTeamId));
			getBlankFragmentList().add(new FragmentTeamEvolution().setTitle(getString(R.string.evolution), analizedTeamId));
			FragmentFinances fragmentFinances = new FragmentFinances();
			fragmentFinances.setTitle(getString(R.string.drawer_market_finances), analizedTeamId);
			getBlankFragmentList().add(fragmentFinances);
		}
		else if (idDrawer==10)
		{
			/* Render: Tactica - Entrenador - Estadisticas - Evolucion */
			getBlankFragmentList().add(new FragmentTeamLineup().setTitle(getString(R.string.lineup), userTeamId));
			getBlankFragmentList().add(new FragmentTeamCoach().setTitle(getString(R.string.coach), userTeamId));
			getBlankFragmentList().add(new FragmentTeamStatistics().setTitle(getString(R.string.statistics), userTeamId));
			getBlankFragmentList().add(new FragmentTeamEvolution().setTitle(getString(R.string.evolution), userTeamId));
			FragmentFinances fragmentFinances = new FragmentFinances();
			fragmentFinances.setTitle(getString(R.string.drawer_market_finances), userTeamId);
			getBlankFragmentList().add(fragmentFinances);
		}
		else if (idDrawer==12)
		{
			if (getGame().currentMatchday > 167)
			{
				// Past matchday 167 the playoffs view comes first, followed by the overall table,
				// where null is passed in place of a conference.
				getBlankFragmentList().add(new FragmentPlayoffs().setTitle(getString(R.string.drawer_management_playoffs)));
				getBlankFragmentList().add(new FragmentLeague().setTitle(getString(R.string.conference_total), null));
			}
			else
			{
				// Holds the other conference number: a user conference of 1 gives 2, and any other
				// value gives 1. Tabs are the overall table, then the user's conference, then this
				// one.
				int TeamId = getGame().getUserTeam().conference == 1 ? 2 : 1;
				getBlankFragmentList().add(new FragmentLeague().setTitle(getString(R.string.conference_total), null));
				getBlankFragmentList().add(new FragmentLeague().setTitle(BlankCommons.getConference(this, getGame().getUserTeam().conference), getGame().getUserTeam().conference));
				getBlankFragmentList().add(new FragmentLeague().setTitle(BlankCommons.getConference(this, TeamId), TeamId));
			}
		}
		else if (idDrawer==13)
		{
			getBlankFragmentList().add(new FragmentCalendar());
		}
		else if (idDrawer==14)
		{
			getBlankFragmentList().add(new FragmentNews());
        }
		else if (idDrawer==225)
		{
			// Each FragmentNews tab receives a title and an integer through setTitle; here the two
			// tabs use 3 and 2. The same pattern builds the tabs for items 228, 230, 232 and 234
			// below.
			FragmentNews fragmentNews1 = new FragmentNews();
			fragmentNews1.setTitle(getString(R.string.news_player_improved_title), 3);
			getBlankFragmentList().add(fragmentNews1);
			FragmentNews fragmentNews2 = new FragmentNews();
			fragmentNews2.setTitle(getString(R.string.news_player_decline_title), 2);
			getBlankFragmentList().add(fragmentNews2);
        }
		else if (idDrawer==20)
		{
			getBlankFragmentList().add(new FragmentOffers());
        }
		else if (idDrawer==21)
		{
			getBlankFragmentList().add(new FragmentSelectTeam());
        }
		else if (idDrawer==22)
		{
			getBlankFragmentList().add(new FragmentRenewals());
        }
		else if (idDrawer==23)
		{
			// The draft players tab is always shown; the import tab is added only while
			// currentMatchday is at most 1.
			FragmentDraftPlayers fragmentDraftPlayers = new FragmentDraftPlayers();
			fragmentDraftPlayers.setTitle(getString(R.string.drawer_market_draft));
			getBlankFragmentList().add(fragmentDraftPlayers);

			if (getGame().currentMatchday<=1)
			{
				FragmentDraftLoad fragmentDraftLoad = new FragmentDraftLoad();
				fragmentDraftLoad.setTitle(getString(com.welrimex.bm2020sh.R.string.import_draft_rosters));
				getBlankFragmentList().add(fragmentDraftLoad);
			}
		}
		else if (idDrawer==24)
		{
			getBlankFragmentList().add(new FragmentFreeAgents().setTitle(getString(R.string.free_agents)));
			getBlankFragmentList().add(new FragmentFreeCoach().setTitle(getString(R.string.free_coaches)));
		}
		else if (idDrawer==25)
		{
			getBlankFragmentList().add(new FragmentTrades());
		}
		else if (idDrawer==29)
		{
			// Followed players: both tabs use setFocus(1), and the second also uses setRetired(1)
			// for the retired list.
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(com.welrimex.bm2020sh.R.string.fragment_follow_active), -1).setFocus(1));
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(com.welrimex.bm2020sh.R.string.fragment_follow_retired), -1).setFocus(1).setRetired(1));
		}
		else if (idDrawer==30)
		{
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(R.string.drawer_top_players), -1));
			// The second tab restricts the same list to the user's team through setTeam.
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(com.welrimex.bm2020sh.R.string.tittle_my_players), -1).setTeam(userTeamId));
		}
		else if (idDrawer==32)
		{
			// The second setTitle argument is 0, 1 or 2 here, one value per tab, where the other
			// top-player tabs pass -1.
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(R.string.drawer_top_rookies), 0));
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(R.string.drawer_top_sophomores), 1));
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(com.welrimex.bm2020sh.R.string.drawer_top_sophomores1), 2));
		}
		else if (idDrawer==34)
		{
			// Hall of fame reuses the top-player list with setRetired(1).
			getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(com.welrimex.bm2020sh.R.string.hall_of_fame), -1).setRetired(1));
		}
		else if (idDrawer==33)
		{
			getBlankFragmentList().add(new FragmentTopCoaches());
		}
		else if (idDrawer==40)
		{
			// setType picks the statistics set: 0, 1 and 2 go with the all, regular and playoffs
			// titles.
			getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(com.welrimex.bm2020sh.R.string.statistics_all), null).setType(0));
			getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(com.welrimex.bm2020sh.R.string.statistics_regular), null).setType(1));
			getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(com.welrimex.bm2020sh.R.string.statistics_playoffs), null).setType(2));
		}
		else if (idDrawer==643)
		{
			// Item 643 shows a single statistics tab with type 4, titled from two strings joined
			// by a space.
			getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(R.string.position_all) + " " + getString(R.string.statistics), null).setType(4));
		}
		else if (idDrawer==42)
		{
			// The rookie and sophomore statistics tabs all use type 0 and differ only in the
			// integer 0, 1 or 2 given to setTitle.
			getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(R.string.drawer_top_rookies), 0).setType(0));
			getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(R.string.drawer_top_sophomores), 1).setType(0));
			getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(com.welrimex.bm2020sh.R.string.drawer_top_sophomores1), 2).setType(0));
		}
		else if (idDrawer==43)
		{
			getBlankFragmentList().add(new FragmentWinners());
		}
		else if (idDrawer==228)
		{
			FragmentNews fragmentNews1 = new FragmentNews();
			fragmentNews1.setTitle(getString(com.welrimex.bm2020sh.R.string.drawer_management_news1), 6);
			getBlankFragmentList().add(fragmentNews1);
			FragmentNews fragmentNews2 = new FragmentNews();
			fragmentNews2.setTitle(getString(com.welrimex.bm2020sh.R.string.defteam_tittle), 14);
			getBlankFragmentList().add(fragmentNews2);
			FragmentNews fragmentNews3 = new FragmentNews();
			fragmentNews3.setTitle(getString(com.welrimex.bm2020sh.R.string.drawer_management_news2), 1);
			getBlankFragmentList().add(fragmentNews3);
		}
		else if (idDrawer==230)
		{
			FragmentNews fragmentNews1 = new FragmentNews();
			fragmentNews1.setTitle(getString(R.string.news_match_result_title_league), 8);
			getBlankFragmentList().add(fragmentNews1);
			FragmentNews fragmentNews2 = new FragmentNews();
			fragmentNews2.setTitle(getString(R.string.news_match_result_title_lost), 9);
			getBlankFragmentList().add(fragmentNews2);
			FragmentNews fragmentNews3 = new FragmentNews();
			fragmentNews3.setTitle(getString(R.string.drawer_management_playoffs), 11);
			getBlankFragmentList().add(fragmentNews3);
			FragmentNews fragmentNews4 = new FragmentNews();
			fragmentNews4.setTitle(getString(com.welrimex.bm2020sh.R.string.news_match_result_title_playoffs1), 7);
			getBlankFragmentList().add(fragmentNews4);
		}
		else if (idDrawer==232)
		{
			FragmentNews fragmentNews1 = new FragmentNews();
			fragmentNews1.setTitle(getString(R.string.drawer_management_league), 15);
			getBlankFragmentList().add(fragmentNews1);
			FragmentNews fragmentNews2 = new FragmentNews();
			fragmentNews2.setTitle(getString(com.welrimex.bm2020sh.R.string.news_player_performance_awesome_title1), 10);
			getBlankFragmentList().add(fragmentNews2);
		}
		else if (idDrawer==234)
		{
			FragmentNews fragmentNews1 = new FragmentNews();
			fragmentNews1.setTitle(getString(R.string.news_market_title), 13);
			getBlankFragmentList().add(fragmentNews1);
			FragmentNews fragmentNews2 = new FragmentNews();
			fragmentNews2.setTitle(getString(com.welrimex.bm2020sh.R.string.drawer_management_news3), 4);
			getBlankFragmentList().add(fragmentNews2);
		}
		else if (idDrawer==51)
		{
			getBlankFragmentList().add(new FragmentAchievements());
        }
		else if (idDrawer==162)
		{
			// Items 162 to 165 each open an external page in the browser with an ACTION_VIEW
			// intent and add no fragment.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/update"));
			startActivity(browserIntent);
        }
		else if (idDrawer==163)
		{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.example/join"));
			startActivity(browserIntent);
		}
		else if (idDrawer==164)
		{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://channel.example/join"));
			startActivity(browserIntent);
		}
		else if (idDrawer==165)
		{
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://voice.example/join"));
			startActivity(browserIntent);
		}
		else if (idDrawer==50)
		{
			// The exit item reuses the back-press confirmation dialog instead of closing directly.
			onBackPressed();
        }
	}

	/**
	 * On back pressed.
	 */
	@Override
	public void onBackPressed()
	{
		BlankPreferences.getInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 0);

		// Back is replaced by a confirmation that cannot be dismissed without a button. Accepting
		// starts MainActivity; cancelling closes the dialog and leaves this screen as it is.
		AlertDialog.Builder alert = BlankAlert.getBuilder(this);
		alert.setTitle(getString(R.string.alert_info))
				.setMessage(getString(R.string.alert_exit_message))
				.setCancelable(false)
				.setIcon(R.drawable.ic_info)
				.setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { startActivity(new Intent(HomeActivity.this, MainActivity.class)); }
				})
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }
				});
		AlertDialog error = alert.create();
		error.show();
	}

	/**
	 * Validate play.
	 *
	 * @param newMatchday the new matchday
	 */
	public void validatePlay(final int newMatchday)
	{
		// Automatic lineup is switched off and saved before any check, so it stays off unless an
		// Auto button in showLineupPopup or errorTeamLineup turns it back on.
		getGame().getUserTeam().autoLineup = false;
		BlankDao.saveOrUpdate(getGame().getUserTeam());

		// rightNow is true below matchday 227, and sameDay when the target is today. Branches are
		// tried in order: team selection, today's lineup, multi-day play, renewals, draft, new
		// season, then a plain play. At matchday 100 the week item targets 106, so rightNow is
		// true and sameDay false, and the user sees showLineupPopup(106).
		final Boolean rightNow = getGame().currentMatchday < 227;
		final Boolean sameDay = getGame().currentMatchday == newMatchday;

		// While the user must select a team every play is blocked; accept stores item 21 and
		// reloads to the team offers screen.
		if (getGame().mustSelectTeam)
		{
			AlertDialog.Builder alert = BlankAlert.getBuilder(this);
			alert.setTitle(getString(R.string.alert_error))
					.setMessage(getString(R.string.select_your_new_team_error))
					.setCancelable(false)
					.setIcon(R.drawable.ic_error)
					.setNeutralButton(getString(R.string.button_accept), new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id) { BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 21); loadActivityFragments(); }})
					.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id) { dialog.cancel(); } });
			AlertDialog error = alert.create();
			error.show();
        }
		else if (rightNow && sameDay && getCurrentMatch()!=null && !ManagerLineup.isCorrect(getGame().getUserTeam()))
		{
			errorTeamLineup(newMatchday);
		}
		else if (rightNow && !sameDay && getGame().currentMatchday >= 167)
		{
			if (!getGame().getUserTeam().getLeague().isEliminated)
				showLineupPopup(newMatchday);
			else
				play(newMatchday);
		}
		else if (rightNow && !sameDay)
		{
			showLineupPopup(newMatchday);
		}
		else if (getGame().currentMatchday==228)
		{
			AlertDialog.Builder alert = BlankAlert.getBuilder(this);
			alert.setTitle(getString(R.string.alert_warning))
					.setMessage(getString(R.string.alert_renewals_matchday))
					.setCancelable(false)
					.setIcon(R.drawable.ic_warning)
					.setNeutralButton(getString(R.string.button_continue), new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id) { play(newMatchday); }})
					.setPositiveButton(getString(R.string.button_renewal), new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id) { dialog.cancel(); BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 22); loadActivityFragments(); }})
					.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id) { dialog.cancel(); } });
			AlertDialog error = alert.create();
			error.show();
        }
		else if (getGame().currentMatchday==229 || getGame().currentMatchday==230)
		{
			// Matchday 229 checks draft round 1 and 230 checks round 2. The alert appears only
			// when the first entry belongs to the user team and its position is not 100. The
			// message uses the error text on 229 and the warning text on 230, with the pick
			// position formatted in.
			List<DraftRound> currentDraftRounds = ManagerDraft.getDraftRounds(getGame(), getGame().currentMatchday==229 ? 1 : 2);
			if (!currentDraftRounds.isEmpty() && currentDraftRounds.get(0).position != 100 && currentDraftRounds.get(0).getTeamUser().isUserTeam)
			{
				String message = String.format(getGame().currentMatchday==230 ? getGame().context.getString(R.string.alert_draft_round_warning) : getGame().context.getString(R.string.alert_draft_round_error), BlankObj.toString(currentDraftRounds.get(0).position));
				AlertDialog.Builder alert = BlankAlert.getBuilder(this);
				alert.setTitle(R.string.alert_warning)
						.setMessage(message)
						.setCancelable(false)
						.setIcon(R.drawable.ic_warning)
						.setNeutralButton(getString(R.string.button_draft), new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int id) { dialog.cancel(); BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 23); loadActivityFragments(); }})
						.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int id) { dialog.cancel(); } });

				if (getGame().currentMatchday<=230)
				{
					final DraftRound draftRound = currentDraftRounds.get(0);
					// Continue marks the user's pick with position 100 and no team user, saves it,
					// then calls ManagerDraft.playDraft for that round with true. After that the
					// entry no longer passes the check above.
					alert.setPositiveButton(getString(R.string.button_continue), new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id) { draftRound.position = 100; draftRound.setTeamUser(null); BlankDao.saveOrUpdate(draftRound); ManagerDraft.playDraft(getGame(), draftRound.round, true); }});
				}

				AlertDialog error = alert.create();
				error.show();
            }
			else if (newMatchday>=getGame().currentMatchday)
				play(newMatchday);
        }
		else if (getGame().currentMatchday==231)
		{
			// Matchday 231 starts a new season and defaults to an info message. With fewer than 13
			// players it becomes an error formatted with 13; with enough players but no coach it
			// becomes the no-coach error. At 12 players the error text applies.
			int typeMessage = R.drawable.ic_info;
			int typeTittle = R.string.alert_info;
			String textMessage = getString(R.string.alert_new_season_start);

			if (getGame().getUserTeam().getPlayers().size() < 13)
			{
				typeMessage = R.drawable.ic_error;
				typeTittle = R.string.alert_error;
				textMessage = String.format(getString(R.string.alert_num_min_players), BlankObj.toString(13));
			}
			else if (getGame().getUserTeam().getCoach() == null)
			{
				typeMessage = R.drawable.ic_error;
				typeTittle = R.string.alert_error;
				textMessage = getString(R.string.alert_without_coach);
			}

			AlertDialog.Builder alert = BlankAlert.getBuilder(this);
			alert.setTitle(typeTittle)
					.setMessage(textMessage)
					.setCancelable(false)
					.setIcon(typeMessage)
					.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int id) { dialog.cancel(); } });

			// The same two conditions are checked again: continue is offered only when both hold;
			// otherwise the neutral button stores free agents item 24 and reloads.
			if (getGame().getUserTeam().getPlayers().size() >= 13 && getGame().getUserTeam().getCoach() != null)
			{
				alert.setPositiveButton(getString(R.string.button_continue), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { play(newMatchday); }});
			}
			else
			{
				alert.setNeutralButton(getString(R.string.button_free_agency), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int id) { dialog.cancel(); BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 24); loadActivityFragments(); }});
			}

			AlertDialog error = alert.create();
			error.show();
        }
		else if (newMatchday>=getGame().currentMatchday)
		{
			// Every other case, including matchday 227 when no team selection is pending, plays
			// only if the target is today or later; an earlier target does nothing.
			play(newMatchday);
		}
	}
}
