/*
 * Stands in for MsgDirectionEnum of the NetEase IM SDK, which no registry here serves: whether a
 * message was sent from this client (Out) or received (In).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
