/*
 * Keeps user profiles for the app. A concurrent in-memory map keyed by uid sits in front of the
 * database core, and the database core sits in front of the user-info HTTP request; every
 * successful fetch writes back into both the map and the database. getCacheUserInfoByUid walks
 * these three tiers in order, while updateCurrentUserInfo and the uid-only requestUserInfo also
 * set currentUserInfo. Photo add, replace, delete and sort requests post with the logged-in uid
 * and, on success, start a refetch of the current profile before notifying IUserClient listeners
 * by method name. Results reach callers through callbacks, through name-based client
 * notifications, or through a Single result.
 */
package com.pelridor.xchat_core.user;

import android.util.ArrayMap;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_core.user.bean.UserPhoto;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.util.StringUtils;

import io.reactivex.subjects.SingleSubject;

import preference.PreferenceHelper2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;

public class UserCoreImpl extends AbstractBaseCore implements IUserCore {

    /**
     * Network callbacks and callers both use this map, hence the concurrent map; the empty
     * ArrayMap only seeds it, so it adds no entries. ConcurrentHashMap rejects null keys and
     * values, which is why every write goes through saveCache.
     */
    private final Map<Long, UserInfo> mInfoCache = new ConcurrentHashMap<>(new ArrayMap<Long, UserInfo>());

    /**
     * Holds the last profile the server returned through requestUpdateUserInfo,
     * updateCurrentUserInfo or requestUserInfo(long), the last for whichever uid it fetched. It is
     * read only to decide whether a refresh failure must be reported.
     */
    private UserInfo currentUserInfo;
    /**
     * Looked up once at construction; getCacheUserInfoByUid looks it up again when it is still
     * null, and the fetch callbacks use it to persist profiles.
     */
    private IUserDbCore userDbCore = CoreManager.getCore(IUserDbCore.class);

    public UserCoreImpl() {
        CoreManager.addClient(this);
    }

    /**
     * 校验用户信息，回调结果表示是否为新注册用户。
     */
    @Override
    public void checkUserInfoValid(AccountInfo accountInfo, final HttpRequestCallBack<Boolean> callBack) {
        final long uid = accountInfo.getUid();
        // The uid is written to preferences before the lookup starts, so it is recorded even when
        // every lookup below fails.
        PreferenceHelper2.put("cache_uid", String.valueOf(uid));
        // Tries memory, then database, then network. A found profile that is not a new
        // registration also starts a refresh of the current user and reports false; one still
        // marked isNewRegister reports true without any refresh.
        getCacheUserInfoByUid(uid).subscribe(userInfo -> {
            final boolean valid = userInfo.isNewRegister();
            if (!valid) {
                updateCurrentUserInfo();
                callBack.onSuccess("", false);
            } else {
                callBack.onSuccess("", true);
            }
            callBack.onFinish();
        }, throwable -> {
            requestUserInfo(uid, new HttpRequestCallBack<UserInfo>() {
                @Override
                public void onFailure(int code, String msg) {
                    // In this branch onFinish runs before the result callback, whereas the cache
                    // branch reports the result first and calls onFinish afterwards.
                    callBack.onFinish();
                    callBack.onFailure(code, msg);
                }

                @Override
                public void onSuccess(String message, UserInfo response) {
                    callBack.onFinish();
                    callBack.onSuccess(message, response.isNewRegister());
                }
            });
        });
    }

    private void saveCache(long uid, UserInfo userInfo) {
        // Skips non-positive uids and null profiles, so nothing can reach the concurrent map in a
        // form it would throw on.
        if ((uid > 0) && (userInfo != null))
            mInfoCache.put(uid, userInfo);
    }

    @Override
    public UserInfo getCacheLoginUserInfo() {
        // Looks only in memory for the logged-in uid and never consults the database, so it
        // returns null until that profile has been fetched in this process.
        return mInfoCache.get(CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }

    /**
     * 获取指定uid的用户信息：优先使用内存缓存，其次使用数据库中的缓存，数据库读取失败则从网络拉取
     */
    @Override
    public Single<UserInfo> getCacheUserInfoByUid(long uid) {
        // Same as the two-argument form with isRefresh false, so cached data is preferred.
        return getCacheUserInfoByUid(uid, false);
    }

    /**
     * 请求更换用户相册图片
     */
    @Override
    public void replacePhoto(UserPhoto pid, String photoStr) {
        // Sends the photo id from pid with the new photo string and the logged-in uid. The
        // response body is ignored, and the whole profile is refetched instead.
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        final String ticket = CoreManager.getCore(IAuthCore.class).getTicket();
        params.put("ticket", ticket);
        params.put("pid", String.valueOf(pid.getPid()));
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("photoStr", photoStr);

        OkHttpManager.getInstance().doPostRequest(UriProvider.replacePhoto(),
                params,
                new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                        // The refresh is asynchronous, so listeners of onRequestReplacePhoto may
                        // still see the old album until onCurrentUserInfoUpdate follows.
                        updateCurrentUserInfo();
                        notifyClients(IUserClient.class, "onRequestReplacePhoto");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        notifyClients(IUserClient.class, "onRequestReplacePhotoFaith", msg);
                    }
                });
    }

    /**
     * 请求添加相册图片
     */
    @Override
    public void requestAddPhoto(String photoStr) {
        // Adds a photo for the logged-in uid; like replace, a success refetches the profile rather
        // than using the response.
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("photoStr", photoStr);
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        OkHttpManager.getInstance().doPostRequest(UriProvider.addPhoto(),
                params,
                new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                        updateCurrentUserInfo();
                        notifyClients(IUserClient.class, "onRequestAddPhoto");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        notifyClients(IUserClient.class, "onRequestAddPhotoFaith", msg);
                    }
                });
    }

    /**
     * 请求删除已有相册图片
     */
    @Override
    public void requestDeletePhoto(long pid) {
        // Removes the photo with this pid for the logged-in uid, then refreshes the current
        // profile on success.
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("pid", String.valueOf(pid));

        OkHttpManager.getInstance().doPostRequest(UriProvider.deletePhoto(),
                params,
                new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                        updateCurrentUserInfo();
                        notifyClients(IUserClient.class, "onRequestDeletePhoto");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        notifyClients(IUserClient.class, "onRequestDeletePhotoFaith", msg);
                    }
                });
    }


    /**
     * 请求更新用户信息
     */
    @Override
    public void requestUpdateUserInfo(UserInfo userInfo) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        if (StringUtils.isNotEmpty(String.valueOf(userInfo.getUid()))) {
            params.put("uid", String.valueOf(userInfo.getUid()));
        }
        // Each optional field is put only when non-empty, so blank fields are omitted from the
        // request rather than sent as empty strings.
        if (StringUtils.isNotEmpty(userInfo.getBirthStr())) {
            params.put("birth", String.valueOf(userInfo.getBirthStr()));
        }
        if (StringUtils.isNotEmpty(userInfo.getNick())) {
            params.put("nick", userInfo.getNick());
        }
        if (StringUtils.isNotEmpty(userInfo.getSignture())) {
            params.put("signture", userInfo.getSignture());
        }
        if (StringUtils.isNotEmpty(userInfo.getUserVoice())) {
            params.put("userVoice", userInfo.getUserVoice());
        }
        // A voice duration of 0 or less is omitted.
        if (userInfo.getVoiceDura() > 0) {
            params.put("voiceDura", String.valueOf(userInfo.getVoiceDura()));
        }
        if (StringUtils.isNotEmpty(userInfo.getAvatar())) {
            params.put("avatar", userInfo.getAvatar());
        }
        if (StringUtils.isNotEmpty(userInfo.getRegion())) {
            params.put("region", userInfo.getRegion());
        }
        if (StringUtils.isNotEmpty(userInfo.getUserDesc())) {
            params.put("userDesc", userInfo.getUserDesc());
        }
        // Gender is sent only while the profile is still marked as a new registration.
        if (userInfo.isNewRegister()) {
            params.put("gender", String.valueOf(userInfo.getGender()));
        }

        // Only the short country code is sent, and only when country info is present.
        if (userInfo.getCountryInfo() != null) {
            params.put("country", userInfo.getCountryInfo().getCountryShort());
        }

        OkHttpManager.getInstance().doPostRequest(UriProvider.updateUserInfo(),
                params,
                new MyCallBack<ServiceResult<UserInfo>>() {
                    @Override
                    public void onError(Exception e) {
                        notifyClients(IUserClient.class, "onRequestUserInfoUpdateError", e.getMessage());
                    }

                    @Override
                    public void onResponse(ServiceResult<UserInfo> response) {
                        // On success, the profile the server returns becomes the cached, stored
                        // and current profile, not the argument passed in. Listeners then get the
                        // general current-user update first and the request-specific notification
                        // second.
                        if (response != null && response.isSuccess()) {
                            UserInfo userInfo = response.getData();
                            saveCache(userInfo.getUid(), userInfo);
                            userDbCore.saveDetailUserInfo(userInfo);
                            currentUserInfo = userInfo;
                            notifyClients(IUserClient.class, "onCurrentUserInfoUpdate", response.getData());
                            notifyClients(IUserClient.class, "onRequestUserInfoUpdate", response.getData());
                        } else {
                            // A null response is reported with a null message.
                            notifyClients(IUserClient.class, "onRequestUserInfoUpdateError",
                                    response != null ? response.getMessage() : null);
                        }
                    }
                });
    }

    @Override
    public Single<UserInfo> requestUserInfo(final long uid, final HttpRequestCallBack<UserInfo> callBack) {
        // The subject is returned at once and completed later by the HTTP callback; because a
        // SingleSubject keeps its terminal event, subscribers that attach after the reply still
        // receive it.
        SingleSubject<UserInfo> sub = SingleSubject.create();
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        // queryUid names the profile wanted, while uid identifies the logged-in caller.
        params.put("queryUid", String.valueOf(uid));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        OkHttpManager.getInstance().getRequest(UriProvider.getUserInfo(),
                params,
                new HttpRequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(String message, UserInfo response) {
                        // The memory cache is filled before anyone is told, so a listener reading
                        // getCacheUserInfoByUid right after the reply hits memory.
                        saveCache(uid, response);
                        if (userDbCore != null) userDbCore.saveDetailUserInfo(response);
                        // Without a callback the result is broadcast to IUserClient listeners;
                        // with one, only the callback hears it. The subject is completed in both
                        // cases.
                        if (callBack == null) {
                            notifyClients(IUserClient.class, "onRequestUserInfo", response);
                        } else {
                            callBack.onFinish();
                            callBack.onSuccess(message, response);
                        }
                        sub.onSuccess(response);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (callBack == null) {
                            notifyClients(IUserClient.class, "onRequestUserInfoError", msg);
                        } else {
                            callBack.onFinish();
                            callBack.onFailure(code, msg);
                        }
                        // The subject always gets the same generic exception whatever code the
                        // server returned; only the callback or the broadcast carries the real
                        // code and message.
                        sub.onError(new Exception("The user does not exist"));
                    }
                });
        return sub;
    }
    /**
     * 请求更新当前用户信息
     */
    /**
     * At start-up: the signed-in user's saved profile goes into memory first (so screens opened
     * before the server answers see it; none saved is no fault), then the profile is fetched again.
     * Nobody signed in: nothing.
     */
    @Override
    public void initCurrentUserInfo() {
        final long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        if (uid <= 0) return;
        if (userDbCore == null) userDbCore = CoreManager.getCore(IUserDbCore.class);
        if (mInfoCache.get(uid) == null && userDbCore != null) {
            userDbCore.queryDetailUserInfo(uid).subscribe(userInfo -> saveCache(uid, userInfo), throwable -> { });
        }
        updateCurrentUserInfo();
    }

    @Override
    public void updateCurrentUserInfo() {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        // The logged-in uid serves as both queryUid and uid, so this always fetches the user's own
        // profile.
        long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        params.put("queryUid", String.valueOf(uid));
        params.put("uid", String.valueOf(uid));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        OkHttpManager.getInstance().getRequest(UriProvider.getUserInfo(),
                params,
                new MyCallBack<ServiceResult<UserInfo>>() {
                    @Override
                    public void onError(Exception e) {
                        // A failure is reported only when there is no usable current profile,
                        // meaning none yet or one lacking a nickname or avatar. A user who already
                        // has both sees no error and keeps the older profile.
                        if (currentUserInfo == null || StringUtils.isEmpty(currentUserInfo.getNick())
                                || StringUtils.isEmpty(currentUserInfo.getAvatar())) {
                            notifyClients(IUserClient.class,
                                    "onCurrentUserInfoUpdateFail",
                                    e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(ServiceResult<UserInfo> response) {
                        if (response.isSuccess()) {
                            // uid was captured when the request was sent, so the reply is cached
                            // under that uid even if the login changes meanwhile.
                            saveCache(uid, response.getData());
                            userDbCore.saveDetailUserInfo(response.getData());
                            currentUserInfo = response.getData();
                            notifyClients(IUserClient.class,
                                    "onCurrentUserInfoUpdate",
                                    response.getData());
                        } else {
                            if (currentUserInfo == null
                                    || StringUtils.isEmpty(currentUserInfo.getNick())
                                    || StringUtils.isEmpty(currentUserInfo.getAvatar())) {
                                notifyClients(IUserClient.class,
                                        "onCurrentUserInfoUpdateFail",
                                        response.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void updateUserPhotoSort(String pids) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        // The pids string is passed through as given as the new photo order; a success refreshes
        // the current profile.
        params.put("pids", pids);

        OkHttpManager.getInstance().doPostRequest(UriProvider.sortPhoto(),
                params, new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                        updateCurrentUserInfo();
                        notifyClients(IUserClient.class, "onRequestSortPhoto");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        notifyClients(IUserClient.class, "onRequestSortPhotoFaith", msg);
                    }
                }
        );
    }

    /**
     * 获取指定uid的用户信息：isRefresh为true时直接从网络拉取；否则优先使用内存缓存，其次使用数据库中的缓存，数据库读取失败则从网络拉取
     */
    @Override
    public Single<UserInfo> getCacheUserInfoByUid(final long uid, final boolean isRefresh) {
        // Retries the lookup in case IUserDbCore was not yet registered when this core was built.
        if (userDbCore == null) userDbCore = CoreManager.getCore(IUserDbCore.class);

        // uid 0 fails immediately, with the same exception text a failed network fetch produces.
        if (uid == 0) return Single.error(new Exception("The user does not exist"));

        // A forced refresh bypasses both caches and, with no callback, broadcasts its result to
        // IUserClient listeners.
        if (isRefresh) return requestUserInfo(uid, null);

        UserInfo userInfo = mInfoCache.get(uid);
        // A memory hit is returned as an already-completed result without touching the database.
        if (userInfo != null) return Single.just(userInfo);

        // A database error falls through to the network, and without a database core the network
        // is used directly. A database hit is not copied into mInfoCache, so the next call reads
        // the database again.
        return userDbCore != null ? userDbCore.queryDetailUserInfo(uid)
                .onErrorResumeNext(throwable -> requestUserInfo(uid, null))
                : requestUserInfo(uid, null);
    }

    /**
     * 根据用户的uid请求对应的用户信息
     */
    @Override
    public void requestUserInfo(final long uid) {
        // Non-positive uids return silently, with no request and no notification.
        if (uid <= 0) {
            return;
        }
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("queryUid", String.valueOf(uid));
        params.put("uid", "" + CoreManager.getCore(IAuthCore.class).getCurrentUid());
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());

        OkHttpManager.getInstance().getRequest(UriProvider.getUserInfo(),
                params,
                new MyCallBack<ServiceResult<UserInfo>>() {
                    @Override
                    public void onError(Exception e) {
                        notifyClients(IUserClient.class, "onRequestUserInfoError",
                                e.getMessage());
                    }

                    @Override
                    public void onResponse(ServiceResult<UserInfo> response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                // currentUserInfo is set to the fetched profile whatever uid was
                                // requested.
                                currentUserInfo = response.getData();
                                saveCache(uid, response.getData());
                                userDbCore.saveDetailUserInfo(response.getData());
                                notifyClients(IUserClient.class, "onRequestUserInfo",
                                        response.getData());
                            } else {
                                notifyClients(IUserClient.class, "onRequestUserInfoError",
                                        response.getMessage());
                            }
                        } else {
                            // A null response is reported as an error with a null message.
                            notifyClients(IUserClient.class, "onRequestUserInfoError",
                                    (String) null);
                        }
                    }
                });
    }
}
