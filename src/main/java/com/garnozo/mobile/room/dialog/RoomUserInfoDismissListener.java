/*
 * Click handler that dismisses RoomUserInfoDialog, throttled so that clicks within 500 ms of the
 * last accepted one are ignored. The last accepted time is stored as a Long tag under
 * view_click_limit on the view given to the constructor.
 */
package com.garnozo.mobile.room.dialog;

import android.view.View;

import com.pelridor.xchat_core.R;

public final class RoomUserInfoDismissListener implements View.OnClickListener {
    public final View view;

    public final RoomUserInfoDialog userInfoDialog;

    public RoomUserInfoDismissListener(View view, RoomUserInfoDialog userInfoDialog) {
        this.view = view;
        this.userInfoDialog = userInfoDialog;
    }

    @Override
    public final void onClick(View v) {
        Object tag = view.getTag(R.id.view_click_limit);
        // A missing tag, or one that is not a Long, counts as 0, so the first click always passes.
        Long taggedTime = tag instanceof Long ? (Long) tag : null;
        long clickTime = taggedTime != null ? taggedTime : 0L;
        // Accepted at 10,000 ms, a click at 10,300 (300 < 500) is ignored and one at 10,600
        // dismisses; ignored clicks do not move the stamp.
        if (System.currentTimeMillis() - clickTime < 500) {
            return;
        }
        userInfoDialog.dismiss();
        // The time is stamped after the dismiss, on the stored view, which need not be the clicked
        // one.
        view.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
