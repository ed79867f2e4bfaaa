/*
 * Declares local storage of saved AccountInfo records keyed by uid: save, patch userId and avatar,
 * delete, and load all of them.
 */
package com.pelridor.xchat_core.auth;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

import io.reactivex.Single;

import java.util.List;

public interface IUserAccountDbCore extends IBaseCore {

    void saveAccount(AccountInfo userAccount);

    void updateUserIdAndAvatar(long uid, String userId, String avatar);

    void deleteAccount(long uid);

    Single<List<AccountInfo>> queryAllUserAccount();
}
