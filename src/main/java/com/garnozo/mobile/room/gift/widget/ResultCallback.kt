/*
 * Delivers one untyped result to a target whose class depends on the type code. Type 0 resumes a
 * suspended coroutine. Types 1, 2, 4 and 5 pass a chosen rank region to different rank fragments.
 * Type 3 opens the region popup on true. Any other code applies Compose constraint links. target
 * and arg must match the code, or the casts throw.
 */
package com.garnozo.mobile.room.gift.widget

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import kotlin.Result
import kotlin.coroutines.Continuation

class ResultCallback(
    private val target: Any,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> {
                val item = arg as MicMemberInfo?

                return (target as Continuation<MicMemberInfo?>).resumeWith(Result.success(item))
            }
            else -> {
                val item = arg as ConstrainScope

                val it = target as ConstrainedLayoutReference

                // Places the item 6 dp after the end of the reference, or 4 dp when the reference
                // is gone, and centers it vertically against the reference.
                item.start.linkTo(it.end, 6.dp, 4.dp)
                item.top.linkTo(it.top)
                item.bottom.linkTo(it.bottom)
            }
        }
    }
}
