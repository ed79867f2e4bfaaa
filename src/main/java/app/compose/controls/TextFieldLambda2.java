/*
 * Stores every argument of ComposeHelper.StyledText and replays that call whenever the runtime
 * invokes it with a Composer. The only state is the final fields, so every invocation draws the
 * same text, colours, font size, corner radius, padding and size, with the same click callback.
 */
package app.compose.controls;

import androidx.compose.foundation.layout.t1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.live.compose.ComposeHelper;

import kotlin.Unit;

public final class TextFieldLambda2 implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final long borderColor;
    public final float fontSize;
    public final float cornerRadius;
    public final t1_2 padding;
    public final float width;
    public final float height;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Change bits recorded at construction. Before they are passed on, invoke ORs in bit 1, so a
     * stored value of 6 goes out as 7 and a stored 7 stays 7.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of StyledText.
     */
    public final int defaults;

    public TextFieldLambda2(String str, long textColor, long backgroundColor, long borderColor, float fontSize, float cornerRadius, t1_2 padding, float width, float height, kotlin.jvm.functions.Function1 onClick, int changed, int defaults) {
        this.text = str;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.fontSize = fontSize;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composable = (Composer) obj;
        // The runtime's second argument is discarded, and the masks stored in the fields are used
        // instead.
        ComposeHelper.StyledText(this.text, this.textColor, this.backgroundColor, this.borderColor, this.fontSize, this.cornerRadius, this.padding, this.width, this.height, this.onClick, composable, b_2.G(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
