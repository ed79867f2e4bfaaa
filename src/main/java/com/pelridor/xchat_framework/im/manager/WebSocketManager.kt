/*
 * Keeps one WebSocket connection to an IM server and matches each reply to its request by callback
 * id. Connecting is posted onto a background handler thread, which also runs a heartbeat loop
 * every 5 seconds. Sends run in an IO coroutine: it encodes the request, stores the callback in a
 * shared id table, writes the request and schedules a 16-second timeout on the main-thread handler.
 * Socket callbacks post their results to that handler, which updates netState, completes or
 * expires callbacks and notifies listeners. netState and closeReason are shared by all these
 * threads and decide whether sends and incoming messages are accepted.
 */
package com.pelridor.xchat_framework.im.manager

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.qualerix.jni.JniUtils
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.R
import com.pelridor.xchat_framework.im.client.JavaWebSocketClient
import com.pelridor.xchat_framework.im.entity.IMErrorBean
import com.pelridor.xchat_framework.im.entity.IMReportBean
import com.pelridor.xchat_framework.im.factory.IMModelFactory
import com.pelridor.xchat_framework.im.listener.ICommonListener
import com.pelridor.xchat_framework.im.listener.IConnectListener
import com.pelridor.xchat_framework.im.listener.IMCallBack
import com.pelridor.xchat_framework.im.listener.IMProCallBack
import com.pelridor.xchat_framework.im.listener.ImNoticeMsgListener

import com.pelridor.xchat_framework.im.ping.lib.PingNativeManger
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.json.Json

import java.lang.ref.WeakReference
import java.net.Proxy
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLSocketFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.java_websocket.handshake.ServerHandshake

/*
* WebSocket管理类
*
* 注意，操作这个类请在主线程中操作！！！！
* */
@SuppressLint("StaticFieldLeak")
object WebSocketManager {
    private const val TAG = "socket_action"
    /**
     * Time in milliseconds that a sent request waits for its reply before the main handler fails
     * it with ReasonTimeOut.
     */
    private const val TIMEOUT_TIME = 16 * 1000L
    /**
     * Heartbeat period in milliseconds; it is both the loop's repost delay and the minimum gap
     * between two heartbeats.
     */
    private const val HEART_BEAT_RATE = 5 * 1000L
    private var socketUri: URI? = null
    private var proxy: Proxy = Proxy.NO_PROXY
    /**
     * The two CLOSE_ codes only appear in the closeSocket log; the close frame itself always uses
     * 1006.
     */
    private const val CLOSE_HEART_BEAT_TIME_OUT = 777
    private const val CLOSE_STOP_SOCKET = 778
    /**
     * Copied into the IMErrorBean on disconnect so the listener can tell a self close or heartbeat
     * timeout from any other drop; each connect resets it to Disconnect.
     */
    private var closeReason: Int = CallbackCode.Disconnect.code
    //请求回调id hashmap
    private val CALL_BACK_HASHTABLE: ConcurrentHashMap<Int, IMCallBack> by lazy {
        // Maps callback id to its pending callback; it is written from IO coroutines and read or
        // removed on the main thread, so it must be concurrent.
        createCallBackHashtable()
    }

    /**
     * 心跳包数据
     */
    private val heartBeatRoomInfo = Json()
    private var webSocketClient: JavaWebSocketClient? = null

    @Volatile
    internal var netState: NetState = NetState.Closed

    private var job: Job = Job()
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    private var iConnectListener: IConnectListener? = null

    //处理所有的消息回调
    private val socketActionHandler = object : Handler(Looper.getMainLooper()) {

        // Runs on the main looper, so every listener and request callback posted through here is
        // invoked on the main thread.
        override fun handleMessage(msg: Message) {
            when {
                msg.what == SocketAction.TimeOut.actionId -> {
                    // msg.obj holds the callback id. If a reply already removed the entry, remove
                    // returns null and nothing happens: a request with id 7 answered after 3 s is
                    // gone when its timeout fires at 16 s.
                    val callbackId = msg.obj as Int
                    val remove = CALL_BACK_HASHTABLE.remove(callbackId)
                    if (remove != null) {
                        //超时处理
                        remove.onError(CallbackCode.ReasonTimeOut.code, "")
                        LogUtil.i(TAG, "send message timeout. send data = ${remove.cacheSendJson?.get()}")
                        return
                    }
                }
                msg.what == SocketAction.Success.actionId -> {
                    netState = NetState.Connected
                    // The connect listener is a one-shot: it is cleared after either outcome, so a
                    // reconnect needs a new connect call to be notified.
                    iConnectListener?.onSuccess(msg.obj as? ServerHandshake)
                    iConnectListener = null
                }
                msg.what == SocketAction.Error.actionId -> {
                    netState = NetState.Closed
                    iConnectListener?.onError(msg.obj as? Exception)
                    iConnectListener = null
                }
                msg.what == SocketAction.CallbackMessage.actionId -> {
                    callBackResponse(msg.arg1, msg.obj as Json)
                }
                msg.what == SocketAction.ProCallbackMessage.actionId -> {
                    callBackResponse(msg.arg1, msg.obj as IMReportBean)
                }
                msg.what == SocketAction.Disconnect.actionId -> {
                    netState = NetState.Closed
                    // Before the disconnect listener runs, every pending request is failed, so no
                    // callback waits for a reply on a closed socket.
                    clearMap()
                    iCommonListener?.onDisconnectCallBack(msg.obj as IMErrorBean)
                }
            }
        }
    }

    private fun createCallBackHashtable(): ConcurrentHashMap<Int, IMCallBack> {
        return ConcurrentHashMap()
    }

    private var sendTime: Long = 0

    @delegate:SuppressLint("NewApi")
    private val connectRunnable: Runnable by lazy {
        createConnectRunnable()
    }

    private fun createConnectRunnable(): Runnable {
        return Runnable {
            connectWebSocketClient()
        }
    }

    private val handlerThread: HandlerThread by lazy {
        createHandlerThread()
    }

    /**
     * Must run before heartBeatHandler is initialized below, because the handler takes
     * handlerThread.looper and the thread has to be started for that looper to exist.
     */
    init {
        handlerThread.start()
    }

    private fun createHandlerThread(): HandlerThread {
        return HandlerThread("heart_beat_thread")
    }


    //心跳包handler
    private val heartBeatHandler = Handler(handlerThread.looper)

    //上次心跳返回的时间
    private var lastHeartBeatTime: Long = 0

    //是否已经开始了心跳了
    private var hasStartHeartBeat = false

    //心跳包runnable
    private val heartBeatRunnable = object : Runnable {
        // Runs on heart_beat_thread and reposts itself, so once started it keeps running until
        // destroy removes callbacks from heartBeatHandler. The time check skips a heartbeat if the
        // previous one went out less than 5000 ms ago. The first run comes 5000 ms after
        // onConnect; with sendTime still 0 the gap is large, so a heartbeat is sent.
        override fun run() {
            //这里是处理心跳包业务逻辑
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                if (isConnect()) {
                    //只有连接成功之后才去发心跳包！
                    send(getHeartBeatData(), heartBeatCallBack)
                }
                // sendTime is advanced even when not connected, so a reconnect does not trigger an
                // immediate catch-up heartbeat.
                sendTime = System.currentTimeMillis()
            }
            heartBeatHandler.postDelayed(this, HEART_BEAT_RATE)
        }
    }

    //心跳包回调，回调id固定为 -1000
    private val heartBeatCallBack: IMCallBack = object : IMCallBack(-1000) {
        // Called from sendJob when the heartbeat cannot be encoded or written, or the socket is
        // not connected. Any such failure closes the socket with a ReasonTimeOut close reason.
        override fun onError(errorCode: Int, errorMsg: String?) {
            LogUtil.e(TAG, "errorCode : $errorCode ; errorMsg : $errorMsg")
            //手动断开
            heartBeatTimeOut("onError")
        }

        // Invoked directly on the socket's receive thread by parseImMessageEvent, not through the
        // main handler. The logged interval is measured from the previous successful heartbeat.
        override fun onSuccess(json: Json) {
            LogUtil.d(TAG, "HeartBeat Success ---> $json time ---> ${System.currentTimeMillis() - lastHeartBeatTime}")
            lastHeartBeatTime = System.currentTimeMillis()
            if (TextUtils.isEmpty(json.toString())) {
                heartBeatTimeOut("json is empty")
            }
        }
    }

    private fun callBackResponse(callBackId: Int, json: Json) {
        // The entry is removed before the callback runs, so a late duplicate reply or the later
        // timeout finds nothing and cannot complete the request twice.
        val remove = CALL_BACK_HASHTABLE.remove(callBackId)
        if (remove != null) {
            remove.onSuccess(json)
        }
    }

    private fun callBackResponse(callBackId: Int, bean: IMReportBean) {
        val remove = CALL_BACK_HASHTABLE.remove(callBackId)
        if (remove != null) {
            // A callback that is not an IMProCallBack is removed but not invoked here;
            // parseImMessageEvent only posts this message type for IMProCallBack entries.
            if (remove is IMProCallBack) {
                remove.onSuccessPro(bean)
            }
        }
    }

    private fun clearMap() {
        if (CALL_BACK_HASHTABLE.isEmpty()) {
            return
        }
        for (callback in CALL_BACK_HASHTABLE.values) {
            // Every pending request is reported as a timeout, whatever actually ended the
            // connection.
            callback.onError(CallbackCode.ReasonTimeOut.code, "")
        }
        CALL_BACK_HASHTABLE.clear()
    }

    private fun closeSocket(reason: Int) {
        if (webSocketClient != null) {
            // Cancelling the job also cancels any coroutine sends still in progress; send and
            // connect create a fresh job before the next use.
            job.cancel()
            log("closeSocket >> reason : $reason")
            try {
                webSocketClient?.closeConnection(1006, "abnormal close")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun destroy() {
        // Removes the heartbeat loop and any pending connect runnable, and on the main handler
        // drops queued timeouts and results, before failing the pending callbacks.
        heartBeatHandler.removeCallbacksAndMessages(null)
        socketActionHandler.removeCallbacksAndMessages(null)
        netState = NetState.Closed
        closeReason = CallbackCode.SelfClose.code
        heartBeatRoomInfo.clear()
        clearMap()
        closeSocket(CLOSE_STOP_SOCKET)
    }

    /**
     * socket_disconnect
     */
    fun disconnect() {
        // The close reason is set before closing, so the Disconnect message built in onClose
        // carries SelfClose.
        netState = NetState.Closed
        closeReason = CallbackCode.SelfClose.code
        closeSocket(CLOSE_STOP_SOCKET)
    }

    /**
     * 是否连接
     *
     * @return true 已经连接 false 未连接
     */
    fun isConnect(): Boolean {
        return netState == NetState.Connected
    }

    fun reset() {
        // Drops pending callbacks without invoking them, unlike clearMap, which fails each one.
        CALL_BACK_HASHTABLE.clear()
        heartBeatRoomInfo.clear()
    }

    private var imNoticeMsgListener: ImNoticeMsgListener? = null

    /**
     * The listener, if set, builds the heartbeat payload from heartBeatRoomInfo; passing null
     * returns to the plain heartbeat payload.
     */
    @JvmStatic
    fun registerImNoticeListener(imReConnListener: ImNoticeMsgListener?) {
        this.imNoticeMsgListener = imReConnListener
    }

    private var iCommonListener: ICommonListener? = null

    /**
     * Must be called before connect; connectWebSocketClient throws IllegalArgumentException when
     * no URI is set. An unparsable string throws URISyntaxException here.
     */
    @JvmStatic
    @Throws(URISyntaxException::class)
    fun setupSocketUri(uri: String) {
        this.socketUri = URI(uri)
    }

    /**
     * Runs on heart_beat_thread via connectRunnable. The client is created only once; later calls
     * reconnect the same instance, so the proxy and socket factory set at creation stay in use.
     */
    private fun connectWebSocketClient() {
        val uri = this.socketUri
        if (uri == null) {
            throw IllegalArgumentException("请先初始化连接")
        }
        netState = NetState.Connecting
        try {
            if (webSocketClient == null) {
                webSocketClient = object : JavaWebSocketClient(uri) {
                    override fun onOpen(handshakedata: ServerHandshake?) {
                        log("onOpen")
                        onConnect(handshakedata)
                    }

                    override fun onMessage(message: String?) {
                        // Each frame is parsed as Json, its "ed" field is passed through
                        // JniUtils.a and the result is parsed again. Any exception or empty result
                        // becomes event Default with id -1 and no Json, which imEvent logs and
                        // ignores.
                        val raw = message ?: ""
                        var content = ""
                        kotlin.run {
                            try {
                                content = Json.parse(raw).let {
                                    JniUtils.a(BasicConfig.appContext, it.str("ed"))
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        if (content.isEmpty()) {
                            log("onNoticeMessage1 : $content")
                            onMsg(-1, EventCode.Default)
                        } else {
                            val json = Json.parse(content)
                            log("onNoticeMessage2 : $json")
                            onMsg(json.num("id"), json.getImEventCode(), json)
                        }
                    }

                    override fun onClose(code: Int, reason: String?, remote: Boolean) {
                        // Clearing hasStartHeartBeat lets the next onConnect start the heartbeat
                        // loop again.
                        hasStartHeartBeat = false
                        netState = NetState.Closed
                        log("onClose >> code : $code ; reason : $reason ; remote : $remote")
                        onDisconnect(code, reason, remote)
                    }

                    override fun onError(ex: Exception) {
                        netState = NetState.Closed
                        hasStartHeartBeat = false
                        LogUtil.e(TAG, "JavaWebSocketClient onError $ex")
                        onErr(ex)
                    }
                }
                log("connectWebSocketClient --> connect --")
                webSocketClient?.connectionLostTimeout = 0
                // A plain ws:// address (a server on this machine) is connected without TLS.
                if (uri.scheme == "wss") {
                    val sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                    webSocketClient?.setSocketFactory(sslSocketFactory)
                }
                webSocketClient?.setProxy(proxy)
                webSocketClient?.connect()
            } else {
                log("connectWebSocketClient --> reconnect --")
                // A connect that throws is reported through onErr, so the connect listener gets
                // onError on the main thread.
                webSocketClient?.reconnect()
            }
        } catch (ex: Exception) {
            onErr(ex)
            ex.printStackTrace()
            LogUtil.e(TAG, "onError2: ${ex.message}")
        }
    }

    private fun getDefaultErrorMsg(): String {
        return BasicConfig.getStringFromId(R.string.im_message_send_error)
    }

    private fun log(content: String) {
        LogUtil.d(TAG, content)
    }

    private fun onConnect(serverHandshake: ServerHandshake?) {
        // The Success message sets netState to Connected only when the main thread handles it;
        // until then onMsg still sees Connecting.
        socketActionHandler.sendMessage(Message.obtain(socketActionHandler, SocketAction.Success.actionId, serverHandshake))
        //一旦连接上立马有执行心跳  一旦连接上立马有执行心跳
        if (!hasStartHeartBeat) {
            hasStartHeartBeat = true
            // The flag prevents a second repost chain: two chains would each reschedule themselves
            // forever.
            heartBeatHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE)
        }
    }

    private fun onDisconnect(code: Int, reason: String?, remote: Boolean) {
        val ibn = IMErrorBean()
        ibn.code = code
        ibn.reason = reason
        ibn.remote = remote
        ibn.closeReason = closeReason
        socketActionHandler.sendMessage(Message.obtain(socketActionHandler, SocketAction.Disconnect.actionId, ibn))
    }

    private fun onErr(ex: Exception) {
        socketActionHandler.sendMessage(Message.obtain(socketActionHandler, SocketAction.Error.actionId, ex))
    }

    private fun heartBeatTimeOut(reason: String) {
        LogUtil.w(TAG, "heartBeatTimeOut $reason")
        // The close reason is recorded as ReasonTimeOut before the socket is closed, so the
        // disconnect listener sees a heartbeat-caused drop.
        PingNativeManger.requestPingFrame()
        netState = NetState.Closed
        closeReason = CallbackCode.ReasonTimeOut.code
        closeSocket(CLOSE_HEART_BEAT_TIME_OUT)
    }

    private fun onMsg(id: Int, code: EventCode, json: Json? = null) {
        // Incoming messages are dropped while netState is Connecting or Closed, so only a
        // connected socket delivers events.
        if (netState != NetState.Connecting && netState != NetState.Closed) {
            imEvent(code, json, id)
        }
    }

    private fun imEvent(code: EventCode, json: Json?, id: Int) {
        when (code) {
            // A kickoff is first delivered as a notice, with an empty Json when none was parsed,
            // and then triggers a self close, so the disconnect reports SelfClose.
            EventCode.KickOff -> {
                log("kickoff")
                iCommonListener?.onNoticeMessage(json ?: Json.parse())
                //服务器主动断开的情况下，要去主动断开！
                disconnect()
            }
            EventCode.NoNeed -> {
            }
            else -> {
                if (json == null) {
                    log("imEvent --> message content is null or empty, please check.")
                    return
                }
                parseImMessageEvent(json, id)
            }
        }
    }

    internal fun Json.getImEventCode(): EventCode {
        // Maps the message's "route" field; any route other than the three listed falls to Default
        // and goes through normal reply or notice handling.
        when (str("route")) {
            "heartbeat" -> {
                return EventCode.HeartBeat
            }
            "kickoff" -> {
                return EventCode.KickOff
            }
            "notciefromsvr" -> {
                return EventCode.NoNeed
            }
            else -> {
                return EventCode.Default
            }
        }
    }

    /**
     * im 解析消息事件
     * @param json 内容
     */
    private fun parseImMessageEvent(json: Json, id: Int) {

        // Only a message containing "res_data" counts as a reply; anything else goes to the common
        // listener as a notice. This lookup does not remove the entry, so the main-thread handler
        // can still find it and remove it.
        val iMCallBack = if (!json.has("res_data")) {
            null
        } else {
            // The heartbeat callback is never stored in the table, so its fixed id -1000 is
            // matched here directly.
            if (id == -1000)
                heartBeatCallBack
            else
                CALL_BACK_HASHTABLE[id]
        }
        if (iMCallBack == null) {
            iCommonListener?.onNoticeMessage(json)
            return
        }
        if (iMCallBack == heartBeatCallBack) { //心跳包回来！
            iMCallBack.onSuccess(json)
            return
        }
        // The callback type decides the payload: IMProCallBack gets an IMReportBean on the main
        // thread, and any other callback gets the raw Json.
        if (iMCallBack is IMProCallBack) {
            val obtain = Message.obtain(socketActionHandler, SocketAction.ProCallbackMessage.actionId, IMReportBean(json))
            obtain.arg1 = id
            socketActionHandler.sendMessage(obtain)
        } else {
            val obtain = Message.obtain(socketActionHandler, SocketAction.CallbackMessage.actionId, json)
            obtain.arg1 = id
            socketActionHandler.sendMessage(obtain)
        }
    }

    private fun connect(delayTime: Int) {
        netState = NetState.Connecting
        closeSocket(CLOSE_STOP_SOCKET)
        job = Job()
        scope = CoroutineScope(Dispatchers.IO + job)
        // The connection runs on heart_beat_thread after delayTime milliseconds, behind any
        // heartbeat work already queued there.
        heartBeatHandler.postDelayed(connectRunnable, delayTime.toLong())
    }

    private suspend fun sendJob(json: Json, callback: IMCallBack) {
        // A request may carry its own "id" only if it equals the callback id; otherwise the id is
        // written in. For example, {"route":"x"} sent with callback id 7 becomes
        // {"route":"x","id":7,"timeFlag":now}.
        if (json.has("id")) {
            if (callback.callbackId == json.num("id")) {

            } else {
                throw IllegalArgumentException("id must be callBackId")
            }
        }
        json.set("id", callback.callbackId)
        json.set("timeFlag", System.currentTimeMillis())
        val content = try {
            log("send content : $json")
            // The whole request is passed through JniUtils.b. An exception or empty result fails
            // the callback on the main thread with code -1 and nothing is sent.
            JniUtils.b(BasicConfig.appContext, json.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        if (StringUtils.isEmpty(content)) {
            withContext(Dispatchers.Main) {
                callback.onError(-1, "")
            }
            return
        }
        // The same Json object is then rewritten to hold only {"ed": result}, which is what is
        // sent and what cacheSendJson weakly refers to.
        json.clear()
        json.set("ed", content)
        val sendInfo = json.toString()
        if (netState == NetState.Connected) {
            // netState can say Connected while the client is already closed, so the socket is
            // checked again before writing.
            if (webSocketClient == null || !webSocketClient!!.isOpen) {
                //socket已经断开
                withContext(Dispatchers.Main) {
                    callback.onError(-1, "")
                }
                return
            }
            val client = webSocketClient
            // 心跳包(-1000)不放入回调表
            // The callback is in the table before the write, as the reply may come back before send returns.
            if (!(callback.callbackId == -1000)) {
                callback.cacheSendJson = WeakReference(json)
                CALL_BACK_HASHTABLE[callback.callbackId] = callback
            }
            try {
                client?.send(sendInfo)
            } catch (ignored: Exception) {
                CALL_BACK_HASHTABLE.remove(callback.callbackId)
                withContext(Dispatchers.Main) {
                    callback.onError(-1, "")
                }
                return
            }
            // The timeout is scheduled only after a successful write, so failed sends are reported
            // once through onError and never time out.
            socketActionHandler.sendMessageDelayed(
                Message.obtain(socketActionHandler, SocketAction.TimeOut.actionId, callback.callbackId),
                TIMEOUT_TIME
            )
        } else {
            //socket未连接成功
            withContext(Dispatchers.Main) {
                callback.onError(-1, "")
            }
        }
    }

    @JvmStatic
    fun setProxy(proxy: Proxy) {
        this.proxy = proxy
    }

    fun setImCommonListener(iCommonListener: ICommonListener?) {
        this.iCommonListener = iCommonListener
    }

    fun send(json: Json, imCallBack: IMCallBack) {
        // The scope is rebuilt when closeSocket has cancelled the job, so sending after a
        // disconnect still launches.
        if (!scope.isActive) {
            job = Job()
            scope = CoroutineScope(Dispatchers.IO + job)
        }
        scope.launch {
            sendJob(json, imCallBack)
        }
    }

    private fun getHeartBeatData(): Json {
        val noticeMsgListener = imNoticeMsgListener
        return if (noticeMsgListener == null) {
            // Both branches produce a request with route "heartbeat"; reset and destroy empty
            // heartBeatRoomInfo.
            IMModelFactory.get().createRequestData("heartbeat", heartBeatRoomInfo)
        } else {
            val headData = noticeMsgListener.buildHeartBeatReqData(heartBeatRoomInfo)
            IMModelFactory.get().createRequestData("heartbeat", headData)
        }
    }


    fun connect(connectListener: IConnectListener?, delay: Int) {
        // Rejects a second connect while one is in progress or established, reporting the
        // rejection to the new listener only.
        if (netState == NetState.Connecting || netState == NetState.Connected) {
            connectListener?.onError(Exception("Dubble connect!"))
            return
        }
        // The close reason is reset so that a later unexpected drop is reported as Disconnect, not
        // as an earlier self close.
        closeReason = CallbackCode.Disconnect.code
        iConnectListener = connectListener
        connect(delay)
    }
}
