/*
 * Core that receives the phone's call state (TelephonyManager EXTRA_STATE: idle, ringing or
 * off hook) from IncomingCallReceiver.
 */
package com.pelridor.xchat_core.im.state;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface IPhoneCallStateCore extends IBaseCore {

    void callStateChanged(String state);
}
