/*
 * Base of the room detail fragment seen by the host (master) of a video room. On top of
 * VideoRoomDetailFragment (which tells it of going to the background and back) it owns what only
 * the host has: the exit menu that closes the room,
 * the PK views (wait view and detail view) refreshed when PK state changes, and the live-event
 * float view. The view type is any IVideoRoomDetailView; the presenter is the video room's.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import app.dialog.DialogItem
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomCloseAction
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatView
import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView
import com.garnozo.mobile.room.presenter.IVideoRoomDetailView
import com.garnozo.mobile.room.presenter.VideoRoomDetailPresenter

abstract class BaseMasterRoomFragment : VideoRoomDetailFragment() {

    override fun initiate() {
        super.initiate()
        getMessageView()?.post { if (isAdded) onMessageLayoutReady() }
    }

    /** Runs once the message list has been laid out, so views placed against it can be sized. */
    open fun onMessageLayoutReady() {
    }

    /** Redraws the PK views from the room's current PK state. */
    open fun refreshPkView() {
        getPkPageDetailView()?.refreshPkState()
    }

    /** The host's exit menu: one entry that closes the room after confirmation. */
    open fun showExitDialog() {
        val items = ArrayList<DialogItem>()
        items.add(DialogItem(getString(R.string.exit_the_room)) {
            dialogManager.showOkCancelDialog(getString(R.string.exit_the_room), true, BaseRoomCloseAction(this))
        })
        dialogManager.showActionDialog(getString(R.string.cancel), items)
    }

    /** The host asked to leave the room from its menu. */
    open fun onRoomLeave() {
        showExitDialog()
    }

    /** The room was reset by the server (a new live session): redraw it from the room data. */
    override fun onRoomReset() {
        loadCurrentRoomInfo()
        refreshPkView()
    }
}
