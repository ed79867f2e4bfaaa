/*
 * Builds a room-owner entry for a gift recipient list: the caller passes a request function, and
 * only its success callback creates a MicMemberInfo marked as owner and appends it to the shared
 * micMemberInfoList. The lists are created lazily without locking, so the first access and later
 * use should stay on one thread.
 */
package com.garnozo.mobile.room.gift.constants

import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import com.pelridor.xchat_core.user.bean.UserInfo

object GiftRvModel {

    /**
     * Uses LazyThreadSafetyMode.NONE, so two threads touching this first could each build their
     * own list.
     */
    private val targetUids: ArrayList<Long> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Long>(0)
    }
    private val micMemberInfoList: ArrayList<MicMemberInfo> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<MicMemberInfo>(0)
    }

    /**
     * 将房主加入麦上成员列表，房主信息为空时使用房间默认房主信息
     */
    private fun setupGiftMicroMemberList(
        requestOwnerInfo: (onSuccess: (UserInfo?) -> Unit, onError: (Throwable) -> Unit) -> Unit,
    ) {
        var micMemberInfo: MicMemberInfo? = null
        // Nothing is added until the success callback runs. Errors are dropped without touching
        // the list.
        requestOwnerInfo(
            { userInfo: UserInfo? ->
                micMemberInfo = MicMemberInfo().apply {
                    isRoomOwner = true
                    micPosition = -1
                    userInfo?.let {
                        uid = it.uid
                        nick = it.nick
                        avatar = it.avatar
                    } ?: run {
                        val roomOwnerDefaultMemberInfo: IMChatRoomMember? =
                            AvRoomDataManager.get().roomOwnerDefaultMemberInfo
                        nick = roomOwnerDefaultMemberInfo?.nick ?: ""
                        avatar = roomOwnerDefaultMemberInfo?.avatar ?: ""
                        // The account string is parsed to Long. A missing default member or
                        // account gives 0L, with an empty nick and avatar.
                        uid =
                            roomOwnerDefaultMemberInfo?.account?.toLong() ?: 0L
                    }
                }
                // Every success call appends a new entry. Nothing removes earlier owner entries or
                // checks for duplicates.
                micMemberInfoList.add(micMemberInfo!!)
            },
            { throwable: Throwable -> }
        )
    }

}
