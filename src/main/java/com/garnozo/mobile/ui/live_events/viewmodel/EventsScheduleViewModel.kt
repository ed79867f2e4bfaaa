/*
 * Fetches live-event data from EventsCenterRepository and returns it in two ways: the full-notice
 * banner list is broadcast on a FlowBus key, while event details and schedule toggles come back as
 * callbackFlows that start their request when collected. Each repository call is wrapped in
 * tryCall, and the result's data, isSuccess and message decide what is emitted or toasted.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.FullNoticeBanner
import com.pelridor.xchat_core.bean.FullNoticeLiveEventInfo
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.ext.tryCall
import com.pelridor.xchat_core.mvi.repository.EventsCenterRepository
import com.pelridor.xchat_core.utils.FlowBus
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class EventsScheduleViewModel(private val repository: EventsCenterRepository): ViewModel(){

    fun getFullNoticeLiveEvents(){
        viewModelScope.launch {
            val result=tryCall{
                repository.getFullNoticeLiveEvents()
            }
            val list=result.data
            // A null or empty list posts nothing, so banner listeners keep what they last
            // received.
            if(list.isNullOrEmpty()){
                return@launch
            }
            val info=FullNoticeLiveEventInfo()
            info.liveRandTop=list
            FlowBus.with<FullNoticeBanner>("BUS_KEY_FULL_NOTICE_BANNER").post(this,info)
        }
    }

    /**
     * Emits one LiveEventsBean per collection, loaded in a coroutine started on viewModelScope
     * through launchIo.
     */
    fun getLiveEvents(liveActivityId:String)= callbackFlow<LiveEventsBean?> {
        viewModelScope.launchIo {
            val result=tryCall{
                repository.getLiveEvent(liveActivityId)
            }
            trySend(result.data)
        }
        awaitClose { cancel() }
    }

    /**
     * isSchedule is the current state and the flow emits the resulting state, e.g. false sends
     * action 1 and emits true on success.
     */
    fun liveSchedule(liveActivityId:String,isSchedule:Boolean)=callbackFlow<Boolean> {
        val action=if(isSchedule) 2 else 1 //操作：1=开启，2=取消
        viewModelScope.launch {
            val result=tryCall {
                repository.liveSchedule(liveActivityId,action)
            }
            if(result.isSuccess()){
                trySend(!isSchedule)
                if(isSchedule){
                    SingleToastUtil.showToast(R.string.events_live_unschedule_success)
                }else{
                    SingleToastUtil.showToast(R.string.events_live_schedule_success)
                }

            }else{
                SingleToastUtil.showToast(result.message)
                trySend(isSchedule)
            }
        }
        awaitClose { cancel() }
    }
}
