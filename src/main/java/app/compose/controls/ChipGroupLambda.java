/*
 * Replays a SpUtils.ChipGroup call using a captured modifier, text, two colours, width, font
 * weight, click callback, shape and colour list. Unlike ChipContentLambda it carries no height and
 * no nested content lambda. Each invoke casts the composer, leaves the Integer unread, builds the
 * changed mask and forwards defaultFlags as stored.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.function.Function0;
import app.function.Function2;
import app.shape.RoundedShape;
import app.widget.SpUtils;

import java.util.List;

import kotlin.Unit;

public final class ChipGroupLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final float width;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final Function0 onClick;
    public final RoundedShape shape;
    public final List colors;
    /**
     * invoke forces bit 0 on before b_2.G, so 2 goes in as 3.
     */
    public final int $$dirtyFlags;
    public final int defaultFlags;

    public ChipGroupLambda(Modifier modifier, String text, long textColor, long backgroundColor, float width,
            androidx.compose.ui.text.font.FontWeight fontWeight, Function0 onClick, RoundedShape shape, List colors, int dirtyFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.width = width;
        this.fontWeight = fontWeight;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.$$dirtyFlags = dirtyFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G($$dirtyFlags | 1);
        // These locals hold the same captured references. A colour list changed elsewhere after
        // construction is what ChipGroup receives.
        List colors = this.colors;
        int defaultFlags = this.defaultFlags;
        SpUtils.ChipGroup(this.modifier, this.text, this.textColor, this.backgroundColor, this.width, this.fontWeight, this.onClick, this.shape, colors, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
