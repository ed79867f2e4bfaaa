/*
 * Marker interface with no members for the discover fragment package.
 */
package com.garnozo.mobile.ui.discover.fragment;

public interface DiscoverFragmentComponent {
}
