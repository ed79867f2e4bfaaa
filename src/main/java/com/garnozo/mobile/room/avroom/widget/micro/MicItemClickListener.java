/*
 * Click handler for a mic seat image that reports the seat's member and position to the
 * AudioMicItemView's listener. It ignores clicks within 500 ms of the last accepted one.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.listeners.PkEventListener;
import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.bean.IMChatRoomMember;

public final class MicItemClickListener implements View.OnClickListener {
    public final AppCompatImageView view;
    public final AudioMicItemView micItemView;
    public final IMChatRoomMember member;
    public final int micPosition;

    public MicItemClickListener(AppCompatImageView appCompatImageView, AudioMicItemView audioMicItemView, int micPosition, IMChatRoomMember iMChatRoomMember) {
        this.view = appCompatImageView;
        this.micItemView = audioMicItemView;
        this.micPosition = micPosition;
        this.member = iMChatRoomMember;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The last accepted click time is a Long tag on the image under view_click_limit; a
        // missing or non-Long tag counts as 0, so the first click passes.
        Object tag = this.view.getTag(R.id.view_click_limit);
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        if (System.currentTimeMillis() - longValue < 500) {
            return;
        }
        PkEventListener listener = this.micItemView.micListener;
        if (listener != null) {
            listener.onMemberChanged(this.member, this.micPosition);
        }
        // Written only for accepted clicks, so a rejected click does not extend the window.
        // Example: accepted at 1000, a click at 1400 is ignored and one at 1600 passes.
        this.view.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
    }
}
