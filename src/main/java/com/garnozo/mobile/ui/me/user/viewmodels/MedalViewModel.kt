/*
 * Holds the medal wall: a fixed set of 23 medal pits built at construction and indexed by display
 * location, plus the medals the current user wears, fetched from the server. Construction fills
 * allMedals and medalsByLocation first and then starts the worn-medal request. That request's
 * callback holds this view model, so results arrive later through the callback rather than as a
 * return value. medalList starts as an empty list and isLoading as false until other code updates
 * them.
 */
package com.garnozo.mobile.ui.me.user.viewmodels

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.garnozo.mobile.R
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.state.UiState
import com.pelridor.xchat_core.user.bean.MedalInfo
import com.pelridor.xchat_core.user.bean.MedalPit
import livedata.VersionedLiveData
import app.account.AccountModel

/**
 * 勋章墙viewModel
 * @param _medalRepository 勋章墙数据
 */
class MedalViewModel(
    private val _medalRepository: AccountModel,
) : BaseViewModel() {

    var uiState = UiState()

    val medalRepository get() = _medalRepository

    val mutableEvents = VersionedLiveData<UiState>()
    val events get() = mutableEvents

    // 已佩戴的勋章

    private val mutableWearMedal = MutableLiveData<List<MedalInfo>?>()
    val wearMedal get() = mutableWearMedal

    // 勋章墙 （用于显示）
    val mutableMedalList = MutableLiveData<List<MedalInfo>>()
    val medalList get() = mutableMedalList

    // 勋章墙 （用于内部过渡）
    val mutableAllMedals = MutableLiveData<List<MedalPit?>?>()
    val allMedals get() = mutableAllMedals

    /**
     * Keyed by each pit's pitShowLocation, so a pit added later with the same location replaces
     * the earlier one.
     */
    val medalsByLocation: SparseArray<MedalPit> = SparseArray()

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading get() = mutableIsLoading

    var spanCount = 3

    init {
        mutableIsLoading.value = false

        mutableMedalList.value = ArrayList<MedalInfo>()

        // Built locally rather than fetched. The first three pits carry 0 as their image resource,
        // while the rest use mipmap icons, some of them shared; for example, the pits labelled 10
        // and 11 both use the vip level5 icon.
        val medals = arrayListOf(
            MedalPit(false, 1, "1", 1, 0,),
            MedalPit(false, 2, "2", 2, 0,),
            MedalPit(false, 3, "3", 3, 0,),
            MedalPit(true, 4, "4", 4,  R.mipmap.ic_medal_pid_l40),
            MedalPit(true, 5, "5", 5,  R.mipmap.ic_medal_pid_l70),
            MedalPit(true, 6, "6", 6,  R.mipmap.ic_medal_pid_l100),

            MedalPit(true, 7, "7", 7,  R.mipmap.ic_room_user_info_vip_level2),
            MedalPit(true, 8, "8", 8,  R.mipmap.ic_room_user_info_vip_level3),
            MedalPit(true, 9, "9", 9,  R.mipmap.ic_room_user_info_vip_level4),
            MedalPit(true, 10, "10", 10, R.mipmap.ic_room_user_info_vip_level5),
            MedalPit(true, 11, "11", 11, R.mipmap.ic_room_user_info_vip_level5),
            MedalPit(true, 12, "12", 12, R.mipmap.ic_room_user_info_vip_level6),
            MedalPit(true, 13, "13", 13, R.mipmap.ic_room_user_info_vip_level6),
            MedalPit(true, 14, "14", 14, R.mipmap.ic_room_user_info_vip_level7),
            MedalPit(true, 15, "15", 15, R.mipmap.ic_room_user_info_vip_level7),
            MedalPit(true, 16, "16", 16, R.mipmap.ic_room_user_info_vip_level8),
            MedalPit(true, 17, "17", 17, R.mipmap.ic_room_user_info_vip_level8),
            MedalPit(true, 18, "18", 18, R.mipmap.ic_room_user_info_vip_level9),
            MedalPit(true, 19, "19", 19, R.mipmap.ic_room_user_info_vip_level9),
            MedalPit(true, 20, "20", 20, R.mipmap.ic_room_user_info_vip_level9),
            MedalPit(true, 21, "21", 21, R.mipmap.ic_room_user_info_vip_level10),
            MedalPit(true, 22, "22", 22, R.mipmap.ic_room_user_info_vip_level10),
            MedalPit(true, 23, "23", 23, R.mipmap.ic_room_user_info_vip_level10),
        )
        mutableAllMedals.value = medals
        // map is used only for its side effect, and its result list is discarded. A pit whose
        // pitShowLocation is 4, for example, is then found with medalsByLocation.get(4).
        medals.map { medalsByLocation.put(it.pitShowLocation, it) }

        // Runs in init, so every new instance queries the worn medals for whichever user
        // getCurrentUserId returns at that moment.
        getWearMedalList(getCurrentUserId())
    }


    /*
    * 获取已佩戴勋章
    * */
    private fun getWearMedalList(uid: Long) {
        val callback = WearMedalListCallback(this)
        val defaultParams = _medalRepository.defaultParams
        // Adds queryUid, as the uid's decimal string, to the map returned by defaultParams before
        // the request is sent.
        defaultParams["queryUid"] = uid.toString()
        // The callback receives this view model, so the response is handled by the callback code
        // rather than returned here.
        _medalRepository.getRequest(UriProvider.getMedalListV2(), defaultParams, callback)
    }
}
