/*
 * Forwards the semantics properties together with measurer to g0_2.a and adds nothing of its own.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.ui.semantics.w_2
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.g0_2

class GenderCardSemanticsAction(
    private val measurer: Measurer
) : (w_2) -> Unit {
    override fun invoke(properties: w_2) {
        g0_2.a(properties, measurer)
    }
}
