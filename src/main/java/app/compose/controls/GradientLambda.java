/*
 * Captures the arguments of a list-section composable so the Compose runtime can call it again.
 * Each time invoke runs, it casts its first argument to a Composer and forwards the stored list,
 * the two colours, the item size, the corner radius and the click callback to
 * ComposeHelper.drawListSection.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import java.util.List;

import app.live.compose.ComposeHelper;

import kotlin.Unit;

public final class GradientLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final long startColor;
    public final long endColor;
    public final float itemWidth;
    public final float itemHeight;
    public final float cornerRadius;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public GradientLambda(List list, long startColor, long endColor, float itemWidth, float itemHeight, float cornerRadius, kotlin.jvm.functions.Function1 onItemClick, int flags) {
        this.items = list;
        this.startColor = startColor;
        this.endColor = endColor;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.cornerRadius = cornerRadius;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composable = (Composer) obj;
        // The second invoke argument is ignored. The change mask handed on is always built from
        // the constant 1, not from any stored value.
        ComposeHelper.drawListSection(this.items, this.startColor, this.endColor, this.itemWidth, this.itemHeight, this.cornerRadius, this.onItemClick, composable, b_2.G(1));
        return Unit.INSTANCE;
    }
}
