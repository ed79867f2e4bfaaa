/*
 * Replays a SearchResultComposables.DraggableArea call using a captured modifier, mutable state,
 * width, height and content lambda. It keeps no default-flags value, so only the changed mask
 * follows the composer.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.device.SearchResultComposables;
import app.function.Function2;

import kotlin.Unit;

public final class ModifierLambda implements Function2 {

    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final float height;
    /**
     * invoke sets bit 0 before b_2.G, so 6 goes in as 7.
     */
    public final int $$dirtyFlags;
    public final Modifier modifier;
    public final MutableState state;
    public final float width;

    public ModifierLambda(Modifier modifier, MutableState state, float width, float height, androidx.compose.runtime.internal.ComposableLambda content, int dirtyFlags) {
        this.modifier = modifier;
        this.state = state;
        this.width = width;
        this.height = height;
        this.content = content;
        this.$$dirtyFlags = dirtyFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.b_2.G($$dirtyFlags | 1);
        SearchResultComposables.DraggableArea(this.modifier, this.state, this.width, this.height, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
