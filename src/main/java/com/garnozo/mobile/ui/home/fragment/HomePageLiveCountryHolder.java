/*
 * Immutable holder that carries one HomePageLiveCountryFragment reference, set once in the
 * constructor.
 */
package com.garnozo.mobile.ui.home.fragment;

public final class HomePageLiveCountryHolder {

    public final HomePageLiveCountryFragment fragment;

    public HomePageLiveCountryHolder(HomePageLiveCountryFragment fragment) {
        this.fragment = fragment;
    }
}
