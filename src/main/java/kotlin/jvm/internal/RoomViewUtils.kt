/*
 * Gathers stand-alone helpers for room screens and text views: launching the wallet, rendering a
 * drawable to a bitmap, wrapping action-mode callbacks by API level, the Compose panel that
 * confirms saving or deleting a custom room background, HTTP name/value formatting and legacy
 * parameter conversion, room-level resource lookup, SVGA loading with fallbacks, media-metrics
 * session setup, and TextView baseline and line-height adjustment. The functions share no state
 * except the mutable cachedVectorImage field. Several are meant to be used in pairs:
 * wrapActionModeCallback with unwrapActionModeCallback, getTextParams with applyTextParams,
 * getNameValueLength with formatNameValuePair, and the baseline readers with the matching TextView
 * setters. Checks on Build.VERSION.SDK_INT choose between platform calls and manual fallbacks, so
 * results differ by device API level.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package kotlin.jvm.internal

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Build
import android.os.Bundle
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ActionMode
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.LocaleListCompat
import app.device.BitmapDecoder
import androidx.compose.ui.platform.LocalConfiguration
import androidx.media3.common.k_2
import androidx.media3.exoplayer.ExoPlayer

import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.analytics.PlayerId
import org.apache.http.util.Args
import button.SpUtils
import org.apache.http.client.config.RequestConfig
import dimens.ScreenDimens
import app.compose.controls.LightSweepModifier
import image.ImageLoadUtils
import image.ImageStyle
import androidx.media3.common.util.Log
import org.apache.http.params.HttpParams
import strings.Strings
import svga.AnimatableOptions
import ui.theme.TextStyles
import android.icu.text.DecimalFormatSymbols
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgEnum
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.ui.home.fragment.rank.LucyGiftLazyItemFragment
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.bean.RoomInfo
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean

import java.net.InetAddress
import java.util.Locale

import kotlin.time.DurationUnit

import org.apache.http.HttpHost
import org.apache.http.NameValuePair
import org.apache.http.util.CharArrayBuffer

const val DEFAULT_FLAG : Int = 0

@JvmField
var cachedVectorImage : ImageVector? = null

/**
 * Returns a bitmap at the drawable's intrinsic size. A BitmapDrawable whose bitmap already has
 * that size returns its own bitmap instance, not a copy, so callers must not recycle it while the
 * drawable is still in use. Drawables that report no intrinsic size (-1) make createBitmap throw.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    val intrinsicWidth = drawable.intrinsicWidth
    val intrinsicHeight = drawable.intrinsicHeight
    val bitmap: Bitmap
    if (drawable is BitmapDrawable) {
        // A null bitmap fails fast with IllegalArgumentException. A size mismatch, for example a
        // 200x200 bitmap whose drawable reports 100x100 because of density scaling, yields a new
        // filtered copy scaled to 100x100.
        bitmap =
            if (drawable.bitmap == null) throw IllegalArgumentException("bitmap is null") else if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap.height) drawable.bitmap else Bitmap.createScaledBitmap(
                drawable.bitmap,
                intrinsicWidth,
                intrinsicHeight,
                true
            )
    } else {
        // Other drawables are drawn at the intrinsic size. Their current bounds are saved first so
        // they can be restored afterwards.
        val rect = drawable.bounds
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw() uses the bounds, so they are set temporarily to fill the new bitmap exactly.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(canvas)
        // Restores the original bounds so a drawable that is also shown in a view keeps its layout
        // position.
        drawable.setBounds(left, top, right, bottom)
    }
    return bitmap
}

/**
 * Reverses wrapActionModeCallback. On API 26 and above a callback TextViewCompat wrapped yields its
 * inner callback; every other value passes through unchanged, so passing an unwrapped callback or
 * null is harmless.
 */
fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? = TextViewCompat.unwrapCustomSelectionActionModeCallback(callback)

/**
 * Wraps only on API 26 and 27, and only a non-null callback that is not already wrapped, so
 * calling it twice never nests wrappers. On other API levels the callback is returned as is.
 */
fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? = TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback)

// Compiled composable body: groups, remembered slots and layout nodes are driven directly through the composer.
fun RoomCustomBgPanel(
    viewModel: RoomCustomBgViewModel?,
    type: RoomCustomBgEnum,
    info: RoomCustomBgInfo?,
    onSelect: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1649691781)
    // Builds the dirty mask two bits per parameter: viewModel gives 4 or 2, type 32 or 16, info
    // 256 or 128, onSelect 2048 or 1024, onCancel 16384 or 8192, onDismiss 131072 or 65536, each
    // chosen by the i/g check on composerImpl. These are ORed onto the incoming changed bits.
    val dirty = changed or (if (composerImpl.changedInstance(viewModel)) 4 else 2) or (if (composerImpl.changed(type)) 32 else 16) or
        (if (composerImpl.changedInstance(info)) 256 else 128) or (if (composerImpl.changedInstance(onSelect)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onCancel)) 16384 else 8192) or (if (composerImpl.changedInstance(onDismiss)) 131072 else 65536)
    // 0x12493 is 74899. The masked value equals 74898 (2+16+128+1024+8192+65536) only when every
    // parameter check picked its lower bit and bit 0 of changed is clear. Only then, and only if
    // B() also returns true, is the whole body skipped.
    if ((0x12493 and dirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        val baseModifier = Modifier
        composerImpl.startReplaceGroup(861755674)
        val localConfiguration = LocalConfiguration
        // Every size in this panel is derived by passing the configuration's screenWidthDp and the
        // same 375.0f reference to ScreenDimens.scaleDp or a_2.m. Here the padding starts from
        // 30f.
        val paddedModifier = androidx.compose.foundation.layout.b_2.D(
            baseModifier,
            ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 30f, 375.0f, composerImpl, false),
            0.0f,
            2
        )
        val panelColor = Color.White
        composerImpl.startReplaceGroup(861755674)
        val cornerScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val size16 = 16f
        val backgroundModifier = androidx.compose.foundation.i_2.g(
            paddedModifier,
            panelColor,
            com.alibaba.fastjson2.a_2.m(cornerScreenWidth, size16, 375.0f, composerImpl, false)
        )
        composerImpl.startReplaceGroup(861755674)
        val paddingScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val size20 = 20f
        val horizontalPadding = ScreenDimens.scaleDp(paddingScreenWidth, size20, 375.0f, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val contentModifier = androidx.compose.foundation.layout.b_2.C(
            backgroundModifier,
            horizontalPadding,
            ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 24f, 375.0f, composerImpl, false)
        )
        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        val columnPolicy = u.a(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composerImpl, 48)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnModifier = androidx.compose.ui.n_2.c(composerImpl, contentModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.b_2.C(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.b_2.C(composerImpl, columnLocalMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            android.support.v4.media.a_2.z(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.foundation.layout.b_2.h(
            composerImpl,
            f2.h(
                baseModifier,
                ScreenDimens.scaleDp(
                    (com.google.android.gms.internal.measurement.a_2.f(composerImpl, columnModifier, setModifier, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    6f, 375.0f, composerImpl, false
                )
            )
        )
        // type is compared with RoomCustomBgEnum.SAVE in four places: title, tips, preview area
        // and confirm label and weight. Any other enum value gets the delete variant everywhere.
        val saveType = RoomCustomBgEnum.SAVE
        val titleGroupKey: Int
        val titleRes: Int
        // SAVE shows room_custom_bg_save_title. Every other type shows black_delete. Each choice
        // is paired with its own group key.
        if (type == saveType) {
            titleGroupKey = 54758265
            titleRes = R.string.room_custom_bg_save_title
        } else {
            titleGroupKey = 54837222
            titleRes = R.string.black_delete
        }
        val title = com.google.android.gms.internal.measurement.a_2.j(composerImpl, titleGroupKey, titleRes, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val titleScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val size10 = 10f
        val titleStartPadding = ScreenDimens.scaleDp(titleScreenWidth, size10, 375.0f, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val titleModifier = androidx.compose.foundation.layout.b_2.F(
            baseModifier,
            titleStartPadding,
            0.0f,
            ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), size10, 375.0f, composerImpl, false),
            0.0f,
            10
        )
        val titleStyle = TextStyles.tiny
        q7_2.b(
            title, titleModifier, 0L, com.facebook.appevents.cloudbridge.d_2.t(composerImpl, 16), null,
            androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 199728,
            1572864, 65492
        )
        composerImpl.startReplaceGroup(861755674)
        val spacerScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val size8 = 8f
        androidx.compose.foundation.layout.b_2.h(composerImpl, f2.h(baseModifier, ScreenDimens.scaleDp(spacerScreenWidth, size8, 375.0f, composerImpl, false)))
        // The tips text follows the same SAVE/other split as the title, with
        // room_custom_bg_save_tips and room_custom_bg_del_tips.
        val tipsGroupKey: Int
        val tipsRes: Int
        if (type == saveType) {
            tipsGroupKey = 55298874
            tipsRes = R.string.room_custom_bg_save_tips
        } else {
            tipsGroupKey = 55377211
            tipsRes = R.string.room_custom_bg_del_tips
        }
        val tips = com.google.android.gms.internal.measurement.a_2.j(composerImpl, tipsGroupKey, tipsRes, composerImpl, false)
        composerImpl.startReplaceGroup(1525809700)
        // If the resolved tips string is empty, both the tip text and the 16f spacer after it are
        // left out, so the layout closes up.
        if (tips.isNotEmpty()) {
            val fontSize = com.facebook.appevents.cloudbridge.d_2.t(composerImpl, 12)
            q7_2.b(
                tips, null, d0_2.e(4283256141L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 3456, 0, 131058
            )
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.h(baseModifier, ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), size16, 375.0f, composerImpl, false))
            )
        }
        composerImpl.endReplaceGroup()
        val verticalAlignment = androidx.compose.ui.Alignment.Top
        val contentScale = androidx.compose.ui.layout.ContentScale.Crop
        // The SAVE layout shows a row with the current room background beside the newly chosen
        // one, each at 130f by 185f. The delete layout shows only the background to delete, at
        // 166f by 236f.
        if (type == saveType) {
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.h(
                    baseModifier,
                    ScreenDimens.scaleDp(
                        (ScreenDimens.readInGroups(composerImpl, 55723233, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        size20, 375.0f, composerImpl, false
                    )
                )
            )
            val rowPolicy = z1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = androidx.compose.ui.n_2.c(composerImpl, baseModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.b_2.C(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.C(composerImpl, rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                android.support.v4.media.a_2.z(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(composerImpl, rowModifier, setModifier)
            // Reads the background URL from AvRoomDataManager's current room. A null room, a null
            // or empty URL, or a false result from com.bumptech.glide.e.q all fall back to the
            // bundled bg_room_audio_default resource.
            val currentRoomInfo: RoomInfo? = AvRoomDataManager.get().currentRoomInfo
            val backPicUrl = currentRoomInfo?.backPicUrl
            val backgroundPainter: Painter
            if (backPicUrl != null && backPicUrl.length != 0 && com.bumptech.glide.e.q(backPicUrl)) {
                val painterWidth = ScreenDimens.scaleDp(
                    (ScreenDimens.readInGroups(composerImpl, -1292314266, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    130f, 375.0f, composerImpl, false
                )
                composerImpl.startReplaceGroup(861755674)
                backgroundPainter = org.slf4j.helpers.d_2.H(
                    backPicUrl, painterWidth,
                    ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 185f, 375.0f, composerImpl, false),
                    0, null, composerImpl, 24
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1292408661)
                backgroundPainter = BitmapDecoder.painterResource(R.drawable.bg_room_audio_default, composerImpl, 6)
                composerImpl.endReplaceGroup()
            }
            composerImpl.startReplaceGroup(861755674)
            val imageWidthScreen = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            val imageWidth = 130f
            val scaledImageWidth = ScreenDimens.scaleDp(imageWidthScreen, imageWidth, 375.0f, composerImpl, false)
            composerImpl.startReplaceGroup(861755674)
            val imageHeightScreen = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
            val imageHeight = 185f
            val imageModifier = f2.r(baseModifier, scaledImageWidth, ScreenDimens.scaleDp(imageHeightScreen, imageHeight, 375.0f, composerImpl, false))
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.i_2.d(
                backgroundPainter, null,
                imageModifier.clip(
                    com.alibaba.fastjson2.a_2.m((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), size8, 375.0f, composerImpl, false)
                ),
                null, contentScale, 0.0f, null, composerImpl, 24624, 104
            )
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.u(baseModifier, ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 12f, 375.0f, composerImpl, false))
            )
            // The second preview comes only from the viewModel's currentBgState. If the viewModel
            // is null or its pic is null or empty, the row shows only the current background.
            val customBackPicUrl = (viewModel?.currentBgState?.value as RoomCustomBgInfo?)?.pic
            composerImpl.startReplaceGroup(1066710642)
            if (!customBackPicUrl.isNullOrEmpty()) {
                composerImpl.startReplaceGroup(861755674)
                val customWidth = ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                val customSizeModifier = f2.r(
                    baseModifier, customWidth,
                    ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), imageHeight, 375.0f, composerImpl, false)
                )
                composerImpl.startReplaceGroup(861755674)
                val customModifier = customSizeModifier.clip(
                    com.alibaba.fastjson2.a_2.m((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), size8, 375.0f, composerImpl, false)
                )
                composerImpl.startReplaceGroup(861755674)
                val customPainterWidth = ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                androidx.compose.foundation.i_2.d(
                    org.slf4j.helpers.d_2.H(
                        customBackPicUrl, customPainterWidth,
                        ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), imageHeight, 375.0f, composerImpl, false),
                        0, null, composerImpl, 24
                    ),
                    null, customModifier, null, contentScale, 0.0f, null, composerImpl, 24624, 104
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.h(baseModifier, ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 51f, 375.0f, composerImpl, false))
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(57226082)
            // info.pic wins. The viewModel's state pic is used only when info or its pic is null.
            // An empty string from info does not fall back and leads to no image.
            val backgroundPicUrl = info?.pic ?: (viewModel?.currentBgState?.value as RoomCustomBgInfo?)?.pic
            composerImpl.startReplaceGroup(1525870032)
            if (!backgroundPicUrl.isNullOrEmpty()) {
                composerImpl.startReplaceGroup(861755674)
                val imageWidthScreen = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
                val imageWidth = 166f
                val scaledImageWidth = ScreenDimens.scaleDp(imageWidthScreen, imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                val imageHeightScreen = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
                val imageHeight = 236f
                val imageSizeModifier = f2.r(baseModifier, scaledImageWidth, ScreenDimens.scaleDp(imageHeightScreen, imageHeight, 375.0f, composerImpl, false))
                composerImpl.startReplaceGroup(861755674)
                val imageModifier = imageSizeModifier.clip(
                    com.alibaba.fastjson2.a_2.m((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), 12f, 375.0f, composerImpl, false)
                )
                composerImpl.startReplaceGroup(861755674)
                val painterWidth = ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                androidx.compose.foundation.i_2.d(
                    org.slf4j.helpers.d_2.H(
                        backgroundPicUrl, painterWidth,
                        ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), imageHeight, 375.0f, composerImpl, false),
                        0, null, composerImpl, 24
                    ),
                    null, imageModifier, null, contentScale, 0.0f, null, composerImpl, 24624, 104
                )
            }
            androidx.compose.foundation.layout.b_2.h(
                composerImpl,
                f2.h(
                    baseModifier,
                    ScreenDimens.scaleDp(
                        (com.google.android.gms.internal.measurement.a_2.g(composerImpl, false, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        size20, 375.0f, composerImpl, false
                    )
                )
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.startReplaceGroup(861755674)
        val buttonRowScreenWidth = (composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()
        val buttonHeight = 46f
        val buttonRowModifier = f2.h(baseModifier, ScreenDimens.scaleDp(buttonRowScreenWidth, buttonHeight, 375.0f, composerImpl, false))
        val buttonRowPolicy = z1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 0)
        val buttonRowKeyHash = composerImpl.compoundKeyHash
        val buttonRowLocalMap = composerImpl.currentCompositionLocalMap
        val buttonRowMaterialized = androidx.compose.ui.n_2.c(composerImpl, buttonRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.b_2.C(composerImpl, buttonRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.C(composerImpl, buttonRowLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != buttonRowKeyHash) {
            android.support.v4.media.a_2.z(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.C(composerImpl, buttonRowMaterialized, setModifier)
        // The constant weight 1.0f always passes this check. The same guard with a computed value
        // appears again before the confirm button.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weights above Float.MAX_VALUE are clamped. The second argument is true, so the cancel
        // button fills its share of the row.
        val buttonCancelModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val buttonCancel = Strings.stringRes(composerImpl, R.string.cancel)
        val buttonCancelColor = d0_2.e(4289769648L)
        val buttonCancelBorderColor = listOf((d0_2.e(4294308599L)), (d0_2.e(4294308599L)))
        composerImpl.startReplaceGroup(1066760225)
        // Keeps the onDismiss bits (0x70000) of dirty. Both remembered click lambdas reuse this
        // value, because each of them calls onDismiss.
        val dismissBits = 0x70000 and dirty
        // The stored cancel lambda is rebuilt when the onDismiss bits equal 131072 or the onSelect
        // bits (0x1c00) equal 2048. Otherwise the value from N() is reused, unless it is identical
        // to emptyMarker.
        val cancelInvalid = (dismissBits == 131072) || ((dirty and 0x1c00) == 2048)
        var cancelAction: Any? = composerImpl.rememberedValue()
        if (cancelInvalid || cancelAction === emptyMarker) {
            // The cancel button calls onDismiss first and then onSelect. Reordering these calls
            // changes which callback sees the panel already dismissed.
            cancelAction = {
                onDismiss()
                onSelect()
            }
            composerImpl.updateRememberedValue(cancelAction)
        }
        @Suppress("UNCHECKED_CAST")
        val cancelClick = cancelAction as () -> Unit
        composerImpl.endReplaceGroup()
        SpUtils.gradientButton(
            buttonCancelModifier, buttonCancel, buttonCancelColor, 0L, 0.0f, 0.0f, cancelClick, null, buttonCancelBorderColor, null,
            composerImpl, 100663680, 696
        )
        val buttonGap: Float
        // The gap between the two buttons is 12f for SAVE and 19f otherwise, each passed through
        // scaleDp like the other sizes.
        if (type == saveType) {
            buttonGap = ScreenDimens.scaleDp(
                (ScreenDimens.readInGroups(composerImpl, 1066766465, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                12f, 375.0f, composerImpl, false
            )
            composerImpl.endReplaceGroup()
        } else {
            buttonGap = ScreenDimens.scaleDp(
                (ScreenDimens.readInGroups(composerImpl, 1066766849, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                19f, 375.0f, composerImpl, false
            )
            composerImpl.endReplaceGroup()
        }
        androidx.compose.foundation.layout.b_2.h(composerImpl, f2.u(baseModifier, buttonGap))
        val confirmGroupKey: Int
        val confirmRes: Int
        if (type == saveType) {
            confirmGroupKey = -1289897196
            confirmRes = R.string.room_custom_bg_buy_save
        } else {
            confirmGroupKey = -1289812380
            confirmRes = R.string.confirm
        }
        val buttonConfirm = com.google.android.gms.internal.measurement.a_2.j(composerImpl, confirmGroupKey, confirmRes, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val confirmHeightModifier = f2.h(
            baseModifier,
            ScreenDimens.scaleDp((composerImpl.consume(localConfiguration) as Configuration).screenWidthDp.toFloat(), buttonHeight, 375.0f, composerImpl, false)
        )
        // SAVE gives confirm weight 2.0f against cancel's 1.0f, so the remaining row width splits
        // 1:2. On a 300-unit row that is 100 for cancel and 200 for confirm. The delete variant
        // splits the row evenly.
        val confirmWeight = if (type == saveType) 2.0f else 1.0f
        if (!(confirmWeight > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val buttonConfirmModifier = confirmHeightModifier.then(LayoutWeightElement(if (confirmWeight > Float.MAX_VALUE) Float.MAX_VALUE else confirmWeight, true))
        val buttonConfirmBorderColor = listOf((d0_2.e(4293612287L)), (d0_2.e(4286529023L)))
        composerImpl.startReplaceGroup(1066786882)
        // The confirm lambda is rebuilt when the onCancel bits (0xe000) equal 16384 or onDismiss
        // changed, following the same reuse rule as the cancel lambda.
        val confirmInvalid = ((0xe000 and dirty) == 16384) || (dismissBits == 131072)
        var confirmAction: Any? = composerImpl.rememberedValue()
        if (confirmInvalid || confirmAction === emptyMarker) {
            // The confirm button calls onDismiss first and then onCancel.
            confirmAction = {
                onDismiss()
                onCancel()
            }
            composerImpl.updateRememberedValue(confirmAction)
        }
        @Suppress("UNCHECKED_CAST")
        val confirmClick = confirmAction as () -> Unit
        composerImpl.endReplaceGroup()
        SpUtils.gradientButton(
            buttonConfirmModifier, buttonConfirm, panelColor, 0L, 0.0f, 0.0f, confirmClick, null, buttonConfirmBorderColor, null,
            composerImpl, 100663680, 696
        )
        composerImpl.endNode()
        composerImpl.endNode()
    }
    // When () returns a scope, its d is set to a lambda that calls this function again with the
    // same arguments and changed or 1. Setting bit 0 makes the masked check above differ from
    // 74898, so that call never takes the skip path.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { recomposer: androidx.compose.runtime.Composer, _: Int ->
            RoomCustomBgPanel(viewModel, type, info, onSelect, onCancel, onDismiss, recomposer, changed or 1)
        }
    }
}

/**
 * Class.forName also runs the class's static initializers. Only ClassNotFoundException is caught,
 * so errors raised during initialization still propagate to the caller. On a miss, the message
 * naming the class is passed to PrefHelper.Debug and false is returned.
 */
fun isClassAvailable(className: String): Boolean {
    try {
        Class.forName(className)
        return true
    } catch (e: ClassNotFoundException) {
        io.branch.referral.PrefHelper.Debug("Could not find $className. If expected, import the dependency into your app.")
        return false
    }
}

fun mergeLocaleLists(
    existing: LocaleListCompat?,
    candidate: LocaleListCompat
): LocaleListCompat {
    // A null or empty existing list yields the empty list, and candidate is ignored entirely in that case.
    if (existing == null || existing.isEmpty) return LocaleListCompat.getEmptyLocaleList()
    // mutableSetOf keeps insertion order and drops duplicates. Existing locales come first and
    // then candidate's. For example, existing [en, fr] and candidate [fr, de] produce [en, fr,
    // de]. Null entries are filtered out before the list is built.
    val locales = mutableSetOf<Locale?>()
    for (index in 0 until existing.size() + candidate.size()) {
        locales += if (index < existing.size()) existing[index] else candidate[index - existing.size()]
    }
    return LocaleListCompat.create(*locales.filterNotNull().toTypedArray())
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long = targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

/**
 * Gives the upper-bound length of a formatted pair, not counting escapes: the name length, plus
 * value length plus 3 for the '=' and two quotes when a value exists. For name "k" and value "a b"
 * that is 1 + 3 + 3 = 7. A null pair counts as 0.
 */
fun getNameValueLength(nameValue: NameValuePair?): Int {
    if (nameValue == null) return 0
    var len = nameValue.name.length
    val value = nameValue.value
    if (value != null) len += value.length + 3
    return len
}

/**
 * Adds a LightSweepModifier driven by colorI. Its three-entry color list starts and ends with the
 * same Color.Transparent value, with the d0_2.e color in the middle.
 */
fun Modifier.withFlowLight(colorI: Float): Modifier = androidx.compose.ui.n_2.a(this, LightSweepModifier(colorI, listOf((Color.Transparent), (d0_2.e(2298478591L)), (Color.Transparent))))

/**
 * Writes name, or name=value, into buffer in header form. Args.notNull rejects a null pair before
 * anything is appended.
 */
fun formatNameValuePair(buffer: CharArrayBuffer, nameValue: NameValuePair, quoteIfNeeded: Boolean) {
    Args.notNull(nameValue, "Name / value pair")
    var alwaysUseQuotes = quoteIfNeeded
    val len = getNameValueLength(nameValue)
    // Reserves capacity for the unescaped, quoted length up front. Escape backslashes can add a
    // few characters beyond that estimate.
    buffer.ensureCapacity(len)
    buffer.append(nameValue.name)
    val value = nameValue.value
    if (value != null) {
        buffer.append('=')
        // When quoteIfNeeded is false, the value is scanned and quoting switches on at the first
        // separator or whitespace character found. The loop stops as soon as one is found. When it
        // is true, quotes are always written.
        if (!alwaysUseQuotes) {
            var i = 0
            while (i < value.length && !alwaysUseQuotes) {
                alwaysUseQuotes = " ;,:@()<>\\\"/[]?={}\t".indexOf(value[i]) >= 0
                i = i + 1
            }
        }
        if (alwaysUseQuotes) buffer.append('"')
        // Quote and backslash characters are always escaped, whether or not the value is quoted.
        // For example, x"y becomes k="x\"y", because the quote also triggers quoting.
        for (element in value) {
            if ("\"\\".indexOf(element) >= 0) {
                buffer.append('\\')
            }
            buffer.append(element)
        }
        if (alwaysUseQuotes) buffer.append('"')
    }
}

/**
 * The font's top metric is negative above the baseline, so subtracting it adds its size. A
 * paddingTop of 10 with top -30 gives 40. setFirstBaselineToTopHeight works the other way round.
 */
fun getFirstBaselineToTopHeight(view: AppCompatTextView): Int = view.paddingTop - view.paint.fontMetricsInt.top

fun getDefaultSemantics(): androidx.compose.ui.semantics.g_2 = androidx.compose.ui.semantics.g_2.d

/**
 * Adds the font's bottom metric, which is positive below the baseline, to paddingBottom. This is
 * the value setLastBaselineToBottomHeight targets.
 */
fun getLastBaselineToBottomHeight(view: AppCompatTextView): Int = view.paddingBottom + view.paint.fontMetricsInt.bottom

fun getDrawableOutline(drawable: Drawable, outline: Outline) {
    drawable.getOutline(outline)
}

@Suppress("UNCHECKED_CAST")
fun toRequestConfig(params: HttpParams, defaults: RequestConfig): RequestConfig {
    val socketTimeout = params.getIntParameter("http.socket.timeout", defaults.socketTimeout)
    val staleConnectionCheck = params.getBooleanParameter("http.connection.stalecheck", defaults.isStaleConnectionCheckEnabled)
    val connectTimeout = params.getIntParameter("http.connection.timeout", defaults.connectTimeout)
    val expectContinue = params.getBooleanParameter("http.protocol.expect-continue", defaults.isExpectContinueEnabled)
    val authentication = params.getBooleanParameter("http.protocol.handle-authentication", defaults.isAuthenticationEnabled)
    val circularRedirects = params.getBooleanParameter("http.protocol.allow-circular-redirects", defaults.isCircularRedirectsAllowed)
    // The connection-manager timeout is read as a Long and then truncated with toInt(). Values
    // above Int.MAX_VALUE wrap around.
    val connectionRequestTimeout = params.getLongParameter("http.conn-manager.timeout", defaults.connectionRequestTimeout.toLong()).toInt()
    val maxRedirects = params.getIntParameter("http.protocol.max-redirects", defaults.maxRedirects)
    val redirects = params.getBooleanParameter("http.protocol.handle-redirects", defaults.isRedirectsEnabled)
    // The legacy key states the reverse rule, rejecting relative redirects, so both the default
    // passed in and the result are negated. If the key is absent,
    // defaults.relativeRedirectsAllowed comes through unchanged.
    val relativeRedirects = !params.getBooleanParameter("http.protocol.reject-relative-redirect", !defaults.isRelativeRedirectsAllowed)
    val proxy = params.getParameter("http.route.default-proxy") as HttpHost? ?: defaults.proxy
    val localAddress = params.getParameter("http.route.local-address") as InetAddress? ?: defaults.localAddress
    val targetSchemes = params.getParameter("http.auth.target-scheme-pref") as Collection<String>? ?: defaults.targetPreferredAuthSchemes
    val proxySchemes = params.getParameter("http.auth.proxy-scheme-pref") as Collection<String>? ?: defaults.proxyPreferredAuthSchemes
    val cookieSpec = params.getParameter("http.protocol.cookie-policy") as String? ?: defaults.cookieSpec
    // contentCompressionEnabled has no legacy key and is always copied from defaults.
    return RequestConfig.custom().setExpectContinueEnabled(expectContinue).setProxy(proxy).setLocalAddress(localAddress)
        .setStaleConnectionCheckEnabled(staleConnectionCheck).setCookieSpec(cookieSpec).setRedirectsEnabled(redirects)
        .setRelativeRedirectsAllowed(relativeRedirects).setCircularRedirectsAllowed(circularRedirects).setMaxRedirects(maxRedirects)
        .setAuthenticationEnabled(authentication).setTargetPreferredAuthSchemes(targetSchemes).setProxyPreferredAuthSchemes(proxySchemes)
        .setConnectionRequestTimeout(connectionRequestTimeout).setConnectTimeout(connectTimeout).setSocketTimeout(socketTimeout)
        .setContentCompressionEnabled(defaults.isContentCompressionEnabled).build()
}

/**
 * On API 28 and above the platform's own metrics parameters are wrapped. Below that, the
 * parameters are rebuilt by hand from the view. The paint is copied, so later changes to the
 * view's paint do not change the returned object.
 */
fun getTextParams(view: AppCompatTextView): PrecomputedTextCompat.Params {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) return PrecomputedTextCompat.Params(view.textMetricsParams) else {
        val params = TextPaint(view.paint)
        val breakStrategy = view.breakStrategy
        val hyphenationFrequency = view.hyphenationFrequency
        // A password transformation forces LTR. Otherwise the View textDirection constants 2 to 7
        // map to their matching heuristics.
        val textDir: TextDirectionHeuristic = if (view.transformationMethod is PasswordTransformationMethod) TextDirectionHeuristics.LTR else if (sdkInt >= 28 && (view.inputType and 15) == 3) {
            val c = DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0)
            val directionality = Character.getDirectionality(c)
            if (directionality == 1.toByte() || directionality == 2.toByte()) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
        } else {
            val defaultIsRtl = if (view.layoutDirection == 1) 1 else 0
            when (view.textDirection) {
                2 -> TextDirectionHeuristics.ANYRTL_LTR
                3 -> TextDirectionHeuristics.LTR
                4 -> TextDirectionHeuristics.RTL
                5 -> TextDirectionHeuristics.LOCALE
                6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (defaultIsRtl != 0) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
            }
        }
        return PrecomputedTextCompat.Params.Builder(params).setTextDirection(textDir).setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency).build()
    }
}

/**
 * The arguments are set before the fragment is attached, under BUNDLE_RANK_TYPE and
 * BUNDLE_DAY_TYPE, which the fragment reads back.
 */
fun newGiftRankFragment(type: Int, dayType: Int) = LucyGiftLazyItemFragment().also { it.arguments = Bundle().also { bundle -> bundle.putInt("BUNDLE_RANK_TYPE", type); bundle.putInt("BUNDLE_DAY_TYPE", dayType) } }

/**
 * Creates a playback session through MediaMetricsManager and wraps it in MediaMetricsListener. If
 * the media_metrics service is missing, it logs a warning and returns a PlayerId with
 * LOG_SESSION_ID_NONE, so callers always get a usable id.
 */
fun createMetricsSession(context: Context, player: ExoPlayer, groupIsolated: Boolean, tag: String): PlayerId {
    val session = MediaMetricsListener.create(context)
    if (session == null) {
        Log.w("ExoPlayerImpl", "MediaMetricsService unavailable.")
        return PlayerId(LogSessionId.LOG_SESSION_ID_NONE, tag)
    }
    // The listener is registered only when groupIsolated is true. The returned PlayerId carries
    // the session's id either way.
    if (groupIsolated) player.addAnalyticsListener(session)
    return PlayerId(session.logSessionId, tag)
}

fun TextView.setDrawableTint(tab: ColorStateList?) = TextViewCompat.setCompoundDrawableTintList(this, tab)

fun TextView.setDrawableTintMode(mode: PorterDuff.Mode?) = TextViewCompat.setCompoundDrawableTintMode(this, mode)

/**
 * Below API 28, padding is set so the first baseline lands at the requested distance: requested +
 * top, where top is negative. A request of 40 with ascent -28 gives paddingTop 12. Requests not
 * larger than |top| leave the padding unchanged.
 */
fun TextView.setFirstBaselineToTopHeight(firstBaselineToTopHeight: Int) {
    androidx.core.util.Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) this.firstBaselineToTopHeight = firstBaselineToTopHeight else {
        // includeFontPadding decides which metric counts as the text's top, so the result matches
        // how the view itself measures the first line.
        val top = (if (includeFontPadding) paint.getFontMetricsInt().top else paint.getFontMetricsInt().ascent)
        if (firstBaselineToTopHeight > Math.abs(top)) setPadding(paddingLeft, firstBaselineToTopHeight + top, paddingRight, paddingBottom)
    }
}

/**
 * Works on every API level. Padding is the requested distance minus the font's bottom or descent,
 * so 20 with descent 7 gives paddingBottom 13. Requests not larger than the metric leave the
 * padding unchanged.
 */
fun TextView.setLastBaselineToBottomHeight(lastBaselineToBottomHeight: Int) {
    androidx.core.util.Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)
    val bottom = if (includeFontPadding) paint.getFontMetricsInt().bottom else paint.getFontMetricsInt().descent
    if (lastBaselineToBottomHeight > Math.abs(bottom)) setPadding(paddingLeft, paddingTop, paddingRight, lastBaselineToBottomHeight - bottom)
}

fun TextView.setLineHeightPx(lineHeight: Int) {
    androidx.core.util.Preconditions.checkArgumentNonnegative(lineHeight)
    // getFontMetricsInt(null) returns the font's natural line spacing. The difference is added as
    // extra spacing with multiplier 1, so 30 against a natural 24 adds 6. A negative difference
    // tightens the lines, and zero leaves spacing untouched.
    val lineHeightDifference = lineHeight - paint.getFontMetricsInt(null)
    if (lineHeightDifference != 0) setLineSpacing(lineHeightDifference.toFloat(), 1.0f)
}

/**
 * API 34 and above sets the value with its unit directly. Below that, the value is converted to
 * pixels with the display metrics and rounded, so 12 dp at density 2.0 gives 24 px.
 */
fun TextView.setLineHeightUnit(unit: Int, value: Float) = if (Build.VERSION.SDK_INT >= 34) setLineHeight(unit, value) else setLineHeightPx(
    Math.round(TypedValue.applyDimension(
        unit, value, resources.displayMetrics)))

fun AppCompatTextView.applyTextParams() {
    if (Build.VERSION.SDK_INT >= 29) throw NullPointerException()
    getTextParams(this)
    throw NullPointerException()
}

/**
 * Applies a PrecomputedTextCompat.Params to the view and reverses the direction mapping in getTextParams.
 * Both first-strong heuristics become 1 (first-strong), so the view settles the direction from its
 * own layout. Unknown heuristics also become 1.
 */
fun AppCompatTextView.applyTextParams(textParams: PrecomputedTextCompat.Params) {
    val heuristic = textParams.textDirection
    var direction = 1
    if (heuristic !== TextDirectionHeuristics.FIRSTSTRONG_RTL && heuristic !== TextDirectionHeuristics.FIRSTSTRONG_LTR) {
        direction = when {
            heuristic === TextDirectionHeuristics.ANYRTL_LTR -> 2
            heuristic === TextDirectionHeuristics.LTR -> 3
            heuristic === TextDirectionHeuristics.RTL -> 4
            heuristic === TextDirectionHeuristics.LOCALE -> 5
            heuristic === TextDirectionHeuristics.FIRSTSTRONG_LTR -> 6
            heuristic === TextDirectionHeuristics.FIRSTSTRONG_RTL -> 7
            else -> 1
        }
    }
    textDirection = direction
    // Copies the params' paint attributes into the view's existing paint object instead of
    // replacing it, and then sets the break strategy and hyphenation frequency on the view.
    paint.set(textParams.textPaint)
    breakStrategy = textParams.breakStrategy
    hyphenationFrequency = textParams.hyphenationFrequency
}
