/*
 * Acts as a callback for CustomRoomBackgroundActivity whose result depends on type, so callers
 * must cast the returned Any to what they expect.
 */
package com.garnozo.mobile.room.avroom.activity

import com.garnozo.mobile.R
import app.binding.CustomRoomBackgroundBinding
import app.dialog.DialogItem

class CustomRoomBackgroundAction constructor(private val activity: CustomRoomBackgroundActivity, private val type: Int):
    () -> Any {

    override fun invoke(): Any {
        val host = activity
        // Type 0 closes the activity and type 1 returns a newly inflated binding. Every other type
        // builds the two-entry picture source menu.
        when(type){
            0 -> {
                host.finish()
                return Unit
            }
            1 -> {
                return CustomRoomBackgroundBinding.inflate(host.layoutInflater)
            }
        }
        // The camera entry passes 0 and the album entry passes 1 to
        // BackgroundPermissionClickListener.
        val items: MutableList<DialogItem> = ArrayList(2)
        items.add(
            DialogItem(
                host.getString(R.string.take_pic_upload),
                BackgroundPermissionClickListener(host, 0)
            )
        )
        items.add(
            DialogItem(
                host.getString(R.string.local_album),
                BackgroundPermissionClickListener(host, 1)
            )
        )
        return items
    }

}
