/*
 * Fetches the live-open info and sends the id of the first listed activity on the producer
 * channel; unlike the open and close requests, it attempts the send even after a failure.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import android.util.Log
import com.pelridor.xchat_core.bean.live_events.LiveActivityListBean
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.channels.ProducerScope

class LiveOpenInfoRequest constructor(
    private val channel: ProducerScope<Long?>,
    private val viewModel: EventsStartViewModel
) {

    suspend fun execute(){
        // A failed call becomes a failed result, so its message is shown like any other error
        val result: ServiceResult<*> = try {
            viewModel.repository.getLiveOpenInfo()
        } catch (e: Exception) {
            Log.e("ViewModelExt", "tryCall have error: $e")
            ServiceResult<Any>().apply { message = e.message }
        }
        if (result.isSuccess.not()){
            SingleToastUtil.showToast(result.message)
        }
        // With no data, no list or an empty list, this chain yields null, so the collector
        // receives null rather than an id.
        val liveActivityId = (result.data as LiveActivityListBean?)
            ?.liveActivityList?.firstOrNull()?.liveActivityId
        channel.trySend(liveActivityId)
    }
}
