/*
 * Two-argument function that shows the mini PK info view with a timer and both sides' avatars. It
 * inflates the fragment's PK mini stub through its view cache and then fills the resulting view. It returns Unit
 * whether or not a view was obtained.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import android.view.View;
import android.widget.ImageView;

import app.binding.AudioPkBinding;
import app.function.Function2;
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoMiniView;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import image.ImageLoadUtils;

public final class PkTimerUpdateAction implements Function2 {
    public final AudioRoomDetailFragment fragment;

    public PkTimerUpdateAction(AudioRoomDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object timeArg, Object avatarArg) {
        // The first argument must be a non-null Integer and the second a String or null; otherwise
        // the cast or the unboxing throws.
        int time = (Integer) timeArg;
        String rightAvatar = (String) avatarArg;
        AudioRoomDetailFragment roomFragment = fragment;
        FragmentFunction stubAction = new FragmentFunction(roomFragment, 29);
        AudioRoomDetailCallback inflateCallback = new AudioRoomDetailCallback(roomFragment, 4);
        PkAudioInfoMiniView mini = (PkAudioInfoMiniView) roomFragment.getViewCache().obtain(stubAction, inflateCallback);
        // If inflate returns null, nothing is shown or loaded.
        if (mini != null) {
            mini.setVisibility(View.VISIBLE);
            mini.setupPkTimer(time);
            RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
            AudioPkBinding vb = mini.binding;
            ImageView avatarView = vb.leftAvatar;
            // The left avatar comes from the current room info and is null when the room manager
            // has no room info.
            ImageLoadUtils.loadUrl(avatarView, roomInfo != null ? roomInfo.getAvatar() : null);
            avatarView = vb.rightAvatar;
            ImageLoadUtils.loadUrl(avatarView, rightAvatar);
        }

        return kotlin.Unit.INSTANCE;
    }
}
