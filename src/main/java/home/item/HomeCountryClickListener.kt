/*
 * The home country header's click (id 16): it only checks the target is the binder and does
 * nothing else. Moved unchanged out of the merged
 * com.garnozo.mobile.ui.me.user.dialog.ActionClickListener, same (target, actionId) constructor.
 */
package home.item

import android.view.View


class HomeCountryClickListener : View.OnClickListener {
    @JvmField
    val target: Any
    @JvmField
    val actionId: Int

    constructor(target: Any, actionId: Int) {
        this.target = target
        this.actionId = actionId
    }

    override fun onClick(v: View) {
        when (this.actionId) {
            // Only the type of the target is checked; there is nothing else to do.
            16 -> this.target as HomeCountryBinder
        }
    }
}
