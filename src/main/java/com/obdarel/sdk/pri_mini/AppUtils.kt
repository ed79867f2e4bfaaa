/*
 * Holds helpers that keep no state apart from appCtx, which initAppContext fills at most once
 * under a lock. They pack floats into Long bit layouts, remap a packed text selection after an
 * edit, feed pointer positions into a tracker and fit a least-squares polynomial. Others take
 * screen and resource measurements, look up cursor columns, cache navigator names and write gated
 * log messages. Most methods stand alone: polyFit relies on dot, and packInt and packDouble both
 * go through packFloatWithMask. dpToPx (the country picker popup's) moved unchanged to
 * app/compose/lambda/PopupDimensions.kt.
 */
package com.obdarel.sdk.pri_mini

import android.content.Context
import android.database.Cursor
import android.os.Build
import android.util.Log
import android.view.ViewConfiguration
import kotlin.math.sqrt

object AppUtils {
    @JvmField
    var appCtx: Context? = null

    /**
     * The float value of v sits in the low 32 bits and the mask sets bit 32, so packInt(2) gives
     * 0x140000000.
     */
    @JvmStatic
    fun packInt(v: Int): Long = packFloatWithMask(v.toFloat(), 0x100000000L)

    /**
     * Narrows to float first, so precision beyond float is lost before packing.
     */
    @JvmStatic
    fun packDouble(v: Double): Long = packFloatWithMask(v.toFloat(), 0x100000000L)

    /**
     * Raw float bits are masked to 32 bits before the OR, so a negative float's sign does not
     * spill into the high word, which the mask alone supplies.
     */
    @JvmStatic
    fun packFloatWithMask(v: Float, mask: Long): Long {
        val bits = java.lang.Float.floatToRawIntBits(v)
        val composite = mask or (bits.toLong() and 0xFFFFFFFFL)
        val types = u0.n_2.b
        return composite
    }

    // 将同一浮点数的位同时写入高 32 位和低 32 位
    @JvmStatic
    fun packFloat(v: Float): Long =
        (java.lang.Float.floatToRawIntBits(v).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(v).toLong() and 0xFFFFFFFFL)

    /**
     * Treats textLength and newTextLength as the start and end of an edited span whose new length
     * is change, reads min and max via m0_2, and returns a range packed by q_2.b.
     */
    @JvmStatic
    fun remapSelection(
        textLength: Int,
        newTextLength: Int,
        oldSelection: Long,
        change: Int,
    ): Long {
        var min = androidx.compose.ui.text.m0_2.f(oldSelection)
        var max = androidx.compose.ui.text.m0_2.e(oldSelection)
        // A selection ending before textLength is untouched, e.g. (1,3) with textLength 5.
        if (max < textLength) return oldSelection

        if (min <= textLength && newTextLength <= max) {
            // The selection covers the whole span, so its end shifts by the length difference and
            // its start moves only when min equals max. With span 5..8 and change 4, delta is 1
            // and (2,10) becomes (2,11).
            val delta = change - (newTextLength - textLength)
            if (min == max) min += delta
            max += delta
        } else if (min > textLength && max < newTextLength) {
            val delta = change
            // A selection strictly inside the span collapses to the span's new end: (6,7) with
            // span 5..8 and change 4 becomes (9,9).
            min = textLength + delta
            max = textLength + delta
        } else if (min >= newTextLength) {
            val delta = change - (newTextLength - textLength)
            // A selection after the span shifts as a whole: (9,12) becomes (10,13) with delta 1.
            min += delta
            max += delta
        } else if (textLength >= min) {
            // Here min is at or before textLength and max ends inside the span, so the end is
            // pulled back to textLength.
            max = textLength
        } else {
            val delta = change
            // The selection starts inside the span and ends past it, so the start goes to the
            // span's new end and the end shifts by delta.
            min = textLength + delta
            max = max + delta - (newTextLength - textLength)
        }

        return androidx.compose.ui.text.q_2.b(min, max)
    }

    /**
     * Identical references, including two nulls, compare equal, and a null sorts before any
     * non-null value.
     */
    @JvmStatic
    fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1
        return a.compareTo(b)
    }

    /**
     * A toIndex equal to size passes, as an exclusive end.
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Unless o_2.c holds, feeds x and y of each change, keyed by change.a, into tracker.a and
     * tracker.b, then the event's position l at time b. In every case it updates tracker.c.
     */
    @JvmStatic
    fun trackPointerMovement(tracker: i0.d_2, pointerEvent: androidx.compose.ui.input.pointer.p_2) {
        if (androidx.compose.ui.input.pointer.o_2.a(pointerEvent)) {
            tracker.b()
        }
        if (!androidx.compose.ui.input.pointer.o_2.c(pointerEvent)) {
            val changes = pointerEvent.k ?: emptyList()
            val changeCount = changes.size
            for (i in 0 until changeCount) {
                val change = changes[i]
                val id = change.a
                val pos = change.c
                val offset = pos
                // Positions pack x float bits into the high 32 bits and y into the low 32 bits.
                val xBits = (offset shr 32).toInt()
                val yBits = (offset and 0xFFFFFFFFL).toInt()
                tracker.a.a(java.lang.Float.intBitsToFloat(xBits), id)
                tracker.b.a(java.lang.Float.intBitsToFloat(yBits), id)
            }
            val time = pointerEvent.b
            val lastPos = pointerEvent.l
            val offsetLast = lastPos
            val xBits2 = (offsetLast shr 32).toInt()
            val yBits2 = (offsetLast and 0xFFFFFFFFL).toInt()
            tracker.a.a(java.lang.Float.intBitsToFloat(xBits2), time)
            tracker.b.a(java.lang.Float.intBitsToFloat(yBits2), time)
        }
        val isGesture = androidx.compose.ui.input.pointer.o_2.c(pointerEvent)
        val eventTimestamp = pointerEvent.b
        if (isGesture) {
            val elapsed = eventTimestamp - tracker.c
            // A gap above 40 since the previous recorded timestamp calls tracker.b().
            if (elapsed > 40) tracker.b()
        }
        // This is recorded on every call, so the gap check measures from the last event seen.
        tracker.c = eventTimestamp
    }

    /**
     * Both bounds pass through coerceIn with 0 and the length of editor.b before q_2.b packs them for
     * editor.f.
     */
    @JvmStatic
    fun selectRange(editor: androidx.compose.foundation.text.input.e, start: Int, end: Int) {
        editor.f(
            androidx.compose.ui.text.q_2.b(
                start.coerceIn(0, editor.b.length),
                end.coerceIn(0, editor.b.length),
            ),
        )
    }

    @JvmStatic
    @Synchronized
    fun initAppContext(c: android.content.Context?) {
        // The first usable context wins and later calls return early; the lock stops two threads
        // from both seeing null.
        if (appCtx != null) return
        if (c == null) return
        val app = c.applicationContext ?: return
        // Keeps the application context rather than the caller's, so a short-lived component
        // passed in is not held.
        appCtx = app
    }

    @JvmStatic
    fun getFontStyleFlags(weight: androidx.compose.ui.text.font.FontWeight, style: Int): Int {
        // The weight counts as bold when it compares at or above W600.
        val isBold = weight.compareTo(androidx.compose.ui.text.font.FontWeight.W600) >= 0
        val isItalic = style == 1
        // These are bit flags: bold is 1, italic 2, and both combine to 3.
        return when {
            isItalic && isBold -> 3
            isBold -> 1
            isItalic -> 2
            else -> 0
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns zero when the platform dimen is not found.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * On a tie, a is returned.
     */
    @JvmStatic
    fun maxComparable(
        a: u0.f_2,
        b: u0.f_2,
    ): Comparable<*> =
        if (a.compareTo(b) >= 0) a else b

    /**
     * Fits y against powers of x by least squares using a Gram-Schmidt QR factorization. It writes
     * coefficients lowest power first into output, which needs degree + 1 slots.
     */
    @JvmStatic
    fun polyFit(x: FloatArray, y: FloatArray, n: Int, output: FloatArray) {
        if (n == 0) ("At least one point must be provided".also { k0.a_2.a(it) })
        // 拟合阶数最多为 2
        val degree = if (2 >= n) n - 1 else 2
        val order = degree + 1
        // Row d holds x raised to the power d for every point.
        val design = Array(order) { FloatArray(n) }
        for (i in 0 until n) {
            design[0][i] = 1.0f
            for (d in 1 until order) {
                design[d][i] = design[d - 1][i] * x[i]
            }
        }
        val ortho = Array(order) { FloatArray(n) }
        val rFactor = Array(order) { FloatArray(order) }
        for (d in 0 until order) {
            System.arraycopy(design[d], 0, ortho[d], 0, n)
            // Each row has its projections on the earlier orthonormal rows removed.
            for (j in 0 until d) {
                val proj = dot(ortho[d], ortho[j])
                for (i in 0 until n) {
                    ortho[d][i] -= proj * ortho[j][i]
                }
            }
            val norm = sqrt(dot(ortho[d], ortho[d]))
            // A norm below 1e-6 zeroes the row, so repeated x values leave a zero diagonal entry
            // whose coefficient back-substitution sets to zero.
            val scale = if (norm < 1e-6f) 1e-6f else norm
            for (i in 0 until n) ortho[d][i] *= if (norm < 1e-6f) 0.0f else 1.0f / scale
            for (j in 0 until order) {
                // rFactor is upper triangular: entries below the diagonal are zero and the rest
                // are projections of the design rows.
                rFactor[d][j] = if (j < d) 0.0f else dot(ortho[d], design[j])
            }
        }
        // Back-substitution runs from the highest coefficient down, since each one needs only the
        // coefficients above it.
        for (j in degree downTo 0) {
            var v = dot(ortho[j], y)
            for (k in degree downTo j + 1) {
                v -= rFactor[j][k] * output[k]
            }
            output[j] = if (rFactor[j][j] == 0.0f) 0.0f else v / rFactor[j][j]
        }
    }

    /**
     * Iterates over a's length, so b must be at least as long.
     */
    @JvmStatic
    fun dot(a: FloatArray, b: FloatArray): Float {
        var sum = 0.0f
        for (i in a.indices) sum += a[i] * b[i]
        return sum
    }

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        if (context == null) return 0
        return context.resources.displayMetrics.heightPixels
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        if (context == null) return 0
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Tries the exact name, then the name in backticks, then on API 25 and below any column
     * matching the dotted suffixes. It throws with the available columns when none fits.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
        val idx = c.getColumnIndex(name).let { i0 ->
            when {
                i0 >= 0 -> i0
                else -> c.getColumnIndex("`$name`").let { i1 ->
                    when {
                        i1 >= 0 -> i1
                        else -> when {
                            // API 25 及以下按带前缀的列名后缀查找
                            Build.VERSION.SDK_INT <= 25 && name.isNotEmpty() -> {
                                val suffix1 = ".$name"
                                val suffix2 = ".$name`"
                                c.columnNames.indexOfFirst {
                                    // The length check leaves room for the name plus a dot and one
                                    // more character, and the backtick suffix applies only to
                                    // names starting with a backtick.
                                    it.length >= name.length + 2 && (kotlin.text.x_2.w(
                                        it,
                                        suffix1,
                                        false
                                    ) || (it.first() == '`' && kotlin.text.x_2.w(
                                        it,
                                        suffix2,
                                        false
                                    )))
                                }
                            }
                            else -> -1
                        }
                    }
                }
            }
        }
        return idx.takeIf { it >= 0 } ?: run {
            val columns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                // If listing fails, "unknown" stands in, so the missing-column error is still
                // thrown.
                android.util.Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $columns")
        }
    }

    @JvmStatic
    fun getNavigatorName(klass: Class<*>): String {
        // A shared cache keyed by class; only names that pass the check below are stored.
        val cache = androidx.navigation.e0_2.b
        var name = cache[klass] as String?
        if (name != null) return name
        val annotation = klass.getAnnotation(androidx.navigation.c0_2::class.java)
        name = annotation?.value
        // A missing annotation and an empty value both throw.
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("No @Navigator.Name annotation found for ${klass.simpleName}")
        }
        cache[klass] = name
        return name
    }

    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean {
        // 通过资源和反射判断是否显示导航栏
        val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // When the platform flag exists, qemu.hw.mainkeys overrides it: "1" means no navigation
        // bar, "0" forces one, and any other value or a failed lookup keeps the flag.
        if (id != 0) {
            val hasNav = context.resources.getBoolean(id)
            val emulatorVal = try {
                val cls = Class.forName("android.os.SystemProperties")
                val get = cls.getDeclaredMethod("get", String::class.java)
                get.isAccessible = true
                get.invoke(null, "qemu.hw.mainkeys") as String?
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
            return when (emulatorVal) {
                "1" -> false
                "0" -> true
                else -> hasNav
            }
        } else {
            // Without the flag, a device lacking a permanent menu key is taken to have a
            // navigation bar.
            return !ViewConfiguration.get(context).hasPermanentMenuKey()
        }
    }

    @JvmStatic
    fun logWarning(message: String) {
        // 5 is Log.WARN, so the message is written only when the tag is loggable at warn level.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message)
        }
    }

    @JvmStatic
    fun logVerbose(message: String) {
        // 2 is Log.VERBOSE, the lowest level.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message)
        }
    }

    /**
     * Stores the value first, then passes sdkType and the milliseconds elapsed since startTime to
     * QueueViewListener.type.
     */
    @JvmStatic
    fun putAndRecordTiming(out: java.util.HashMap<String, String>, key: String, value: String, startTime: Long, sdkType: Int) {
        out[key] = value
        val duration = System.currentTimeMillis() - startTime
        QueueViewListener.type(sdkType, duration)
    }
}
