/*
 * Static helpers that drive the filter and ordering controls of a player list through shared
 * preferences. setButtons reads the stored values to label the two buttons and makes them open the
 * filter or order dialog. Picking an entry, removing the filter or reversing the order writes a
 * preference and calls fragment.createPage(), so the fragment rebuilds from the new values. The
 * dialog is kept in activity.blankAlertDialog, which is how the list click handlers close it.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.List;

public class PlayerListFilterAndOrder {

	/**
	 * preference names the key that holds the position filter, so different lists can keep
	 * separate filters; 0 means no filter and 1 to 5 a position.
	 */
	public static void filter(final PlayerInterfaceFilterAndOrder fragment, final String preference) {

		final BlankBaseActivity activity = fragment.getBlankActivity();

		AlertDialog.Builder b = new AlertDialog.Builder(activity);

		int linearId = R.layout.dialog_team_players;

		View v = activity.getLayoutInflater().inflate(linearId, null);

		TextView textViewTitle = v.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		textViewTitle.setText(activity.getString(R.string.button_filter_by));

		b.setView(v)

			.setNeutralButton(activity.getString(R.string.button_remove), new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {

					// Storing 0 clears the filter, which setButtons shows as the plain blue Filter
					// button.
					BlankPreferences.setInt(activity, preference, 0);

					dialog.cancel();

					fragment.createPage();
				}
			})

			.setNegativeButton(activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {

					dialog.cancel();
				}
			});


		// The order of these five entries fixes the stored values: tapping the third entry saves
		// 3, and setButtons turns that number back into a position name.
		List<String> dataList = new ArrayList<>();
					 dataList.add(activity.getString(R.string.position_point_guard));
					 dataList.add(activity.getString(R.string.position_shooting_guard));
					 dataList.add(activity.getString(R.string.position_small_forward));
					 dataList.add(activity.getString(R.string.position_power_forward));
					 dataList.add(activity.getString(R.string.position_center));

		ListView lv = v.findViewById(R.id.dialogTeamPlayersListViewList);

		lv.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, dataList));

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View itemView,	int position, long itemId) {

				// ListView positions are 0-based, so 1 is added to keep 0 free for "no filter".
				BlankPreferences.setInt(activity, preference, (position + 1));

				// Item taps do not pass through the builder's button listeners, so the dialog is
				// closed through the reference stored on the activity.
				activity.blankAlertDialog.cancel();

				fragment.createPage();
			}
		});

		// The reference must be stored before show(), because the item click handler cancels the
		// dialog through it.
		activity.blankAlertDialog = b.create();
		activity.blankAlertDialog.show();
	}

	/**
	 * Ordering uses two fixed keys shared by every list: PREFERENCE_PLAYER_ORDER_BY holds the
	 * 1-based column and PREFERENCE_PLAYER_ORDER_TYPE holds the direction, 1 or -1.
	 */
	public static void order(final PlayerInterfaceFilterAndOrder fragment) {

		final BlankBaseActivity activity = fragment.getBlankActivity();

		AlertDialog.Builder b = new AlertDialog.Builder(activity);

		int linearId = R.layout.dialog_team_players;

		View v = activity.getLayoutInflater().inflate(linearId, null);

		TextView textViewTitle = v.findViewById(R.id.dialogTeamPlayersTextViewTitle);

		textViewTitle.setText(activity.getString(R.string.button_order_by));

		b.setView(v)

			.setNeutralButton(activity.getString(R.string.button_reverse), new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {

					// The default of -1 matches the one in setButtons, so a first reverse turns -1
					// into 1 and the label switches from descending to ascending.
					int orderType = BlankPreferences.getInt(activity, "PREFERENCE_PLAYER_ORDER_TYPE", -1);

					BlankPreferences.setInt(activity, "PREFERENCE_PLAYER_ORDER_TYPE", (orderType * -1));

					dialog.cancel();

					fragment.createPage();
				}
			})

			.setNegativeButton(activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int id) {

					dialog.cancel();
				}
			});

		// Eighteen entries map to stored values 1 to 18 in this order. Inserting or moving an
		// entry changes what existing saved values mean and what label setButtons builds from
		// them.
		List<String> dataList = new ArrayList<>();
					 dataList.add(activity.getString(R.string.element_average));

					 dataList.add(activity.getString(R.string.element_attack));
					 dataList.add(activity.getString(R.string.element_defense));
					 dataList.add(activity.getString(R.string.element_pass));
					 dataList.add(activity.getString(R.string.element_shot_interior));
					 dataList.add(activity.getString(R.string.element_shot_exterior));
					 dataList.add(activity.getString(R.string.element_shot_free));
					 dataList.add(activity.getString(R.string.element_physique));
					 dataList.add(activity.getString(R.string.element_block));
					 dataList.add(activity.getString(R.string.element_steal));
					 dataList.add(activity.getString(R.string.element_rebound));

					 dataList.add(activity.getString(com.welrimex.bm2020sh.R.string.element_age7));
					 dataList.add(activity.getString(com.welrimex.bm2020sh.R.string.element_age8));
					 dataList.add(activity.getString(com.welrimex.bm2020sh.R.string.element_age3));

					 dataList.add(activity.getString(R.string.element_age));
					 dataList.add(activity.getString(com.welrimex.bm2020sh.R.string.element_age4));
					 dataList.add(activity.getString(R.string.element_salary));
					 dataList.add(activity.getString(com.welrimex.bm2020sh.R.string.Hof_points));

		ListView lv = v.findViewById(R.id.dialogTeamPlayersListViewList);

		lv.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, dataList));

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View itemView,	int position, long itemId) {

				// The same 1-based mapping as the filter dialog applies: the first entry, the
				// average, is stored as 1, which is also the default read in setButtons.
				BlankPreferences.setInt(activity, "PREFERENCE_PLAYER_ORDER_BY", (position + 1));

				activity.blankAlertDialog.cancel();

				fragment.createPage();
			}
		});

		activity.blankAlertDialog = b.create();
		activity.blankAlertDialog.show();
	}

	/**
	 * Labels and wires the filter and order buttons of fragment_player_filter from the stored
	 * preferences, as FragmentTopPlayers does for its own list.
	 */
	public static void setButtons(final PlayerInterfaceFilterAndOrder fragment, View view, final String preference) {

		final BlankBaseActivity activity = fragment.getBlankActivity();

		// Defaults: no filter (0), first ordering column (1) and descending (-1).
		int filter = BlankPreferences.getInt(activity, preference, 0);
		int orderBy = BlankPreferences.getInt(activity, "PREFERENCE_PLAYER_ORDER_BY", 1);
		int orderType = BlankPreferences.getInt(activity, "PREFERENCE_PLAYER_ORDER_TYPE", -1);

		Button buttonFilter = view.findViewById(R.id.fragmentPlayerFilterButtonFilter);
		buttonFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filter(fragment, preference);
			}
		});
		// Orange marks an active filter and shows its position name; blue with plain text means
		// none is set.
		if (filter == 0) {
			buttonFilter.setBackgroundResource(R.color.button_blue);
			buttonFilter.setText(activity.getString(R.string.button_filter));
		} else {
			buttonFilter.setBackgroundResource(R.color.button_orange);
			buttonFilter.setText(activity.getString(R.string.button_filter_by) + ": " + BlankCommons.getPositionNameLong(activity, filter));
		}

		Button buttonOrderBy = view.findViewById(R.id.fragmentPlayerFilterButtonOrder);
		buttonOrderBy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				order(fragment);
			}
		});
		// Only a stored direction of exactly 1 shows the ascending label; any other value,
		// including the default -1, shows descending.
		buttonOrderBy.setText(activity.getString(R.string.button_order_by) + ": "
				+ BlankCommons.getSkillNameOrder(activity, orderBy) + " "
				+ ((orderType == 1) ? activity.getString(R.string.button_order_type_asc) : activity.getString(R.string.button_order_type_desc)));

		((TextView) view.findViewById(R.id.fragmentPlayerFilterTextInfo)).setText(activity.getString(R.string.info_click_players));
	}
}
