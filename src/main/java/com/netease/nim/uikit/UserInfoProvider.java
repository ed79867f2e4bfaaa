/*
 * Gives the UIKit a user's profile (name, avatar) by account.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    UserInfo getUserInfo(String account);
}
