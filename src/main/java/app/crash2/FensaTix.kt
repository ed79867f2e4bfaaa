/*
 * Records objects whose code threw when crash shielding is on, and optionally reports the
 * throwable. Callers use isShielded to check whether an object has already been recorded.
 */
package app.crash2

import app.util.UserInfoNavigator
import com.bumptech.glide.d_2
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap
import u7.FacebookFeatures

object FensaTix {

    /**
     * Weak keys let recorded objects be garbage-collected, so entries disappear with them.
     */
    private val shieldedObjects =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
    var enabled = false

    fun recordCrash(o: Any, throwable: Throwable?) {
        // While disabled, which is the default, nothing is recorded or reported.
        if (!enabled) return
        shieldedObjects.add(o)
        if (FacebookFeatures.isReportingEnabled()) {
            d_2.h(throwable)
            val generatedReport =
                UserInfoNavigator.createReport(throwable, InstrumentData.Type.FensaTix)
            generatedReport.d()
        }
    }

    fun isShielded(o: Any): Boolean = shieldedObjects.contains(o)
}
