/*
 * Claim button of the new-user welfare message (type 11, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): hands the holder and the clicked view to the
 * holder's claim step.
 */
package com.garnozo.mobile.im.holder

import android.view.View

class NewUserWelfareClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            11 -> {
                MsgViewHolderNewUserWelfare.onStatusClicked(target as MsgViewHolderNewUserWelfare, view)
            }
        }
    }
}
