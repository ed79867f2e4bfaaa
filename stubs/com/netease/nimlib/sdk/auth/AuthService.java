/*
 * Stands in for AuthService of the NetEase IM SDK, which no registry here serves: signs the client in
 * to the IM service with an account and token, and out again (served in-process by InProcessIM).
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
