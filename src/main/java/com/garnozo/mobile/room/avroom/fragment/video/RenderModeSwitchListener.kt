/*
 * The host's listener on the video tiles of its room (VideoMicroView hands it to each owner/guest
 * tile). A tile only times out while waiting for a remote picture, which on the host's screen is
 * the link-mic guest: when no frame came in time, the host gets the loading-failed toast and the
 * link-mic status is asked again so the screen shows the real state of the link. While the host
 * is in the background nothing is done.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import app.listeners.ActionListener
import com.garnozo.mobile.R
import com.pelridor.xchat_core.manager.AvRoomDataManager

class RenderModeSwitchListener(val fragment: VideoRoomMasterDetailFragment) : ActionListener {

    override fun onFinish() {
        if (AvRoomDataManager.get().isRoomOwnerBackground) return
        fragment.toast(fragment.getString(R.string.loading_failed))
        fragment.getMvpPresenter()?.requestLianMicroStatus(true)
    }
}
