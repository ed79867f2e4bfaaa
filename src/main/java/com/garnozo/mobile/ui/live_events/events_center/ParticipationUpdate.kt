/*
 * Mutates the bean in place, so every reference to that object sees the new flag.
 */
package com.garnozo.mobile.ui.live_events.events_center

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean

/**
 * 把参与状态写入 [LiveEventsBean]，[item] 为空时不处理。
 */
internal fun updateParticipated(item: LiveEventsBean?, participated: Boolean) {
    item?.participated = participated
}
