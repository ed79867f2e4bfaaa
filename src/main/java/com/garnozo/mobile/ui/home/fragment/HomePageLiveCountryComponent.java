/*
 * Empty marker type; the fragment base class casts the result of generatedComponent() to it on
 * first attach.
 */
package com.garnozo.mobile.ui.home.fragment;

public interface HomePageLiveCountryComponent {
}
