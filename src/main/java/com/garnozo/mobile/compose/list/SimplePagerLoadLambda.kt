/*
 * Supplies a suspend loader that ignores its state and always returns null.
 */
package com.garnozo.mobile.compose.list

import androidx.paging.e3_2

internal suspend fun simplePagerLoadLambda(state: e3_2): Any? {
    return null
}
