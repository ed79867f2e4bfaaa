/*
 * Click action that sets a shared float state to either the stored minimum or the stored maximum,
 * chosen from the state's current value.
 */
package app.compose.controls;

import androidx.compose.runtime.MutableFloatState;

import app.function.Function0;

import kotlin.Unit;

public final class ToggleFloatAction implements Function0 {

    public final MutableFloatState floatState;
    public final float maxValue;
    public final float minValue;

    public ToggleFloatAction(MutableFloatState floatState, float maxValue, float minValue) {
        this.floatState = floatState;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    @Override
    public final Object invoke() {
        // The midpoint goes to the maximum. With min 0 and max 10, 5 becomes 10 and 4.9 becomes 0.
        // Values outside the range move too: 12 becomes 10 and -3 becomes 0.
        MutableFloatState z0_2Var = this.floatState;
        // Snap to whichever end is nearer to the current value.
        z0_2Var.setFloatValue((z0_2Var.getFloatValue() >= (this.maxValue + this.minValue) / 2f ? 1 : -1) != 1 ? this.minValue : this.maxValue);
        return Unit.INSTANCE;
    }
}
