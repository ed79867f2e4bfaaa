/*
 * Uploads the result of an SMS code send without blocking the caller. gather launches a coroutine
 * in the receiver scope and runs postSmsState on the IO dispatcher. postSmsState takes the common
 * session and device parameters from buildCommonParams, adds the phone details, and posts them
 * through ServerApi.
 */
package com.garnozo.mobile.ui.login.utils

import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.rxnet.RxNet
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.http_image.util.DeviceUuidFactory
import com.pelridor.xchat_framework.util.config.BasicConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("SpellCheckingInspection")
object SmsCodeStateGather {

    /**
     * Fire and forget: the result is dropped and any Exception is caught inside the IO block, so
     * the caller never learns the outcome. Cancelling the scope cancels the upload.
     */
    fun CoroutineScope.gather(phone: String?, phoneCountry: String?, channel: Int?, smsState: Int?) {
        launch {
            withContext(Dispatchers.IO) {
                try {
                    postSmsState(phone, phoneCountry, channel, smsState)
                } catch (e: Exception) {
                    val errorMsg = "CoroutineScope.apiCallV2 have error: $e"
                    ServiceResult.error(e)
                }
            }
        }
    }

    private fun buildCommonParams(): MutableMap<String, String> {
        val params = CommonParamUtil.getDefaultParam()
        // All values go out as strings. If no login user is cached, erbanNo is sent as "0". A null
        // or empty ticket is sent as "".
        params["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        val erbanNo =
            CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.erbanNo ?: 0L
        params["erbanNo"] = erbanNo.toString()
        val ticket = CoreManager.getCore(IAuthCore::class.java).ticket.takeIf {
            !it.isNullOrEmpty()
        } ?: ""
        params["ticket"] = ticket
        // If reading the device id throws, a newly generated UUID is sent instead. A null from
        // either call becomes "".
        try {
            val deviceId = DeviceUuidFactory.getDeviceId(BasicConfig.INSTANCE.appContext)
                ?: ""
            params["deviceId"] = deviceId
        } catch (untested: Exception) {
            params["deviceId"] =
                DeviceUuidFactory.generatorUuid(BasicConfig.INSTANCE.appContext) ?: ""
        }
        return params
    }

    private suspend fun postSmsState(phone: String?, phoneCountry: String?, channel: Int?, smsState: Int?): ServiceResult<Any> {
        val params = buildCommonParams()
        // 核心业务参数（验证码发送状态）
        params["phone"] = phone ?: ""
        params["phoneCountry"] = phoneCountry ?: ""
        params["channel"] = channel?.toString() ?: ""
        params["smsState"] = smsState?.toString() ?: ""
        return RxNet.create(ServerApi::class.java).smsStateUpload(params)
    }
}
