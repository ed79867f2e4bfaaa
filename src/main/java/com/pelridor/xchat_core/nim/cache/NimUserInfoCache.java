/*
 * The IM user profiles this client already holds, by account. getUserInfo answers from the cache only;
 * getUserInfoFromRemote asks the IM user service, keeps what it finds and reports code 200 with the
 * profile, or 404 when the account has no profile. isLogin tells whether an IM account is signed in.
 */
package com.pelridor.xchat_core.nim.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    private final Map<String, NimUserInfo> account2UserMap = new ConcurrentHashMap<>();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public NimUserInfo getUserInfo(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        return account2UserMap.get(account);
    }

    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NimUserInfo info = TextUtils.isEmpty(account) ? null
                : NIMClient.getService(UserService.class).getUserInfo(account);
        if (info != null) {
            account2UserMap.put(account, info);
            if (callback != null) callback.onSuccess(info);
        } else if (!TextUtils.isEmpty(account)) {
            NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                    .setCallback(new RequestCallback<List<NimUserInfo>>() {
                        @Override
                        public void onSuccess(List<NimUserInfo> users) {
                            NimUserInfo user = users == null || users.isEmpty() ? null : users.get(0);
                            if (user != null) {
                                account2UserMap.put(account, user);
                                if (callback != null) callback.onSuccess(user);
                            } else if (callback != null) {
                                callback.onFailed(404);
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            if (callback != null) callback.onFailed(code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (callback != null) callback.onException(exception);
                        }
                    });
        } else if (callback != null) {
            callback.onFailed(404);
        }
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(NIMClient.getCurrentAccount());
    }
}
