/*
 * Routes observed values to the share-to-fans screen, chosen by `kind`. Kind 0 turns a UiState
 * into progress dialogs, toasts and closing the screen. Any other kind passes a member list page
 * to the list wrapper.
 */
package com.garnozo.mobile.ui.me.user.activity

import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_core.state.StateEvent
import com.pelridor.xchat_core.state.UiState

class ShareToFansObserver(
    private val activity: ShareToFansActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as UiState
                with(activity) {
                    when (it.stateEvent) {
                        StateEvent.PrimaryLoading -> dialogManager.showProgressDialog()
                        // Success and PrimaryFailure both dismiss and close the screen, but only
                        // Success shows a toast. Other shows a toast and dismisses while staying
                        // open, and ToastOnly leaves any dialog up.
                        StateEvent.Success -> {
                            dismissDialog()
                            toast(it.toastStr)
                            finish()
                        }
                        StateEvent.ToastOnly -> {toast(it.toastStr)}
                        StateEvent.Other -> {
                            toast(it.toastStr)
                            dismissDialog()
                        }
                        StateEvent.PrimaryFailure -> {
                            dismissDialog()
                            finish()
                        }
                        StateEvent.None -> {}
                    }
                }
            }
            else -> {
                val it = value as List<ShareMemberInfo?>?
                with(activity) {
                    // A null page goes to the wrapper as-is.
                    _itemListViewWrapper.fillInItemsByPageIndex(it)
                }
            }
        }
    }
}
