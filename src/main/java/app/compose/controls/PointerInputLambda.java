/*
 * Passes a pointer-input scope to a gesture routine, together with a new DragOffsetLambda built
 * from the captured offset state, scale, dragging state and bounds. The handler keeps no state of
 * its own. Each invocation builds a fresh DragOffsetLambda from the same final fields, so the
 * offset and dragging states are shared between invocations.
 */
package app.compose.controls;

import androidx.compose.foundation.gestures.r0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final MutableState offsetState;
    public final float scale;
    public final MutableState draggingState;
    public final int boundX;
    public final int boundY;

    public PointerInputLambda(MutableState offsetState, float scale, MutableState draggingState, int boundX, int boundY) {
        this.offsetState = offsetState;
        this.scale = scale;
        this.draggingState = draggingState;
        this.boundX = boundX;
        this.boundY = boundY;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        Object result = r0_2.k(scope, new DragOffsetLambda(this.offsetState, this.scale, this.draggingState, this.boundX, this.boundY), continuation);
        // By Kotlin coroutine convention, the suspension marker must be returned as is so that the
        // caller can resume later. Any other completion value becomes Unit, because the handler
        // produces no result of its own.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
