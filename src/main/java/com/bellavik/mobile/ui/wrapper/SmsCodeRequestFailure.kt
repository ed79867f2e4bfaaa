/*
 * A function that takes a Throwable and carries the same wrapper, phone number and area code, for
 * use as an error handler.
 */
package com.bellavik.mobile.ui.wrapper

class SmsCodeRequestFailure(private val wrapper: NetEaseAuthVerifyCodeWrapper, private val phoneNumber: String, private val areaCode: String) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        throw NullPointerException()
    }
}
