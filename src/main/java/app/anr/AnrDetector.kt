/*
 * Reports an application-not-responding state for this app's own process. It asks ActivityManager
 * for processes in an error state and keeps only NOT_RESPONDING entries whose uid matches this
 * process. For each match it serializes the main thread's stack into a JSON array of frame strings
 * and submits it through UserInfoNavigator. lastStack is shared state that stops the same stack
 * being reported twice in a row. FensaTix gates entry and records any throwable raised here.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.fensatix.FensaTix
import app.util.UserInfoNavigator
import com.bumptech.glide.e
import org.json.JSONArray
import java.util.concurrent.Executors

object AnrDetector {
    val myUid = Process.myUid()
    val scheduler = Executors.newSingleThreadScheduledExecutor()
    var lastStack = ""
    val schedulingLimiter = com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(10)

    fun detectAnr(receiver: ActivityManager) {
        if (!FensaTix.isShielded(AnrDetector::class.java)) {
            try {
                // A null list means no process is in an error state, so the method returns without
                // reporting.
                val processes = receiver.processesInErrorState ?: return
                for (process in processes) {
                    if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == myUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace
                        val array = JSONArray()
                        for (element in stackTrace) {
                            array.put(element.toString())
                        }
                        val stackStr = array.toString()
                        // A stack is reported only when its JSON text differs from the last one
                        // reported and the e.p check on the main thread passes; repeated calls
                        // during one long freeze therefore submit once.
                        if (stackStr != lastStack && e.p(mainThread)) {
                            lastStack = stackStr
                            UserInfoNavigator.create(process.shortMsg, stackStr).submit()
                        }
                    }
                }
            } catch (e: Throwable) {
                FensaTix.recordCrash(AnrDetector::class.java, e)
            }
        }
    }
}
