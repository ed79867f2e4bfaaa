/*
 * Holds state and network entry points for preparing a room. The cover lookup and the topic change
 * and recharge calls return cold flows that hit the repository only when collected, while the RTC
 * request is launched and not awaited. The avatar list cached by callers backs the subtype lookup,
 * and the room state is exposed both raw and debounced.
 */
package com.garnozo.mobile.room.model

import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomExceptionHandler
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.mvi.repository.RoomRepository
import com.pelridor.xchat_core.room.bean.prepare.RoomAvatarInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LivePrepareViewModel(private val roomRepository: RoomRepository) : BaseViewModel() {

    /**
     * Runs launched requests on IO under viewModelScope's job, with AudioRoomExceptionHandler
     * receiving their uncaught failures.
     */
    private val launchContext =
        Dispatchers.IO + AudioRoomExceptionHandler("LivePrepareViewModel")
    /**
     * Must be assigned before findSubTypeInfo is used, which returns null while this is unset or
     * when no entry has the given room type; the first match wins.
     */
    var roomAvatarInfos: List<RoomAvatarInfo>? = null
    val roomStateFlow = MutableStateFlow<Int?>(null)
    /**
     * Emits a state only after 300 ms pass with no newer value, so rapid changes collapse to the
     * last one.
     */
    val debouncedRoomStateFlow = roomStateFlow.debounce(300L)
    /**
     * Replay is 0, so collectors receive only values emitted after they subscribe.
     */
    private val _sharedFlow: MutableSharedFlow<Int> =
        MutableSharedFlow(0)
    val visibleFlow: SharedFlow<Int> = _sharedFlow
    private val _topicChangeFlow = MutableSharedFlow<AudioRoomTopicType>()
    /** The topic a successful topicRoomChange switched the room to; the audio room screen applies it. */
    val topicChangeFlow: SharedFlow<AudioRoomTopicType> = _topicChangeFlow

    /**
     * 查询房间封面
     */
    fun requestRoomAvatar(ability: Long) = flow {
        // The suspending repository call runs again each time the flow is collected.
        emit(roomRepository.getRoomAvatar(ability))
    }

    /**
     * The room avatars of user uid (null when the request fails), kept in roomAvatarInfos for the subtype lookup.
     */
    fun roomAvatars(uid: Long) = flow {
        emit(roomRepository.getRoomAvatar(uid).data.also { roomAvatarInfos = it })
    }

    /**
     * 查询RTC
     */
    fun requestRoomRTC(ability: Int) {
        viewModelScope.launch(launchContext) {
            // The repository's RTC query takes only the default params.
            roomRepository.getRoomRTC()
        }
    }

    /**
     * 找到子类型
     */
    fun findSubTypeInfo(info: Int) =
        roomAvatarInfos?.find { it.roomType == info }?.subTypeInfo

    /**
     * 更新话题数据接口
     */
    fun topicRoomChange(subCategory: Int, topicId: Int, ability: Long) = flow {
        val result = roomRepository.topicRoomChange(ability, subCategory, topicId)
        emit(result)
        if (result.isSuccess) _topicChangeFlow.emit(AudioRoomTopicType.getFromType(topicId))
    }

    /**
     * 充值话题接口
     */
    fun topicRoomRecharge(subCategory: Int, topicId: Int, ability: Long, nViewType: Int) = flow {
        emit(roomRepository.topicRoomRecharge(ability, subCategory, topicId, nViewType))
    }
}
