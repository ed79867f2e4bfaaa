/*
 * Placement step that ConstraintMeasurePolicy returns: it passes the placement scope, the measured
 * children and the measure map on to measurer.f.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.compose.ui.layout.e1_2
import androidx.constraintlayout.compose.Measurer

class GenderCardMeasureAction(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : (e1_2) -> Unit {

    override fun invoke(placementScope: e1_2) {
        measurer.f(placementScope, measurables, placeableMap)
    }
}
