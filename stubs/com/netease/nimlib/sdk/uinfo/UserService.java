/*
 * Stands in for UserService of the NetEase IM SDK, which no registry here serves: the IM user
 * profiles known to this client.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    NimUserInfo getUserInfo(String account);

    List<NimUserInfo> getUserInfoList(List<String> accounts);

    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
