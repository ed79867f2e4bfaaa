/*
 * Pointer-input handler that hands an offset state, a scale state and two scale limits to h0_2.g
 * through four callbacks, which all share those same state objects. It returns the coroutine
 * suspension marker when that call suspends, and Unit otherwise.
 */
package app.compose.controls;

import androidx.compose.foundation.gestures.h0_2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.garnozo.mobile.room.roomlevel.dialog.RoomLevelCardUiAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureLambda implements PointerInputEventHandler {

    public final MutableState offsetState;
    public final MutableFloatState scaleState;
    public final float maxScale;
    public final float minScale;

    /**
     * The constructor takes minScale before maxScale. The fields are declared in the other order,
     * but each is assigned by name.
     */
    public PointerGestureLambda(MutableState offsetState, MutableFloatState scaleState, float minScale, float maxScale) {
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState offset = this.offsetState;
        MutableFloatState scale = this.scaleState;
        float f = this.minScale;
        float f2 = this.maxScale;
        // The two ModelSource callbacks differ only in their trailing 0 or 1.
        // RoomLevelCardUiAction gets only the offset, with 4, and MultiMicroCallback gets the
        // scale and limits but not the offset.
        Object obj = h0_2.g(pointerInputScope, new RoomLevelCardUiAction(offset, 4), new ModelSource(scale, f, f2, offset, 0), new ModelSource(scale, f, f2, offset, 1), new MultiMicroCallback(scale, f, f2), continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
