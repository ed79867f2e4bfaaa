/*
 * Applies one state callback chosen by caseIndex: it casts the single argument to the type that
 * branch expects, then reads or writes the shared state holder. The holder's value must match the
 * index: Boolean for 0, 4 and the focus branch, String for 1, and c0.b_2 for 2. Otherwise the
 * casts throw ClassCastException. Only branch 2 returns a computed value; every other branch
 * returns Unit.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.activity.q0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.u
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.v
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.node.e0_2
import kotlin.Pair

/**
 * Single-argument UI callbacks of the room level card that read or update [state].
 */
class RoomLevelCardUiAction(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p: Any): Any {
        when (caseIndex) {
            0 -> {
                val drawscope = p as androidx.compose.ui.graphics.drawscope.c_2
                (drawscope as e0_2).a()
                if (state.value as Boolean) {
                    // Gradient that fades in at the top and out at the bottom
                    val pairs = arrayOf(
                        Pair(0f, (Color.Transparent)),
                        Pair(0.07f, (Color.Black)),
                        Pair(0.9f, (Color.Black)),
                        Pair(1f, (Color.Transparent))
                    )
                    androidx.compose.ui.graphics.drawscope.e.X(drawscope, q0_2.p(pairs), 0L, 0L, 0f, null, 6, 62)
                }
            }
            1 -> state.value = p as String
            2 -> {
                // Unpack the two floats of the stored offset and round them into a packed int offset
                val s = (state.value as c0.b_2).a
                val shaderSize = Float.fromBits((s shr 32).toInt())
                val shaderSize1 = Float.fromBits((s and 4294967295L).toInt())
                val roundFloat = zl.a_2.C(shaderSize)
                val roundFloat1 = zl.a_2.C(shaderSize1)
                // The low half is masked so that its sign bits cannot spill into the high half; if
                // the two halves come out as 3 and 4, the packed value is (3 shl 32) or 4 =
                // 12884901892.
                return u0.j_2(roundFloat.toLong() shl 32 or (roundFloat1.toLong() and 4294967295L))
            }
            3 -> {
                val coord = p as v
                // Only the first coordinate is kept: once state has left c0.c_2.e, later calls
                // change nothing.
                if (state.value == c0.c_2.e) {
                    state.value = w_2.f(coord)
                }
            }
            4 -> {
                state.value = true
            }
            else -> {
                val focusState = p as u
                this.state.value = focusState.isFocused
            }
        }
        return Unit
    }
}
