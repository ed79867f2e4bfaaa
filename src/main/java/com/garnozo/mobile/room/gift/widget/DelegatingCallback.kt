/*
 * Adapts one untyped callback to several argument kinds, chosen by the type code fixed at
 * construction. Type 0 turns a possibly null UserInfo into a MicMemberInfo marked as room owner
 * with mic position -1 before forwarding it. Every other code casts the argument to its expected
 * class and forwards it unchanged.
 */
package com.garnozo.mobile.room.gift.widget

import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.SearchRankInfo
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import com.pelridor.xchat_core.user.bean.UserInfo

class DelegatingCallback(
    private val delegate: (Any?) -> Unit,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                // A cast throws ClassCastException when the argument does not match the type code,
                // so each caller must pair its code with the right argument.
                val userInfo = arg as UserInfo?

                val micMemberInfo = MicMemberInfo()
                micMemberInfo.setRoomOwner(true)
                micMemberInfo.setMicPosition(-1)
                if (userInfo != null) {
                    micMemberInfo.setUid(userInfo.getUid())
                    micMemberInfo.setNick(userInfo.getNick())
                    micMemberInfo.setAvatar(userInfo.getAvatar())
                    micMemberInfo.setUserCountry(userInfo.getUserCountry())
                } else {
                    // Without user info, fall back to the room owner's default member info
                    val ownerMemberInfo: IMChatRoomMember? = AvRoomDataManager.get().getRoomOwnerDefaultMemberInfo()
                    micMemberInfo.setNick(ownerMemberInfo?.getNick() ?: "")
                    micMemberInfo.setAvatar(ownerMemberInfo?.getAvatar() ?: "")
                    // The owner's account string is parsed to a Long. A missing owner member gives
                    // uid 0 and an empty nick and avatar.
                    micMemberInfo.setUid(ownerMemberInfo?.getAccount()?.toLong() ?: 0L)
                    micMemberInfo.setUserCountry(ownerMemberInfo?.getUserCountry())
                }

                delegate(micMemberInfo)
            }
            // A null argument fails this cast, because Int is not nullable.
            1, 2 -> {
                val tabId = arg as Int

                delegate(tabId)
            }
            3, 4 -> {
                val messageSettingBean = arg as MessageSettingBean

                delegate(messageSettingBean)
            }
            5, 6, 7 -> {
                val item = arg as SearchRankInfo

                delegate(item)
            }
            else -> {
                val item = arg as HomeRoom

                delegate(item)
            }
        }
    }

}
