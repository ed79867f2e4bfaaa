/*
 * Painter that shows a single still frame taken from a video. When Compose remembers it, it opens
 * its own coroutine scope. It asks Glide for the frame at frameTime from the cache proxy URL on
 * the IO dispatcher and stores the bitmap in frame. Each draw records its size in
 * intrinsicSizeFlow and scales the bitmap to cover that size. Forgetting or abandoning the painter
 * cancels the scope, so an unfinished load is dropped.
 */
package com.garnozo.mobile.compose.ext

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import cache.VideoCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Painter class for painting the video frame at [frameTime] in a video.
 * The [url] is passed through the video cache proxy before it is loaded with Glide.
 */


@Keep
class VideoPainter(
    val context: Context,
    val url: String?,
    val frameTime: Long = 2L      // frame time in [us]
) : Painter(), RememberObserver {

    /**
     * Non-null only between onRemembered and onForgotten or onAbandoned; it also marks that a load
     * has already been started.
     */
    private var scope : CoroutineScope? = null
    private var colorFilter: ColorFilter? = null
    /**
     * Holds the size of the most recent draw, which intrinsicSize reports; it stays Unspecified
     * until the first draw.
     */
    private val intrinsicSizeFlow = MutableStateFlow(Size.Unspecified)
    private var alpha: Float = 1.0f
    private val filterQuality = FilterQuality.Low

    // bitmap frame data to draw
    val frame = mutableStateOf<ImageBitmap?>(null)

    /**
     * Returning true tells Compose that onDraw applies alpha itself.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeFlow.value

    override fun DrawScope.onDraw() {
        intrinsicSizeFlow.value = this.size

        // Nothing is drawn until the load has stored a bitmap in frame.
        val image = frame.value ?: return
        val bitmap = image.asAndroidBitmap()
        val imageSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())

        // scale to fill (as center crop)
        val size =
            if (imageSize.isSpecified && !imageSize.isEmpty() &&
                intrinsicSizeFlow.value.isSpecified && !intrinsicSizeFlow.value.isEmpty()
            ) {
                // The larger of the two ratios makes both sides at least as big as the draw area,
                // e.g. area 200x100 and bitmap 100x100 give max(2, 1) = 2, so 200x200.
                val scale = max(
                    intrinsicSizeFlow.value.width / imageSize.width,
                    intrinsicSizeFlow.value.height / imageSize.height
                )
                imageSize * scale
            } else intrinsicSizeFlow.value

        drawImage(
            image = image,
            dstOffset = IntOffset(
                ((intrinsicSizeFlow.value.width - size.width) / 2).roundToInt(),
                ((intrinsicSizeFlow.value.height - size.height) / 2).roundToInt()
            ),
            dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality
        )
    }
    override fun onAbandoned() {
        // Cancelling stops the pending load, and clearing the field lets a later onRemembered
        // start a new one.
        scope?.cancel()
        scope = null
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }

    // called by Compose UI
    override fun onRemembered() {
        // Skips starting a second load if this painter is remembered again while its scope is
        // still open.
        if (scope != null) return

        // SupervisorJob keeps one failed child from cancelling the scope, and Main.immediate means
        // frame is written on the main thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
            launch {
                // flowOn moves this block to IO, because submit().get() blocks until Glide
                // finishes decoding.
                snapshotFlow {
                    val proxyUrl = VideoCache.server.value.getProxyUrl(url, true)
                    val options = RequestOptions()
                        .set(VideoDecoder.TARGET_FRAME, frameTime)
                        .optionalCenterCrop()
                    Glide.with(context)
                        .applyDefaultRequestOptions(options)
                        .asBitmap()
                        .load(proxyUrl)
                        .submit()
                        .get()!!
                        .asImageBitmap()
                }.catch {
                    // A failed load or a null result is only printed; frame stays null and nothing
                    // is drawn.
                    it.printStackTrace()
                }
                    .flowOn(Dispatchers.IO)
                    .collectLatest {
                        frame.value = it
                    }
            }
        }
    }
}
