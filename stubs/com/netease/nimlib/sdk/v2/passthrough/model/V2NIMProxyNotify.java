/*
 * Stands in for V2NIMProxyNotify of the NetEase IM SDK's V2 API, which no registry here serves: a
 * pass-through notice from the app server, which the code only passes on to listeners.
 */
package com.netease.nimlib.sdk.v2.passthrough.model;

public interface V2NIMProxyNotify {
}
