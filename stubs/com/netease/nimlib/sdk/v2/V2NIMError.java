/*
 * Stands in for V2NIMError of the NetEase IM SDK's V2 API, which no registry here serves: an error
 * the SDK reports, which the code passes on to listeners unread.
 */
package com.netease.nimlib.sdk.v2;

public interface V2NIMError {
}
