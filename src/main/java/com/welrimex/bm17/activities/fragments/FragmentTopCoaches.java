/*
 * Lists every stored coach, sorted by CoachComparator, with one row per coach. onCreateView
 * inflates the list layout into the inherited view field and calls createPage. createPage loads
 * the coaches through BlankDao.getAll and turns each one into a row with the public static
 * coachInfoElement.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.CoachComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm2020sh.R;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentTopCoaches extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

	/**
	 * Appends one row for the coach: a leading icon, then name, age, two formatted tech skills and
	 * four getSimbol cells. The list parameter is a raw List, so any list is accepted. color goes
	 * unchanged to every cell, and getCoachElementContainerList passes null.
	 */
	public static void coachInfoElement(HomeActivity context, List elementContainerList, Coach coach, Integer color){

		BlankElementContainer playerBuy = new BlankElementContainer(coach);

		// A coach without a team keeps the free-agent drawable; otherwise the team's icon is used.
		Integer icon = R.drawable.free_agent;
		Team team = coach.getTeam();
		if(team != null){
			icon = team.icon;
		}
		
		playerBuy.addFirstElement(new BlankElement(1, "", icon, color));
		
		playerBuy.add(new BlankElement(5, context.getString(com.welrimex.bm17.R.string.element_name), coach.name, color));
		
		playerBuy.add(new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_age), coach.age, color));

		playerBuy.add(new BlankElement(1, context.getString(R.string.coach_tech_short), PlayerPopupDescription.formatCoachSkill(coach.techLevel), color));
		playerBuy.add(new BlankElement(1, context.getString(com.welrimex.bm17.R.string.player_corssover), PlayerPopupDescription.formatCoachSkill(coach.techDev), color));
		// The same second argument, 40, is passed to each of the four getSimbol calls below.
		Integer dev = 40;
		playerBuy.add(new BlankElement(1, context.getString(R.string.coach_Offensive), BlankCommons.getSimbol(coach.baseOffensive, dev, false), color));
		playerBuy.add(new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_coach_shot_interior), BlankCommons.getSimbol(coach.baseShotIntPercent, dev, false), color));
		// Only the triple-shot percentage passes true as the last getSimbol argument.
		playerBuy.add(new BlankElement(1, context.getString(com.welrimex.bm17.R.string.element_coach_shot_triple), BlankCommons.getSimbol(coach.baseShotTriplePercent, dev, true), color));
		playerBuy.add(new BlankElement(1, context.getString(R.string.coach_Defense), BlankCommons.getSimbol(coach.baseDefense, dev, false), color));

		elementContainerList.add(playerBuy);
	}

	private BlankElementContainerListAdapter getCoachElementContainerList(){

		// The query object is a fresh Coach bound to the activity, and every coach that getAll
		// returns is shown, with no limit.
		List<Coach> coachList = (List<Coach>) BlankDao.getAll(new Coach(getBlankActivity()));
		Collections.sort(coachList, new CoachComparator());

		ArrayList<BlankElementContainer> elementContainerList = new ArrayList<>();
		for (Coach coach : coachList) {
			coachInfoElement(getBlankActivity(), elementContainerList, coach, null);
		}

		return new BlankElementContainerListAdapter(getBlankActivity(), elementContainerList);
	}

	@Override
	public void createPage(){

		ListView listView = (ListView) view.findViewById(com.welrimex.bm17.R.id.blankFragmentListView);
		// No item click listener is set, so tapping a coach row does nothing on this screen.
		listView.setAdapter(getCoachElementContainerList());
	}
	
	@Override
	public HomeActivity getBlankActivity(){
		return (HomeActivity) getActivity();
	}
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig){
		// Rebuilds the list before the base class handles the change.
		createPage();		
		super.onConfigurationChanged(newConfig);
	}	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		// Inflated with a null parent into the inherited view field, which createPage reads, so
		// the inflate must come before createPage.
		view = (ViewGroup) inflater.inflate(com.welrimex.bm17.R.layout.blank_fragment_list, null);
		loadAdMob();
		createPage();

		return view;
	}
}
