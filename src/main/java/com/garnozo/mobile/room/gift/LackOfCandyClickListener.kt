/*
 * The lack-of-candy dialog's mission button (id 15): opens the mission centre page and closes
 * the dialog. Moved unchanged out of the merged
 * com.garnozo.mobile.ui.me.user.dialog.ActionClickListener, same (target, actionId) constructor.
 */
package com.garnozo.mobile.room.gift

import android.view.View
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity
import com.pelridor.xchat_core.constant.BaseWebUrlExt

class LackOfCandyClickListener : View.OnClickListener {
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
            15 -> {
                val dialog = this.target as LackOfCandyDialog
                // Opens the mission center web page first, then closes the dialog.
                CommonWebViewActivity.start(dialog.getContext(), BaseWebUrlExt.getMissionCenterUrl())
                dialog.dismiss()
            }
        }
    }
}
