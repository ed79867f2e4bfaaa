/*
 * Drives app start-up. Building the model registers a connectivity receiver. initSdks is the main
 * entry: it tags the SDKs with the signed-in uid on every call, then runs a one-time block guarded
 * by initialized that sets up crash reporting, the HTTP cache, the SVGA caches, the theme and the
 * online assets. That block calls requestInitConfigs, whose request callbacks are given this
 * model. applyHomeRoomTags merges a room-tag response into DemoCache and notifies InitCoreClient
 * listeners.
 */
package com.garnozo.mobile.model

import app.util2.SplashThemeComparator
import collection.CollectionUtils
import com.qualerix.androidx.international.utils.LocaleUtils
import com.garnozo.mobile.manager.getChannelName
import com.garnozo.mobile.utils.CrashHandler
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.garnozo.mobile.utils.TuringUtils
import com.bumptech.glide.e
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.qualerix.library_utils.SystemUtil
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.NimUIKit
import com.onesignal.OneSignal
import com.opensource.svgaplayer.u
import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.VideoRoomTagInfo
import com.pelridor.xchat_core.home.AppThemeBean
import com.pelridor.xchat_core.home.ThemeConfigBean
import com.pelridor.xchat_core.initial.InitCoreClient
import com.pelridor.xchat_core.manager.BaseMvpModel
import com.pelridor.xchat_core.manager.branch.BranchTrackManager
import com.pelridor.xchat_core.manager.config.ClientResourcesManager
import com.pelridor.xchat_core.ninepatch.NinePatchBitmapLoader
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.rxnet.postFlow
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.avd.SimulatorCheckUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import android.content.IntentFilter
import android.net.http.HttpResponseCache
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import svga.SvgaCacheHolder
import turing.TuringProvider
import app.util3.AppUtils

class AppInitModel : BaseMvpModel() {

    /**
     * Registered in the constructor with the application context for connectivity-change
     * broadcasts, and given this model.
     */
    @kotlin.jvm.JvmField
    var networkReceiver: NetworkReceiver

    /**
     * The theme last picked by selectCurrentTheme. It is null when no cached config qualifies and
     * unchanged when the cache is absent or empty.
     */
    @kotlin.jvm.JvmField
    var currentTheme: ThemeConfigBean? = null

    @kotlin.jvm.JvmField
    var roomTagRequestState: Int = 0

    /**
     * Receives every pick of selectCurrentTheme, including null, so observers follow currentTheme.
     */
    @kotlin.jvm.JvmField
    val themeLiveData = MutableLiveData<ThemeConfigBean?>()

    /**
     * Set by the first requestInitConfigs call, so later calls on the same instance return at
     * once; while roomTagRequestState is 1, requestHomeRoomTags sends nothing.
     */
    @kotlin.jvm.JvmField
    var initStarted: Boolean = false

    // set once the one-time initialization has completed
    @kotlin.jvm.JvmField
    val initialized = AtomicBoolean(false)

    /**
     * Every new instance registers its own receiver as a side effect of construction.
     */
    init {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        networkReceiver = NetworkReceiver(this)
        BasicConfig.INSTANCE.appContext.registerReceiver(networkReceiver, filter)
    }

    /**
     * Picks one cached config that is valid now. Configs that match the language win over
     * all-language ones, and the first after sorting the winning list is taken. For example, with
     * A shown and isAll, B shown and matching the language, and C not shown, B is chosen. Missing
     * data returns before either output is touched.
     */
    fun selectCurrentTheme(): Unit {
        val themeData: AppThemeBean? = DemoCache.readThemeData()
        if (themeData == null) return
        val configVos: List<ThemeConfigBean>? = themeData.getThemeConfigVos()
        if (CollectionUtils.isNullOrEmpty(configVos)) return

        val configAll: MutableList<ThemeConfigBean> = ArrayList<ThemeConfigBean>()
        val configMyLanguage: MutableList<ThemeConfigBean> = ArrayList<ThemeConfigBean>()
        var currentLanguage: String? = e.languageCode

        // A null or empty language falls back to the system language code.
        if (StringUtils.isEmpty(currentLanguage)) {
            currentLanguage = LocaleUtils.getSystemLanguageCode()
        }
        // One timestamp checks every config against the same moment, and a config can land in both
        // lists.
        val millis: Long = System.currentTimeMillis()
        for (configVo in configVos!!) {
            if (!configVo.show(millis)) continue
            if (configVo.isAll) configAll.add(configVo)
            if (configVo.isMyLanguage(currentLanguage!!)) configMyLanguage.add(configVo)
        }

        if (configMyLanguage.size > 0) {
            configMyLanguage.sortWith(SplashThemeComparator(6))
            currentTheme = configMyLanguage.get(0)
            themeLiveData.postValue(currentTheme)
        } else if (configAll.size > 0) {
            configAll.sortWith(SplashThemeComparator(7))
            currentTheme = configAll.get(0)
            themeLiveData.postValue(currentTheme)
        } else {
            currentTheme = null
            themeLiveData.postValue(null)
        }
    }

    /**
     * HomeRoomTagListCallback receives this model so it can deliver the result.
     */
    fun requestHomeRoomTags(): Unit {
        if (roomTagRequestState == 1) return
        val defaultParam = CommonParamUtil.getDefaultParam()
        getRequest(UriProvider.getHomeRoomTagList(), defaultParam, HomeRoomTagListCallback(this))
    }

    /**
     * isMainProcess decides only whether third-party SDKs start; the per-user tagging runs on
     * every call, and the block after the initialized check runs once per instance.
     */
    suspend fun initSdks(isMainProcess: Boolean) {
        val context = BasicConfig.INSTANCE.appContext
        if (isMainProcess) {
          initThirdPartySdks()
        }
        val appContext = BasicConfig.INSTANCE.appContext
        val user = CoreManager.getCore(IAuthCore::class.java).currentAccount
        // With no signed-in account, the SDK identities are left as they were; otherwise each SDK
        // gets the same uid string.
        if (user != null) {
            val account =user.uid
            OneSignal.login(account.toString())
            BranchTrackManager.setIdentity(account)
            CrashReport.setUserId(appContext, account.toString())
            FirebaseCrashlytics.getInstance().setUserId(account.toString())

            FirebaseStatisticManager.setUserId(account.toString())
            NimUIKit.setAccount(account.toString())
        }
        // initialized is set only at the end, so if a step below throws, the next call runs the
        // whole block again.
        if (initialized.get()) return
        // The RTC engine is made at start: a host entering its own video room joins without configuring it.
        // It is made on the main thread, whose looper its handler takes.
        withContext(Dispatchers.Main) { RtcEngineManager.get().initRtcEngine() }
        val crashHandler = CrashHandler.instance
        crashHandler.context = context.applicationContext
        // the previous default handler is read but not kept
        Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        NinePatchBitmapLoader.instance.init(context)
        SimulatorCheckUtil.checkSimulatorEnv(context)
        val userStrategy = CrashReport.UserStrategy(context)
        userStrategy.setAppChannel(getChannelName())
        val processName: String? = SystemUtil.getProcessName(context)
        // Bugly uploads only when the process name equals the package name or came back as
        // "null_name".
        userStrategy.setUploadProcess("null_name".equals(processName) || processName == context.packageName)
        userStrategy.setCrashHandleCallback(CrashLogCallback())
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy)
        // Simulator details are attached only when a simulator environment was detected.
        if (StringUtils.isNotEmpty(SimulatorCheckUtil.getCurrSimulatorEnv())) {
            CrashReport.putUserData(context, "runtime_environment", SimulatorCheckUtil.getSimulatorEnvCrashReportValue())
        }
        requestInitConfigs()
        val turingUtils = TuringUtils()
        // 初始化http响应缓存
        try {
            // The cache is installed only when none exists yet: 256 * 1024 * 1024 is 268,435,456
            // bytes under cacheDir/http. A failure is printed and ignored, so setup goes on.
            if (HttpResponseCache.getInstalled() == null) {
                val cacheDir = File(context.cacheDir, "http")
                val maxSize = 256 * 1024 * 1024L
                HttpResponseCache.install(cacheDir, maxSize)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When the SVGA path is the root or does not exist, it moves to cacheDir/svga/. file is
        // set to null when that directory already exists, so mkdirs runs only for a missing one.
        if ("/" == AppUtils.getCacheDir() || !File(AppUtils.getCacheDir()).exists()) {
            AppUtils.cachePath = context.cacheDir.absolutePath + "/svga/"
            var file: File? = File(AppUtils.getCacheDir())
            if (file!!.exists()) file = null
            file?.mkdirs()
        }
        // Each of the two SVGA caches gets 16 twice: once in its static field and once through
        // resize on the live instance.
        com.opensource.svgaplayer.cache.e.d = 16
        SvgaCacheHolder.getInstance().cache.value.resize(16)
        com.opensource.svgaplayer.cache.c_2.d = 16
        val cache = com.opensource.svgaplayer.cache.c_2.c.value
        cache.b.value.resize(16)

        TuringProvider.utils = turingUtils

        if (u.d == null) {
            u.d = u(context)
        }
        selectCurrentTheme()
        ClientResourcesManager.initOnlineAssets()
        initialized.set(true)
    }

    /**
     * Sends the init, login-index and config requests, then the room-tag request. Only the config
     * request uses getDefaultParams() instead of CommonParamUtil's parameters.
     */
    fun requestInitConfigs() {
        if (initStarted) return
        initStarted = true
        var defaultParam = CommonParamUtil.getDefaultParam()
        getRequest(UriProvider.getInit(), defaultParam, InitSplashCallback( this))

        defaultParam = CommonParamUtil.getDefaultParam()
        getRequest(UriProvider.getLoginindexconf(), defaultParam, LoginIndexConfCallback())

        defaultParam = defaultParams
        getRequest(UriProvider.getConfigUrl(), defaultParam, ConfigCallback( this))

        requestHomeRoomTags()

    }

    fun initThirdPartySdks(): Unit {
        GlobalScope.launch(Dispatchers.IO) { ThirdSdkInitBlock(this@AppInitModel).run() }
    }

    companion object {
        @JvmField
        var instance: AppInitModel? = null

        /**
         * Adds name and ticket, null or not, to the model's default parameters and returns
         * postFlow for the third-party info URL.
         */
        @JvmStatic
        fun thirdPartyKeyPostFlow(model: AppInitModel, name: String?, ticket: String?): Flow<Any?> {
            @Suppress("UNCHECKED_CAST")
            val defaultParams = model.defaultParams as MutableMap<String, String?>
            defaultParams["name"] = name
            defaultParams["ticket"] = ticket
            val okHttpManager = OkHttpManager.getInstance()
            val url = UriProvider.thirdPartyInfo()
            return okHttpManager.postFlow<Any?>(url, defaultParams as Map<String, String>)
        }

        /**
         * Stores a fresh tag list in DemoCache and notifies onInitHomeTabsResult whenever it
         * stores. An empty cache takes any non-empty response, and a different size always stores.
         * With equal sizes, the lists are compared by position: a cache of (1,Hot),(2,New) against
         * (1,Hot),(3,New) stores at index 1 and stops. A null or empty response leaves a non-empty
         * cache as it is.
         */
        @JvmStatic
        fun applyHomeRoomTags(model: AppInitModel, roomTagList: List<VideoRoomTagInfo>?) {
            val existing = DemoCache.getHomeRoomTagList()
            LogUtil.d("InitModel", "parseRoomTagContentChanged -- homeRoomTagList size : " + existing.size)
            if (CollectionUtils.isNullOrEmpty(existing) && CollectionUtils.isNotEmpty(roomTagList)) {
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- homeRoomTagList size : " + existing.size + " ; response size : " + roomTagList!!.size)
                DemoCache.putHomeRoomTagList(roomTagList)
                CoreManager.notifyClients(InitCoreClient::class.java, "onInitHomeTabsResult")
                return
            }
            if (CollectionUtils.isNotEmpty(roomTagList)) {
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- response is not null.")
                if (CollectionUtils.isNullOrEmpty(existing)) {
                    LogUtil.d("InitModel", "parseRoomTagContentChanged -- homeRoomTagList is null or empty.")
                    DemoCache.putHomeRoomTagList(roomTagList)
                    CoreManager.notifyClients(InitCoreClient::class.java, "onInitHomeTabsResult")
                    return
                }
                // Only id and name are compared, so a reordered list counts as changed.
                if (roomTagList!!.size == existing.size) {
                    LogUtil.d("InitModel", "parseRoomTagContentChanged -- response.size == homeRoomTagList.size.")
                    for (i in roomTagList.indices) {
                        if (roomTagList.get(i).id != existing.get(i).id || roomTagList.get(i).name != existing.get(i).name) {
                            LogUtil.d("InitModel", "parseRoomTagContentChanged -- changed tab index.")
                            DemoCache.putHomeRoomTagList(roomTagList)
                            CoreManager.notifyClients(InitCoreClient::class.java, "onInitHomeTabsResult")
                            break
                        }
                    }
                    LogUtil.d("InitModel", "parseRoomTagContentChanged -- response equal local cache.")
                    return
                }
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- response not equal local cache.")
                DemoCache.putHomeRoomTagList(roomTagList)
                CoreManager.notifyClients(InitCoreClient::class.java, "onInitHomeTabsResult")
                return
            }
            LogUtil.d("InitModel", "parseRoomTagContentChanged -- response is null or empty, load local cache.")
            if (CollectionUtils.isNotEmpty(existing)) {
                LogUtil.d("InitModel", "parseRoomTagContentChanged -- local cache is valid.")
                return
            }
            // When both lists are empty, listeners are still notified, though nothing is stored.
            LogUtil.d("InitModel", "parseRoomTagContentChanged -- request error, do not put local cache.")
            CoreManager.notifyClients(InitCoreClient::class.java, "onInitHomeTabsResult")
        }
    }
}
