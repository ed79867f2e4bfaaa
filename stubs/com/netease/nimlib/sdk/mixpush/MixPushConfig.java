/*
 * Stands in for MixPushConfig of the NetEase IM SDK, which no registry here serves: which push
 * certificate the IM server would use for this app (the stand-in has no push).
 */
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String fcmCertificateName;
}
