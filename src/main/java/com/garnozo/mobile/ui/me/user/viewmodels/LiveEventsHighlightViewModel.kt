/*
 * Serves a paged list of live-event highlights for one user and tracks whether that user's
 * one-click schedule is on. Each page load reads the page key and limit and queries the repository
 * with userId. It also updates canLoadMore and oneKeyScheduleState from the response as a side
 * effect. toggleOneKeySchedule reads oneKeyScheduleState to pick action code 1 or 2 on the same
 * repository call, so userId must be set before either loading or toggling.
 */
package com.garnozo.mobile.ui.me.user.viewmodels

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class LiveEventsHighlightViewModel(
    private val eventsCenterRepository: EventsCenterRepository,
) : BaseViewModel() {

    /**
     * Read on every page load and every toggle; it stays 0 until the screen assigns it.
     */
    var userId: Long = 0
    val oneKeyScheduleState = mutableStateOf(false)
    val canLoadMore = MutableLiveData(false)

    /**
     * Each call builds a new pager. shareIn with replay 1 starts loading only on first collection
     * and hands later collectors the latest PagingData without reloading.
     */
    fun liveEventsHighlightListFlow(limit: Int?) =
        PagingFlowHolder(viewModelScope, loadBlock = { pagingParams ->
            try {
                val page = pagingParams.key ?: 1
                val pageSize = limit ?: 10

                val res = eventsCenterRepository.getLiveEventsHighlightList(userId, page, pageSize)
                val list = res.data?.highlightVOS ?: emptyList()
                // This is false only when the first page comes back empty. For example, page 1
                // with 0 items gives false, while any load of page 2 or later gives true.
                canLoadMore.value = page != 1 || list.isNotEmpty()
                oneKeyScheduleState.value = (res.data?.oneClickSchedule == true)

                // A full page of pageSize means there may be another page
                val nextKey = if (list.size != pageSize) null else page + 1
                PagingSource.LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = nextKey
                )
            } catch (e: Exception) {
                // Any exception thrown by the request becomes a paging error result rather than
                // escaping to the collector.
                PagingSource.LoadResult.Error(e)
            }
        }).createPagingFlow()
            .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    fun toggleOneKeySchedule() {
        if (oneKeyScheduleState.value) oneKeyScheduleCancel(userId) else oneKeySchedule(userId)
    }

    private fun oneKeySchedule(targetUid: Long) {
        viewModelScope.launch {
            val res = tryCall {
                eventsCenterRepository.liveEventsOneKeySchedule(targetUid, 1)
            }
            // The state flips only on success, but the toast shows the response message either
            // way; the cancel path below works the same.
            if (res.isSuccess) {
                oneKeyScheduleState.value = true
            }
            SingleToastUtil.showToast(res.message)
        }
    }

    private fun oneKeyScheduleCancel(targetUid: Long) {
        viewModelScope.launch {
            val res = tryCall {
                eventsCenterRepository.liveEventsOneKeySchedule(targetUid, 2)
            }
            if (res.isSuccess) {
                oneKeyScheduleState.value = false
            }
            SingleToastUtil.showToast(res.message)
        }
    }
}
