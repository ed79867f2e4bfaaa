/*
 * A blacklist action whose fields are filled by one of two constructors, each serving one
 * interface. The Context-based constructor feeds onClick, and the Uploader-based one feeds
 * execute. onClick logs an event and shows a confirmation dialog whose action carries the stored
 * id and strings, while execute passes the stored values to Uploader.b.
 */
package app.listeners

import android.content.Context
import app.dialog.ClickAction
import app.ui.DialogManager
import app.viewmodel2.ContextUnwrapper
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseActivity
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.pelridor.xchat_core.statistic.EventId

class AddBlacklistAction : ClickAction, SynchronizationGuard.CriticalSection<Any?> {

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
        val baseActivity: Context? = ContextUnwrapper.unwrap(activityContext)
        val dialogManager: DialogManager? = when (baseActivity) {
            is BaseMvpActivity -> baseActivity.dialogManager
            is BaseActivity -> baseActivity.dialogManager
            else -> null
        }

        // The stored id and both strings are handed to DeferredTask here, so onClick relies on the
        // String-typed values from the first constructor.
        dialogManager?.showConfirmDialog(
            UserActionHelper.getStringRes(R.string.add_to_black_list_tip),
            true,
            DeferredTask(packName, messageBeanList as String?, tryComparable as String?)
        )
    }

    override fun execute(): Any? {
        // The arguments follow the order of the second constructor, whose stored types these casts
        // expect.
        return Uploader.b(
            context as Uploader?,
            messageBeanList as Iterable<*>?,
            tryComparable as TransportContext?,
            packName
        )
    }

    constructor(packName: Long, context: Context?, messageBeanList: String?, tryComparable: String?) {
        this.context = context
        this.packName = packName
        this.messageBeanList = messageBeanList
        this.tryComparable = tryComparable
    }

    constructor(context: Uploader?, messageBeanList: Iterable<*>?, tryComparable: TransportContext?, packName: Long) {
        this.context = context
        this.messageBeanList = messageBeanList
        this.tryComparable = tryComparable
        this.packName = packName
    }
}
