/*
 * Captures every argument of one AppHelper.StyledText call so the same call can run again with
 * whatever Composer invoke receives. Each invocation rebuilds a changed mask from the stored dirty
 * flags and forwards the name, modifier, colour, size, weight, family and alignment in their
 * original order.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.function.Function2;
import app.helper.AppHelper;

import kotlin.Unit;

public final class TextFieldSettingsLambda implements Function2 {

    public final String name;
    public final Modifier modifier;
    public final long textColor;
    public final long fontSize;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;
    public final androidx.compose.ui.text.font.v fontFamily;
    public final androidx.compose.ui.text.style.TextAlign textAlign;
    /**
     * Stored as the caller gave it. invoke sets bit 0 before passing it to b_2.G, so 4 goes in as
     * 5 and 5 stays 5.
     */
    public final int $$dirtyFlags;
    /**
     * Forwarded unchanged as the last argument of every call.
     */
    public final int defaultFlags;

    public TextFieldSettingsLambda(String name, Modifier modifier, long textColor, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.v fontFamily,
            androidx.compose.ui.text.style.TextAlign textAlign, int dirtyFlags, int defaultFlags) {
        this.name = name;
        this.modifier = modifier;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textAlign = textAlign;
        this.$$dirtyFlags = dirtyFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer but never read. A non-Integer throws
        // ClassCastException and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G($$dirtyFlags | 1);
        AppHelper.StyledText(this.name, this.modifier, this.textColor, this.fontSize, this.fontWeight, this.fontFamily, this.textAlign, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
