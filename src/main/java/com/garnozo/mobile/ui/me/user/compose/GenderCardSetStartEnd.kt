/*
 * An effect that GenderCardContent registers: it computes a value from the layout scope and either
 * seeds start and end with it or hands it to channel.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.e0_2
import kotlinx.coroutines.channels.f_2

class GenderCardSetStartEnd(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: f_2<Any?>,
) : () -> Unit {
    override fun invoke() {
    e0_2(
        scope.a.x_3()
    ).let {
        // While either state is still null, both are set to the same value; only when both hold
        // something does the value go through channel.e.
        if (start.value == null || end.value == null) {
            start.value = it
            end.value = start.value
        } else {
            channel.e(it)
        }
    }
    }
}
