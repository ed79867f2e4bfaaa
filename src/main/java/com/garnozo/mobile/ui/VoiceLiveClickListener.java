/*
 * Click handler for the voice-live tab icon. It ignores clicks within 500 ms of the last accepted
 * one and keeps that time as a tag on the icon. Each accepted click logs an analytics event and
 * asks for camera and audio permission. The live room is opened from the MainPermissionCallback
 * result, not directly here.
 */
package com.garnozo.mobile.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.statistic.EventId;

public final class VoiceLiveClickListener implements View.OnClickListener
{
    public final AppCompatImageView tabIcon;
    public final MainActivity activity;

    public VoiceLiveClickListener(AppCompatImageView tabIcon, MainActivity activity) {
        this.tabIcon = tabIcon;
        this.activity = activity;
    }

    @Override
    public final void onClick(View clickedView) {
        int clickLimitKey = R.id.view_click_limit;
        Object tag = tabIcon.getTag(clickLimitKey);
        Long lastClick;
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = null;
        }
        // With no stored time, 0 is used, so the first tap always passes.
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // Ignore clicks within 500 ms of the last accepted one
        if (System.currentTimeMillis() - lastClickTime >= 500L) {
            EventId.onFirebaseEvent("clicks_voice_live_tab_1350");
            int defaultPosition = MainActivity.defaultPosition;
            MainActivity it = this.activity;
            // The storage tip string is shown as the permission rationale even though camera and
            // audio are the permissions requested.
            it.checkPermission(new MainPermissionCallback(it), com.garnozo.mobile.R.string.tip_permission_storage,
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
            // The time is stored after the permission request starts, so it marks the moment of
            // acceptance.
            tabIcon.setTag(clickLimitKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
