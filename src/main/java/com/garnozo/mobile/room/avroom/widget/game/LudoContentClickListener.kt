/*
 * The ludo game view's content click (id 19): makes the view not clickable. Moved unchanged out of the merged
 * com.garnozo.mobile.ui.me.user.dialog.ActionClickListener, same (target, actionId) constructor.
 */
package com.garnozo.mobile.room.avroom.widget.game

import android.view.View


class LudoContentClickListener : View.OnClickListener {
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
            19 -> (this.target as LudoGameView).updateClickable(false)
        }
    }
}
