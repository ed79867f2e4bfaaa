/*
 * Stands in for SystemMessageObserver of the NetEase IM SDK, which no registry here serves: where the
 * app registers (or, with register false, removes) an observer of received system messages.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

public interface SystemMessageObserver {
    void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register);
}
