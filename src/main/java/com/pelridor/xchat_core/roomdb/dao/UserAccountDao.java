/*
 * Declares the account-store operations: save, list all, update a uid's userId and avatar, and
 * delete by uid.
 */
package com.pelridor.xchat_core.roomdb.dao;

import com.pelridor.xchat_core.auth.AccountInfo;

import dl.DelayedRunnable;
import dl.UserInfoSingle;

import java.util.List;

public interface UserAccountDao {

    DelayedRunnable saveAccount(AccountInfo accountInfo);


    UserInfoSingle<List<AccountInfo>> queryAllUserAccount();


    DelayedRunnable updateUserIdAndAvatar(long uid, String userId, String avatar);


    DelayedRunnable deleteAccount(long uid);
}
