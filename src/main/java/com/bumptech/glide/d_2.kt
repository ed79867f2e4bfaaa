/*
 * Gathers unrelated static helpers: quiet closing, Deflater compression and inflation of byte
 * arrays, index and range checks, bit extraction, NaN-safe rounding and a version-aware Parcelable
 * read (its debounced Compose click m moved to app/compose/controls/DebouncedClick.kt, the Double
 * rounding n to com/garnozo/mobile/room/RoomRounding.kt). The one
 * stateful path is h, which runs only while a_4 is true, maps stack frames to Facebook SDK
 * features through a lazily filled shared table, records each hit in shared preferences and
 * submits the set when reporting is enabled.
 */
package com.bumptech.glide

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.TransformationMethod

import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager

import geometry.Scale

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

import kotlin.math.roundToInt

import l8.ResultHandler

import org.json.JSONArray

import reports.FeatureReport

import u7.FacebookFeatures

abstract class d_2 {
    companion object {
        /**
     * 返回 (1, 1) 的 scale 值
     */
    @JvmStatic
    fun a(): Scale {
        return Scale(1f, 1f)
    }
        /**
         * Closes the resource if present and swallows any Throwable, so cleanup never interrupts
         * the caller; null is a no-op.
         */
        @JvmStatic
        fun b(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: Throwable) {
                }
            }
        }

        /**
     * 压缩数据，失败时返回 null
     */
        @JvmStatic
        fun c(decompressedBytes: ByteArray?): ByteArray? {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val deflaterOutputStream = DeflaterOutputStream(byteArrayOutputStream)
            var compressedBytes: ByteArray? = null
            try {
                // A null input makes !! throw NullPointerException, which the catch below absorbs,
                // so c(null) returns null.
                deflaterOutputStream.write(decompressedBytes!!)
                // finish flushes the Deflater's pending output; reading the buffer before it would
                // give truncated data that d cannot inflate.
                deflaterOutputStream.finish()
                compressedBytes = byteArrayOutputStream.toByteArray()
            } catch (e: Exception) {
            } finally {
                try {
                    byteArrayOutputStream.close()
                    deflaterOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return compressedBytes
        }

        /**
     * 解压数据，失败时返回 null
     */
        @JvmStatic
        fun d(compressedBytes: ByteArray?): ByteArray? {
            // The !! sits outside the try, so a null input throws NullPointerException to the
            // caller, unlike c.
            val byteArrayInputStream = ByteArrayInputStream(compressedBytes!!)
            val inflaterInputStream = InflaterInputStream(byteArrayInputStream)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var result: ByteArray? = null
            try {
                var readByte: Int
                // Reads one byte per call until -1 marks the end; corrupt or truncated deflate
                // data throws inside the try and is caught, so d returns null.
                while (inflaterInputStream.read().also { readByte = it } != -1) {
                    byteArrayOutputStream.write(readByte)
                }
                result = byteArrayOutputStream.toByteArray()
            } catch (e: Exception) {
            } finally {
                try {
                    byteArrayInputStream.close()
                    inflaterInputStream.close()
                    byteArrayOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return result
        }

        /**
     * 检查给定的 [index] 是否在范围内 [0..[size]).
     * 如果给定的索引不在有效索引范围 [0..[size]) 内，则会抛出一个 [IndexOutOfBoundsException]。
     *
     * @throws IndexOutOfBoundsException 如果 [index] 不在 [0..[size]) 范围内
     */
    @JvmStatic
    fun e(index: Int, size: Int) {
        // Example: e(3, 3) throws because valid indices for size 3 are 0 to 2.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

        @JvmStatic
        fun f(index: Int, size: Int) {
        // Unlike e, index may equal size as an insertion position: f(3, 3) passes and f(4, 3)
        // throws.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

        @JvmStatic
        fun g(fromIndex: Int, toIndex: Int, size: Int) {
        // Bounds are checked before order, so g(-1, -2, 5) reports IndexOutOfBoundsException; g(2,
        // 2, 5) passes as an empty range.
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
        /**
         * Gate for h; while it stays false, h returns without touching preferences or reporting.
         */
        @JvmField
    var a_4 = false

    /**
     * 记录堆栈中出现的 Facebook SDK 功能，并在允许时上报
     */
    @JvmStatic
    fun h(e: Throwable) {
        if (a_4) {
            // A HashSet keeps each feature name once even when many frames map to it.
            val features = HashSet<String>()
            for (element in e.stackTrace) {
                val className = element.className
                // Filling happens under a lock on ResultHandler and only while the shared map is
                // empty, so concurrent first calls don't both populate it and later calls reuse
                // it.
                val mapping = synchronized(ResultHandler) {
                    val map = ResultHandler.featureMapping
                    if (map.isEmpty()) {
                        map[FeatureManager.Feature.AAM] = arrayOf("com.facebook.appevents.aam.")
                        map[FeatureManager.Feature.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                        map[FeatureManager.Feature.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                        map[FeatureManager.Feature.ErrorReport] =
                            arrayOf("com.facebook.internal.instrument.errorreport.")
                        map[FeatureManager.Feature.AnrReport] =
                            arrayOf("com.facebook.internal.instrument.anrreport.")
                        map[FeatureManager.Feature.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                        map[FeatureManager.Feature.SuggestedEvents] =
                            arrayOf("com.facebook.appevents.suggestedevents.")
                        map[FeatureManager.Feature.RestrictiveDataFiltering] =
                            arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                        map[FeatureManager.Feature.IntelligentIntegrity] =
                            arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                        map[FeatureManager.Feature.ProtectedMode] =
                            arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                        map[FeatureManager.Feature.MACARuleMatching] =
                            arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                        map[FeatureManager.Feature.BlocklistEvents] =
                            arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                        map[FeatureManager.Feature.FilterRedactedEvents] =
                            arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                        map[FeatureManager.Feature.FilterSensitiveParams] =
                            arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                        map[FeatureManager.Feature.EventDeactivation] =
                            arrayOf("com.facebook.appevents.eventdeactivation.")
                        map[FeatureManager.Feature.OnDeviceEventProcessing] =
                            arrayOf("com.facebook.appevents.ondeviceprocessing.")
                        map[FeatureManager.Feature.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                        map[FeatureManager.Feature.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                        map[FeatureManager.Feature.GPSARATriggers] =
                            arrayOf("com.facebook.appevents.gps.ara.GpsARAManager")
                        map[FeatureManager.Feature.GPSPACAProcessing] =
                            arrayOf("com.facebook.appevents.gps.pa.PACustomAudienceClient")
                        map[FeatureManager.Feature.GPSTopicsObservation] =
                            arrayOf("com.facebook.appevents.gps.topics.GpsTopicsManager")
                    }
                    map
                }
                var feature = FeatureManager.Feature.Unknown
                // The first case-sensitive prefix match wins and stops both loops; a class under
                // com.facebook.appevents.iap. maps to IapLogging, while frames matching nothing
                // stay Unknown and are skipped.
                search@ for ((key, prefixes) in mapping) {
                    for (prefix in prefixes) {
                        if (className.startsWith(prefix, false)) {
                            feature = key
                            break@search
                        }
                    }
                }
                if (feature != FeatureManager.Feature.Unknown) {
                    // Mode 0 is Context.MODE_PRIVATE; apply writes asynchronously, marking the
                    // feature under its toKey name with a fixed value.
                    FacebookSdk.a().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                        .putString(feature.toKey(), "18.0.3").apply()
                    features.add(feature.toString())
                }
            }
            // Submission needs both the reporting switch and at least one matched feature;
            // otherwise only the preference writes remain.
            if (FacebookFeatures.isReportingEnabled() && !features.isEmpty()) {
                FeatureReport.create(JSONArray(features)).submit()
            }
        }
    }

        /**
     * 从 [bundle] 中读取指定类型的 [Parcelable]，类型不符时返回 null
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> j(bundle: Bundle, key: String?, clz: Class<T>?): T? {
        // From API 34 the typed lookup goes to androidx.core.os.d_2.a; older releases use the
        // untyped getParcelable and check the class here.
        if (Build.VERSION
                .SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            return androidx.core.os.d_2.a(
                bundle,
                key,
                clz
            )
        }
        val value: Parcelable? = bundle.getParcelable(key)
        // A missing key gives null, which fails isInstance, so null is returned; a null clz throws
        // NullPointerException.
        return if (clz!!.isInstance(value)) value as T else null
    }

        /**
     * Extracts five bits from the given integer [value].
     *
     * @param value The integer value from which bits are extracted.
     * @param start The start index from which bits are extracted.
     */
    @JvmStatic
    fun k(value: Int, start: Int): Int {
        // mask is 31, binary 11111; shr and and share precedence and bind left to right, so the
        // value is shifted first. Example: k(864, 5) gives 27, since 864 is 1101100000.
        val mask = (1 shl 5) - 1
        return value shr start and mask
    }

        /**
     * 将 [Float] 四舍五入为 [Int]，`NaN` 时返回 0
     */
    @JvmStatic
    fun o(f: Float): Int = if (f.isNaN()) 0 else f.roundToInt()
    }

    /**
     * Subclasses implement these instance hooks; no companion helper calls them, so they don't
     * depend on a_4 or any static state.
     */
    abstract fun l(): Boolean

    abstract fun r(transform: TransformationMethod?): TransformationMethod?

    abstract fun p(active: Boolean)

    abstract fun q(focus: Boolean)

    /**
     * Both the filter array and its elements are nullable, so implementations must accept a null
     * array and null entries.
     */
    abstract fun i(filters: Array<InputFilter?>?): Array<InputFilter?>?
}
