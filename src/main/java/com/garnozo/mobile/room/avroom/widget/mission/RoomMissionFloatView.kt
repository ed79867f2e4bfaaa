/*
 * Shows a draggable floating mission button. Its red dot is shown on each attach to a window
 * unless DemoCache reports today's room mission as already opened. hideRedDot lets outside code
 * clear the dot.
 */
package com.garnozo.mobile.room.avroom.widget.mission

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import click.RedDotClickListener
import com.garnozo.mobile.R
import com.pelridor.xchat_core.DemoCache
import app.widget.floating.DraggableConstraintLayout
import function.Callback
import app.binding.RoomMissionFloatBinding

class RoomMissionFloatView(
    context: Context,
    attrs: AttributeSet?
) : DraggableConstraintLayout(context, attrs, 0) {
    var clickCallback: Callback? = MissionDefaultCallback(28)
    private val binding: RoomMissionFloatBinding

    private fun setRedDotVisibility(visible: Boolean) {
        binding.redDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_widget_room_mission_float, this
        )
        // The layout must already be inflated into this view, because bind looks up its child
        // views here.
        binding = RoomMissionFloatBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is recomputed on every attach, so a dot hidden by hideRedDot comes back on reattach
        // unless the cache then reports the mission opened.
        setRedDotVisibility(!DemoCache.isRoomMissionTodayOpened())

        binding.ivRoomMissionFloat.let {
            it.setOnClickListener(
                RedDotClickListener(
                    it,
                    this
                )
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun hideRedDot(roomMissionFloatView: RoomMissionFloatView) {
            roomMissionFloatView.setRedDotVisibility(false)
        }
    }
}
