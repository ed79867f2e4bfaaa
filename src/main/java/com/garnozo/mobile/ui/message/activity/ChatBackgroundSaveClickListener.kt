/*
 * The chat background screen's save button (id 3): shows the progress dialog and sends the
 * selected background id for the chat partner. Moved unchanged out of the merged
 * com.garnozo.mobile.ui.me.user.dialog.ActionClickListener, same (target, actionId) constructor.
 */
package com.garnozo.mobile.ui.message.activity

import android.view.View


class ChatBackgroundSaveClickListener : View.OnClickListener {
    @JvmField
    val target: Any
    @JvmField
    val actionId: Int

    constructor(target: Any, actionId: Int) {
        this.target = target
        this.actionId = actionId
    }

    override fun onClick(v: View) {
        when (this.actionId) {
            3 -> {
                val activity = this.target as ChatSelectBackgroundActivity
                // The progress dialog is shown before the request starts. If nothing is selected,
                // an empty id is sent.
                activity.getDialogManager().showProgressDialog()
                activity.getMvpPresenter().setBg(activity.uidLazy, activity.selectedInfo?.id ?: "")
            }
        }
    }
}
