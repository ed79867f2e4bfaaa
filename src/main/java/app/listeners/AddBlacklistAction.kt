/*
 * The room member menu's "add to blacklist" action (UserActionHelper builds it with the room id,
 * context, account and label): onClick logs an event and shows a confirmation dialog whose
 * RoomBlackListCallback carries the stored id and strings. The datatransport Uploader branch that
 * R8 merged into this class (its second constructor and execute) moved unchanged to
 * UploaderLogEventsSection.kt.
 */
package app.listeners

import android.content.Context
import app.dialog.ClickAction
import app.ui.DialogManager
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseActivity
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.room.avroom.other.RoomBlackListCallback
import com.pelridor.xchat_core.statistic.EventId
import contextutil.ContextUtil

class AddBlacklistAction : ClickAction {

    val packName: Long
    val context: Any?
    val messageBeanList: Any?
    val tryComparable: Any?

    override fun onClick() {
        EventId.onFirebaseEvent("click_add_blacklist_1370")
        // A null context ends the click after the event is logged, so no dialog is shown.
        val activityContext = context as Context? ?: return

        // The context may be a wrapper, so it is unwrapped to reach an activity that owns a
        // dialogManager. Any other activity type shows nothing.
        val baseActivity: Context? = ContextUtil.unwrap(activityContext)
        val dialogManager: DialogManager? = when (baseActivity) {
            is BaseMvpActivity<*, *> -> baseActivity.dialogManager
            is BaseActivity -> baseActivity.dialogManager
            else -> null
        }

        // The stored id and both strings are handed to RoomBlackListCallback here, so onClick relies
        // on the String-typed values from the first constructor.
        dialogManager?.showConfirmDialog(
            UserActionHelper.getStringRes(R.string.add_to_black_list_tip),
            true,
            RoomBlackListCallback(packName, messageBeanList as String?, tryComparable as String?)
        )
    }

    constructor(packName: Long, context: Context?, messageBeanList: String?, tryComparable: String?) {
        this.context = context
        this.packName = packName
        this.messageBeanList = messageBeanList
        this.tryComparable = tryComparable
    }
}
