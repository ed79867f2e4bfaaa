/*
 * Stands in for MsgAttachmentParser of the NetEase IM SDK, which no registry here serves: turns the
 * JSON of a custom message back into its attachment.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
