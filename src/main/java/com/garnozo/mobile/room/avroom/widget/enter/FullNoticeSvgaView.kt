/*
 * Uses the same layout and SVGA binding as GameLevelComingView and exposes binding so
 * FullNoticeSvgaLoader can start playback on it. In its own coroutine scope it registers for
 * Boolean events keyed by the class's simple name and calls z_2.A() for true values. z_2.A() also
 * runs on attach and when playback finishes, and at that point the view hides.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.credentials.z_2
import com.garnozo.mobile.R
import com.opensource.svgaplayer.SVGACallback
import com.pelridor.xchat_core.ext.AsyncScope
import com.pelridor.xchat_core.utils.FlowBus
import app.binding.SvgaBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FullNoticeSvgaView(context: Context) :
    FrameLayout(context, null, 0), CoroutineScope by AsyncScope() {
    val binding: SvgaBinding
    private var busJob: Job? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_game_leve_coming, this)
        binding = SvgaBinding.bind(this)
        registerBus()
    }

    private fun registerBus() {
        busJob = launch {
            FlowBus.withStick<Boolean>(FullNoticeSvgaView::class.java.simpleName)
                .register(this) {
                    if (it) {
                        z_2.A()
                    }
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (busJob?.isActive != true) {
            registerBus()
        }
        binding.svga.callback = object : SVGACallback {
            override fun onFinished() {
                visibility = GONE
                z_2.A()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        z_2.A()
    }

    override fun onDetachedFromWindow() {
        // The callback is cleared first, so no later onFinished from the player reaches this
        // detached view.
        binding.svga.callback = null
        busJob?.cancel()
        busJob = null
        binding.svga.c()
        binding.svga.d()
        visibility = GONE
        super.onDetachedFromWindow()
    }


}
