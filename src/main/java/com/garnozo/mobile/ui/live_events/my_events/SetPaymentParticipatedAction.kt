/*
 * Sets the item's participated flag on the payment path; a null item is ignored.
 */
package com.garnozo.mobile.ui.live_events.my_events

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean

fun setPaymentParticipatedAction(item: LiveEventsBean?, participate: Boolean) {
    item?.participated = participate
}
