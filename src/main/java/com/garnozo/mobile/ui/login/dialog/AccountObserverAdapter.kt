/*
 * LiveData Observer around the account switcher's DispatchLambda: each emitted account list goes to
 * it, and equals/hashCode go through it, so two adapters around the same function count as one
 * observer. Kind 12 moved unchanged from
 * com/garnozo/mobile/room/avroom/dialog/FunctionObserverAdapter.kt (same (target, kind)
 * constructor) for SwitchUserAccountDialog's accountLiveData observer.
 */
package com.garnozo.mobile.ui.login.dialog

import androidx.lifecycle.Observer
import app.dispatch2.DispatchLambda
import functions.ObservedFunction
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [target], a DispatchLambda (kind 12). */
class AccountObserverAdapter(val target: ObservedFunction, val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (kind) {
            12 -> (target as DispatchLambda).invoke(value)
        }
    }

    /** Exposes the wrapped function so another FunctionAdapter's equals can compare against it. */
    override fun getFunctionDelegate(): Function<*> = target as DispatchLambda

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && (target as DispatchLambda) == other.getFunctionDelegate()
    }

    /** Hashes the target alone, which matches equals. */
    override fun hashCode(): Int {
        return (target as DispatchLambda).hashCode()
    }
}
