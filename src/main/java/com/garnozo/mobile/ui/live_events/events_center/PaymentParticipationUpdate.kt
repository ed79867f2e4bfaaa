/*
 * Nothing is returned, so callers see the result only through their own reference to the mutated
 * bean.
 */
package com.garnozo.mobile.ui.live_events.events_center

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean

/** 支付弹窗回调中：与 [updateParticipated] 一致，仅更新传入的 [LiveEventsBean] 的 `participated`。 */
internal fun updatePaymentParticipated(item: LiveEventsBean?, participated: Boolean) {
    item?.participated = participated
}
