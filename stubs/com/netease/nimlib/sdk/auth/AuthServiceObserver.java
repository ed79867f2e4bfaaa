/*
 * Stands in for AuthServiceObserver of the NetEase IM SDK, which no registry here serves: lets the app
 * hear the IM connection's login state change (served in-process by InProcessIM).
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
