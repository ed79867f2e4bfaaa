/*
 * Stands in for NimUserInfo of the NetEase IM SDK, which no registry here serves: an IM user's
 * profile, which adds the gender to the account, name and avatar.
 */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();
}
