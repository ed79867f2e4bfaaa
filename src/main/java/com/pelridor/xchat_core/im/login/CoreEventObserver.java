/*
 * Routes IM SDK events to the core chosen by the integer eventType, which is fixed at
 * construction. Type 0 sends a status change to IMLoginCoreImpl, type 1 sends a message list to
 * IMMessageCoreImpl, and type 2 sends a friend change to IMFriendCoreImpl. Any other type goes to
 * NotificationCoreImpl. Both the core passed in and the event parameter must match the classes
 * expected for that type, or the casts in onEvent throw ClassCastException.
 */
package com.pelridor.xchat_core.im.login;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.pelridor.xchat_core.im.friend.IMFriendCoreImpl;
import com.pelridor.xchat_core.im.message.IMMessageCoreImpl;
import com.pelridor.xchat_core.im.notification.NotificationCoreImpl;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;

import java.io.Serializable;
import java.util.List;

public final class CoreEventObserver implements Observer, Serializable {

    /**
     * Both fields are final, so an observer's routing and its target core never change after it is
     * created.
     */
    public final int eventType;
    public final AbstractBaseCore core;

    public CoreEventObserver(AbstractBaseCore core, int eventType) {
        this.eventType = eventType;
        this.core = core;
    }

    // Forwards the SDK event to the core selected by eventType
    @Override
    public final void onEvent(Object param) {
        switch (this.eventType) {
            case 0:
                IMLoginCoreImpl loginCore = (IMLoginCoreImpl) this.core;
                IMLoginCoreImpl.onOnlineStatusChanged(loginCore, (StatusCode) param);
                break;
            case 1:
                IMMessageCoreImpl messageCore = (IMMessageCoreImpl) this.core;
                // The raw List cast does not check the element types, so they are trusted as the
                // message core expects.
                IMMessageCoreImpl.onMessagesReceived(messageCore, (List) param);
                break;
            case 2:
                IMFriendCoreImpl friendCore = (IMFriendCoreImpl) this.core;
                IMFriendCoreImpl.onFriendChanged(friendCore, (FriendChangedNotify) param);
                break;
            // Every unlisted value, for example 3 or -1, lands here, so a wrong eventType ends up
            // in notification dispatch instead of failing.
            default:
                NotificationCoreImpl notificationCore = (NotificationCoreImpl) this.core;
                NotificationCoreImpl.dispatchCustomNotification(notificationCore, (CustomNotification) param);
        }
    }
}
