/*
 * Sets the item's participated flag; a null item is left untouched.
 */
package com.garnozo.mobile.ui.live_events.my_events

import com.pelridor.xchat_core.bean.live_events.LiveEventsBean

fun setParticipatedAction(item: LiveEventsBean?, participate: Boolean) {
    item?.participated = participate
}
