/*
 * LiveData Observer around the home headers' theme callback (ListActionLambda kinds 18/19): each
 * emitted value goes to the wrapped function, and equals/hashCode go through that function, so two
 * adapters around the same target count as one observer. Kinds 3 and 4 moved unchanged from
 * com/garnozo/mobile/room/avroom/dialog/FunctionObserverAdapter.kt (same (target, kind)
 * constructor) for c_2's branches 26/27 (audio and home live fragments).
 */
package androidx.compose.ui.contentcapture

import androidx.lifecycle.Observer
import com.garnozo.mobile.compose.list.ListActionLambda
import functions.ObservedFunction
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to [target]; kinds 3 and 4 both hold a ListActionLambda. */
class HomeThemeObserverAdapter(val target: ObservedFunction, val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        // Kinds 3 and 4 share one type, and every member treats them alike.
        when (kind) {
            3 -> (target as ListActionLambda).invoke(value)
            4 -> (target as ListActionLambda).invoke(value)
        }
    }

    /** Exposes the wrapped function so another FunctionAdapter's equals can compare against it. */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        3 -> target as ListActionLambda
        else -> target as ListActionLambda
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            3 -> other is Observer<*> && other is FunctionAdapter && (target as ListActionLambda) == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && (target as ListActionLambda) == other.getFunctionDelegate()
        }
    }

    /** Hashes the target alone, which matches equals. */
    override fun hashCode(): Int {
        return when (kind) {
            3 -> (target as ListActionLambda).hashCode()
            else -> (target as ListActionLambda).hashCode()
        }
    }
}
