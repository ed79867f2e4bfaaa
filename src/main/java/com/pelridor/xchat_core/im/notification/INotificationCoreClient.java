/*
 * Callback contract for custom notifications, delivered as parsed Json; the constant holds the
 * method name used for name-based dispatch.
 */
package com.pelridor.xchat_core.im.notification;

import com.pelridor.xchat_framework.coremanager.ICoreClient;
import com.pelridor.xchat_framework.util.util.json.Json;

/**
 * 自定义通知
 */
public interface INotificationCoreClient extends ICoreClient {

    static final String METHOD_ON_RECEIVED_CUSTOM_NOTIFICATION = "onReceivedCustomNotification";
    void onReceivedCustomNotification(Json json);
}
