/*
 * Bridges JavaScript in a WebView to native app features. Each @JavascriptInterface method either
 * returns a value at once (uid, room id, device and app details) or starts native work: opening
 * activities, changing the hosting CommonWebViewActivity's navigation bar, or sending HTTP
 * requests. Results of asynchronous work go back to the page by evaluating global JS functions on
 * webView, such as onHttpResponse, onImageChooserResult and onShareH5Result. Which of the three
 * optional hosts is non-null decides which methods take effect, and context falls back from
 * activity to webView to the application context. The public position and roomId fields are set
 * from outside and read back by getPosition and getRoomId.
 */
package com.garnozo.mobile.ui.web.js

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.ArrayMap
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.model.domain.RoomNavigator
import com.garnozo.mobile.base.fragment.BaseStatusDialogFragment
import com.garnozo.mobile.ui.MainActivity
import com.garnozo.mobile.ui.game_center.GameCenterActivity
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActivity
import com.garnozo.mobile.ui.me.bills.activity.BeanBillActivity
import com.garnozo.mobile.ui.me.setting.activity.SettingActivity
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity
import com.garnozo.mobile.ui.web.activity.BaseWebViewActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.web.activity.WebResultCallback
import com.garnozo.mobile.utils.UserHelper
import com.qualerix.jni.JniUtils
import com.pelridor.xchat_framework.http_image.util.DeviceUuidFactory
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.JsResponseInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RedDotManager
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.avd.SimulatorCheckUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.UIUtils
import com.pelridor.xchat_framework.util.util.VersionUtil
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser
import cache.VideoCache
import org.json.JSONObject
import app.util.UserInfoNavigator
import web.JsActionRunnable
import web.NavActionRunnable
import web.NavigationBarStyleRunnable

/**
 * All three hosts default to null, so a subclass can serve an activity page or a dialog fragment
 * page; methods needing a missing host do nothing.
 */
abstract class BaseJsInterface(
    val webView: WebView? = null,
    val activity: BaseWebViewActivity<*, *>? = null,
    protected val fragment: BaseStatusDialogFragment? = null,
) {
    /**
     * Defaults to DEFAULT_INT (0) and is returned as text by getPosition; nothing in this class
     * writes it.
     */
    @JvmField
    var position: Int = DEFAULT_INT

    /**
     * A value above zero wins in getRoomId; zero or a negative value makes getRoomId fall back to
     * AvRoomDataManager's current room.
     */
    @JvmField
    var roomId: Long = 0

    private val TAG = BaseJsInterface::class.java.simpleName

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Keys are cast to String, so a non-string key throws ClassCastException; values go
         * through toString, so a null value becomes the text "null". A null map gives an empty
         * ArrayMap.
         */
        fun convertToArrayMap(map: Map<*, *>?): ArrayMap<String, String> {
            val resultMap = ArrayMap<String, String>()
            map?.entries?.forEach {
                resultMap[it.key as String] = it.value.toString()
            }
            return resultMap
        }
    }

    /**
     * Resolved once, on first use: the activity if present, else the WebView's context, else the
     * application context, so a fragment-only host gets the WebView's context.
     */
    val context: Context by lazy {
        activity ?: webView?.context ?: BasicConfig.INSTANCE.appContext
    }
    /**
     * Captured on first use and then fixed, unlike getUid and httpRequest, which read the current
     * uid on every call.
     */
    private val uid by lazy {
        CoreManager.getCore(IAuthCore::class.java).currentUid
    }

    /**
     * Hands the page's string and the context to JniUtils.b and returns its output. Any exception
     * is printed and the page gets "", so the page must treat an empty result as failure.
     */
    @JavascriptInterface
    fun buildRequest(request: String): String {
        return try {
            val encrypt = JniUtils.b(context, request)
            LogUtil.e("buildRequest:$encrypt")
            encrypt
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same contract as buildRequest, but through JniUtils.a: the input is logged, and an exception
     * makes the page receive "".
     */
    @JavascriptInterface
    fun extractResponse(response: String): String {
        return try {
            LogUtil.e("response:$response")
            val encrypt = JniUtils.a(context, response)
            LogUtil.e("extractResponse:$encrypt")
            encrypt
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * h5请求接口函数
     * @param requestType 请求类型 post(1)，其他为get
     * @param urlController 接口名
     * @param paramDataMap 参数
     * @param extraDataMap 额外参数
     */
    @JavascriptInterface
    fun httpRequest(
        requestType: Int,
        urlController: String,
        paramDataMap: String?,
        extraDataMap: String?
    ) {
        // Declared outside the try so both are definitely assigned after it; the catch returns, so
        // the code below only runs with both maps built.
        val paramMap: ArrayMap<String, String>
        val extraMap: ArrayMap<String, String>
        try {
            // Malformed JSON in either argument is reported through onHttpResponse as a request
            // error carrying the exception message, and no request is sent.
            paramMap = convertToArrayMap(JsonParser.toMap(paramDataMap))
            extraMap = convertToArrayMap(JsonParser.toMap(extraDataMap))
        } catch (e: Exception) {
            e.printStackTrace()
            sendHttpResponse(urlController, "", e.message, true)
            return
        }
        // uid and ticket are written after the defaults are built, so they replace any same-named
        // keys the page put in extraDataMap.
        val extraParam = CommonParamUtil.getDefaultParam(extraMap)
        //设置 token
        extraParam["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        extraParam["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket
        // urlController is appended to UriProvider.JAVA_WEB_URL unchanged, so the page sends only
        // the path part.
        val url = UriProvider.JAVA_WEB_URL + urlController
        // Only requestType 1 sends a POST; every other value, including 0 and negatives, sends a
        // GET.
        if (1 != requestType) {        // get
            OkHttpManager.getInstance().getRequest(
                url,
                paramMap,
                extraParam,
                object : MyCallBack<String>() {
                    // Both callbacks go through sendHttpResponse, which posts to the WebView, so
                    // the thread a callback runs on does not matter.
                    override fun onError(e: Exception) {
                        val message = e.message
                        sendHttpResponse(urlController, "", message, true)
                    }

                    override fun onResponse(response: String) {
                        sendHttpResponse(urlController, response, "", false)
                    }
                })
        } else {    // post
            OkHttpManager.getInstance().doPostRequest(
                url,
                paramMap,
                extraParam,
                object : MyCallBack<String>() {
                    override fun onError(e: Exception) {
                        val message = e.message
                        sendHttpResponse(urlController, "", message, true)
                    }

                    override fun onResponse(response: String) {
                        sendHttpResponse(urlController, response, "", false)
                    }
                })
        }
    }

    /**
     * 发送http回调函数H5
     * @param bodyString 响应字符串 json
     * @param errorMsg 错误信息
     * @param requestError 是否是请求错误，
     * @param urlController 接口名
     */
    private fun sendHttpResponse(
        urlController: String?,
        bodyString: String?,
        errorMsg: String?,
        requestError: Boolean
    ) {
        // Packs the outcome into JsResponseInfo, serialises it to JSON and passes that JSON as one
        // string literal to the page's onHttpResponse. JSONObject.quote escapes quotes and
        // backslashes so the text stays one argument; the page must parse it itself and tell
        // requests apart by urlController.
        val jsResponseInfo = JsResponseInfo()
        jsResponseInfo.urlController = urlController
        jsResponseInfo.isRequestError = requestError
        jsResponseInfo.bodyString = bodyString
        jsResponseInfo.errorMsg = errorMsg
        val js = JsonParser.toJson(jsResponseInfo)
        // evaluateJavascript must run on the UI thread, hence post; with no webView the response
        // is dropped.
        webView?.run { post { evaluateJavascript("onHttpResponse(${JSONObject.quote(js)})", WebResultCallback(4)) } }
    }

    /**
     * 获取AppVersion
     */
    @get:JavascriptInterface
    val appVersion: String
        get() = VersionUtil.getLocalName(BasicConfig.INSTANCE.appContext)

    /**
     * 获取用户id
     */
    @JavascriptInterface
    fun getUid(): String {
        return CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
    }

    /**
     * 获取房间号
     */
    @JavascriptInterface
    fun getRoomId(): Long {
        // Returns -1 when there is neither an explicit roomId nor a current room, so the page can
        // tell "no room" from a real id.
        if (roomId > 0) {
            return roomId
        }
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return -1
        return roomInfo.roomId
    }

    /**
     * 获取渠道
     */
    @get:JavascriptInterface
    val channel: String
        get() = BasicConfig.INSTANCE.channel ?: ""

    /**
     * 获取地区
     */
    @get:JavascriptInterface
    val area: String
        get() = languageconfig.LanguageProvider.country

    /**
     * 获取语言
     */
    @get:JavascriptInterface
    val language: String
        get() = com.bumptech.glide.e.languageCode

    /**
     * 获取ticket
     */
    @get:JavascriptInterface
    val ticket: String
        get() = CoreManager.getCore(IAuthCore::class.java).ticket

    /**
     * 获取设备Id
     */
    @get:JavascriptInterface
    val deviceId: String
        get() {
            // Both lookups run on every read, each inside runCatching so a failure becomes null
            // rather than an exception in the bridge. The generated uuid is used only when
            // getDeviceId fails or returns null, and "" when both give nothing.
            val deviceId =
                runCatching { DeviceUuidFactory.getDeviceId(BasicConfig.INSTANCE.appContext) }
            val uuid =
                runCatching { DeviceUuidFactory.generatorUuid(BasicConfig.INSTANCE.appContext) }
            return deviceId.getOrNull() ?: uuid.getOrNull() ?: ""
        }

    /**
     * 获取设备是否是模拟器
     */
    @get:JavascriptInterface
    val deviceIsSimulator: String
        get() = if (StringUtils.isNotEmpty(SimulatorCheckUtil.getCurrSimulatorEnv()))
            "1"
        else
            "0"

    /**
     * 获取手机型号
     */
    @get:JavascriptInterface
    val deviceName: String
        get() = CommonParamUtil.getPhoneModel()

    /**
     * 获取手机号
     */
    @get:JavascriptInterface
    val userPhoneNumber: String
        get() {
            val userInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
            // The phone is withheld when it equals the user's erbanNo as text, e.g. phone "123456"
            // with erbanNo 123456 gives "". No cached login user or a blank phone also gives "".
            return if (userInfo != null
                && !TextUtils.isEmpty(userInfo.phone)
                && userInfo.phone != userInfo.erbanNo.toString()
            ) {
                userInfo.phone
            } else {
                ""
            }
        }

    /**
     * 打开付款页面
     */
    @JavascriptInterface
    fun openPaymentPage() {
        // Calls the no-argument openChargePage overload, not the JSON one.
        openChargePage()
    }

    /**
     * 跳转到首页
     */
    @JavascriptInterface
    fun skipToHome() {
        // Opens MainActivity with the extra index set to 0.
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("index", 0)
        context.startActivity(intent)
    }

    /**
     * 跳转到充值页面
     */
    @JavascriptInterface
    fun openChargePage() = kotlin.jvm.internal.startWalletRecharge(context)

    /**
     * 跳转到充值页面
     */
    @JavascriptInterface
    fun openChargePage(json: String) {
        // An empty or null string is logged and ignored.
        if (TextUtils.isEmpty(json)) {
            LogUtil.d(TAG, "openChargePage >> data error : $json")
            return
        }
        try {
            val jsonObject = Json.parse(json)
            val productId = jsonObject.str("productId")
            val isArouse = jsonObject.boo("arouse")
            // The billing path needs arouse true and a non-empty productId. With a host that is
            // not a BaseMvpBillingActivity, that path does nothing and does not fall back to the
            // wallet. Any other input, e.g. arouse false with a productId, opens WalletActivity.
            val productExist = isArouse && StringUtils.isNotEmpty(productId)
            if (productExist) {
                val billingActivity = activity as? BaseMvpBillingActivity<*, *>
                if (null != billingActivity) {
                    val item = ChargeItemInfo()
                    item.chargeProdId = productId
                    // currentRechargeItem must be set before startGooglePay, which takes no
                    // arguments and so gets the product from it.
                    billingActivity.currentRechargeItem = item
                    billingActivity.startGooglePay()
                }
                return
            }
            LogUtil.d(TAG, "openChargePage startFromWeb")
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra("RECHARGE_TYPE", 0)
            // SINGLE_TOP reuses a WalletActivity already at the top of the task instead of
            // stacking another; RECHARGE_TYPE 0 and REQ_TYPE "web" go along as extras.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("REQ_TYPE", "web")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到设置
     */
    @JavascriptInterface
    fun skipToSetting() {
        com.google.android.gms.internal.measurement.a_2.startActivity(context, SettingActivity::class.java)
    }

    /**
     * 跳转到编辑个人资料
     */
    @JavascriptInterface
    fun skipToEditPersonalInfo() {
        // Uses the lazily captured uid, not the current one.
        UserHelper.openUserInfo(uid, context)
    }


    /***
     * data: {
     * "color":"#000000"
     * }
     */
    @JavascriptInterface
    fun setupNavigationBarBackgroundColor(data: String?) {
        if (data == null) return
        try {
            val jsonObject = JSONObject(data)
            val color = jsonObject.getString("color")
            // The parse result is unused and only validates: a malformed color throws
            // IllegalArgumentException, caught below, so the bar stays unchanged. The original
            // string, not the parsed int, is passed on.
            Color.parseColor(color)
            (activity as? CommonWebViewActivity)?.run {
                // Bridge calls arrive off the main thread, hence runOnUiThread; action 1 of
                // JsActionRunnable gets the color text, and only a CommonWebViewActivity host
                // reacts.
                runOnUiThread(JsActionRunnable(this@BaseJsInterface, color, 1))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * data: {
     * "style": 0
     * }
     */
    @JavascriptInterface
    fun setupNavigationBarItemStyle(data: String?) {
        if (data == null) return
        try {
            // A missing or non-integer style throws JSONException, which is printed and ignored.
            val style = JSONObject(data).getInt("style")
            (activity as? CommonWebViewActivity)?.run {
                runOnUiThread(NavigationBarStyleRunnable(style, 17, this@BaseJsInterface))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置导航栏右侧按钮
     */
    @JavascriptInterface
    fun setupNavigationBarRightItem(data: String?) {
        // run works on the nullable activity, and the is-check also rejects null; a finishing or
        // destroyed activity gets nothing posted. Null data becomes "" and reaches action 0 of
        // JsActionRunnable unparsed.
        activity.run {
            if (this is CommonWebViewActivity) {
                if (!isFinishing && !isDestroyed) {
                    runOnUiThread(JsActionRunnable(this@BaseJsInterface, data.orEmpty(), 0))
                }
            }
        }
    }

    /**
     * 上传事件
     */
    @JavascriptInterface
    fun onFirebaseEvent(event: String) {
        // Forwards the page's event name unchanged.
        FirebaseStatisticManager.onFirebaseEvent(event)
    }

    @JavascriptInterface
    fun showLiveEventsCenter() {
        val intent = Intent(context, EventsCenterActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * JS通知原生页面：live events 支付结果
     * @param liveActivityId
     * @param isFail
     */
    @JavascriptInterface
    fun onLiveEventsPaymentResult(liveActivityId: String, isFail: Boolean) {
        // Calls back into the page's own onLiveEventsPaymentResult with the id quoted and the flag
        // written as a literal true or false.
        webView?.run { post { evaluateJavascript("onLiveEventsPaymentResult(${JSONObject.quote(liveActivityId)},$isFail)", WebResultCallback(4)) } }
    }

    /**
     * JS通知原生页面：live events 支付按钮点击
     * @param liveActivityId
     * @param isFinished
     */
    @JavascriptInterface
    fun liveEventsPayment(liveActivityId: String, isFinished: Boolean) {
        activity?.apply {
            // isFinished is inverted on the way in, e.g. false becomes true; without a host
            // activity nothing happens.
            handleLiveEventsPayment(liveActivityId, !isFinished)
        }
    }

    /**
     * 获取视频代理地址
     */
    @JavascriptInterface
    fun proxyVideoUrl(videoUrl: String): String {
        // Returns the address VideoCache's server gives for videoUrl, with false as getProxyUrl's
        // second argument.
        val value = VideoCache.server.value
        return value.getProxyUrl(videoUrl, false)
    }

    /**
     * 跳转到对应页面
     */
    @JavascriptInterface
    fun openRoom(roomUid: String) {
        LogUtil.i(TAG, "openRoom：$roomUid")
        // A non-numeric id is ignored; otherwise the room opens with type 3 and the fixed trailing
        // arguments shown.
        val uid = roomUid.toLongOrNull() ?: return
        RoomNavigator.startRoom(context, uid, 3, null, 0, 0, 120)
    }
    /**
     * 跳转到对应页面
     */
    @JavascriptInterface
    fun openRoomWithShare(roomUid: String, roomType:Int) {
        LogUtil.i(TAG, "openRoom： roomUid = ${roomUid}，roomType = ${roomType}")
        // Unlike openRoom, the page picks the room type, and the argument that skipRoomFrame fills
        // from share is 1 here.
        val uid = roomUid.toLongOrNull() ?: return
        RoomNavigator.startRoom(context, uid, roomType, null, 0, 1, 56)
    }

    /**
     * 跳转到用户主页
     */
    @JavascriptInterface
    fun openPersonPage(uid: String) {
        LogUtil.i(TAG, "openPersonPage：$uid")
        // Ignored when uid is not a number.
        val iWantUid = uid.toLongOrNull() ?: return
        UserInfoNavigator.startUserInfo(iWantUid, context)
    }

    /**
     * 打开私聊
     * @param uid
     */
    @JavascriptInterface
    fun showPrivateChat(uid: String) {
        // Ignored when uid is not a number; otherwise the chat opens through UserHelper.
        val uidLong = uid.toLongOrNull() ?: return
        UserHelper.startP2PChat(uidLong, context)
    }

    /**
     * 跳转账单页面
     */
    @JavascriptInterface
    fun openBeanBillPage() {
        com.google.android.gms.internal.measurement.a_2.startActivity(context, BeanBillActivity::class.java)
    }

    @JavascriptInterface
    fun openGameCenterPage() {
        GameCenterActivity.launch(context)
    }

    @JavascriptInterface
    fun openSharePage() {
        activity?.run {
            // Action 2 of NavActionRunnable; showNav and hideNav use 1 and 0.
            runOnUiThread(NavActionRunnable(this@BaseJsInterface, 2))
        }
    }

    /**
     * openAgencyMessage 打开公会消息会话
     *
     * @param agencyType
     */
    @JavascriptInterface
    fun openAgencyMessage(agencyType: Int) {

        LogUtil.i(TAG, "agencyType：$agencyType")
        // agencyType is only logged. The unread count for NimUIKit's union-news account is cleared
        // first, and then its P2P session is opened.
        val msgService = NIMClient.getService(MsgService::class.java)
        msgService.clearUnreadCount(NimUIKit.getUnionNewsUid(), SessionTypeEnum.P2P)
        NimUIKit.startP2PSession(context, NimUIKit.getUnionNewsUid())
    }

    /**
     * @param roomUid  房间号
     * roomType
     * gameType
     * avatar
     */
    @JavascriptInterface
    fun skipRoomFrame(data: String?) {

        try {
            // Needs a valid host activity per UIUtils.checkActivityValid, even though navigation
            // itself uses context.
            if (StringUtils.isEmpty(data) || !UIUtils.checkActivityValid(activity)) {
                return
            }
            val jsonObject = Json.parse(data!!)
            val roomUid = jsonObject.num_l("roomUid")
            val roomType = jsonObject.num("roomType")
            val gameType = jsonObject.num("gameType")
            val avatar = jsonObject.str("avatar")
            val share = jsonObject.boo("share")

            // A roomUid or roomType of -1 stops the jump; gameType, avatar and share go through
            // unchecked.
            if (roomUid == -1L || roomType == -1) {
                return
            }

            // share maps to 1 or 0 in the position where openRoom passes 0 and openRoomWithShare
            // passes 1.
            RoomNavigator.startRoom(context, roomUid, roomType, avatar, gameType, if (share) 1 else 0, 32)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun canClose(): String {
        // Returns the constant "0" from this base class.
        return "0"
    }

    /**
     * 是否可以播放背景音乐
     */
    @JavascriptInterface
    fun canPlayMusic(): String {
        // Returns the constant "1" from this base class.
        return "1"
    }

    /**
     * 显示颜色选择器
     */
    @JavascriptInterface
    fun showColorPicker(payload: String) {
        // Posts through the WebView rather than the activity, so fragment hosts also run it;
        // action 2 of JsActionRunnable gets the raw payload.
        webView?.post(
            JsActionRunnable(this, payload, 2)
        )
    }

    /**
     * 获取当前用户位置
     */
    @JavascriptInterface
    fun getPosition(): String {
        // Returns the position field as text, "0" unless someone set it.
        return position.toString()
    }

    /**
     * 选择图片
     */
    @JavascriptInterface
    fun requestImageChooser() {
        activity?.run {
            // requestImageVideoChooser differs only in passing true instead of false.
            runOnUiThread(WebActionRunnable(false, this))
        }
    }

    /**
     * 选择图片视频
     */
    @JavascriptInterface
    fun requestImageVideoChooser() {
        activity?.run {
            runOnUiThread(WebActionRunnable(true, this))
        }
    }

    /**
     * 显示分享按钮
     */
    @JavascriptInterface
    fun showShareButton(show: Boolean) {
        activity.run {
            if (this is CommonWebViewActivity) {
                // Only a CommonWebViewActivity host runs it; action 9 of WebActionRunnable gets
                // the show flag.
                runOnUiThread(
                    WebActionRunnable(this@BaseJsInterface, show, 9)
                )
            }
        }
    }

    /**
     * 图片选择器回调结果
     * @param data 图片数据
     * @param isSucceed 失败/成功
     */
    fun sendImageChooserResult(data: String?, isSucceed: Boolean) {
        // Native code calls this; JS cannot. data.toString turns null into "null" before quoting,
        // so a null result reaches the page as the string "null". It calls evaluateJavascript
        // directly, so callers must already be on the UI thread.
        webView?.evaluateJavascript("onImageChooserResult(${JSONObject.quote(data.toString())},${isSucceed})", WebResultCallback(4))
    }

    /**
     * 分享h5结果回调
     * @param result 分享结果
     */
    fun sendShareH5Result(result: Int) {
        LogUtil.d("onShareH5Result -> result:$result")
        // The result goes in as a bare number; like sendImageChooserResult, it must be called on
        // the UI thread.
        webView?.evaluateJavascript("onShareH5Result($result)", WebResultCallback(4))
    }

    /**
     * 签到任务
     */
    @JavascriptInterface
    fun checkedIn() {
        // postValue may be called off the main thread, unlike setValue; it posts 0 to
        // unCheckMissionsLiveData.
        RedDotManager.unCheckMissionsLiveData.postValue(0)
    }

    @JavascriptInterface
    fun showLoadingView() {
        // isAdded skips a fragment not attached to an activity.
        fragment?.run {
            if (isAdded) {
                fragment.showLoading()
            }
        }
    }

    @JavascriptInterface
    fun closeLoadingView() {
        // Same isAdded check as showLoadingView, but hides the status view instead.
        fragment?.run {
            if (isAdded) {
                fragment.hideStatus()
            }
        }
    }

    @JavascriptInterface
    fun closeWin() {
        // With both hosts present, both close. dismissAllowingStateLoss avoids the exception a
        // plain dismiss throws after state is saved.
        activity?.run {
            finish()
        }
        fragment?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    @JavascriptInterface
    fun closeLudoGamePage() {
        // Unlike closeWin, this only dismisses the fragment and never finishes the activity.
        fragment?.run {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    @JavascriptInterface
    fun showNav() {
        activity?.run {
            // Action 1 of NavActionRunnable, run on the UI thread.
            runOnUiThread(NavActionRunnable(this@BaseJsInterface, 1))
        }
    }

    @JavascriptInterface
    fun hideNav() {
        activity?.run {
            // Action 0 of NavActionRunnable, the counterpart of showNav.
            runOnUiThread(NavActionRunnable(this@BaseJsInterface, 0))
        }
    }

    @JavascriptInterface
    fun openUseBeanGame() {
        // The local copy reads the lazy context once; GameCenterActivity gets
        // key_open_use_bean_game set to true.
        val context = context
        val intent = Intent(context, GameCenterActivity::class.java)
        intent.putExtra("key_open_use_bean_game", true)
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun openWebPage(url: String) {
        // Passes the page's url unchanged to RoomNavigator.openWebPage.
        val context = context
        RoomNavigator.openWebPage(context, url)
    }
}
