/*
 * Stands in for UserService of the NetEase IM SDK, which no registry here serves: the IM user
 * profiles known to this client.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    NimUserInfo getUserInfo(String account);
}
