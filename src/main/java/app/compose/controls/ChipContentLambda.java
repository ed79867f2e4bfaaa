/*
 * Captures every argument of a SpUtils.ChipContent call so the call can be repeated with whatever
 * Composer invoke receives. These include the click callback, the shape, a colour list and a
 * nested content lambda. Nothing is copied or checked: the list and the callbacks are held by
 * reference. A list that changes after construction is therefore seen by the next invocation.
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

public final class ChipContentLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final RoundedShape shape;
    public final List colors;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * invoke sets bit 0 (value 1) before calling b_2.G, so a stored 4 goes in as 5 and a stored 5
     * stays 5.
     */
    public final int $$dirtyFlags;
    public final int defaultFlags;

    public ChipContentLambda(Modifier modifier, String text, long textColor, long backgroundColor, float width, float height,
            Function0 onClick, RoundedShape shape, List colors, androidx.compose.runtime.internal.ComposableLambda content, int dirtyFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.$$dirtyFlags = dirtyFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is cast but its value never reaches ChipContent. Only the stored flags shape
        // the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G($$dirtyFlags | 1);
        SpUtils.ChipContent(this.modifier, this.text, this.textColor, this.backgroundColor, this.width, this.height, this.onClick, this.shape, this.colors, this.content, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
