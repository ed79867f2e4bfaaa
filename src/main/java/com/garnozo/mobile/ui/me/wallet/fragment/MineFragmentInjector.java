/*
 * The type Hilt_MineFragment casts its component to when injecting MineFragment.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

public interface MineFragmentInjector {
    void injectMineFragment(MineFragment instance);
}
