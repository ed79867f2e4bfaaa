/*
 * Declares the account-store operations: save, list all, update a uid's userId and avatar, and
 * delete by uid.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.auth.AccountInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface UserAccountDao {

    Completable saveAccount(AccountInfo accountInfo);


    Single<List<AccountInfo>> queryAllUserAccount();


    Completable updateUserIdAndAvatar(long uid, String userId, String avatar);


    Completable deleteAccount(long uid);
}
