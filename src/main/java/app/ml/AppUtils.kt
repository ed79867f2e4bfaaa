/*
 * Collects static helpers in the companion object: a decoder capability probe, string and context
 * lookups, Compose pieces for a room-background price bar, fragment factories, small math and
 * hashing helpers, a RenderScript blur, WAV chunk parsing, tint lists and a view-tag cache. The
 * tensor routines work on FeatureVector objects whose data is a flat row-major FloatArray laid out
 * by their shape. Each one first asks FensaTix whether this class is flagged and then returns
 * null or does nothing, and any Throwable inside is passed to FensaTix.handleThrowable and
 * becomes a null result, so callers check for null instead of catching. The Compose functions size
 * everything as screenWidthDp times a design value over 375, so layouts scale with screen width.
 * isWavHeader only peeks at input, while skipToWavChunk consumes the chunks it passes over.
 * (The room-background price bar pieces moved to roombg/RoomBgButtons.kt: WalletPriceBar as
 * RenderBuyBtn, RoomBackgroundCard as RenderSaveBtn, BackTopButton as RenderScrollTopBtn, with
 * SetBgButton, SendToTaButton and BuyButton - the names RoomSelectBgActivity calls.)
 */
package app.ml

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.StylusHoverIconModifierElement
import androidx.compose.ui.node.m_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.c1_2
import androidx.fragment.app.j1_2
import androidx.fragment.app.q_2
import androidx.media3.common.ParserException
import androidx.media3.common.j0_2
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException

import config.AppConfig
import app.fensatix.FensaTix
import extractor.ExtractorInput
import media.MediaLog
import media.ParsableByteArray
import mediacodec.CodecSelector
import mediacodec.CodecUtil
import parser.ParseResult
import ui.theme.TextStyles
import wav.ChunkHeader
import widget.RoundTextButton

import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListGroupItemFragment
import com.garnozo.mobile.ui.me.user.fragment.UserInfoDisplayWallFragment

import java.lang.ref.WeakReference

abstract class AppUtils {

    abstract fun parse(input: String): ParseResult

    companion object {

        @JvmField
        var vectorBuffer: f_2? = null

        /**
         * Returns 2 when the first decoder that reports a non-empty list of performance points has
         * one that covers the point from h_2.f(), and 1 when that decoder has points but none
         * covers it. It returns 0 when format.n is null, when no decoder reports points, or when
         * the decoder query throws DecoderQueryException. Only the first decoder with points
         * decides the result, because both outcomes return from inside the loop.
         */
        @JvmStatic
        fun avcPerformanceLevel(useHighProfile: Boolean): Int {
            try {
                val builder = androidx.media3.common.s_2()
                builder.m = j0_2.l("video/avc")
                val format = androidx.media3.common.t(builder)
                if (format.n != null) {
                    val decoderList = CodecUtil.getDecoderInfos(CodecSelector.DEFAULT, format, useHighProfile, false)
                    for (i in decoderList.indices) {
                        val capabilities = decoderList[i].capabilities
                        if (capabilities != null && capabilities.videoCapabilities != null) {
                            val supportedPerformancePoints = capabilities.videoCapabilities.supportedPerformancePoints
                            if (supportedPerformancePoints != null && supportedPerformancePoints.isNotEmpty()) {
                                // h_2.m() is called before h_2.f() on every probe, and the point
                                // being tested comes from f.
                                com.tencent.liteav.audio2.h_2.m()
                                val point = com.tencent.liteav.audio2.h_2.f()
                                for (i2 in supportedPerformancePoints.indices) {
                                    if (supportedPerformancePoints[i2].covers(point)) {
                                        return 2
                                    }
                                }
                                return 1
                            }
                        }
                    }
                }
            } catch (unused: DecoderQueryException) {
            }
            return 0
        }

        /**
         * resId 0 returns null without touching resources, while any failure from getString, such
         * as a bad id or a format mismatch with args, returns an empty string. Callers can
         * therefore tell "no resource" apart from "lookup failed".
         */
        @JvmStatic
        fun getFormattedString(resId: Int, vararg args: Any?): String? {
            return if (resId == 0) {
                null
            } else {
                try {
                    AppConfig.context.resources.getString(resId, *args)
                } catch (unused: Exception) {
                    ""
                }
            }
        }

        /**
         * then() appends the element after the existing modifier, so everything already in the
         * chain keeps its order and position.
         */
        @JvmStatic
        fun stylusHoverIcon(modifier: Modifier, boundsExpansion: m_2): Modifier {
            return modifier.then(StylusHoverIconModifierElement(boundsExpansion))
        }

        /**
         * Unwraps ContextWrapper layers until one is an Activity, checking at most 22 contexts
         * (hops 0 to 21) before giving up, which also stops a wrapper chain that loops back on
         * itself. If nothing is found and searchFromStack is true, it falls back to the Activity
         * held weakly in c_2.a.b. That value can be null when the reference is missing or already
         * cleared.
         */
        @JvmStatic
        fun findActivity(context: Context?, searchFromStack: Boolean): Activity? {
            if (context is Activity) {
                return context
            } else {
                var baseContext: Context? = context
                var hop = 0
                while (baseContext is ContextWrapper) {
                    if (baseContext is Activity) {
                        return baseContext
                    }
                    if (hop > 20) {
                        break
                    }
                    baseContext = baseContext.baseContext
                    ++hop
                }

                if (!searchFromStack) {
                    return null
                } else {
                    val temp = razerdp.basepopup.c_2.a.b as WeakReference<*>? ?: return null
                    return temp.get() as Activity?
                }
            }
        }

        @JvmStatic
        fun pointerHoverIcon(modifier: Modifier, pointerIcon: PointerIcon): Modifier {
            return modifier.then(PointerHoverIconModifierElement(pointerIcon))
        }

        @Composable
        @JvmStatic
        fun EmptyListPlaceholder() {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_yu_chat_list_empty),
                        contentDescription = "live events empty",
                    )
                    Spacer(Modifier.height((LocalConfiguration.current.screenWidthDp * 12f / 375f).dp))
                    Text(
                        text = stringResource(R.string.no_list_data),
                        color = Color(0xFFC6C6C6),
                        fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(14)
                    )
                }
            }
        }

        /**
         * Stores rankType under "BUNDLE_RANK_TYPE" and type under "BUNDLE_DAY_TYPE". An existing
         * arguments Bundle is reused and a new one is created only when there is none.
         */
        @JvmStatic
        fun newRankListFragment(rankType: Int, type: Int): GameListGroupItemFragment {
            val rankListFragment = GameListGroupItemFragment()
            if (rankListFragment.arguments == null) {
                rankListFragment.arguments = Bundle()
            }
            val bundle = rankListFragment.arguments
            if (bundle != null) {
                bundle.putInt("BUNDLE_RANK_TYPE", rankType)
                bundle.putInt("BUNDLE_DAY_TYPE", type)
            }
            return rankListFragment
        }

        /**
         * Builds a fresh Bundle with "userId" and "type" and sets it as the fragment's arguments.
         */
        @JvmStatic
        fun newUserWallFragment(type: Int, userId: Long): UserInfoDisplayWallFragment {
            val userInfoDisplayWallFragment = UserInfoDisplayWallFragment()
            val bundle = Bundle()
            bundle.putLong("userId", userId)
            bundle.putInt("type", type)
            userInfoDisplayWallFragment.arguments = bundle
            return userInfoDisplayWallFragment
        }

        /**
         * Sets one bit when condition holds; for example, bits 0b0101 with bit 1 gives 0b0111. A
         * bit of 32 or more wraps, because shl uses only the low five bits of the shift.
         */
        @JvmStatic
        fun setBitIf(bits: Int, bit: Int, condition: Boolean): Int {
            return if (condition) bits or (1 shl bit) else bits
        }

        /**
         * Assumes min <= max. If min is larger, any value below min returns min. A NaN value fails
         * both comparisons and comes back unchanged.
         */
        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        /**
         * Assumes min <= max. clampInt(15, 0, 10) returns 10 and clampInt(-3, 0, 10) returns 0.
         */
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun safeEquals(a: Any?, b: Any?): Boolean {
            // Two nulls are equal. Otherwise equality comes from a's equals method.
            return if (a == null) b == null else a == b
        }

        /**
         * Folds one value into a running hash with multiplier 37; for example, hash 17 and value 5
         * give 634. Large results wrap silently in Int arithmetic.
         */
        @JvmStatic
        fun combineHashInts(hash: Int, value: Int): Int {
            return hash * 37 + value
        }

        @JvmStatic
        fun combineHashObject(hash: Int, obj: Any?): Int {
            // A null object adds 0, so null and an object whose hashCode is 0 give the same
            // result.
            return combineHashInts(hash, obj?.hashCode() ?: 0)
        }

        // Blurs the bitmap in place with RenderScript (radius 6) and releases every created object.
        @JvmStatic
        fun blurBitmap(context: Context, bitmap: Bitmap) {
            // These start as null so the finally block can destroy only the objects that were
            // actually created before a failure.
            var script: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var blur: ScriptIntrinsicBlur? = null
            try {
                script = RenderScript.create(context)
                script.messageHandler = RenderScript.RSMessageHandler()
                input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT)
                // The output allocation reuses the input's type, so it has the same size and
                // element as the bitmap and can be copied back into it.
                output = Allocation.createTyped(script, input.type)
                // The intrinsic is created for 4-byte-per-pixel data, so it expects the bitmap's
                // allocation to use the same element.
                blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
                blur.setInput(input)
                blur.setRadius(6f)
                blur.forEach(output)
                // Writes the blurred pixels back into the caller's bitmap, replacing its contents.
                output.copyTo(bitmap)
            } finally {
                script?.destroy()
                input?.destroy()
                output?.destroy()
                blur?.destroy()
            }
        }

        /**
         * Turns a [rows, cols] matrix into [cols, rows]. Element (i, j) moves from i*cols+j to
         * j*rows+i; for shape [2,3], element (0,1) moves from index 1 to index 2. Only the first
         * two shape entries are read.
         */
        @JvmStatic
        fun transpose(data: FeatureVector): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val shape = data.shape
                val rows = shape[0]
                val cols = shape[1]
                val result = FeatureVector(intArrayOf(cols, rows))
                val src = data.data
                val dest = result.data

                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        dest[j * rows + i] = src[i * cols + j]
                    }
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Reorders [rows, cols, channels] into [channels, cols, rows], so the first and last axes
         * swap. For shape [2,3,4], element (0,1,2) moves from 0*12+1*4+2=6 to 2*6+1*2+0=14.
         */
        @JvmStatic
        fun permute3d(data: FeatureVector): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val shape = data.shape
                val rows = shape[0]
                val cols = shape[1]
                val channels = shape[2]
                val result = FeatureVector(intArrayOf(channels, cols, rows))
                val src = data.data
                val dest = result.data

                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        for (k in 0 until channels) {
                            val srcIndex = i * (cols * channels) + j * channels + k
                            val destIndex = k * (rows * cols) + j * rows + i
                            dest[destIndex] = src[srcIndex]
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Changes the vector in place, keeping the first dimension and merging the rest; for
         * example, [2,3,4] becomes [2,12]. A one-dimensional shape is left as it is. The data
         * array is replaced, and up to the smaller of the old and new length is copied across.
         */
        @JvmStatic
        fun flattenToMatrix(data: FeatureVector) {
            val crashing = FensaTix.isCrashing(AppUtils::class.java)
            try {
                if (!crashing) {
                    val shape = data.shape
                    if (1 < shape.size) {
                        var total = 1
                        for (i in 1 until shape.size) {
                            total *= data.shape[i]
                        }
                        data.shape = intArrayOf(data.shape[0], total)
                        val newLength = TensorUtils.shapeSize(data.shape)
                        val newData = FloatArray(newLength)
                        System.arraycopy(data.data, 0, newData, 0, Math.min(data.length, newLength))
                        data.data = newData
                        data.length = newLength
                    }
                }
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
            }
        }

        /**
         * Joins [rows, c_n] matrices side by side into [rows, sum of c_n]. The row count is taken
         * from the first input, so an empty array throws inside the try and the method returns
         * null.
         */
        @JvmStatic
        fun concatColumns(inputs: Array<FeatureVector>): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val rows = inputs[0].shape[0]
                var totalCols = 0
                for (input in inputs) {
                    totalCols += input.shape[1]
                }
                val result = FeatureVector(intArrayOf(rows, totalCols))
                val dest = result.data
                var row = 0
                while (row < rows) {
                    // With inputs of widths 3 and 1, row 1 starts at 1*4=4. The first input fills
                    // offsets 4 to 6 and the second fills offset 7.
                    var destOffset = row * totalCols
                    for (input in inputs) {
                        val src = input.data
                        val cols = input.shape[1]
                        System.arraycopy(src, row * cols, dest, destOffset, cols)
                        destOffset += cols
                    }
                    row++
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Looks up embedding rows for token ids, giving [texts, 128, embSize]. The embedding is a
         * [vocab, embSize] table, so token t's vector starts at t*embSize.
         */
        @JvmStatic
        fun gatherRows(
            texts: Array<String>,
            embedding: FeatureVector
        ): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val numSequences = texts.size
                // Every text uses exactly 128 positions, so tokenIds must return at least 128 ids.
                // A shorter array throws and the whole call returns null.
                val maxLength = 128
                val embSize = embedding.shape[1]
                val result = FeatureVector(intArrayOf(numSequences, maxLength, embSize))
                val dest = result.data
                val embData = embedding.data

                for (i in 0 until numSequences) {
                    val row = TensorUtils.tokenIds(texts[i])
                    for (j in 0 until maxLength) {
                        val tokenId = row[j]
                        // Text i, position j lands at embSize*(j + 128*i); with embSize 4, text 1
                        // position 2 starts at offset 520.
                        System.arraycopy(embData, tokenId * embSize, dest, embSize * j + embSize * maxLength * i, embSize)
                    }
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Adds bias[k] to every element whose last-axis index is k, across all batch and row
         * positions of a [batch, rows, cols] tensor. bias must hold at least cols values. target
         * is changed in place and nothing is returned.
         */
        @JvmStatic
        fun addInPlace(target: FeatureVector, bias: FeatureVector) {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return
            }
            try {
                val shape = target.shape
                val batch = shape[0]
                val rows = shape[1]
                val cols = shape[2]
                val src = target.data
                val biasData = bias.data
                for (i in 0 until batch) {
                    for (j in 0 until rows) {
                        for (k in 0 until cols) {
                            val index = i * (rows * cols) + j * cols + k
                            src[index] += biasData[k]
                        }
                    }
                }
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
            }
        }

        /**
         * Computes input times weight plus bias. The column count comes from bias.shape[0], which
         * must match weight's column count for the bias index to line up with matMul's output.
         */
        @JvmStatic
        fun linear(input: FeatureVector, weight: FeatureVector, bias: FeatureVector): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val batches = input.shape[0]
                val cols = bias.shape[0]
                // If matMul returns null, the !! on the next line throws inside the try, so linear
                // also returns null.
                val result = matMul(input, weight)
                val data = result!!.data
                val biasData = bias.data
                for (i in 0 until batches) {
                    for (j in 0 until cols) {
                        val index = i * cols + j
                        data[index] += biasData[j]
                    }
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Slides a window of size window along axis 1 with stride 1, taking the maximum for each
         * batch and channel. A [1,10,C] input with window 3 gives outputLength 8.
         */
        @JvmStatic
        fun maxPoolWindow(data: FeatureVector, window: Int): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val shape = data.shape
                val batch = shape[0]
                val length = shape[1]
                val channels = shape[2]
                val outputLength = length - window + 1
                val result = FeatureVector(intArrayOf(batch, outputLength, channels))
                val src = data.data
                val dest = result.data
                for (i in 0 until batch) {
                    for (j in 0 until channels) {
                        for (k in 0 until outputLength) {
                            val destIndex = i * outputLength * channels + k * channels + j
                            // srcBase points at time step k. Adding w*channels walks forward w
                            // steps along the same channel.
                            val srcBase = i * length * channels + k * channels + j
                            dest[destIndex] = -Float.MAX_VALUE
                            for (w in 0 until window) {
                                dest[destIndex] = Math.max(dest[destIndex], src[w * channels + srcBase])
                            }
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Runs a valid (unpadded) 1-D convolution with stride 1. Input is [batch, length,
         * inChannels] and weight is [kernel, inChannels, outChannels]; length 128 with kernel 3
         * gives 126 output steps.
         */
        @JvmStatic
        fun convolve(input: FeatureVector, weight: FeatureVector): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val inputShape = input.shape
                val batch = inputShape[0]
                val length = inputShape[1]
                // inChannels comes from the input's shape. weight.shape[1] is never read, so the
                // weight's middle dimension must already match.
                val inChannels = inputShape[2]
                val weightShape = weight.shape
                val kernel = weightShape[0]
                val outputLength = length - kernel + 1
                val outChannels = weightShape[2]
                val result = FeatureVector(intArrayOf(batch, outputLength, outChannels))
                val src = input.data
                val dest = result.data
                val weightData = weight.data
                for (i in 0 until batch) {
                    for (j in 0 until outChannels) {
                        for (k in 0 until outputLength) {
                            var sum = 0.0f
                            for (w in 0 until kernel) {
                                for (c in 0 until inChannels) {
                                    val srcVal = src[i * length * inChannels + (k + w) * inChannels + c]
                                    // The weight index is w*(in*out) + c*out + j, which is
                                    // row-major order for [kernel, inChannels, outChannels].
                                    val weightVal = weightData[w * inChannels * outChannels + c * outChannels + j]
                                    sum += srcVal * weightVal
                                }
                            }
                            dest[i * outputLength * outChannels + k * outChannels + j] = sum
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Multiplies [rows, inner] by [inner, cols] into [rows, cols]. inner is taken from
         * right.shape[0] and left.shape[1] is not read, so left's row stride is assumed to equal
         * inner.
         */
        @JvmStatic
        fun matMul(left: FeatureVector, right: FeatureVector): FeatureVector? {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return null
            }
            try {
                val rows = left.shape[0]
                val weightShape = right.shape
                val inner = weightShape[0]
                val cols = weightShape[1]
                val result = FeatureVector(intArrayOf(rows, cols))
                val src = left.data
                val rightData = right.data
                val dest = result.data

                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        val index = i * cols + j
                        // The output array is set to zero before the sum runs, so the result does
                        // not depend on how FeatureVector initialises its data.
                        dest[index] = 0.0f
                        for (k in 0 until inner) {
                            dest[index] += src[i * inner + k] * rightData[k * cols + j]
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
                return null
            }
        }

        /**
         * Clamps every negative element of the whole data array to 0, whatever the shape. NaN
         * fails the < test and is kept.
         */
        @JvmStatic
        fun reluInPlace(data: FeatureVector) {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return
            }
            try {
                val values = data.data
                for (i in values.indices) {
                    if (values[i] < 0.0f) {
                        values[i] = 0.0f
                    }
                }
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
            }
        }

        /**
         * Normalises each row of a [rows, cols] tensor in place so the row sums to 1. The row
         * maximum is subtracted before exp so large logits do not overflow to infinity. Row [1, 2]
         * becomes about [0.269, 0.731].
         */
        @JvmStatic
        fun softmaxInPlace(data: FeatureVector) {
            if (FensaTix.isCrashing(AppUtils::class.java)) {
                return
            }
            try {
                val shape = data.shape
                val rows = shape[0]
                val cols = shape[1]
                val values = data.data
                for (i in 0 until rows) {
                    val rowStart = i * cols
                    val rowEnd = rowStart + cols
                    var maxVal = -Float.MAX_VALUE
                    for (j in rowStart until rowEnd) {
                        val v = values[j]
                        if (v > maxVal) {
                            maxVal = v
                        }
                    }
                    var sum = 0.0f
                    for (j in rowStart until rowEnd) {
                        values[j] = Math.exp((values[j] - maxVal).toDouble()).toFloat()
                        sum += values[j]
                    }
                    for (j in rowStart until rowEnd) {
                        values[j] = values[j] / sum
                    }
                }
            } catch (e: Throwable) {
                FensaTix.handleThrowable(AppUtils::class.java, e)
            }
        }

        /**
         * Returns whether `input` starts with a RIFF or RF64 chunk whose form type is WAVE.
         */
        @JvmStatic
        fun isWavHeader(input: ExtractorInput): Boolean {
            // The same 8-byte scratch buffer is used for the chunk header peek and for the 4-byte
            // form-type peek that follows.
            val header = ParsableByteArray(8)
            val chunkId = ChunkHeader.peek(input, header).id
            // Both the RIFF and RF64 ids are accepted here, so 64-bit-size files pass this first
            // check.
            if (chunkId != RIFF_FOURCC_INT && chunkId != RF64_FOURCC_INT) {
                return false
            }

            // Check that the form type is WAVE.
            input.peekFully(header.data, 0, WAVE_TYPE_SIZE, false)
            // peekFully wrote into the front of the buffer, so the position is reset before
            // readInt takes those 4 bytes.
            header.setPosition(0)
            val riffFormat = header.readInt()
            if (riffFormat != WAVE_FOURCC_INT) {
                // The form type is logged as a raw int rather than as text.
                MediaLog.warn(TAG, "Unsupported form type: $riffFormat")
                return false
            }
            return true
        }

        /**
         * Skips chunks until the one with `wavChunkId` is found and returns its header.
         *
         * @throws ParserException if a chunk to skip is 2 GB or larger.
         */
        @JvmStatic
        @Throws(ParserException::class)
        fun skipToWavChunk(
            wavChunkId: Int,
            input: ExtractorInput,
            scratch: ParsableByteArray
        ): ChunkHeader {
            // The first header is peeked at the current input position; each later header is
            // peeked after the previous chunk has been skipped.
            var header = ChunkHeader.peek(input, scratch)
            var chunkId: Int

            while (true) {
                chunkId = header.id
                if (chunkId == wavChunkId) {
                    return header
                }
                android.util.Log.w(TAG, "Ignoring unknown WAV chunk: $chunkId")
                // The skip covers the 8-byte header plus the payload. A chunk of size 13 gives 21,
                // which is padded to 22.
                var bytesToSkip = 8L + header.size
                // Chunks are word aligned.
                if (bytesToSkip % 2L != 0L) {
                    bytesToSkip++
                }
                // skipFully takes an Int, so a skip longer than Int.MAX_VALUE leaves the loop and
                // ends in the ParserException below.
                if (bytesToSkip > Int.MAX_VALUE) {
                    break
                }
                input.skipFully(bytesToSkip.toInt())
                header = ChunkHeader.peek(input, scratch)
            }
            throw ParserException.createForUnsupportedContainerFeature(
                "Chunk is too large (~2GB+) to skip; id: $chunkId"
            )
        }

        /**
         * The log tag used by both WAV helpers.
         */
        private const val TAG: String = "WavHeaderReader"

        // ASCII of 'RIFF', 'RF64' and 'WAVE'.
        private const val RIFF_FOURCC_INT: Int = 0x52494646
        private const val RF64_FOURCC_INT: Int = 0x52463634
        private const val WAVE_FOURCC_INT: Int = 0x57415645
        /**
         * The form type is 4 bytes, matching the width of readInt.
         */
        private const val WAVE_TYPE_SIZE: Int = 4

        /**
         * ColorStateList uses the first state set that matches, so "disabled and checked" must
         * come before "disabled", and the pressed pairs must come before plain checked and
         * unchecked. Checked colours are base plus fixed offsets in wrapping Int arithmetic; the
         * disabled-unchecked and unchecked colours are fixed values that do not depend on base.
         */
        @JvmStatic
        fun buildCheckTintStates(base: Int): ColorStateList {
            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_checked, android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_checked, android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    base - -520093696,
                    268435456,
                    base - -805306368,
                    536870912,
                    base - -805306368,
                    536870912
                )
            )
        }

        /**
         * Uses the same ordering rule as buildCheckTintStates, but pressed gives the same
         * base-derived colour whether checked or not. Plain checked uses base with its alpha byte
         * forced to 0xFF, and the unchecked and disabled colours are fixed values.
         */
        @JvmStatic
        fun buildCheckTintStatesPressed(base: Int): ColorStateList {

            return ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed, android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    base - -1442840576,
                    -4539718,
                    base - -1728053248,
                    base - -1728053248,
                    base or 0xFF000000.toInt(),
                    -1118482
                )
            )
        }

        /**
         * Caches one q_2 per container under a view tag. The first call creates it and stores it,
         * and later calls on the same container get that same instance back. The factory argument
         * is not read here.
         */
        @JvmStatic
        fun getOrCreateSpecialEffectsController(
            container: ViewGroup,
            factory: androidx.activity.q0_2,
        ): q_2 {
            val existing = container.getTag(R.id.special_effects_controller_view_tag)
            if (existing is q_2) return existing

            val newController = q_2(container)
            container.setTag(R.id.special_effects_controller_view_tag, newController)
            return newController
        }

        @JvmStatic
        fun getSpecialEffectsController(
            container: ViewGroup,
            fragmentManager: j1_2,
        ): q_2 {
            // The factory comes from the fragment manager before the call is passed on to the
            // cached lookup.
            val factory = fragmentManager.K()
            return getOrCreateSpecialEffectsController(container, factory)
        }
    }
}
