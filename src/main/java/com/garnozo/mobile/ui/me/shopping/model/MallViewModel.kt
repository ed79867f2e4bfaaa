/*
 * Base for paged mall lists. A subclass supplies fetchPage, and requestDataList runs it in a
 * coroutine and turns the result into one LoadMoreBean and one status string on shared flows.
 * These flows keep no replay, so a collector must already be subscribed when a request finishes or
 * its events are lost.
 */
package com.garnozo.mobile.ui.me.shopping.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.NetworkUtils
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class MallViewModel : BaseViewModel() {

    /**
     * Guards requestDataList so that only one fetch runs at a time; any call made in the meantime,
     * refresh or not, is dropped.
     */
    protected var isRequesting = false
    protected val scope =
        Dispatchers.IO
            .plus(AudioRoomExceptionHandler("Mall[MallViewModel]"))

    //加载状态(部分数据可复用)
    val loadingState = MutableLiveData(false)

    // 加载更多事件流
    private val loadMoreEvents = MutableSharedFlow<String>(0)
    /**
     * Exposes the mutable flow itself, not a read-only view.
     */
    val loadMoreEventsPublic = loadMoreEvents
    //加载更多状态流
    private val loadMoreStatus = MutableSharedFlow<String>(0)
    val loadMoreStatusPublic = loadMoreStatus
    //加载更多数据流
    private val loadMoreData = MutableSharedFlow<LoadMoreBean>(0)
    val loadMoreDataPublic = loadMoreData


    protected var pageIndex = 1
    protected val pageSize = 10


    /**
     * A non-empty page emits the status before the data, and an empty one emits the data first. An
     * empty first page reports end when the network is up and fail when it is down: an offline
     * first load gives an empty bean, then load_more_fail. An empty later page always reports end.
     */
    protected suspend fun analysisLoadMoreData(list:List<Any>?,isRefresh:Boolean){
        if (!list.isNullOrEmpty()){
            loadMoreStatus.emit("load_more_Complete")
            loadMoreData.emit(LoadMoreBean(isRefresh,list))
        }else{
            if (pageIndex==1){
                if (NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.INSTANCE.appContext)){
                    loadMoreData.emit(LoadMoreBean(isRefresh,emptyList()))
                    loadMoreStatus.emit("load_more_end")
                }else{
                    loadMoreData.emit(LoadMoreBean(isRefresh,emptyList()))
                    loadMoreStatus.emit("load_more_fail")
                }

            }else{
                loadMoreData.emit(LoadMoreBean(isRefresh,emptyList()))
                loadMoreStatus.emit("load_more_end")
            }
        }
    }


    protected abstract suspend fun fetchPage(pageIndex: Int, pageSize: Int): Any?

    /**
     * A refresh asks for page 1 again; a load-more asks for the page after the last one that came
     * with rows (a failed or empty page is asked for again next time).
     */
    fun requestDataList(isRefresh: Boolean) {
        if (isRequesting) return
        isRequesting = true
        if (isRefresh) pageIndex = 1
        viewModelScope.launch(scope) {
            val result = fetchPage(pageIndex, pageSize)
            @Suppress("UNCHECKED_CAST")
            analysisLoadMoreData(result as? List<Any>, isRefresh)
            if (!(result as? List<*>).isNullOrEmpty()) pageIndex++
            isRequesting = false
        }
    }

}
