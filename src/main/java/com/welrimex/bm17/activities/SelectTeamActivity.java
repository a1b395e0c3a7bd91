package com.welrimex.bm17.activities;

import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentSelectTeam;

/**
 * Hosts a single FragmentSelectTeam, without a drawer. Confirming a team starts HomeActivity.
 */
public class SelectTeamActivity extends AppBaseActivity {

	@Override
	public void initActivity() {

		getBlankFragmentList().add(new FragmentSelectTeam());

	}

}
