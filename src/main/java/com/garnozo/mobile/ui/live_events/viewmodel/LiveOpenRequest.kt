/*
 * Opens a live session for a user through the repository and, like the close request, sends true
 * on success or shows the failure message as a toast without sending anything.
 */
package com.garnozo.mobile.ui.live_events.viewmodel

import android.util.Log
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import kotlinx.coroutines.channels.ProducerScope

class LiveOpenRequest constructor(
    private val channel: ProducerScope<Boolean>,
    private val viewModel: EventsStartViewModel,
    private val liveActivityId:Long?,
    private val uid:Long,
    private val roomType:Int?
) {

    suspend fun execute(){
        // A failed call becomes a failed result, so its message is shown like any other error
        val result: ServiceResult<*> = try {
            // A null room type falls back to 3; the activity id is passed on as given, null
            // included.
            viewModel.repository.liveOpen(liveActivityId,uid,roomType?:3)
        } catch (e: Exception) {
            Log.e("ViewModelExt", "tryCall have error: $e")
            ServiceResult<Any>().apply { message = e.message }
        }
        if (result.isSuccess){
            channel.trySend(result.isSuccess)
        }else{
            SingleToastUtil.showToast(result.message)
        }
    }
}
