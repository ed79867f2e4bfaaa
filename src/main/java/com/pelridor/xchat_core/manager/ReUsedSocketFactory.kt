/*
 * Exposes the chat room socket operations as static calls that Java code can make without an
 * instance, each forwarding its arguments unchanged to ReUsedWebSocketManager and adding no logic
 * of its own. Connection setup, room entry and exit, message sending, listener registration and
 * queue calls all pass through this object. Callers should go through here rather than the manager
 * directly, so the socket backend can be swapped in one place.
 */
package com.pelridor.xchat_core.manager

import com.pelridor.xchat_core.UriSetting
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_framework.im.listener.IMCallBack
import com.pelridor.xchat_framework.im.listener.IMProCallBack
import com.pelridor.xchat_framework.im.listener.ImNoticeMsgListener
import com.pelridor.xchat_framework.im.manager.ReconnectState

object ReUsedSocketFactory {
    private const val TAG = "ReUsedSocketFactory"

    @JvmStatic
    fun initIm() {
        ReUsedWebSocketManager.initIm();
    }

    @JvmStatic
    fun initIMSocket(uriSetting: UriSetting) {
        ReUsedWebSocketManager.initIMSocket(uriSetting);
    }

    /**
     * All nine arguments, including the nullable token, roomId and name, are passed in the same
     * order and unchanged, so the manager alone decides how nulls or retries are handled.
     */
    @JvmStatic
    fun enterWithOpenChatRoom(
        uid: Long, type: Int, token: String?, reconnect: ReconnectState, roomId: String?,
        name: String?, tryCount: Boolean, initiative: Int, imProCallBack: IMProCallBack
    ) {
        ReUsedWebSocketManager.enterWithOpenChatRoom(
            uid,
            type,
            token,
            reconnect,
            roomId,
            name,
            tryCount,
            initiative,
            imProCallBack
        );
    }

    @JvmStatic
    fun exitRoom(uid: Long, imProCallBack: IMProCallBack) {
        ReUsedWebSocketManager.exitRoom(uid, imProCallBack);
    }

    @JvmStatic
    fun disconnect() {
        ReUsedWebSocketManager.disconnect();
    }

    @JvmStatic
    fun setInitiativeSelf(initiativeExit: Boolean) {
    }

    @JvmStatic
    fun closeRoom(roomId: Long, imProCallBack: IMProCallBack) {
        ReUsedWebSocketManager.closeRoom(roomId, imProCallBack);
    }

    /**
     * The callback is handed straight to the manager, and success or failure is reported only
     * through it.
     */
    @JvmStatic
    fun sendTxtMessage(
        account: String?, content: String?, waitStr: String?, time: Int,
        message: ChatRoomMessage, imSendCallBack: IMCallBack
    ) {
        ReUsedWebSocketManager.sendTxtMessage(
            account,
            content,
            waitStr,
            time,
            message,
            imSendCallBack
        );
    }

    @JvmStatic
    fun sendCustomMessage(
        account: String?, message: ChatRoomMessage, imSendCallBack: IMCallBack
    ) {
        ReUsedWebSocketManager.sendCustomMessage(account, message, imSendCallBack);
    }

    // 判断是否已断开连接
    @JvmStatic
    fun isDisConnect(): Boolean {
        return ReUsedWebSocketManager.isDisConnect();
    }

    /**
     * Null is forwarded as is, so clearing the listener goes through the same call.
     */
    @JvmStatic
    fun setImNoticeMsgListener(imNoticeMsgListener: ImNoticeMsgListener?) {
        ReUsedWebSocketManager.setImNoticeMsgListener(imNoticeMsgListener);
    }

    @JvmStatic
    fun updateQueue(roomId: String, isVip: Int, wealth: Long, imCallBack: IMCallBack) {
        ReUsedWebSocketManager.updateQueue(roomId, isVip, wealth, imCallBack);
    }

    /**
     * The prioriy value and the IMSendCallBack type are passed through untouched; this is the only
     * method here that takes that callback type.
     */
    @JvmStatic
    fun pollQueue(
        roomId: String, prioriy: Int, imSendCallBack: IMSendCallBack
    ) {
        ReUsedWebSocketManager.pollQueue(roomId, prioriy, imSendCallBack);
    }

    @JvmStatic
    fun destroy() {
        ReUsedWebSocketManager.destroy();
    }
}
