/*
 * Drives the splash skip label's countdown. Each tick formats the remaining milliseconds as
 * seconds into the splash_skip_content string and renders it as HTML. Finishing shows zero and
 * then moves on to the main screen through startActivityAndFinish.
 */
package com.garnozo.mobile.ui.launch.activity

import android.text.Html
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.MainActivityUtils
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_framework.util.util.TimeUtils
import countdown.CountdownCallback

class SplashCountDownListener(private val activity: SplashActivity) :
    CountdownCallback {

    override fun onTick(millisUntilFinished: Long) {
        val dateTime = TimeUtils.getDateTimeString(millisUntilFinished, "s")
        val content = R.string.splash_skip_content.toStringRes(dateTime)
        activity._binding.tvSkip.text = Html.fromHtml(content)
    }

    override fun onFinish() {
        val dateTime = TimeUtils.getDateTimeString(0L, "s")
        val content = R.string.splash_skip_content.toStringRes(dateTime)
        activity._binding.tvSkip.text = Html.fromHtml(content)
        activity.startActivityAndFinish(MainActivityUtils.newIntent(activity))
    }

    /**
     * Cancelling neither updates the label nor navigates away.
     */
    override fun onCancel() {

    }
}
