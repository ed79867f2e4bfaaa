/*
 * Implements many single-method interfaces in one class, each answering with a fixed value or a
 * thin delegation. Codec queries go straight to the platform codec list. Feature checks require
 * nothing and report secure playback as supported only for AVC video. Byte arrays are converted to
 * ByteBuffers, matching the class that getDataClass reports. The companion builds rank fragments,
 * and two instance getters create shared objects on first use in static fields. (The companion's
 * share getter moved to app.share.SocialShareAccess.)
 */
package app.codec

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Bundle
import androidx.customview.widget.d_2
import app.loader.DataConverter
import app.net.RequestListener
import app.net.ResponseListener
import app.scheduling.TaskCallback
import callback.ResultCallback
import com.bumptech.glide.load.engine.z_2
import com.facebook.accountkit.ui.t0_2
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupFragment
import com.obdarel.sdk.pri_mini.j0_2
import com.obdarel.sdk.pri_mini.y1_2
import crop.CropResultCallback
import event.EventHandler
import kotlin.coroutines.h_2
import lifecycle.Disposable
import media.CodecListSource
import pool.InstanceFactory
import java.nio.ByteBuffer

class CodecBridge() : Disposable, EventHandler, CropResultCallback, j0_2, ResultCallback, CodecListSource, DataConverter,
    RequestListener, ResponseListener, h_2, coil.request.d_2, t0_2, TaskCallback, d_2, InstanceFactory {

    // The argument only selects a variant of this shared implementation and is not stored.
    constructor(type: Int) : this()

    /**
     * Reports no feature as required for any codec name or capabilities, nulls included.
     */
    override fun isFeatureRequired(
        name: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        return false
    }

    /**
     * ByteBuffer.wrap shares the array instead of copying it, so later writes to the array show in
     * the buffer; position starts at 0 and limit equals the array length.
     */
    override fun convert(firstByte: ByteArray): Any {
        return ByteBuffer.wrap(firstByte)
    }

    /**
     * Nothing is released, so repeated calls have no effect.
     */
    override fun dispose() {
        return

    }

    /**
     * Returns a new instance on every call rather than reusing one.
     */
    override fun create(): Any {
        return z_2()
    }

    /**
     * True for any nonzero a, negative values included.
     */
    override fun e(item: y1_2): Boolean {
        return item.a != 0
    }

    /**
     * Delegates to the static MediaCodecList API on each call; nothing is cached.
     */
    override fun getCodecCount(): Int {
        return  MediaCodecList.getCodecCount()
    }

    /**
     * index is expected to lie in 0 until getCodecCount().
     */
    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * Matches the type that convert returns.
     */
    override fun getDataClass(): Class<*> {
        return ByteBuffer::class.java
    }

    override fun isFeatureSupported(
        name: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?
    ): Boolean {
        // Kotlin == compares string contents and accepts null, so a null name or mimeType yields
        // false; for example, secure playback with video/avc gives true, and with video/hevc gives
        // false.
        return if (MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == name) {
            if (MediaFormat.MIMETYPE_VIDEO_AVC == mimeType) {
                return true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Returns false for every codec.
     */
    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    companion object {

        @JvmStatic
        fun createRankFragment(rankType: Int, isInit: Boolean): GameListGroupFragment {
            val fragment = GameListGroupFragment()
            // A freshly constructed fragment has no arguments, so a Bundle is attached first;
            // existing arguments would be kept, with only the two keys overwritten.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            val bundle = fragment.arguments
            bundle?.apply {
                putInt("BUNDLE_RANK_TYPE", rankType)
                putBoolean("BUNDLE_INIT", isInit)
            }
            return fragment
        }
    }

    // Lazily creates the shared instance with double-checked locking.
    val faceUnityCore: com.faceunity.core.faceunity.c_2
        get() {
            // The outer check skips locking once the static field is set; the inner check stops
            // two threads that both saw null from each creating an instance.
            if (com.faceunity.core.faceunity.c_2.f == null) {
                synchronized(com.faceunity.core.faceunity.c_2::class.java) {
                    if (com.faceunity.core.faceunity.c_2.f == null) {
                        com.faceunity.core.faceunity.c_2.f = com.faceunity.core.faceunity.c_2()
                    }
                }
            }
            // The field is non-null here because it was either already set or assigned inside the
            // lock.
            return com.faceunity.core.faceunity.c_2.f!!
        }

    // Lazily creates the shared instance with double-checked locking.
    val coreSupport: com.faceunity.core.support.b_2
        get() {
            if (com.faceunity.core.support.b_2.u == null) {
                synchronized(com.faceunity.core.support.b_2::class.java) {
                    if (com.faceunity.core.support.b_2.u == null) {
                        com.faceunity.core.support.b_2.u = com.faceunity.core.support.b_2()
                    }
                }
            }
            return com.faceunity.core.support.b_2.u!!
        }

}
