/*
 * Acts as an invisible step between a tapped IM notification and the screen that notification
 * should open. onCreate reads the notification's message list from the intent extra, picks one
 * IMMessage and routes it. Custom messages go through parseCustomAttachment, which may open a
 * room, and all other messages go through parseNormalSession, which opens a one-to-one or team
 * chat. The activity always finishes inside onCreate, whether or not anything was opened.
 */
package com.garnozo.mobile.ui.launch.activity

import android.os.Bundle
import com.garnozo.mobile.base.activity.BaseActivity
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelridor.xchat_core.im.custom.bean.CustomAttachment
import com.pelridor.xchat_core.im.custom.bean.OpenRoomNotiAttachment
import collection.CollectionUtils
import lists.ListItems
import logging.DebugLogger
import app.model.domain.RoomNavigator

/**
 * 云信透传消息中间过渡页面
 */
class NimMiddleProcessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is used only when it is a MutableList with at least one element; any other
        // type, null or an empty list skips routing.
        val notiContent = intent?.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
        val list = if (notiContent is MutableList<*>) {
            notiContent
        } else {
            null
        }
        if (list != null && !CollectionUtils.isEmpty(list)) {
            // The cast throws if the picked element is not an IMMessage.
            val message = ListItems.pick(1, list) as IMMessage
            if (message.msgType == MsgTypeEnum.custom) {
                parseCustomAttachment(message)
            } else {
                parseNormalSession(message)
            }
        }
        // Runs on every path, so this activity never stays on screen.
        finish()
    }

    private fun parseCustomAttachment(message: IMMessage) {
        val attachmentMessage = message.attachment
        if (attachmentMessage is CustomAttachment) {
            // Dispatch is on the attachment's first value; attachments that are not
            // CustomAttachment are ignored without logging.
            when (attachmentMessage.first) {
                // open room notification
                6 -> {
                    var jsonObject = (attachmentMessage as? OpenRoomNotiAttachment)
                    //容错处理
                    if (!(jsonObject != null && jsonObject.getUid() > 0 && jsonObject.getRoomType() > 0)) {
                        jsonObject = null
                    }
                    jsonObject?.also { attach->
                        RoomNavigator.openRoom(
                            this@NimMiddleProcessActivity,
                            attach.uid,
                            attach.roomType,
                            attach.avatar
                        )
                    }
                }
                else -> {
                    // Unhandled values are only logged.
                    DebugLogger.d(
                        attachmentMessage.first,
                        "parseCustomAttachment >> first : ",
                        "NimMiddleProcessActivity"
                    )
                }
            }
        }
    }

    private fun parseNormalSession(message: IMMessage) {
        // Both chat screens are opened by the message's sessionId; any other session type is
        // logged and nothing opens.
        when (message.sessionType) {
            SessionTypeEnum.P2P -> {
                NimUIKit.startP2PSession(this, message.sessionId)
            }
            SessionTypeEnum.Team -> {
                NimUIKit.startTeamSession(this, message.sessionId)
            }
            else -> {
                LogUtil.d(
                    "NimMiddleProcessActivity",
                    "parseNormalSession >> sessionType : " + message.sessionType
                )
            }
        }
    }
}
