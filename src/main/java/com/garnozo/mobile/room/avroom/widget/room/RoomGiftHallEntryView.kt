/*
 * Entry button for the room's gift hall, built on DraggableConstraintLayout but with dragging
 * always turned off.
 */
package com.garnozo.mobile.room.avroom.widget.room

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.GiftHallEntryBinding
import app.widget.floating.DraggableConstraintLayout
import com.garnozo.mobile.R

/**
 * 房间礼物大厅弹框入口
 */
class RoomGiftHallEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : DraggableConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToRoot false and then added by hand, so bind gets the layout's own root
     * rather than this view. The binding is ready as soon as the constructor returns.
     */
    val binding: GiftHallEntryBinding = LayoutInflater.from(context)
        .inflate(R.layout.layout_gift_hall_entry, this, false).also {
            addView(it)
        }.run { GiftHallEntryBinding.bind(this) }

    override fun isDraggable(): Boolean = false

}
