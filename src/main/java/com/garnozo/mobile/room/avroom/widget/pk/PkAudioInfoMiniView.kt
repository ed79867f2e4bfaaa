/*
 * Draggable mini PK panel that shows an mm:ss countdown; a tap on its background (the whole view)
 * hides it and asks its owner to reopen the full panel. setupPkTimer creates and starts a
 * countdown and registers this view as its callback. From then on the view rewrites the text on
 * every tick and hides the root when the countdown is cancelled or finishes.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.pelridor.xchat_framework.util.util.TimeUtils
import countdown.CountdownCallback
import app.binding.AudioPkBinding
import app.widget.floating.DraggableConstraintLayout
import app.room.pk.PkCountDownConfig

class PkAudioInfoMiniView(context: Context, attrs: AttributeSet?) :
    DraggableConstraintLayout(context, attrs, 0), CountdownCallback {

    internal var pkTimer: PkCountDownConfig? = null

    @JvmField
    val binding: AudioPkBinding = AudioPkBinding.inflate(LayoutInflater.from(context), this)

    var onMaxClick: () -> Unit = {}


    init {
        binding.audioPkBackground.setOnClickListener {
            // The mini view is hidden before onMaxClick reopens the full panel, and its countdown ends.
            binding.root.isVisible = false
            onMaxClick.invoke()
            pkTimer?.finish(true)
            pkTimer = null
        }
    }

    override fun onTick(millis: Long) {
        binding.countdownText.text = TimeUtils.getDateTimeString(millis, "mm:ss")
    }

    override fun onCancel() {
        binding.root.isVisible = false
    }

    override fun onFinish() {
        binding.root.isVisible = false
    }

    fun setupPkTimer(countdownSec: Int) {
        // Seconds become milliseconds, so 90 gives 90000. The countdown is started before this
        // view is set as its listener.
        pkTimer = PkCountDownConfig(countdownSec * 1000L, 0).apply {
            start()
            listener = this@PkAudioInfoMiniView
        }
    }
}
