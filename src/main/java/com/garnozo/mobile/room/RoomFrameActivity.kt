/*
 * Hosts a room screen that reads room parameters from the launching intent and then shows either a
 * LivePreviewFragment or a room detail fragment chosen by roomType, forwarding room info to that
 * fragment once it has a view. The presenter drives joining and reports results back through the
 * RoomClosedView callbacks, which open finish screens, password prompts or live-event payment
 * dialogs. The room fields are shared state written only by readRoomExtras, so it must run before
 * loadRoomView. onNewIntent repeats that order after tearing down the old fragments and dialog,
 * and onDestroy cancels delayed posts and releases the fragments.
 */
package com.garnozo.mobile.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.binding.RoomActivityBinding
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.TipsDialog
import com.garnozo.mobile.room.avroom.activity.RoomFinishedActivity
import com.garnozo.mobile.room.avroom.activity.VideoRoomMasterFinishedActivity
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.avroom.fragment.prepare.LivePreviewFragment
import com.garnozo.mobile.room.avroom.fragment.prepare.PreviewFragmentHolder
import com.garnozo.mobile.room.avroom.fragment.prepare.PrepareCallback
import com.garnozo.mobile.room.avroom.fragment.video.RoomGameDetailFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterDetailFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomMasterMultiDetailFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveDetailFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomSlaveMultiDetailFragment
import com.garnozo.mobile.room.dialog.InputPwdDialogFragment
import com.garnozo.mobile.room.presenter.RoomClosedView
import com.garnozo.mobile.room.presenter.RoomFramePresenter
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.ui.home.dialog.HomeGuideDialog
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.manager.ReUsedSocketFactory
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.util.util.json.Json
import com.pelridor.xchat_framework.util.util.json.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mvp.PresenterBinding
import app.model.domain.RoomNavigator

/**
 * Binds RoomFramePresenter as mvpPresenter. The activity is also set as the preview fragment's
 * prepareCallback in loadRoomView.
 */
@PresenterBinding(RoomFramePresenter::class)
class RoomFrameActivity : Hilt_RoomFrameActivity<RoomClosedView, RoomFramePresenter>(), RoomClosedView,
    PrepareCallback {

    /**
     * Supplies liveSchedule, whose flow emissions reopen the room after the user accepts a
     * live-event prompt in onJsonReceived.
     */
    private val viewModel by viewModels<EventsScheduleViewModel>()

    /**
     * Owner uid of the room, or 0 when the intent lacks ROOM_UID; compared with the current user's
     * uid for FLAG_SECURE and bound into AvRoomDataManager.
     */
    var roomUid = 0L

    /**
     * Selects the detail fragment in showRoomFragment: 3, 6, 7 and 8 have fragments, and any other
     * value ends the activity with an update-app toast.
     */
    var roomType = 0

    /**
     * Only the value 1 takes the join and detail path in loadRoomView; every other value,
     * including the default 0, shows the live preview.
     */
    private var roomViewType = 0

    private var connectMic = false

    /**
     * Forwarded to enterRoom and, for type 8 owners, into the VideoRoomMasterMultiDetailFragment
     * arguments.
     */
    private var seatCount = 0

    private var lazyEvent = 0

    /**
     * Non-null only while the preview sits in the container; it is cleared on every removal so
     * removeFragments never removes it twice.
     */
    private var livePreviewFragment: LivePreviewFragment? = null

    /**
     * The fragment placed in main_container for a joined room; dispatchRoomInfo and onBackPressed
     * act on it.
     */
    private var roomDetailFragment: BaseRoomDetailFragment<*, *>? = null

    /**
     * Kept so that a repeated showInputPwdDialog call reuses the showing dialog instead of
     * stacking another.
     */
    var inputPwdDialog: InputPwdDialogFragment? = null

    /**
     * NONE mode skips locking; every access here comes from activity callbacks on the main thread.
     */
    private val prepareFragments = lazy(LazyThreadSafetyMode.NONE) { ArrayList<PreviewFragmentHolder?>() }

    /**
     * Main-looper handler for the delayed dispatch in loadRoomView (the detail fragments post on it
     * too); onDestroy clears all its callbacks.
     */
    val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    private val contentBinding by lazy(LazyThreadSafetyMode.NONE) { RoomActivityBinding.inflate(layoutInflater) }

    /**
     * Empty rather than null when the extra is absent, because readRoomExtras applies orEmpty.
     */
    private var roomPwd = ""

    private var roomCover = ""

    private var roomTitle = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(contentBinding.root)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Routes chat room events to handleChatRoomEvent, which only toasts manager add and remove
        // changes.
        RxJavaSubjectProvider.get()
            .subscribeChatRoomEventObservable(::handleChatRoomEvent, this)
        // Must come before the FLAG_SECURE check below, which compares the user against roomUid.
        readRoomExtras(intent)
        // When no user info is available the window is always marked secure.
        val currentUserInfo = mvpPresenter.currentUserInfo
        // Block screenshots and recording unless the user is an outer tube or the room owner
        if (currentUserInfo == null || !currentUserInfo.isOuterTube && roomUid != currentUserInfo.uid) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Runs after the extras are read because the view choice depends on roomViewType and
        // roomType.
        loadRoomView()
    }

    /**
     * Detaches both fragments with state loss allowed, so it still works after state is saved, as
     * in onDestroy. Nulling the fields keeps later calls from acting on stale fragments.
     */
    private fun removeFragments() {
        roomDetailFragment?.let {
            supportFragmentManager.commit(allowStateLoss = true) {
                remove(it)
            }
            roomDetailFragment = null
        }
        livePreviewFragment?.let {
            supportFragmentManager.commit(allowStateLoss = true) {
                remove(it)
            }
            livePreviewFragment = null
        }
    }

    /**
     * Assigns every room field from the intent, each falling back to 0, false or empty. With a
     * null intent the fields keep their earlier values, but roomUid is still bound to
     * AvRoomDataManager.
     */
    private fun readRoomExtras(intent: Intent?) {
        if (intent != null) {
            roomPwd = intent.getStringExtra("ROOM_PWD").orEmpty()
            roomCover = intent.getStringExtra("ROOM_COVER").orEmpty()
            roomTitle = intent.getStringExtra("ROOM_TITLE").orEmpty()
            roomUid = intent.getLongExtra("ROOM_UID", 0L)
            roomType = intent.getIntExtra("ROOM_TYPE", 0)
            roomViewType = intent.getIntExtra("ROOM_VIEW_TYPE", 0)
            seatCount = intent.getIntExtra("ROOM_SEAT_COUNT", 0)
            lazyEvent = intent.getIntExtra("ROOM_LAZY_EVENT", 0)
            connectMic = intent.getBooleanExtra("ROOM_CONNECT_MIC", false)
        }
        AvRoomDataManager.get().bindRoomUid(roomUid)
    }

    /**
     * Shows the placeholder while a join is pending and hides it once room info is at hand or the
     * preview is shown.
     */
    fun setProgressVisible(state: Boolean) {
        contentBinding.placeHolder.isVisible = state
    }

    /**
     * Hands the room info to the current detail fragment once its view lifecycle allows it.
     */
    fun dispatchRoomInfo(info: RoomInfo?, reenter: Boolean) {
        val fragment = roomDetailFragment
        if (fragment == null) {
            LogUtil.e(TAG, "current fragment is null.Please create fragment")
            return
        }
        // The fragment view is null before onCreateView or after onDestroyView, and
        // viewLifecycleOwner throws in that state, so this check must come first.
        if (fragment.view == null) {
            LogUtil.e(TAG, "current fragment view is null. Please create fragment")
            return
        }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // The observer receives the view lifecycle itself along with the fragment, info and
        // reenter flag; RoomInfoOnResumeObserver delivers them on the first resume.
        lifecycle.addObserver(RoomInfoOnResumeObserver(lifecycle, this, fragment, info, reenter))
    }

    /**
     * Reads the liveActivity object and ownerNick from the payload and asks the user before entry.
     * Each dialog finishes the activity on its dismiss callbacks, and its accept callback calls
     * liveSchedule and reopens the room through RoomNavigator on each emission.
     */
    override fun onJsonReceived(sender: Json?) {
        val entity =
            JsonParser.fromJson<LiveEventsBean>(sender?.getJSONObject("liveActivity").toString(), LiveEventsBean::class.java)
        val liveId = entity?.id?.toString()
        val nick = sender?.getString("ownerNick")
        entity?.nick = nick
        // A missing entity or amount counts as 0. For example, entryAmount 50 shows the payment
        // dialog, while 0 shows the not-booked TipsDialog.
        val amount = entity?.entryAmount ?: 0
        if (amount > 0) {
            showDialogFragment(
                LiveEventsPaymentDialog(
                    entity,
                    true,
                    { finish() },
                    { finish() },
                    {
                        lifecycleScope.launch {
                            // The coroutine runs in lifecycleScope, so collection stops when the
                            // activity is destroyed. The reopen uses the room fields as last read
                            // from the intent.
                            viewModel.liveSchedule(liveId.orEmpty(), false).collectLatest {
                                RoomNavigator.openRoom(this@RoomFrameActivity, roomUid, roomType, roomPwd)
                            }
                        }
                    }
                )
            )
        } else {
            showDialogFragment(
                TipsDialog(
                    getString(R.string.tip_tips),
                    getString(R.string.events_live_enter_room_with_not_booked_tips),
                    getString(R.string.cancel),
                    getString(R.string.ok),
                    cancelAction = { finish() },
                    confirmAction = {
                        lifecycleScope.launch {
                            viewModel.liveSchedule(liveId.orEmpty(), false).collectLatest {
                                RoomNavigator.openRoom(this@RoomFrameActivity, roomUid, roomType, roomPwd)
                            }
                        }
                    }
                )
            )
        }
    }


    override fun blackStatusBar() = false

    /**
     * Shows HomeGuideDialog with isAuth set true only for roomType 6; its buttons close
     * this activity through frameHolder.
     */
    override fun onCloseRequested() {
        val isAuth = roomType == 6
        val dialog = HomeGuideDialog()
        dialog.arguments = Bundle().also {
            it.putBoolean("isAuth", isAuth)
        }
        dialog.frameHolder = ActivityHolder(this)
        dialog.show(supportFragmentManager, HomeGuideDialog::class.simpleName)
    }

    /**
     * Hands roomUid and roomType to RoomFinishedActivity before closing this screen.
     */
    override fun onFinishConfirmed() {
        val intent = Intent(this, RoomFinishedActivity::class.java)
        intent.putExtra("ROOM_UID", roomUid)
        intent.putExtra("ROOM_TYPE", roomType)
        startActivity(intent)
        finish()
    }

    /**
     * Exits the room first and then reads whatever room info roomModel still holds. If there is
     * some, its id, uid and avatar go to VideoRoomMasterFinishedActivity and this activity is left
     * running; otherwise the failure is logged and toasted and the activity finishes.
     */
    override fun onReconnectFailed() {
        RoomOperationModel.exitRoom()
        val roomInfo = RoomOperationModel.getRoomInfo2()
        if (roomInfo != null) {
            val intent = Intent(this, VideoRoomMasterFinishedActivity::class.java)
            intent.putExtra("ROOM_ID", roomInfo.roomId)
            intent.putExtra("ROOM_UID", roomInfo.uid)
            intent.putExtra("ROOM_COVER", roomInfo.avatar)
            startActivity(intent)
            return
        }
        LogUtil.e("room_log ---> IM", "100205 : room is finish -- ")
        toast("100205 : room is finish -- ")
        finish()
    }

    /**
     * 展示相应界面
     */
    private fun loadRoomView() {
        if (roomViewType == 1) {
            val core = AvRoomDataManager.get().currentRoomInfo
            // Cached info is reused only when its uid equals roomUid and its type is 3. For
            // example, cached uid 42 with type 3 and roomUid 42 is reused, while uid 42 with type
            // 6 falls through to a fresh join.
            val room = if (core == null || core.uid != roomUid || core.type != 3)
                null else core
            if (room != null) {
                // A minimized room is shown again: its gift effects play again.
                AvRoomDataManager.get().setMinimize(false)
                setProgressVisible(false)
                showRoomFragment()
                // The commit in showRoomFragment is asynchronous, so an immediate dispatch could
                // find fragment.view null and drop the info; the delay gives the fragment time to
                // create its view.
                mainHandler.postDelayed(
                    { dispatchRoomInfo(room, true) },
                    350L
                )
            } else {
                // With a disconnected socket, the IM connection is only reinitialized here and
                // enterRoom is not called in that branch.
                if (ReUsedSocketFactory.isDisConnect()) {
                    ReUsedSocketFactory.initIm()
                } else {
                    mvpPresenter.enterRoom(
                        roomUid,
                        roomType,
                        roomPwd,
                        roomCover,
                        roomTitle,
                        connectMic,
                        seatCount,
                        false
                    )
                }
                // Progress stays visible until the join result arrives, while the detail fragment
                // is added right away.
                setProgressVisible(true)
                showRoomFragment()
            }
        } else {
            setProgressVisible(false)
            // The preview reports back through prepareCallback, and replace clears whatever was in
            // main_container.
            val fragment = LivePreviewFragment().also {
                it.prepareCallback = this@RoomFrameActivity
                it.roomType = roomType
            }
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.main_container, fragment)
            }
            livePreviewFragment = fragment
        }

    }

    override fun showInputPwdDialog() {
        val fragment = inputPwdDialog
        // When the dialog is already showing, only its failure message is hidden, so repeated
        // prompts reuse one dialog.
        if (fragment != null && fragment.dialog?.isShowing == true) {
            fragment.failMsgView.isVisible = false
        } else {
            val title = getString(R.string.input_pwd)
            val confirmText = getString(R.string.ok)
            val cancelText = getString(R.string.cancel)
            inputPwdDialog = InputPwdDialogFragment().also {
                it.arguments = bundleOf("title" to title, "okLabel" to confirmText, "cancelLabel" to cancelText)
            }
            // show commits a fragment transaction and can throw, for instance after state is
            // saved; the activity then finishes rather than staying without a password prompt.
            try {
                inputPwdDialog?.show(supportFragmentManager, InputPwdDialogFragment::class.simpleName)
                inputPwdDialog?.activityHolder = ActivityHolder(this)
            } catch (e: Exception) {
                LogUtil.w("room_log ---> IM", "密码输入框弹出异常：${e.message}")
                finish()
            }
        }
    }

    /**
     * 展示房间框架
     */
    private fun showRoomFragment() {
        // Requests the owner's user info before building the fragment, but only when roomModel
        // already holds room info.
        RoomOperationModel.getRoomInfo2()?.let { info ->
            CoreManager.getCore(IUserCore::class.java)?.requestUserInfo(info.uid, null)
        }
        // Types 6 and 8 choose a master or slave fragment by whether the room is the signed-in user's. Only the slave and game
        // fragments get ROOM_COVER, and only the type 8 master gets ROOM_SEAT_COUNT.
        roomDetailFragment = when (roomType) {
            3 -> AudioRoomDetailFragment().apply {
                arguments = Bundle().also {
                    it.putLong("ROOM_UID", this@RoomFrameActivity.roomUid)
                    it.putInt("ROOM_TYPE", 3)
                }
            }
            6 -> {
                if (roomUid != CoreManager.getCore(IAuthCore::class.java).currentUid) {
                    VideoRoomSlaveDetailFragment().apply {
                        arguments = Bundle().also {
                            it.putLong("ROOM_UID", this@RoomFrameActivity.roomUid)
                            it.putInt("ROOM_TYPE", 6)
                            it.putString("ROOM_COVER", roomCover)
                        }
                    }
                } else {
                    VideoRoomMasterDetailFragment().apply {
                        arguments = Bundle().also {
                            it.putLong("ROOM_UID", this@RoomFrameActivity.roomUid)
                            it.putInt("ROOM_TYPE", 6)
                        }
                    }
                }
            }
            8 -> {
                if (roomUid != CoreManager.getCore(IAuthCore::class.java).currentUid) {
                    VideoRoomSlaveMultiDetailFragment().apply {
                        arguments = Bundle().also {
                            it.putLong("ROOM_UID", this@RoomFrameActivity.roomUid)
                            it.putInt("ROOM_TYPE", 8)
                            it.putString("ROOM_COVER", roomCover)
                        }
                    }
                } else {
                    VideoRoomMasterMultiDetailFragment().apply {
                        arguments = Bundle().also {
                            it.putInt("ROOM_SEAT_COUNT", seatCount)
                            it.putLong("ROOM_UID", this@RoomFrameActivity.roomUid)
                            it.putInt("ROOM_TYPE", 8)
                        }
                    }
                }
            }
            7 -> RoomGameDetailFragment().apply {
                arguments = Bundle().also {
                    it.putLong("ROOM_UID", this@RoomFrameActivity.roomUid)
                    it.putInt("ROOM_TYPE", 7)
                    it.putString("ROOM_COVER", roomCover)
                }
            }

            else -> null
        }
        // The preview is removed before the detail fragment replaces main_container.
        livePreviewFragment?.let {
            val ft = supportFragmentManager.beginTransaction()
            ft.remove(it)
            ft.commitAllowingStateLoss()
            livePreviewFragment = null
        }
        roomDetailFragment?.apply {
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.main_container, this@apply)
            }
        } ?: run {
            LogUtil.e("room_log ---> IM", "please update your app version!")
            toast("please update your app version!")
            finish()
        }
    }

    /**
     * Reuses this instance for a new room. setIntent keeps getIntent current, the old fragments
     * and password dialog are torn down, and then the extras are reread and the view reloaded in
     * the same order as onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        removeFragments()
        inputPwdDialog?.apply {
            dismiss()
        }
        inputPwdDialog = null
        readRoomExtras(intent)
        loadRoomView()
    }

    /**
     * Room entered (1): the placeholder goes and the room info goes to the room screen. Manager add and remove
     * events produce a toast naming event.account; other events are ignored.
     */
    private fun handleChatRoomEvent(event: RoomEvent) {
        // 11 and 12 are the manager added / removed codes RoomManagerChangedActionStrategy posts.
        when (event.event) {
            // The room is entered: the room screen shows it.
            1 -> {
                setProgressVisible(false)
                dispatchRoomInfo(event.roomInfo, true)
            }
            11 -> {
                toast(getString(R.string.room_manager_add_successfully, event.account))
            }
            12 -> {
                toast(getString(R.string.room_manager_remove_successfully, event.account))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "onDestroy()")
        // Cleared first so that a pending delayed dispatchRoomInfo cannot run against a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null)
        GiftVoiceManager.releaseAndStop()
        prepareFragments.value.clear()
        removeFragments()
    }

    /**
     * Closes the password dialog along with the base class dialog.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        inputPwdDialog?.dismiss()
    }

    /**
     * On each ACTION_DOWN, for every holder whose fragment is attached, hides the soft keyboard
     * when an EditText has focus and the touch lands outside its window bounds. A touch inside the
     * field keeps the keyboard, and the event always goes on to the base dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        prepareFragments.value.forEach {
            it?.fragment?.also { fragment ->
                fragment.activity?.takeIf { ev?.action == MotionEvent.ACTION_DOWN }?.run {
                    val event = ev!!
                    (currentFocus as? EditText)?.also Block@{ focusView ->
                        val location = intArrayOf(0, 0)
                        focusView.getLocationInWindow(location)
                        val left: Int = location[0]
                        val top: Int = location[1]
                        val bottom: Int = top + focusView.height
                        val right: Int = left + focusView.width
                        // The comparisons are strict. For a field at left 100 and width 200, x
                        // from 101 to 299 counts as inside, while x exactly 100 hides the
                        // keyboard.
                        if (event.x > left && event.x < right && event.y > top && event.y < bottom) {
                            // 点击的是输入框区域，保留点击EditText的事件
                            return@Block
                        } else {
                            currentFocus?.windowToken?.also { token ->
                                (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.also { manager ->
                                    manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // When isRoomActive returns true, the back press is consumed here and nothing else
        // happens.
        roomDetailFragment?.apply {
            if (isRoomActive()) return
        }
        // Rooms for which isVideoRoom is true are exited and finished; others use the default back
        // handling.
        if (AvRoomDataManager.get().isVideoRoom(roomType)) {
            RoomOperationModel.exitRoom()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Logs every finish call, including those from dialog callbacks and failure paths.
     */
    override fun finish() {
        super.finish()
        LogUtil.d(TAG, "finish()")
    }

    companion object {

        const val TAG = "RoomFrameActivity"

        private const val ZERO_VALUE = 0
    }


}
