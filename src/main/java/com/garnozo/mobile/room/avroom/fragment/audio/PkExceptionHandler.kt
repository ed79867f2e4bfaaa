/*
 * Coroutine exception handler of AudioRoomDetailFragment's PK info job. It registers under the
 * CoroutineExceptionHandler key, so an exception the job throws ends here instead of in the scope;
 * it stops and hides the fragment's topic SVGA views.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.view.View
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PkExceptionHandler(private val fragment: AudioRoomDetailFragment) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Safe calls skip views that are absent, and the exception is not logged.
        fragment.getTopicSvgaView()?.m()
        fragment.getTopicSvgaView()?.visibility = View.GONE
        fragment.getTopicEffectSvgaView()?.m()
        fragment.getTopicEffectSvgaView()?.visibility = View.GONE
    }
}
