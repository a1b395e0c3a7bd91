/*
 * Builds and shows a player detail dialog: a checkbox header with the player's name on the team
 * colour, a player image, action buttons, and two list views filled with sectioned adapters. Each
 * section builder (info, team, honours, skills) appends one titled section to a shared
 * BlankSeparatedListAdapter, so the order of calls sets the order on screen.
 * getPlayerInfoElementContainerList and getPlayerDetailElementContainerList chain these builders
 * to fill the two lists. show and showDraft differ in their buttons and in whether season history
 * is added, and the format methods map integer ratings to letter grades.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.core.AsyncTaskFantasyDraft;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.PlayerHistory;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static helpers live here; no instance state is kept. State shared across calls is the
 * Player passed in, records saved through BlankDao, and the activity's blankAlertDialog field.
 */
public class PlayerPopupDescription {

	/**
	 * Appends the general info section: two rows of four centred cells each, under a title made of
	 * the optional description line followed by the badge line. The player's context must be an
	 * AppBaseActivity, or the cast throws ClassCastException.
	 */
	public static void getSectionInfo(BlankSeparatedListAdapter blankSeparatedListAdapter, final Player player){
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		AppBaseActivity context = (AppBaseActivity) player.context;
		Boolean isHistoryEmpty = false;
		PlayerHistory playerHistory = player.getHistory();
		// A missing history is recorded once here so that history-backed cells can fall back
		// instead of dereferencing null.
		isHistoryEmpty = playerHistory == null ? true : false;

		
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
	       	blankElementContainer.add(new BlankElement(new Integer(3),context.getString(R.string.element_position ), (player.getShortPositions()), null, Gravity.CENTER));
	       	blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.element_age4 ), formatPotential(player.potential) , null, Gravity.CENTER));
	       	blankElementContainer.add(new BlankElement(new Integer(3),context.getString( R.string.element_age), player.age, null, Gravity.CENTER));
	       	blankElementContainer.add(new BlankElement(new Integer(3),context.getString(com.welrimex.bm2020sh.R.string.element_age1 ), player.yearsLeague, null, Gravity.CENTER));
	       	list.add(blankElementContainer);
	    }
		
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.element_age6 ),player.draft, null, Gravity.CENTER));
			// Shows "0" both when there is no history and when the history has no draft team, so
			// only a present draft team contributes its name.
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.draft_team ), isHistoryEmpty ? "0" : playerHistory.getTeamDraft() == null ? "0" : (playerHistory.getTeamDraft()).name, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.RAT_Create ), (player.skillAverageCreate), null, Gravity.CENTER));
			// Loyalty is shown as a letter grade; for example a loyalty of 4 passes the ">= 4"
			// branch and reads "A".
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.element_age2 ), formatLoyalty(player.loyalty), null, Gravity.CENTER));
			list.add(blankElementContainer);
	    }

		// The badge line always ends up in the title; a description only goes in front of it when
		// one is present.
		String playerInfo = BlankCommons.stringMerge(context.getString(com.welrimex.bm2020sh.R.string.badge_title), ":");

		playerInfo = BlankCommons.stringMerge( playerInfo, (player.queryPlayerBadgeAll()));
		
		BlankElementContainerListAdapter blankListAdapter = new BlankElementContainerListAdapter(context, list);
		
		String infoStr = null;
		// A null info or the literal "0" both count as no description, and then the section title
		// is the badge line alone.
		if(player.info != null && !player.info.equals("0")){
			infoStr = BlankCommons.stringMerge( context.getString(R.string.description), ": ");
			infoStr = BlankCommons.stringMerge( infoStr, player.info); 
			infoStr = BlankCommons.stringMerge( infoStr, "\n"); 
		}
		// The description built above already ends in a newline, so the merged title puts the
		// badges on their own line.
		blankSeparatedListAdapter.addSection(blankListAdapter, infoStr != null ? BlankCommons.stringMerge( infoStr, playerInfo) : playerInfo);		
	}
	
	/**
	 * Appends a single-row variant of the info section that puts the player image first and mixes
	 * honours with basic info; history-backed cells show an empty string when there is no history.
	 */
	public static void getSectionInfoOld(BlankSeparatedListAdapter blankSeparatedListAdapter, final Player player){
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		AppBaseActivity context = (AppBaseActivity) player.context;
		Boolean isHistoryEmpty = false;
		PlayerHistory playerHistory = player.getHistory();
		isHistoryEmpty = playerHistory == null ? true : false;
		
		
		
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
	       	// The image goes in firstElement instead of being added, so it stays apart from the
	       	// ordinary cells of the row.
	       	blankElementContainer.firstElement = new BlankElement(new Integer(6), null, (player.getPlayerImage()));
			blankElementContainer.add(new BlankElement(new Integer(3),( BlankCommons.stringMerge("     ", context.getString(com.welrimex.bm2020sh.R.string.show_1st_cast ))), (isHistoryEmpty ? "" : BlankCommons.stringMerge("       ", playerHistory.allTeam1)) ));
			blankElementContainer.add(new BlankElement(new Integer(3),context.getString(com.welrimex.bm2020sh.R.string.element_age6 ),(player.draft) ));
			blankElementContainer.add(new BlankElement(new Integer(3),context.getString( com.welrimex.bm2020sh.R.string.element_age9 ),( isHistoryEmpty ? "" : playerHistory.rings) ));
			blankElementContainer.add(new BlankElement(new Integer(3),context.getString(com.welrimex.bm2020sh.R.string.show_3rd_cast ),( isHistoryEmpty ? "" : playerHistory.allTeam3 ) ));
			blankElementContainer.add(new BlankElement(new Integer(3),context.getString( com.welrimex.bm2020sh.R.string.show_MVP ),( isHistoryEmpty ? "" : playerHistory.mvps )));
			blankElementContainer.add(new BlankElement(new Integer(3),context.getString( com.welrimex.bm2020sh.R.string.show_2nd_cast ),( isHistoryEmpty ? "" : playerHistory.allTeam2) ));
			blankElementContainer.add(new BlankElement(new Integer(3),context.getString( com.welrimex.bm2020sh.R.string.show_FMVP ),( isHistoryEmpty ? "" : playerHistory.fmvps)));
			// Same draft-team fallback as in getSectionInfo: "0" when either the history or its
			// draft team is null.
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.draft_team ), isHistoryEmpty ? "0" : playerHistory.getTeamDraft() == null ? "0" : (playerHistory.getTeamDraft()).name ));
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.element_age4 ), formatPotential(player.potential)));
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(R.string.element_position), (player.getShortPositions())));
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString( R.string.element_age ), (player.age) ));
			blankElementContainer.add(new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.RAT_Create ), (player.skillAverageCreate)));
			// A blank cell is added after the data cells at the end of the row.
			blankElementContainer.add(new BlankElement(new Integer(3), " ", " "));
			list.add(blankElementContainer);
	    }

		String playerInfo = BlankCommons.stringMerge(context.getString(com.welrimex.bm2020sh.R.string.badge_title), ":");

		playerInfo = BlankCommons.stringMerge( playerInfo, (player.queryPlayerBadgeAll()));
		
		BlankElementContainerListAdapter blankListAdapter = new BlankElementContainerListAdapter(context, list);
		
		String infoStr = null;
		if(player.info != null && !player.info.equals("0")){
			infoStr = BlankCommons.stringMerge( context.getString(R.string.description), ": ");
			infoStr = BlankCommons.stringMerge( infoStr, player.info); 
			infoStr = BlankCommons.stringMerge( infoStr, "\n"); 
		}
		blankSeparatedListAdapter.addSection(blankListAdapter, infoStr != null ? BlankCommons.stringMerge( infoStr, playerInfo) : playerInfo);		
	}
	
	/**
	 * Builds one season row for the history table. The caller must pass statistics with matches
	 * above zero, since every per-game cell divides by matches; the history loop and the total row
	 * both check this first. A null textColor is passed through to most cells, while the three
	 * shooting cells fall back to app_content_text_second.
	 */
	private static BlankElementContainer createElementContainer(AppBaseActivity context, Statistics statistics, Integer color, Integer textColor){
		BlankElementContainer container = new BlankElementContainer(statistics, color, com.welrimex.bm2020sh.R.dimen.smallForDate); 		
		
		// The wide first cell joins year, champion marker, last team, playoff position and wins,
		// age, skill average and total points into one string.
		container.add(new BlankElement(new Integer(15), null, BlankObj.toString(statistics.year) + statistics.champion + " "+statistics.lastTeam + "(第"+ BlankObj.toString(statistics.playoffsPosition) + "|" +BlankObj.toString(statistics.playoffsGamesWon) + "胜) "+
				BlankObj.toString(statistics.age) + " " +BlankObj.toString(statistics.skillAverage ) + " " + BlankObj.toString(statistics.getPoints()) + "分" ));
		
		container.add(new BlankElement(new Integer(2), null, (statistics.matches), textColor));
		// Minutes per game as a double rounded to one place; for example 600 minutes over 30
		// matches gives 20.0.
		container.add(new BlankElement(new Integer(2), null, BlankUtils.round( ((double)statistics.minutesPlayed / statistics.matches),1),textColor));
		// These three shooting columns exist only on tablets or in landscape, matching the
		// identical check on the header row, so headers and values stay aligned; changing one
		// check without the other shifts every later column.
		if(context.getIsTabletDevice() || context.getIsOrientationLandscape()){
			container.add(new BlankElement(new Integer(3), null, 
					BlankUtils.round( (statistics.shotsFreeOk / (double)statistics.matches),1) + "/" + 
					BlankUtils.round( (statistics.shotsFreeAll / (double)statistics.matches),1) 
					,textColor == null ? R.color.app_content_text_second : textColor));
			// The two-point column adds interior and exterior-double shots together, for example
			// (40 + 20) made over 30 matches gives 2.0.
			container.add(new BlankElement(new Integer(3), null, 		
					BlankUtils.round( (((double)statistics.shotsInteriorOk + (double)statistics.shotsExteriorDoubleOk) / (double)statistics.matches),1) + "/" + 
					BlankUtils.round( (((double)statistics.shotsInteriorAll + (double)statistics.shotsExteriorDoubleAll) / (double)statistics.matches),1) 
					,textColor == null ? R.color.app_content_text_second : textColor));
			container.add(new BlankElement(new Integer(3), null, 
					BlankUtils.round( (statistics.shotsExteriorTripleOk / (double)statistics.matches),1) + "/" + 
					BlankUtils.round( (statistics.shotsExteriorTripleAll / (double)statistics.matches),1)
					,textColor == null ? R.color.app_content_text_second : textColor));
		}
		// Points are cast to double before dividing so per-game figures keep their fraction
		// instead of truncating.
		container.add(new BlankElement(new Integer(2), null, BlankUtils.round(((double)statistics.getPoints() / statistics.matches),1),textColor));
		container.add(new BlankElement(new Integer(2), null, BlankUtils.round((statistics.rebounds / (double)statistics.matches),1),textColor));
		container.add(new BlankElement(new Integer(2), null, BlankUtils.round((statistics.passesOk / (double)statistics.matches),1),textColor));
		container.add(new BlankElement(new Integer(2), null, BlankUtils.round((statistics.blocks / (double)statistics.matches),1),textColor));
		container.add(new BlankElement(new Integer(2), null, BlankUtils.round((statistics.steals / (double)statistics.matches),1),textColor));
		// The last cell is dbPer rounded by BlankUtils.round without a place count, unlike the
		// one-place per-game cells.
		container.add(new BlankElement(new Integer(3), null, (BlankUtils.round(statistics.dbPer)),textColor));
		
		return container;
	}
	
	/**
	 * Maps a coach skill to a grade by testing thresholds from the top down, so the first match
	 * wins: 3 or more is "S+", down to below -2 as "E". A null argument throws
	 * NullPointerException on unboxing.
	 */
	public static String formatCoachSkill(Integer coachSkill){
		String result = "";
		if (coachSkill >= 3) {
			result = "S+";
		} else if (coachSkill >= 2) {
			result = "S";
		} else if (coachSkill >= 1) {
			result = "A";
		} else if (coachSkill >= 0) {
			result = "B";
		} else if (coachSkill >= -1) {
			result = "C";
		} else if (coachSkill >= -2) {
			result = "D";
		} else {
			result = "E";
		}
		return result;
	}
	
	/**
	 * Maps loyalty by falling thresholds: 6 or more is "S+", 1 is "D", 0 or less is "E". A null
	 * argument throws NullPointerException on unboxing.
	 */
	public static String formatLoyalty(Integer loyalty){
		String result = "";
		if (loyalty >= 6) {
			result = "S+";
		} else if (loyalty >= 5) {
			result = "S";
		} else if (loyalty >= 4) {
			result = "A";
		} else if (loyalty >= 3) {
			result = "B";
		} else if (loyalty >= 2) {
			result = "C";
		} else if (loyalty >= 1) {
			result = "D";
		} else {
			result = "E";
		}
		return result;
	}
	
	/**
	 * Maps potential by falling thresholds; both 9 and 8 give "A", so for example 11 gives "S+", 9
	 * and 8 give "A", 7 gives "B", and 4 or less gives "E".
	 */
	public static String formatPotential(int potential){
		String result = "";
		if (potential >= 11) {
			result = "S+";
		} else if (potential >= 10) {
			result = "S";
		} else if (potential >= 9) {
			result = "A";
		} else if (potential >= 8) {
			result = "A";
		} else if (potential >= 7) {
			result = "B";
		} else if (potential >= 6) {
			result = "C";
		} else if (potential >= 5) {
			result = "D";
		} else {
			result = "E";
		}
		return result;
	}
	
	/**
	 * Returns either the raw number or a letter grade for a skill value. A null skill throws
	 * NullPointerException in the grade path on unboxing.
	 */
	public static String formatSkill(Integer skill, boolean forceInteger){
		String result = "";
		// With forceInteger the grading is skipped and the value is only converted with
		// BlankObj.toString.
		if(forceInteger){
			result = BlankObj.toString(skill);
		} else {
			// Bands are tested from the top down; for example 92 fails ">= 95" and passes ">= 90",
			// giving "A+", and anything below 64 is "E".
			if(skill >= 95) {
				result = "S";				
			} else if(skill >= 90) {
				result = "A+";
			} else if(skill >= 85) {
				result = "A";
			} else if(skill >= 80) {
				result = "B+";
			} else if(skill >= 75) {
				result = "B";
			} else if(skill >= 70) {
				result = "C";
			} else if(skill >= 64) {
				result = "D";
			} else {
				result = "E";
			}
		}
		return result;
	}
	
	/**
	 * Fills the second dialog list: honours, skills, a career statistics summary when one exists,
	 * and a per-season history table when showStatistic is true. Sections appear in the order they
	 * are appended below.
	 */
	private static BlankSeparatedListAdapter getPlayerDetailElementContainerList(Player player, boolean showStatistic, boolean showSkills){
		AppBaseActivity context = (AppBaseActivity) player.context;
		BlankSeparatedListAdapter blankSeparatedListAdapter = null;
		
		Team team = player.getTeam();
		// Without a team the adapter uses the default title background colour instead of a team
		// colour.
		int teamColor = (team == null ? R.color.app_title_background : team.getColor());
		blankSeparatedListAdapter = new BlankSeparatedListAdapter(context, teamColor);
		
		// getSectionHonor adds nothing when the player has no history, so the skills section can
		// end up first.
		getSectionHonor(blankSeparatedListAdapter, player);
		getSectionSkill(blankSeparatedListAdapter, player);
		
		Boolean showUnplayed = false;
		
		// This Statistics object holds only the player filter for the summary query.
		Statistics statistics = new Statistics(player.context);
		statistics.setPlayer(player);
		
		/*Statistics summary*/
		List<Statistics> list = BlankDaoExtra.getAllStatistics(statistics);
		// Only the first result of getAllStatistics is used; with an empty result the whole
		// summary section is skipped.
		if(!list.isEmpty()){
			Statistics item = list.get(0);
			List<BlankElementContainer> blankElementContainerList = new ArrayList<BlankElementContainer>();
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			// Each shooting cell shows made/attempted in the title and a percentage in the value;
			// a zero attempt count is replaced by 1 so the division stays finite, for example 0/0
			// shows 0.0% and 45/60 shows 75.0%.
			blankElementContainer.add(new BlankElement(new Integer(1),( BlankCommons.stringMerge( context.getString(com.welrimex.bm2020sh.R.string.free_throws), BlankCommons.stringMerge(" (" , BlankCommons.stringMerge( item.shotsFreeOk, BlankCommons.stringMerge("/", BlankCommons.stringMerge( item.shotsFreeAll, ")")))))), BlankCommons.stringMerge("\n", BlankUtils.round( (BlankObj.toDouble( item.shotsFreeOk) / BlankObj.toDouble( item.shotsFreeAll == 0 ? 1 : item.shotsFreeAll ) * 100) , 1) + "%"), null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1),( BlankCommons.stringMerge( context.getString(com.welrimex.bm2020sh.R.string.inside_shoot), BlankCommons.stringMerge(" (" , BlankCommons.stringMerge( item.shotsInteriorOk, BlankCommons.stringMerge("/" , BlankCommons.stringMerge( item.shotsInteriorAll, ")")))))), BlankCommons.stringMerge("\n", (BlankUtils.round( (BlankObj.toDouble( item.shotsInteriorOk) / BlankObj.toDouble( item.shotsInteriorAll == 0 ? 1 : item.shotsInteriorAll ) * 100) , 1) + "%")) ));
			blankElementContainer.add(new BlankElement(new Integer(1),( BlankCommons.stringMerge( context.getString(com.welrimex.bm2020sh.R.string.mid_shoot), BlankCommons.stringMerge( " (" , BlankCommons.stringMerge( item.shotsExteriorDoubleOk, BlankCommons.stringMerge( "/" , BlankCommons.stringMerge( item.shotsExteriorDoubleAll, ")")))))), BlankCommons.stringMerge("\n", (BlankUtils.round( (BlankObj.toDouble( item.shotsExteriorDoubleOk) / BlankObj.toDouble( item.shotsExteriorDoubleAll == 0 ? 1 : item.shotsExteriorDoubleAll ) * 100) , 1) + "%"))));
			blankElementContainer.add(new BlankElement(new Integer(1),( BlankCommons.stringMerge( context.getString(com.welrimex.bm2020sh.R.string.three_point_shoot), BlankCommons.stringMerge(" (", BlankCommons.stringMerge( item.shotsExteriorTripleOk, BlankCommons.stringMerge( "/", BlankCommons.stringMerge( item.shotsExteriorTripleAll, ")")))))), BlankCommons.stringMerge("\n", BlankUtils.round( (BlankObj.toDouble( item.shotsExteriorTripleOk) / BlankObj.toDouble( item.shotsExteriorTripleAll == 0 ? 1 : item.shotsExteriorTripleAll ) * 100) , 1) + "%")));
			// True shooting shows "0%" when every attempt count is zero, and otherwise item.TS
			// rounded to one place.
			blankElementContainer.add(new BlankElement(new Integer(1),(context.getString(com.welrimex.bm2020sh.R.string.ture_shoot)), BlankCommons.stringMerge("\n", (item.shotsFreeAll == 0 && item.shotsInteriorAll == 0 && item.shotsExteriorDoubleAll == 0 && item.shotsExteriorTripleAll == 0 ? "0" : BlankUtils.round( item.TS, 1)) + "%")));
			blankElementContainerList.add(blankElementContainer);
			
			blankElementContainer = new BlankElementContainer(player);
			// The title carries the career total and the value the per-game average, for example
			// 500 points over 25 matches gives 20.0.
			blankElementContainer.add(new BlankElement(new Integer(1),( BlankCommons.stringMerge( context.getString(R.string.element_statistics_points), BlankCommons.stringMerge(" (",BlankCommons.stringMerge( item.getPoints(),")")))),( BlankUtils.round(( BlankObj.toDouble( item.getPoints()) / item.matches),1) ), null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_rebounds), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( item.rebounds,")"))), BlankUtils.round( (BlankObj.toDouble( item.rebounds) / BlankObj.toDouble( item.matches)),1), null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_blocks), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( item.blocks,")"))), BlankUtils.round( (BlankObj.toDouble( item.blocks) / BlankObj.toDouble( item.matches)),1)));
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_steals), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( item.steals,")"))), BlankUtils.round( (BlankObj.toDouble( item.steals) / BlankObj.toDouble( item.matches)),1)));
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_assistances), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( item.passesOk,")"))), BlankUtils.round( (BlankObj.toDouble( item.passesOk) / BlankObj.toDouble( item.matches)),1)));
			blankElementContainerList.add(blankElementContainer);
			
			blankElementContainer = new BlankElementContainer(player);
			// Since showUnplayed is false here, the value shown is item.matches.
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_games), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( item.matches,")"))), 	!(showUnplayed) ? item.matches : 0 , null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_minutes), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( item.minutesPlayed,")"))),  BlankUtils.round(((double) item.minutesPlayed / item.matches ),1) ));
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_fouls), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( item.foulsMade,")")) ),  BlankUtils.round(((double) item.foulsMade / item.matches ),1) ));
			// Turnovers are derived as passes attempted minus passes completed, both as the total
			// and per game.
			blankElementContainer.add(new BlankElement(1, BlankCommons.stringMerge( context.getString(R.string.element_statistics_turnovers), BlankCommons.stringMerge(" (",  BlankCommons.stringMerge( ((item.passesAll) - (item.passesOk)  ), ")"))), BlankUtils.round( (BlankObj.toDouble( ((item.passesAll) - (item.passesOk))) / BlankObj.toDouble( item.matches)),1) ));
			// PER is rounded to two places, unlike the one-place averages in the same row.
			blankElementContainer.add(new BlankElement(1, (context.getString(R.string.element_statistics_per)), BlankUtils.round(item.dbPer,2)));
			blankElementContainerList.add(blankElementContainer);
			
			BlankElementContainerListAdapter blankListAdapter = new BlankElementContainerListAdapter(context, blankElementContainerList);
			blankSeparatedListAdapter.addSection(blankListAdapter, context.getString(R.string.statistics));
		}


		/*Statistics history*/
		{
			Statistics queryStatistics;
			
			// Both names now point to one fresh Statistics carrying only the player, which serves
			// as the filter for BlankDao.getSome.
			queryStatistics  =  statistics = new Statistics(player.context);
			statistics.setPlayer(player);
	        List<Statistics> statisticsList = BlankDao.getSome(queryStatistics);
	        
	        // When showStatistic is false, the history query above still runs but no section is
	        // added.
	        if(showStatistic){
		        if(!statisticsList.isEmpty()){
		        	{
	        				List<BlankElementContainer> blankElementContainerList = new ArrayList<BlankElementContainer>();
		
							
							//Header
							BlankElementContainer blankElementContainer = new BlankElementContainer(null, R.color.holo_blue_dark, R.dimen.text_very_small);
							blankElementContainer.add(new BlankElement(new Integer(15), null, context.getString(com.welrimex.bm2020sh.R.string.element_season1 ), R.color.base_white));
							blankElementContainer.add(new BlankElement(new Integer(2), null, context.getString(R.string.element_statistics_games ), R.color.base_white));
		        		   	blankElementContainer.add(new BlankElement(new Integer(2), null, context.getString(R.string.element_statistics_minutes ), R.color.base_white));
		        		   	
		        		   	if(context.getIsTabletDevice() || context.getIsOrientationLandscape()){
			        		   	blankElementContainer.add(new BlankElement(new Integer(3), null, context.getString(R.string.element_statistics_points_1 ), R.color.base_white));
		        		   		blankElementContainer.add(new BlankElement(new Integer(3), null, context.getString(R.string.element_statistics_points_2 ), R.color.base_white));
		        		   		blankElementContainer.add(new BlankElement(new Integer(3), null, context.getString(R.string.element_statistics_points_3 ), R.color.base_white));
		        		   	}

		        		   	blankElementContainer.add(new BlankElement(new Integer(2), null, context.getString(R.string.element_statistics_points ), R.color.base_white));
		        		   	blankElementContainer.add(new BlankElement(new Integer(2), null, context.getString(R.string.element_statistics_rebounds ), R.color.base_white));
		        		   	blankElementContainer.add(new BlankElement(new Integer(2), null, context.getString(R.string.element_statistics_assistances  ), R.color.base_white));
		        		   	blankElementContainer.add(new BlankElement(new Integer(2), null, context.getString(R.string.element_statistics_blocks ), R.color.base_white));
		        		   	blankElementContainer.add(new BlankElement(new Integer(2), null, context.getString(R.string.element_statistics_steals ), R.color.base_white));
		        		   	blankElementContainer.add(new BlankElement(new Integer(3), null, context.getString(R.string.element_statistics_per ), R.color.base_white));
		        		   	blankElementContainerList.add(blankElementContainer);

	        			
	        			// The total row starts from an initialised Statistics named with the
	        			// "total" string and sums each played season into it.
	        			Statistics sumStatistics = new Statistics(context);
	        			sumStatistics.init();
	        			sumStatistics.name = context.getString(R.string.total);
	        		   	for (final Statistics item : statisticsList) {   
	        		   		// Seasons with zero matches are left out of both the table and the
	        		   		// total, which keeps the divisions in createElementContainer off a
	        		   		// zero denominator.
	        		   		if(item.matches > 0){
			        		   	sumStatistics.addStatistics(item);
			        		   	blankElementContainerList.add(createElementContainer(context, item, null, null));
	        		   		}
	        		   	}

	        		   	// The total row is drawn only when the query returned more than one
	        		   	// record, counting unplayed ones, and the summed matches are above zero;
	        		   	// it uses green with white text.
	        		   	if(statisticsList.size() > 1 && sumStatistics.matches > 0){
	        		   		sumStatistics.matches = sumStatistics.matches/1;
			        		blankElementContainerList.add(createElementContainer(context, sumStatistics, R.color.holo_green_dark, R.color.base_white));
	        		   	}

	        		    BlankElementContainerListAdapter blankListAdapter = new BlankElementContainerListAdapter(context, blankElementContainerList);
	        		    blankSeparatedListAdapter.addSection(blankListAdapter, context.getString(R.string.history));
	        		}
	        	}
	        }
		}
		
		return blankSeparatedListAdapter;
	}

	/**
	 * Fills the first dialog list with the info section followed by the team section; the
	 * statistic and skill flags are not read here.
	 */
	private static BlankSeparatedListAdapter getPlayerInfoElementContainerList(Player player, boolean showStatistic, boolean showSkills){
		AppBaseActivity context = (AppBaseActivity) player.context;
		BlankSeparatedListAdapter blankSeparatedListAdapter = null;
		
		Team team = player.getTeam();
		int teamColor = (team == null ? R.color.app_title_background : team.getColor());
		blankSeparatedListAdapter = new BlankSeparatedListAdapter(context, teamColor);
		
		getSectionInfo(blankSeparatedListAdapter, player);
		
		getSectionTeam(blankSeparatedListAdapter, player);
		return blankSeparatedListAdapter;
	}
	
	/**
	 * Appends the career honours section as four rows of five centred cells and returns without
	 * adding anything when the player has no history.
	 */
	public static void getSectionHonor(BlankSeparatedListAdapter blankSeparatedListAdapter, final Player player){
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		AppBaseActivity context = (AppBaseActivity) player.context;
		Boolean isHistoryEmpty = false;
		PlayerHistory playerHistory = player.getHistory();
		isHistoryEmpty = playerHistory == null ? true : false;
		if(isHistoryEmpty){
			return;
		}
		
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			blankElementContainer.add(new BlankElement(new Integer(1),context.getString( com.welrimex.bm2020sh.R.string.show_MVP ), playerHistory.mvps, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1),context.getString( com.welrimex.bm2020sh.R.string.show_FMVP ), playerHistory.fmvps, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1),context.getString( com.welrimex.bm2020sh.R.string.honor_dpoy ), playerHistory.dpoy, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(com.welrimex.bm2020sh.R.string.element_age9 ),playerHistory.rings, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(R.string.all_star), playerHistory.allStars, null, Gravity.CENTER));
			list.add(blankElementContainer);
	    }
		
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			blankElementContainer.add(new BlankElement(new Integer(1),(context.getString( com.welrimex.bm2020sh.R.string.show_1st_cast ) ),( playerHistory.allTeam1 ), null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1),( context.getString(com.welrimex.bm2020sh.R.string.show_2nd_cast ) ),( playerHistory.allTeam2), null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1),( context.getString(com.welrimex.bm2020sh.R.string.show_3rd_cast) ),( playerHistory.allTeam3 ), null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString( com.welrimex.bm2020sh.R.string.honor_defTeamFirst), playerHistory.defTeam1, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString( com.welrimex.bm2020sh.R.string.honor_defTeamSecond ), playerHistory.defTeam2, null, Gravity.CENTER));
			list.add(blankElementContainer);
	    }
		
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(com.welrimex.bm2020sh.R.string.best_scorers ), playerHistory.bestScorers, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(com.welrimex.bm2020sh.R.string.best_rebounders ), playerHistory.bestRebounders, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(com.welrimex.bm2020sh.R.string.best_passers ), playerHistory.bestPassers, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(com.welrimex.bm2020sh.R.string.best_blockers ), playerHistory.bestBlockers, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(com.welrimex.bm2020sh.R.string.best_stealers), playerHistory.bestStealers, null, Gravity.CENTER));
			list.add(blankElementContainer);
	    }
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			blankElementContainer.add(new BlankElement(new Integer(1),context.getString( com.welrimex.bm2020sh.R.string.best_3ptsers ), playerHistory.best3ptsers, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1), context.getString(com.welrimex.bm2020sh.R.string.best_rookie), playerHistory.bestRookie, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1),context.getString( com.welrimex.bm2020sh.R.string.best_sixman ), playerHistory.sixmans, null, Gravity.CENTER));
			blankElementContainer.add(new BlankElement(new Integer(1),context.getString( com.welrimex.bm2020sh.R.string.show_AMVP ), playerHistory.allStarsMvps, null, Gravity.CENTER));
			// A blank cell pads the fourth row to five cells like the rows above it.
			blankElementContainer.add(new BlankElement(new Integer(1), " ", " ", null, Gravity.CENTER));
			list.add(blankElementContainer);
	    }

		BlankElementContainerListAdapter blankListAdapter = new BlankElementContainerListAdapter(context, list);
		// The section also gets a second text: the Hall of Fame points label followed by
		// PlayerHistory.figureHOF for this player.
		blankSeparatedListAdapter.addSection(blankListAdapter, context.getString(com.welrimex.bm2020sh.R.string.career_honor), BlankCommons.stringMerge(BlankCommons.stringMerge(context.getString(com.welrimex.bm2020sh.R.string.Hof_points), ": "),PlayerHistory.figureHOF(player)));		
	}

	/**
	 * Appends the skills section in three rows: tendencies and overall, attack skills, defence
	 * skills. With a history present, each cell can be recoloured by getSkillEvolution and
	 * retitled by getSkillRanking; without one, the plain values are shown.
	 */
	public static void getSectionSkill(BlankSeparatedListAdapter blankSeparatedListAdapter, final Player player){
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		AppBaseActivity context = (AppBaseActivity) player.context;
		Boolean isHistoryEmpty = false;
		PlayerHistory playerHistory = player.getHistory();
		isHistoryEmpty = playerHistory == null ? true : false;
		
		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			
			{
				// The tendency average cell gets no evolution or ranking, only centred text.
				BlankElement e2 = new BlankElement(new Integer(3), context.getString(com.welrimex.bm2020sh.R.string.tendency), (player.getAverageSkillTendency()));
				e2.gravity = Gravity.CENTER;
				blankElementContainer.add(e2);
			}

			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString(com.welrimex.bm2020sh.R.string.element_age7 )), player.tendencyIn);
				// The cast to Integer relies on player.tendencyIn being stored as an Integer
				// value; ranking index 12 is above 3, so getSkillRanking leaves this title
				// unchanged.
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, playerHistory.ZtendencyIn); getSkillRanking(e2, player, 12); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString(com.welrimex.bm2020sh.R.string.element_age8) ), (player.tendencyFr) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, playerHistory.ZtendencyFr); getSkillRanking(e2, player, 13); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString(com.welrimex.bm2020sh.R.string.element_age3 ) ), (player.tendencyEx) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, playerHistory.ZtendencyEx); getSkillRanking(e2, player, 14); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString(R.string.element_average ) ), ( player.getAverageSkillAll() ) );
				// The overall cell compares the current getAverageSkillAll against
				// player.skillAverage, not against a history field, and index 1 adds a ranking to
				// its title.
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, ( player.skillAverage )); getSkillRanking(e2, player, 1); }
				blankElementContainer.add(e2);
			}

			list.add(blankElementContainer);
	    }

		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString( R.string.element_pass ) ), (player.skillPass) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, (playerHistory.ZskillPass)); getSkillRanking(e2, player, 4); }
				e2.gravity = Gravity.CENTER;
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString( R.string.element_shot_interior ) ), (player.skillShotInterior) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, (playerHistory.ZskillShotInterior)); getSkillRanking(e2, player, 5); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), (  context.getString( R.string.element_shot_free ) ), (player.skillShotFree) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, (playerHistory.ZskillShotFree)); getSkillRanking(e2, player, 7); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), (  context.getString( R.string.element_shot_exterior ) ), (player.skillShotExterior));
				blankElementContainer.add(e2);
				// Here the element is added before it is updated, unlike the other cells, which
				// are updated first.
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, playerHistory.ZskillShotExterior); getSkillRanking(e2, player, 6); }
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), context.getString( R.string.element_attack ), player.getAverageSkillAttack());
				// The attack average gets a ranking from index 2 but no evolution colour.
				if(!isHistoryEmpty){ getSkillRanking(e2, player, 2); }
				blankElementContainer.add(e2);
			}
			list.add(blankElementContainer);
	    }

		{
			BlankElementContainer blankElementContainer = new BlankElementContainer(player);
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString( R.string.element_physique ) ), (player.skillPhysique) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, (playerHistory.ZskillPhysique)); getSkillRanking(e2, player, 8); }
				e2.gravity = Gravity.CENTER;
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString( R.string.element_block ) ), (player.skillBlock) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, (playerHistory.ZskillBlock)); getSkillRanking(e2, player, 9); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString( R.string.element_rebound ) ), (player.skillRebound) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, (playerHistory.ZskillRebound)); getSkillRanking(e2, player, 11); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), ( context.getString( R.string.element_steal ) ), (player.skillSteal) );
				if(!isHistoryEmpty){ getSkillEvolution(e2, (Integer) e2.value, (playerHistory.ZskillSteal)); getSkillRanking(e2, player, 10); }
				blankElementContainer.add(e2);
			}
			{
				BlankElement e2 = new BlankElement(new Integer(3), context.getString( R.string.element_defense ), player.getAverageSkillDefense());
				if(!isHistoryEmpty){ getSkillRanking(e2, player, 3); }
				blankElementContainer.add(e2);
			}
			list.add(blankElementContainer);
	    }

		String stateTitel = "";
		Integer stateInjury = player.stateInjury;
		// The injury note is added to the title only for a non-zero stateInjury; a null value
		// throws NullPointerException on unboxing.
		if(stateInjury != 0){
			stateTitel = BlankCommons.stringMerge(" (", BlankCommons.stringMerge(BlankCommons.stringMerge(context.getString(R.string.element_injured), ": "), stateInjury));
			stateTitel = BlankCommons.stringMerge(stateTitel, ")");
		}
			
		BlankElementContainerListAdapter blankListAdapter = new BlankElementContainerListAdapter(context, list);
		// The section takes a second text from queryPlayerTypeTotal next to the skills title.
		blankSeparatedListAdapter.addSection(blankListAdapter, BlankCommons.stringMerge(context.getString(R.string.skills), stateTitel), player.queryPlayerTypeTotal());
	}

	/**
	 * Appends the team and contract section only when the player has a team: one row for salary,
	 * contract years and status with the team icon first, and one row of league standing figures.
	 */
	public static void getSectionTeam(BlankSeparatedListAdapter blankSeparatedListAdapter, final Player player){
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		AppBaseActivity context = (AppBaseActivity) player.context;
		Boolean isTeamEmpty = false;
		Team team = player.getTeam();
		isTeamEmpty = team == null ? true : false;
		
		if(!isTeamEmpty){
			{
				BlankElementContainer e1 = new BlankElementContainer(player);
				BlankElement e2;
				// The team icon goes in firstElement, so it stays apart from the three contract
				// cells.
				e1.firstElement = new BlankElement(new Integer(3), null, (team.icon));

				e2 = new BlankElement(new Integer(3),( context.getString(R.string.element_salary ) ), BlankUtils.formatToAccounting(player.salary));
				e2.gravity = Gravity.CENTER;
				e1.add(e2);

				e2 = new BlankElement(new Integer(3),(context.getString( R.string.element_contract ) ), player.yearsContract);
				e1.add(e2);


				e2 = new BlankElement(new Integer(3), (context.getString(com.welrimex.bm2020sh.R.string.player_status) ), ( player.getStatus()));
				e1.add(e2);

				
				list.add(e1);
		    }
			
			{
				BlankElementContainer e1 = new BlankElementContainer(player);
				BlankElement e2;
				League league = team.getLeague();
				
				// The first cell's title is "No." followed by the league playoffs position, with
				// the team name as its value.
				e2 = new BlankElement(new Integer(3), BlankCommons.stringMerge("No.", (league.playoffsPosition)), team.name);
				e1.firstElement = e2;
				
				e2 = new BlankElement(new Integer(3),(context.getString(com.welrimex.bm2020sh.R.string.team_won_lost ) ), BlankCommons.stringMerge( league.gamesWon, BlankCommons.stringMerge("-" ,(league.gamesLost ))));
				e2.gravity = Gravity.CENTER;
				e1.add(e2);
				
				// Playoff wins turn red once the team is eliminated; otherwise the colour is null.
				e2 = new BlankElement(new Integer(3), context.getString( com.welrimex.bm2020sh.R.string.playoffs_won ), (league.playoffsGamesWon),(league.isEliminated ?  R.color.base_red : null ));
				e1.add(e2);

				// A team with no games yet is given a divisor of 1 so the per-game averages below
				// cannot divide by zero.
				int matches = league.gamesWon + league.gamesLost;
				matches = ( (matches == 0) ? 1 : matches );
				// Integer division truncates the averages; for example 2050 points over 20 games
				// shows 102.
				e2 = new BlankElement(new Integer(3), context.getString( com.welrimex.bm2020sh.R.string.scored_allowed ), BlankCommons.stringMerge(league.pointsScored / matches, BlankCommons.stringMerge("-" ,league.pointsAllowed / matches )));
				e1.add(e2);

				list.add(e1);
			}

			BlankElementContainerListAdapter blankListAdapter = new BlankElementContainerListAdapter(context, list);
			blankSeparatedListAdapter.addSection(blankListAdapter, context.getString(com.welrimex.bm2020sh.R.string.team_and_contract));
		}		
	}
	
	/**
	 * Compares a current skill with its earlier value and, when they differ, colours the cell
	 * green for a rise or red for a fall and appends the difference from stringDifference in
	 * parentheses. Both values must be non-null.
	 */
	public static void getSkillEvolution(BlankElement element, Integer value, Integer oldValue){
		// intValue is compared because == on two Integer objects compares references, and equal
		// values above the small cached range would be seen as different.
		if(value.intValue() != oldValue.intValue()){
			Integer color = value > oldValue ? R.color.holo_green_dark : R.color.base_red;
	   		element.color = color;
	   		element.value = BlankCommons.stringMerge(value, (BlankCommons.stringMerge(BlankCommons.stringMerge("(", BlankCommons.stringDifference( value, oldValue)),")")));
		}
	}
	
	/**
	 * Appends "(rank)" to the element title from querySkillRankingIndexOf, but only for skill
	 * indices 3 or below; for larger indices the element is left unchanged.
	 */
	public static void getSkillRanking(BlankElement element, Player player, int skill){
		if(skill <= 3){
			Integer ranking = player.querySkillRankingIndexOf(skill);
			// A ranking of 0 is shown as "-" instead of a number.
			String rankingStr = BlankCommons.stringMerge((BlankCommons.stringMerge( "(", (ranking == 0 ? "-" : ranking))),")" );
			element.title = BlankCommons.stringMerge(element.title, rankingStr);
		}
	}

	/**
	 * Shows the full dialog with both the statistics and skills flags on.
	 */
	public static void show(Player player) {
		show(player, true, true);
	}
	
	/**
	 * Builds and shows the player dialog. The checkbox header toggles and saves the focus flag,
	 * and the neutral button swaps positions for the user's own team or opens the player's team
	 * for other teams. The dialog is stored in context.blankAlertDialog before it is shown.
	 */
	@SuppressLint("InflateParams")
	public static void show(final Player player, boolean showStatistic, boolean showSkills) {
		final AppBaseActivity context = (AppBaseActivity) player.context;
		final Team team = player.getTeam();

		Boolean isUserTeam = false;
		// isUserTeam stays false when the player has no team, and then neither neutral button is
		// added, because the second branch also requires a team.
		if (team != null && team.isUserTeam) {
			isUserTeam = true;
		}
		
		AlertDialog.Builder builder = BlankAlert.getBuilder(context);
		final LayoutInflater inflater = context.getLayoutInflater();
		final View dialogView = inflater.inflate(com.welrimex.bm2020sh.R.layout.dialog_players_descrition, null);
		builder.setView(dialogView);
		
		final CheckBox nameTextView = (CheckBox) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionTextView);
		// Any non-zero focus value starts the checkbox checked.
		if(player.focus != 0){
			nameTextView.setChecked(true);
		}
		// The handler reads the new checked state, stores it as focus 1 or 0, saves the player and
		// shows a toast that matches the state.
		nameTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int msgRes = (nameTextView.isChecked() ? 
						R.string.player_attention_on : 
							R.string.player_attention_off
						);
				player.focus = (nameTextView.isChecked() ? 
						1 : 
							0
						);
				// The save happens on every click, so the stored focus follows the checkbox at
				// once, with no confirm step.
				BlankDao.saveOrUpdate(player);
				AppBaseActivity context = (AppBaseActivity) player.context;
				Toast.makeText(context, context.getString(msgRes), Toast.LENGTH_SHORT).show();
			}
		});
		nameTextView.setText(player.name);
		
		// The header colour uses the same rule as the list adapters: the team colour when there is
		// a team, otherwise the default title background.
		int teamColor = (player.getTeam() == null ? R.color.app_title_background : player.getTeam().getColor());
		int nameBackgoundColor = context.getResources().getColor(teamColor);
		nameTextView.setBackgroundColor(nameBackgoundColor);

		ImageView positionImageView = ((ImageView) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionImageView));
		positionImageView.setImageDrawable(context.getResources().getDrawable( player.getPlayerImage() ));

		{
			// The negative and positive buttons both only cancel the dialog.
			builder.setNegativeButton((context.getString(com.welrimex.bm2020sh.R.string.list_next)), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogIf, int id) {
					dialogIf.cancel();
				}
			});

			builder.setPositiveButton((context.getString(R.string.button_cancel)), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogIf, int id) {
					dialogIf.cancel();
				}
			});
			
		}
		
		// Swapping is offered only for the user's own team and only when a second position is set
		// (non-zero).
		if(isUserTeam == true && player.positionSecond != 0){
			builder.setNeutralButton((context.getString(R.string.button_swap)), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogIf, int id) {
					AppBaseActivity context = (AppBaseActivity) player.context;
					// skillAverage loses the average computed with the old position order and
					// gains the one computed after the swap, so the rest of it is kept; for
					// example 80 - 70 + 74 gives 84.
					player.skillAverage -= player.getAverageSkillAll();
					int tem = player.positionFirst;
					player.positionFirst = player.positionSecond;
					player.positionSecond = tem;
					player.skillAverage += player.getAverageSkillAll();
					BlankDao.saveOrUpdate(player);
					Toast.makeText(context, context.getString(com.welrimex.bm2020sh.R.string.player_position_switch), Toast.LENGTH_SHORT).show();
					// A new dialog is opened with the swapped data before this one is cancelled,
					// so blankAlertDialog already points at the new dialog when the old one
					// closes.
					show(player);
					dialogIf.cancel();
				}
			});			
		}else{
			if(isUserTeam != true && player.getTeam() != null){
				builder.setNeutralButton((context.getString(R.string.button_team)), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogIf, int id) {
						dialogIf.cancel();
						// Both preference values are written before loadActivityFragments is
						// called; the drawer item value and the team id are the inputs given to
						// that reload.
						BlankPreferences.setInt(context, "BLANK_DRAWER_SELECTED_ITEM", 7);
						BlankPreferences.setInt(context, "ITEM_GAME_ANALIZE_OTHER_OBJ", (player.getTeam()).id);
						context.loadActivityFragments();
					}
				});
			}
		}		

		// The first list gets info and team sections, the second gets honours, skills and
		// statistics.
		ListView list1 = (ListView) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionListView1);
		list1.setAdapter(getPlayerInfoElementContainerList(player, showStatistic, showSkills));

		ListView list2 = (ListView) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionListView2);
		list2.setAdapter(getPlayerDetailElementContainerList(player, showStatistic, showSkills));	
		
		// Keeping the dialog on the activity makes it reachable from there after this method
		// returns.
		context.blankAlertDialog = builder.create();
		context.blankAlertDialog.show();		
	}
	
	/**
	 * Shows a draft-mode version of the same dialog: a fixed title colour, no focus toggle
	 * listener, a cancel button, and a sign button only for players without a team.
	 */
	public static void showDraft(final Player player) {
		final AppBaseActivity context = (AppBaseActivity) player.context;

		AlertDialog.Builder builder = BlankAlert.getBuilder(context);
		final LayoutInflater inflater =  context.getLayoutInflater();
		final View dialogView = inflater.inflate(com.welrimex.bm2020sh.R.layout.dialog_players_descrition, null);
		
		
		final CheckBox nameTextView = (CheckBox) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionTextView);
		nameTextView.setText(player.name);
		
		// The team colour is not looked up here; the default title background is always used.
		int nameBackgoundColor = context.getResources().getColor(R.color.app_title_background);
		nameTextView.setBackgroundColor(nameBackgoundColor);

		ImageView positionImageView = ((ImageView) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionImageView));
		positionImageView.setImageDrawable(context.getResources().getDrawable( player.getPlayerImage() ));
		
		builder.setView(dialogView).setNegativeButton((context.getString(R.string.button_cancel)), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogIf, int id) {
				dialogIf.cancel();
			}
		});
		
		if(player.getTeam() == null){
			builder.setNeutralButton(((context.getString(R.string.button_sign))), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogIf, int id) {
					// Signing starts an AsyncTaskFantasyDraft for this player and game with both
					// boolean options false.
					new AsyncTaskFantasyDraft(player.context, player.getGame(), player, false, false).execute();
				}
			});
		}

		ListView list1 = (ListView) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionListView1);
		// Both lists are built with showStatistic false, so the per-season history is left out,
		// while the career summary is still added when statistics exist.
		list1.setAdapter(getPlayerInfoElementContainerList(player, false, true));

		ListView list2 = (ListView) dialogView.findViewById(com.welrimex.bm2020sh.R.id.dialogPlayersDescritionListView2);
		list2.setAdapter(getPlayerDetailElementContainerList(player, false, true));
		
		context.blankAlertDialog = builder.create();
		context.blankAlertDialog.show();
	}
}
