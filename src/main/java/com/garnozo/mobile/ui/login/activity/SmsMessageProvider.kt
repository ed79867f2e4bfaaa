/*
 * Source of SMS codes read from incoming messages; a screen implements SmsListener to have a
 * received code put into its code field.
 */
package com.garnozo.mobile.ui.login.activity

class SmsMessageProvider {
    interface SmsListener {
        fun onReceiveSms(code: String?)
    }
}
