/*
 * Constrain block for the gender label, with no state, so one instance serves every run. It links
 * the scope's c and e to the parent's c and e through e.b with a 0 margin, and links d and f to
 * the parent's d and f through e.a.
 */
package com.garnozo.mobile.ui.me.user.compose

import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.e

object ConstrainAsBlock : (c_2) -> Unit {
    override fun invoke(constrainScope: c_2) {
        val parent = constrainScope.b
        val linkTo = parent.c
        e.b(
            constrainScope.c,
            linkTo,
            0.0f,
            6
        )
        val linkTo2 = parent.e
        e.b(
            constrainScope.e,
            linkTo2,
            0.0f,
            6
        )
        val linkTo3 = parent.d
        e.a(
            constrainScope.d,
            linkTo3
        )
        val linkTo4 = parent.f
        e.a(
            constrainScope.f,
            linkTo4
        )
    }
}
