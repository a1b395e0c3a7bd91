/*
 * Shows a drawer list built from sections of drawer items, using built-in credit and contact
 * sections when none are passed in. onCreateView inflates the layout, keeps the ListView, and
 * calls loadDrawerAdapter, which picks a sectioned or plain adapter and installs the click
 * handler. A click on an item with an id bolds that row and compares the id with the selection
 * stored in BlankPreferences. It then closes the drawer and, 330 ms later, stores the new id and
 * either reloads the activity's fragments or reinitialises it. The host activity must be a
 * BlankBaseActivity.
 */
package com.welrimex.library.activities.fragments;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.library.R;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.activities.adapters.BlankDrawerItemListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * 		VIEW
 */
public class BlankFragmentDrawer extends BlankFragmentBase {
	/**
	 * Preference key for the id of the last chosen drawer item. It is read when a click happens
	 * and written after the delay.
	 */
	public static final String BLANK_DRAWER_SELECTED_ITEM = "BLANK_DRAWER_SELECTED_ITEM";

	/**
	 * Each inner list is one section. The outer list stays null until it is supplied or built by
	 * getDrawerItemList.
	 */
	private List<List<BlankDrawerItem>> drawerItemsList;
	private Integer color;
	private ListView listView;

	public BlankFragmentDrawer() {
		super();
		drawerItemsList = null;
	}

	public BlankFragmentDrawer(List<BlankDrawerItem>... drawerItemList) {
		super();
		// Each argument becomes one section. Arrays.asList gives a fixed-size list backed by the
		// argument array.
		drawerItemsList = Arrays.asList(drawerItemList);
	}

	private BlankBaseActivity getBlankBaseActivity() {
		// Throws ClassCastException if the host activity is not a BlankBaseActivity.
		return ((BlankBaseActivity) getActivity());
	}

	private List<List<BlankDrawerItem>> getDrawerItemList() {
		// The default sections are built once, on the first call, and then cached. The fragment
		// must be attached, because getString needs its resources.
		if (drawerItemsList == null) {
			// BASIC INFORMATION
			List<BlankDrawerItem> basicList = new ArrayList<BlankDrawerItem>();
			basicList.add(new BlankDrawerItem(null, "Credits", getString(R.string.blank_games_name), getString(R.string.blank_games_slogan)));
			// CREATORS
			List<BlankDrawerItem> creatorsList = new ArrayList<BlankDrawerItem>();
			creatorsList.add(new BlankDrawerItem(null, R.drawable.user, "Creators", "Alex Doe", null));
			creatorsList.add(new BlankDrawerItem(null, R.drawable.user, "Creators", "Sam Roe", null));
			if (getString(R.string.app_name).endsWith("2023")) {}
			// CONTACT
			List<BlankDrawerItem> contactList = new ArrayList<BlankDrawerItem>();
			contactList.add(new BlankDrawerItem(null, R.drawable.company, "Contact", "studio@mail.example", null));
			contactList.add(new BlankDrawerItem(null, R.drawable.email, "Contact", "alex@mail.example", "Alex"));
			contactList.add(new BlankDrawerItem(null, R.drawable.email, "Contact", "sam@mail.example", "Sam"));
			contactList.add(new BlankDrawerItem(null, R.drawable.twitter, "Contact", "@alexdoe", "Alex"));
			contactList.add(new BlankDrawerItem(null, R.drawable.twitter, "Contact", "@samroe", "Sam"));
			// MODIFICATION
			List<BlankDrawerItem> modificationList = new ArrayList<BlankDrawerItem>();
			modificationList.add(new BlankDrawerItem(null, R.drawable.qq, "Modification by", "10000001", "Modder's QQ"));
			modificationList.add(new BlankDrawerItem(null, R.drawable.skype, "Modification by", "Modder_XY", "Modder's Skype"));
			// ADD EVERY
			drawerItemsList = new ArrayList<List<BlankDrawerItem>>();
			drawerItemsList.add(basicList);
			drawerItemsList.add(creatorsList);
			drawerItemsList.add(contactList);
			drawerItemsList.add(modificationList);
		}
		return drawerItemsList;
	}

	private void loadDrawerAdapter() {
		// CHANGE LIST AND CLICKS
		if (getDrawerItemList().size() > 1) {
			BlankSeparatedListAdapter separatedListAdapter = new BlankSeparatedListAdapter(getActivity(), getColor());
			for (List<BlankDrawerItem> drawerItems : getDrawerItemList()) {
				separatedListAdapter.addSection(new BlankDrawerItemListAdapter(getActivity(), drawerItems, getColor()), drawerItems.get(0).group);
			}
			listView.setAdapter(separatedListAdapter);
		}
		else {
			// With a single section, no headers are shown and that section's adapter is used
			// directly.
			listView.setAdapter(new BlankDrawerItemListAdapter(getActivity(), getDrawerItemList().get(0), getColor()));
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				
				// GET DRAWER ITEM
				final BlankDrawerItem drawerItem = (BlankDrawerItem) listView.getItemAtPosition(position);
				// Rows with a null id only display information and do nothing when clicked.
				if (drawerItem != null && drawerItem.id != null) {
					// BOLD LETTER
					TextView intentTextViewTitle = (TextView) view.findViewById(R.id.blankDrawerItemTextViewTitle);
					intentTextViewTitle.setTypeface(null, Typeface.BOLD);
					TextView intentTextViewText = (TextView) view.findViewById(R.id.blankDrawerItemTextViewText);
					intentTextViewText.setTypeface(null, Typeface.BOLD);

					// LOADING RESULTS
					final int selectedItem = BlankPreferences.getInt(getActivity(), BLANK_DRAWER_SELECTED_ITEM, 0);
					// A reset happens only when the item asks for one and differs from the stored
					// selection. For example, if 3 is stored and item 3 is clicked, initActivity
					// runs instead.
					final boolean resetFragments = drawerItem.resetFragments && selectedItem != drawerItem.id;
					if (resetFragments) {
						// The loading fragment is shown before the drawer starts closing.
						getBlankBaseActivity().loadLoadingFragment();
					}
					getBlankBaseActivity().closeDrawer();

					// POST DELAYED FOR DRAWER
					getBlankBaseActivity().getDrawerLayout().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (listView != null) {
								// BLANK ID
								BlankPreferences.setInt(getActivity(), BLANK_DRAWER_SELECTED_ITEM, drawerItem.id);

								// INIT FRAGMENTS
								if (resetFragments) {
									getBlankBaseActivity().loadActivityFragments();
								}
								else		{
									getBlankBaseActivity().initActivity();
								}
							}
						}
					}, 330);
				}
			}
		});
	}
	
	// GETTERS
	public Integer getColor() {
		// Defaults to the title text colour resource. Because the colour is passed to the adapters
		// when they are created, setColor must come before onCreateView to have any effect.
		if (color == null) {
			color = R.color.app_content_text_title;
		}
		return color;
	}

	// INFLATE
	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// VIEW CREATED
		view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_drawer, null);
		// listView must be assigned before loadDrawerAdapter runs, since the adapter and the click
		// listener are set on it.
		listView = (ListView) view.findViewById(R.id.blankFragmentListView);
		updateListViewDivider(listView);
		// LOAD DATA
		loadDrawerAdapter();
		return view;
	}
	
	// SETTERS
	public void setColor(int color) {
		this.color = color;
	}
}
