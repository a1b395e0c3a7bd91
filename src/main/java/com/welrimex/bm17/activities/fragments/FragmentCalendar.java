/*
 * Shows a season calendar for the user's team in one list and the matches of a chosen matchday in
 * a second list. Tapping a played match swaps in its box score and per-player statistics, and
 * tapping a player opens a description popup. The matchday field holds the selection shared by the
 * list builders, the section headers and the play button. A match id stored in a preference opens
 * the page straight on that match's statistics and is cleared so it applies once. createPage runs
 * on view creation and configuration change, and updateMatchList rebuilds the lower list whenever
 * the matchday changes.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.adapters.CalendarListAdapter;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"InflateParams", "DefaultLocale"})
public class FragmentCalendar extends BlankFragmentBase {	
	
	//   ----------------------------------
	//   PROPERTIES
	//   ----------------------------------
	
	private Integer matchday;
	// User-team matches ordered by matchday ascending, filled on the first getMatch call and
	// reused for all calendar rows; while it is empty it is queried again on each call.
	private List<Match> matchUserList;

	//   ----------------------------------
	//   GETTERS AND SETTERS
	//   ----------------------------------
	
	private HomeActivity getBlankActivity() {
		// The cast means this fragment only works when hosted by HomeActivity.
		return ((HomeActivity) getActivity());
	}

	//   ----------------------------------
	//   METHODS
	//   ----------------------------------
	
	private void createPage() {

		// Inicialización
		if ( matchday == null )
			matchday = getBlankActivity().getGame().currentMatchday;

	   	// Obtenemos el partido de la pre-selección
	   	int matchId = BlankPreferences.getInt(getBlankActivity(),"PREFERENCE_CALENDAR_MATCH",0);
	   	
	   	// Si no hay un partido seleccionado
	   	if ( matchId == 0 )
	   		updateMatchList();
	   	else {

	   		// Cleared before the page is built, so the pre-selected match is shown only once and
	   		// later visits fall back to the matchday list.
	   		BlankPreferences.setInt(getBlankActivity(),"PREFERENCE_CALENDAR_MATCH",0);
	   		
	   		final Match match = new Match(getBlankActivity());
	   		match.id = matchId;
	   		// loadById fills the match from its stored row; its matchday then drives the calendar
	   		// scroll position and the section header.
	   		BlankDao.loadById(match);
	   		matchday = match.matchday;
	   		
	   		TextView textInfo = (TextView) view.findViewById(R.id.fragmentCalendarTextInfo);
	   		textInfo.setText(getString(R.string.info_click_calendar));
	   		
	   		final ListView matchListView = (ListView) view.findViewById(R.id.fragmentCalendarListViewMatch);
	   		// In this branch the lower list opens directly on the statistics view instead of the
	   		// matchday list, and the play button is hidden.
	   		matchListView.setAdapter(getStatisticsAdapter(match));
	   		matchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	   	        
	   			@Override
	   	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	   	        
	   				// Rows can be section headers or containers; only a container holding a
	   				// Statistics object whose player has an id opens a popup.
	   				if ( matchListView.getItemAtPosition(position) instanceof BlankElementContainer ) {
	   					
	   					BlankElementContainer element = (BlankElementContainer)matchListView.getItemAtPosition(position);
	   					if ( element.object != null ) {
	   					
	   						Statistics statistics = (Statistics)element.object;
	   						if ( statistics.getPlayer() != null && statistics.getPlayer().id != null ) {
	   							
	   							// For a match of type 10 the player is reloaded as a DraftPlayer
	   							// with the same id and shown through that overload; any other type
	   							// shows the statistics player as it is.
	   							if ( match.type == 10 ) {
	   							
	   								DraftPlayer player = new DraftPlayer(getBlankActivity());
		   							player.id = statistics.getPlayer().id;
		   							BlankDao.loadById(player);
		   							PlayerPopupDescription.show(player,false,false);
	   							
	   							} else
	   								PlayerPopupDescription.show(statistics.getPlayer());
	   							
	   						}
	   							
	   					}
	   					
	   				}
	   				
	   	        }

	   		});
	   		
	   		Button playButton = (Button) view.findViewById(R.id.fragmentCalendarButtonPlay);
	   		playButton.setVisibility(View.GONE);
	   		
	   	}

		// Lista de partidos por jornada
	   	List<Match> matchList = new ArrayList<Match>();
	   	// One row per matchday from 1 to 232, so position p holds matchday p+1; a matchday without
	   	// a shown user match gets a placeholder from getMatch.
	   	for (int i=1; i<=232; i++)
	   		matchList.add(getMatch(i));

	   	// Obtenemos y cargamos el ListView
	   	final ListView calendarListView = (ListView) view.findViewById(R.id.fragmentCalendarListViewCalendar);
	   	
	   	CalendarListAdapter calendarListAdapter = new CalendarListAdapter(getBlankActivity(),
																		  R.layout.spinner_calendar,
																		  matchList);
	   	
	   	calendarListView.setAdapter(calendarListAdapter);
	   	// Scrolls a few rows above the selection; for matchday 10, position 7 (matchday 8) goes to
	   	// the top and matchday 10 sits two rows below it.
	   	calendarListView.setSelection(matchday - 3);
	   	
	   	calendarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	   	        
	   			@Override
	   	            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	   	        
	   				// Any row, a placeholder included, switches the matchday and rebuilds the
	   				// lower list, since placeholders carry their own matchday.
	   				Match match = (Match)calendarListView.getItemAtPosition(position);
	   				
	   				matchday = match.matchday;
	   				updateMatchList();
	   				
	   	        }

	   		});
   
	}
	
	// Returns the user team's match on the given matchday, or an unplayed placeholder with zero
	// scores and that matchday. The query puts the user team on both sides with the OR filter
	// type, sorted ascending by matchday.
	private Match getMatch(int index) {

		if ( matchUserList == null || matchUserList.isEmpty() ) {

			Match match = new Match(getBlankActivity());
			match.setTeamLocal(getBlankActivity().getGame().getUserTeam());
			match.setTeamVisitor(getBlankActivity().getGame().getUserTeam());
			match.setFilterTypeOr();
			match.setOrderTypeAsc();
			match.orderBy = "matchday";
			matchUserList = BlankDao.getSome(match);
			
		}
			
		// Si falla un partido se informa y se sigue con el siguiente
		for ( Match match : matchUserList ) {

			try {

				// Because the list is sorted, the scan stops at the first later matchday; a match
				// on the right matchday whose show() is false is passed over and the scan
				// continues.
				if (match.matchday == index &&
					match.show())
					return match;
				else if ( match.matchday > index )
					break;

			} catch ( Exception e ) {
			
				// An exception from one entry is printed and the scan moves on to the next.
				System.out.println(1);
				e.printStackTrace();
				
			}

		}
	
		// Every quarter and extension score is set to zero rather than left unset.
		Match match = new Match(getBlankActivity());
		match.matchday = index;					
		match.played = false;					
		match.type = 0;
		match.localQuarterFirst = 0;
		match.localQuarterSecond = 0;
		match.localQuarterThird = 0;
		match.localQuarterFourth = 0;
		match.localExtension = 0;
		match.visitorQuarterFirst = 0;
		match.visitorQuarterSecond = 0;
		match.visitorQuarterThird = 0;
		match.visitorQuarterFourth = 0;
		match.visitorExtension = 0;
		
		return match;
			
	}

	/**
	 * METHODS: Get de lista de contenedores de elementos.
	 */
	private List<BlankElementContainer> getMatchElementContainerList() {

		List<BlankElementContainer> elementContainerList = new ArrayList<BlankElementContainer>();

		// The filter sets only the matchday, so all matches of that matchday are loaded, not only
		// the user's.
		Match filter = new Match(getBlankActivity());
		filter.matchday = matchday;
		List<Match> matchList = BlankDao.getSome(filter);
		
		for ( Match match : matchList ) {
		
			Integer textColor = R.color.app_content_text_first;
			
			// Matches missing either team, or whose show() is false, are left out.
			if ( match.getTeamLocal() != null && 
				 match.getTeamVisitor() != null && 
				 match.show() ) {

				// Green for a played user match the user team won, red for one it lost, orange for
				// an unplayed user match, and the default text color for other teams' matches.
				if ( match.played && 
					 match.getIsMathOfUserTeam() ) {
				
					if ( match.getTeamWinner().isUserTeam )
						textColor = R.color.holo_green_dark;
					else
						textColor = R.color.holo_red_dark;
			
				} else if ( match.getIsMathOfUserTeam() )
					textColor = R.color.holo_orange_dark;
					
				// The container keeps the match as its object, which the click listener in
				// updateMatchList reads back.
				BlankElementContainer container = new BlankElementContainer(match);
			
			    // Row order is visitor name, visitor score, middle label, local score, local name;
			    // the label takes the title background color when either side has a nonzero
			    // extension score.
			    container.add(new BlankElement(3,null,match.getTeamVisitor().name,textColor,Gravity.CENTER));
			    container.add(new BlankElement(2,null,match.getFinalResultVisitor(),textColor));
			    container.add(new BlankElement(1,null,getString(R.string.match_in_home_of),(match.localExtension != 0 || match.visitorExtension != 0)? R.color.app_title_background : textColor));
			    container.add(new BlankElement(2,null,match.getFinalResultLocal(),textColor));
				container.add(new BlankElement(3,null,match.getTeamLocal().name,textColor));
				
				elementContainerList.add(container);
				
			}
			
		}

		return elementContainerList;

	}

	/**
	 * METHODS: Get de lista de contenedores de elementos.
	 */
	private List<BlankElementContainer> getMatchElementContainerList(Match match) {

		List<BlankElementContainer> elementContainerList = new ArrayList<BlankElementContainer>();

		// Builds a three-row box score: a header row on a blue background, then one row per team
		// with four quarter scores and the final result.
		BlankElementContainer container1 = new BlankElementContainer(null,R.color.holo_blue_dark,R.dimen.text_very_small);
		
		container1.add(new BlankElement(3,null,getString(R.string.element_name),R.color.base_white));
		container1.add(new BlankElement(1,null,getString(R.string.calendar_result_title_1),R.color.base_white));
		container1.add(new BlankElement(1,null,getString(R.string.calendar_result_title_2),R.color.base_white));
		container1.add(new BlankElement(1,null,getString(R.string.calendar_result_title_3),R.color.base_white));
		container1.add(new BlankElement(1,null,getString(R.string.calendar_result_title_4),R.color.base_white));

		// The extension column is added to the header and both team rows under the same condition,
		// so all three rows keep the same cell count; local 0 and visitor 5 adds it to all three.
		if ( match.localExtension != 0 || match.visitorExtension != 0 )
			container1.add(new BlankElement(1,null,getString(R.string.calendar_result_title_5),R.color.base_white));

		container1.add(new BlankElement(1,null,getString(R.string.total),R.color.base_white));
		
		elementContainerList.add(container1);
		
		BlankElementContainer container2 = new BlankElementContainer(null,null,R.dimen.text_very_small);
		
		container2.add(new BlankElement(3,null,match.getTeamLocal().name));		
		container2.add(new BlankElement(1,null,match.localQuarterFirst));		
		container2.add(new BlankElement(1,null,match.localQuarterSecond));		
		container2.add(new BlankElement(1,null,match.localQuarterThird));		
		container2.add(new BlankElement(1,null,match.localQuarterFourth));		

		if ( match.localExtension != 0 || match.visitorExtension != 0 )
			container2.add(new BlankElement(1,null,match.localExtension));		

		container2.add(new BlankElement(1,null,match.getFinalResultLocal()));
		
		elementContainerList.add(container2);
		
		BlankElementContainer container3 = new BlankElementContainer(null,null,R.dimen.text_very_small);
		
		container3.add(new BlankElement(3,null,match.getTeamVisitor().name));
		container3.add(new BlankElement(1,null,match.visitorQuarterFirst));		
		container3.add(new BlankElement(1,null,match.visitorQuarterSecond));		
		container3.add(new BlankElement(1,null,match.visitorQuarterThird));		
		container3.add(new BlankElement(1,null,match.visitorQuarterFourth));		
		
		if ( match.localExtension != 0 || match.visitorExtension != 0 )
			container3.add(new BlankElement(1,null,match.visitorExtension));		
		
		container3.add(new BlankElement(1,null,match.getFinalResultVisitor()));
		
		elementContainerList.add(container3);
		
		return elementContainerList;

	}

	/**
	 * METHODS: Obtiene el adapter con las estadisticas de un partido.
	 */
	private BlankSeparatedListAdapter getStatisticsAdapter(Match match) {

	   	// Three sections: the box score headed by the matchday field, then local and visitor
	   	// player statistics headed by team name and side. Both callers leave the matchday field
	   	// equal to the match's matchday before this runs.
	   	BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getBlankActivity());
		adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(),getMatchElementContainerList(match)),getString(R.string.matchday).toUpperCase() + ": " + matchday);
		adapter.addSection(PlayerListElements.statistics(getBlankActivity(),match,true),match.getTeamLocal().name + " (" + getString(R.string.local).toUpperCase() + ")");
		adapter.addSection(PlayerListElements.statistics(getBlankActivity(),match,false),match.getTeamVisitor().name + " (" + getString(R.string.visitor).toUpperCase() + ")");
		
		return adapter;
		
	}

	/**
	 * METHODS: Actualiza el ListView con los datos de la jornada.
	 */
	private void updateMatchList() {

		// Información
 		final TextView textInfo = (TextView) view.findViewById(R.id.fragmentCalendarTextInfo);
 		// The prompt changes because this list now offers matches to tap rather than player
 		// statistics.
 		textInfo.setText(getString(R.string.info_click_statistics));
 
		// Obtenemos el adapter
		BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getBlankActivity());
		// One section lists the matchday's matches, with the matchday as its title and the current
		// season as a second title.
		adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(),getMatchElementContainerList()),getString(R.string.matchday).toUpperCase() + ": " + matchday,getString(R.string.element_season) + ": " + getBlankActivity().getGame().currentSeason);

		final ListView matchListView = (ListView) view.findViewById(R.id.fragmentCalendarListViewMatch);
		matchListView.setAdapter(adapter);
   
		matchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        
			@Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        
				// Only containers that carry a Match react, and only played matches switch to
				// statistics.
				BlankElementContainer element = (BlankElementContainer)matchListView.getItemAtPosition(position);
				
				if ( element.object instanceof Match ) {

					final Match match = (Match)element.object;
					
					if ( match.played ) {
					
						textInfo.setText(getString(R.string.info_click_calendar));
						// The adapter and listener are replaced in place, so the matchday list
						// returns only through another updateMatchList call, for example by
						// tapping a calendar row.
						matchListView.setAdapter(getStatisticsAdapter(match));

						matchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				                    
							@Override
				            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				            
								BlankElementContainer element = (BlankElementContainer)matchListView.getItemAtPosition(position);
								if ( element.object != null ) {
								
									Statistics statistics = (Statistics)element.object;
									if ( statistics.getPlayer() != null )	{					
										
										// Same type 10 handling as in createPage, though here any
										// non-null player opens a popup without checking the id.
										if ( match.type == 10 ) {
										
											DraftPlayer player = new DraftPlayer(getBlankActivity());
				   							player.id = statistics.getPlayer().id;
				   							BlankDao.loadById(player);
				   							PlayerPopupDescription.show(player,false,false);
											
										} else	
											PlayerPopupDescription.show(statistics.getPlayer());
									}
									
								}
									
				            }
						    
						});
					
					}
												
				}
				
	        }
	        
		});

		// Obtenemos el botón de jugar y configuramos el que se muestre o no
   		Button playButton = (Button) view.findViewById(R.id.fragmentCalendarButtonPlay);
   		// Play is shown for the current matchday or a later one up to the end of the block the
   		// current matchday falls in. With current 170, selecting 180 meets the second clause and
   		// shows the button, while 190 meets none and hides it. A current value on a boundary such
   		// as 182 also meets the next clause, allowing up to 197.
   		if ( matchday >= getBlankActivity().getGame().currentMatchday &&
   	   			(getBlankActivity().getGame().currentMatchday < 167 && matchday <= 167 ||
   	   			 getBlankActivity().getGame().currentMatchday >= 167 && matchday <= 182 ||
   	   			 getBlankActivity().getGame().currentMatchday >= 182 && matchday <= 197 ||
   	   			 getBlankActivity().getGame().currentMatchday >= 197 && matchday <= 212 ||
   	   			 getBlankActivity().getGame().currentMatchday >= 212 && matchday < 226) )
   			playButton.setVisibility(View.VISIBLE);
   		else
   			playButton.setVisibility(View.GONE);
   		
   		// The listener is attached whether or not the button is visible.
   		playButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
	        
				// The matchday field is read when the button is clicked, not when the listener is
				// attached, so it follows later selections.
				getBlankActivity().validatePlay(matchday);
					
			}
        
		});
		
	}

	//   ----------------------------------
	//   FRAGMENT
	//   ----------------------------------
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	
        // Rebuilds the page on the existing view before the superclass handles the change;
        // matchday keeps its value because createPage only initializes it when null.
        createPage();
        super.onConfigurationChanged(newConfig);
    
    }

	// The view field is assigned before createPage because every lookup there goes through that
	// field.
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		// Obtenemos la vista principal
		view = (ViewGroup)inflater.inflate(R.layout.fragment_calendar,null);

		// Cargamos AdMob
		loadAdMob();

		// Creamos la página
		createPage();
		
		return view;
		
    }
	
}
