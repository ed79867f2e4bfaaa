/*
 * Replays a SpUtils.SearchBar call using the captured text, click callback, modifier, height, two
 * colours, font size, colour list and content lambda. Each invoke takes a Composer and casts the
 * second argument without reading it. It rebuilds the changed mask from the stored dirty flags
 * with bit 0 set, and passes defaultFlags through untouched.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.function.Function0;
import app.function.Function2;
import app.widget.SpUtils;

import java.util.List;

import kotlin.Unit;

public final class SearchBarLambda implements Function2 {

    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float height;
    public final long textColor;
    public final long fontSize;
    public final long backgroundColor;
    public final List colors;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * For example, a stored 0 becomes 0 | 1 = 1 before b_2.G; an odd value is left as it is by the
     * OR.
     */
    public final int $$dirtyFlags;
    public final int defaultFlags;

    public SearchBarLambda(String text, Function0 onClick, Modifier modifier, float height, long textColor, long fontSize, long backgroundColor,
            List colors, androidx.compose.runtime.internal.ComposableLambda content, int dirtyFlags, int defaultFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.height = height;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.content = content;
        this.$$dirtyFlags = dirtyFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G($$dirtyFlags | 1);
        // content and defaultFlags are read into locals first. They are the same captured values,
        // read once for each call.
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        int defaultFlags = this.defaultFlags;
        SpUtils.SearchBar(this.text, this.onClick, this.modifier, this.height, this.textColor, this.fontSize, this.backgroundColor, this.colors, content, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
