/*
 * Builds a VIP sign-in reward panel: a background image, a title drawn with a two-colour list, a
 * tips line that includes the bean's day value, a row with one PrizeItem for each prize in the
 * bean's gift pack, and an image button whose label click calls onClick. SignInVipContent is the
 * entry point and calls PrizeItem once per prize, passing each prize's icon and name. Every size
 * goes through ComposeLambdaCache.scaledDp using the current Configuration's screenWidthDp with a
 * base of 375. Both functions compute a changed bitmask from their arguments, may skip the whole
 * body, and finally store a ComposableDispatchLambda holding their original arguments on the
 * result of composer.endRestartGroup().
 */
package app.compose.lambda

import android.content.res.Configuration
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.z1_2
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.device.BitmapDecoder
import app.room.background.ComposeLambdaCache
import app.util5.CompatHelper
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.mission.SignInVipBean
import com.obdarel.sdk.pri_mini.ScreenUtils
import kotlin.reflect.w_2

/**
 * Receives a nullable bean, the click callback, the composer and a flags int i. A null bean still
 * produces the full layout, with defaults for the tips and an empty prize row.
 */
fun SignInVipContent(bean: SignInVipBean?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, i: Int) {
    // effectiveChanged starts from the caller's i, and the per-argument bits are ORed in below.
    // Only the original i is passed to the stored lambda at the end.
    var effectiveChanged = i
    val composer = composer as Composer

    composer.startRestartGroup(-114775639)
    // bean sets bit 4 when composer.changedInstance(bean) returns true and bit 2 otherwise. onClick on the next
    // line uses bits 32 and 16 in the same way.
    effectiveChanged = effectiveChanged or (if (composer.changedInstance(bean)) 4 else 2)
    effectiveChanged = effectiveChanged or (if (composer.changedInstance(onClick)) 32 else 16)

    // 19 is 16 + 2 + 1. For example, with i = 0 and both checks returning false, effectiveChanged
    // is 2 | 16 = 18, and 18 and 19 = 18, so the body is skipped if composer.skipping also returns
    // true. If onClick's check returns true, the value is 2 | 32 = 34, and 34 and 19 = 2, so the
    // body runs.
    if ((effectiveChanged and 19) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // This is the sentinel that the click-handler block compares against composer.rememberedValue() to
        // decide whether a handler must be created for the first time.
        val empty = androidx.compose.runtime.Composer.Empty
        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        val fillMaxWidth = Modifier

        val spacedBy = Arrangement.Top
        // The column's measure policy is built from the same spacing and horizontal alignment
        // values that the header column and the PrizeItem columns use.
        val columnPolicy = u.a(spacedBy, centerHorizontally, composer, 48)
        val densityProvider = composer.compositeKeyHash
        val columnScope = composer.currentCompositionLocalMap
        val columnModifier = androidx.compose.ui.n_2.c(composer, fillMaxWidth)

        val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
        val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        val setScope = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        val setCompression = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier

        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.b_2.C(composer, columnPolicy, setPolicy)
        androidx.compose.runtime.b_2.C(composer, columnScope, setScope)
        // densityProvider is captured before the node sequence starts. That captured value is what
        // this comparison and the a_2.z call use.
        if (composer.inserting || composer.rememberedValue() != densityProvider) {
            android.support.v4.media.a_2.z(densityProvider, composer, densityProvider, setCompression)
        }
        androidx.compose.runtime.b_2.C(composer, columnModifier, setModifier)

        // Sizes are scaled from a 375dp-wide design to the current screen width.
        composer.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        // The configuration is read again before every scaledDp call instead of once. Each read
        // comes right after its own composer.startReplaceGroup(861755674) call, so adding a size means repeating
        // that pair in the same order.
        val configuration = composer.consume(localConfiguration) as Configuration

        // The arguments are the screen width in dp, the design size (here 296), and the 375 base.
        // The same call shape is used for every size in both functions.
        val topAreaHeightDp = ComposeLambdaCache.scaledDp(configuration.screenWidthDp.toFloat(), 296f, 375.0f, composer, false)
        val imageAreaModifier = f2.u(fillMaxWidth, topAreaHeightDp)

        composer.startReplaceGroup(861755674)
        val configuration2 = composer.consume(localConfiguration) as Configuration

        val boxHeightDp = ComposeLambdaCache.scaledDp(configuration2.screenWidthDp.toFloat(), 335f, 375.0f, composer, false)
        // The 335-based height is applied on top of the modifier that already carries the
        // 296-based value. Together they form the modifier for the box that holds the background
        // and all the content.
        val finalBoxModifier = f2.h(imageAreaModifier, boxHeightDp)

        val boxExpand = false
        val topStartAlignment = androidx.compose.ui.Alignment.TopStart
        val boxMeasurePolicy = o_2.d(topStartAlignment, boxExpand)
        val boxDensityProvider = composer.compositeKeyHash
        val boxScope = composer.currentCompositionLocalMap
        val boxModifier = androidx.compose.ui.n_2.c(composer, finalBoxModifier)

        composer.startReusableNode()
        if (composer.inserting) composer.createNode(createNode) else composer.useNode()
        androidx.compose.runtime.b_2.C(composer, boxMeasurePolicy, setPolicy)
        androidx.compose.runtime.b_2.C(composer, boxScope, setScope)
        if (composer.inserting || composer.rememberedValue() != boxDensityProvider) {
            android.support.v4.media.a_2.z(boxDensityProvider, composer, boxDensityProvider, setCompression)
        }
        androidx.compose.runtime.b_2.C(composer, boxModifier, setModifier)

        val bgModifier = f2.c
        val bgPainter = BitmapDecoder.loadPainter(R.drawable.bg_sign_in_vip, composer, 6)
        // The background painter is drawn with a null description, so it has no text label. It
        // uses the f2.c modifier and the Composer.g layout value.
        androidx.compose.foundation.i_2.d(bgPainter, null, bgModifier, null, androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, null, composer, 25008, 104)

        composer.startReplaceGroup(861755674)
        val configuration3 = composer.consume(localConfiguration) as Configuration

        val headerHeightDp = ComposeLambdaCache.scaledDp(configuration3.screenWidthDp.toFloat(), 88f, 375.0f, composer, false)

        composer.startReplaceGroup(861755674)
        val configuration4 = composer.consume(localConfiguration) as Configuration

        val paddingVerticalDp = ComposeLambdaCache.scaledDp(configuration4.screenWidthDp.toFloat(), 32f, 375.0f, composer, false)

        // The header column uses headerHeightDp (from 88) in the F call and paddingVerticalDp
        // (from 32) in the D call. This places the text content inside the background box.
        val columnModifier2 = androidx.compose.foundation.layout.b_2.D(
            androidx.compose.foundation.layout.b_2.F(fillMaxWidth, 0.0f, headerHeightDp, 0.0f, 0.0f, 13),
            paddingVerticalDp,
            0.0f,
            2
        )
        val headerDetailsModifier = f2.f(columnModifier2, 1.0f)

        val centerHorizontally2 = androidx.compose.ui.Alignment.CenterHorizontally
        val spacedBy2 = Arrangement.Top
        val headerColumnPolicy = u.a(spacedBy2, centerHorizontally2, composer, 48)
        val headerDensityProvider = composer.compositeKeyHash
        val headerColumnScope = composer.currentCompositionLocalMap
        val headerColumnModifier = androidx.compose.ui.n_2.c(composer, headerDetailsModifier)

        composer.startReusableNode()
        if (composer.inserting) composer.createNode(createNode) else composer.useNode()
        androidx.compose.runtime.b_2.C(composer, headerColumnPolicy, setPolicy)
        androidx.compose.runtime.b_2.C(composer, headerColumnScope, setScope)
        if (composer.inserting || composer.rememberedValue() != headerDensityProvider) {
            android.support.v4.media.a_2.z(headerDensityProvider, composer, headerDensityProvider, setCompression)
        }
        androidx.compose.runtime.b_2.C(composer, headerColumnModifier, setModifier)

        val titleText = "VIP Reward Details"
        val titleModifier = w_2.k(composer, fillMaxWidth)
        val titleTextSize = ScreenUtils.packedSp(20)
        val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
        // The title colours come from this two-entry list, which goes through q0_2.o. The plain
        // colour argument of FormattedText is passed as 0L.
        val titleColors = listOf((d0_2.e(0xFFFFF5DBL)), (d0_2.e(0xFFFFEE57L)))
        styledTextInternal(titleText, titleModifier, 0L, titleTextSize, null, titleWeight, 0L, 0, false, 1, 0, 0.0f, 0L, false, null, androidx.activity.q0_2.o(titleColors), null, composer, 199686, 12779568, 358356)

        composer.startReplaceGroup(861755674)
        val configuration5 = composer.consume(localConfiguration) as Configuration

        val spacerHeight2Dp = ComposeLambdaCache.scaledDp(configuration5.screenWidthDp.toFloat(), 2f, 375.0f, composer, false)
        androidx.compose.foundation.layout.b_2.h(composer, f2.h(fillMaxWidth, spacerHeight2Dp))

        // The format argument is bean.dayX. When the bean or dayX is null, 1 is used, so the
        // string resource always gets one argument.
        val tipsText = CompatHelper.getFormattedString(arrayOf<Any>(bean?.dayX ?: 1), composer, R.string.sign_in_vip_tips)
        val tipsColor = Color.White
        val tipsTextSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 10)
        q7_2.b(tipsText, w_2.k(composer, fillMaxWidth), tipsColor, tipsTextSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122864)

        composer.startReplaceGroup(861755674)
        val configuration6 = composer.consume(localConfiguration) as Configuration

        val spacerHeight3Dp = ComposeLambdaCache.scaledDp(configuration6.screenWidthDp.toFloat(), 45f, 375.0f, composer, false)
        androidx.compose.foundation.layout.b_2.h(composer, f2.h(fillMaxWidth, spacerHeight3Dp))

        val rowArrangement = Arrangement.Start
        val rowVerticalAlignment = androidx.compose.ui.Alignment.Top
        val rowMeasurePolicy = z1_2.a(rowArrangement, rowVerticalAlignment, composer, 0)
        val rowDensityProvider = composer.compositeKeyHash
        val rowScope = composer.currentCompositionLocalMap
        val rowModifier = androidx.compose.ui.n_2.c(composer, fillMaxWidth)

        composer.startReusableNode()
        if (composer.inserting) composer.createNode(createNode) else composer.useNode()
        androidx.compose.runtime.b_2.C(composer, rowMeasurePolicy, setPolicy)
        androidx.compose.runtime.b_2.C(composer, rowScope, setScope)
        if (composer.inserting || composer.rememberedValue() != rowDensityProvider) {
            android.support.v4.media.a_2.z(rowDensityProvider, composer, rowDensityProvider, setCompression)
        }
        androidx.compose.runtime.b_2.C(composer, rowModifier, setModifier)

        // The result is null when the bean, its gift pack or prizeInfo is null. In that case the
        // row below gets no children.
        val prizesList = bean?.giftPack?.run { prizeInfo }
        composer.startReplaceGroup(867909412)
        if (prizesList != null) {
            // Prizes are emitted in list order, one PrizeItem each, with flags 0. Duplicate
            // entries produce duplicate items.
            for (prizeInfo in prizesList) {
                val iconUrl = prizeInfo.prizeIcon
                val prizeName = prizeInfo.prizeName
                PrizeItem(iconUrl, prizeName, composer, 0)
            }
        }
        // p(false) pairs with composer.startReplaceGroup(867909412) above. The three p(true) calls match the three
        // d0() blocks that are still open here: the box, the header column and the row. Adding or
        // removing a nested block means changing this count.
        composer.endReplaceGroup()
        composer.endNode()
        composer.endNode()
        composer.endNode()

        composer.startReplaceGroup(861755674)
        val configuration7 = composer.consume(localConfiguration) as Configuration

        val spacerHeight4Dp = ComposeLambdaCache.scaledDp(configuration7.screenWidthDp.toFloat(), 12f, 375.0f, composer, false)
        androidx.compose.foundation.layout.b_2.h(composer, f2.h(fillMaxWidth, spacerHeight4Dp))

        composer.startReplaceGroup(861755674)
        val configuration8 = composer.consume(localConfiguration) as Configuration

        val buttonPaddingDp = ComposeLambdaCache.scaledDp(configuration8.screenWidthDp.toFloat(), 16f, 375.0f, composer, false)
        val paddedModifier = androidx.compose.foundation.layout.b_2.D(fillMaxWidth, buttonPaddingDp, 0.0f, 2)

        // Remembered click handler, recreated only when onClick changes.
        composer.startReplaceGroup(976034245)
        // 112 is 64 + 32 + 16. If onClick's check returned true, bit 32 is set, and with the other
        // bits clear the result equals 32. If it returned false, bit 16 is set, so the result is
        // 16 and the stored handler is reused.
        val invokeC = (effectiveChanged and 112) == 32
        var nextChangedValue = composer.rememberedValue()
        // A new ClickDispatchLambda is built and stored with k0 only when onClick's check set bit
        // 32 or the slot still holds the empty sentinel. Otherwise the value that composer.rememberedValue()
        // returned is reused.
        if (invokeC || nextChangedValue === empty) {
            nextChangedValue = ClickDispatchLambda(onClick, 0)
            composer.updateRememberedValue(nextChangedValue)
        }
        // The cast is valid because the slot only ever holds the ClickDispatchLambda written
        // above.
        val actionReference = nextChangedValue as () -> Unit
        composer.endReplaceGroup()

        // The handler is combined with the horizontally padded modifier. The result becomes the
        // modifier of the button box, so the label and the button image both sit inside it.
        val buttonModifier0 = com.bumptech.glide.d_2.m(paddedModifier, actionReference)

        val centerAlignment = androidx.compose.ui.Alignment.Center
        val boxMeasurePolicyCompat = o_2.d(centerAlignment, false)
        val boxDensityProviderCompat = composer.compositeKeyHash
        val boxScopeCompat = composer.currentCompositionLocalMap
        val boxModifierCompat = androidx.compose.ui.n_2.c(composer, buttonModifier0)

        composer.startReusableNode()
        if (composer.inserting) composer.createNode(createNode) else composer.useNode()
        androidx.compose.runtime.b_2.C(composer, boxMeasurePolicyCompat, setPolicy)
        androidx.compose.runtime.b_2.C(composer, boxScopeCompat, setScope)
        if (composer.inserting || composer.rememberedValue() != boxDensityProviderCompat) {
            android.support.v4.media.a_2.z(boxDensityProviderCompat, composer, boxDensityProviderCompat, setCompression)
        }
        androidx.compose.runtime.b_2.C(composer, boxModifierCompat, setModifier)

        val boxScopeTyped = r_2.a
        composer.startReplaceGroup(861755674)
        val configuration9 = composer.consume(localConfiguration) as Configuration

        // The button image is sized from 269 by 58 design units. Both are scaled the same way as
        // every other size.
        val btnWidthDp = ComposeLambdaCache.scaledDp(configuration9.screenWidthDp.toFloat(), 269f, 375.0f, composer, false)

        composer.startReplaceGroup(861755674)
        val configuration10 = composer.consume(localConfiguration) as Configuration

        val btnHeightDp = ComposeLambdaCache.scaledDp(configuration10.screenWidthDp.toFloat(), 58f, 375.0f, composer, false)

        val buttonPanelModifier = f2.r(fillMaxWidth, btnWidthDp, btnHeightDp)
        // The image is placed at the centre alignment inside the button box, using r_2.a.
        val btnModifier = boxScopeTyped.a(buttonPanelModifier, centerAlignment)

        val btnPainter = BitmapDecoder.loadPainter(R.drawable.bg_sign_in_vip_btn, composer, 6)
        // The button image also has a null description. Its only text is the label drawn after it.
        androidx.compose.foundation.i_2.d(btnPainter, null, btnModifier, null, null, 0.0f, null, composer, 48, 120)

        // The label comes from the sign_in_vip_btn resource, with the same colour value (Color.White) as
        // the tips line and a size of 16.
        val btnLabel = CompatHelper.getString(composer, R.string.sign_in_vip_btn)
        val labelColor = Color.White
        val labelSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 16)
        val labelWeight = androidx.compose.ui.text.font.FontWeight.Bold

        val btnTextModifier = w_2.k(composer, fillMaxWidth)

        composer.startReplaceGroup(861755674)
        val configuration11 = composer.consume(localConfiguration) as Configuration

        val btnTextPaddingDp = ComposeLambdaCache.scaledDp(configuration11.screenWidthDp.toFloat(), 4f, 375.0f, composer, false)

        // The label's modifier takes the 4-based value through b_2.F, using the same F call used
        // for the header column.
        val centeredBtnMod = androidx.compose.foundation.layout.b_2.F(btnTextModifier, 0.0f, 0.0f, 0.0f, btnTextPaddingDp, 7)

        q7_2.b(btnLabel, centeredBtnMod, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 200064, 3072, 122832)
        // These two p(true) calls match the button box and the outermost column. That closes every
        // d0() block opened in this function.
        composer.endNode()
        composer.endNode()
    }

    // The stored lambda gets bean, the original i, the selector 0 and onClick. PrizeItem stores
    // the same lambda type with selector 1.
    composer.endRestartGroup()?.let { scopeUpdate ->
        scopeUpdate.updateScope(ComposableDispatchLambda(bean, i, 0, onClick))
    }
}

/**
 * Draws one prize as a column: a square box with a background image and the prize icon, a spacer,
 * and the prize name (or a placeholder) in one line of text. Both strings may be null.
 */
fun PrizeItem(prizeIcon: String?, prizeName: String?, composer: androidx.compose.runtime.Composer, i: Int) {
    var effectiveChanged = i
    val composer = composer as Composer

    composer.startRestartGroup(-1447660894)
    // Unlike SignInVipContent, the two string arguments are checked with composer.g. The bit
    // values are the same: 4 or 2 for the icon and 32 or 16 for the name.
    effectiveChanged = effectiveChanged or (if (composer.changed(prizeIcon)) 4 else 2)
    effectiveChanged = effectiveChanged or (if (composer.changed(prizeName)) 32 else 16)

    // This is the same skip rule as in SignInVipContent. Both strings must produce their "false"
    // bits (2 and 16), bit 1 of i must be clear, and composer.skipping must return true.
    if ((effectiveChanged and 19) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifierWithWeight = Modifier
        composer.startReplaceGroup(861755674)
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        val screenWidth = (composer.consume(localConfiguration) as Configuration).screenWidthDp.toFloat()

        val mPadding = 6f
        // mPadding (6) is used twice: for the column's horizontal padding here, and later for the
        // inner padding around the icon.
        val paddingDp = ComposeLambdaCache.scaledDp(screenWidth, mPadding, 375.0f, composer, false)
        val paddedModifier = androidx.compose.foundation.layout.b_2.D(modifierWithWeight, paddingDp, 0.0f, 2)

        val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
        val spacedBy = Arrangement.Top
        val columnPolicy = u.a(spacedBy, centerHorizontally, composer, 48)
        val columnDensity = composer.compositeKeyHash
        val columnScope = composer.currentCompositionLocalMap
        val columnModifier = androidx.compose.ui.n_2.c(composer, paddedModifier)

        val createNode = androidx.compose.ui.node.ComposeUiNode.Constructor
        val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        val setScope = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        val setCompression = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier

        composer.startReusableNode()
        if (composer.inserting) composer.createNode(createNode) else composer.useNode()
        androidx.compose.runtime.b_2.C(composer, columnPolicy, setPolicy)
        androidx.compose.runtime.b_2.C(composer, columnScope, setScope)
        if (composer.inserting || composer.rememberedValue() != columnDensity) {
            android.support.v4.media.a_2.z(columnDensity, composer, columnDensity, setCompression)
        }

        // Applies the column modifier, then opens the next scaled-size group and reads the configuration.
        val configuration2 = com.google.android.gms.internal.measurement.a_2.setModifierAndConsume(composer, columnModifier, setModifier, 861755674, localConfiguration) as Configuration

        val spacerSize = 88f
        // spacerSize (88) is used both for the square box size and for the two icon dimensions
        // passed with the icon URL.
        val compressedSize = ComposeLambdaCache.scaledDp(configuration2.screenWidthDp.toFloat(), spacerSize, 375.0f, composer, false)
        val mSize = f2.q(modifierWithWeight, compressedSize)

        val centerAlignment = androidx.compose.ui.Alignment.TopStart
        val boxLayoutPolicy = o_2.d(centerAlignment, false)
        val boxDensity = composer.compositeKeyHash
        val boxScope = composer.currentCompositionLocalMap
        val boxModifier = androidx.compose.ui.n_2.c(composer, mSize)

        composer.startReusableNode()
        if (composer.inserting) composer.createNode(createNode) else composer.useNode()
        androidx.compose.runtime.b_2.C(composer, boxLayoutPolicy, setPolicy)
        androidx.compose.runtime.b_2.C(composer, boxScope, setScope)
        if (composer.inserting || composer.rememberedValue() != boxDensity) {
            android.support.v4.media.a_2.z(boxDensity, composer, boxDensity, setCompression)
        }
        androidx.compose.runtime.b_2.C(composer, boxModifier, setModifier)

        val rootModifier = f2.c
        val bgPainter = BitmapDecoder.loadPainter(R.drawable.bg_sign_in_view_item, composer, 6)
        // This keeps only the bits for prizeName. For example, a name whose check returned true
        // gives 32, otherwise 16. The result is combined with fixed flags for both images, because
        // both get prizeName as their description.
        val nameChangedFlags = effectiveChanged and 112
        androidx.compose.foundation.i_2.d(bgPainter, prizeName, rootModifier, null, null, 0.0f, null, composer, nameChangedFlags or 384, 120)

        composer.startReplaceGroup(861755674)
        val configuration3 = composer.consume(localConfiguration) as Configuration

        val innerPaddingDp = ComposeLambdaCache.scaledDp(configuration3.screenWidthDp.toFloat(), mPadding, 375.0f, composer, false)
        // The icon is inset from the box edges by the 6-based value, so the item background shows
        // around it.
        val innerRootModifier = androidx.compose.foundation.layout.b_2.B(rootModifier, innerPaddingDp)

        composer.startReplaceGroup(861755674)
        val configuration4 = composer.consume(localConfiguration) as Configuration

        val iconPaddingDp = ComposeLambdaCache.scaledDp(configuration4.screenWidthDp.toFloat(), spacerSize, 375.0f, composer, false)
        composer.startReplaceGroup(861755674)
        val configuration5 = composer.consume(localConfiguration) as Configuration

        val iconPaddingDp2 = ComposeLambdaCache.scaledDp(configuration5.screenWidthDp.toFloat(), spacerSize, 375.0f, composer, false)

        // The icon painter is built from the icon URL, which may be null, and two sizes from 88.
        // Both sizes come from separate but identical scaledDp calls.
        val iconPainter = org.slf4j.helpers.d_2.H(prizeIcon, iconPaddingDp, iconPaddingDp2, 0, null, composer, 24)
        androidx.compose.foundation.i_2.d(iconPainter, prizeName, innerRootModifier, null, androidx.compose.ui.layout.ContentScale.FillBounds, 0.0f, null, composer, nameChangedFlags or 24960, 104)

        // Closes the box node, then opens the next scaled-size group and reads the configuration.
        val configuration6 = com.google.android.gms.internal.measurement.a_2.endAndConsume(composer, true, 861755674, localConfiguration) as Configuration

        val spacerPadding = 12f
        val spacerDp = ComposeLambdaCache.scaledDp(configuration6.screenWidthDp.toFloat(), spacerPadding, 375.0f, composer, false)
        // The 12-based spacer separates the image box from the name text.
        androidx.compose.foundation.layout.b_2.h(composer, f2.h(modifierWithWeight, spacerDp))

        // A null name shows the fixed placeholder. Both image descriptions above still receive the
        // null name.
        val textContent = prizeName ?: "---"
        val textColor = d0_2.e(0xFF9F3F13L)
        val textSize = com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 12)
        q7_2.b(textContent, w_2.k(composer, modifierWithWeight), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3456, 3072, 122864)

        // This single p(true) matches the column's d0() block. The box block is closed inside the
        // a_2.endAndConsume call above.
        composer.endNode()
    }

    // The argument order is swapped compared with the function's parameters, with the icon first
    // and the name last. The selector 1 separates this from SignInVipContent's 0.
    composer.endRestartGroup()?.let { scopeUpdate ->
        scopeUpdate.updateScope(ComposableDispatchLambda(prizeIcon, i, 1, prizeName))
    }
}
