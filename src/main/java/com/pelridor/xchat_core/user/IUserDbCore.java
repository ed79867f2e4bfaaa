/*
 * Declares storage for a detailed UserInfo: a lookup by uid that returns Single of UserInfo, and a
 * save with no result.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

import io.reactivex.Single;

public interface IUserDbCore extends IBaseCore {
    Single<UserInfo> queryDetailUserInfo(long uid);
    void saveDetailUserInfo(UserInfo useInfo);
}
