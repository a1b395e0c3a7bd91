package com.welrimex.library.activities.fragments;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrimex.library.R;

/**
 * Base of every screen shown by BlankBaseActivity. Subclasses inflate their layout into view in
 * onCreateView; title is the label BlankFragmentTab gives the screen's tab.
 */
public class BlankFragmentBase extends Fragment {
    protected ViewGroup view;
    protected String title;

    public BlankFragmentBase() {
        super();
    }

    protected void loadAdMob() {
        // Stand-in for the ad service: it does nothing. No ad SDK is part of this build, so the
        // screens show no ads.
    }

    protected void updateListViewDivider(ListView listView) {
        // A one-pixel line in the separator colour between rows.
        listView.setDivider(new ColorDrawable(listView.getResources().getColor(R.color.adapter_separator)));
        listView.setDividerHeight(1);
    }
}
