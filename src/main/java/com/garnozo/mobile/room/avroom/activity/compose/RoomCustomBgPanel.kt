/*
 * The Compose panel that confirms saving or deleting a custom room background (RoomCustomBgTipsDialog
 * shows it): moved unchanged out of the merged helper file kotlin/jvm/internal/RoomViewUtils.kt,
 * the one member of it the room background screens need.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package com.garnozo.mobile.room.avroom.activity.compose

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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.os.LocaleListCompat
import app.device.BitmapDecoder
import androidx.compose.ui.platform.LocalConfiguration
import androidx.media3.common.RoomLevelStyle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.analytics.PlayerId
import org.apache.http.util.Args
import button.SpUtils
import org.apache.http.client.config.RequestConfig
import dimens.ScreenDimens
import image.ImageLoadUtils
import image.ImageStyle
import androidx.media3.common.util.Log
import org.apache.http.params.HttpParams
import strings.Strings
import ui.theme.TextStyles
import android.icu.text.DecimalFormatSymbols
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgEnum
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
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
    val composerImpl = composer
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
        // same 375.0f reference to ScreenDimens.scaleDp or a_2.scaledCornerShape. Here the padding starts from
        // 30f.
        val paddedModifier = baseModifier.padding(horizontal = ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), 30f, 375.0f, composerImpl, false).dp)
        val panelColor = Color.White
        composerImpl.startReplaceGroup(861755674)
        val cornerScreenWidth = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
        val size16 = 16f
        val backgroundModifier = paddedModifier.background(panelColor, com.alibaba.fastjson2.a_2.scaledCornerShape(cornerScreenWidth, size16, 375.0f, composerImpl, false))
        composerImpl.startReplaceGroup(861755674)
        val paddingScreenWidth = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
        val size20 = 20f
        val horizontalPadding = ScreenDimens.scaleDp(paddingScreenWidth, size20, 375.0f, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val contentModifier = backgroundModifier.padding(horizontal = horizontalPadding.dp, vertical = ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), 24f, 375.0f, composerImpl, false).dp)
        val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        val columnPolicy = u.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composerImpl, 48)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(contentModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composerImpl).set(columnLocalMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            android.support.v4.media.a_2.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.foundation.layout.b_2.Spacer(
            composerImpl,
            baseModifier.height(
                ScreenDimens.scaleDp(
                    (com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(composerImpl, columnModifier, setModifier, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                    6f, 375.0f, composerImpl, false
                ).dp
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
        val title = com.google.android.gms.internal.measurement.a_2.groupedStringResource(composerImpl, titleGroupKey, titleRes, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val titleScreenWidth = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
        val size10 = 10f
        val titleStartPadding = ScreenDimens.scaleDp(titleScreenWidth, size10, 375.0f, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val titleModifier = baseModifier.padding(start = titleStartPadding.dp, end = ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), size10, 375.0f, composerImpl, false).dp)
        val titleStyle = TextStyles.tiny
        q7_2.Text(
            title, titleModifier, 0L, com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 16), null,
            androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 199728,
            1572864, 65492
        )
        composerImpl.startReplaceGroup(861755674)
        val spacerScreenWidth = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
        val size8 = 8f
        androidx.compose.foundation.layout.b_2.Spacer(composerImpl, baseModifier.height(ScreenDimens.scaleDp(spacerScreenWidth, size8, 375.0f, composerImpl, false).dp))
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
        val tips = com.google.android.gms.internal.measurement.a_2.groupedStringResource(composerImpl, tipsGroupKey, tipsRes, composerImpl, false)
        composerImpl.startReplaceGroup(1525809700)
        // If the resolved tips string is empty, both the tip text and the 16f spacer after it are
        // left out, so the layout closes up.
        if (tips.isNotEmpty()) {
            val fontSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composerImpl, 12)
            q7_2.Text(
                tips, null, Color(4283256141L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 3456, 0, 131058
            )
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.Spacer(
                composerImpl,
                baseModifier.height(ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), size16, 375.0f, composerImpl, false).dp)
            )
        }
        composerImpl.endReplaceGroup()
        val verticalAlignment = androidx.compose.ui.Alignment.Top
        val contentScale = androidx.compose.ui.layout.ContentScale.Crop
        // The SAVE layout shows a row with the current room background beside the newly chosen
        // one, each at 130f by 185f. The delete layout shows only the background to delete, at
        // 166f by 236f.
        if (type == saveType) {
            androidx.compose.foundation.layout.b_2.Spacer(
                composerImpl,
                baseModifier.height(
                    ScreenDimens.scaleDp(
                        ScreenDimens.readInGroups(composerImpl, 55723233, 861755674, localConfiguration).screenWidthDp.toFloat(),
                        size20, 375.0f, composerImpl, false
                    ).dp
                )
            )
            val rowPolicy = z1_2.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = composerImpl.materialize(baseModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                android.support.v4.media.a_2.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
            // Reads the background URL from AvRoomDataManager's current room. A null room, a null
            // or empty URL, or a URL that is not http(s) all fall back to the
            // bundled bg_room_audio_default resource.
            val currentRoomInfo: RoomInfo? = AvRoomDataManager.get().currentRoomInfo
            val backPicUrl = currentRoomInfo?.backPicUrl
            val backgroundPainter: Painter
            if (backPicUrl != null && backPicUrl.length != 0 && android.webkit.URLUtil.isNetworkUrl(backPicUrl)) {
                val painterWidth = ScreenDimens.scaleDp(
                    ScreenDimens.readInGroups(composerImpl, -1292314266, 861755674, localConfiguration).screenWidthDp.toFloat(),
                    130f, 375.0f, composerImpl, false
                )
                composerImpl.startReplaceGroup(861755674)
                backgroundPainter = org.slf4j.helpers.UrlPainterBridge.H(
                    backPicUrl, painterWidth,
                    ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), 185f, 375.0f, composerImpl, false),
                    0, null, composerImpl, 24
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1292408661)
                backgroundPainter = BitmapDecoder.painterResource(R.drawable.bg_room_audio_default, composerImpl, 6)
                composerImpl.endReplaceGroup()
            }
            composerImpl.startReplaceGroup(861755674)
            val imageWidthScreen = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
            val imageWidth = 130f
            val scaledImageWidth = ScreenDimens.scaleDp(imageWidthScreen, imageWidth, 375.0f, composerImpl, false)
            composerImpl.startReplaceGroup(861755674)
            val imageHeightScreen = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
            val imageHeight = 185f
            val imageModifier = baseModifier.size(scaledImageWidth.dp, ScreenDimens.scaleDp(imageHeightScreen, imageHeight, 375.0f, composerImpl, false).dp)
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.i_2.Image(
                backgroundPainter, null,
                imageModifier.clip(
                    com.alibaba.fastjson2.a_2.scaledCornerShape(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), size8, 375.0f, composerImpl, false)
                ),
                null, contentScale, 0.0f, null, composerImpl, 24624, 104
            )
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.Spacer(
                composerImpl,
                baseModifier.width(ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), 12f, 375.0f, composerImpl, false).dp)
            )
            // The second preview comes only from the viewModel's currentBgState. If the viewModel
            // is null or its pic is null or empty, the row shows only the current background.
            val customBackPicUrl = viewModel?.currentBgState?.value?.getPic()
            composerImpl.startReplaceGroup(1066710642)
            if (!customBackPicUrl.isNullOrEmpty()) {
                composerImpl.startReplaceGroup(861755674)
                val customWidth = ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                val customSizeModifier = baseModifier.size(customWidth.dp, ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), imageHeight, 375.0f, composerImpl, false).dp)
                composerImpl.startReplaceGroup(861755674)
                val customModifier = customSizeModifier.clip(
                    com.alibaba.fastjson2.a_2.scaledCornerShape(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), size8, 375.0f, composerImpl, false)
                )
                composerImpl.startReplaceGroup(861755674)
                val customPainterWidth = ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                androidx.compose.foundation.i_2.Image(
                    org.slf4j.helpers.UrlPainterBridge.H(
                        customBackPicUrl, customPainterWidth,
                        ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), imageHeight, 375.0f, composerImpl, false),
                        0, null, composerImpl, 24
                    ),
                    null, customModifier, null, contentScale, 0.0f, null, composerImpl, 24624, 104
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.startReplaceGroup(861755674)
            androidx.compose.foundation.layout.b_2.Spacer(
                composerImpl,
                baseModifier.height(ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), 51f, 375.0f, composerImpl, false).dp)
            )
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(57226082)
            // info.pic wins. The viewModel's state pic is used only when info or its pic is null.
            // An empty string from info does not fall back and leads to no image.
            val backgroundPicUrl = info?.getPic() ?: viewModel?.currentBgState?.value?.getPic()
            composerImpl.startReplaceGroup(1525870032)
            if (!backgroundPicUrl.isNullOrEmpty()) {
                composerImpl.startReplaceGroup(861755674)
                val imageWidthScreen = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
                val imageWidth = 166f
                val scaledImageWidth = ScreenDimens.scaleDp(imageWidthScreen, imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                val imageHeightScreen = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
                val imageHeight = 236f
                val imageSizeModifier = baseModifier.size(scaledImageWidth.dp, ScreenDimens.scaleDp(imageHeightScreen, imageHeight, 375.0f, composerImpl, false).dp)
                composerImpl.startReplaceGroup(861755674)
                val imageModifier = imageSizeModifier.clip(
                    com.alibaba.fastjson2.a_2.scaledCornerShape(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), 12f, 375.0f, composerImpl, false)
                )
                composerImpl.startReplaceGroup(861755674)
                val painterWidth = ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), imageWidth, 375.0f, composerImpl, false)
                composerImpl.startReplaceGroup(861755674)
                androidx.compose.foundation.i_2.Image(
                    org.slf4j.helpers.UrlPainterBridge.H(
                        backgroundPicUrl, painterWidth,
                        ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), imageHeight, 375.0f, composerImpl, false),
                        0, null, composerImpl, 24
                    ),
                    null, imageModifier, null, contentScale, 0.0f, null, composerImpl, 24624, 104
                )
            }
            androidx.compose.foundation.layout.b_2.Spacer(
                composerImpl,
                baseModifier.height(
                    ScreenDimens.scaleDp(
                        (com.google.android.gms.internal.measurement.a_2.endAndConsume(composerImpl, false, 861755674, localConfiguration) as Configuration).screenWidthDp.toFloat(),
                        size20, 375.0f, composerImpl, false
                    ).dp
                )
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.startReplaceGroup(861755674)
        val buttonRowScreenWidth = composerImpl.consume(localConfiguration).screenWidthDp.toFloat()
        val buttonHeight = 46f
        val buttonRowModifier = baseModifier.height(ScreenDimens.scaleDp(buttonRowScreenWidth, buttonHeight, 375.0f, composerImpl, false).dp)
        val buttonRowPolicy = z1_2.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 0)
        val buttonRowKeyHash = composerImpl.compoundKeyHash
        val buttonRowLocalMap = composerImpl.currentCompositionLocalMap
        val buttonRowMaterialized = composerImpl.materialize(buttonRowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(buttonRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(buttonRowLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != buttonRowKeyHash) {
            android.support.v4.media.a_2.updateCompositeKeyHash(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(buttonRowMaterialized, setModifier)
        // The constant weight 1.0f always passes this check. The same guard with a computed value
        // appears again before the confirm button.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weights above Float.MAX_VALUE are clamped. The second argument is true, so the cancel
        // button fills its share of the row.
        val buttonCancelModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val buttonCancel = Strings.stringRes(composerImpl, R.string.cancel)
        val buttonCancelColor = Color(4289769648L)
        val buttonCancelBorderColor = listOf((Color(4294308599L)), (Color(4294308599L)))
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
                ScreenDimens.readInGroups(composerImpl, 1066766465, 861755674, localConfiguration).screenWidthDp.toFloat(),
                12f, 375.0f, composerImpl, false
            )
            composerImpl.endReplaceGroup()
        } else {
            buttonGap = ScreenDimens.scaleDp(
                ScreenDimens.readInGroups(composerImpl, 1066766849, 861755674, localConfiguration).screenWidthDp.toFloat(),
                19f, 375.0f, composerImpl, false
            )
            composerImpl.endReplaceGroup()
        }
        androidx.compose.foundation.layout.b_2.Spacer(composerImpl, baseModifier.width(buttonGap.dp))
        val confirmGroupKey: Int
        val confirmRes: Int
        if (type == saveType) {
            confirmGroupKey = -1289897196
            confirmRes = R.string.room_custom_bg_buy_save
        } else {
            confirmGroupKey = -1289812380
            confirmRes = R.string.confirm
        }
        val buttonConfirm = com.google.android.gms.internal.measurement.a_2.groupedStringResource(composerImpl, confirmGroupKey, confirmRes, composerImpl, false)
        composerImpl.startReplaceGroup(861755674)
        val confirmHeightModifier = baseModifier.height(ScreenDimens.scaleDp(composerImpl.consume(localConfiguration).screenWidthDp.toFloat(), buttonHeight, 375.0f, composerImpl, false).dp)
        // SAVE gives confirm weight 2.0f against cancel's 1.0f, so the remaining row width splits
        // 1:2. On a 300-unit row that is 100 for cancel and 200 for confirm. The delete variant
        // splits the row evenly.
        val confirmWeight = if (type == saveType) 2.0f else 1.0f
        if (!(confirmWeight > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val buttonConfirmModifier = confirmHeightModifier.then(LayoutWeightElement(if (confirmWeight > Float.MAX_VALUE) Float.MAX_VALUE else confirmWeight, true))
        val buttonConfirmBorderColor = listOf((Color(4293612287L)), (Color(4286529023L)))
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
