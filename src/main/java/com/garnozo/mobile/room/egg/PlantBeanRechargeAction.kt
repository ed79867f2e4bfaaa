/*
 * The plant-bean dialog's "not enough coins" confirmation: on OK it opens the wallet recharge from
 * the dialog's host context. Kind 5 (onAction) moved unchanged out of the merged
 * app/room/anim/RoomEventHandler.kt, same (target, type) constructor.
 */
package com.garnozo.mobile.room.egg

import app.ui.ActionCallback

class PlantBeanRechargeAction(
    val target: Any,
    private val type: Int
) : ActionCallback {
    override fun onAction() {
        kotlin.jvm.internal.startWalletRecharge((target as PlantBeanDialog).hostContext)
    }
}
