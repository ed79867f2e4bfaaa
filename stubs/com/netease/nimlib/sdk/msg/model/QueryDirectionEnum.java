/*
 * Stands in for QueryDirectionEnum of the NetEase IM SDK, which no registry here serves: whether a
 * history query reads the messages before (older) or after (newer) its anchor.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
