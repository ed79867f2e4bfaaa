/*
 * Shared helpers for user actions: building the blacklist menu item, reading strings from app
 * resources, and sending a user report to the server.
 */
package app.listeners

import android.content.Context
import app.dialog.DialogItem
import com.garnozo.mobile.R
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.SingleToastUtil

object UserActionHelper {

    /**
     * Creates a DialogItem for add to black list
     *
     * @param context the context
     * @param user    specific user
     * @param isBigRoom selects the blacklist label instead of the room blacklist label
     * @return DialogItem
     */
    fun createBlacklistItem(context: Context?, user: IMChatRoomMember?, isBigRoom: Boolean): DialogItem {
        // isBigRoom picks between the two labels, and the chosen label is also handed to
        // AddBlacklistAction as its last argument.
        val blackName = getStringRes(if (isBigRoom) R.string.add_to_black_list else R.string.add_to_room_black_list)
        val roomInfo = AvRoomDataManager.get().roomInfo
        // Both !! assertions make this throw unless a room is open and a member was given.
        val roomId = roomInfo!!.roomId
        val account = user!!.account
        return DialogItem(blackName, AddBlacklistAction(roomId, context, account, blackName))
    }

    fun getStringRes(resId: Int, vararg format: Any): String {
        // Strings are resolved through the application context, so callers without an activity can
        // use this. The format arguments fill the string's placeholders.
        return BasicConfig.INSTANCE.appContext.getResources().getString(resId, *format)
    }

    fun reportUser(reportType: Int, uid: Long) {
        // The success toast is shown before the request is sent, whatever its outcome. The null
        // callback means the response is not handled.
        SingleToastUtil.showToast(R.string.report_success_tip)
        val reportParam = CommonParamUtil.getDefaultParam()
        reportParam.put("reportType", reportType.toString())
        reportParam.put("type", "2")
        // The phone number stays empty when no login user is cached. reportUid is the current
        // user, and uid is the user being reported.
        var phoneStr: String? = ""
        if (CoreManager.getCore(IUserCore::class.java).getCacheLoginUserInfo() != null) {
            phoneStr = CoreManager.getCore(IUserCore::class.java).getCacheLoginUserInfo()!!.getPhone()
        }
        reportParam.put("phoneNo", phoneStr)
        reportParam.put("reportUid", CoreManager.getCore(IAuthCore::class.java).getCurrentUid().toString())
        reportParam.put("uid", uid.toString())
        OkHttpManager.getInstance().doPostRequest(UriProvider.reportUserUrl(), reportParam, null as MyCallBack<Any?>?)
    }
}
