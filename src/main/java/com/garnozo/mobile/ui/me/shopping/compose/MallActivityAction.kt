/*
 * Wraps one of the mall screen's two header actions as a no-argument function that a modifier can
 * hold and run later against the owning activity.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Intent
import com.garnozo.mobile.ui.me.shopping.dialog.UseRulesDialog
import com.pelridor.xchat_core.ext.showDialogFragment

// Action 0 shows the usage rules, any other action opens the backpack.
class MallActivityAction(
    private val activity: MallActivityV2,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 is special-cased, so 1 or any other value starts BackpackActivityV2.
        when (action) {
            0 -> {
                activity.showDialogFragment(UseRulesDialog())
            }

            else -> {
                activity.startActivity(
                    Intent(
                        activity, BackpackActivityV2::class.java
                    )
                )
            }
        }
    }
}
