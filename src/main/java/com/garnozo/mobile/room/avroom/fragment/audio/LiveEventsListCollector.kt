/*
 * Mirrors the latest live-events list onto a float view taken from the fragment's view cache: a
 * non-empty list is set on the view and shown, otherwise the view is hidden.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.room.avroom.widget.live_events.LiveEventsFloatView
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible

class LiveEventsListCollector(private val fragment: AudioRoomDetailFragment) {

    suspend operator fun invoke(list: List<LiveEventsBean>?) {
        // A null list is treated like an empty one, so it hides the view.
        val mList = list ?: emptyList()
        if (mList.isNotEmpty()) {
            (fragment.viewCache.obtain(FragmentFunction(fragment, 7)) as LiveEventsFloatView?)?.list = mList
            (fragment.viewCache.obtain(FragmentFunction(fragment, 7)) as LiveEventsFloatView?)?.visible()
        } else {
            (fragment.viewCache.obtain(FragmentFunction(fragment, 7)) as LiveEventsFloatView?)?.gone()
        }
    }

}
