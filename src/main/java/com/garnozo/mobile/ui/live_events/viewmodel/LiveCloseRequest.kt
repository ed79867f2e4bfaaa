/*
 * Closes the live session through the repository and reports only success on a flow's producer
 * channel; a failure reaches the user as a toast instead.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import android.util.Log
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.channels.ProducerScope

class LiveCloseRequest constructor(
    private val channel: ProducerScope<Boolean>,
    private val viewModel: EventsStartViewModel
) {

    suspend fun execute(){
        // A failed call becomes a failed result, so its message is shown like any other error
        val result: ServiceResult<*> = try {
            viewModel.repository.liveClose()
        } catch (e: Exception) {
            Log.e("ViewModelExt", "tryCall have error: $e")
            ServiceResult<Any>().apply { message = e.message }
        }
        if (result.isSuccess){
            // trySend never suspends, and a closed channel just drops the value; because failures
            // send nothing, the collector never receives false.
            channel.trySend(result.isSuccess)
        }else{
            SingleToastUtil.showToast(result.message)
        }

    }
}
