/*
 * The type Hilt_MineFragmentV2 casts its component to when injecting MineFragmentV2.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

public interface MineFragmentV2Injector {
    void injectMineFragmentV2(MineFragmentV2 instance);
}
