/*
 * isGoogleSms is true only when smsType is 1.
 */
package com.pelridor.xchat_core.auth

data class SmsFilterInfo(val smsType: Int) {
  val isGoogleSms: Boolean
    get() = smsType == 1
}
