/*
 * Toggles remeasureRequesterState so that each call gives it a new value. It also sets
 * constraintSet.d, which makes ConstraintMeasurePolicy rebuild its constraints instead of reusing
 * them.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.n_2

class GenderCardRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: n_2,
) : () -> Unit {
    override fun invoke() {
        remeasureRequesterState.let {
            it.value = !it.value
        }
        constraintSet.d = true
    }
}
