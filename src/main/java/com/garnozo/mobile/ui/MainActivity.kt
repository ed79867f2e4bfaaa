/*
 * Hosts the app's four-tab main screen and reacts to app-wide events for login, rooms, updates and
 * sign-in. A tab selection goes from the tab layout listener into switchTab, which hides the
 * visible fragments and shows or adds the one for the index, then records it in currentTab;
 * currentTab is saved and restored when the activity is recreated. Methods annotated with
 * CoreEvent receive broadcasts from core clients. A login refreshes the sign-in missions, and a
 * logout opens the login screen and clears the initialized flag so the next onResume refreshes
 * again. Intents go through parseIntent both at creation and in onNewIntent, and a url/type pair
 * is acted on only in onImLoginSuccess, within two seconds of being parsed.
 */
package com.garnozo.mobile.ui

import android.Manifest
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.binding.MainActivityBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.model.InitModel
import com.garnozo.mobile.presenter.home.MainPresenter
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.garnozo.mobile.service.DaemonService
import com.garnozo.mobile.ui.discover.fragment.DiscoverFragment
import com.garnozo.mobile.ui.full_notice.FullNoticePopupController
import com.garnozo.mobile.ui.home.dialog.SignInMissionDialog
import com.garnozo.mobile.ui.home.dialog.SignInRewardDialog
import com.garnozo.mobile.ui.home.dialog.SignInVipDialog
import com.garnozo.mobile.ui.home.fragment.AudioLiveFragment
import com.garnozo.mobile.ui.home.fragment.HomeLiveFragment
import com.garnozo.mobile.ui.login.activity.LoginActivity
import com.garnozo.mobile.ui.me.wallet.fragment.MineFragmentV2
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.garnozo.mobile.ui.widget.minimize.MinimizeCallback
import com.garnozo.mobile.ui.widget.tab.TabView
import com.garnozo.mobile.utils.AppInitializer
import com.garnozo.mobile.utils.DeepLinkUtils
import com.garnozo.mobile.utils.OneSignalHelper
import com.garnozo.mobile.utils.TuringUtils
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.session.module.IShareFansCoreClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.pelridor.erban.libcommon.permission.PermissionActivity
import com.pelridor.xchat_core.R as CoreR
import com.pelridor.xchat_core.auth.AccountInfo
import com.pelridor.xchat_core.auth.IAuthClient
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.constant.BaseUrl
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.home.mission.CheckInMissionInfo
import com.pelridor.xchat_core.home.mission.Missions
import com.pelridor.xchat_core.home.mission.SignInVipBean
import com.pelridor.xchat_core.home.view.IMainView
import com.pelridor.xchat_core.im.login.IIMLoginClient
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.LogEvent
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper
import com.pelridor.xchat_core.room.face.IFaceCoreClient
import com.pelridor.xchat_core.setting.ILanguageClient
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.VersionsCore
import com.pelridor.xchat_core.user.VersionsCoreClient
import com.pelridor.xchat_core.user.bean.CheckUpdateBean
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.coremanager.IAppInfoCore
import com.pelridor.xchat_framework.util.util.JavaUtil
import com.pelridor.xchat_framework.util.util.StringUtils
import analytics.EventTracker
import preference.PreferenceHelper2
import mvp.PresenterBinding
import kotlin.LazyThreadSafetyMode

@PresenterBinding(MainPresenter::class)
class MainActivity : Hilt_MainActivity<IMainView, MainPresenter>(), TabView.OnTabClickListener,
    IMainView, MinimizeCallback {

    /**
     * Minimizing needs both the camera and the microphone grant; minimizeRoom runs only from the
     * granted callback, so a refusal leaves the room as it is.
     */
    private fun requestMinimizePermission() {
        checkPermission(object : PermissionActivity.PermissionCallback {
            override fun onGranted() {
                minimizeRoom()
            }
        }, R.string.tip_permission_storage, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Starts three independent checks through core services; none returns a result here, so any
     * outcome has to arrive through other callbacks.
     */
    private fun checkAppVersion() {
        val iVersionsCore = CoreManager.getCore(VersionsCore::class.java)
        //检查版本的更新
        iVersionsCore.checkVersion()
        //检查争议文本
        iVersionsCore.requestSensitiveWord()
        //检查禁用
        CoreManager.getCore(IAppInfoCore::class.java).checkBanned()
    }

    /**
     * Runs callback once, at the next process-level resume. Any earlier pending observer is
     * removed first so only one callback ever waits, and the observer removes itself after firing.
     * A lifecycle brings a newly added observer up to its current state, so if the process is
     * already resumed the callback fires at once during addObserver.
     */
    private fun observeAppResume(callback: () -> Unit) {
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                callback()
                ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
            }
        }.also {
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
    }

    /**
     * Opens the update link in an external viewer and finishes this activity; when the bean has no
     * link, a fixed fallback address is used instead. The dialog and which arguments are not read.
     */
    private fun openDownloadUrl(bean: CheckUpdateBean, activity: MainActivity, dialog: DialogInterface, which: Int) {
        var downloadUrl = bean.downloadUrl
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = "https://www.baidu.com/"
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(downloadUrl)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Cancelling a forced update closes the activity; otherwise the current time is stored so
     * onVersionUpdateDialog suppresses the dialog for the next 24 hours.
     */
    private fun onUpdateDismissed(bean: CheckUpdateBean, activity: MainActivity, dialog: DialogInterface, which: Int) {
        if (bean.isForceUpdateVersion) {
            activity.finish()
        } else {
            PreferenceHelper2.put("updateDialogDismissTime", System.currentTimeMillis())
        }
    }

    /**
     * Runs when the sign-in mission dialog is confirmed: it logs the click, dismisses the dialog
     * manager's dialog and then asks the presenter to post the sign-in.
     */
    private fun onSignInConfirmed(activity: MainActivity) {
        EventTracker.logEvent("signin_popup_click_signin")
        activity.getDialogManager().dismiss()
        activity.getMvpPresenter().postSignInMission()
    }

    /**
     * Leaves the current room before entering the current user's room again with the default entry
     * settings.
     */
    private fun reenterRoom(activity: MainActivity) {
        activity.getMvpPresenter().exitRoom()
        RoomEnterHelper.enterRoomWithCover(
            activity,
            activity.getMvpPresenter().getCurrentUserId(),
            6
        )
    }

    private fun openMissionCenter(activity: MainActivity) {
        EventTracker.logEvent("signin_success_popup_click_more")
        CommonWebViewActivity.start(activity, BaseUrl.MISSION_CENTER)
    }

    /**
     * An audio live room needs the user's confirmation first, after which reenterRoom exits and
     * re-enters. Any other state, including having no current room, enters the current user's room
     * straight away.
     */
    private fun minimizeRoom() {
        val currentRoomInfo = AvRoomDataManager.get().currentRoomInfo
        if (currentRoomInfo != null && currentRoomInfo.isAudioLiveRoom) {
            getDialogManager().showOkCancelDialog(
                getString(R.string.audio_minimize_open_live_preview_tips),
                true
            ) { reenterRoom(this) }
        } else {
            RoomEnterHelper.enterRoomWithCover(this, getMvpPresenter().getCurrentUserId(), 6)
        }
    }

    /**
     * Null events are ignored; otherwise the presenter uploads the log file for the event's day.
     */
    private fun handleLogEvent(activity: MainActivity, logEvent: LogEvent?) {
        if (logEvent != null) {
            activity.getMvpPresenter().uploadLogFile(logEvent)
        }
    }

    /**
     * Used as a main-looper idle handler, and returning false makes the looper drop it after this
     * single run. If a room is still current when the queue goes idle, the foreground notification
     * waits until the app next resumes.
     */
    private fun checkRoomOnIdle(activity: MainActivity): Boolean {
        if (AvRoomDataManager.get().currentRoomInfo != null) {
            activity.observeAppResume {
                DaemonService.startForegroundNotification(activity)
            }
        }
        return false
    }

    /**
     * 刷新签到状态
     */
    private fun refreshSignInState() {
        // 刷新签到状态
        getMvpPresenter().signInMissions
        // Reselects the remembered tab on the layout; any exception is printed and swallowed so it
        // does not propagate out of onResume or onLogin.
        try {
            binding.tabView.selectTab(currentTab, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Created once on first use; NONE skips locking, so it must only be read from the main thread.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        MainActivityBinding.inflate(layoutInflater)
    }

    /**
     * Index of the tab last shown by switchTab, saved under key_main_position. Values 0 to 2 map
     * to fixed fragments, and any other value maps to MineFragmentV2.
     */
    internal var currentTab = 0

    /**
     * The message uses updateVersionDesc and falls back to versionDesc when that is empty. A touch
     * outside never closes the dialog, and back-cancel is disabled for forced updates, so the user
     * must press a button.
     */
    private fun showUpdateDialog(updateInfo: CheckUpdateBean) {
        val builder =
            AlertDialog.Builder(this@MainActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setTitle(
                getString(
                    R.string.app_update_remind
                )
            ).setMessage(
                if (TextUtils.isEmpty(updateInfo.updateVersionDesc)) updateInfo.versionDesc
                else updateInfo.updateVersionDesc
            ).setPositiveButton(
                getString(R.string.app_update_btn)
            ) { dialog, which -> openDownloadUrl(updateInfo, this@MainActivity, dialog, which) }.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, which -> onUpdateDismissed(updateInfo, this@MainActivity, dialog, which) }.create()
        builder.setCanceledOnTouchOutside(false)
        builder.setCancelable(!updateInfo.isForceUpdateVersion)
        builder.show()
        builder.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getColor(R.color.color_theme))
        builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getColor(R.color.color_theme))
    }

    private fun initiate() {
        binding.tabView.setOnTabClickListener(this)
        binding.startRoomImage?.let { view ->
            // ignore clicks within 500 ms of the last handled one
            view.setOnClickListener {
                // The last accepted time is kept in the view's tag, so no extra field is needed.
                // For example, after a tap accepted at 1000 ms, a tap at 1300 ms is ignored (300 <
                // 500) and one at 1600 ms goes through.
                val lastClickTime = view.getTag(CoreR.id.view_click_limit) as? Long ?: 0L
                if (System.currentTimeMillis() - lastClickTime >= 500L) {
                    requestMinimizePermission()
                    view.setTag(CoreR.id.view_click_limit, System.currentTimeMillis())
                }
            }
        }

        // This activity receives onMinimize and onRestore from the minimized-room view.
        binding.minimizeView._delegate = this;
        // From Android 13 notifications need a runtime grant; the granted callback is empty
        // because nothing further depends on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermission(
                object : PermissionActivity.PermissionCallback {
                    override fun onGranted() {

                    }
                }, R.string.ask_again, Manifest.permission.POST_NOTIFICATIONS
            )
        }
        // Intent handling runs before the initializer, the log-event subscription and the version
        // checks; the subscription is given this activity as its owner.
        parseIntent()
        AppInitializer.init()
        // Full-notice popups from the IM show over the screen in front from here on.
        FullNoticePopupController.INSTANCE
        RxJavaSubjectProvider.get()
            .subscribeLogEventObservable({ handleLogEvent(this, it) }, this)
        checkAppVersion()
    }

    /**
     * Set when an intent carries url and type; onImLoginSuccess acts only if the IM login arrives
     * within 2000 ms of it, and urlHandled limits that action to once per activity instance.
     */
    private var launchTimeMillis: Long = 0
    private var urlHandled = false

    /**
     * Pending deep-linked rooms are opened first in every case. The branches after that are
     * exclusive and checked in order: a chat notification opens a peer session with its session
     * id, a url/type pair only records the time, an index selects that tab if it is not current,
     * and APP_QUIT logs out.
     */
    private fun parseIntent() {
        DeepLinkUtils.openPendingRoom(this);
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            val extraObject =
                intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
            (extraObject as? IMMessage)?.let { imMessage ->
                NimUIKit.startP2PSession(this, imMessage.sessionId)
            }
        } else if (intent.hasExtra("url") && intent.hasExtra("type")) {
            launchTimeMillis = System.currentTimeMillis()
        } else if (intent.hasExtra("index")) {
            val index = intent.getIntExtra("index", 0)
            if (index != currentTab) {
                binding.tabView.selectTab(index, false)
            }
        } else if (intent.hasExtra("APP_QUIT")) {
            onLogout()
        }
    }

    override fun onTabClick(index: Int) {
        switchTab(index)
    }

    /**
     * Hides every visible tab fragment, then shows the one for index, adding it under its fixed
     * tag if the manager does not hold it yet. Because fragments are looked up by tag, instances
     * the fragment manager restores after recreation are reused instead of duplicated. All hides
     * and the show go into one transaction and are committed together.
     */
    private fun switchTab(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()

        val homeLiveFragment =
            manager.findFragmentByTag("HomeLiveFragment")
        val audioLiveFragment =
            manager.findFragmentByTag("AudioLiveFragment")
        val discoverFragment =
            manager.findFragmentByTag("Discover[DiscoverFragment]")
        val mineFragment =
            manager.findFragmentByTag("MineFragmentV2")

        if (homeLiveFragment != null && homeLiveFragment.isVisible) {
            transaction.hide(homeLiveFragment)
        }
        if (audioLiveFragment != null && audioLiveFragment.isVisible) {
            transaction.hide(audioLiveFragment)
        }
        if (discoverFragment != null && discoverFragment.isVisible) {
            transaction.hide(discoverFragment)
        }
        if (mineFragment != null && mineFragment.isVisible) {
            transaction.hide(mineFragment)
        }

        when (index) {
            0 -> {
                if (homeLiveFragment != null) {
                    transaction.show(homeLiveFragment).commit()
                } else {
                    val highHomeFragmentV2 = HomeLiveFragment.newInstance()
                    transaction
                        .add(
                            R.id.main_fragment,
                            highHomeFragmentV2,
                            "HomeLiveFragment"
                        )
                        .show(highHomeFragmentV2).commit()
                }
            }

            1 -> {
                if (audioLiveFragment != null) {
                    transaction.show(audioLiveFragment).commit()
                } else {
                    val discoverFragment = AudioLiveFragment.newInstance()
                    transaction
                        .add(
                            R.id.main_fragment,
                            discoverFragment,
                            "AudioLiveFragment"
                        )
                        .show(discoverFragment).commit()
                }
            }

            2 -> {
                if (discoverFragment != null) {
                    transaction.show(discoverFragment).commit()
                } else {
                    val discoverFragment = DiscoverFragment.newInstance()
                    transaction
                        .add(
                            R.id.main_fragment,
                            discoverFragment,
                            "Discover[DiscoverFragment]"
                        )
                        .show(discoverFragment).commit()
                }
            }

            else -> {
                // Any index other than 0 to 2 lands on MineFragmentV2.
                if (mineFragment != null) {
                    transaction.show(mineFragment).commit()
                } else {
                    val mineFragmentV2 = MineFragmentV2.newInstance()
                    transaction
                        .add(
                            R.id.main_fragment,
                            mineFragmentV2,
                            "MineFragmentV2"
                        )
                        .show(mineFragmentV2).commit()
                }
            }
        }
        // Updated only after the commit is queued; blackStatusBar and onSaveInstanceState read
        // this value.
        currentTab = index
    }

    override fun onMinimize() {
        getMvpPresenter().reEnterRoom(this)
    }

    override fun onRestore() {
        getMvpPresenter().exitRoom()
    }

    /**
     * Every tab except index 2 asks for a black status bar.
     */
    override fun blackStatusBar(): Boolean {
        return currentTab != 2
    }

    @CoreEvent(coreClientClass = ILanguageClient::class)
    fun languageModify() {
        this.getMvpPresenter().exitRoom()
        finish()
    }

    /**
     * Back sends the whole task to the background instead of finishing, so this screen and any
     * room stay alive; onKeyDown does the same for the key event.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab index is restored before initiate runs, so parseIntent compares an incoming
        // index against the saved tab rather than 0.
        currentTab = savedInstanceState?.getInt("key_main_position") ?: 0
        setContentView(binding.contentLayout)
        initiate()
        TuringUtils.sendTuringToken()
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdateFail(msg: String?) {
        onLogout()
    }

    /**
     * Kept in fields so onDestroy can null them; each dialog receives whatever these hold at the
     * moment it is shown.
     */
    private var signInMissionCallback: SignInMissionDialog.OnMissionActionListener? =
        object : SignInMissionDialog.OnMissionActionListener {
            override fun onConfirm() = onSignInConfirmed(this@MainActivity)

            // Closing without confirming leaves the mission unclaimed; nothing to do here.
            override fun onDismiss() {}
        }
    private var signInRewardCallback: SignInRewardDialog.OnRewardActionListener? =
        object : SignInRewardDialog.OnRewardActionListener {
            override fun onConfirm() = openMissionCenter(this@MainActivity)

            override fun onDismiss() {}
        }
    /**
     * Cleared by onLogout so the next onResume refreshes the sign-in state again.
     */
    private var initialized = false
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * The process lifecycle outlives this activity, and a pending observer from observeAppResume
     * captures this activity, so it is removed here along with the other bindings and the room.
     */
    override fun onDestroy() {
        signInMissionCallback = null
        OneSignalHelper.removeBindings()
        signInRewardCallback = null
        UserInfoHelper.clearAllObserver()
        getMvpPresenter().exitRoom()
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
        super.onDestroy()
    }

    @CoreEvent(coreClientClass = IIMLoginClient::class)
    fun onImLoginSuccess(loginInfo: LoginInfo?) {
        if (!urlHandled) {
            // With the launch recorded at 10,000 ms, a login at 11,500 ms qualifies (1,500 ≤
            // 2,000) and one at 12,500 ms does not. If no url/type intent was parsed,
            // launchTimeMillis is 0 and the difference is far too large.
            if (System.currentTimeMillis() - launchTimeMillis <= 2000 &&
                intent.hasExtra("url") && intent.hasExtra("type")
            ) {
                // Set before the switch, so later logins never repeat the action, even for types
                // that do nothing.
                urlHandled = true
                val type = intent.getIntExtra("type", 0)
                val url = intent.getStringExtra("url")
                when (type) {
                    2 -> {
                        // For type 2 the url extra holds a user id that is parsed to a long; type
                        // 3 opens the url in the web view.
                        val uid = JavaUtil.str2long(url)
                        RoomEnterHelper.enterRoomWithCover(
                            this@MainActivity,
                            uid,
                            3
                        )
                    }

                    3 -> {
                        CommonWebViewActivity.start(this, url)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true)
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    @CoreEvent(coreClientClass = IIMLoginClient::class)
    fun onKickedOut(code: StatusCode?) {
        // Shows the kicked-off toast and then logs out through the auth core.
        toast(getString(R.string.kick_off_the_line))
        LogUtil.i("AuthCoreImpl", "MainActivity onKickedOut logout")
        CoreManager.getCore(IAuthCore::class.java).logout("")
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo?) {
        // 刷新signin信息
        refreshSignInState()
    }

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogout() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // Navigation to login is skipped only when the top task activity's class name contains
        // MiddleActivity or LoginActivity. A missing activity manager or class name falls back to
        // true and navigates.
        val shouldNavigateToLogin = activityManager?.let {
            val runningTasks = it.getRunningTasks(1)
            runningTasks?.get(0)?.topActivity?.className?.let { className ->
                !className.contains("MiddleActivity") && !className.contains("LoginActivity")
            }
        } ?: true

        if (shouldNavigateToLogin) {
            LoginActivity.launch(this)
        }
        // After that, the minimized view is hidden, the room is exited, the daemon is stopped and
        // the initialized flag is cleared, whether or not login was launched.
        binding.minimizeView.setGone()
        getMvpPresenter().exitRoom()
        DaemonService.stop(this)
        initialized = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the latest delivery so parseIntent and onImLoginSuccess
        // read the new extras.
        setIntent(intent)
        parseIntent()
    }

    override fun onReceiveChatRoomEvent(event: RoomEvent?) {
        // Null events and event 0 are dropped. Event 1 defers checkRoomOnIdle until the main queue
        // is idle. Events 2, 32, 33 and 130 stop the daemon service, and event 2 with reason 5
        // first shows a toast in the form reason:message.
        event?.takeIf {
            it.event != 0
        }?.let { roomEvent ->
            when (roomEvent.event) {
                1 -> {
                    val activity = this@MainActivity
                    activity.mainLooper.queue.addIdleHandler {
                        checkRoomOnIdle(activity)
                    }
                }

                2, 32 -> {
                    if (roomEvent.event == 2 && roomEvent.reason_no == 5) {
                        toast("${roomEvent.reason_no}:${roomEvent.reason_msg}")
                    }
                    DaemonService.stop(this@MainActivity)
                }

                33, 130 -> {
                    DaemonService.stop(this@MainActivity)
                }

                else -> {}
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Overwrites the value read in onCreate, using the same key.
        currentTab = savedInstanceState.getInt("key_main_position")
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("launch", "mainActivity onResume")
        // The sign-in refresh happens once per login: initialized is set here and only onLogout
        // clears it.
        if (!initialized) {
            initialized = true
            // 刷新签到状态
            refreshSignInState()
            LogUtil.d("launch", "mainActivity initiate end")
        }
    }

    override fun onRoomExit() {
        DaemonService.stop(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("key_main_position", currentTab)
    }

    @CoreEvent(coreClientClass = IShareFansCoreClient::class)
    fun onShareFansJoin(uid: Long, roomType: Int, avatar: String?) {
        // When the presenter's check returns false, handling ends here; otherwise the room is
        // entered with the given avatar.
        if (!getMvpPresenter().checkRoomParamsValid(uid, roomType)) {
            return
        }
        RoomEnterHelper.enterRoomWithCover(this, uid, roomType, avatar)
    }

    @CoreEvent(coreClientClass = VersionsCoreClient::class)
    fun onVersionUpdateDialog(bean: CheckUpdateBean?) {
        // No dialog appears when the bean is null, has an empty updateVersion or is flagged as no
        // update.
        bean?.let {
            (it.takeIf { it2 ->
                !StringUtils.isEmpty(it2.updateVersion) && !it2.isNoUpdateVersion
            })?.let {
                val updateDialogDismissTime =
                    PreferenceHelper2.get("updateDialogDismissTime", 0L) as Long
                // The window is 86,400,000 ms. A non-forced update dismissed at hour 0 returns
                // early at hour 3 and shows again at hour 25, while forced updates skip the
                // window.
                if (System.currentTimeMillis() - updateDialogDismissTime < 24 * 60 * 60 * 1000 && !it.isForceUpdateVersion) {
                    return
                }
                showUpdateDialog(it)
            }
        }
    }

    @CoreEvent(coreClientClass = IFaceCoreClient::class)
    fun shouldFaceReload() {
        // A face reload request refreshes the shared init data.
        InitModel.getInstance().refreshInitData()
    }

    /**
     * Both dialogs receive the listener fields, which onDestroy nulls.
     */
    override fun showMissionRewardDialog(checkInMissionInfo: CheckInMissionInfo) {
        EventTracker.logEvent("signin_success_popup")
        SignInRewardDialog.newInstance(checkInMissionInfo).apply {
            setListener(signInRewardCallback)
        }.also {
            showDialogFragment(it)
        }
    }

    override fun showSignInMissionDialog(checkInMissions: MutableList<Missions.CheckInMissions>) {
        EventTracker.logEvent("signin_popup")
        SignInMissionDialog.newInstance(checkInMissions).apply {
            setListener(signInMissionCallback)
        }.also {
            showDialogFragment(it)
        }
    }

    override fun showSignInVipDialog(bean: SignInVipBean) {
        showDialogFragment(SignInVipDialog(bean))
    }

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is reused and
                // gets the intent through onNewIntent instead of a new one being created.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        @JvmStatic
        fun start(context: Context) {
            newIntent(context).also {
                context.startActivity(it)
            }
        }

        /**
         * The index extra is read by parseIntent, which selects that tab unless it is already
         * current.
         */
        @JvmStatic
        fun startAtIndex(context: Context, index: Int) {
            Intent(context, MainActivity::class.java).apply {
                putExtra("index", index)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
