/*
 * Fills each recent-contact row of a private chat list with an avatar, a title, a one-line preview
 * of the latest message, its time, an unread badge and a background that marks sticky contacts.
 * The preview comes from a chain of calls: getRecentText picks a path by message type, and
 * getContentText maps each type to text or a bracketed localized label. getAttachmentText then
 * separates custom attachments from audio ones, and getCustomText chooses by the custom
 * attachment's first type code. Every label is read through mContext, the context held by the base
 * adapter.
 */
package com.garnozo.mobile.ui.message.adapter

import android.text.TextUtils
import android.widget.ImageView

import image.ImageLoadUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.session.helper.TeamNotificationHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.xchat_core.im.custom.bean.CustomAttachment
import com.pelridor.xchat_core.im.custom.bean.NoticeAttachment
import com.pelridor.xchat_core.im.custom.bean.RedPacketAttachment
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper
import com.pelridor.xchat_framework.util.util.TimeUtils

class PrivateChatListAdapter(messageList: MutableList<RecentContact>?) : BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_private_chat, messageList) {
  override fun convert(helper: BaseViewHolder, item: RecentContact?) {
    if (item == null) return
    //头像
    val userInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.contactId)
    // The avatar is loaded only when user info exists and its avatar URL is non-empty.
    if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
      ImageLoadUtils.loadUrlInto(helper.getView<ImageView>(R.id.iv_avatar), userInfo.avatar, ImageLoadUtils.AvatarSmall)
    }
    //标题
    helper.setText(R.id.tv_gift_name, UserInfoHelper.getUserTitleName(item.contactId, item.sessionType))
    //消息内容
    helper.setText(R.id.tv_content, getRecentText(item))
    helper.setText(R.id.tv_time, TimeUtils.getTimeShowString(item.time, true))
    val unreadCount = item.unreadCount
    // The badge shows only for a positive count, but its text is always set; for example, 150
    // unread becomes "99+".
    helper.setGone(R.id.dt_unread_count, unreadCount > 0)
            .setText(R.id.dt_unread_count, formatUnreadCount(unreadCount))
    // the lowest tag bit marks a sticky contact
    helper.itemView.setBackgroundResource(if ((item.tag and 1L) == 0L) R.drawable.bg_common_touch_while else R.drawable.nim_recent_contact_sticky_selecter)

  }

  /**
   * Text messages return their content directly. Tips go to getContentText without an attachment,
   * because that branch looks the message up itself. Any other type needs an attachment, and
   * without one the preview is empty.
   */
  protected fun getRecentText(recent: RecentContact): String {
    if (recent.msgType == MsgTypeEnum.text) {
      return recent.content
    } else if (recent.msgType == MsgTypeEnum.tip) {
      return getContentText(null, recent)
    } else if (recent.attachment != null) {
      return getContentText(recent.attachment, recent)
    }
    return ""
  }


  /**
   * A null attachment, or any type other than custom or audio, gives an empty string.
   */
  private fun getAttachmentText(attachment: MsgAttachment?): String {
    var result = ""
    if (attachment == null) {
      return result
    } else {
      if (attachment is CustomAttachment) {
        result = getCustomText(attachment)
      } else if (attachment is AudioAttachment) {
        return "[" + mContext.getString(R.string.msg_type_audio) + "]"
      }
      return result
    }
  }


  private fun getContentText(attachment: MsgAttachment?, contact: RecentContact): String {
    val str = when (contact.msgType) {
      MsgTypeEnum.text -> {
        contact.content
      }
      MsgTypeEnum.image -> "[" + mContext.resources.getString(R.string.msg_type_image) + "]"
      MsgTypeEnum.video -> "[" + mContext.resources.getString(R.string.video) + "]"
      MsgTypeEnum.audio -> "[" + mContext.resources.getString(R.string.msg_type_audio) + "]"
      MsgTypeEnum.location -> "[" + mContext.resources.getString(R.string.position) + "]"
      MsgTypeEnum.file -> "[" + mContext.resources.getString(R.string.file) + "]"
      MsgTypeEnum.tip -> {
        val uuids: MutableList<String> = ArrayList()
        uuids.add(contact.recentMessageId)
        // Looks up the latest message by its single uuid and shows that message's content; a null
        // or empty result falls back to the bracketed inform label.
        val msgs = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
        if (msgs != null && msgs.size > 0) {
          msgs[0].content
        } else {
          "[" + mContext.resources.getString(R.string.inform) + "]"
        }
      }
      // Uses the contact's own attachment rather than the parameter, cast to
      // NotificationAttachment.
      MsgTypeEnum.notification -> TeamNotificationHelper.getTeamNotificationText(contact.contactId,
              contact.fromAccount,
              contact.attachment as NotificationAttachment)
      MsgTypeEnum.avchat, MsgTypeEnum.robot -> "[" + mContext.resources.getString(R.string.robot_msg) + "]"
      // Only this branch reads the attachment parameter, which getRecentText supplies only when it
      // is non-null.
      MsgTypeEnum.custom -> getAttachmentText(attachment)
      else -> "[" + mContext.resources.getString(R.string.custom_msg) + "]"
    }
    return str
  }


  private fun getCustomText(attachment: CustomAttachment): String {
    var result = ""
    // Most codes assign result and reach the final return. Codes 157 and 158 return at once, and
    // an unmatched code leaves the empty string.
    val type = attachment.getFirst()
    // branches keyed by the attachment's first-level type code
    when (type) {
      11 -> {
        val redPacketAttachment = attachment as RedPacketAttachment
        val redPacket = redPacketAttachment.redPacketInfo
        if (redPacket != null) {
          // When a red packet is present, its packetName sits between the two strings, all inside
          // brackets; otherwise a fixed bracketed label is used.
          result = "[" + mContext.getString(R.string.msg_you_receive) + redPacket.packetName + mContext.getString(R.string.msg_red_package) + "]"
        } else {
          result = "[" + mContext.getString(R.string.msg_you_receive_red_package) + "]"
        }
      }
      13 -> {
        result = "[" + mContext.getString(R.string.msg_you_get_lucky) + "]"
      }
      6 -> {
        result = mContext.getString(R.string.ta_online_tip)
      }
      3 -> {
        result = "[" + mContext.getString(R.string.gift) + "]"
      }
      10 -> {
        val payGiftAttachment = attachment as NoticeAttachment
        // Code 10 shows the NoticeAttachment title as it is, without brackets.
        result = payGiftAttachment.title
      }
      157 -> return "[" + mContext.getString(R.string.room_invite) + "]"
      158 -> return "[" + mContext.getString(R.string.invite_guild_msg) + "]"
      else -> {
      }
    }
    return result
  }


  protected fun formatUnreadCount(count: Int): String {
    // Counts above 99 become "99+", while 99 shows as "99" and 0 as "0", which the hidden badge
    // keeps out of view.
    return if (count > 99) "99+" else (count.toString() + "")
  }


}
