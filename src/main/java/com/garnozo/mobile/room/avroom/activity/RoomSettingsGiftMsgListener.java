/*
 * Checked-change listener for a gift-message switch that only writes the new checked state to the
 * debug log; it changes no setting and holds no state.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.widget.CompoundButton;

import com.qualerix.library_utils.log.LogUtil;

public final class RoomSettingsGiftMsgListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int defaultValue = RoomSettingsActivity.DEFAULT_VALUE;
        LogUtil.d("onSetListener", "sbBlockGiftMsg -- isChecked : " + isChecked);
    }
}
