/*
 * A one-argument function that takes a ServiceResult and holds a NetEaseAuthVerifyCodeWrapper, a
 * phone number and an area code. It can be passed wherever a result callback is expected.
 */
package com.bellavik.mobile.ui.wrapper

import com.pelridor.xchat_framework.http_image.result.ServiceResult

class SmsCodeRequestSuccess(private val wrapper: NetEaseAuthVerifyCodeWrapper, private val phoneNumber: String, private val areaCode: String) : Function1<ServiceResult<Any?>, Unit> {
    override fun invoke(it: ServiceResult<Any?>) {
        if (it.isSuccess) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
