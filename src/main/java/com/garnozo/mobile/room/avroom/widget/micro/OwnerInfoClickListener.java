/*
 * Click handler on the owner seat's info area of AudioMicroView: forwards to
 * AudioMicroView.onMainMicroClick, accepting at most one click per 500 ms, as the avatar and title
 * handlers beside it do.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import com.pelridor.xchat_core.R;

public final class OwnerInfoClickListener implements View.OnClickListener {
    public final View infoView;
    public final AudioMicroView microView;

    public OwnerInfoClickListener(View infoView, AudioMicroView microView) {
        this.infoView = infoView;
        this.microView = microView;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.infoView.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        AudioMicroView.onMainMicroClick(this.microView);
        this.infoView.setTag(R.id.view_click_limit, System.currentTimeMillis());
    }
}
