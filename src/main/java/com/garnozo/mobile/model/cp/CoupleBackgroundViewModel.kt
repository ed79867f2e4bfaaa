/*
 * Holds the couple background screen's results as shared flows, and runs list loading and
 * background saving on the IO dispatcher. Each public method launches one coroutine in
 * viewModelScope with the class context. The work inside it reaches the UI only through these
 * flows, which have no replay, so a screen must start collecting before it calls.
 */
package com.garnozo.mobile.model.cp

import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.pelridor.xchat_core.background.BackgroundInfo
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.BackgroundRepository
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class CoupleBackgroundViewModel(_backgroundRepository: BackgroundRepository) :
    BaseViewModel() {
    private val backgroundRepository = _backgroundRepository
    /**
     * One context is shared by every launch here: the IO dispatcher and an
     * AudioRoomExceptionHandler tagged CoupleViewModel; each launch's job is a child of viewModelScope.
     */
    private val scope = Dispatchers.IO + AudioRoomExceptionHandler("CoupleViewModel")

    private val _backgroundListState = MutableSharedFlow<List<BackgroundInfo>?>()
    val backgroundList = _backgroundListState

    private val _saveState = MutableSharedFlow<ServiceResult<Any>?>()
    val saveStateFlow: SharedFlow<ServiceResult<Any>?> = _saveState

    private val _backgroundSelectState = MutableSharedFlow<BackgroundInfo?>()
    val backgroundSelect = _backgroundSelectState

    private val _errorState = MutableSharedFlow<ServiceResult<List<BackgroundInfo>>?>()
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

    /**
     * The list's save button (CoupleBackgroundDeleteClickListener): makes the picked background, by
     * its id, the couple space's background; the result goes to the save flow.
     */
    fun deleteBackground(id: String) {
        viewModelScope.launch(context = scope) {
            _loadingState.emit(true)
            val result = backgroundRepository.chooseCoupleBackground(id)
            _loadingState.emit(false)
            _saveState.emit(result)
        }
    }

    /** Loads the background list (loading shown when asked); a failed result goes to the error flow. */
    private suspend fun requestBackgroundListBlock(showLoading: Boolean) {
        if (showLoading) _loadingState.emit(true)
        val result = backgroundRepository.getBackgroundList()
        if (showLoading) _loadingState.emit(false)
        if (result.isSuccess) _backgroundListState.emit(result.data) else _errorState.emit(result)
    }

    /** Saves imgKey as the couple background and publishes the result; the list reloads after a success. */
    private suspend fun saveBackgroundBlock(imgKey: String) {
        _loadingState.emit(true)
        val result = backgroundRepository.saveCoupleBackground(imgKey)
        _loadingState.emit(false)
        _saveState.emit(result)
        if (result.isSuccess) requestBackgroundListBlock(false)
    }
}
