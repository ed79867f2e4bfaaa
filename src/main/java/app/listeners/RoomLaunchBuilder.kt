/*
 * Collects room launch settings as mutable properties and starts RoomFrameActivity with them as
 * Intent extras. Callers set the fields they need, then call startRoomActivity.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.garnozo.mobile.room.RoomFrameActivity
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig

 class RoomLaunchBuilder{
        /**
         * These defaults are read when the builder is created: the application context and the
         * current user's uid. Unless roomUid is changed, the room opened is the current user's
         * own.
         */
        var activityContext: Context = BasicConfig.INSTANCE.appContext
        var roomUid: Long = CoreManager.getCore(IAuthCore::class.java).getCurrentUid()

        var roomType: Int = 6
        var viewType: Int = 1
        var pwd: String = ""
        var cover: String = ""
        var title: String = ""
        var canConnectMic: Boolean = false

        var mNum: Int = 0
        var lazyEvent: Int = 0

        /**
         * Every field is sent under its ROOM_ key, defaults included, and mNum travels as
         * ROOM_SEAT_COUNT.
         */
        fun startRoomActivity() {
            LogUtil.i("ShareToFansActivity", "start RoomFrameActivity " + roomUid + " " + roomType + " " + viewType + " " + canConnectMic + " " + mNum)

            val intent = Intent(activityContext, RoomFrameActivity::class.java)
            intent.putExtra("ROOM_UID", roomUid)
            intent.putExtra("ROOM_TYPE", roomType)
            intent.putExtra("ROOM_VIEW_TYPE", viewType)
            intent.putExtra("ROOM_PWD", pwd)
            intent.putExtra("ROOM_COVER", cover)
            intent.putExtra("ROOM_TITLE", title)
            intent.putExtra("ROOM_CONNECT_MIC", canConnectMic)
            intent.putExtra("ROOM_SEAT_COUNT", mNum)
            intent.putExtra("ROOM_LAZY_EVENT", lazyEvent)
            if (activityContext !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityContext.startActivity(intent)
        }

        override fun toString(): String {
            return "Builder(activityContext=$activityContext, roomUid=$roomUid, roomType=$roomType, viewType=$viewType, pwd='$pwd', cover='$cover', title='$title', canConnectMic=$canConnectMic)"
        }


}
