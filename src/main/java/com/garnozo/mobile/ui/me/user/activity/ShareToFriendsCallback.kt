/*
 * Forwards view-model results to ShareToFriendsActivity, and the mode fixed at construction
 * decides how the payload is read. Mode 0 expects a UiState, which drives the progress dialog and
 * toasts and finishes the activity on success. Every other mode expects one page of items, which
 * goes to the activity's list wrapper.
 */
package com.garnozo.mobile.ui.me.user.activity

import com.pelridor.xchat_core.state.StateEvent
import com.pelridor.xchat_core.state.UiState

class ShareToFriendsCallback constructor(private val activity: ShareToFriendsActivity, private val mode: Int) :
    Function1<Any?, Any> {
    override fun invoke(o1: Any?): Any {
        when (mode) {
            0 -> {
                val res = o1 as UiState
                // INIT_START does nothing, and any state not listed dismisses the dialog and
                // finishes without a toast.
                when (res.stateEvent) {
                    StateEvent.INIT_START -> {
                    }
                    StateEvent.LOADING -> activity.getDialogManager().showProgressDialog()
                    StateEvent.LOAD_ERROR -> {
                        activity.toast(res.toastStr)
                        activity.dismissDialog()
                    }
                    StateEvent.SUCCESSFUL -> {
                        activity.dismissDialog()
                        activity.toast(res.toastStr)
                        activity.finish()
                    }
                    StateEvent.TOAST -> activity.toast(res.toastStr)
                    else -> {
                        activity.dismissDialog()
                        activity.finish()
                    }
                }
                return Unit
            }
            else -> {
                // A payload that is not a List makes this cast throw.
                val items = o1 as List<*>
                activity._itemListViewWrapper.fillInItemsByPageIndex(items.uncheckedItems())
                return Unit
            }
        }
    }

    private fun <T> List<*>.uncheckedItems(): List<T> {
        @Suppress("UNCHECKED_CAST")
        return this as List<T>
    }
}
