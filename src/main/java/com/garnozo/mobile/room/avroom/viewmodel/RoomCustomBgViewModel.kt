/*
 * Holds Compose state and server actions for the room background picker: a paged list, the current
 * and selected background, and buy, delete and apply actions. Each action runs through launchIo in
 * viewModelScope and wraps its request in tryCall to get a result with isSuccess, code and
 * message. On success it invalidates listPager so the list reloads. Buying for oneself chains into
 * applyBackground.
 */
package com.garnozo.mobile.room.avroom.viewmodel

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.list.PagingFlowHolder
import com.garnozo.mobile.ext.fragmentActivityOf
import com.garnozo.mobile.ext.showTips
import com.garnozo.mobile.room.avroom.activity.RoomCustomBgType
import com.pelridor.xchat_core.bean.RoomCustomBgInfo
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_core.share.ShareMemberInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.jvm.internal.startWalletRecharge

class RoomCustomBgViewModel(val repository: RoomCustomBgRepository) : BaseViewModel() {
    val currentBgState = mutableStateOf<RoomCustomBgInfo?>(null)
    val selectedBgState = mutableStateOf<RoomCustomBgInfo?>(null)
    /**
     * Its ordinal is read each time the pager's load lambda runs.
     */
    val bgTypeState = mutableStateOf<RoomCustomBgType>(RoomCustomBgType.All)

    /**
     * replay = 1 keeps the latest event for a collector that subscribes later.
     */
    val eventFlow = MutableSharedFlow<Any>(
        replay = 1
    )
    val listPager = PagingFlowHolder(viewModelScope) {
        // The backgrounds come as one page; a failed request shows an empty list.
        PagingSource.LoadResult.Page(tryCall { repository.fetchOfficialBgs(bgTypeState.value.ordinal) }.data ?: arrayListOf(), null, null)
    }

    /**
     * Stores info only when it is null or not under audit. A background with isAudit true is
     * stored as null, so it never shows as current.
     */
    fun updateCurrentBg(info: RoomCustomBgInfo?) {
        val state = currentBgState
        if (info == null || !info.isAudit()) {
            state.value = info
        } else {
            state.value = null
        }
    }

    /**
     * Returns without calling complete when bg or its id is null. With a targetUid the request is
     * a gift (type 2 plus queryUid); without one it is a purchase for oneself (type 1).
     */
    fun buyBackground(context: Context, bg: RoomCustomBgInfo?, targetUid: Long?, complete: (Boolean) -> Unit) {
        val bgId = bg?.id ?: return
        viewModelScope.launchIo {
            val result = tryCall {
                repository.getDefaultParams().apply {
                    put("bgId", bgId.toString())
                    if (targetUid != null) {
                        put("type", 2.toString())
                        put("queryUid", targetUid.toString())
                    } else {
                        put("type", 1.toString())
                    }
                }.run {
                    repository.serverApi.customRoomBgBuy(this)
                }
            }
            if (result.isSuccess) {
                listPager.invalidate()
                // A self-purchase goes on to applyBackground with an empty callback, while a gift
                // only shows a send-success toast.
                if (targetUid == null) {
                    applyBackground(bg) { }
                } else {
                    SingleToastUtil.showToast(R.string.send_success)
                }
            } else {
                // Code 2103 shows the go-recharge tip on the UI thread, but only when the
                // context resolves to a FragmentActivity; its action opens the wallet. Other
                // failures show the server message as tips.
                if (result.code == 2103) {
                    val activity = context.fragmentActivityOf()
                    activity?.runOnUiThread {
                        context.showTips(context.getString(R.string.go_recharge)) { startWalletRecharge(context) }
                    }
                }else{
                    context.showTips(result.message ?: "") { }
                }
            }
            // Runs as soon as applyBackground has launched its own coroutine, before that apply
            // finishes.
            complete.invoke(result.isSuccess)
        }
    }

    /** The event addCustomBg puts on eventFlow. */
    object AddCustomBg

    /**
     * The room owner's "add" in the screen's title bar: asks for a custom background upload by
     * putting AddCustomBg on eventFlow for the screen that picks and uploads the picture.
     */
    fun addCustomBg() {
        eventFlow.tryEmit(AddCustomBg)
    }

    /**
     * The friend picker's answer to "send to TA": on RESULT_OK the first friend in "friendList"
     * gets bg bought for them (a gift); a cancelled pick or an empty list does nothing.
     */
    fun onBackgroundPicked(context: Context, bg: RoomCustomBgInfo?, result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val friend = result.data?.getParcelableArrayListExtra<ShareMemberInfo>("friendList")?.firstOrNull() ?: return
        buyBackground(context, bg, friend.uid) { }
    }

    fun deleteBackground(bg: RoomCustomBgInfo?) {
        val customId = bg?.customId ?: return
        viewModelScope.launchIo {
            val result = tryCall {
                repository.getDefaultParams().apply {
                    put("customId", customId.toString())
                }.run {
                    repository.serverApi.customRoomBgDel(this)
                }
            }
            if (result.isSuccess) {
                listPager.invalidate()
                SingleToastUtil.showToast(R.string.delete_success)
            } else {
                SingleToastUtil.showToast(result.message)
            }
        }
    }

    fun applyBackground(bg: RoomCustomBgInfo?, complete: (Boolean) -> Unit) {
        showLoading()
        ((bg?.run {
            // Official backgrounds are sent by id and the others by bgId.
            if (isOfficial()) {
                id?.toString()
            } else {
                bgId?.toString()
            }
        }) ?: "").run {
            viewModelScope.launchIo {
                val result = tryCall {
                    repository.setRoomBackground(this@run)
                }
                // hideLoading runs before the result check, so the loading indicator ends on both
                // success and failure.
                hideLoading()
                if (result.isSuccess) {
                    listPager.invalidate()
                    toast(R.string.save_success)
                } else {
                    toast(result.message ?: "")
                }
                complete.invoke(result.isSuccess)
            }
        }
    }
}
