/*
 * Tracks one couple, identified by coupleId, and launches its room lookup and its item or status
 * updates on the IO dispatcher. Every request method returns without doing any work while coupleId
 * is 0, so coupleId must be assigned first. The LiveData fields hold state for observers, and
 * coupleState starts as false.
 */
package com.garnozo.mobile.model.cp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.CoupleRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CoupleViewModel(_coupleRepository: CoupleRepository) : BaseViewModel() {
    private val coupleRepository = _coupleRepository
    private val scope = Dispatchers.IO + AudioRoomExceptionHandler("CoupleViewModel")

    private val _coupleStateLive = MutableLiveData(false)
    val coupleState = _coupleStateLive

    private val _saveStateLive = MutableLiveData<Any?>()
    val saveState = _saveStateLive

    private val _updateState = MutableSharedFlow<ServiceResult<Any>?>()

    private val _roomLive = MutableLiveData<Any?>()
    val roomState = _roomLive

    // The head-wear toggle (CoupleToggleClickListener): (reversed, animation ms) for CoupleActivity's branch 2.
    @JvmField val toggleState = MutableLiveData<Pair<Boolean, Long>>()

    fun setToggleState(reversed: Boolean) {
        toggleState.value = Pair(reversed, 1000L)
    }

    var coupleId = 0L

    /**
     * True only when coupleId is set and equals the current user's id. For example, a coupleId of
     * 0 gives false even if getCurrentUserId returns 0.
     */
    fun isCurrentUserCouple():Boolean{
        return coupleId != 0L && coupleId == getCurrentUserId()
    }

    fun requestCoupleRoom() {
        if(coupleId == 0L){return}
        viewModelScope.launch(context = scope) {
            requestCoupleRoomBlock()
        }
    }

    fun requestUpdateCoupleItem(coupleNums: Int?) {
        if(coupleId == 0L){return}
        viewModelScope.launch(context = scope) {
            requestUpdateCoupleItemDataBlock(coupleNums)
        }
    }

    /**
     * Unlike CoupleListViewModel.updateCoupleItem, this method does not reject false. Both values
     * are passed on to the status block.
     */
    fun requestUpdateCoupleStatus(coupleShow: Boolean) {
        if(coupleId == 0L){return}
        viewModelScope.launch(context = scope) {
            requestUpdateCoupleItemDataBlock2(coupleShow)
        }
    }

    /** Loads the couple room of coupleId; coupleState is true while the request runs, roomState gets the room. */
    private suspend fun requestCoupleRoomBlock() {
        _coupleStateLive.postValue(true)
        val result = coupleRepository.getCoupleRoom(coupleId)
        _coupleStateLive.postValue(false)
        if (result.isSuccess) _roomLive.postValue(result.data)
    }

    /**
     * Sends whether the current user's couple card shows (the privilege dialog's display button);
     * the result goes to the update flow, and once the server agrees the room loads again.
     */
    private suspend fun requestUpdateCoupleItemDataBlock(coupleNums: Int?) {
        val result = coupleRepository.updateCoupleItemData(coupleId, getCurrentUserId(), null, null, coupleNums, null, null)
        _updateState.emit(result)
        if (result.isSuccess) requestCoupleRoomBlock()
    }

    /** Sends the zoom flag of the couple space; saveState gets the result. */
    private suspend fun requestUpdateCoupleItemDataBlock2(coupleShow: Boolean) {
        val result = coupleRepository.updateCoupleItemData(coupleId, getCurrentUserId(), null, null, null, coupleShow, null)
        _saveStateLive.postValue(result)
    }
}
