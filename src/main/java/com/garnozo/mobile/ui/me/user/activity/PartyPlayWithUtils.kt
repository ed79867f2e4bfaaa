/*
 * The profile's check before its own schedule list opens: checkIsGiftIng is false while the
 * signed-in user hosts the room they are in (a live is running), true otherwise.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import com.pelridor.xchat_core.manager.AvRoomDataManager

object PartyPlayWithUtils {

    fun checkIsGiftIng(context: Context): Boolean = !AvRoomDataManager.get().isRoomOwner()
}
