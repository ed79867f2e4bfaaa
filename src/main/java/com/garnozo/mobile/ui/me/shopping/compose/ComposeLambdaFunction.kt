/*
 * Serves two roles depending on arity. For arities 0 to 3 it re-invokes a mall composable with the
 * stored dress type and flag, passing p1 as the Composer and ignoring p2. For arity 4 it searches
 * text for any character of a stored set.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import java.io.Serializable

class ComposeLambdaFunction : (Any?, Any?) -> Any? {
    val arity: Int
    val owner: Serializable
    val local: Boolean

    constructor(type: MallDressType, local: Boolean, changed: Int, arity: Int) {
        this.arity = arity
        owner = type
        this.local = local
    }

    constructor(match: CharArray, ignoreCase: Boolean) {
        arity = 4
        owner = match
        local = ignoreCase
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                MallTabContent(owner as MallDressType, local, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                MallTabContent(owner as MallDressType, local, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            2 -> {
                MallDressTab(owner as MallDressType, local, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            3 -> {
                MallDressTab(owner as MallDressType, local, p1 as Composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                val charSequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Searches from startIndex for the first character in the set, honoring
                // ignoreCase. A hit returns the index paired with a length of 1, so ',' in "a,b"
                // from 0 gives (1, 1). No hit returns null.
                val index = charSequence.indexOfAny(owner as CharArray, startIndex, local)
                if (index < 0) null else Pair(index, 1)
            }
        }
    }
}
