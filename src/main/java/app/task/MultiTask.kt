/*
 * Runs one of five unrelated jobs picked by type, and each job casts payload to the object it
 * needs, so a payload that does not match its type throws ClassCastException. Type 0 probes a
 * billing service for its highest supported API levels and reports the connection outcome. Type 1
 * returns the payload as a Throwable, and type 2 pings a proxy endpoint and returns whether the
 * reply matched. Type 3 runs a loader's background load and posts its result, and any other type
 * renders a view into a Base64 JPEG string.
 */
package app.task

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.core.os.OperationCanceledException
import com.danikula.videocache.ProxyCacheException
import com.google.android.gms.internal.play_billing.zzab
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzgk
import functions.ValueMapper
import videoproxy.EndpointProvider
import q7.h_2
import config.SourceConfig
import asyncloader.AsyncLoaderTask
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.Callable

/**
 * 多态任务——按 `type` 在 5 个独立任务体中分发。
 */
class MultiTask(val payload: Any?, val type: Int) : Callable<Any?>, ValueMapper<Any?, Any?> {

    /**
     * Holds the view only weakly, so the task does not keep it alive; type 4 is handled by the
     * else branch of call().
     */
    constructor(view: View) : this(WeakReference(view), 4)

    /**
     * Ignores both t and type; a payload that is not a Throwable throws ClassCastException.
     */
    override fun apply(t: Any?): Any = payload as Throwable

    override fun call(): Any? = when (type) {
        0 -> {
            val holder = payload as BillingConnectionHolder
            // Reads closed under the holder's lock; a closed holder yields null without contacting
            // the service.
            if (synchronized(holder.lock) { holder.closed }) {
                null
            } else {
                val extra: Bundle? = if (!TextUtils.isEmpty(null)) {
                    androidx.core.os.bundleOf("accountName" to null)
                } else null
                var responseCode = 3
                var feature = 0
                var sessionKey: String? = null
                try {
                    val packageName: String = holder.billingClient.context.packageName
                    // Probes from level 22 down to 3 and stops at the first call that returns 0.
                    // If 22 fails and 21 answers 0, highest ends at 21; if every level fails, it
                    // ends at 2, which gives feature 9.
                    var highest = 22
                    while (highest >= 3) {
                        responseCode = if (extra == null) holder.billingClient.service.zzy(highest, packageName, "subs")
                        else holder.billingClient.service.zzc(highest, packageName, "subs", extra)
                        if (responseCode != 0) { highest--; continue }
                        zzb.zzj("BillingClient", "highestLevelSupportedForSubs: $highest")
                        break
                    }
                    holder.billingClient.supportsSubscriptions = highest >= 3
                    if (highest < 3) {
                        zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.")
                        feature = 9
                    } else feature = 1
                    // inAppApiLevel is written only when some level answers 0, and responseCode
                    // keeps the last probed reply, which picks the connected or failed branch
                    // below.
                    var inApp = 22
                    while (inApp >= 3) {
                        responseCode = if (extra == null) holder.billingClient.service.zzy(inApp, packageName, "inapp")
                        else holder.billingClient.service.zzc(inApp, packageName, "inapp", extra)
                        if (responseCode != 0) { inApp--; continue }
                        holder.billingClient.inAppApiLevel = inApp
                        zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: $inApp")
                        break
                    }
                    val h = holder.billingClient
                    // Each flag is a threshold on the in-app level; for example, a level of 17
                    // makes the flags for 6 to 17 true and those for 19 to 21 false.
                    h.supportsLevel21 = h.inAppApiLevel >= 21
                    h.supportsLevel20 = h.inAppApiLevel >= 20
                    h.supportsLevel19 = h.inAppApiLevel >= 19
                    h.supportsLevel17 = h.inAppApiLevel >= 17
                    h.supportsLevel16 = h.inAppApiLevel >= 16
                    h.supportsLevel15 = h.inAppApiLevel >= 15
                    h.supportsLevel14 = h.inAppApiLevel >= 14
                    h.supportsLevel10 = h.inAppApiLevel >= 10
                    h.supportsLevel9 = h.inAppApiLevel >= 9
                    h.supportsLevel6 = h.inAppApiLevel >= 6
                    if (h.inAppApiLevel < 3) {
                        zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.")
                        feature = 36
                    }
                    if (responseCode == 0) {
                        holder.billingClient.state = 2
                        holder.billingClient.listener?.onConnected(holder.billingClient.supportsLevel21)
                    } else {
                        holder.billingClient.state = 0
                        holder.billingClient.service = null
                    }
                } catch (e: Exception) {
                    zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", e)
                    // DeadObjectException is checked before RemoteException because it is a
                    // subclass and would otherwise map to 100; any unrecognised exception gets 42.
                    feature = when (e) { is DeadObjectException -> 101; is RemoteException -> 100; is SecurityException -> 102; else -> 42 }
                    sessionKey = null
                    if (feature == 42) {
                        val tail = zzab.zzb(e.message)
                        // Only code 42 carries detail text: the exception's simple class name plus
                        // the processed message, cut to at most 70 characters.
                        sessionKey = "${e.javaClass.simpleName}: $tail".take(70)
                    }
                    holder.billingClient.state = 0
                    holder.billingClient.service = null
                }
                // If the try threw before any reply arrived, responseCode still holds its initial
                // 3, so the failure path runs and logs the feature code set in the catch.
                if (responseCode == 0) {
                    holder.billingClient.reportError(BillingErrors.createEvent(6))
                    holder.notifyResult(BillingResponses.connected)
                } else {
                    val metrics = BillingResponses.connectionFailed
                    val monitor = BillingErrors.version
                    // If building the payload throws, the error is logged and null is passed to
                    // logPayload instead.
                    val log: zzga? = try {
                        val code = zzgk.zzy()
                        code.zzn(metrics.responseCode); code.zzm(metrics.debugMessage); code.zzo(feature)
                        if (sessionKey != null) code.zzl(sessionKey!!)
                        val pb = zzga.zzy(); pb.zzl(code); pb.zzn(6); pb.zzf() as zzga
                    } catch (e: Exception) { zzb.zzl("BillingLogger", "Unable to create logging payload", e); null }
                    holder.billingClient.logPayload(log)
                    holder.notifyResult(BillingResponses.connectionFailed)
                }
                null
            }
        }
        1 -> payload as Throwable
        2 -> {
            val log = EndpointProvider.logger
            val endpoint = (payload as EndpointProvider).pingUrl()
            var ok = false
            val proxy = h_2(endpoint, org.slf4j.helpers.a_2(0), SourceConfig(0))
            try {
                val ping = "ping ok".toByteArray()
                val out = ByteArray(ping.size)
                proxy.d(0L); proxy.f(out)
                // ok is true only when the buffer exactly equals the bytes of "ping ok"; a
                // ProxyCacheException leaves it false.
                ok = Arrays.equals(ping, out)
                log.info("Ping response: `${String(out)}`, pinged? $ok")
            } catch (e: ProxyCacheException) {
                log.error("Error reading ping response", e)
            } finally {
                // Runs whether the ping succeeded or threw; exceptions other than
                // ProxyCacheException still propagate afterwards.
                proxy.a()
            }
            ok
        }
        3 -> {
            val loader = payload as AsyncLoaderTask
            loader.executed.set(true)
            var result: Any? = null
            try {
                // Priority 10 is Android's background thread priority, so the load yields CPU to
                // the UI thread.
                Process.setThreadPriority(10)
                try {
                    result = loader.taskLoader.onLoadInBackground()
                } catch (e: OperationCanceledException) {
                    // A cancellation is swallowed only if the loader was already cancelled;
                    // otherwise it is rethrown as a failure.
                    if (!loader.cancelled.get()) throw e
                }
                Binder.flushPendingCommands()
            } catch (e: Throwable) {
                loader.cancelled.set(true)
                throw e
            } finally {
                // postResult always runs and receives null when the load failed or was cancelled;
                // any failure has already marked the loader cancelled by this point.
                loader.postResult(result)
            }
            result
        }
        else -> {
            // Returns an empty string when the view has been collected or has a zero width or
            // height, which Bitmap.createBitmap would reject.
            val view = (payload as WeakReference<*>).get() as View?
            if (view != null && view.width != 0 && view.height != 0) {
                // For example, a 200 by 100 view gives a 200 by 100 RGB_565 bitmap, which uses two
                // bytes per pixel and has no alpha.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                view.draw(Canvas(bitmap))
                val buffer = ByteArrayOutputStream()
                // Quality 10 keeps the JPEG small, and flag 2 is Base64.NO_WRAP, so the encoded
                // string contains no line breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, buffer)
                Base64.encodeToString(buffer.toByteArray(), 2)
            } else ""
        }
    }
}
