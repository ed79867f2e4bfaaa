/*
 * Stands in for TContextWrap of the TakePhoto library, which no registry here serves: the activity,
 * or the fragment and its activity, that picks take place from.
 */
package com.jph.takephoto.model;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class TContextWrap {
    private final Activity activity;
    private final Fragment fragment;

    private TContextWrap(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap(activity, null);
    }

    public static TContextWrap of(Fragment fragment) {
        return new TContextWrap(fragment.getActivity(), fragment);
    }

    public Activity getActivity() { return activity; }
    public Fragment getFragment() { return fragment; }
}
