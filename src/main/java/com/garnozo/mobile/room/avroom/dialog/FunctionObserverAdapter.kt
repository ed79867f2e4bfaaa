/*
 * Wraps one function object as a LiveData Observer so it can be registered and later removed by
 * the same function. The kind number picks which function type target is cast to in all four
 * members: onChanged invokes it with each emitted value, getFunctionDelegate hands it out, equals
 * compares it with another adapter's delegate, and hashCode returns its hash. Because equals and
 * hashCode go through the wrapped function rather than the wrapper, two adapters built around the
 * same target count as the same observer. Kind and target must agree, or the cast throws
 * ClassCastException on first use. Kinds 3 and 4 (ListActionLambda, the home headers' theme
 * callback) moved unchanged to androidx/compose/ui/contentcapture/HomeThemeObserverAdapter.kt;
 * kind 2 (MasterDetailCallback) to room/avroom/fragment/video/MasterDetailObserverAdapter.kt and
 * kind 12 (the account switcher's DispatchLambda) to ui/login/dialog/AccountObserverAdapter.kt.
 */
package com.garnozo.mobile.room.avroom.dialog

import androidx.lifecycle.Observer
import com.garnozo.mobile.room.avroom.fragment.base.RoomDetailFunction
import com.garnozo.mobile.room.gift.widget.ResultCallback
import com.garnozo.mobile.ui.home.fragment.HomeCountryCallbacks
import com.garnozo.mobile.ui.me.shopping.compose.ComposeActionHandler
import com.garnozo.mobile.ui.me.user.activity.MedalListFragmentFactory
import com.garnozo.mobile.ui.me.user.medals.MedalGridKeyFunction
import com.garnozo.mobile.ui.message.activity.UnreadBadgeCallback
import app.dispatch2.DispatchLambda
import functions.ObservedFunction
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [target]; [kind] tells which function type [target] is. */
class FunctionObserverAdapter(val target: ObservedFunction, val kind: Int) : Observer<Any?>, FunctionAdapter {
    /**
     * Called with each new value, which is passed on unchanged, null included, so the target must
     * accept whatever the observed data emits.
     */
    override fun onChanged(value: Any?) {
        // Kinds 0 to 15 (2, 3, 4 and 12 moved out) each name a type; any other value, such as 16
        // or -1, reaches the else branch and casts target to UnreadBadgeCallback, so an unknown
        // kind fails only if target is not of that type.
        when (kind) {
            0 -> (target as DispatchLambda).invoke(value)
            1 -> (target as RoomDetailFunction).invoke(value)
            // Several kinds share one type (0 and 11; 6 to 10), and every member treats them
            // alike.
            5 -> (target as HomeCountryCallbacks).invoke(value)
            6 -> (target as ResultCallback).invoke(value)
            7 -> (target as ResultCallback).invoke(value)
            8 -> (target as ResultCallback).invoke(value)
            9 -> (target as ResultCallback).invoke(value)
            10 -> (target as ResultCallback).invoke(value)
            11 -> (target as DispatchLambda).invoke(value)
            13 -> (target as ComposeActionHandler).invoke(value)
            14 -> (target as MedalListFragmentFactory).invoke(value)
            15 -> (target as MedalGridKeyFunction).invoke(value)
            else -> (target as UnreadBadgeCallback).invoke(value)
        }
    }

    /**
     * Exposes the wrapped function so another FunctionAdapter's equals can compare against it; the
     * cast only checks kind, and the object returned is target itself.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> target as DispatchLambda
        1 -> target as RoomDetailFunction
        5 -> target as HomeCountryCallbacks
        6 -> target as ResultCallback
        7 -> target as ResultCallback
        8 -> target as ResultCallback
        9 -> target as ResultCallback
        10 -> target as ResultCallback
        11 -> target as DispatchLambda
        13 -> target as ComposeActionHandler
        14 -> target as MedalListFragmentFactory
        15 -> target as MedalGridKeyFunction
        else -> target as UnreadBadgeCallback
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Equality needs other to be both an Observer and a FunctionAdapter whose delegate
            // equals target; for example, adapters built on the same DispatchLambda with kinds 0
            // and 11 are equal, since kind itself is never compared.
            0 -> other is Observer<*> && other is FunctionAdapter && (target as DispatchLambda) == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && (target as RoomDetailFunction) == other.getFunctionDelegate()
            5 -> other is Observer<*> && other is FunctionAdapter && (target as HomeCountryCallbacks) == other.getFunctionDelegate()
            6 -> other is Observer<*> && other is FunctionAdapter && (target as ResultCallback) == other.getFunctionDelegate()
            7 -> other is Observer<*> && other is FunctionAdapter && (target as ResultCallback) == other.getFunctionDelegate()
            8 -> other is Observer<*> && other is FunctionAdapter && (target as ResultCallback) == other.getFunctionDelegate()
            9 -> other is Observer<*> && other is FunctionAdapter && (target as ResultCallback) == other.getFunctionDelegate()
            10 -> other is Observer<*> && other is FunctionAdapter && (target as ResultCallback) == other.getFunctionDelegate()
            11 -> other is Observer<*> && other is FunctionAdapter && (target as DispatchLambda) == other.getFunctionDelegate()
            13 -> other is Observer<*> && other is FunctionAdapter && (target as ComposeActionHandler) == other.getFunctionDelegate()
            14 -> other is Observer<*> && other is FunctionAdapter && (target as MedalListFragmentFactory) == other.getFunctionDelegate()
            15 -> other is Observer<*> && other is FunctionAdapter && (target as MedalGridKeyFunction) == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && (target as UnreadBadgeCallback) == other.getFunctionDelegate()
        }
    }

    /**
     * Hashes the target alone, which matches equals, so equal adapters fall in the same bucket of
     * any hash-based collection.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> (target as DispatchLambda).hashCode()
            1 -> (target as RoomDetailFunction).hashCode()
            5 -> (target as HomeCountryCallbacks).hashCode()
            6 -> (target as ResultCallback).hashCode()
            7 -> (target as ResultCallback).hashCode()
            8 -> (target as ResultCallback).hashCode()
            9 -> (target as ResultCallback).hashCode()
            10 -> (target as ResultCallback).hashCode()
            11 -> (target as DispatchLambda).hashCode()
            13 -> (target as ComposeActionHandler).hashCode()
            14 -> (target as MedalListFragmentFactory).hashCode()
            15 -> (target as MedalGridKeyFunction).hashCode()
            else -> (target as UnreadBadgeCallback).hashCode()
        }
    }
}
