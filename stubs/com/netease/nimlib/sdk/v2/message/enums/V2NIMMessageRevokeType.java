/*
 * Stands in for V2NIMMessageRevokeType of the NetEase IM SDK's V2 API, which no registry here
 * serves: how a message was revoked. The code only passes values along and names none, so none is
 * listed.
 */
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageRevokeType {
}
