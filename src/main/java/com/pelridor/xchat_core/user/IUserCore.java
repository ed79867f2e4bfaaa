/*
 * Contract for user profile work: cached lookups that return Single, requests that fetch,
 * update or validate a profile, and photo add, delete, replace and reorder calls.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_core.user.bean.UserPhoto;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

import io.reactivex.Single;

/**
 * 用户信息相关的接口
 */
public interface IUserCore extends IBaseCore {

    Single<UserInfo> getCacheUserInfoByUid(long uid, boolean includeLogicInfo);

    /**
     * Same lookup without includeLogicInfo; the implementation chooses that flag's value.
     */
    Single<UserInfo> getCacheUserInfoByUid(long uid);

    void replacePhoto(UserPhoto photo, String requestPhotoUrl);

    void requestUpdateUserInfo(UserInfo userInfo);

    void checkUserInfoValid(AccountInfo account, HttpRequestCallBack<Boolean> callBack);

    void requestUserInfo(long uid);

    /**
     * Unlike the void requestUserInfo(long), this overload reports through the callback and also
     * returns a Single.
     */
    Single<UserInfo> requestUserInfo(long uid, HttpRequestCallBack<UserInfo> callBack);

    void requestAddPhoto(String requestPhotoUrl);

    void requestDeletePhoto(long photoId);

    void updateUserPhotoSort(String pids);

    UserInfo getCacheLoginUserInfo();

    /** VIP grade of the signed-in user from the cached profile; 0 when none is cached or no VIP. */
    default int getCurrentLoginUserVipGrade() {
        UserInfo info = getCacheLoginUserInfo();
        return info != null && info.getVip() != null ? info.getVip().getVipGrade() : 0;
    }

    void updateCurrentUserInfo();

    void initCurrentUserInfo();
}
