/*
 * Lists the user team's coach and players whose contracts have run out (years left at zero or
 * below) and lets the manager offer each of them a renewal. createPage builds the list from
 * getSeparatedListAdapter and wires a tap to showOffer, which opens a dialog with two seek bars
 * for contract length and salary level. The seek bars write the yearsContract and salaryOffer
 * fields, and the dialog's offer button reads them. It rolls a random number against the
 * acceptance chance, then saves either the new contract or one more failed attempt and rebuilds
 * the list.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentRenewals extends BlankFragmentBase {

	/**
	 * Contract length chosen in the open offer dialog; showOffer resets it to 1 and the years seek
	 * bar keeps it between 1 and 6.
	 */
	private int yearsContract = 0;
	/**
	 * Index into salaryOffers picked by the salary seek bar; showOffer resets it to 0.
	 */
	private int salaryOffer = 0;
	/**
	 * Salary levels for the person in the open dialog, replaced in showOffer; the salary seek bar
	 * reaches index 8, so nine entries are read.
	 */
	private int[] salaryOffers = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};
	
	//---------------------------------------------------------------------------------------------
	// Event
	//---------------------------------------------------------------------------------------------

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rebuilds the adapter and listeners on the existing view before the base class handles
		// the change.
		createPage();
		super.onConfigurationChanged(newConfig);
	}
	
	//---------------------------------------------------------------------------------------------
	// Create
	//---------------------------------------------------------------------------------------------

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the base class keeps it in view, which createPage reads.
		view = (ViewGroup)inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		
		createPage();
		
		return view;
	}
	
	//---------------------------------------------------------------------------------------------
	
	private void createPage() {
		((TextView)view.findViewById(R.id.fragmentListInfoText)).setText(getString(R.string.info_click_offer));
		
		// Final so the anonymous listeners below can fetch the tapped row's container from it.
		final ListView listView = (ListView)view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(getSeparatedListAdapter());
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer elementContainer = (BlankElementContainer)listView.getItemAtPosition(position);
		    	
				Coach coach = null;
				Player player = null;
				
				// These locals shadow the fields of the same name; they only feed the -3 check and
				// showOffer.
				Integer yearsContract = 0;
				String name = "";
				Integer loyalty = 0;
				
		    	// Any row object that is not a Coach is cast to Player, so the adapter must only
		    	// hold these two types.
		    	if (elementContainer.object instanceof Coach) {
		    		coach = (Coach)elementContainer.object;
		    		
		    		yearsContract = coach.yearsContract;
		    		name = coach.name;
		    		loyalty = coach.loyalty;
				} else {
					player = (Player)elementContainer.object;
					
					yearsContract = player.yearsContract;
					name = player.getShortName();
					loyalty = player.loyalty;
				}
		    	// A count of -3 marks someone who has refused their last offer, so only a warning
		    	// is shown and no dialog opens. Otherwise the base chance is loyalty plus the
		    	// (zero or negative) years count: loyalty 60 with -2 years gives 58.
		    	if (yearsContract.intValue() == -3)
		    		BlankAlert.showWarningDialog(getBlankActivity(), String.format(getString(R.string.alert_renewals_end), name));
		    	else
		    		showOffer(coach, player, loyalty + yearsContract, yearsContract, name);
			}
		});
		
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer elementContainer = (BlankElementContainer)listView.getItemAtPosition(position);
		    	
		    	// Coach rows ignore the long press.
		    	if (elementContainer.object instanceof Player) {
		    		PlayerPopupDescription.show((Player)elementContainer.object);
				}
		    	
		    	// Returning true consumes the long press, so no normal click follows it.
		    	return Boolean.TRUE;
			}
		});
	}
	
	//---------------------------------------------------------------------------------------------
	// BlankActivity
	//---------------------------------------------------------------------------------------------
	
	private HomeActivity getBlankActivity() {
		return (HomeActivity)getActivity();
	}
	
	//---------------------------------------------------------------------------------------------
	// Data
	//---------------------------------------------------------------------------------------------
	
	private BlankSeparatedListAdapter getSeparatedListAdapter() {
		BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getBlankActivity());
		
		Team team = getBlankActivity().getGame().getUserTeam();
		
		// The coach section appears only when a coach exists and has no years left; otherwise only
		// the squad section, or nothing, is added.
		if (team.getCoach() != null && team.getCoach().yearsContract.intValue() <= 0) {
			ArrayList<BlankElementContainer> elementContainerList = new ArrayList<BlankElementContainer>();
			
			Coach coach = team.getCoach();
			// Fills elementContainerList with the coach's row, reusing the row layout from the
			// top-coaches screen.
			FragmentTopCoaches.coachInfoElement(getBlankActivity(), elementContainerList, coach, null);
			
			BlankElementContainerListAdapter listAdapter = new BlankElementContainerListAdapter(getBlankActivity(), elementContainerList);
			
			String title = getString(R.string.coach);
			// The header joins a label, the formatted coach loyalty and the formatted salary, each
			// label followed by ":".
			String description = getString(com.welrimex.bm2020sh.R.string.element_age2);
			description = BlankCommons.stringMerge(description, ":");
			description = BlankCommons.stringMerge(description, PlayerPopupDescription.formatLoyalty(team.getCoach().loyalty));	
			description = BlankCommons.stringMerge(description, "  ");
			description = BlankCommons.stringMerge(description, getString(R.string.element_salary));
			description = BlankCommons.stringMerge(description, ":");
			description = BlankCommons.stringMerge(description, BlankUtils.formatToAccounting(team.getCoach().salary));
			
			adapter.addSection(listAdapter, title, description);
		}
		
		List<Player> renewalPlayers = new ArrayList<Player>();
		int salary = 0;
		for (Player player : team.getPlayers()) {
			// Retired players are left out even when their contract has ended.
			if (player.yearsContract.intValue() <= 0 && player.retired.intValue() == 0) {
				renewalPlayers.add(player);
				
				// Adds up the current salaries of listed players for the squad header. A squad of
				// two at 40,000 and 25,000 shows 65,000.
				salary += player.salary.intValue();
			}
		}
		if (!renewalPlayers.isEmpty()) {
			BlankElementContainerListAdapter listAdapter = 
				new BlankElementContainerListAdapter(getBlankActivity(), getPlayerElementContainerList(renewalPlayers));
			
			String title = getString(R.string.squad);
			String description = getString(R.string.element_salary);
			description = BlankCommons.stringMerge(description, ":");
			description = BlankCommons.stringMerge(description, BlankUtils.formatToAccounting(salary));
			
			adapter.addSection(listAdapter, title, description);
		}
		
		return adapter;
	}
	
	private List<BlankElementContainer> getPlayerElementContainerList(List<Player> players) {
		// Sorts the caller's list in place, so renewalPlayers is reordered too.
		Collections.sort(players, new PlayerComparator(1, -1));
		
		List<BlankElementContainer> elementContainerList = new ArrayList<BlankElementContainer>();
		
		for (Player player : players) {
			Integer potential = player.potential;
			// Injured players get a null potential before the image lookup, so their row shows
			// whatever image getImagePotential returns for null.
			if (player.stateInjury.intValue() != 0)
				potential = null;
			potential = BlankCommons.getImagePotential(potential);
			
			BlankElementContainer elementContainer = new BlankElementContainer(player);
			// The potential image is inserted ahead of the text columns.
			elementContainer.addFirstElement(new BlankElement(1, "", potential));
			elementContainer.add(new BlankElement(4, getString(R.string.element_name), player.getShortName()));
			elementContainer.add(new BlankElement(2, getString(R.string.element_position), player.getShortPositions()));
			elementContainer.add(new BlankElement(2, getString(R.string.element_average), BlankObj.toInteger(player.getAverageSkillAll())));
			elementContainer.add(new BlankElement(1, getString(R.string.element_age), player.age));
			elementContainer.add(new BlankElement(2, getString(R.string.element_salary), BlankUtils.formatToAccounting(player.salary)));
			
			elementContainerList.add(elementContainer);
		}
		
		return elementContainerList;
	}
	
	//---------------------------------------------------------------------------------------------
	// AlertDialog
	//---------------------------------------------------------------------------------------------
	
	private void showOffer(final Coach coach, final Player player, final Integer percent, final Integer years, final String name) {
		// percent is the base acceptance value from the row tap, and years is the person's years
		// count at the moment of the tap.
		final Team team = getBlankActivity().getGame().getUserTeam();
		// A null coach means a player offer; every later branch picks player or coach from this
		// flag.
		final boolean player_ = coach == null;
		
		// Matches the two seek bars, which both start at progress 0: 1 year and salary index 0.
		yearsContract = 1;
		salaryOffer = 0;
		if (player_)
			salaryOffers = ManagerMarket.getSalaryOffers(player);
		else
			salaryOffers = ManagerMarket.getSalaryOffers(coach);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getBlankActivity());
	    LayoutInflater inflater = getBlankActivity().getLayoutInflater();
	    View alertView = inflater.inflate(R.layout.dialog_offer, null);
	    builder.setView(alertView)
	    
	    .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
	    	public void onClick(DialogInterface dialog, int id) {
	    		dialog.cancel();
		    }
	    });
	    
	    // The dialog opens only if the first salary level fits within the cap plus a third, using
	    // integer division. Cap 90,000 allows 120,000, so a current payroll of 100,000 and a first
	    // offer of 15,000 (115,000) passes. Otherwise an info alert replaces the dialog.
	    if (salaryOffers[0]+team.getCurrentSalary() <= team.salaryCap+team.salaryCap/3) {
	    	builder.setPositiveButton(getString(R.string.button_offer), new DialogInterface.OnClickListener() {
		    	public void onClick(DialogInterface dialog, int id) {
		    		// Checked again with the chosen salary level, since a higher index may break
		    		// the limit that index 0 met.
		    		if (salaryOffers[salaryOffer]+team.getCurrentSalary() <= team.salaryCap+team.salaryCap/3) {
		    			// Acceptance draws a random value from 0 to 100 and compares it with
		    			// getPercent for the chosen years, salary index and base value; the dialog
		    			// shows the same percentage.
		    			if (BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryOffer, percent)) {
		    				if (player_) {
		    					// A successful offer sets years left to at least 1, so the rebuilt
		    					// list no longer shows this person.
		    					player.yearsContract = yearsContract;
		    					player.salary = salaryOffers[salaryOffer];
		    					
		    					BlankDao.saveOrUpdate(player);
		    				} else {
		    					coach.yearsContract = yearsContract;
		    					coach.salary = salaryOffers[salaryOffer];
		    					
		    					BlankDao.saveOrUpdate(coach);
		    				}
		    				
		    				// createPage is called here and again after the dialog is cancelled
		    				// below, so a success rebuilds the list twice.
		    				BlankAlert.showNoticeDialog(getBlankActivity(), String.format(getString(R.string.alert_renewals_offer_ok), name));
		    				createPage();
			    		} else {
			    			if (player_) {
			    				// Each refusal lowers the years count by one and saves it. The
			    				// loyalty plus years base therefore drops by one for the next try,
			    				// and the row stays listed.
			    				player.yearsContract--;
			    				
			    				BlankDao.saveOrUpdate(player);
			    			} else {
			    				coach.yearsContract--;
			    				
			    				BlankDao.saveOrUpdate(coach);
			    			}
			    	    	
			    			// years still holds the value from the tap, so years - 1 is the count
			    			// just saved. A tap at -2 refuses down to -3 and shows the final
			    			// message, and later taps stop at the -3 check in createPage.
			    			if (years-1 == -3)
			    				BlankAlert.showWarningDialog(getBlankActivity(), getString(R.string.alert_renewals_end, name));
			    			else
			    				BlankAlert.showWarningDialog(getBlankActivity(), getString(R.string.alert_renewals_offer_ko, name));
			    		}
		    	    	
			    		// The dialog is closed and the list rebuilt after both an accepted and a
			    		// refused offer.
			    		dialog.cancel();
			    		createPage();
		    		} else
		    			BlankAlert.showWarningDialog(getActivity(), R.string.alert_no_salary_offer);
			    }
			});
	    	
	    	TextView title = (TextView)alertView.findViewById(R.id.dialogOfferTextViewTitle);
	    	title.setText(name);
	    	// The title strip takes the user team's colour resource.
	    	title.setBackgroundColor(getResources().getColor(team.getColor()));
	    	
	    	TextView team_ = (TextView)alertView.findViewById(R.id.dialogOfferTextViewTeam);
	    	team_.setText(team.name);
	    	
	    	TextView salary = (TextView)alertView.findViewById(R.id.dialogOfferTextViewSalaryTeam);
	    	// Current payroll over the plain salary cap, without the extra third used in the
	    	// checks above.
	    	salary.setText(BlankUtils.formatToAccounting(team.getCurrentSalary()) + " / " + BlankUtils.formatToAccounting(team.salaryCap));
	    	
	    	final TextView textViewPercent = (TextView)alertView.findViewById(R.id.dialogOfferTextViewPercent);
	    	// Starting chance for 1 year and salary index 0.
	    	textViewPercent.setText(getString(R.string.offer_percent) + " " + BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, percent)) + "%");
	    	
	    	final TextView textViewYearsContractValue = (TextView)alertView.findViewById(R.id.dialogOfferTextViewYearsContractValue);
	    	textViewYearsContractValue.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));
	    	
	    	SeekBar seekBarYearsContractValue = (SeekBar)alertView.findViewById(R.id.dialogOfferSeekBarYearsContractValue);
	    	// Progress 0 to 5 maps to contracts of 1 to 6 years through progress + 1.
	    	seekBarYearsContractValue.setMax(5);
	    	seekBarYearsContractValue.setProgress(0);
	    	seekBarYearsContractValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	    		
	    		@Override
	    		public void onStopTrackingTouch(SeekBar seekBar) {}
	    		
	    		@Override
	    		public void onStartTrackingTouch(SeekBar seekBar) {}
	    		
	    		@Override
	    		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	    			yearsContract = progress + 1;

	    			textViewYearsContractValue.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));
	    			// The chance is recalculated from both fields, so moving either seek bar
	    			// updates it.
	    			textViewPercent.setText(getString(R.string.offer_percent) + " " + BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, percent)) + "%");
	    		}
			});
	    	
	    	final TextView textViewSalaryValue = (TextView)alertView.findViewById(R.id.dialogOfferTextViewSalaryValue);
	    	textViewSalaryValue.setText(BlankUtils.formatToAccounting(salaryOffers[salaryOffer]));
	    	
	    	SeekBar seekBarSalaryValue = (SeekBar)alertView.findViewById(R.id.dialogOfferSeekBarSalaryValue);
	    	// Progress 0 to 8 is used directly as the index into salaryOffers.
	    	seekBarSalaryValue.setMax(8);
	    	seekBarSalaryValue.setProgress(0);
	    	seekBarSalaryValue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
	    		
	    		@Override
	    		public void onStopTrackingTouch(SeekBar seekBar) {}
	    		
	    		@Override
	    		public void onStartTrackingTouch(SeekBar seekBar) {}
	    		
	    		@Override
	    		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	    			salaryOffer = progress;

	    			textViewSalaryValue.setText(BlankUtils.formatToAccounting(salaryOffers[salaryOffer]));
	    			textViewPercent.setText(getString(R.string.offer_percent) + " " + BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, percent)) + "%");
	    		}
			});
	    	
	    	// The dialog is stored on the activity's blankAlertDialog field before it is shown.
	    	getBlankActivity().blankAlertDialog = builder.create();
	    	getBlankActivity().blankAlertDialog.show();
	    } else
	    	BlankAlert.showInfoDialog(getBlankActivity(), getString(R.string.alert_no_salary_sign, name));
	}
}
