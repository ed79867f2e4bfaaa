/*
 * Captures all sixteen arguments of an AppUtils.SearchTextField call so the call can run again
 * with a fresh Composer. It stores the value, value-change callback, hint, icon and its size, line
 * settings, text style, colours, padding, keyboard options and actions, border and shape exactly
 * as given. invoke turns two separate dirty-flag words into changed masks. It passes both,
 * followed by defaultFlags, after the composer, in the order SearchTextField takes them.
 */
package app.compose.controls;

import androidx.compose.foundation.layout.t1_2;
import androidx.compose.foundation.w0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.a1_2;
import androidx.compose.ui.text.n0_2;

import app.function.Function1;
import app.function.Function2;
import app.search.ui.AppUtils;

import kotlin.Unit;

public final class TextFieldLambda implements Function2 {

    public final Modifier modifier;
    public final String value;
    public final Function1 onValueChange;
    public final String hint;
    public final int iconRes;
    public final float iconSize;
    public final boolean singleLine;
    public final int maxLines;
    public final n0_2 textStyle;
    public final long backgroundColor;
    public final t1_2 contentPadding;
    public final long hintColor;
    public final androidx.compose.foundation.text.c0_2 keyboardOptions;
    public final androidx.compose.foundation.text.b0_2 keyboardActions;
    public final w0_2 border;
    public final a1_2 shape;
    /**
     * This is the first changed word. invoke sets bit 0 before b_2.G, so 8 goes in as 9.
     */
    public final int $$dirtyFlags;
    /**
     * This is the second changed word. invoke passes it to b_2.G with no bit added, so 8 goes in
     * as 8.
     */
    public final int $$dirtyFlags1;
    public final int defaultFlags;

    public TextFieldLambda(Modifier modifier, String value, Function1 onValueChange, String hint, int iconRes, float iconSize,
            boolean singleLine, int maxLines, n0_2 textStyle, long backgroundColor, t1_2 contentPadding, long hintColor,
            androidx.compose.foundation.text.c0_2 keyboardOptions, androidx.compose.foundation.text.b0_2 keyboardActions,
            w0_2 border, a1_2 shape, int dirtyFlags, int dirtyFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentPadding = contentPadding;
        this.hintColor = hintColor;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.border = border;
        this.shape = shape;
        this.$$dirtyFlags = dirtyFlags;
        this.$$dirtyFlags1 = dirtyFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets the OR with 1. The two results are separate and must keep their
        // order as the two changed arguments below.
        int changed = androidx.compose.runtime.b_2.G($$dirtyFlags | 1);
        int changed1 = androidx.compose.runtime.b_2.G($$dirtyFlags1);
        androidx.compose.foundation.text.c0_2 keyboardOptions = this.keyboardOptions;
        androidx.compose.foundation.text.b0_2 keyboardActions = this.keyboardActions;
        a1_2 shape = this.shape;
        int defaultFlags = this.defaultFlags;
        // The arguments mix this-qualified fields, bare field names and locals that share a
        // field's name. All of them read the same captured values, so the call sees no difference
        // between them.
        AppUtils.SearchTextField(modifier, value, this.onValueChange, hint, iconRes, iconSize, singleLine, maxLines, this.textStyle, backgroundColor, contentPadding, hintColor, keyboardOptions, keyboardActions, border, shape, composer, changed, changed1, defaultFlags);
        return Unit.INSTANCE;
    }
}
