package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import com.welrimex.library.activities.BlankBaseActivity;

/**
 * A list screen that PlayerListFilterAndOrder can drive: the dialogs are built on its activity,
 * and createPage is called to rebuild the list after a choice is stored in preferences.
 */
public interface PlayerInterfaceFilterAndOrder {

	BlankBaseActivity getBlankActivity();

	void createPage();
}
