/*
 * Replays AppHelper.ExpandableText whenever the runtime invokes it with a Composer. The call
 * receives the captured modifier, alignment, text style, text, line limit, hint,
 * contentDescription and the two span styles. Nothing is computed here: every field goes across
 * unchanged, in the order the constructor received it.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.text.n0_2;

import app.helper.AppHelper;

import kotlin.Unit;

public final class TextInputLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier alignment;
    public final n0_2 textStyle;
    public final String text;
    public final int maxLines;
    public final String hint;
    public final androidx.compose.ui.text.e0_2 hintSpanStyle;
    public final String contentDescription;
    public final androidx.compose.ui.text.e0_2 descriptionSpanStyle;

    public TextInputLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier alignment, n0_2 textStyle, String text, int maxLines, String hint, androidx.compose.ui.text.e0_2 hintSpanStyle, String contentDescription, androidx.compose.ui.text.e0_2 descriptionSpanStyle, int flags) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.text = text;
        // No range check is applied here. Any limit, including zero or a negative value, reaches
        // ExpandableText unchanged.
        this.maxLines = maxLines;
        this.hint = hint;
        this.hintSpanStyle = hintSpanStyle;
        this.contentDescription = contentDescription;
        this.descriptionSpanStyle = descriptionSpanStyle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unlike the lambdas that store their change bits, this one always builds the mask from
        // the constant 7, and it discards the second invoke argument.
        AppHelper.ExpandableText(this.modifier, this.alignment, this.textStyle, this.text, this.maxLines, this.hint, this.hintSpanStyle, this.contentDescription, this.descriptionSpanStyle, (Composer) composer, b_2.G(7));
        return Unit.INSTANCE;
    }
}
