/*
 * The seat area's "refresh the mic points" step: AudioMicroView hands it to its current seat layout
 * (MicroSeatListener.onMicroUpdate), which runs it once its own layout pass is done, and it calls
 * back AudioMicroView.updateMicPoint. Kind 16 of the merged app.home.UiActionTask, moved unchanged.
 */
package com.garnozo.mobile.room.avroom.widget.micro

class MicPointUpdateTask(private val target: Any?, private val kind: Int) : () -> Any {

    override operator fun invoke(): Any {
        return when (kind) {
            16 -> (target as AudioMicroView).updateMicPoint()
            else -> Unit
        }
    }
}
