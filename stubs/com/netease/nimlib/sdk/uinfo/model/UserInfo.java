/*
 * Stands in for UserInfo of the NetEase IM SDK, which no registry here serves: an IM user's account,
 * name and avatar.
 */
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
