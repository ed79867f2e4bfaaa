/*
 * Measure policy for the constraint layout. It reads two MutableStates so that changes to them
 * rerun measurement, loads the incoming constraints into measurer's state, solves the root and
 * reports its size along with GenderCardMeasureAction for placement. Constraints from
 * constraintSet are rebuilt only when constraintSet.d is set or the children's layout ids differ
 * from the stored ones. GenderCardRemeasureAction sets d and toggles the requester state to force
 * a rebuild.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.p0_2
import androidx.compose.ui.layout.q0_2
import androidx.compose.ui.layout.r0_2
import androidx.compose.ui.layout.s0_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.h_2
import androidx.constraintlayout.compose.n_2
import androidx.constraintlayout.compose.v
import androidx.constraintlayout.core.state.f_2
import com.obdarel.sdk.pri_mini.l0_2
import constraints.ConstraintsDecoder
import solver.LinearSolver
import java.util.LinkedHashMap

class ConstraintMeasurePolicy(
    private val remeasureTrigger: MutableState<Boolean>,
    private val measurer: Measurer,
    private val constraintSet: n_2,
    private val remeasureRequester: MutableState<Boolean>,
) : q0_2 {
    override fun b(
        measureScope: s0_2,
        list: List<p0_2>,
        l: Long
    ): r0_2 {
        val measureMap = LinkedHashMap<Any?, Any?>()
        // The value is read and discarded so that a change to remeasureTrigger reruns this
        // measurement; without the read, that link is lost.
        remeasureTrigger.value
        val layoutDirection = measureScope.layoutDirection
        // measurer.b and the map given to GenderCardMeasureAction are the same object, so
        // placement sees whatever measurer holds in b after measuring.
        measurer.b = measureMap
        val size: Long
        // With no children nothing is solved, and the layout takes the minimum width and height of
        // the constraints; a zero minimum gives a 0 by 0 result.
        if (list.isEmpty()) {
            size = l0_2.packSize(
                ConstraintsDecoder.minWidth(l),
                ConstraintsDecoder.minHeight(l)
            )
        } else {
            val width: f_2
            // A fixed width uses maxWidth exactly. Otherwise minWidth becomes a lower bound, but
            // only when it is non-negative; the same holds for height below.
            if (ConstraintsDecoder.hasFixedWidth(l)) {
                width = f_2.b(ConstraintsDecoder.maxWidth(l))
            } else {
                width = f_2.d()
                val minWidth = ConstraintsDecoder.minWidth(l)
                if (minWidth >= 0) {
                    width.a = minWidth
                }
            }
            val state = measurer.e_3
            state.f.e0 = width
            val height: f_2
            if (ConstraintsDecoder.hasFixedHeight(l)) {
                height = f_2.b(ConstraintsDecoder.maxHeight(l))
            } else {
                height = f_2.d()
                val minHeight = ConstraintsDecoder.minHeight(l)
                if (minHeight >= 0) {
                    height.a = minHeight
                }
            }
            val rootReference = state.f
            rootReference.f0 = height
            val root = measurer.a
            rootReference.e0.a(root, 0)
            rootReference.f0.a(root, 1)
            state.l = l
            state.b = layoutDirection != LayoutDirection.Rtl
            measurer.b.clear()
            measurer.c.clear()
            measurer.d.clear()
            // The previous constraints are reused while the children's layout data is unchanged
            var upToDate = false
            // Three children whose ids match the three stored ones reuse the constraints. Adding a
            // fourth child fails the size check and forces a rebuild, as does a single mismatched
            // id.
            if (!constraintSet.d) {
                val previousData = constraintSet.f
                if (list.size == previousData.size) {
                    upToDate = true
                    val count = list.size
                    var index = 0
                    while (index < count) {
                        val layoutId = list[index].k() as? h_2
                        if (layoutId != previousData.get(index)) {
                            upToDate = false
                            break
                        }
                        index++
                    }
                }
            }
            if (upToDate) {
                v.f(
                    state,
                    list
                )
            } else {
                // A rebuild runs g, applies constraintSet, then runs v.f and finally
                // state.a(root); the reuse path runs v.f alone.
                state.g()
                constraintSet.a(state, list)
                v.f(
                    state,
                    list
                )
                state.a(root)
            }
            root.setWidth(
                ConstraintsDecoder.maxWidth(l)
            )
            root.setHeight(
                ConstraintsDecoder.maxHeight(l)
            )
            measurer.h = Float.NaN
            root.basicMeasure.updateHierarchy(root)
            root.optimizationLevel = 257
            LinearSolver.useDependencyOrdering = root.optimizeFor(512)
            root.measure(
                root.optimizationLevel,
                0,
                0,
                0,
                0,
                0,
                0
            )
            // Width sits in the high 32 bits and height in the low 32, as the split below reads
            // them, so 100 by 40 is stored as (100 shl 32) or 40.
            size = l0_2.packSize(
                root.getWidth(),
                root.getHeight()
            )
        }

        // Read for the same reason as remeasureTrigger: toggling remeasureRequester, as
        // GenderCardRemeasureAction does, reruns this pass.
        remeasureRequester.value
        return s0_2.w0(
            measureScope,
            (size shr 32).toInt(),
            (size and 0xffffffffL).toInt(),
            GenderCardMeasureAction(measurer, list, measureMap)
        )
    }

}
