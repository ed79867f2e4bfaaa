/*
 * The recent-contacts callback of the message tab's recent list (RecentListFragment gives it to its
 * RecentContactsFragment): the one-line summary of a contact's last message, and a tap that opens
 * the chat (inside a room's chat panel, or the team / P2P session screen). Kind 6 split unchanged
 * from the merged com.garnozo.mobile.ui.home.fragment.TypedDispatcher (its RecentContactsCallback
 * methods), same (target, kind) constructor.
 */
package com.garnozo.mobile.ui.message.fragment

import android.os.Bundle
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomChatActivity
import com.garnozo.mobile.room.dialog.PrivateChatFragment
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.recent.RecentContactsCallback
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.xchat_core.im.custom.bean.CustomAttachment
import com.pelridor.xchat_core.im.custom.bean.LiveEventsAttachment
import com.pelridor.xchat_core.im.custom.bean.NoticeAttachment
import com.pelridor.xchat_core.im.custom.bean.RedPacketAttachment
import com.pelridor.xchat_core.im.custom.bean.ShareLiveEventsAttachment
import com.pelridor.xchat_core.im.custom.bean.ShareRoomCardAttachment

class RecentContactsDigestCallback : RecentContactsCallback {

    /**
     * Chooses the branch taken by the methods that switch on it; every constructor sets it once,
     * so a dispatcher keeps one role for its whole life.
     */
    val kind: Int
    /**
     * The object each method casts to; its runtime type must match kind.
     */
    var target: Any? = null

    /**
     * Wraps an object that already exists, such as an activity, fragment or helper whose callbacks
     * this dispatcher forwards.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun getDigestOfAttachment(recentContact: RecentContact, msgAttachment: MsgAttachment): String? {
        // Produces the summary text for a recent contact: custom attachments switch on getFirst,
        // also on getSecond for 1 and 46, audio gets a fixed label and everything else yields
        // null. Each cast assumes the subclass matches its first value; a mismatch throws
        // ClassCastException, and first value 158 needs hostContext to be non-null.
        val fragment = target as RecentListFragment
        return if (msgAttachment is CustomAttachment) {
            val customAttachment = msgAttachment
            if (customAttachment.getFirst() == 6) {
                fragment.getString(R.string.ta_online_tip)
            } else if (customAttachment.getFirst() == 3) {
                "[" + fragment.getString(R.string.gift) + "]"
            } else if (customAttachment.getFirst() == 10) {
                (msgAttachment as NoticeAttachment).getTitle()
            } else if (customAttachment.getFirst() == 11) {
                val redPacketInfo = (msgAttachment as RedPacketAttachment).getRedPacketInfo()
                // Without packet info a generic label is shown; otherwise the packet name sits
                // between the two localized strings inside brackets.
                if (redPacketInfo == null) {
                    "[" + fragment.getString(R.string.msg_you_receive_red_package) + "]"
                } else {
                    "[" + fragment.getString(R.string.msg_you_receive) +
                            redPacketInfo.getPacketName() + fragment.getString(R.string.msg_red_package) + "]"
                }
            } else if (customAttachment.getFirst() == 157) {
                "[" + fragment.getString(R.string.room_invite) + "]"
            } else if (customAttachment.getFirst() == 158) {
                "[" + fragment.hostContext!!.getString(R.string.invite_guild_msg) + "]"
            } else if (customAttachment.getFirst() == 13) {
                "[" + fragment.getString(R.string.msg_you_get_lucky) + "]"
            } else if (customAttachment.getFirst() == 20) {
                "[" + fragment.getString(R.string.room_invite) + "]"
            } else if (customAttachment.getFirst() == 170) {
                (msgAttachment as ShareRoomCardAttachment).getRecentTitle()
            } else if (customAttachment.getFirst() == 45) {
                "[" + fragment.getString(R.string.mall_mark_vip) + "]"
            } else if (customAttachment.getFirst() == 1 && customAttachment.getSecond() == 2) {
                "[" + fragment.getString(R.string.system_notify) + "]"
            } else if (customAttachment.getFirst() == 46) {
                // For first value 46, second value 469 takes the ShareLiveEventsAttachment title,
                // any other LiveEventsAttachment shows its content, and other subclasses give
                // null.
                if (customAttachment.getSecond() == 469) {
                    (msgAttachment as ShareLiveEventsAttachment).getRecentTitle()
                } else if (msgAttachment is LiveEventsAttachment) {
                    msgAttachment.getContent()
                } else {
                    null
                }
            } else if (customAttachment.getFirst() == 47) {
                "[$msgAttachment]"
            } else {
                // Unlisted custom values, including first value 1 with a second value other than
                // 2, give null.
                null
            }
        } else if (msgAttachment is AudioAttachment) {
            "[" + fragment.getString(R.string.msg_type_audio) + "]"
        } else {
            null
        }
    }

    override fun getDigestOfTipMsg(recentContact: RecentContact): String? {
        // Always returns null.
        return null
    }

    override fun onItemClick(recentContact: RecentContact) {
        val recentFragment = target as RecentListFragment
        val hostContext = recentFragment.hostContext
        // Inside a RoomChatActivity that has a fragment manager, the chat opens within the room;
        // when that activity has no fragment manager, nothing opens, because the team and P2P
        // branches belong to the else chain.
        if (hostContext != null && hostContext is RoomChatActivity) {
            val contactId = recentContact.contactId
            val fragmentManager = hostContext.chatFragmentManager
            if (fragmentManager != null) {
                // Show the private chat on top of the room chat inside the room
                val transaction = androidx.fragment.app.a_2(fragmentManager)
                // The contact id goes in under the account key, and the fragment is added to the
                // room chat container before the transaction is committed.
                val chatFragment = PrivateChatFragment()
                val bundle = Bundle()
                bundle.putString("account", contactId)
                chatFragment.setArguments(bundle)
                transaction.d(R.id.fl_room_chat_container, chatFragment, null, 1)
                transaction.c()
                val roomChatFragment = hostContext.roomChatFragment
                // The room chat fragment is passed to k only when the activity holds one.
                if (roomChatFragment != null) {
                    transaction.k(roomChatFragment)
                }
                transaction.h(true, true)
                return
            }
        } else if (recentContact.sessionType == SessionTypeEnum.Team) {
            // Outside a room, team and P2P sessions open their own screens; other session types
            // are ignored.
            NimUIKit.startTeamSession(recentFragment.activity, recentContact.contactId)
        } else if (recentContact.sessionType == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(recentFragment.activity, recentContact.contactId)
        }
    }

    /**
     * Has no effect.
     */
    override fun onRecentContactsLoaded() {}

    /**
     * Has no effect.
     */
    override fun onUnreadCountChange(unreadCount: Int) {}
}
