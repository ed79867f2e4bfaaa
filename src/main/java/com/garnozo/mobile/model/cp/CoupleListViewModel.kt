/*
 * Serves one couple's list a page at a time by overriding the paging call of MallViewModel, and
 * launches item updates on the IO dispatcher. Both fetchPage and updateCoupleItem read coupleId,
 * so it must be assigned first, and updates do nothing while it is 0. List, item and update
 * results reach the UI through shared flows that have no replay.
 */
package com.garnozo.mobile.model.cp

import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.garnozo.mobile.ui.me.shopping.model.MallViewModel
import com.pelridor.xchat_core.bean.CoupleListInfo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.repository.CoupleRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CoupleListViewModel(_coupleRepository: CoupleRepository) : MallViewModel() {
    private val coupleRepository = _coupleRepository
    private val scope2 = Dispatchers.IO + AudioRoomExceptionHandler("CoupleViewModel")

    private val _listState = MutableSharedFlow<List<CoupleListInfo>?>()
    val listFlow: SharedFlow<List<CoupleListInfo>?> = _listState

    private val _itemState = MutableSharedFlow<ServiceResult<CoupleListInfo?>?>()
    val itemFlow: SharedFlow<ServiceResult<CoupleListInfo?>?> = _itemState

    private val _updateState = MutableSharedFlow<ServiceResult<Any>?>()
    val updateFlow: SharedFlow<ServiceResult<Any>?> = _updateState

    var coupleId = 0L
    /**
     * The parent class calls this with the page and page size. It wraps the repository call in
     * tryCall and returns that result untyped as Any?.
     */
    override suspend fun fetchPage(pageIndex: Int, pageSize: Int): Any? {
        return tryCall {
            coupleRepository.getCoupleList(coupleId,pageIndex, pageSize)
        }.data
    }

    fun updateCoupleItem(
        data: CoupleListInfo,
        type: Int? = null,
        coupleNums: Int? = null,
        coupleShow: Boolean? = null
    ) {
        if (0L == coupleId) {return}
        val userInfo = data.userInfo ?: return
        val uid = userInfo.uid
        // Only null or true are accepted for coupleShow. False throws at once on the caller's
        // thread, before any coroutine starts, so callers must not pass it.
        if (coupleShow == false) {throw Exception("unbound只能为true，解绑。绑定CP由送礼操作触发")}

        viewModelScope.launch(context = scope2) {
            requestUpdateCoupleItemDataBlock(coupleShow,data,type,coupleNums,uid)
        }
    }

    /**
     * Sends one item's changes for the couple of coupleId (type = call string, coupleNums = display status,
     * coupleShow = unbind); the result goes to the update flow. A success republishes the item with
     * the values sent, or, for an unbind, publishes it on the list flow so that its row goes.
     */
    private suspend fun requestUpdateCoupleItemDataBlock(coupleShow: Boolean?, data: CoupleListInfo, type: Int?, coupleNums: Int?, uid: Long) {
        val result = coupleRepository.updateCoupleItemData(coupleId, uid, type, coupleNums, null, null, coupleShow)
        _updateState.emit(result)
        if (!result.isSuccess) return
        if (coupleShow == true) {
            _listState.emit(listOf(data))
        } else {
            _itemState.emit(ServiceResult.success(data.copy(callStr = type ?: data.callStr, displayStatus = coupleNums ?: data.displayStatus)))
        }
    }
}
