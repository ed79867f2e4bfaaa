/*
 * Shows the full notice popup inside the supplied container. On c it reads imInfoState once,
 * raises the container's elevation and adds a ComposeView that renders FullNoticePopup with g as
 * its finish callback. imInfoState is lateinit and must be assigned before c runs. On d it calls g
 * and then dismissAction.
 */
package com.garnozo.mobile.ui.full_notice

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

import cn.wufuqi.nbnotification.base.foreground.c_2
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import kotlin.math.roundToInt

class FullNoticeFragment : c_2() {

    var dismissAction: FullNoticePopupDismissAction? = null

    lateinit var imInfoState: MutableState<FullNoticeIMInfo?>

    override fun c(inflater: LayoutInflater, container: ViewGroup): View {
        // 30dp is converted to pixels with the system density and rounded to whole pixels, so a
        // density of 2.75 gives 82.5, which rounds to 83.
        container.elevation = (30 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat()
        // notice and info are captured as locals, so the popup keeps this snapshot even if
        // imInfoState's value changes later.
        val imInfo = imInfoState.value
        val notice = imInfo?.fullNoticeInfoDTO
        val info = imInfo?.fullNoticeMesUserDTO
        val view = ComposeView(container.context)
        view.setContent {
            FullNoticePopup(
                notice = notice,
                info = info,
                onFinish = ::g,
            )
        }
        container.addView(view)
        return view
    }

    /**
     * g runs first, and dismissAction is invoked only if it is non-null.
     */
    override fun d() {
        g()
        dismissAction?.invoke()
    }
}
