/*
 * Stands in for StatusCode of the NetEase IM SDK, which no registry here serves: the IM connection's
 * login state as reported to the app.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING, LOGINED, KICKOUT
}
