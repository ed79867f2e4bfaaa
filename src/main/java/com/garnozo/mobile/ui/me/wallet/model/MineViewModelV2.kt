/*
 * Fetches a room's RTC details in the view model's scope and reports the outcome over two
 * channels. The first is a nullable Boolean LiveData that is false while a request runs and null
 * after it ends. The second is a shared flow carrying the result list, or null on any failure.
 * Each requestRoomRTC call yields one flow emission.
 */
package com.garnozo.mobile.ui.me.wallet.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.utils.CoroutineErrorReporter
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.RoomRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * @desc: 个人中心
 */
class MineViewModelV2(
    private val room: RoomRepository
) : BaseViewModel() {

    companion object {
        private const val TAG = "MineViewModelV2"
    }

    /**
     * 协程上下文
     */
    private val viewModelContext =
        Dispatchers.Main + CoroutineErrorReporter(CoroutineExceptionHandler.Key, TAG)

    private val rtcStatus = MutableLiveData(null as Boolean?)
    val rtcStatusLiveData: LiveData<Boolean?> = rtcStatus

    /**
     * Has no replay, so an emission made while nothing is collecting is lost.
     */
    private val rtcMutableFlow = MutableSharedFlow<List<*>?>()
    val rtcSharedFlow: SharedFlow<List<*>?> = rtcMutableFlow

    /**
     * 获取Rtc房间信息
     */
    fun requestRoomRTC() {
        viewModelScope.launch(viewModelContext) {
            // An owner whose room is minimized gets null at once; no request runs and rtcStatus is
            // left untouched.
            if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().isMinimize()) {
                rtcMutableFlow.emit(null)
                return@launch
            }
            rtcStatus.value = false
            // 请求异常时转换为错误结果
            val result = try {
                room.getRoomRTC()
            } catch (e: Exception) {
                ServiceResult.error(e)
            }
            if (result != null && result.isSuccess) {
                rtcMutableFlow.emit(result.data)
            } else {
                rtcMutableFlow.emit(null)
            }
            rtcStatus.value = null
        }
    }

}
