/*
 * The room chat socket on top of WebSocketManager. initIMSocket picks the socket address for the
 * backend setting and connects; once connected the signed-in user logs in on the socket. Room
 * entry, exit and close, seat queue changes and room messages go out as requests (route plus
 * req_data); notices that are no reply go to dealChatMessage and the notice listener. The room
 * last entered is kept: a request made while the socket is down waits for the connection, and
 * after a drop the socket connects again, logs in again and re-enters that room, marking the
 * caller's callback as a reconnect. A close the app asked for (logout, kick-off) stays closed.
 */
package com.pelridor.xchat_core.manager

import android.os.Handler
import android.os.Looper
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.UriSetting
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.im.constants.IMKey
import com.pelridor.xchat_framework.im.constants.IMReportRoute
import com.pelridor.xchat_framework.im.entity.IMErrorBean
import com.pelridor.xchat_framework.im.entity.IMReportBean
import com.pelridor.xchat_framework.im.factory.IMModelFactory
import com.pelridor.xchat_framework.im.listener.ICommonListener
import com.pelridor.xchat_framework.im.listener.IConnectListener
import com.pelridor.xchat_framework.im.listener.IMCallBack
import com.pelridor.xchat_framework.im.listener.IMProCallBack
import com.pelridor.xchat_framework.im.listener.ImNoticeMsgListener
import com.pelridor.xchat_framework.im.manager.CallbackCode
import com.pelridor.xchat_framework.im.manager.NetState
import com.pelridor.xchat_framework.im.manager.ReconnectState
import com.pelridor.xchat_framework.im.manager.WebSocketManager
import com.pelridor.xchat_framework.util.util.json.Json
import org.java_websocket.handshake.ServerHandshake

object ReUsedWebSocketManager {
    private const val TAG = "room_log ---> IM"

    private const val RELEASE_SOCKET_URL = "wss://im.appservice.example/"
    private const val TEST_SOCKET_URL = "wss://im.test.example/"

    /** Wait before connecting again after the socket dropped, in milliseconds. */
    private const val RECONNECT_DELAY = 3000

    private const val ROUTE_LOGIN = "login"
    private const val ROUTE_ENTER = "enterWithOpenChatRoom"
    private const val ROUTE_EXIT = "exitRoom"
    private const val ROUTE_CLOSE = "closeRoom"
    private const val ROUTE_UPDATE_QUEUE = "updateQueue"
    private const val ROUTE_POLL_QUEUE = "pollQueue"

    /** The arguments of the last room entry, kept to send it again once connected. */
    private class EnterRequest(
        val roomUid: Long, val roomType: Int, val roomPwd: String?, val cover: String?,
        val title: String?, val isOpenRoom: Boolean, val openType: Int, val callBack: IMProCallBack
    )

    private val mainHandler = Handler(Looper.getMainLooper())

    private var imNoticeMsgListener: ImNoticeMsgListener? = null
    private var enterRequest: EnterRequest? = null
    private var loggedIn = false
    private var loginPending = false
    private var reconnecting = false
    private var connectCount = 0

    private val reconnectRunnable = Runnable { initIm() }

    private val connectListener = object : IConnectListener {
        override fun onSuccess(json: ServerHandshake?) {
            LogUtil.i(TAG, "socket connected, reconnect = $reconnecting")
            connectCount = 0
            imNoticeMsgListener?.onSocketConnectSuccess(json)
            login()
        }

        override fun onError(pomeloError: Exception?) {
            LogUtil.e(TAG, "socket connect error: ${pomeloError?.message}")
            imNoticeMsgListener?.onSocketConnectError(pomeloError)
            // While a room is held the connection is tried again; otherwise the next request or
            // initIm connects.
            if (enterRequest != null) scheduleReconnect()
        }
    }

    private val commonListener = object : ICommonListener {
        override fun onNoticeMessage(json: Json) {
            imNoticeMsgListener?.onNotice(json)
            dealChatMessage(json)
        }

        override fun onDisconnectCallBack(err: IMErrorBean) {
            LogUtil.i(TAG, "socket disconnected: code = ${err.code}, reason = ${err.reason}, closeReason = ${err.closeReason}")
            loggedIn = false
            loginPending = false
            imNoticeMsgListener?.onDisConnection(!reconnecting)
            if (err.closeReason != CallbackCode.SelfClose.code) {
                reconnecting = true
                scheduleReconnect()
            }
        }
    }

    private fun scheduleReconnect() {
        mainHandler.removeCallbacks(reconnectRunnable)
        mainHandler.postDelayed(reconnectRunnable, RECONNECT_DELAY.toLong())
    }

    /** Connects the socket unless it is connected or connecting already. */
    fun initIm() {
        mainHandler.removeCallbacks(reconnectRunnable)
        if (WebSocketManager.netState != NetState.Closed) return
        WebSocketManager.setImCommonListener(commonListener)
        imNoticeMsgListener?.onSocketConnectStart(connectCount++)
        WebSocketManager.connect(connectListener, 0)
    }

    fun initIMSocket(uriSetting: UriSetting) {
        WebSocketManager.setupSocketUri(when (uriSetting) {
            UriSetting.Release -> RELEASE_SOCKET_URL
            UriSetting.Local -> UriSetting.localSocketUrl!!
            else -> TEST_SOCKET_URL
        })
        initIm()
    }

    /** Logs the signed-in user in on the socket, then sends the held room entry, if any. */
    private fun login() {
        val authCore = CoreManager.getCore(IAuthCore::class.java)
        if (authCore == null || !authCore.isLogin) return
        if (loginPending) return
        loginPending = true
        val wasReconnecting = reconnecting
        if (wasReconnecting) imNoticeMsgListener?.onDisReconnectImLogin()
        val data = Json()
        data.set(IMKey.uid, authCore.currentUid)
        data.set("ticket", authCore.ticket)
        WebSocketManager.send(IMModelFactory.get().createRequestData(ROUTE_LOGIN, data), object : IMProCallBack() {
            override fun onSuccessPro(imReportBean: IMReportBean) {
                loginPending = false
                val reportData = imReportBean.reportData
                if (reportData == null || reportData.errno != 0) {
                    imNoticeMsgListener?.onLoginError(reportData?.errno ?: -1, reportData?.errmsg ?: "")
                    val failed = enterRequest
                    enterRequest = null
                    failed?.callBack?.onError(reportData?.errno ?: -1, reportData?.errmsg, reportData?.data)
                    return
                }
                loggedIn = true
                reconnecting = false
                if (wasReconnecting) imNoticeMsgListener?.onDisConnectImLoginSuccess()
                val request = enterRequest ?: return
                sendEnter(request, if (wasReconnecting) ReconnectState.Reconnect else ReconnectState.Connect)
            }

            override fun onError(code: Int, error: String?) {
                loginPending = false
                imNoticeMsgListener?.onLoginError(code, error ?: "")
            }
        })
    }

    fun enterWithOpenChatRoom(
        roomUid: Long, roomType: Int, roomPwd: String?, reconnect: ReconnectState, cover: String?,
        title: String?, isOpenRoom: Boolean, openType: Int, imProCallBack: IMProCallBack
    ) {
        val request = EnterRequest(roomUid, roomType, roomPwd, cover, title, isOpenRoom, openType, imProCallBack)
        enterRequest = request
        // Not connected or not logged in yet: the entry goes out after the login.
        if (!WebSocketManager.isConnect()) {
            initIm()
        } else if (!loggedIn) {
            login()
        } else {
            sendEnter(request, reconnect)
        }
    }

    private fun sendEnter(request: EnterRequest, reconnect: ReconnectState) {
        val isReconnect = reconnect == ReconnectState.Reconnect
        request.callBack.isReconnect = isReconnect
        val data = Json()
        data.set(IMKey.roomUid, request.roomUid)
        data.set(IMKey.type, request.roomType)
        data.set("roomPwd", request.roomPwd)
        data.set("reconnect", isReconnect)
        data.set("cover", request.cover)
        data.set("title", request.title)
        data.set("isOpenRoom", request.isOpenRoom)
        data.set("openType", request.openType)
        // The reply's errno decides: 0 goes to onSuccessPro, any other code (and a failed send)
        // to the three-argument onError with the reply data.
        WebSocketManager.send(IMModelFactory.get().createRequestData(ROUTE_ENTER, data), object : IMProCallBack() {
            override fun onSuccessPro(imReportBean: IMReportBean) {
                val reportData = imReportBean.reportData
                if (reportData == null || reportData.errno != 0) {
                    if (enterRequest === request) enterRequest = null
                    request.callBack.onError(reportData?.errno ?: -1, reportData?.errmsg, reportData?.data)
                    return
                }
                request.callBack.onSuccessPro(imReportBean)
                if (isReconnect) imNoticeMsgListener?.onDisConnectEnterRoomSuccess()
            }

            override fun onError(code: Int, error: String?) {
                request.callBack.onError(code, error, null)
            }
        })
    }

    private fun roomData(roomId: String): Json {
        val data = Json()
        data.set(IMKey.room_id, roomId)
        return data
    }

    private fun send(route: String, data: Json, callBack: IMCallBack) {
        WebSocketManager.send(IMModelFactory.get().createRequestData(route, data), callBack)
    }

    fun exitRoom(roomId: Long, imProCallBack: IMProCallBack) {
        enterRequest = null
        send(ROUTE_EXIT, roomData(roomId.toString()), imProCallBack)
    }

    fun closeRoom(roomId: Long, imProCallBack: IMProCallBack) {
        enterRequest = null
        send(ROUTE_CLOSE, roomData(roomId.toString()), imProCallBack)
    }

    /** Closes the socket on the app's own request, so it is not connected again. */
    fun disconnect() {
        forgetRoom()
        WebSocketManager.disconnect()
    }

    /** Stops any reconnect and forgets the held room and the login. */
    private fun forgetRoom() {
        mainHandler.removeCallbacks(reconnectRunnable)
        enterRequest = null
        loggedIn = false
        loginPending = false
        reconnecting = false
    }

    fun sendTxtMessage(
        account: String?, content: String?, waitStr: String?, time: Int,
        message: ChatRoomMessage, imSendCallBack: IMCallBack
    ) {
        val data = roomData(message.roomId)
        data.set(IMKey.uid, account)
        data.set(IMKey.content, content)
        if (message.isAitRoomMsg) {
            data.set(IMKey.aitAccount, message.aitAccount)
            data.set(IMKey.aitNick, message.aitNick)
            data.set(IMKey.aitIndex, message.aitIndex)
        }
        send(IMReportRoute.sendTextReport, data, imSendCallBack)
    }

    fun sendCustomMessage(account: String?, message: ChatRoomMessage, imSendCallBack: IMCallBack) {
        val data = roomData(message.roomId)
        data.set(IMKey.uid, account)
        val attachment = message.attachment
        if (attachment != null) data.set(IMKey.custom, Json.parse(attachment.toJson()))
        send(IMReportRoute.sendMessageReport, data, imSendCallBack)
    }

    fun isDisConnect(): Boolean {
        return !WebSocketManager.isConnect()
    }

    /** The listener also builds the heartbeat data; null goes back to the plain heartbeat. */
    fun setImNoticeMsgListener(imNoticeMsgListener: ImNoticeMsgListener?) {
        this.imNoticeMsgListener = imNoticeMsgListener
        WebSocketManager.registerImNoticeListener(imNoticeMsgListener)
    }

    /** Takes the seat micPosition (-1 the owner's) in the room for uid. */
    fun updateQueue(roomId: String, micPosition: Int, uid: Long, imCallBack: IMCallBack) {
        val data = roomData(roomId)
        data.set(IMKey.position, micPosition)
        data.set(IMKey.uid, uid)
        send(ROUTE_UPDATE_QUEUE, data, imCallBack)
    }

    /** Clears the seat micPosition in the room. */
    fun pollQueue(roomId: String, micPosition: Int, imSendCallBack: IMSendCallBack) {
        val data = roomData(roomId)
        data.set(IMKey.position, micPosition)
        send(ROUTE_POLL_QUEUE, data, imSendCallBack)
    }

    /** Drops the held room and every pending request and closes the socket. */
    fun destroy() {
        forgetRoom()
        WebSocketManager.destroy()
    }
}
