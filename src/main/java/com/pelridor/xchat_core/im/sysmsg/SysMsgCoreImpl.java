/*
 * ISysMsgCore over the IM SDK: registers (or removes) an observer of IM system messages. Those
 * messages are friend requests, adds and removals, so each one makes the friend core read its
 * list again.
 */
package com.pelridor.xchat_core.im.sysmsg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.pelridor.xchat_core.im.friend.IIMFriendCore;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

public class SysMsgCoreImpl extends AbstractBaseCore implements ISysMsgCore {

    private final Observer<SystemMessage> systemMessageObserver =
            message -> CoreManager.getCore(IIMFriendCore.class).notifyUpdateFriends();

    @Override
    public void registSystemMessageObserver(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeReceiveSystemMsg(systemMessageObserver, register);
    }
}
