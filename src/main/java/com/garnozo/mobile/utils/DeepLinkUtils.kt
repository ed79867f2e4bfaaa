/*
 * Holds a room target taken from an incoming deep link until the app can open it. parseDeepLink
 * reads the roomUid and roomType query parameters and stores them only when both parse as numbers.
 * openPendingRoom later enters that room and clears the stored target.
 */
package com.garnozo.mobile.utils

import android.content.Context
import android.content.Intent
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.manager.AvRoomDataManager

/**
 * 解析深层链接
 */
object DeepLinkUtils {

    /**
     * Stores (roomUid, roomType). A later valid link overwrites an earlier one.
     */
    private var pendingRoom: Pair<Long, Int>? = null

    fun parseDeepLink(intent: Intent?) {
        val uri = intent?.data
        if (uri == null) {
            LogUtil.d("DeepLinkUtils", "intent data is null")
            return
        }
        LogUtil.d("DeepLinkUtils", "intent data path=${uri.path} key=${uri.queryParameterNames}")
        uri.queryParameterNames?.forEach {
            LogUtil.d("DeepLinkUtils", "queryParameter --> key : $it ; value : ${uri.getQueryParameter(it)}")
        }
        val roomUid = uri.getQueryParameter("roomUid")?.toLongOrNull()
        val roomType = uri.getQueryParameter("roomType")?.toIntOrNull()
        LogUtil.d("DeepLinkUtils", "roomUid=$roomUid roomType=$roomType")
        // A link missing either parameter, or with a non-numeric one, leaves any earlier pending
        // room in place.
        if(roomUid != null && roomType !=null) {
            pendingRoom = Pair(roomUid, roomType)
        }
    }

    fun openPendingRoom(context: Context) {
        // With nothing pending, both values default to 0 and fail the positive check, so the call
        // does nothing. For example, roomUid=123 and roomType=2 pass if isValidRoomType(2) is
        // true.
        val roomUid = pendingRoom?.first?:0L
        val roomType = pendingRoom?.second?:0
        LogUtil.d("DeepLinkUtils", "skip room ---> roomUid=$roomUid roomType=$roomType")
        if(roomUid > 0 && roomType > 0) {
            val isValid = AvRoomDataManager.get().isValidRoomType(roomType)
            if (!isValid) {
                LogUtil.d("DeepLinkUtils", "skip room ---> roomType=$roomType is not valid")
                // Returning here does not clear pendingRoom, so the invalid target stays pending.
                return
            }
            RoomEnterHelper.enterRoomWithCover(context, roomUid, roomType)
            pendingRoom = null
        }
    }
}
