/*
 * The row layout rule the app's hand-written rows call with an explicit composer: rowMeasurePolicy
 * gives the measure policy that places children side by side with the given arrangement and
 * vertical alignment.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class z1_2 {
    private z1_2() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
