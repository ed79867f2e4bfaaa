/*
 * Records which objects have crashed and, once enabled, logs the throwable for each crash. The
 * record is a weak set, so it does not keep those objects alive. handleCrash marks the object,
 * logs when automatic app-event logging is on, then passes the throwable to reportOnMainThread, which posts
 * only when isPostingEnabled returns true.
 */
package app.fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    /**
     * Entries drop out once an object is otherwise unreachable, and membership follows each
     * object's equals and hashCode.
     */
    private val crashedObjects =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun isPostingEnabled(): Boolean = false


    @JvmStatic
    fun handleCrash(e: Throwable?, o: Any) {
        // Until enable() is called nothing is recorded, so isCrashed returns false for every
        // object.
        if (!enabled) {
            return
        }
        crashedObjects.add(o)

        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }

        reportOnMainThread(e)
    }

    @JvmStatic
    fun isCrashed(o: Any): Boolean = crashedObjects.contains(o)

    /** The names the crash-shielded code uses for handleCrash and isCrashed. */
    @JvmStatic
    fun recordCrash(o: Any, throwable: Throwable?) = handleCrash(throwable, o)

    @JvmStatic
    fun isShielded(o: Any): Boolean = isCrashed(o)

    @JvmStatic
    fun reportOnMainThread(a: Throwable?) {
        if (!isPostingEnabled()) {
            return
        }

        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (isCrashed(this)) {
                    return
                }

                try {
                    throw RuntimeException(a)
                } catch (t: Throwable) {
                    // The original throwable is wrapped and the runnable itself is passed, so the
                    // runnable is the object recorded as crashed.
                    handleCrash(t, this)
                }
            }
        })
    }
}
