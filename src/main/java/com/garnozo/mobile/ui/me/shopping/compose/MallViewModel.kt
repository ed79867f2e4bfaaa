/*
 * Holds the mall screen's state: the picked item, the active filter and the pager feeding the
 * grid, plus companion state shared with the grid click handlers. selectFilter clears the pick
 * before invalidating the pager, so no stale item stays marked. buy and saveAllChange show
 * loading, then run their server calls on an IO coroutine.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import com.pelridor.xchat_core.user.bean.DressTabBean
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mall.backpack.BackpackTabBean
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.user.bean.DressItemBean

class MallViewModel(
    internal val repository: ServerApiRepository
) : BaseViewModel() {
    var selectedType: MallDressType = MallDressType.DRESS_HEAD_WEAR
    val filterState: MutableState<List<MallFilterEnum>?> = mutableStateOf(null)
    var filter: MallFilterEnum = MallFilterEnum.ALL

    internal var initialized = false

    // Item currently picked in the grid; cleared when the filter changes.
    val selectedItem: MutableState<DressItemBean?> = mutableStateOf(null)

    val messageEvent = MutableLiveData<Boolean>()

    /**
     * The pager source receives this view model during construction, so only the properties
     * declared above this line are set by then.
     */
    val pager = PagingFlowHolder<DressItemBean>(viewModelScope) { params -> loadPage(params) }

    val pagingFlow = pager.createPagingFlow()

    fun selectFilter(type: MallFilterEnum) {
        selectedItem.value?.isSelected?.value = false
        selectedItem.value = null
        filter = type
        pager.invalidate()
    }

    fun buy(context: Context) {
        // Without a pick nothing happens. Type and id are read before launching, so a later change
        // of selection cannot alter this purchase.
        val syviNexBean = selectedItem.value ?: return
        showLoading()
        val syviNexType = syviNexBean.syviNexType
        val syviNexId = syviNexBean.syviNexId
        viewModelScope.launchIo { buySyviNex(context, syviNexType, syviNexId) }
    }

    // Sends the staged selections to the server; does nothing when nothing changed.
    fun saveAllChange() {
        if (!MallViewModel.hasChanges.value) return
        showLoading()
        viewModelScope.launchIo { requestSaveAll() }
    }

    // The tab list of the screen: the server's tab config, unwrapped (TabConfigCollector), mapped
    // to visible tabs (TabConfigMapper) and kept in backpackTabs for the grid and the save call.
    fun getTabConfig(): Flow<List<BackpackTabBean>> {
        val results = callbackFlow<ServiceResult<List<DressTabBean>>> { tabConfigFlow(this, initialized) }
        return flow { results.collect(TabConfigCollector(TabConfigMapper(this))) }.onEach { storeTabs(it) }
    }

    /**
     * Companion state is shared by every instance and outlives any single view model.
     */
    companion object {
        // Tab list the grid click handlers look up by dress-up type.
        var backpackTabs: List<BackpackTabBean>? = null

        // Set once a selection has been staged; gates saveAllChange.
        val hasChanges: MutableState<Boolean> = mutableStateOf(false)

        // Last picked item that passed the avatar dress-type check.
        val pendingDress: MutableState<DressItemBean?> = mutableStateOf(null)
    }
}
