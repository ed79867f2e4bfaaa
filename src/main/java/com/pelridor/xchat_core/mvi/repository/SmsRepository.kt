/*
 * Talks to ServerApi about SMS. It checks the SMS state for a number, asks the server to send an
 * SMS, and uploads how an SMS attempt went along with the user and device identity. Each method
 * starts from getDefaultParams.
 */
package com.pelridor.xchat_core.mvi.repository

import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.auth.SmsFilterInfo
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.http_image.util.DeviceUuidFactory
import com.pelridor.xchat_framework.util.config.BasicConfig

class SmsRepository(
    private val _service: ServerApi
) : BaseRepository() {

    suspend fun filterSmsState(
        country: String,
        phoneCountry: String,
        phone: String,
        type: Int
    ): ServiceResult<SmsFilterInfo> {
        val params = getDefaultParams()
        params["country"] = country
        // The phone is sent as the country code and the number joined by a hyphen. For example,
        // phoneCountry "1" and phone "5550100" give "1-5550100".
        params["phone"] = "$phoneCountry-$phone"
        params["type"] = type.toString()
        return _service.filterSmsState(params)
    }

    suspend fun sendSmsByNetwork(phoneCountry: String, phone: String): ServiceResult<Any> {
        val params = getDefaultParams()
        params["type"] = "4"
        params["phone"] = "$phoneCountry-$phone"
        return _service.sendSmsByNetwork(params)
    }

    /** Lets the server check a code it sent itself (SmsViewModel.checkSms for a provider other than Firebase). */
    suspend fun checkSmsByNetwork(phone: String, phoneCountry: String, smsCode: String): ServiceResult<Any> {
        val params = getDefaultParams()
        params["phone"] = "$phoneCountry-$phone"
        params["code"] = smsCode
        return _service.checkSmsByNetwork(params)
    }

    suspend fun smsStateUpload(
        phone: String,
        phoneCountry: String,
        channel: Int,
        smsState: Int
    ): ServiceResult<Any> {
        val params = getDefaultParams()
        // Here phone and phoneCountry go as separate keys rather than joined as in the two methods
        // above.
        params["phone"] = phone
        params["phoneCountry"] = phoneCountry
        params["channel"] = channel.toString()
        params["smsState"] = smsState.toString()
        params["uid"] = CoreManager.getCore(IAuthCore::class.java).currentUid.toString()
        // erbanNo falls back to "0" when no login user is cached or the user has no erbanNo. The
        // ticket falls back to "".
        params["erbanNo"] =
            CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.erbanNo?.toString()
                ?: "0"
        params["ticket"] = CoreManager.getCore(IAuthCore::class.java).ticket ?: ""
        // If reading the device id throws, a UUID from generatorUuid is sent instead. A null from
        // either call becomes "", so the deviceId key is always present.
        try {
            params["deviceId"] =
                DeviceUuidFactory.getDeviceId(BasicConfig.INSTANCE.appContext) ?: ""
        } catch (e: Exception) {
            params["deviceId"] =
                DeviceUuidFactory.generatorUuid(BasicConfig.INSTANCE.appContext) ?: ""
        }
        return _service.smsStateUpload(params)
    }
}
