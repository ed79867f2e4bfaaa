/*
 * Puts four unrelated callbacks into one class that holds three untyped slots (b, c, d) and a
 * selector a. Each entry point casts the slots to the types it needs. onClick builds a confirm
 * dialog from a string resource and the nick in c. run dismisses a dialog and then acts through a
 * presenter (its video-room kind 2 now lives in caltavik.FeeRoomStartConfirmAction). execute runs
 * DefaultScheduler.a as a guarded critical section. transform passes arrays and a cursor to a
 * helper. If a slot holds the wrong type, the cast throws
 * ClassCastException when the callback fires.
 */
package androidx.transition

import android.content.Context
import app.action.ClickAction
import app.dialog.DialogAction
import app.ui.ActionCallback
import app.ui.DialogManager
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseActivity
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayGoodsActivity
import com.pelridor.xchat_framework.util.config.BasicConfig
import store.syvinex.StoreItemData

/**
 * Several callbacks sharing one class; [a] selects what [run] does with [b], [c] and [d].
 */
class i_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : ClickAction, ActionCallback, com.netease.nimlib.n.f_2.b_2, SynchronizationGuard.CriticalSection<Any?> {
    override fun onClick() {
        val baseContext = b as Context?
        val context = pk.i_2.b(baseContext)
        // Only the two activity base types supply a dialogManager; any other context leaves it
        // null and no dialog shows.
        val dialogManager: DialogManager? = when (context) {
            is BaseMvpActivity<*, *> -> context.dialogManager
            is BaseActivity -> context.dialogManager
            else -> null
        }
        if (dialogManager != null) {
            // A null nick is formatted as an empty string.
            val nick = c as String?
            val message = BasicConfig.INSTANCE.appContext.resources.getString(
                R.string.kit_out_user_room,
                nick ?: ""
            )
            // The action gets code 3, the string in d, and the original context rather than the
            // resolved one.
            dialogManager.showConfirmDialog(
                message, true,
                DialogAction(3, d as String?, baseContext)
            )
        }
    }

    override fun run() {
        // Kind 2 (the fee room start confirmation) moved to caltavik.FeeRoomStartConfirmAction;
        // every value left takes the give-away branch.
        when (a) {
            else -> {
                val activity = b as GiveAwayGoodsActivity
                activity.dialogManager.dismissDialog()
                activity.mvpPresenter.giveDress(c as StoreItemData?, d as String?)
            }
        }
    }

    /**
     * Runs inside the synchronization guard; b, c and d must be a DefaultScheduler, a
     * TransportContext and an EventInternal, or null.
     */
    override fun execute(): Any? {
        val transportContext = c as TransportContext?
        return DefaultScheduler.a(
            b as DefaultScheduler?, transportContext,
            d as EventInternal?
        )
    }

    /**
     * The casts to BooleanArray and LongArray are non-nullable, so b, c and d must all be non-null
     * arrays.
     */
    override fun transform(input: Any?): Any? {
        val pendingActions = d as LongArray
        val cursor = input as com.netease.nimlib.abtest.a.c_2
        return com.netease.nimlib.abtest.c_2.g(
            b as BooleanArray, c as LongArray, pendingActions,
            cursor
        )
    }
}
