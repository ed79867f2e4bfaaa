/*
 * Forwards view-model results to ChooseFriendsActivity, with the constructor mode deciding how the
 * payload is read. Mode 0 expects a UiState and maps each state to showing or dismissing the
 * progress dialog, toasting or finishing the screen. Any other mode expects a page of friends and
 * hands it to the activity's list wrapper to fill in.
 */
package com.garnozo.mobile.ui.me.user.activity

import androidx.lifecycle.Observer
import com.pelridor.xchat_core.state.StateEvent
import com.pelridor.xchat_core.state.UiState
import com.pelridor.xchat_core.share.ShareMemberInfo

class ChooseFriendsCallback constructor(private val activity: ChooseFriendsActivity, private val mode: Int) :
    Function1<Any?, Any>, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(o1: Any?): Any {
        when (mode) {
            0 -> {
                val res = o1 as UiState
                // A LOAD_ERROR toasts and keeps the screen open, a SUCCESSFUL result toasts and
                // closes it, and any unlisted state closes it silently.
                when (res.stateEvent) {
                    StateEvent.None -> {
                    }
                    StateEvent.ShowLoading -> activity.getDialogManager().showProgressDialog()
                    StateEvent.DismissLoading -> {
                        activity.toast(res.toastStr)
                        activity.dismissDialog()
                    }
                    StateEvent.DismissLoadingWithFinish -> {
                        activity.dismissDialog()
                        activity.toast(res.toastStr)
                        activity.finish()
                    }
                    StateEvent.Toast -> activity.toast(res.toastStr)
                    else -> {
                        activity.dismissDialog()
                        activity.finish()
                    }
                }
                return Unit
            }
            else -> {
                // Anything other than a List here, null included, makes the cast throw.
                @Suppress("UNCHECKED_CAST")
                val items = o1 as List<ShareMemberInfo>
                activity._itemListViewWrapper.fillInItemsByPageIndex(items)
                return Unit
            }
        }
    }
}
