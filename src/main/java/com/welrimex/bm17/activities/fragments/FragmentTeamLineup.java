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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ten lineup slots and the squad. Only the user's team can be edited: a player is put into a
 * slot or taken out, and a position's starter minutes are changed; every change is saved at once.
 * Other teams are read-only.
 */
@SuppressLint("InflateParams")
public class FragmentTeamLineup extends BlankFragmentBase {

	private Integer idTeam;

	/**
	 * The five position rows of the lineup section, position 1 first, so a clicked row gives its
	 * position back through its index.
	 */
	private List<BlankElementContainer> positionRows;

	public FragmentTeamLineup() {
		super();
		this.title = "";
		// Defaults to team id 1 until setTitle supplies the real one.
		this.idTeam = 1;
	}

	/**
	 * Returns this so it can be chained after the constructor.
	 */
	public FragmentTeamLineup setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		return this;
	}

	private void createPage() {

		TextView infoText = (TextView) view.findViewById(R.id.fragmentListInfoText);
		infoText.setText(getString(getTeam().isUserTeam ? R.string.info_click_lineup : R.string.info_click_players));

		final ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(getLineupAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer elementContainer = (BlankElementContainer) listView.getItemAtPosition(position);
				if (elementContainer.object instanceof Player) {
					Player player = (Player) elementContainer.object;
					// The popup and the dialogs are shown on the activity now hosting this fragment.
					player.context = getBlankActivity();
					if (getTeam().isUserTeam) {
						showSlotDialog(player);
					} else {
						PlayerPopupDescription.show(player);
					}
				} else if (getTeam().isUserTeam) {
					// A position row of the lineup section.
					showMinutesDialog(positionRows.indexOf(elementContainer) + 1);
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer elementContainer = (BlankElementContainer) listView.getItemAtPosition(position);
				if (elementContainer.object instanceof Player) {
					Player player = (Player) elementContainer.object;
					player.context = getBlankActivity();
					PlayerPopupDescription.show(player);
				}
				return true;
			}
		});
	}

	/**
	 * Lineup section: one row per position with the starter and the substitute and their minutes.
	 * Squad section: every player with his slot and minutes (or injury), from PlayerListElements.
	 */
	private BlankSeparatedListAdapter getLineupAdapter() {

		positionRows = new ArrayList<>();
		for (int position = 1; position <= 5; position++) {
			BlankElementContainer positionRow = new BlankElementContainer(getTeam());
			positionRow.add(new BlankElement(3, null, BlankCommons.getPositionNameLong(getBlankActivity(), position), R.color.app_content_text_title));
			addSlotElements(positionRow, position, true, com.welrimex.bm2020sh.R.string.status_starters);
			addSlotElements(positionRow, position, false, com.welrimex.bm2020sh.R.string.status_substitute);
			positionRows.add(positionRow);
		}

		Collections.sort(getTeam().getPlayers(), new PlayerComparator(1, -1));
		List<BlankElementContainer> squadRows = PlayerListElements.skills(getBlankActivity(), getTeam().getPlayers(), Boolean.TRUE);

		BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(getBlankActivity());
		blankSeparatedListAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), positionRows), getString(R.string.lineup));
		blankSeparatedListAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), squadRows), getString(R.string.squad));
		return blankSeparatedListAdapter;
	}

	/**
	 * Name and minutes of one slot; an empty slot shows a dash in red.
	 */
	private void addSlotElements(BlankElementContainer positionRow, int position, boolean starter, int label) {
		Player player = getTeam().getLineupPlayerPosition(position, starter);
		positionRow.add(new BlankElement(4, getString(label), player != null ? player.getShortName() : "-", player != null ? null : Integer.valueOf(R.color.base_red)));
		positionRow.add(new BlankElement(1, getString(R.string.element_minutes), getTeam().getLineupPlayerMinutes(position, starter)));
	}

	/**
	 * Lists the ten slots, starters first, each with its current holder. Picking one moves the
	 * player there; whoever held it is left without a slot. Remove takes the player out.
	 */
	private void showSlotDialog(final Player player) {

		AlertDialog.Builder dialogo = BlankAlert.getBuilder(getBlankActivity());

		LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.dialog_team_players, null);

		TextView titleText = (TextView) dialogLayout.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		titleText.setText(player.getShortName());
		titleText.setBackgroundColor(getBlankActivity().getResources().getColor(getTeam().getColor()));

		dialogo.setView(dialogLayout)
		.setPositiveButton(getString(R.string.button_remove), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				player.getLineupRemove();
				BlankDao.saveOrUpdate(getTeam());
				createPage();
			}
		})
		.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});

		// Index i is the slot of position i % 5 + 1, starter for the first five.
		List<String> slotList = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			boolean starter = i < 5;
			Player holder = getTeam().getLineupPlayerPosition(i % 5 + 1, starter);
			slotList.add(BlankCommons.getPositionNameLong(getBlankActivity(), i % 5 + 1) + " - "
					+ getString(starter ? com.welrimex.bm2020sh.R.string.status_starters : com.welrimex.bm2020sh.R.string.status_substitute)
					+ ": " + (holder != null ? holder.getShortName() : "-"));
		}

		final ListView listView = (ListView) dialogLayout.findViewById(R.id.dialogTeamPlayersListViewList);
		listView.setAdapter(new ArrayAdapter<>(getBlankActivity(), android.R.layout.simple_list_item_1, slotList));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
				// The old slot is cleared first, so the player never holds two slots.
				player.getLineupRemove();
				player.setLineupPosition(position % 5 + 1, position < 5);
				BlankDao.saveOrUpdate(getTeam());

				getBlankActivity().blankAlertDialog.cancel();
				createPage();
			}
		});

		// Stored on the activity so the item click handler can dismiss it.
		getBlankActivity().blankAlertDialog = dialogo.create();
		getBlankActivity().blankAlertDialog.show();
	}

	/**
	 * Starter minutes of one position, from 26 to 44 in steps of 2; the substitute plays the rest
	 * of the 48.
	 */
	private void showMinutesDialog(final int position) {

		AlertDialog.Builder dialogo = BlankAlert.getBuilder(getBlankActivity());

		LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		View dialogLayout = inflater.inflate(R.layout.dialog_team_players, null);

		TextView titleText = (TextView) dialogLayout.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		titleText.setText(BlankCommons.getPositionNameLong(getBlankActivity(), position) + " - " + getString(R.string.element_minutes));
		titleText.setBackgroundColor(getBlankActivity().getResources().getColor(getTeam().getColor()));

		dialogo.setView(dialogLayout)
		.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});

		final List<Integer> minutesList = new ArrayList<>();
		List<String> minutesTextList = new ArrayList<>();
		for (int minutes = Constants.TACTIC_STARTER_MINUTES_MIN; minutes <= Constants.TACTIC_STARTER_MINUTES_MAX; minutes += Constants.TACTIC_STARTER_MINUTES_DIV) {
			minutesList.add(minutes);
			minutesTextList.add(minutes + " / " + (Constants.TACTIC_TOTAL_MINUTES - minutes));
		}

		final ListView listView = (ListView) dialogLayout.findViewById(R.id.dialogTeamPlayersListViewList);
		listView.setAdapter(new ArrayAdapter<>(getBlankActivity(), android.R.layout.simple_list_item_1, minutesTextList));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int index, long id) {
				getTeam().setLineupPlayersMinutes(position, minutesList.get(index));
				BlankDao.saveOrUpdate(getTeam());

				getBlankActivity().blankAlertDialog.cancel();
				createPage();
			}
		});

		getBlankActivity().blankAlertDialog = dialogo.create();
		getBlankActivity().blankAlertDialog.show();
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	/**
	 * Linear search of all teams by id; returns null when no team matches.
	 */
	private Team getTeam() {
		for (Team t : getBlankActivity().getGame().getAllTeamList())
			if (t.id.equals(idTeam))
				return t;
		return null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		createPage();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();
		return view;
	}
}
