/*
 * Captures the full argument list of AppHelper.FormattedText and replays the call when the Compose
 * runtime invokes it with a Composer. The arguments include text, modifier, colour, size, weight,
 * family, spacing, alignment, wrapping, line limits, stroke width, line height, underline, style
 * and two brushes. The fields are final, so each invocation draws identical text. Only the change
 * masks are adjusted on the way out.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.text.n0_2;

import app.helper.AppHelper;

import kotlin.Unit;

public final class StyledTextLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long fontSize;
    public final androidx.compose.ui.text.font.p_2 fontWeight;
    public final androidx.compose.ui.text.font.FontWeight fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final float strokeWidth;
    public final long lineHeight;
    public final boolean underline;
    public final n0_2 style;
    public final androidx.compose.ui.graphics.j0_2 brushBefore;
    public final androidx.compose.ui.graphics.j0_2 brushAfter;
    /**
     * First change mask. Bit 1 is ORred in before it is passed on.
     */
    public final int changed;
    /**
     * Second change mask. Unlike the first, it is forwarded without adding bit 1.
     */
    public final int changed1;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int defaults;

    public StyledTextLambda(String str, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.p_2 fontWeight, androidx.compose.ui.text.font.FontWeight fontFamily, long letterSpacing, int textAlign, boolean softWrap, int maxLines, int minLines, float strokeWidth, long lineHeight, boolean underline, n0_2 style, androidx.compose.ui.graphics.j0_2 brushBefore, androidx.compose.ui.graphics.j0_2 brushAfter, int changed, int changed1, int defaults) {
        this.text = str;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.strokeWidth = strokeWidth;
        this.lineHeight = lineHeight;
        this.underline = underline;
        this.style = style;
        this.brushBefore = brushBefore;
        this.brushAfter = brushAfter;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only the first mask gets bit 1 added. For example, with changed 0 and changed1 4, the
        // call receives masks built from 1 and 4. The runtime's second argument is ignored.
        AppHelper.FormattedText(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.fontFamily, this.letterSpacing, this.textAlign, this.softWrap, this.maxLines, this.minLines, this.strokeWidth, this.lineHeight, this.underline, this.style, this.brushBefore, this.brushAfter, (Composer) composer, b_2.G(this.changed | 1), b_2.G(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
