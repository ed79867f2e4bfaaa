/*
 * Declares two user-info operations: saving a UserInfo and fetching one by its long uid.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.user.bean.UserInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserDao {

    Completable saveUserInfo(UserInfo userInfo);

    Single<UserInfo> getUserInfo(long uid);
}
