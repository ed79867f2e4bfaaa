/*
 * Helpers of the audio room's member and more menus: a string from the app's resources, a report
 * of the room (its owner's uid with a reason code: 1 political, 2 vulgar, 3 advertising,
 * 4 attack) and the blacklist row for a room member.
 */
package roomhelper

import android.content.Context
import androidx.annotation.StringRes
import app.listeners.UserActionHelper
import bottomdialog.ButtonItem
import com.garnozo.mobile.room.avroom.other.ButtonItemFactory
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_framework.util.config.BasicConfig
import app.dialog.ClickAction

object RoomMenuHelper {

    @JvmStatic
    fun getResString(@StringRes resId: Int): String = BasicConfig.INSTANCE.appContext.getString(resId)

    /** Reports the room's owner roomUid for reportType; the reporter is the signed-in user. */
    @JvmStatic
    fun reportRoom(reportType: Int, roomUid: Long) {
        UserActionHelper.reportUser(reportType, roomUid)
    }

    /**
     * The row that puts member on a blacklist after a confirmation: the room's blacklist when
     * onRoom is true, the room-entry blacklist otherwise.
     */
    @JvmStatic
    fun createBlockItem(context: Context, member: IMChatRoomMember, onRoom: Boolean): ButtonItem {
        val item = ButtonItemFactory.createBlackListItem(context, member, onRoom)
        return ButtonItem(item.title, ClickAction { item.itemAction.action() })
    }
}
