package com.welrimex.library.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrimex.library.R;

/**
 * A progress circle, shown while the drawer closes before the activity's fragments are rebuilt.
 */
public class BlankFragmentLoading extends BlankFragmentBase {

    public BlankFragmentLoading() {
        super();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_loading, null);
        return view;
    }
}
