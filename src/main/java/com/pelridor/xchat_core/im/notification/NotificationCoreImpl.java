package com.pelridor.xchat_core.im.notification;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.util.util.json.Json;

public class NotificationCoreImpl extends AbstractBaseCore implements INotificationCore {

    private final Observer<CustomNotification> customNotificationObserver = this::handleCustomNotification;

    @Override
    public void observeCustomNotification(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }

    private void handleCustomNotification(CustomNotification customNotification) {
        Object object = Json.parseObject(customNotification.getContent());
        notifyClients(INotificationCoreClient.class, "onReceivedCustomNotification", object);
    }
}
