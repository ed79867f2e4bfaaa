/*
 * Implements many callback and factory interfaces. Most methods give fixed answers or do nothing;
 * a few do real work. Those are lazy singletons for itself and for b_2, Bitmap creation and
 * recycling, wrapping byte arrays as InputStreams, a MediaCodec factory and an event router. On
 * the codec path, j calls createCodec to build a codec by name, then configures and starts it
 * inside Trace sections and wraps it in CodecAdapterImpl, releasing the codec if any step throws.
 * dispatch routes o2_2 events by their b value to objects held in z_2 fields, and drops events of
 * most types when they arrive too soon after the last one.
 */
package io.branch.referral

import adapter.CodecAdapterImpl
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Trace
import android.view.Surface
import callback.ResourceCallback
import com.facebook.accountkit.ui.t0_2
import com.garnozo.mobile.ui.login.dialog.FacebookLoginErrorDialog
import com.obdarel.sdk.pri_mini.Papaya
import com.obdarel.sdk.pri_mini.j0_2
import com.obdarel.sdk.pri_mini.o2_2
import com.obdarel.sdk.pri_mini.y1_2
import control.CodecController
import decoder.ImageDecoder
import listener.ResourceListener
import loader.ResourceLoaderFactory
import mediacodec.CodecAdapter
import mediacodec.CodecFactory
import mediacodec.CodecInfo
import mediacodec.CodecParams
import platform.AppRuntimeInfo
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.abs

class ResourceAdapter() : ResourceLoaderFactory,
    androidx.appcompat.view.menu.z_2,
    androidx.customview.widget.c_2,
    coil.network.e,
    com.bumptech.glide.load.engine.bitmap_recycle.b_2,
    t0_2,
    ResourceCallback,
    ResourceListener,
    j0_2,
    org.apache.http.a_2,
    CodecFactory,
    ImageDecoder {

    /**
     * The variant argument is ignored; this constructor only delegates to the no-argument one.
     */
    constructor(variant: Int) : this()

    val faceUnityHelper: com.faceunity.core.faceunity.b_2
        get() {
            // Double-checked lazy creation of the static b_2.d: the outer null test skips locking
            // once the value is set, and the inner test under the lock keeps two threads from both
            // creating one.
            if (com.faceunity.core.faceunity.b_2.d == null) {
                synchronized(com.faceunity.core.faceunity.b_2::class.java) {
                    if (com.faceunity.core.faceunity.b_2.d == null) {
                        com.faceunity.core.faceunity.b_2.d = com.faceunity.core.faceunity.b_2()
                    }
                }
            }
            return com.faceunity.core.faceunity.b_2.d!!
        }

    override fun g(): Boolean {
        return true
    }

    override fun onCloseMenu(menu: androidx.appcompat.view.menu.o_2, allMenusAreClosing: Boolean) {
    }

    override fun i(subMenu: androidx.appcompat.view.menu.o_2): Boolean {
        return false
    }

    override fun a(level: Int) {
    }

    override fun f() {
    }

    override fun shutdown() {
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * h and b behave the same: each allocates a new Bitmap of the given size and config, and
     * createBitmap throws IllegalArgumentException when width or height is zero or negative.
     */
    override fun h(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycling frees the pixel memory, so the bitmap must not be drawn or read afterward.
     */
    override fun c(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * ByteArrayInputStream reads the array in place, so later writes to bytes show through the
     * returned stream.
     */
    override fun d(bytes: ByteArray): Any {
        return ByteArrayInputStream(bytes)
    }

    override fun e(code: y1_2): Boolean {
        // Maps the a value to a flag: -7 and 0 give false and any other value gives true, e.g. 5
        // gives true and -7 gives false.
        val value = code.a
        if (value == -7) {
            return false
        }
        return value != 0
    }

    @Throws(IOException::class)
    override fun j(codecParams: CodecParams): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            // The codec is created inside the try so the catch blocks can release it if configure
            // or start throws; if creation itself throws, codec stays null and nothing is
            // released.
            codec = createCodec(codecParams)
            Trace.beginSection("configureCodec")
            val surface = codecParams.surface as Surface?
            // Flag 8 configures the codec with a detached surface when no output surface is given.
            val flags = if (surface == null && (codecParams.codecInfo as CodecInfo).supportsDetachedSurface && AppRuntimeInfo.sdkInt >= 35) 8 else 0
            // Flag 8 is chosen only when three things hold together: surface is null, CodecInfo
            // reports detached-surface support and the API level is 35 or higher. For example, a
            // null surface on API 34 is configured with flags 0.
            codec.configure(codecParams.mediaFormat as MediaFormat?, surface, codecParams.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // From here the started codec is reachable only through the returned CodecAdapterImpl;
            // this method releases it only when an exception is thrown.
            return CodecAdapterImpl(codec, codecParams.controller as CodecController?)
        } catch (e: IOException) {
            // Releasing on failure frees the codec's resources before the same exception is
            // rethrown to the caller unchanged.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    companion object {
        @JvmField
        var fallbackInstance: ResourceAdapter? = null

        @JvmField
        @Volatile
        var instance: ResourceAdapter? = null

        @JvmStatic
        fun getInstance(): ResourceAdapter? {
            // Double-checked creation under the class lock; because instance is volatile, other
            // threads see the finished object once they skip the lock. The shown code never
            // returns null, despite the nullable return type.
            if (instance == null) {
                synchronized(ResourceAdapter::class.java) {
                    if (instance == null) {
                        instance = ResourceAdapter(0)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun createLoginErrorDialog(): FacebookLoginErrorDialog {
            return FacebookLoginErrorDialog()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecParams: CodecParams): MediaCodec {
            // The codec is created by its exact name from CodecInfo, inside a Trace section named
            // like "createCodec:" plus that name. createByCodecName throws IOException or
            // IllegalArgumentException when that name cannot be created.
            val codecName = (codecParams.codecInfo as CodecInfo).name
            val traceName = "createCodec:$codecName"
            Trace.beginSection(traceName)
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return mediaCodec
        }

        @JvmStatic
        fun dispatch(event: o2_2) {
            val type = event.b
            // Types 2 and 3 are handed to z_2.b with no check. Every other type needs a non-null
            // Papaya payload and passes a time-gap check before it reaches z_2.a.
            if (type != 2 && type != 3) {
                val payload: Papaya? = event.c
                if (payload == null) {
                    return
                }
                // The gap runs from the payload's a to the value stored in z_2.d, and d is reset
                // to the current time even when the event is then dropped. For example, d of 10000
                // and payload.a of 10500 give a gap of 500, which is under 1000, so the event is
                // discarded.
                val elapsed = abs(payload.a - com.obdarel.sdk.pri_mini.z_2.d)
                com.obdarel.sdk.pri_mini.z_2.d = System.currentTimeMillis()
                if (elapsed < 1000L) {
                    return
                }
                val queue = com.obdarel.sdk.pri_mini.z_2.a
                // Each target object is locked while its a method receives the event, so calls
                // from several threads into one target are serialized.
                synchronized(queue) {
                    queue.a(event)
                }
            } else {
                val queue2 = com.obdarel.sdk.pri_mini.z_2.b
                synchronized(queue2) {
                    queue2.a(event)
                }
            }
        }
    }
}
