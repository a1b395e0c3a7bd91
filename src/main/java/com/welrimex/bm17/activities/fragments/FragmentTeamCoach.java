/*
 * Shows the coach of the team picked by idTeam and lets a user-controlled team set the coach's
 * current offensive, inside shot, triple shot and defense values, and three coach star players.
 * Each seek bar change writes the value into the coach object and saves it at once with BlankDao.
 * Each star button opens a dialog of the team's sorted players, and picking or removing one saves
 * the team and calls createPage again to redraw. The fragment keeps no model state of its own:
 * every getTeam call looks the team up again in the HomeActivity game. onCreateView must set view
 * before createPage runs, because createPage finds all its widgets inside that view.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentTeamCoach extends BlankFragmentBase {

	/**
	 * Key that getTeam matches against each team's id. It is 1 until setTitle replaces it.
	 */
	private Integer idTeam;
	
	//--------------------------------
	
	public FragmentTeamCoach() {
		super();
		this.title = "";
		this.idTeam = 1;
	}
	
	/**
	 * Sets the title and the team together and returns this so it can be chained. It has to be
	 * called before the view is built, since createPage reads the team through idTeam.
	 */
	public FragmentTeamCoach setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		return this;
	}
	
	//--------------------------------CALLS AND RESPONSES
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	// Rebuilds the texts, bar positions and listeners on the view that already exists, instead
    	// of inflating a new layout, before handing the change to the base class.
    	createPage();
        super.onConfigurationChanged(newConfig);
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// Inflated with no parent, which is why the class suppresses the InflateParams lint
		// warning. The view field is filled here before createPage looks up its children.
		view = (ViewGroup)inflater.inflate(R.layout.fragment_team_coach, null);
		loadAdMob();
		createPage();
		return view;
	}
    
	//--------------------------------PRIVATE METHODS
	
	private void createPage() {
		Button buttonStarOne = (Button) view.findViewById(R.id.teamCoachButtonStarOne);
		// The content description carries the star slot number, 1 to 3, as text. setTextButton and
		// onClickTacticStarPlayers read it back with BlankObj.toInteger to know which slot a
		// button controls.
		buttonStarOne.setContentDescription(BlankObj.toString(Integer.valueOf(1)));
		setTextButton(buttonStarOne);
		Button buttonStarTwo = (Button) view.findViewById(R.id.teamCoachButtonStarTwo);
		buttonStarTwo.setContentDescription(BlankObj.toString(Integer.valueOf(2)));
		setTextButton(buttonStarTwo);
		Button buttonStarThree = (Button) view.findViewById(R.id.teamCoachButtonStarThree);
		buttonStarThree.setContentDescription(BlankObj.toString(Integer.valueOf(3)));
		setTextButton(buttonStarThree);
		
		TextView coachName = (TextView) view.findViewById(R.id.teamCoachTextViewCoachName);
		TextView coachAge = (TextView) view.findViewById(R.id.teamCoachTextViewCoachAge);
		TextView coachContract = (TextView) view.findViewById(R.id.teamCoachTextViewCoachYearsContract);
		TextView coachSalary = (TextView) view.findViewById(R.id.teamCoachTextViewCoachSalary);
		
		final SeekBar seekBarBaseShotInt = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseShotIntPercent);
		final SeekBar seekBarCurrentShotInt = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentShotIntPercent);
		final SeekBar seekBarBaseShotTriple = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseShotTriplePercent);
		final SeekBar seekBarCurrentShotTriple = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentShotTriplePercent);
		final SeekBar seekBarTechLevel = (SeekBar) view.findViewById(R.id.teamCoachSeekBarTechLevel);
		final SeekBar seekBarTechDev = (SeekBar) view.findViewById(R.id.teamCoachSeekBarTechDev);
		
		// Without a coach, age and salary use GONE so their space collapses. The bars use
		// INVISIBLE so the layout keeps its shape, and no listeners are attached in this branch.
		if(this.getTeam().getCoach() == null) {
			coachName.setText(getString(R.string.coach));
			coachContract.setText(getString(R.string.alert_without_coach));
			coachAge.setVisibility(View.GONE);
			coachSalary.setVisibility(View.GONE);
			seekBarBaseShotInt.setVisibility(View.INVISIBLE);
			seekBarCurrentShotInt.setVisibility(View.INVISIBLE);
			seekBarBaseShotTriple.setVisibility(View.INVISIBLE);
			seekBarCurrentShotTriple.setVisibility(View.INVISIBLE);
			seekBarTechLevel.setVisibility(View.INVISIBLE);
			seekBarTechDev.setVisibility(View.INVISIBLE);
			
			final SeekBar seekBarBaseOffensive = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseOffensive);
			final SeekBar seekBarCurrentOffensive = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentOffensive);
			seekBarBaseOffensive.setVisibility(View.INVISIBLE);
			seekBarCurrentOffensive.setVisibility(View.INVISIBLE);
			
			final SeekBar seekBarBaseDefense = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseDefense);
			final SeekBar seekBarCurrentDefense = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentDefense);
			seekBarBaseDefense.setVisibility(View.INVISIBLE);
			seekBarCurrentDefense.setVisibility(View.INVISIBLE);
			
		} else {
			coachName.setText(this.getTeam().getCoach().name);
			coachAge.setText(getString(R.string.element_age) +": "+this.getTeam().getCoach().age);
			coachContract.setText(getString(R.string.element_contract) +": "+this.getTeam().getCoach().yearsContract+" "+getString(R.string.element_years));
			coachSalary.setText(getString(R.string.element_salary) +": "+ BlankUtils.formatToAccounting(this.getTeam().getCoach().salary));
			
			// The current values may only move one step away from the coach's base values
			final SeekBar seekBarBaseOffensive = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseOffensive);
			final SeekBar seekBarCurrentOffensive = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentOffensive);
			{
				seekBarBaseOffensive.setMax(10);
				// Inverted mapping: progress = 45 - value, so the range 0..10 covers values 45
				// down to 35. For example, baseOffensive 40 gives progress 5.
				seekBarBaseOffensive.setProgress(45 - this.getTeam().getCoach().baseOffensive);
				// The base bars only display the value and cannot be dragged.
				seekBarBaseOffensive.setEnabled(false);
				seekBarCurrentOffensive.setMax(10);
				seekBarCurrentOffensive.setProgress(45 - this.getTeam().getCoach().currentOffensive);
				// Only the user's own team keeps the current bars draggable. Other teams only see
				// them.
				if(!this.getTeam().isUserTeam)
					seekBarCurrentOffensive.setEnabled(false);
				// The listener is attached after the first setProgress call, so setting up the
				// page does not save anything.
				seekBarCurrentOffensive.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {	}
					public void onStartTrackingTouch(SeekBar seekBar) { }
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						
						// Clamp trace: with base 40, the base progress is 5 and the allowed range
						// is 4..6. A drag to 9 calls setProgress(6). That call fires the listener
						// again with 6, which takes the else path.
						if(progress < (45 - getTeam().getCoach().baseOffensive) - 1)
							seekBarCurrentOffensive.setProgress((45 - getTeam().getCoach().baseOffensive) - 1);
						else if(progress > (45 - getTeam().getCoach().baseOffensive) + 1)
							seekBarCurrentOffensive.setProgress((45 - getTeam().getCoach().baseOffensive) + 1);
						else
							seekBarCurrentOffensive.setProgress(progress);
						
						// Turns progress back into a value: progress 6 gives currentOffensive 39.
						getTeam().getCoach().currentOffensive = 45 - seekBarCurrentOffensive.getProgress();
						
						// Saves on every progress change, including each step while dragging,
						// because fromUser is not checked.
						BlankDao.saveOrUpdate(getTeam().getCoach());
					}
				});
				
				seekBarBaseShotInt.setMax(10);
				seekBarBaseShotInt.setProgress(45 - this.getTeam().getCoach().baseShotIntPercent);
				seekBarBaseShotInt.setEnabled(false);
				seekBarCurrentShotInt.setMax(10);
				seekBarCurrentShotInt.setProgress(45 - this.getTeam().getCoach().currentShotIntPercent);
				if(!this.getTeam().isUserTeam)
					seekBarCurrentShotInt.setEnabled(false);
				seekBarCurrentShotInt.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {	}
					public void onStartTrackingTouch(SeekBar seekBar) { }
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						
						if(progress < (45 - getTeam().getCoach().baseShotIntPercent) - 1)
							seekBarCurrentShotInt.setProgress((45 - getTeam().getCoach().baseShotIntPercent) - 1);
						else if(progress > (45 - getTeam().getCoach().baseShotIntPercent) + 1)
							seekBarCurrentShotInt.setProgress((45 - getTeam().getCoach().baseShotIntPercent) + 1);
						else
							seekBarCurrentShotInt.setProgress(progress);
						
						// Same inverted mapping as offensive: value = 45 - progress.
						getTeam().getCoach().currentShotIntPercent = 45 - seekBarCurrentShotInt.getProgress();
						
						BlankDao.saveOrUpdate(getTeam().getCoach());
					}
				});
				
				seekBarBaseShotTriple.setMax(10);
				// Triple shot uses a direct mapping instead: progress = value - 35, so 35..45 runs
				// from left to right. For example, base 38 gives progress 3, and the current value
				// is held to 2..4, that is 37..39.
				seekBarBaseShotTriple.setProgress(this.getTeam().getCoach().baseShotTriplePercent - 35);
				seekBarBaseShotTriple.setEnabled(false);
				seekBarCurrentShotTriple.setMax(10);
				seekBarCurrentShotTriple.setProgress(this.getTeam().getCoach().currentShotTriplePercent - 35);
				if(!this.getTeam().isUserTeam)
					seekBarCurrentShotTriple.setEnabled(false);
				seekBarCurrentShotTriple.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {	}
					public void onStartTrackingTouch(SeekBar seekBar) { }
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						
						if(progress < (getTeam().getCoach().baseShotTriplePercent - 35) - 1)
							seekBarCurrentShotTriple.setProgress((getTeam().getCoach().baseShotTriplePercent - 35) - 1);
						else if(progress > (getTeam().getCoach().baseShotTriplePercent - 35) + 1)
							seekBarCurrentShotTriple.setProgress((getTeam().getCoach().baseShotTriplePercent - 35) + 1);
						else
							seekBarCurrentShotTriple.setProgress(progress);
						
						// Direct inverse: progress 4 gives currentShotTriplePercent 39.
						getTeam().getCoach().currentShotTriplePercent = seekBarCurrentShotTriple.getProgress() + 35;
						
						BlankDao.saveOrUpdate(getTeam().getCoach());
					}
				});
			}
			
			final SeekBar seekBarBaseDefense = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseDefense);
			final SeekBar seekBarCurrentDefense = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentDefense);
			{
				seekBarBaseDefense.setMax(10);
				// Defense uses the inverted 45 - value mapping, like offensive and inside shot.
				seekBarBaseDefense.setProgress(45 - this.getTeam().getCoach().baseDefense);
				seekBarBaseDefense.setEnabled(false);
				seekBarCurrentDefense.setMax(10);
				seekBarCurrentDefense.setProgress(45 - this.getTeam().getCoach().currentDefense);
				if(!this.getTeam().isUserTeam)
					seekBarCurrentDefense.setEnabled(false);
				seekBarCurrentDefense.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					public void onStopTrackingTouch(SeekBar seekBar) {	}
					public void onStartTrackingTouch(SeekBar seekBar) { }
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
						
						if(progress < (45 - getTeam().getCoach().baseDefense) - 1)
							seekBarCurrentDefense.setProgress((45 - getTeam().getCoach().baseDefense) - 1);
						else if(progress > (45 - getTeam().getCoach().baseDefense) + 1)
							seekBarCurrentDefense.setProgress((45 - getTeam().getCoach().baseDefense) + 1);
						else
							seekBarCurrentDefense.setProgress(progress);
						
						getTeam().getCoach().currentDefense = 45 - seekBarCurrentDefense.getProgress();
						
						BlankDao.saveOrUpdate(getTeam().getCoach());
					}
				});
			}
			
			// Tech values are shifted by +2 onto a 0..4 bar, so values -2..2 fit. For example,
			// techLevel 1 gives progress 3.
			seekBarTechLevel.setMax(4);
			seekBarTechLevel.setProgress(this.getTeam().getCoach().techLevel + 2);
			seekBarTechLevel.setEnabled(false);
			seekBarTechLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onStopTrackingTouch(SeekBar seekBar) {	}
				public void onStartTrackingTouch(SeekBar seekBar) { }
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Any change snaps the bar back to the model value, so this bar only ever
					// displays techLevel.
					seekBarTechLevel.setProgress(getTeam().getCoach().techLevel + 2);
				}
			});
			
			seekBarTechDev.setMax(4);
			seekBarTechDev.setProgress(this.getTeam().getCoach().techDev + 2);
			seekBarTechDev.setEnabled(false);
			seekBarTechDev.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onStopTrackingTouch(SeekBar seekBar) {	}
				public void onStartTrackingTouch(SeekBar seekBar) { }
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Same snap-back for techDev: the bar always shows techDev + 2.
					seekBarTechDev.setProgress(getTeam().getCoach().techDev + 2);
				}
			});
		}
	}
	
	/**
	 * The fragment assumes its host is a HomeActivity. Both the game data and the shared dialog
	 * field come from there.
	 */
	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}
			
	private BlankElementContainerListAdapter getPlayerElementContainerList() {
		// Sorts the team's own player list in place, so the model's order changes as well as the
		// order shown in the dialog.
		Collections.sort(this.getTeam().getPlayers(), new PlayerComparator(1, -1));
		List<BlankElementContainer> listPlayers = PlayerListElements.topPLayersPage(getBlankActivity(), this.getTeam().getPlayers(), 100); 
		// Each list entry wraps a Player in its object field, which the dialog's click listener
		// reads back.
		BlankElementContainerListAdapter blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), listPlayers);
		return blankElementContainerListAdapter;
	}
	
	/**
	 * Scans the whole game team list on every call and returns null when nothing matches. None of
	 * the callers check for null, so idTeam must match an existing team.
	 */
	private Team getTeam() {
		for(Team t: this.getBlankActivity().getGame().getAllTeamList())
			if(t.id == this.idTeam)
				return t;
			return null;
	}
	
	@SuppressLint("InflateParams")
	private void onClickTacticStarPlayers(final Button button) {
		
		// Slot number from the clicked button, captured by both dialog listeners.
		final int number = BlankObj.toInteger(button.getContentDescription());
		
		AlertDialog.Builder dialogo = BlankAlert.getBuilder(getBlankActivity());
			
		LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.dialog_team_players, null);
			
		TextView titleText = (TextView) dialogLayout.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		titleText.setText(getString(R.string.select_player));
		// Colors the dialog title bar with the team's color resource.
		titleText.setBackgroundColor(getBlankActivity().getResources().getColor(this.getTeam().getColor()));
			
		dialogo.setView(dialogLayout)
		.setPositiveButton(getString(R.string.button_remove), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				
				if(number == 1)
					getTeam().setCoachStarOne(null);
				else if(number == 2)
					getTeam().setCoachStarTwo(null);
				else if(number == 3)
					getTeam().setCoachStarThree(null);
				
				
				BlankDao.saveOrUpdate(getTeam());
				
				createPage();
				
			}
		})
		.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			// Closes the dialog without touching the team.
			public void onClick(DialogInterface dialog, int whichButton) { 
				dialog.cancel();
			}
		});
		
		final ListView listView = (ListView) dialogLayout.findViewById(R.id.dialogTeamPlayersListViewList);
		listView.setAdapter(this.getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
				
				// The adapter's items are BlankElementContainer objects holding the Player, as
				// built in getPlayerElementContainerList.
				BlankElementContainer element = (BlankElementContainer) listView.getItemAtPosition(position);
				Player player = (Player) element.object;
				
				// Slots 1 and 2 exclude each other: putting a player in one clears the other if it
				// held the same player. Slot 3 is set without this check, so one player can fill
				// slot 3 and slot 1 or 2 at the same time.
				if(number == 1) {
					getTeam().setCoachStarOne(player);
					if(player.equals(getTeam().getCoachStarTwo()))
						getTeam().setCoachStarTwo(null);
				} else if(number == 2) {
					getTeam().setCoachStarTwo(player);
					if(player.equals(getTeam().getCoachStarOne()))
						getTeam().setCoachStarOne(null);
				}
				
				if(number == 3)
					getTeam().setCoachStarThree(player);
				
				// The team is saved before the page is rebuilt, so createPage shows the new star
				// assignment.
				BlankDao.saveOrUpdate(getTeam());
				
				// A list click is not a dialog button, so the dialog does not close by itself. It
				// is closed through the activity field set below.
				getBlankActivity().blankAlertDialog.cancel();
				
				createPage();
			}
		});
		
		// Stores the dialog on the activity so the item listener can close it. This runs before
		// show, so the field is set before any item can be clicked.
		this.getBlankActivity().blankAlertDialog = dialogo.create();
		this.getBlankActivity().blankAlertDialog.show();
		
	}
	
	/**
	 * Called for each star button on every createPage. It disables and grays the button for teams
	 * that are not the user's, sets the label, and attaches a listener that opens the selection
	 * dialog.
	 */
	private void setTextButton(final Button button) {
		
		int number = BlankObj.toInteger(button.getContentDescription());
		
		if(!getTeam().isUserTeam) {
			button.setEnabled(false);
			button.setBackgroundColor(getResources().getColor(R.color.base_gray_dark));
		}
		
		Player player = null;
		
		// Only the branch matching the button's slot can assign player, so a single slot decides
		// the label.
		if(number == 1 && this.getTeam().getCoachStarOne() != null)
			player = this.getTeam().getCoachStarOne();
		else if(number == 2 && this.getTeam().getCoachStarTwo() != null)
			player = this.getTeam().getCoachStarTwo();
		
		if(number == 3 && this.getTeam().getCoachStarThree() != null)
			player = this.getTeam().getCoachStarThree();
		
		// An empty slot shows the same placeholder text whatever its number.
		if(player != null)
			button.setText(player.getShortName());
		else if(number == 1)
			button.setText(getString(R.string.coach_star_text));
		else if(number == 2)
			button.setText(getString(R.string.coach_star_text));
		else if(number == 3)
			button.setText(getString(R.string.coach_star_text));
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the button itself so the dialog reads its slot number from the content
				// description.
				onClickTacticStarPlayers(button);
			}
		});
	}
}
