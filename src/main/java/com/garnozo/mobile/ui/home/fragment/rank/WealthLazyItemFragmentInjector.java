/*
 * Declares the inject call that Hilt_WealthLazyItemFragment makes through its component.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

public interface WealthLazyItemFragmentInjector {
  void inject(WealthLazyItemFragment wealthLazyItemFragment);
}
