/*
 * Stands in for StatusBarNotificationConfig of the NetEase IM SDK, which no registry here serves:
 * the settings the app gives for message notifications (the stand-in posts none).
 */
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public String notificationSound;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
}
