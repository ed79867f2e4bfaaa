/*
 * Acts as a callback for RoomSelectBgActivity that either hands off to
 * RoomSelectBgActivity.invokeSuper or opens the V2 custom background screen, and it always returns
 * Unit.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Intent

class RoomSelectBgAction constructor(private val activity: RoomSelectBgActivity, private val type: Int): () -> Any {

    override fun invoke(): Any {
        val host = activity
        // Only type 0 takes the invokeSuper path, and every other value launches the picker.
        when(type){
            0 -> {
                RoomSelectBgActivity.invokeSuper(host)
            }
            else -> {
                // Request code 100 identifies the custom background result
                host.startActivityForResult(
                    Intent(activity, CustomRoomBackgroundActivityV2::class.java),
                    100
                )
            }
        }
        return Unit
    }

}
