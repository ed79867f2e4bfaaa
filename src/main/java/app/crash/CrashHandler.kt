/*
 * Installs a process-wide uncaught-exception handler. It walks the throwable and its cause chain,
 * checking each stack frame. On the first frame that passes the check, it builds CrashReport
 * instrument data for the top-level throwable. It then always forwards to whatever handler was the
 * default before install().
 */
package app.crash

import com.bumptech.glide.d_2
import com.facebook.internal.instrument.InstrumentData
import instrument.InstrumentDataBuilder

class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        var curr:Throwable?= e ;
        var last:Throwable? = null

        // The loop ends at the end of the cause chain, or when a throwable is its own cause, so a
        // self-referencing chain cannot loop forever.
        loop@while (curr != null && curr !== last){
            val trace = curr.stackTrace
            for (x in trace){
                val nightOrVideoPackage = com.bumptech.glide.e.n(x)
                if (nightOrVideoPackage){
                    d_2.h(e)
                    InstrumentDataBuilder.build(e,InstrumentData.Type.CrashReport).d()
                    // The labelled break leaves both loops, so the calls above run at most once
                    // per crash however many frames match.
                    break@loop
                }
            }
            last = curr;
            curr = curr.cause
        }

        // Null when no default handler existed at install time, so nothing further runs.
        defaultHandler?.uncaughtException(t, e);
    }

    companion object {
        private var instance: CrashHandler? = null
        fun install() {
            instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }
    }
}
