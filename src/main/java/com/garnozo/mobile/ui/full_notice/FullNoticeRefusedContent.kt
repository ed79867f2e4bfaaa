/*
 * Draws the refused-reason content in two variants chosen by kind; each one receives a composer
 * and an Int mask. Kind 0 builds a node that holds the popup background image and the
 * full_notice_refused_reason string filled with the reason. (Kind 1, the gift cell's days tag,
 * moved to app/gift/GiftDaysTag.) Other kinds draw refusedReason through a fillMaxWidth modifier
 * with one padding value. Every size is
 * obtained by passing the current screenWidthDp, a base value and 375 to scaledDp.
 */
package com.garnozo.mobile.ui.full_notice

import app.room.background.ComposeLambdaCache
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.imageloading.rememberDrawablePainter
import com.garnozo.mobile.R
import content.DrawableLoader
import ui.theme.TextStyles
import app.util5.CompatHelper

internal class FullNoticeRefusedContent(val refusedReason: String, private val kind: Int) :
  Function2<Any, Any, Any> {
  override fun invoke(p1: Any, p2: Any): Any {
    return when (kind) {
      0 -> {
        val composer = p1 as androidx.compose.runtime.Composer
        // Worked mask: p2 of 2 gives 2 and 3 equal to 2, so when B() returns true T() is called
        // and this call draws nothing. A p2 of 0 or 3 fails the test, so the content is always
        // drawn.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          val composer2 = composer as androidx.compose.runtime.Composer
          val context = composer2.consume(LocalContext) as Context
          // refusedReason is put into the string resource. The resulting res is used twice: as the
          // second argument of the image call and as the displayed text.
          val res =
            CompatHelper.stringResourceWithArgs(arrayOf<Any>(refusedReason), composer2, R.string.full_notice_refused_reason)
          val alignment = androidx.compose.ui.Alignment.CenterStart
          val modifier = androidx.compose.ui.Modifier
          // The measure policy is built from alignment c_2.d and false, and is set on the node
          // below.
          val measurePolicy = androidx.compose.foundation.layout.o_2.d(alignment, false)
          val compoundKeyHash = composer2.compositeKeyHash
          val localMap = composer2.currentCompositionLocalMap
          val materialized = androidx.compose.ui.n_2.c(composer2, modifier)
          val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
          // Keep this order: d0(), then l(factory) when O is true or n0() otherwise, then the
          // measure policy, local map, key hash and modifier are set, then the image and the text,
          // and p(true) comes last.
          composer2.startReusableNode()
          if (composer2.inserting) {
            composer2.createNode(factory)
          } else {
            composer2.useNode()
          }
          androidx.compose.runtime.b_2.C(composer2, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
          androidx.compose.runtime.b_2.C(composer2, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
          val setCompoundKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
          // The key hash is written only when O is true or when N() differs from the value read
          // into compoundKeyHash earlier.
          if (composer2.inserting || composer2.rememberedValue() != compoundKeyHash) {
            android.support.v4.media.a_2.z(compoundKeyHash, composer2, compoundKeyHash, setCompoundKeyHash)
          }
          androidx.compose.runtime.b_2.C(composer2, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
          val boxScopeInstance = androidx.compose.foundation.layout.r_2.a
          // Popup background image filling the box
          val painter = rememberDrawablePainter(
            DrawableLoader.getDrawable(context, R.drawable.bg_full_notice_popup),
            composer2,
            0
          )
          androidx.compose.foundation.i_2.d(
            painter,
            res,
            boxScopeInstance.b(modifier),
            null,
            androidx.compose.ui.layout.ContentScale.FillBounds,
            0.0f, null,
            composer2, 24576, 104
          )
          val style = TextStyles.tiny
          composer2.startReplaceGroup(861755674)
          // textModifier applies f2.w to the base modifier with 0, the value scaled from 150, and
          // 1.
          val textModifier = androidx.compose.foundation.layout.f2.w(
            modifier,
            0.0f,
            ComposeLambdaCache.scaledDp(
              (composer2.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat(),
              150f,
              375.0f,
              composer2,
              false
            ),
            1
          )
          composer2.endReplaceGroup()
          composer2.startReplaceGroup(861755674)
          val screenWidth = (composer2.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
          // start, end and top share the base 10, while the last value passed to b_2.E is scaled
          // from 14.
          val paddingBase = 10f
          val start = ComposeLambdaCache.scaledDp(screenWidth, paddingBase, 375.0f, composer2, false)
          composer2.endReplaceGroup()
          composer2.startReplaceGroup(861755674)
          val end = ComposeLambdaCache.scaledDp(
            (composer2.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat(),
            paddingBase,
            375.0f,
            composer2,
            false
          )
          composer2.endReplaceGroup()
          composer2.startReplaceGroup(861755674)
          val top = ComposeLambdaCache.scaledDp(
            (composer2.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat(),
            paddingBase,
            375.0f,
            composer2,
            false
          )
          composer2.endReplaceGroup()
          composer2.startReplaceGroup(861755674)
          // The argument order is textModifier, start, top, end and then the value from base 14,
          // so top and bottom are not symmetric. Styling comes from TextStyles.tiny; the remaining
          // optional arguments stay 0, null or false.
          androidx.compose.material3.q7_2.b(
            res,
            androidx.compose.foundation.layout.b_2.E(
              textModifier,
              start,
              top,
              end,
              ComposeLambdaCache.scaledDp(
                (composer2.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat(),
                14f,
                375.0f,
                composer2,
                false
              )
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style,
            composer2, 0, 1572864, 65532
          )
          composer2.endReplaceGroup()
          composer2.endNode()
        }
        Unit
      }

      else -> {
        val composer = p1 as androidx.compose.runtime.Composer
        // Same mask test as the other kinds.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
          composer.skipToGroupEnd()
        } else {
          // smallSp comes from d_2.scaledSp with 14 and is passed as the fourth argument of the text
          // call.
          val smallSp = com.facebook.appevents.cloudbridge.d_2.scaledSp(composer, 14)
          val fillMaxWidth = androidx.compose.foundation.layout.f2.f(androidx.compose.ui.Modifier, 1.0f)
          val composer2 = composer as androidx.compose.runtime.Composer
          composer2.startReplaceGroup(861755674)
          // Only one scaled value, from base 4, is used here. It is applied through b_2.B to
          // fillMaxWidth, and w_2.k then receives the result.
          val modifier = kotlin.reflect.w_2.k(
            composer2,
            androidx.compose.foundation.layout.b_2.B(
              fillMaxWidth,
              ComposeLambdaCache.scaledDp(
                (composer2.consume(LocalConfiguration) as Configuration).screenWidthDp.toFloat(),
                4f,
                375.0f,
                composer2,
                false
              )
            )
          )
          composer2.endReplaceGroup()
          // Unlike kind 1, no color is given here (0L), and smallSp sets the size.
          androidx.compose.material3.q7_2.b(
            refusedReason, modifier, 0L, smallSp,
            null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null,
            composer2, 3072, 0, 131060
          )
        }
        Unit
      }
    }
  }
}
