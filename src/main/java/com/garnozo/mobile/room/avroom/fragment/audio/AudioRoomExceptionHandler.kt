/*
 * Serves as a coroutine exception handler whose reaction depends on which constructor built it. It
 * registers under the CoroutineExceptionHandler key, so a coroutine context holding it routes
 * uncaught exceptions to handleException. That method either shuts down the fragment's topic SVGA
 * views or logs and reports the error.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.util.Log
import android.view.View
import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.erban.libcommon.exception.CoroutineMessageException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Kind 0 stops and hides the topic SVGA views of the fragment; kind 1 logs the exception under
 * the given tag and reports it.
 */
class AudioRoomExceptionHandler private constructor(value: Int, `object`: Any) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    constructor(fragment: AudioRoomDetailFragment) : this(0, fragment)

    constructor(tag: String) : this(1, tag)

    @JvmField
    val kind: Int

    @JvmField
    val `object`: Any

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only kinds 0 and 1 can be built, so the else branch serves kind 1.
        when (this.kind) {
            0 -> {
                val fragment = this.`object` as AudioRoomDetailFragment
                // Safe calls skip views that are absent, and this branch does not log the
                // exception.
                fragment.getTopicSvgaView()?.m()
                fragment.getTopicSvgaView()?.visibility = View.GONE
                fragment.getTopicEffectSvgaView()?.m()
                fragment.getTopicEffectSvgaView()?.visibility = View.GONE
            }

            else -> {
                val message = "coroutine exception:$exception"
                val tag = this.`object` as String
                Log.e(tag, message)
                // The report message is a fixed prefix followed by the tag, and the original
                // exception is kept as the cause.
                val reportMessage = "\u534f\u7a0b\u51fa\u9519 $tag"
                CrashReport.postCatchedException(CoroutineMessageException(reportMessage, exception))
            }
        }
    }

    init {
        this.kind = value
        this.`object` = `object`
    }
}
