/*
 * Declares the inject call that Hilt_RankFragment makes through its component.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

public interface RankFragmentInjector {
  void inject(RankFragment rankFragment);
}
