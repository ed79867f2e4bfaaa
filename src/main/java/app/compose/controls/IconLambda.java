/*
 * Replays one of two androidx.credentials.z_2 calls, chosen by kind, passing the stored float and
 * the composer.
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;

import app.function.Function2;

import kotlin.Unit;

public final class IconLambda implements Function2 {
    public final float $defaultColor;
    public final int kind;

    public IconLambda(float defaultColor, int size, int kind) {
        this.kind = kind;
        this.$defaultColor = defaultColor;
    }

    @Override
    public final Object invoke(Object composer, Object idx) {
        int kind = this.kind;
        Composer ctx = (Composer) composer;
        ((Integer) idx).getClass();

        // kind 0 calls z_2.e; every other value, negatives included, calls z_2.f.
        switch (kind) {
            case 0: {
                // Both branches build the mask from the constant 7, not from the Integer argument,
                // which is cast but never read.
                int changed = androidx.compose.runtime.b_2.G(7);
                androidx.credentials.z_2.e(
                    this.$defaultColor,
                    ctx,
                    changed
                );
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.b_2.G(7);
                androidx.credentials.z_2.f(
                    this.$defaultColor,
                    ctx,
                    changed
                );
                return Unit.INSTANCE;
            }
        }

    }
}
