/*
 * Picks an action on a ForgetPasswordActivity from `type`: 0 launches its result launcher with an
 * empty string, 1 finishes it, and any other value toggles saveAccountFlag, where a null flag
 * counts as not true and becomes true.
 */
package com.garnozo.mobile.ui.login.activity

import android.view.View

class ActivityClickListener(private val activity: ForgetPasswordActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0-> {
                activity.resultLauncher.launch("")
            }
            1->{
                activity.finish()
            }
            else -> {
                activity.saveAccountFlag.value = true != activity.saveAccountFlag.value
            }
        }
    }
}
