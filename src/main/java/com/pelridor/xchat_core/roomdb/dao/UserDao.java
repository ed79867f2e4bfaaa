/*
 * Declares two user-info operations: saving a UserInfo and fetching one by its long uid.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.user.bean.UserInfo;

import dl.DelayedRunnable;
import dl.UserInfoSingle;

public interface UserDao {

    DelayedRunnable saveUserInfo(UserInfo userInfo);

    UserInfoSingle<UserInfo> getUserInfo(long uid);
}
