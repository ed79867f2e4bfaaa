/*
 * Stands in for MessageNotifierCustomization of the NetEase IM SDK, which no registry here serves:
 * lets the app word the notification and ticker text of a message and the tip of a revoked one.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);

    String makeTicker(String nick, IMMessage message);

    String makeRevokeMsgTip(String revokeAccount, IMMessage item);
}
