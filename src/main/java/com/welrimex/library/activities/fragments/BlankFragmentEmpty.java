/*
 * Inflates the empty-screen layout and stores its root in the inherited view field before
 * returning it as the fragment's view.
 */
package com.welrimex.library.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrimex.library.R;

/**
 * Shown when an activity supplies no fragment.
 */
public class BlankFragmentEmpty extends BlankFragmentBase {

    public BlankFragmentEmpty() {
        super();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's layout attributes are dropped; the fragment's container
        // attaches the view later.
        view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_empty, null);
        return view;
    }
}
