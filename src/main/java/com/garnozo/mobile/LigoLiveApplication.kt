/*
 * Sets up services for the whole process at startup. attachBaseContext gives the WebView data
 * directory a suffix per process, installs MultiDex and publishes the instance. onCreate then
 * initializes storage and configures the NIM client and activity tracking in every process. Logging,
 * the key-value store, language, networking, the core registry and analytics start only in the main
 * process. The activity callbacks keep a stack of live activities and a count of started ones.
 */
package com.garnozo.mobile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import analytics.AppsFlyerTracker
import analytics.FirebaseTracker
import androidx.multidex.MultiDex
import com.bumptech.glide.request.target.ViewTarget
import compat.HuaweiCompat
import interceptor.NetInterceptor
import network.HeaderGeneratorProvider
import app.storage.KvStore
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.qualerix.androidx.international.utils.LanguageUtils
import com.qualerix.androidx.widget.DimensionUtils
import com.qualerix.library_utils.SystemUtil
import com.qualerix.library_utils.log.LogLevel
import com.qualerix.library_utils.log.LogUtil
import com.qualerix.library_utils.storage.StorageType
import com.qualerix.library_utils.storage.StorageUtil
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.router.Router
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.garnozo.mobile.ui.message.activity.ChatSettingActivity
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.tencent.mmkv.MMKVLogLevel
import com.garnozo.mobile.utils.OneSignalHelper
import com.pelridor.xchat_core.CoreRegisterCenter
import com.pelridor.xchat_core.Env
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.gift.IGiftCore
import com.pelridor.xchat_core.im.custom.bean.CustomAttachment
import com.pelridor.xchat_core.im.friend.IIMFriendCore
import com.pelridor.xchat_core.im.login.IIMLoginCore
import com.pelridor.xchat_core.im.message.IIMMessageCore
import com.pelridor.xchat_core.im.notification.INotificationCore
import com.pelridor.xchat_core.im.room.IIMRoomCore
import com.pelridor.xchat_core.im.sysmsg.ISysMsgCore
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.branch.BranchTrackManager
import com.pelridor.xchat_core.pay.IPayCore
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.VersionUtil
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.io.IOException
import java.util.Stack

class LigoLiveApplication : Hilt_LigoLiveApplication() {

    companion object {
        /**
         * Assigned in attachBaseContext, so getInstance3 returns null until the framework attaches
         * the context.
         */
        private var instance: LigoLiveApplication? = null

        @JvmStatic
        fun getInstance3(): LigoLiveApplication? = instance

        fun initNetwork(url: String) {
            val spi_util = HeaderGeneratorProvider()
            // Builds the shared RxNet client with the given base URL, a HeaderGeneratorProvider
            // for request headers and a NetInterceptor; initCore calls it with
            // UriProvider.JAVA_WEB_URL.
            RxNet.init().baseUrl(url).headerGenerator(spi_util).configure().addInterceptor(NetInterceptor()).build()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // WebView.setDataDirectorySuffix only takes effect before any WebView is used in the
        // process, so it runs here, ahead of onCreate, which creates a WebView.
        setWebViewDataDirectorySuffix(base)
        MultiDex.install(base)
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        try {
            // Any exception from creating the WebView is printed and ignored, so startup
            // continues.
            WebView(this).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        BasicConfig.setAppContext(this)
        registerActivityLifecycleCallbacks(activityCallbacks)
        initStorage()
        // The NIM client is configured in all processes, but initSDK below runs only in the main
        // process.
        NIMClient.config(this, null, createSdkOptions())
        // Everything in this block runs only in the main process; other processes get just the
        // WebView, BasicConfig, lifecycle, storage and NIM configuration above.
        if (SystemUtil.inMainProcess(this)) {
            FirebaseTracker.init(this)
            OneSignalHelper.init(this)
            KvStore.init(this)
            KvStore.setLogLevel(MMKVLogLevel.LevelNone)
            KvStore.configureCrypt(true, "YOUR_CRYPT_KEY")
            LanguageUtils.init(this)
            NIMClient.initSDK()
            val errorHandler = Consumer<Throwable> { throwable ->
                throwable.printStackTrace()
                LogUtil.e("ChatApplication", "rxjava error ", throwable)
                LogUtil.flushToDisk()
            }
            RxJavaPlugins.setErrorHandler(errorHandler)
            ViewTarget.setTagId(R.id.tag_glide)
            // initCore runs after KvStore, language and NIM SDK setup, and IMNetEaseManager.init
            // comes last, after the cores are registered.
            initCore()
            fixHuaweiActivities()
            IMNetEaseManager.init()
        }
    }

    private fun initCore() {
        initStorageAndLog()
        NimUIKit.init()
        // The chat screens open the chat settings, web pages and profiles through the UIKit router.
        Router.register(Router.ChatSettingClass, ChatSettingActivity::class.java)
        Router.register(Router.CommonWebViewClass, CommonWebViewActivity::class.java)
        Router.register(Router.UserInfoClass, UserInfoActivityV2::class.java)
        BasicConfig.setDebuggable(false)
        BasicConfig.setChannel("google_play")
        Env.instance().init()
        try {
            val cacheDir = File(applicationContext.cacheDir, "http")
            // 1073741824 bytes is 2^30, a 1 GiB limit for the HTTP response cache in
            // cacheDir/http; an IOException only leaves the cache uninstalled.
            val cacheSize = 1073741824L
            HttpResponseCache.install(cacheDir, cacheSize)
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        val url_java = UriProvider.JAVA_WEB_URL
        initNetwork(url_java)
        registerCores()

    }

    private fun initFirebase() {
        // App Check is installed with the Play Integrity provider right after FirebaseApp is
        // initialized, because FirebaseAppCheck.getInstance needs a default app.
        FirebaseApp.initializeApp(this)
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
    }

    /** 华为 5.1 / 5.1.1 系统的兼容处理 */
    private fun fixHuaweiActivities() {
        val manufacturer = VersionUtil.getManufacturer()
        // Applies the compat fix only when the manufacturer matches VersionUtil's constant and the
        // system version equals VERSION_5_1 or VERSION_5_1_1.
        if (manufacturer == VersionUtil.HUAWEI) {
            val systemVersion = VersionUtil.getSystemVersion()
            if (VersionUtil.VERSION_5_1 == systemVersion || VersionUtil.VERSION_5_1_1 == systemVersion) HuaweiCompat.fix(this)
        }
    }

    /**
     * Built when the object is constructed, so it already exists when createSdkOptions is called
     * from onCreate.
     */
    private val notifierCustomization: MessageNotifierCustomization = object :
        MessageNotifierCustomization {
        override fun makeNotifyContent(
            nick: String,
            message: IMMessage
        ): String {
            // Custom messages whose attachment has first equal to 6 show the sender's nick as the
            // notification text; every other message gets the receive_a_msg string.
            return if (message.msgType == MsgTypeEnum.custom && (message.attachment as CustomAttachment).first == 6) message.fromNick else this@LigoLiveApplication.getString(
                R.string.receive_a_msg
            )
        }

        override fun makeTicker(
            nick: String,
            message: IMMessage
        ): String {
            // Uses the same rule as makeNotifyContent, here for the ticker text.
            return if (message.msgType == MsgTypeEnum.custom && (message.attachment as CustomAttachment).first == 6) {
                message.fromNick
            } else {
                getString(
                    R.string.receive_a_msg
                )
            }
        }

        override fun makeRevokeMsgTip(
            revokeAccount: String,
            item: IMMessage
        ): String {
            return ""
        }
    }

    private fun registerCores() {
        BranchTrackManager.initiate(this)
        // registerCore runs before the lookups below. The first eight getCore results are
        // discarded, and the last three switch on the system message, auth service and custom
        // notification observers.
        CoreRegisterCenter.registerCore()
        CoreManager.getCore(IUserCore::class.java)
        CoreManager.getCore(IIMLoginCore::class.java)
        CoreManager.getCore(IIMFriendCore::class.java)
        CoreManager.getCore(IGiftCore::class.java)
        CoreManager.getCore(IFaceCore::class.java)
        CoreManager.getCore(IPayCore::class.java)
        CoreManager.getCore(IIMMessageCore::class.java)
        CoreManager.getCore(IIMRoomCore::class.java)
        CoreManager.getCore(ISysMsgCore::class.java).registSystemMessageObserver(true)
        CoreManager.getCore(IIMLoginCore::class.java).registAuthServiceObserver(true)
        CoreManager.getCore(INotificationCore::class.java).observeCustomNotification(true)
        AppsFlyerTracker.init2(this)
        initFirebase()
    }

    private fun initStorage() {
        // getExternalFilesDir returns null when shared storage is unavailable; path then stays
        // null and StorageUtil.init receives null.
        val externalFilesDir: File? = getExternalFilesDir((null as String?))
        var path = null as String?
        if (externalFilesDir != null) {
            path = externalFilesDir.absolutePath
        }
        StorageUtil.init(this, path)
    }

    private fun initStorageAndLog() {
        LogUtil.init(this)
        LogUtil.setLevelForConsole(LogLevel.LEVEL_NONE)
    }

    fun createSdkOptions(): SDKOptions {
        val container = SDKOptions()
        // asyncInitSDK is set, and onCreate later calls NIMClient.initSDK in the main process.
        container.asyncInitSDK = true
        val mixPushConfig = MixPushConfig()
        mixPushConfig.fcmCertificateName = "gcm_bellavik"
        container.mixPushConfig = mixPushConfig
        container.disableAwake = true
        val statusBarNotificationConfig = StatusBarNotificationConfig()
        // Tapping a status bar notification opens NimMiddleProcessActivity; the LED blinks green,
        // on for 1000 ms and off for 1500 ms. It is named by class name while it waits on the room screens
        // (left-out.txt); until it is built no entrance is set.
        statusBarNotificationConfig.notificationEntrance = runCatching { Class.forName("com.garnozo.mobile.ui.launch.activity.NimMiddleProcessActivity").asSubclass(android.app.Activity::class.java) }.getOrNull()
        statusBarNotificationConfig.ledARGB = Color.GREEN
        statusBarNotificationConfig.ledOnMs = 1000
        statusBarNotificationConfig.ledOffMs = 1500
        statusBarNotificationConfig.notificationSound =
            "android.resource://com.netease.nim.demo/raw/msg"
        container.statusBarNotificationConfig = statusBarNotificationConfig
        container.messageNotifierCustomization = notifierCustomization
        container.appKey = "YOUR_NIM_APP_KEY"
        var path = null as String?
        try {
            // If the storage lookup throws ArrayIndexOutOfBoundsException, a warning is logged and
            // sdkStorageRootPath is left null.
            path = StorageUtil.getDirectoryByDirType(StorageType.TYPE_FILE) + "/nim"
        } catch (e: ArrayIndexOutOfBoundsException) {
            LogUtil.w("ChatApplication", "NIMClient init options exception : " + e.message)
        }
        container.sdkStorageRootPath = path
        container.preloadAttach = true
        // shr 1 halves the screen width, so a screen 1080 pixels wide gives a thumbnail size of
        // 540.
        container.thumbnailSize = DimensionUtils.getScreenWidth(this) shr 1
        return container
    }

    /**
     * Activities are pushed when created and removed when destroyed, so the stack holds every live
     * activity in creation order, with the newest on top.
     */
    val activityStack: Stack<Activity> = Stack()
    /**
     * Incremented on start and decremented on stop, so it counts started activities; 0 means none
     * is in the started state.
     */
    private var activityCount = 0

    private val activityCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack.push(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            activityCount++
        }

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) {
            activityCount--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
        }
    }

    private fun setWebViewDataDirectorySuffix(context: Context) {
        val processName = SystemUtil.getProcessName(context)
        // The suffix API exists only from Android P (API 28), so earlier versions skip it. Any
        // exception, such as one from a call made after a WebView was already used, is printed and
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WebView.setDataDirectorySuffix(processName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
