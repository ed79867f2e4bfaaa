/*
 * LiveData Observer around the video master screen's MasterDetailCallback: each emitted value goes
 * to the callback, and equals/hashCode go through the callback, so two adapters around the same
 * callback count as one observer. Kind 2 moved unchanged from
 * com/garnozo/mobile/room/avroom/dialog/FunctionObserverAdapter.kt (same (target, kind)
 * constructor) for VideoRoomMasterDetailFragment's live-activity observer.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import androidx.lifecycle.Observer
import functions.ObservedFunction
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [target], a MasterDetailCallback (kind 2). */
class MasterDetailObserverAdapter(val target: ObservedFunction, val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> (target as MasterDetailCallback).invoke(value)
        }
    }

    /** Exposes the wrapped function so another FunctionAdapter's equals can compare against it. */
    override fun getFunctionDelegate(): Function<*> = target as MasterDetailCallback

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && (target as MasterDetailCallback) == other.getFunctionDelegate()
    }

    /** Hashes the target alone, which matches equals. */
    override fun hashCode(): Int {
        return (target as MasterDetailCallback).hashCode()
    }
}
