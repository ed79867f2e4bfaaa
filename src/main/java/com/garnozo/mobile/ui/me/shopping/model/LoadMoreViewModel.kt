/*
 * Base view model for paged lists: a subclass supplies one suspend page fetch, and requestDataList
 * drives the paging, the loading flag and three event streams. A call is ignored while another is
 * in flight. A refresh resets the page to 1 before fetching, and each successful response moves it
 * on by one. Every outcome emits a LoadMoreBean carrying the refresh flag plus a load-more status
 * string, and a refresh also emits false on listEventsFlow when it ends.
 */
package com.garnozo.mobile.ui.me.shopping.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z
import com.garnozo.mobile.utils.CoroutineErrorReporter
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.NetworkUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.l2_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.t0_2

abstract class LoadMoreViewModel : BaseViewModel() {

    companion object {
        /**
         * Status strings sent on loadMoreEventsFlow; the end-of-list status is the literal
         * "load_more_end" in analysisLoadMoreData.
         */
        const val load_more_fail = "load_more_fail"
        const val load_more_Complete = "load_more_Complete"
    }


    /**
     * Context for every request, including an error reporter tagged with the view model's name.
     */
    private val coroutineContext = (l2_2.b() +t0_2.b() + CoroutineErrorReporter(
        CoroutineExceptionHandler.Key,
        "Mall[MallViewModel]"
    ))

    private val loadingState = z(false)
    val loadingStateLiveData: LiveData<Boolean> = loadingState

    /**
     * Emits false after every refresh ends, whether the fetch succeeded or not.
     */
    private val listEvents = MutableSharedFlow<Boolean>()
    val listEventsFlow = listEvents

    private val loadMoreEvents = MutableSharedFlow<String>()
    val loadMoreEventsFlow: SharedFlow<String> = loadMoreEvents

    private val dataEvents = MutableSharedFlow<LoadMoreBean>()
    val dataEventsFlow: SharedFlow<LoadMoreBean> = dataEvents

    /**
     * Pairs each page with the isRefresh flag of the request that produced it.
     */
    data class LoadMoreBean(val isRefresh:Boolean,val list:List<*>)

    /**
     * Set before the launch and cleared at the end of the coroutine.
     */
    private var isRequesting = false

    /**
     * Next page to fetch; after two successful loads it is 3, until a refresh sets it back to 1.
     */
    private var page = 1
    private val pageSize = 10

    fun requestDataList(isShow: Boolean, isRefresh: Boolean) {
        // A call made while a request runs is dropped, not queued.
        if (isRequesting) {
            return
        }
        isRequesting = true
        viewModelScope.launch(coroutineContext) {
            try {
                // Reset inside the coroutine, before the fetch, so the request asks for page 1.
                if (isRefresh) page = 1
                if (isShow) loadingState.l(true)
                val response = requestDataList(page, pageSize)
                if (!response.isSuccess) {
                    // On failure the page is not moved on, so the next load-more asks for the same
                    // page again.
                    dataEvents.emit(LoadMoreBean(isRefresh,emptyList()))
                    loadMoreEvents.emit(load_more_fail)
                } else {
                    val data = response.data as List<*>?
                    analysisLoadMoreData(data,isRefresh)
                    // Moved on even when the returned page was empty.
                    page++
                }
                if (isRefresh) listEvents.emit(false)
            } finally {
                if (isShow) loadingState.l(false)
                isRequesting = false
            }
        }
    }

    abstract suspend fun requestDataList(page: Int, pageSize: Int): ServiceResult<*>

    // An empty page ends the list, except that the first page reports a failure while offline.
    private suspend fun analysisLoadMoreData(data: List<*>?, isRefresh: Boolean)= when {
        data != null && data.isNotEmpty() ->{
            // A non-empty page sends the complete status before its data.
            loadMoreEvents.emit(load_more_Complete)
            dataEvents.emit(LoadMoreBean(isRefresh,data))
        }

        // page still holds this request's number because page++ runs after this call, so this
        // branch means the first page came back empty.
        page == 1 -> {
            if (isNetworkAvailable()) {
                dataEvents.emit(LoadMoreBean(isRefresh,emptyList()))
                loadMoreEvents.emit("load_more_end")
            } else{
                dataEvents.emit(LoadMoreBean(isRefresh,emptyList()))
                loadMoreEvents.emit(load_more_fail)
            }
        }
        else -> {
            dataEvents.emit(LoadMoreBean(isRefresh,emptyList()))
            loadMoreEvents.emit("load_more_end")
        }
    }

    private fun isNetworkAvailable(): Boolean {
        // Uses the application context from BasicConfig, so no view or activity is needed.
        return NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.INSTANCE.appContext)
    }
}
