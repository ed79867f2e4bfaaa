/*
 * Stands in for NIMMessageAIStreamStopOpType of the NetEase IM SDK's V2 API, which no registry here
 * serves: how a streaming AI message is stopped. Only the operation the code names, replacing the
 * content (UPDATE), is listed.
 */
package com.netease.nimlib.sdk.msg.enums;

public enum NIMMessageAIStreamStopOpType {
    NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE
}
