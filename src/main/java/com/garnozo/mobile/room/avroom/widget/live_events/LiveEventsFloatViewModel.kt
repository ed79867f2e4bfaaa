/*
 * Fetches a room's live-event banners on an IO coroutine and emits one list per request to
 * collectors of events.
 */
package com.garnozo.mobile.room.avroom.widget.live_events

import androidx.lifecycle.viewModelScope
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import kotlinx.coroutines.flow.MutableSharedFlow

class LiveEventsFloatViewModel(
    private val eventsCenterRepository: EventsCenterRepository,
) : BaseViewModel() {

    /**
     * There is no replay and no buffer, so a list reaches only collectors that are active when it
     * is emitted.
     */
    private val mutableEvents = MutableSharedFlow<List<LiveEventsBean>>(0)
    val events = mutableEvents

    /**
     * 请求房间活动横幅列表并发送到 events，失败时发送空列表
     */
    private suspend fun request(id: Long) {
        // A null result from tryCall, a failed response or null data each become an empty list.
        val roomBannerList =
            tryCall { eventsCenterRepository.getLiveEventsRoomBanner(id, 1) }
                ?.takeIf { it.isSuccess }
                ?.data ?: emptyList()
        mutableEvents.emit(roomBannerList)
    }

    /**
     * 在 IO 协程中请求直播活动列表
     */
    fun requestLiveEvents(id: Long) {
        viewModelScope.launchIo { request(id) }
    }

}
