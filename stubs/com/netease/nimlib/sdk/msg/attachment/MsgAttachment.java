/*
 * Stands in for MsgAttachment of the NetEase IM SDK, which no registry here serves: the payload of a
 * non-text message, which can write itself as JSON.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
