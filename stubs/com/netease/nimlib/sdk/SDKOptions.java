/*
 * Stands in for SDKOptions of the NetEase IM SDK, which no registry here serves: the options the app
 * configures the IM client with; the in-process stand-in keeps them for the app to read back.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean disableAwake;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public String sdkStorageRootPath;
    public MixPushConfig mixPushConfig;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
}
