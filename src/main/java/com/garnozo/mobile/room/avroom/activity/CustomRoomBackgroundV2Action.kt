/*
 * Acts as a callback for CustomRoomBackgroundActivityV2 that returns Unit, an inflated
 * CustomRoomBackgroundBinding2 or a list of dialog items, depending on type, so callers must cast
 * the result.
 */
package com.garnozo.mobile.room.avroom.activity

import com.garnozo.mobile.R
import app.binding.CustomRoomBackgroundBinding2
import app.dialog.DialogItem

class CustomRoomBackgroundV2Action constructor(private val activity: CustomRoomBackgroundActivityV2, private val type: Int): () -> Any {
    override fun invoke(): Any {
        val host = activity
        // Any type other than 0 or 1 falls through to the menu.
        when(type){
            0 -> {
                host.finish()
                return Unit
            }
            1 -> {
                return CustomRoomBackgroundBinding2.inflate(host.layoutInflater)
            }
        }
        // Here the camera entry passes 1 and the album entry passes 2 to
        // CustomBackgroundV2ActionCallback.
        val items: MutableList<DialogItem> = ArrayList(2)
        items.add(
            DialogItem(
                host.getString(R.string.take_pic_upload),
                CustomBackgroundV2ActionCallback(host, 1)
            )
        )
        items.add(
            DialogItem(
                host.getString(R.string.local_album),
                CustomBackgroundV2ActionCallback(host, 2)
            )
        )
        return items
    }

}
