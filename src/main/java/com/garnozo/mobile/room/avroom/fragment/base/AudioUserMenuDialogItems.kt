/*
 * Checks whether a user is on the chat room's mute list, then opens the audio user menu dialog
 * with that result. The function suspends until the continuation passed to MuteStateCallback
 * is resumed. The dialog is always opened on the main dispatcher.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.user.bean.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun BaseRoomDetailFragment<*, *>.audioUserMenuDialogItems(
    uid: Long,
    inBlacklist: Boolean,
    userInfo: UserInfo?,
    isRoomAdmin: Boolean,
) {
    // Without a presenter the user is treated as not muted
    val isRemoveMuted = suspendCoroutine { continuation ->
        if (mvpPresenter != null) {
            IMNetEaseManager.get().fetchChatRoomMuteList(uid, MuteStateCallback(this, continuation))
        } else {
            continuation.resume(false)
        }
    }
    // The continuation can be resumed from any thread, so switching to the main dispatcher keeps
    // the dialog work on the UI thread.
    withContext(Dispatchers.Main) { showAudioUserMenuDialog(inBlacklist, isRemoveMuted, uid, userInfo, isRoomAdmin) }
}
