/*
 * Builds the view binding of two room screens for their lazy binding fields: kind 6 the room play
 * tips screen (RoomPlayTipActivity), kind 8 the room settings screen (RoomSettingsActivity), each
 * inflated with the activity's layout inflater. Kinds 6 and 8 moved unchanged out of the merged
 * app.home.UiActionTask, same constructor.
 */
package com.garnozo.mobile.room.avroom.activity

import app.binding.RoomPlayTipBinding
import app.binding.RoomSettingBinding

class RoomActivityBindingTask(private val target: Any?, private val kind: Int) : () -> Any {

     override operator fun invoke(): Any {
        return when (kind) {
            6 -> RoomPlayTipBinding.inflate((target as RoomPlayTipActivity).layoutInflater)
            else -> RoomSettingBinding.inflate((target as RoomSettingsActivity).layoutInflater)
        }
    }
}
