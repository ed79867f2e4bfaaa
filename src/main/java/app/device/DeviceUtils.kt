/*
 * Reads device, network, SIM, battery, locale and signing-certificate state and reduces each
 * reading to a compact number or string. It also holds unrelated static helpers for packed float
 * pairs, interpolation, coroutine context elements, text-field snapshots, persisted analytics
 * events and Glide request-manager lookup. Almost every function is stateless. getSimState is the
 * exception: it locks the shared simStateTracker, calls its a() before reading and b() with the
 * result after. Most readers catch every Throwable and return a sentinel instead (a negative byte,
 * 0, false, null or an empty string), so a missing permission or service never reaches the caller
 * as an exception. persistEvents and loadPersistedEvents share one file name and work as a pair:
 * the first writes the file, the second reads it and then deletes it. Split out by chain (moved
 * unchanged): getRequestManager to com/garnozo/mobile/manager/GlideRequestManagerLookup.kt.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Fragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Proxy
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.os.LocaleList
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText

import androidx.compose.foundation.text.input.o_2
import androidx.compose.ui.text.f_2
import androidx.compose.ui.text.h_2
import androidx.compose.ui.text.i_2
import androidx.compose.ui.text.input.a0_2
import androidx.compose.ui.text.m0_2
import androidx.compose.ui.text.n_2
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.i0_2

import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.appevents.PersistedEvents
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity
import com.obdarel.sdk.pri_mini.c1_2
import com.obdarel.sdk.pri_mini.continue_
import com.obdarel.sdk.pri_mini.e1_2
import com.obdarel.sdk.pri_mini.ScreenUtils
import com.obdarel.sdk.pri_mini.k0_2
import com.obdarel.sdk.pri_mini.l1_2
import com.obdarel.sdk.pri_mini.y0_2

import app.glide.GlideRequestManager
import autofill.ViewAutofill
import billing.BillingReflection
import bits.BitUtils
import collections.CollectionUtils
import identity.AppIdentity
import app.util5.CompatHelper
import requests.RequestManagerFinder
import util.Checks
import util.ThreadUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Locale

import kotlin.collections.g0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object DeviceUtils {
    @JvmField
    public var noValue: String = "bnc_no_value"

    /**
     * Serves as the lock in getSimState, so concurrent calls run the a()/b() pair one at a time;
     * it is built with 0.
     */
    @JvmField
    val simStateTracker: c1_2 = c1_2(0)

    /**
     * The raw IEEE bits of x go in the high 32 bits and those of y in the low 32 bits; halveFloats
     * unpacks this same layout.
     */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long {
        // The mask on y is needed because a negative float, e.g. -1f, has a raw-bit Int that
        // sign-extends to a negative Long and would otherwise overwrite the x half with ones.
        return ((x.toRawBits().toLong()) shl 32) or ((y.toRawBits().toLong()) and 4294967295L)
    }

    /**
     * Return codes are 0 for Wi-Fi, 1 for mobile with no proxy, 2 for mobile with a proxy host,
     * and 3 for any other connected type. -1 means no active network or one that is neither
     * connecting nor connected. -2 is a failure whose message mentions ACCESS_NETWORK_STATE, and
     * -3 is any other failure, including a null context or service hitting the !! checks.
     */
    @JvmStatic
    fun getNetworkType(context: Context?): Byte {
        val wifiDebug: String

        try {
            val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = cm!!.activeNetworkInfo

            if (networkInfo != null) {
                // A network still in CONNECTING counts as up, so the type is reported before the
                // link is fully established.
                if (networkInfo.state == NetworkInfo.State.CONNECTING || networkInfo.state == NetworkInfo.State.CONNECTED) {
                    if (networkInfo.type == ConnectivityManager.TYPE_WIFI) return 0

                    if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                        // The global default proxy host is checked first and the per-context host
                        // second; either one being non-null gives 2.
                        val m_SdkMinLevel = Proxy.getDefaultHost()
                        if (m_SdkMinLevel != null) {
                            return 2
                        }
                        if (Proxy.getHost(context) != null) {
                            return 2
                        }
                        return 1
                    }
                    return 3
                }


            }
        } catch (e3: Throwable) {
            // The missing-permission case is recognised only by this text appearing in the
            // exception message.
            val message = e3.message
            if (message != null) {
                wifiDebug = message
                if (wifiDebug.contains("ACCESS_NETWORK_STATE")) {
                    return (-2).toByte()
                }
            }
            return (-3).toByte()
        }
        return -1
    }

    /**
     * Four switches are packed into one Int through BitUtils.setBitIf: adb_enabled at position 0,
     * development_settings_enabled at 1, the app's debuggable flag at 2 and an attached debugger
     * at 3.
     */
    @JvmStatic
    fun getDeveloperFlags(context: Context): Int {
        var flag = 0
        val resolver = context.getContentResolver()
        flag = BitUtils.setBitIf(flag, 0, Settings.Secure.getInt(resolver, "adb_enabled", 0) > 0)
        flag = BitUtils.setBitIf(
            flag,
            1,
            Settings.Secure.getInt(
                context.getContentResolver(),
                "development_settings_enabled",
                0
            ) > 0
        )
        var debuggable = false
        try {
            // The mask 2 is ApplicationInfo.FLAG_DEBUGGABLE; any failure here leaves the bit
            // unset.
            if ((context.getApplicationInfo().flags and 2) > 0) {
                debuggable = true
            }
        } catch (_: Throwable) {
        }
        flag = BitUtils.setBitIf(flag, 2, debuggable)
        return BitUtils.setBitIf(flag, 3,  Debug.isDebuggerConnected())
    }

    /**
     * Builds "transportMask,capabilityMask,interface,addr;addr,dns;dns" for the active network. It
     * returns only the two masks when no LinkProperties exist. It returns null when there is no
     * active network, when capabilities are missing or when anything inside the try throws. The
     * object read from ScreenUtils.a under the ScreenUtils class lock is used as the Context.
     */
    @JvmStatic
    fun getNetworkDescription(): String? {
        val context = synchronized(ScreenUtils::class.java) {
            ScreenUtils.a
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = cm!!.activeNetwork
        if (network != null) {
            return try {
                val context2 = synchronized(ScreenUtils::class.java) {
                    ScreenUtils.a
                }
                val connectivityManager = context2.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val capabilities = connectivityManager!!.getNetworkCapabilities(network)
                if (capabilities == null) {
                    return null
                }
                val sb = StringBuilder()
                val clazz = capabilities.javaClass
                // The hidden mTransportTypes field is read first. If CompatHelper does not hand
                // back a Long, the mask is rebuilt by probing ids 0 to 63, so Wi-Fi alone
                // (TRANSPORT_WIFI = 1) gives 2.
                val transportTypes = CompatHelper.getFieldValue("mTransportTypes", clazz, capabilities)

                var transportMask = 0L
                if (transportTypes is Long) {
                    transportMask = transportTypes
                } else {
                    for (i in 0..63) {
                        if (capabilities.hasTransport(i)) {
                            transportMask = transportMask or (1L shl i)
                        }
                    }
                }
                sb.append(transportMask)
                sb.append(",")
                val clazz2 = capabilities.javaClass
                // The same read-or-probe fallback gives the capability mask, one bit per
                // capability id the network reports.
                val field = CompatHelper.getFieldValue("mNetworkCapabilities", clazz2, capabilities)

                var capabilityMask = 0L
                if (field is Long) {
                    capabilityMask = field
                } else {
                    for (capability in 0..63) {
                        if (capabilities.hasCapability(capability)) {
                            capabilityMask = capabilityMask or (1L shl capability)
                        }
                    }
                }
                sb.append(capabilityMask)
                // Without link properties the string ends after the capability mask, with no
                // trailing comma.
                val properties = connectivityManager.getLinkProperties(network)
                    ?: return sb.toString()
                val interfaceName = properties.interfaceName
                y0_2.a
                val name = interfaceName ?: ""
                sb.append(",")
                // Commas and semicolons are removed from the interface name because they are this
                // string's field and item separators.
                sb.append(name.replace(",", "").replace(";", ""))
                sb.append(",")
                val addresses = properties.linkAddresses
                if (!CollectionUtils.isEmpty(addresses)) {
                    // Addresses are joined with ';' and no trailing separator; an empty list
                    // leaves this field blank between its commas.
                    for (index in 0..addresses.size-1) {
                        sb.append(addresses.get(index).address.getHostAddress())
                        if (index != addresses.size-1) {
                            sb.append(";")
                        }
                    }
                }
                sb.append(",")
                // DNS servers use the same ';' joining; with none, the string ends in a bare
                // comma.
                val dnsServers = properties.dnsServers
                if (!CollectionUtils.isEmpty(dnsServers)) {
                    var k = 0
                    while (k < dnsServers.size) {
                        sb.append(dnsServers.get(k).getHostAddress())
                        if (k != dnsServers.size - 1) {
                            sb.append(";")
                        }
                        k++
                    }
                }
                sb.toString()
            } catch (error: Throwable) {
                null
            }
        }
        return null
    }

    /**
     * Returns the b of the first entry from k0_2.b() whose a contains e1_2.c, scanning in list
     * order, or "" when none matches.
     */
    @JvmStatic
    fun getPrimaryId(): String {
        val iterator = (k0_2.b() as ArrayList<continue_>).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.a.contains(e1_2.c)) {
                return entry.b
            }
        }
        return ""
    }


    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED returns the last broadcast
     * without subscribing. The result is 0 when no broadcast is available or when charging on a
     * source other than USB or AC, 1 when neither charging nor full, 2 for AC and 3 for USB.
     */
    @JvmStatic
    fun getBatteryState(context: Context?): Int {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        var batteryStatus: Intent? = null
        try {
            batteryStatus = context!!.registerReceiver(
                null as BroadcastReceiver?,
                filter
            )
        } catch (th: Throwable) {
        }
        if (batteryStatus == null) {
            return 0
        }
        val status = batteryStatus.getIntExtra("status", -1)
        // FULL counts as charging, so a full battery on AC still reports 2; a missing status (-1)
        // reports 1.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        if (!isCharging) {
            return 1
        }
        val chargePlug = batteryStatus.getIntExtra("plugged", -1)
        if (chargePlug == BatteryManager.BATTERY_PLUGGED_USB) {
            return 3
        }
        return if (chargePlug == BatteryManager.BATTERY_PLUGGED_AC) 2 else 0
    }

    /**
     * Same scan as getPrimaryId, but matching e1_2.d.
     */
    @JvmStatic
    fun getSecondaryId(): String {
        val iterator = (k0_2.b() as ArrayList<continue_>).iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.a.contains(e1_2.d)) {
                return entry.b
            }
        }
        return ""
    }

    /**
     * Produces entries such as "en-US,fr-FR" from the system LocaleList, taken from
     * BillingReflection.getLocales. A null locale adds nothing. Any failure returns whatever had
     * been built up to that point, or "" if nothing had.
     */
    @JvmStatic
    fun getLocaleList(): String {
        val sb = StringBuilder()
        try {
            val context = synchronized(ScreenUtils::class.java) {
                ScreenUtils.a
            }
            val locales: l1_2 = BillingReflection.getLocales(context)
            val systemLanguageList = locales.a.b as LocaleList
            for (i in 0..systemLanguageList.size() -1) {
                // The comma goes before every entry except the first non-empty one, so there is
                // never a leading or trailing comma.
                if (sb.length > 0) {
                    sb.append(",")
                }
                val locale: Locale? = systemLanguageList.get(i)
                if (locale != null) {
                    sb.append(locale.language)
                    sb.append("-")
                    sb.append(locale.country)
                }
            }
        } catch (th: Throwable) {
        }
        return sb.toString()
    }

    /**
     * Output is "simState,phoneCount", followed by ",s0;s1;..." per slot when there is more than
     * one slot on API 26 or later. For example, two slots give something like "5,2,5;1".
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getSimState(context: Context?): String {
        synchronized(simStateTracker) {
            simStateTracker.a()
            val sb = StringBuilder()
            // The try result is fixed before finally runs. finally does not change sb, so b()
            // receives exactly the returned text, which is partial text on failure.
            return try {
                val telephonyManager = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                sb.append(telephonyManager.simState)
                val sdkInt = Build.VERSION.SDK_INT
                val phoneCount = telephonyManager.phoneCount
                sb.append(",")
                sb.append(phoneCount)
                if (phoneCount > 1 && sdkInt >= 26) {
                    sb.append(",")
                    for (slot in 0..phoneCount -1) {
                        if (slot > 0) {
                            sb.append(";")
                        }
                        sb.append(telephonyManager.getSimState(slot))
                    }
                }
                sb.toString()
            } catch (error: Throwable) {
                sb.toString()
            } finally {
                simStateTracker.b(sb.toString())
            }
        }
    }

    /**
     * Reports whether the active NetworkInfo says connected. When a failure occurs, the result is
     * true if the message mentions ACCESS_NETWORK_STATE and false otherwise, as it is for a null
     * context.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        try {
            val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (cm == null) return false
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        } catch (e2: Throwable) {
            val message = e2.message
            if (message != null) {
                return message.contains("ACCESS_NETWORK_STATE")
            }
            return false
        }
    }

    /**
     * Returns the value o_2.q builds from the package name, "_" and a digest. The digest comes
     * from AppIdentity.digest over the DER encoding of the first signing certificate. An empty
     * package name gives "", and any failure leaves the digest as "" while still producing the
     * pair.
     */
    @JvmStatic
    fun getAppSignature(context: Context?): String {
        com.obdarel.sdk.pri_mini.u.a
        val result: MutableList<continue_> = ArrayList()
        val packageName = context!!.getPackageName()
        if (!TextUtils.isEmpty(packageName)) {
            var input: ByteArrayInputStream? = null
            var digest: String
            try {
                val packageManager = context.getPackageManager()
                val uid = context.getPackageManager().getApplicationInfo(
                    packageName,
                    0
                ).uid
                // The first package sharing this app's uid is the one examined, and only its first
                // signature is used.
                val str = packageManager.getPackagesForUid(uid)!!
                val pi = packageManager.getPackageInfo(
                    str.get(0), PackageManager.GET_SIGNATURES
                )
                val signature = pi.signatures!![0].toByteArray()
                input = ByteArrayInputStream(signature)
                val cf = CertificateFactory.getInstance("X.509")
                val c = cf.generateCertificate(input) as X509Certificate
                // The stream is closed on both the success and failure paths, with close errors
                // ignored.
                digest = AppIdentity.digest(c.encoded)
                try {
                    input.close()
                } catch (_: Throwable) {
                }
            } catch (_: Throwable) {
                try {
                    input?.close()
                } catch (_: Throwable) {
                }
                digest = ""
            }
            val pair = continue_()
            pair.a = e1_2.a + e1_2.b
            pair.b = o_2.q(packageName, "_", digest)
            result.add(pair)
        }
        // result holds at most one entry, so this returns either that entry's b or "".
        return if (result.size == 0) "" else result.get(0).b
    }

    /**
     * Builds a full-text snapshot for an input method. partialStartOffset -1 means the whole text
     * is reported rather than a changed range. The selection comes from m0_2.f and m0_2.e applied
     * to value.b.
     */
    @JvmStatic
    fun toExtractedText(value: a0_2): ExtractedText {
        val result = ExtractedText()
        val text = value.a.b
        result.text = text
        result.startOffset = 0
        result.partialEndOffset = text.length
        result.partialStartOffset = -1
        val selection = value.b
        result.selectionStart = m0_2.f(selection)
        result.selectionEnd = m0_2.e(selection)
        // The flag is set to 1 (ExtractedText.FLAG_SINGLE_LINE) when the text holds no '\n'
        // at all.
        result.flags = if (!value.a.b.contains('\n')) 1 else 0
        return result
    }

    /**
     * The difference is scaled in double and rounded half up. For example, 10 to 20 at 0.25 gives
     * 10 + round(2.5) = 13. A fraction outside 0..1 extrapolates.
     */
    @JvmStatic
    fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
        return start + Math.round(fraction * (stop - start).toDouble()).toInt()
    }

    /**
     * This form returns exactly start at 0 and exactly stop at 1; for example, 2 to 6 at 0.5 gives
     * 4.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        return (1 - fraction) * start + fraction * stop
    }

    /**
     * Returns true at the first range in text.a whose a is an n_2 and for which i_2.b(0, length,
     * start, end) holds. A null or empty range list gives false.
     */
    @JvmStatic
    fun hasLinkAnnotation(text: h_2): Boolean {
        val length = text.b.length
        val ranges = text.a
        if (ranges != null) {
            val size = ranges.size
            for (i in 0..size-1) {
                val range = (ranges.get(i) as f_2)
                val start = range.b
                val end = range.c
                if ((range.a is n_2) && i_2.b(
                        0,
                        length,
                        start,
                        end
                    )
                ) {
                    return true
                }
            }
            return false
        }
        return false
    }

    /**
     * Each half is unpacked, divided by two and repacked in the same layout, so packFloats(4f,
     * -2f) becomes packFloats(2f, -1f).
     */
    @JvmStatic
    fun halveFloats(f: Long): Long {
        val xx = Float.fromBits((f shr 32).toInt()) / 2.0f
        val yy = Float.fromBits((f and 4294967295L).toInt()) / 2.0f
        return ((xx.toRawBits().toLong()) shl 32) or ((yy.toRawBits().toLong()) and 4294967295L)
    }

    /**
     * An initial estimate is formed by integer arithmetic on the bit pattern of x. Two Newton
     * steps then refine it using r - (r - x / r^2) / 3. For 8f the estimate is about 1.966, then
     * about 2.0006, then very close to 2.
     */
    @JvmStatic
    fun cubeRoot(x: Float): Float {
        val n = (((x.toRawBits().toLong()) and 8589934591L) / 3).toInt() + 709952852
        val r3 = Float.fromBits(n)
        val r3b = (r3 / 1.0f) * (r3 / 1.0f)
        val r3s = r3 - (r3 - (x / r3b)) * 0.33333334f
        return r3s - (r3s - (x / (r3s * r3s))) * 0.33333334f
    }

    /**
     * Works like a single-element context: the operation runs exactly once, with initial and this
     * element.
     */
    @JvmStatic
    fun <R> fold(element: CoroutineContext.Element, initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, element)
    }

    /**
     * Returns the element only when its own key equals the requested key, otherwise null.
     */
    @JvmStatic
    fun get(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        if (element.key == key) {
            return element
        }
        return null
    }

    /**
     * Removing the element's own key leaves EmptyCoroutineContext; any other key leaves the
     * element unchanged.
     */
    @JvmStatic
    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
        return if (element.key == key) EmptyCoroutineContext else element
    }

    /**
     * Sends eventName through AppsFlyerLib with the map g0_2.v() returns as its values.
     */
    @JvmStatic
    fun trackEvent2(baseMvpBillingActivity: BaseMvpBillingActivity, eventName: String) {
        val extras = g0_2.v()
        AppsFlyerLib.getInstance().trackEvent(baseMvpBillingActivity, eventName, extras)
    }

    /**
     * Before API 26 there is no autofill id to read, so this returns null.
     */
    @JvmStatic
    fun getAutofillId(view: View?): androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d_2? {
        if (Build.VERSION.SDK_INT >= 26) {
            val id = ViewAutofill.getAutofillId(view)
            return androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.d_2(id)
        }
        return null
    }

    /**
     * An empty context gives the element as-is. Otherwise the context's items are added onto the
     * element one by one with +, so where keys collide the context's items win over the element.
     */
    @JvmStatic
    fun plus(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
      if (context === EmptyCoroutineContext) element else context.fold<CoroutineContext>(element) { acc, item -> acc + item }

    /**
     * Reads the saved events once and then removes the file in finally, whether or not the read
     * worked, so the same events are never loaded twice. A missing file is silent, other errors
     * are logged, and an empty PersistedEvents is returned whenever nothing was read.
     */
    @JvmStatic
    @Synchronized
    fun loadPersistedEvents( ): PersistedEvents {
        var retValue : PersistedEvents? = null
        val context = FacebookSdk.getApplicationContext()
        var objectInputStream: ObjectInputStream? = null
        var inputStream: FileInputStream? = null

        try {
            inputStream = context.openFileInput("AppEventsLogger.persistedevents")
            // The object stream is a com.facebook.appevents.c_2 wrapped around a buffered file
            // stream, and the object read from it must be a PersistedEvents or the cast fails into
            // the logged branch.
            objectInputStream =  com.facebook.appevents.c_2(BufferedInputStream(inputStream))
            val obj = objectInputStream.readObject()
            retValue = obj as PersistedEvents
        } catch (t1: FileNotFoundException) {
            // nothing has been persisted yet
        } catch (t3: Exception) {
            Log.w(
                "w7.d",
                "Got unexpected exception while reading events: ",
                t3
            )
        } finally {
            // The stream is closed before the delete so the file is no longer open when it is
            // removed.
            AppIdentity.closeQuietly(objectInputStream)
            try {
                inputStream?.close()
            } catch (_: Exception) {
            }
            try {
                val file = context.getFileStreamPath("AppEventsLogger.persistedevents")
                file.delete()
            } catch (e2: Exception) {
                Log.w(
                    "w7.d",
                    "Got unexpected exception when removing events file: ",
                    e2
                )
            }
        }
        return if (retValue == null) PersistedEvents() else retValue
    }

    /**
     * Overwrites the shared file in mode 0 (MODE_PRIVATE). On failure it logs, deletes the partial
     * file and closes the stream, so loadPersistedEvents later finds either a whole file or none.
     * On success the stream is closed once after writing.
     */
    @JvmStatic
    fun persistEvents(events: PersistedEvents?) {
        val context = FacebookSdk.getApplicationContext()
        var objectOutputStream: ObjectOutputStream? = null
        try {
            objectOutputStream = ObjectOutputStream(
                BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents", 0))
            )
            objectOutputStream.writeObject(events)
        } catch (t1: Throwable) {
            try {
                Log.w("w7.d", "Got unexpected exception while persisting events: ", t1)
                try {
                    context.getFileStreamPath("AppEventsLogger.persistedevents").delete()
                } catch (_: Exception) {
                }
            } finally {
                AppIdentity.closeQuietly(objectOutputStream)
            }
            return
        }
        AppIdentity.closeQuietly(objectOutputStream)
    }
}
