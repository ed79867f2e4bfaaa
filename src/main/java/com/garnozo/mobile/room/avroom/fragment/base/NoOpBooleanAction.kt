package com.garnozo.mobile.room.avroom.fragment.base

/**
 * Boolean-argument callback singleton whose invocation has no effect.
 */
object NoOpBooleanAction : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // NOOP
    }
}
