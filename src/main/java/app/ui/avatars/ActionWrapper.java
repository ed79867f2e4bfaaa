/*
 * Wraps an a_2 so that invoking the wrapper invokes action once and returns Unit.INSTANCE.
 */
package app.ui.avatars;

import kotlin.Unit;

import app.function.a_2;

public final class ActionWrapper implements a_2 {
    public final int kind;
    public final a_2 action;

    public ActionWrapper(a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every branch does the same work, so kind never changes the call or its result.
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
