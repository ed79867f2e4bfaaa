/*
 * Drives the room level card: it fills room identity from the current room, checks whether the
 * user follows the room and loads card data. It also lets the user sign, refresh and toggle
 * following. Every result goes into one MutableStateFlow that the UI observes read-only.
 * Construction runs three steps in order: a synchronous fill from AvRoomDataManager, an
 * asynchronous attention check, then a coroutine load. Network callbacks change state only on a
 * successful response, so errors keep the previous values.
 */
package com.garnozo.mobile.room.roomlevel.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.model.RoomOperationModel
import com.garnozo.mobile.room.roomlevel.repository.RoomCardRepository
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RoomLevelCardViewModel(
    val targetUid: Long,
    val roomId: Long,
    val source: Int,
) : ViewModel() {

    internal val roomLevelModel = RoomOperationModel()
    internal val contributionRepository = RoomCardRepository()
    /**
     * These are placeholder defaults. The init block overwrites identity fields and showReset at
     * once, and the rest change as requests return.
     */
    val _uiState = MutableStateFlow(
        RoomLevelCardUiState(
            isMe = false,
            roomCover = "",
            roomName = "",
            roomUserId = 0L,
            roomTip = "",
            roomAdminCount = 0,
            laborInfo = null,
            nowLevel = 0,
            nextLevel = 0,
            nowMissionsProgress = 0,
            nextMissionsProgress = 0,
            nowMasonryProgress = 0,
            nextMasonryProgress = 0,
            nowTopDiamondProgress = 0,
            nextTopDiamondProgress = 0,
            nowLevelIcon = null,
            nextLevelIcon = null,
            roomUsers = emptyList(),
            signUsers = emptyList(),
            sendTop3Users = emptyList(),
            getTop3Users = emptyList(),
            isSign = false,
            showReset = true,
            isAttention = false,
            bgUrl = null,
        ),
    )
    val uiState: StateFlow<RoomLevelCardUiState> = _uiState.asStateFlow()

    /**
     * The signed-in user, read once on first access inside init, and not on every state update.
     */
    internal val userInfo: UserInfo? by lazy {
        CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
    }

    init {
        _uiState.update {
            val user = userInfo
            it.copy(
                isMe = AvRoomDataManager.get().isRoomOwner(),
                // Outer-tube users and super managers who don't own the room
                showReset = user != null && !AvRoomDataManager.get().isRoomOwner(user.uid) &&
                    (user.isOuterTube || user.isSuperRoomManger),
                roomCover = AvRoomDataManager.get().currentRoomInfo?.avatar,
                roomName = if (TextUtils.isEmpty(AvRoomDataManager.get().currentRoomInfo?.title)) {
                    // Falls back to the nick when the title is null or empty. For example, title
                    // "" and nick "A" gives roomName "A".
                    AvRoomDataManager.get().currentRoomInfo?.nick
                } else {
                    AvRoomDataManager.get().currentRoomInfo?.title
                },
                roomUserId = AvRoomDataManager.get().currentRoomInfo?.erbanNo ?: 0L,
            )
        }

        // Asks the server whether the user follows this room. A data value of true sets
        // isAttention, and false or null clears it.
        roomLevelModel.postRequest(UriProvider.checkAttention(), roomLevelModel.defaultParams.apply {
            put("roomId", roomId.toString())
        }, object : MyCallBack<ServiceResult<Boolean>>() {
            // A failed check leaves isAttention at its current value.
            override fun onError(e: Exception) {
            }

            override fun onResponse(response: ServiceResult<Boolean>?) {
                if (response != null && response.isSuccess) {
                    _uiState.update { it.copy(isAttention = response.data == true) }
                }
            }
        })

        // Launched in viewModelScope, so the load is cancelled if the ViewModel is cleared first.
        viewModelScope.launchIo {
            loadRoomCardInfo()
        }
    }

    /**
     * Fire-and-forget via launchIo in viewModelScope. Any state change comes from signTask, not
     * from here.
     */
    fun sign() {
        viewModelScope.launchIo {
            signTask()
        }
    }

    /**
     * Same pattern as sign: a refresh (the card's load again) tied to viewModelScope that returns
     * immediately.
     */
    fun refreshRoomCardInfo() {
        viewModelScope.launchIo {
            loadRoomCardInfo()
        }
    }

    /**
     * Toggles following of targetUid. With isAttention false it sends type "1" and sets
     * isAttention true on success. With true it sends "2" and clears it on success. The new value
     * is computed before the request, so two taps before a reply both send the same type.
     */
    fun follow() {
        val isAttention = _uiState.value.isAttention
        val requestType = if (isAttention) "2" else "1"
        val attention = !isAttention
        roomLevelModel.postRequest(UriProvider.praise(), roomLevelModel.defaultParams.apply {
            put("type", requestType)
            put("likedUid", targetUid.toString())
        }, object : MyCallBack<ServiceResult<Any>>() {
            // On error the flag stays as it was, so the UI keeps showing the old follow state.
            override fun onError(e: Exception) {
            }

            override fun onResponse(response: ServiceResult<Any>?) {
                if (response != null && response.isSuccess) {
                    // Uses the value captured at call time, not a fresh read of state inside the
                    // callback.
                    _uiState.update { it.copy(isAttention = attention) }
                }
            }
        })
    }
}
