/*
 * Empty type that Hilt_MineFragmentV2 casts its generated component to during injection.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

public interface MineFragmentComponent {
}
