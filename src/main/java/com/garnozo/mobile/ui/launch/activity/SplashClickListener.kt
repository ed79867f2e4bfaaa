/*
 * Handles splash-screen taps chosen by type: 0 calls the activity's doSkipActivityDetailInfo, then
 * logs a Firebase click event; any other value starts MainActivityUtils' intent through
 * startActivityAndFinish.
 */
package com.garnozo.mobile.ui.launch.activity

import android.view.View
import com.garnozo.mobile.ui.MainActivityUtils
import com.pelridor.xchat_core.statistic.EventId

class SplashClickListener(val activity: SplashActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                activity.doSkipActivityDetailInfo()
                EventId.onFirebaseEvent("clicks_start_banner_1350")
            }
            else -> {
                activity.startActivityAndFinish(MainActivityUtils.newIntent(activity))
            }
        }
    }

}
