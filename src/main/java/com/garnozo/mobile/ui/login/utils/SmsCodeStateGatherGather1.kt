/*
 * Uploads a phone number's SMS code state on the IO dispatcher; any exception is caught and logged
 * instead of reaching the caller.
 */
package com.garnozo.mobile.ui.login.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the SMS code state on a background dispatcher.
 */
suspend fun gatherSmsCodeState(phone:String, phoneCountry: String, channel: Int?, smsState:Int?) {
    withContext(Dispatchers.IO) {
       try {
            uploadSmsState(phone, phoneCountry, channel, smsState)
        } catch (ex: Exception) {
            com.alibaba.fastjson2.a_2.logErrorResult("CoroutineScope.apiCallV2 have error: ", ex, "ViewModelExt", ex)
        }
    }

}
