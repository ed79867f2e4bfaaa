/*
 * The phone-call state core: keeps the last call state IncomingCallReceiver forwarded (an empty
 * string until the first broadcast).
 */
package com.pelridor.xchat_core.im.state;

import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;

public class PhoneCallStateCoreImpl extends AbstractBaseCore implements IPhoneCallStateCore {

    private volatile String phoneCallState = "";

    @Override
    public void callStateChanged(String state) {
        phoneCallState = state;
    }
}
