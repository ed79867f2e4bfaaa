/*
 * Per-index function whose kind selects a grid item value, a gift display check or an out-of-range
 * error.
 */
package com.garnozo.mobile.compose.list

import androidx.compose.foundation.lazy.grid.c_2
import androidx.compose.foundation.lazy.grid.f_2
import com.pelridor.xchat_core.gift.GiftCoreImpl
import com.pelridor.xchat_core.gift.GiftInfo
import kotlin.jvm.functions.Function1

class GridItemLambda(val index: Int, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> c_2(f_2.a(index))
            1 -> GiftCoreImpl.isDisplayableOfType(index, p1 as GiftInfo)
            else -> {
                p1 as Int
                // The message uses the stored index, not p1: GridItemLambda(5, 2).invoke(7) throws
                // naming index 5.
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $index.")
            }
        }

    }
}
