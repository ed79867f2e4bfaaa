/*
 * Click wrapper that compares the current clock reading with a shared long state. It stores the
 * new time and runs onClick only when 500 ms or more have passed.
 */
package app.compose.controls;

import androidx.compose.runtime.MutableLongState;

import app.function.Function0;

import kotlin.Unit;

public final class ResetPwdClickListener implements Function0 {

    public final MutableLongState lastClickTime;
    public final Function0 onClick;

    public ResetPwdClickListener(MutableLongState lastClickTime, Function0 onClick) {
        this.lastClickTime = lastClickTime;
        this.onClick = onClick;
    }

    // Ignores clicks that come within 500 ms of the previous one.
    @Override
    public final Object invoke() {
        long currentTime = System.currentTimeMillis();
        MutableLongState timer = this.lastClickTime;
        // With the last click at 2000, a click at 2499 gives 499 and is dropped without touching
        // the state. A click at 2500 passes.
        if ((currentTime - timer.getLongValue()) >= 500) {
            timer.setLongValue(currentTime);
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
