package com.welrimex.bm17.activities;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentFreeAgents;
import com.welrimex.bm17.activities.fragments.FragmentSelectTeamDraft;

/**
 * Hosts the fantasy draft, without a drawer: the team list and, once the user has a team, the
 * players without a team, whose rows open the draft popup. Every draft step starts a new instance
 * and closes the one before it.
 */
public class SelectTeamDraftActivity extends AppBaseActivity {

	@Override
	public void initActivity() {

		// The draft task read the players through the previous instance, so the shared game is
		// pointed at this one and its lists are read again here.
		getGame().context = this;
		getGame().resetLists();
		getBlankFragmentList().add(new FragmentSelectTeamDraft().setTitle(getString(R.string.select_team)));
		// Before a team is chosen a pick has no team to go to, so only the team list is shown.
		if (getGame().getUserTeam() != null) {
			getBlankFragmentList().add(new FragmentFreeAgents().setTitle(getString(R.string.free_agents)));
		}

	}

}
