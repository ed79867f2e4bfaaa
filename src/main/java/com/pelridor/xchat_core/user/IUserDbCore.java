/*
 * Declares storage for a detailed UserInfo: a lookup by uid that returns w_2 of UserInfo, and a
 * save with no result.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

import dl.w_2;

public interface IUserDbCore extends IBaseCore {
    w_2<UserInfo> queryDetailUserInfo(long uid);
    void saveDetailUserInfo(UserInfo useInfo);
}
