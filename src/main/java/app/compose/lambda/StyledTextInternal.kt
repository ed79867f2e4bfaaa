/*
 * Text drawn with a brush and, when asked, a stroked outline below it (styledTextInternal). Split
 * unchanged from app/helper/AppHelper.kt (a merged holder of unrelated top-level helpers) for
 * SignInVipViews' title.
 */
package app.compose.lambda

import androidx.compose.material3.q7_2
import androidx.compose.runtime.b_2
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.graphics.j0_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.n0_2
import text.BrushDrawCallback
import units.TextUnits

/**
 * Text drawn with [brush]; when [showStroke] is set, an outline of [strokeWidth] in [strokeColor]
 * painted with [strokeBrush] is drawn below it.
 */
fun styledTextInternal(
    text: String,
    modifier: androidx.compose.ui.Modifier,
    color: Long,
    fontSize: Long,
    fontStyle: androidx.compose.ui.text.font.p_2?,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    strokeWidth: Float,
    strokeColor: Long,
    showStroke: Boolean,
    style: n0_2?,
    brush: j0_2?,
    strokeBrush: j0_2?,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    var colorValue = color
    var fontStyleValue = fontStyle
    var fontWeightValue = fontWeight
    var lineHeightValue = lineHeight
    var overflowValue = overflow
    var softWrapValue = softWrap
    var maxLinesValue = maxLines
    var minLinesValue = minLines
    var strokeWidthValue = strokeWidth
    var strokeColorValue = strokeColor
    var strokeBrushValue = strokeBrush
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-945303594)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val colorDefault = defaults and 4
    if (colorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(colorValue)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(fontSize)) 2048 else 1024)
    }
    val fontStyleDefault = defaults and 0x10
    if (fontStyleDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(fontStyleValue)) 16384 else 8192)
    }
    val fontWeightDefault = defaults and 0x20
    if (fontWeightDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(fontWeightValue)) 131072 else 65536)
    }
    // 0x36d80000 marks the lineHeight, overflow, softWrap and similar slots as static, so those
    // values never force a redraw.
    val dirtyFirst = dirty or 0x36d80000
    var dirtySecond = changed1 or 6
    val maxLinesDefault = defaults and 0x800
    if (maxLinesDefault != 0) {
        dirtySecond = changed1 or 0x36
    } else if ((changed1 and 0x30) == 0) {
        dirtySecond = dirtySecond or (if (composer.changed(maxLinesValue)) 32 else 16)
    }
    val withMinLines = dirtySecond or 0x180
    val strokeWidthDefault = defaults and 0x2000
    val withStrokeWidth = if (strokeWidthDefault != 0) {
        dirtySecond or 0xd80
    } else if ((changed1 and 0xc00) == 0) {
        withMinLines or (if (composer.changed(strokeWidthValue)) 2048 else 1024)
    } else {
        withMinLines
    }
    val strokeColorDefault = defaults and 0x4000
    val withStrokeColor = if (strokeColorDefault != 0) {
        withStrokeWidth or 0x6000
    } else {
        // strokeColor is always compared here, even when the caller reported its state in
        // changed1.
        withStrokeWidth or (if (!composer.changed(strokeColorValue)) 8192 else 16384)
    }
    var dirtyLast = withStrokeColor or 0x80000
    val brushDefault = defaults and 0x20000
    if (brushDefault != 0) {
        dirtyLast = withStrokeColor or 0xc80000
    } else if ((changed1 and 0xc00000) == 0) {
        dirtyLast = dirtyLast or (if (composer.changed(brush)) 8388608 else 4194304)
    }
    val strokeBrushDefault = 0x40000 and defaults
    if (strokeBrushDefault != 0) {
        dirtyLast = dirtyLast or 0x6000000
    } else if ((changed1 and 0x6000000) == 0) {
        dirtyLast = dirtyLast or (if (composer.changed(strokeBrushValue)) 67108864 else 33554432)
    }
    val styleValue: n0_2?
    val brushValue: j0_2?
    if ((dirtyFirst and 0x12492493) == 306783378 && (dirtyLast and 0x2492493) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        styleValue = style
        brushValue = brush
    } else {
        composer.startDefaults()
        val flags: Int
        val brushUsed: j0_2?
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            styleValue = style
            flags = dirtyLast and 0x380000.inv()
            brushUsed = brush
        } else {
            if (colorDefault != 0) {
                colorValue = Color.Unspecified
            }
            if (fontStyleDefault != 0) {
                fontStyleValue = null
            }
            if (fontWeightDefault != 0) {
                fontWeightValue = null
            }
            // Outside a restart lineHeight is always reset to unspecified, and overflow 1,
            // softWrap true and minLines 1 are fixed on both branches below.
            lineHeightValue = TextUnits.unspecified
            if (maxLinesDefault != 0) {
                maxLinesValue = Int.MAX_VALUE
            }
            if (strokeWidthDefault != 0) {
                strokeWidthValue = 4.0f
            }
            if (strokeColorDefault != 0) {
                strokeColorValue = Color.White
            }
            // style is read from the q7_2.a local, not from the argument, so the fill text
            // inherits the surrounding text style.
            styleValue = composer.consume(q7_2.a) as n0_2
            flags = dirtyLast and 0x380000.inv()
            brushUsed = if (brushDefault != 0) null else brush
            if (strokeBrushDefault != 0) {
                softWrapValue = true
                minLinesValue = 1
                strokeBrushValue = null
                overflowValue = 1
            } else {
                overflowValue = 1
                softWrapValue = true
                minLinesValue = 1
            }
        }
        composer.endDefaults()
        val boxPolicy = androidx.compose.foundation.layout.o_2.d(androidx.compose.ui.Alignment.Center, false)
        val keyHash = composer.compositeKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.n_2.c(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        b_2.C(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        b_2.C(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            android.support.v4.media.a_2.z(keyHash, composer, keyHash, setKeyHash)
        }
        b_2.C(composer, materialized, ComposeUiNode.SetModifier)
        composer.startReplaceGroup(-568366513)
        val empty = androidx.compose.runtime.Composer.Empty
        val baseModifier = Modifier
        // The stroke copy is drawn first, so the fill text composed after it in the same box
        // paints on top and covers its inner half.
        if (showStroke) {
            val strokeLayer = d0_2.s(baseModifier, 0f, 0f, 0f, 0f, 0f, null, false, 65535)
            composer.startReplaceGroup(-568361288)
            // Bits 0xe000000 equal to 0x4000000 mean strokeBrush changed. The draw callback is
            // then rebuilt with the new brush; otherwise the stored one is reused.
            val strokeBrushChanged = (flags and 0xe000000) == 67108864
            var strokeDrawSlot = composer.rememberedValue()
            if (strokeBrushChanged || strokeDrawSlot == empty) {
                strokeDrawSlot = BrushDrawCallback(strokeBrushValue, 0)
                composer.updateRememberedValue(strokeDrawSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val strokeDraw = strokeDrawSlot as (Any?) -> Unit
            composer.endReplaceGroup()
            // The stroke copy draws in strokeColorValue with a stroke draw style of
            // strokeWidthValue, which defaults to 4. It shares font, size, weight and line
            // settings with the fill so the outline lines up glyph for glyph.
            q7_2.b(
                text, androidx.compose.ui.draw.f_2.d(strokeLayer, strokeDraw), strokeColorValue, fontSize,
                fontStyleValue, fontWeightValue, null, 0L, null, null, lineHeightValue, overflowValue, softWrapValue,
                maxLinesValue, minLinesValue, null,
                n0_2.a(
                    n0_2.d, 0L, fontSize, fontWeightValue, null, 0L,
                    androidx.compose.ui.graphics.drawscope.i_2(strokeWidthValue, 0f, 0, 2, null, 20), 0L, null, null,
                    16760825,
                ),
                composer,
                (dirtyFirst and 0xe) or ((flags shr 6) and 0x380) or (dirtyFirst and 0x1c00) or (0xe000 and dirtyFirst) or
                    (0x70000 and dirtyFirst) or (0x380000 and dirtyFirst) or ((dirtyFirst shl 6) and 0x70000000),
                ((dirtyFirst shr 24) and 0x7e) or 0x180 or ((flags shl 6) and 0x1c00) or 0x6000,
                33152,
            )
        }
        composer.endReplaceGroup()
        val fillLayer = d0_2.s(baseModifier, 0f, 0f, 0f, 0f, 0f, null, false, 65535)
        composer.startReplaceGroup(-568320646)
        // Bits 0x1c00000 equal to 0x800000 mean brush changed, and the fill callback is rebuilt; a
        // default brush arrives here as null.
        val brushChanged = (flags and 0x1c00000) == 8388608
        var fillDrawSlot = composer.rememberedValue()
        brushValue = brushUsed
        if (brushChanged || fillDrawSlot == empty) {
            fillDrawSlot = BrushDrawCallback(brushUsed, 1)
            composer.updateRememberedValue(fillDrawSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val fillDraw = fillDrawSlot as (Any?) -> Unit
        composer.endReplaceGroup()
        q7_2.b(
            text, androidx.compose.ui.draw.f_2.d(fillLayer, fillDraw), colorValue, fontSize, fontStyleValue,
            fontWeightValue, null, 0L, null, null, lineHeightValue, overflowValue, softWrapValue, maxLinesValue,
            minLinesValue, null,
            n0_2.a(
                styleValue, 0L, fontSize, fontWeightValue, null, 0L, androidx.compose.ui.graphics.drawscope.h_2.a, 0L,
                null, null, 16760825,
            ),
            composer, (dirtyFirst and 0x3fff8e) or ((dirtyFirst shl 6) and 0x70000000),
            ((dirtyFirst shr 24) and 0x7e) or 0x180 or ((flags shl 6) and 0x1c00) or 0x6000, 33152,
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            styledTextInternal(
                text, modifier, colorValue, fontSize, fontStyleValue, fontWeightValue, lineHeightValue, overflowValue,
                softWrapValue, maxLinesValue, minLinesValue, strokeWidthValue, strokeColorValue, showStroke, styleValue,
                brushValue, strokeBrushValue, nextComposer, changed or 1, changed1, defaults,
            )
        }
    }
}
