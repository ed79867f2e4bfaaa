/*
 * RankFragment's region popup window; adds nothing of its own, the constructor hands the fragment's
 * context to BasePopupWindow.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

import androidx.fragment.app.Fragment;

import razerdp.basepopup.BasePopupWindow;

public final class RankBasePopup extends BasePopupWindow {

    public RankBasePopup(Fragment fragment) {
        super(fragment.requireContext());
    }

}
