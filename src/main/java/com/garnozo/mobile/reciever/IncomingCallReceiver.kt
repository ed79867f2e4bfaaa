/*
 * Forwards phone call state broadcasts to IPhoneCallStateCore and ignores every other action.
 */
package com.garnozo.mobile.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.pelridor.xchat_core.im.state.IPhoneCallStateCore
import com.pelridor.xchat_framework.coremanager.CoreManager

class IncomingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED == intent.action) {
            // A missing state extra is passed on as an empty string; if getCore returns null,
            // nothing is forwarded.
            val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: ""
            CoreManager.getCore(IPhoneCallStateCore::class.java)?.callStateChanged(state)
        }
    }
}
