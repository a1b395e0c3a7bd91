package com.welrimex.library.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrimex.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the fragments of getTabList as pages of a ViewPager, one tab per fragment, labelled with
 * the fragment's title. The pages are child fragments, so getActivity in them is still the host.
 */
public class BlankFragmentTab extends BlankFragmentBase {
    private List<BlankFragmentBase> tabList;

    public BlankFragmentTab() {
        super();
        tabList = new ArrayList<BlankFragmentBase>();
    }

    /**
     * The list is read when the view is created, so the fragments must be added before that.
     */
    public List<BlankFragmentBase> getTabList() {
        return tabList;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_tab, null);
        PagerTabStrip tabStrip = (PagerTabStrip) view.findViewById(R.id.blankFragmentTabStrip);
        tabStrip.setTabIndicatorColorResource(R.color.app_title_background);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.blankFragmentTabViewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabList.get(position);
            }

            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabList.get(position).title;
            }
        });
        return view;
    }
}
