/*
 * The custom-notification core: switches on or off the NIM observer that passes the app's custom
 * notifications to INotificationCoreClient listeners.
 */
package com.pelridor.xchat_core.im.notification;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface INotificationCore extends IBaseCore {

    void observeCustomNotification(boolean register);
}
