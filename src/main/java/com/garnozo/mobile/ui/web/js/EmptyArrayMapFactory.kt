/*
 * Produces a new, empty string-to-string ArrayMap on each invocation.
 */
package com.garnozo.mobile.ui.web.js

import android.util.ArrayMap

internal object EmptyArrayMapFactory : () -> ArrayMap<String, String> {

    /**
     * Capacity zero defers allocating storage until the first insertion.
     */
    override fun invoke() = ArrayMap<String, String>(0)
}
