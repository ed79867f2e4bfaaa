/*
 * Drag handler that moves a packed two-float offset so that a rectangle stays inside a
 * width-by-height area. It unpacks the current offset and adds it to the rectangle's top-left
 * corner, then adds the drag amount and clamps the result to the area. It stores the old offset
 * plus only the change that was allowed.
 */
package app.compose.controls;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.function.Function4;
import app.geometry.BoundsRect;
import app.geometry.PackedOffset;

import kotlin.Unit;

public final class DragOffsetLambda implements Function4 {

    public final int height;
    public final MutableState offsetState;
    public final MutableState sizeState;
    public final int width;
    /**
     * This applies to x only. The stored x offset is multiplied by it when the start point is
     * found, and the clamped x change is multiplied by it again before storing. y is never scaled.
     */
    public final float scale;

    public DragOffsetLambda(MutableState offsetState, float scale, MutableState sizeState, int width, int height) {
        this.offsetState = offsetState;
        this.scale = scale;
        this.sizeState = sizeState;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the second argument, the drag amount, affects the result. The first argument and
        // the two Floats are cast but not read.
        PackedOffset dragStart = (PackedOffset) obj;
        PackedOffset dragAmount = (PackedOffset) obj2;
        ((Float) obj3).getClass();
        ((Float) obj4).getClass();
        MutableState offset = this.offsetState;
        // The high 32 bits carry x and the low 32 bits carry y, each as raw float bits.
        float intBits = Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packedValue >> 32));
        float scale = this.scale;
        float intBits2 = Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).packedValue & 0xffffffffL));
        State size = this.sizeState;
        float baseX = ((BoundsRect) size.getValue()).left + intBits * scale;
        float baseY = ((BoundsRect) size.getValue()).top + intBits2;
        float intBitsToFloat = Float.intBitsToFloat((int) (dragAmount.packedValue >> 32)) + baseX;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (dragAmount.packedValue & 0xffffffffL)) + baseY;
        // Keep the selected area inside the width and height bounds.
        if (intBitsToFloat < 0.0f) {
            intBitsToFloat = 0.0f;
        }
        float maxWidth = width;
        BoundsRect rect = (BoundsRect) size.getValue();
        // With width 100 and a rectangle 30 wide, x may run from 0 to 70: 85 becomes 70 and -5
        // becomes 0. If the rectangle is wider than the area, this upper clamp runs second and
        // wins. For example, a rectangle 130 wide gives -30.
        if (intBitsToFloat > maxWidth - (rect.right - rect.left)) {
            BoundsRect rect1 = (BoundsRect) size.getValue();
            intBitsToFloat = maxWidth - (rect1.right - rect1.left);
        }
        if (intBitsToFloat2 < 0.0f) {
            intBitsToFloat2 = 0.0f;
        }
        float maxHeight = height;
        BoundsRect rect2 = (BoundsRect) size.getValue();
        // Same rule for y: the result must lie between 0 and height minus the rectangle's height,
        // and the upper bound wins when they conflict.
        if (intBitsToFloat2 > maxHeight - (rect2.bottom - rect2.top)) {
            BoundsRect rect3 = (BoundsRect) size.getValue();
            intBitsToFloat2 = maxHeight - (rect3.bottom - rect3.top);
        }
        // Only the clamped change is added. For example, with baseX 60, a clamped x of 70 and
        // scale 1, the stored x grows by 10 even if the drag asked for 25.
        long moved = PackedOffset.plus(((PackedOffset) offset.getValue()).packedValue,
                (long) Float.floatToRawIntBits((intBitsToFloat - baseX) * scale) << 32 | Float.floatToRawIntBits(intBitsToFloat2 - baseY) & 0xffffffffL);
        offset.setValue(new PackedOffset(moved));
        return Unit.INSTANCE;
    }
}
