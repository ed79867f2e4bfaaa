/*
 * Stands in for MsgStatusEnum of the NetEase IM SDK, which no registry here serves: where a message
 * is in its life (being sent, sent, failed, read, unread).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
