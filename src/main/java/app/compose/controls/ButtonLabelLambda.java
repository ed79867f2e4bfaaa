/*
 * Captures one MedalComposeUtils.Label call so it can be replayed against a new Composer. invoke
 * ignores its Integer argument and derives a changed mask from the stored dirty flags. It then
 * forwards the modifier, description, text size, line height and colour in their original order.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.function.Function2;
import app.input.MedalComposeUtils;

import kotlin.Unit;

public final class ButtonLabelLambda implements Function2 {

    public final Modifier modifier;
    public final String contentDescription;
    public final float textSize;
    public final float lineHeight;
    public final long textColor;
    /**
     * invoke forces the lowest bit on before the mask goes through b_2.G, so 2 becomes 3.
     * defaultFlags is passed on as it is.
     */
    public final int $$dirtyFlags;
    public final int defaultFlags;

    public ButtonLabelLambda(Modifier modifier, String contentDescription, float textSize, float lineHeight, long textColor, int dirtyFlags, int defaultFlags) {
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.textColor = textColor;
        this.$$dirtyFlags = dirtyFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G($$dirtyFlags | 1);
        MedalComposeUtils.Label(this.modifier, this.contentDescription, this.textSize, this.lineHeight, this.textColor, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
