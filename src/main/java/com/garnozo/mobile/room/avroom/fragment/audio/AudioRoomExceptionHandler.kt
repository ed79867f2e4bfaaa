/*
 * Serves as a coroutine exception handler built from a log tag. It registers under the
 * CoroutineExceptionHandler key, so a coroutine context holding it routes uncaught exceptions to
 * handleException, which logs and reports the error. (The fragment's topic SVGA views are handled
 * by PkExceptionHandler.)
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.erban.libcommon.exception.CoroutineMessageException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Kind 1 logs the exception under the given tag and reports it.
 */
class AudioRoomExceptionHandler private constructor(value: Int, `object`: Any) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    constructor(tag: String) : this(1, tag)

    @JvmField
    val kind: Int

    @JvmField
    val `object`: Any

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val message = "coroutine exception:$exception"
        val tag = this.`object` as String
        Log.e(tag, message)
        // The report message is a fixed prefix followed by the tag, and the original
        // exception is kept as the cause.
        val reportMessage = "\u534f\u7a0b\u51fa\u9519 $tag"
        CrashReport.postCatchedException(CoroutineMessageException(reportMessage, exception))
    }

    init {
        this.kind = value
        this.`object` = `object`
    }
}
