/*
 * Builds a ComposeView panel whose content depends on mode: LiveEventsComposable for mode 0 and
 * ComposeContentLambda for any other value. In mode 0, eventState must be assigned before c runs.
 */
package com.garnozo.mobile.ui.full_notice.live_events

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

import app.compose.content.ComposeContentLambda
import cn.wufuqi.nbnotification.base.foreground.c_2
import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsComposable
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import kotlin.math.roundToInt

class FullNoticeLiveEventPanel(val mode: Int) : c_2() {
    lateinit var eventState: MutableState<FullNoticeLiveEventInfo?>; var onClose: (() -> Unit)? = null; var onAction: (() -> Unit)? = null
    /**
     * Mode 0 sets elevation to 30 dp scaled by system density and rounded. For example, a density
     * of 2.75 gives 82.5, which rounds to 83. Both branches add the view to group before returning
     * it.
     */
    override fun c(inflater: LayoutInflater, group: ViewGroup): View {
        // The event info is read once here, when the view is built
        if (mode == 0) { group.elevation = (30 * Resources.getSystem().displayMetrics.density).roundToInt().toFloat(); val value = eventState.value; return ComposeView(group.context).apply { setContent { LiveEventsComposable(this@FullNoticeLiveEventPanel, eventState = value) } }.also { group.addView(it) } }
        else { return ComposeView(group.context).apply { setContent { ComposeContentLambda(this@FullNoticeLiveEventPanel) } }.also { group.addView(it) } }
    }
    /**
     * g runs first in every mode, then onClose for mode 0 or onAction otherwise. A null callback
     * is skipped.
     */
    override fun d() { when (mode) { 0 -> { g(); onClose?.invoke() }; else -> { g(); onAction?.invoke() } } }
}
