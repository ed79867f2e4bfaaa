/*
 * Handles the reply that decides which actions the room user menu offers for one uid, adds them to
 * the caller's item list, and opens the list dialog. The data array in the response drives the
 * mute entry's title and flag, while inBlack picks the title of the blacklist entry.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.R
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter
import com.garnozo.mobile.room.presenter.RoomView
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_framework.util.util.json.Json
import app.dialog.DialogItem

class MuteCheckCallback constructor(
    private val fragment: BaseRoomDetailFragment<*, *>,
    private val items: ArrayList<DialogItem>,
    private val uid: Long,
    private val inBlack: Boolean
) : MyCallBack<Json>() {
    override fun onError(e: Exception) {
        fragment.toast(e.toString())
    }

    override fun onResponse(response: Json?) {
        val data = response?.arr("data")
        if (data == null) {
            response?.let { fragment.toast(it.num("code")) }
            return
        }
        // An empty array sets isMute, which selects the room_mute_chat title and passes false as
        // the listener's flag; a non-empty array selects room_unmute_chat and passes true.
        val isMute = data.size == 0
        val muteTitle = fragment.getString(if (isMute) R.string.room_mute_chat else R.string.room_unmute_chat)
        val blackTitle = fragment.getString(if (inBlack) R.string.remove_to_personal_black_list else R.string.add_to_personal_black_list)
        // Owners get kick, mute and blacklist entries, and admins get only the blacklist entry;
        // every user gets the report entry, which is added last.
        if (fragment.mvpPresenter != null && BaseRoomDetailPresenter.isRoomOwner2()) {
            items.add(DialogItem(fragment.getString(R.string.kick_out_room), RoomDetailActionListener(fragment, uid, 6)))
            items.add(DialogItem(muteTitle, RoomMenuClickListener(fragment,uid,!isMute,6)))
            items.add(DialogItem(blackTitle, RoomMenuClickListener(inBlack, fragment, uid, 7)))
        } else if (fragment.mvpPresenter != null && fragment.mvpPresenter!!.isRoomAdmin2) {
            items.add(DialogItem(blackTitle, RoomMenuClickListener(inBlack, fragment, uid, 8)))
        }
        items.add(DialogItem(
            fragment.getString(R.string.report_user),
            RoomDetailActionListener(fragment, uid, 18)))
        fragment.dialogManager.showItemListDialog(fragment.getString(R.string.cancel), items)
    }
}
