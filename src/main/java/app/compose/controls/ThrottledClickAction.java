/*
 * Click wrapper that runs a given action at most once per 500 ms. It records the last accepted
 * click in a long state that can be shared, so handlers built on the same state throttle each
 * other.
 */
package app.compose.controls;

import androidx.compose.runtime.MutableLongState;

import app.function.Function0;

import kotlin.Unit;

public final class ThrottledClickAction implements Function0 {

    public final int kind;
    public final MutableLongState lastClickTime;
    public final Function0 action;

    public ThrottledClickAction(MutableLongState lastClickTime, Function0 action, int kind) {
        this.kind = kind;
        this.lastClickTime = lastClickTime;
        this.action = action;
    }

    // Each branch ignores clicks that come within 500 ms of the previous one.
    @Override
    public final Object invoke() {
        // All three branches (kind 0, kind 1 and any other value) run identical code, so kind does
        // not change the behaviour.
        switch (kind) {
            default: {
                long currentTime = System.currentTimeMillis();
                MutableLongState now = this.lastClickTime;
                // Suppose the last click was at 1000. At 1400 the gap is 400 and nothing happens.
                // At 1500 the gap is exactly 500, so the click passes: it stores 1500 and then
                // runs the action. Because the time is stored before the action, a click triggered
                // from inside the action is rejected.
                if (currentTime - now.getLongValue() >= 500) {
                    now.setLongValue(currentTime);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long currentTime = System.currentTimeMillis();
                MutableLongState now = this.lastClickTime;
                if (currentTime - now.getLongValue() >= 500) {
                    now.setLongValue(currentTime);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                long currentTime = System.currentTimeMillis();
                MutableLongState now = this.lastClickTime;
                if (currentTime - now.getLongValue() >= 500) {
                    now.setLongValue(currentTime);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
