/*
 * Holds the couple background screen's results as shared flows, and runs list loading and
 * background saving on the IO dispatcher. Each public method launches one coroutine in
 * viewModelScope with the class context. The work inside it reaches the UI only through these
 * flows, which have no replay, so a screen must start collecting before it calls.
 */
package com.garnozo.mobile.model.cp

import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.BackgroundRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CoupleBackgroundViewModel(_backgroundRepository: BackgroundRepository) :
    BaseViewModel() {
    private val backgroundRepository = _backgroundRepository
    /**
     * One context is shared by every launch here: the IO dispatcher, a Job created with the view
     * model, and an AudioRoomExceptionHandler tagged CoupleViewModel.
     */
    private val scope = Dispatchers.IO + Job() + AudioRoomExceptionHandler("CoupleViewModel")

    private val _backgroundListState = MutableSharedFlow<BackgroundListData>()
    val backgroundList = _backgroundListState

    private val _saveState = MutableSharedFlow<ServiceResult<String>?>()
    val saveStateFlow: SharedFlow<ServiceResult<String>?> = _saveState

    private val _backgroundSelectState = MutableSharedFlow<BackgroundDataBean?>()
    val backgroundSelect = _backgroundSelectState

    private val _errorState = MutableSharedFlow<ServiceResult<MutableList<BackgroundDataBean>?>?>()
    private val _loadingState = MutableSharedFlow<Boolean>()
    val loading = _loadingState
    fun requestBackgroundList() {
        viewModelScope.launch(context = scope) {
            requestBackgroundListBlock(true)
        }
    }


    fun saveBackground(imgKey: String) {
        viewModelScope.launch(context = scope) {
            saveBackgroundBlock(imgKey)
        }
    }
}
