/*
 * Decides whether a request to enter a room may go ahead, then launches RoomFrameActivity with the
 * room's details as intent extras. Every public entry point leads into enterRoom, which first asks
 * checkRoomStateValid; a true result means the request is refused or redundant, and nothing is
 * launched. Otherwise, view type 2 or view type 1 is chosen from AvRoomDataManager's record of the
 * current room and from whether the room belongs to the signed-in user. RoomLauncher.Builder
 * collects the values, falls back to its defaults for anything not set, and start turns them into
 * the intent.
 */
package com.garnozo.mobile.room.avroom.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import analytics.FirebaseTracker
import com.garnozo.mobile.LigoLiveApplication
import com.garnozo.mobile.R
import com.garnozo.mobile.room.RoomFrameActivity
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.pelridor.xchat_framework.util.util.UIUtils

/**
 * 进入房间必要的条件
 * 1、上麦后，不可切换房间
 * 2、开播后，不可切换房间
 * 3、已在同一房间内，不重复进入
 */
object RoomEnterHelper {

    /**
     * Returns true when entry must stop. With RoomFrameActivity on top, the live, on-mic and
     * same-room checks apply. With it open but not on top, only a request for the exact current
     * uid and type is stopped, with a toast. With no room screen open, leftover room data is
     * released unless the room is minimized, and entry proceeds.
     */
    private fun checkRoomStateValid(activityContext: Context, roomUid: Long, roomType: Int): Boolean {
        if (UIUtils.isTopActivity(RoomFrameActivity::class.java)) {//顶层界面：跳转房间
            return checkEnterBlocked(activityContext, roomUid, roomType)
        } else if (isRoomFrameOpen()) {//已在房间内/但不在顶层界面
            // With no current room info there is nothing to compare against, so entry is allowed.
            val roomInfo = AvRoomDataManager.get().currentRoomInfo ?: return false
            if (roomInfo.uid == roomUid && roomInfo.type == roomType) {
                SingleToastUtil.showToast(BasicConfig.INSTANCE.getStringFromId(R.string.in_same_room))
                return true
            }
            return false
        } else {//不在房间内 也不在语聊房间内
            val roomInfo = AvRoomDataManager.get().currentRoomInfo
            if (roomInfo != null) {
                if (!AvRoomDataManager.get().isMinimize()) {
                    LogUtil.i("room_log ---> IM", " release --> checkRoomStateValid")
                    AvRoomDataManager.get().release()
                }
            }
        }
        return false
    }

    /**
     * Checks run in order: a started video room first, then the signed-in user being on mic, each
     * with its own toast. A request for the room already shown returns true without any toast.
     */
    private fun checkEnterBlocked(activityContext: Context, roomUid: Long, roomType: Int): Boolean {
        if (AvRoomDataManager.get().checkVideoRoomStart()) {
            SingleToastUtil.showToast(activityContext.resources.getString(R.string.on_live_can_not_skip_room))
            return true
        } else if (AvRoomDataManager.get().isOnMic(CoreManager.getCore(IAuthCore::class.java).currentUid)) {
            SingleToastUtil.showShortToast(activityContext.resources.getString(R.string.connect_to_anchor_can_not_skip))
            return true
        }
        if (AvRoomDataManager.get().isSameRoom(roomUid, roomType)) {
            return true
        }
        return false
    }

    /**
     * Only the first RoomFrameActivity found in the application's activity stack counts, and it is
     * open unless it is finishing. A missing stack, or an app context of another type, gives
     * false.
     */
    private fun isRoomFrameOpen(): Boolean {
        var state = false
        val application = BasicConfig.INSTANCE.appContext as? LigoLiveApplication ?: return false
        val mActivityStack = application.activityStack ?: return false
        for (activity in mActivityStack) {
            if (activity is RoomFrameActivity) {
                LogUtil.d("containsRoomFrame", "isFinishing : " + activity.isFinishing)
                state = !activity.isFinishing
                break
            }
        }
        return state
    }

    @JvmStatic
    fun startEnterRoom(activityContext: Context, roomUid: Long, roomType: Int, cover: String?, title: String?, canConnectMic: Boolean, seat: Int) {
        LogUtil.i("ShareToFansActivity", " createEnterStart $roomUid $roomType")
        // Always passes isCreate as true, so the view-type-2 branch in enterRoom is never taken
        // from here; the password is always empty.
        enterRoom(activityContext, roomUid, roomType, "", true, cover, title, canConnectMic, seat)
    }

    @JvmStatic
    fun isPartyRoomType(roomType: Int): Boolean {
        return roomType == 1
    }

    /**
     * @param pwd:口令房间密码
     * @param isCreate:用户所在房间的uid 一致
     * @param cover:房间封面
     * @param title:房间标题
     */
    @JvmStatic
    fun enterRoom(activityContext: Context, roomUid: Long, roomType: Int,
                  pwd: String = "", isCreate: Boolean = false, cover: String? = "", title: String? = "", canConnectMic: Boolean = false, seat: Int = 0) {
        // A true result covers both refusals and re-entering the room already on screen; in either
        // case no activity is started.
        if (checkRoomStateValid(activityContext, roomUid, roomType)) {
            LogUtil.i("ShareToFansActivity", "checkRoomStateValid")
            return
        }
        if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomUid, roomType)) {
            LogUtil.i("ShareToFansActivity", "isFirstEnterRoomOrChangeOtherRoom true")
            // View type 2 is used only when the room is the signed-in user's own type-6 room and
            // isCreate is false. Cover, title, password and the mic flag then keep the Builder
            // defaults of empty strings and false.
            if (!isCreate && roomUid == CoreManager.getCore(IAuthCore::class.java).currentUid && roomType == 6) {
                LogUtil.i("ShareToFansActivity", "createAndEnter false")
                RoomLauncher.Builder()
                        .setContext(activityContext)
                        .setRoomUid(roomUid)
                        .setRoomType(roomType)
                        .setViewType(2)
                        .setSeatCount(if (roomType != 3) seat else 13)
                        .start()
            } else {
                LogUtil.i("ShareToFansActivity", "createAndEnter true")
                // The access_room event is logged only on this first-entry or room-change path,
                // not when the same room is launched again below.
                FirebaseTracker.logEvent("access_room")
                RoomLauncher.Builder()
                        .setContext(activityContext)
                        .setRoomUid(roomUid)
                        .setRoomType(roomType)
                        .setCover(cover)
                        .setTitle(title)
                        .setPwd(pwd)
                        .setViewType(1)
                        .setCanConnectMic(canConnectMic)
                        .setSeatCount(if (roomType != 3) seat else 13)
                        .start()
            }
        } else {
            // The same launch as the view-type-1 branch above, but without the analytics event.
            LogUtil.i("ShareToFansActivity", "isFirstEnterRoomOrChangeOtherRoom false")
            RoomLauncher.Builder()
                    .setContext(activityContext)
                    .setRoomUid(roomUid)
                    .setRoomType(roomType)
                    .setCover(cover)
                    .setTitle(title)
                    .setPwd(pwd)
                    .setViewType(1)
                    .setCanConnectMic(canConnectMic)
                    .setSeatCount(if (roomType != 3) seat else 13)
                    .start()
        }

    }

    /** 目前只需要有这三个条件 就可以直接进入房间 */
    @JvmStatic
    fun enterRoomSimple(activityContext: Context, roomUid: Long, roomType: Int) {
        enterRoomWithCover(activityContext, roomUid, roomType)
    }

    @JvmStatic
    fun enterRoomWithCover(activityContext: Context, roomUid: Long, roomType: Int, cover: String? = "",
                           seatCount: Int = 0, isCreate: Boolean = false) {
        // Title is always passed as an empty string and canConnectMic as false, so callers of this
        // path cannot set either one.
        enterRoom(activityContext, roomUid, roomType, "", isCreate, cover, "", false, seatCount)
    }

    @JvmStatic
    fun enterRoomWithTitle(activityContext: Context, roomUid: Long, roomType: Int, title: String?) {
        enterRoomWithCover(activityContext, roomUid, roomType, title)
    }

    @JvmStatic
    fun enterRoomWithViewType(activityContext: Context, roomUid: Long, roomType: Int, title: String?, seatCount: Int) {
        enterRoomWithCover(activityContext, roomUid, roomType, title, seatCount)
    }

    /**
     * Holds a fixed snapshot of a Builder's values. It can only be created through Builder.start,
     * which is the only way to launch.
     */
    class RoomLauncher private constructor(
            private val context: Context,
            private val roomUid: Long,
            private val roomType: Int,
            private val viewType: Int,
            private val pwd: String,
            private val cover: String?,
            private val title: String?,
            private val canConnectMic: Boolean,
            private val seatCount: Int
    ) {

        private constructor(
                builder: Builder
        ) : this(
                builder.context,
                builder.roomUid,
                builder.roomType,
                builder.viewType,
                builder.pwd,
                builder.cover,
                builder.title,
                builder.canConnectMic,
                builder.seatCount
        )

        /**
         * Each value travels as an extra under a fixed ROOM_ key, so renaming a key here changes
         * what the receiving activity finds.
         */
        fun start() {
            LogUtil.i("ShareToFansActivity", "start RoomFrameActivity $roomUid $roomType $viewType $canConnectMic $seatCount")
            val forwardIntent = Intent(context, RoomFrameActivity::class.java)
            forwardIntent.putExtra("ROOM_UID", roomUid)
            forwardIntent.putExtra("ROOM_TYPE", roomType)
            forwardIntent.putExtra("ROOM_VIEW_TYPE", viewType)
            forwardIntent.putExtra("ROOM_PWD", pwd)
            forwardIntent.putExtra("ROOM_COVER", cover)
            forwardIntent.putExtra("ROOM_TITLE", title)
            forwardIntent.putExtra("ROOM_CONNECT_MIC", canConnectMic)
            forwardIntent.putExtra("ROOM_SEAT_COUNT", seatCount)
            // A start from outside an activity (the Builder's default, or a push tap) needs a task
            // of its own.
            if (context !is Activity) forwardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(forwardIntent)
        }

        companion object

        class Builder {
            /**
             * Defaults apply to anything not set: the application context, the signed-in user's
             * uid, room type 6 and view type 1. The uid default is read when the Builder is
             * created, not when start is called.
             */
            var context: Context = BasicConfig.INSTANCE.appContext
                private set
            var roomUid: Long = CoreManager.getCore(IAuthCore::class.java).currentUid
                private set
            var roomType: Int = 6
                private set
            var viewType: Int = 1
                private set
            var pwd: String = ""
                private set
            var cover: String? = ""
                private set
            var title: String? = ""
                private set
            var canConnectMic: Boolean = false
                private set
            var seatCount: Int = 0
                private set

            fun setContext(activityContext: Context): Builder = apply {
                context = activityContext
            }

            fun setRoomUid(roomUid: Long): Builder = apply {
                this.roomUid = roomUid
            }

            fun setRoomType(roomType: Int): Builder = apply {
                this.roomType = roomType
            }

            fun setViewType(viewType: Int): Builder = apply {
                this.viewType = viewType
            }

            fun setPwd(pwd: String): Builder = apply {
                this.pwd = pwd
            }

            fun setCover(cover: String?): Builder = apply {
                this.cover = cover
            }

            fun setTitle(title: String?): Builder = apply {
                this.title = title
            }

            fun setCanConnectMic(canConnectMic: Boolean): Builder = apply {
                this.canConnectMic = canConnectMic
            }

            fun setSeatCount(count: Int): Builder = apply {
                this.seatCount = count
            }

            /**
             * Copies the current values into a new RoomLauncher and starts it at once; the same
             * Builder can be used again for another start.
             */
            fun start() {
                RoomLauncher(this).start()
            }

            override fun toString(): String {
                return "Builder(activityContext=$context, roomUid=$roomUid, roomType=$roomType, viewType=$viewType, pwd='$pwd', cover='$cover', title='$title', canConnectMic=$canConnectMic)"
            }
        }
    }
}
