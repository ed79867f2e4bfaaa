/*
 * kind 0 or 1 gives the key for a grid position. Any other kind treats the argument as a Boolean
 * and items as a MedalListActivityV2.
 */
package com.garnozo.mobile.ui.me.user.medals

import android.app.Activity
import com.pelridor.xchat_core.room.bean.MedalItemBean

class MedalGridKeyFunction(
    private val items: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        // For example, position 3 whose medal has a null index gets key 3.
        0, 1 -> // Grid key: the medal's index, falling back to the position
            (index as Int).let { ((items as List<*>)[it] as MedalItemBean).index ?: it }
        else -> { // Boolean observer: report success and finish when flagged
            // True always sets RESULT_OK. The activity finishes only if its loading flag is also
            // set; every other case clears that flag.
            val loading = index as Boolean?
            if (loading == true) (items as MedalListActivityV2).setResult(Activity.RESULT_OK)
            if (loading == true && (items as MedalListActivityV2).loading) (items as MedalListActivityV2).finish()
            else (items as MedalListActivityV2).loading = false
            Unit
        }
    }
}
