/*
 * Names shown for chat partners (chat title, conversation rows, the long-press menu). A name comes
 * from the app's profile of that uid once refreshUserInfo has fetched it, else from the IM user
 * profile; an account with neither gives an empty name. Screens register here to hear when fetched
 * profiles change names.
 */
package com.pelridor.xchat_core.nim.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserInfoHelper {

    private static final UserInfoObservable observable = new UserInfoObservable();
    /** Nicknames fetched from the app's profiles, by account (uid as text). */
    private static final Map<String, String> nicknames = new ConcurrentHashMap<>();

    private UserInfoHelper() {
    }

    /**
     * The title for a session with this account. Team sessions have no team profile here, so the id's
     * name is looked up the same way.
     */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        String nick = nicknames.get(account);
        if (!TextUtils.isEmpty(nick)) {
            return nick;
        }
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        return info != null && info.getName() != null ? info.getName() : "";
    }

    /**
     * Fetches the app's profile of this uid; when its nickname differs from the one known, the
     * observers are told this account changed. Accounts that are no uid are skipped.
     */
    public static void refreshUserInfo(final String account) {
        final long uid;
        try {
            uid = Long.parseLong(account);
        } catch (NumberFormatException | NullPointerException e) {
            return;
        }
        CoreManager.getCore(IUserCore.class).requestUserInfo(uid, new HttpRequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(String message, UserInfo response) {
                if (response == null || TextUtils.isEmpty(response.getNick())) {
                    return;
                }
                String old = nicknames.put(account, response.getNick());
                if (!response.getNick().equals(old)) {
                    observable.notifyUserInfoChanged(Collections.singletonList(account));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The name known before stays; the next refresh asks again.
            }
        });
    }

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.registerObserver(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.unregisterObserver(observer);
    }

    public static void clearAllObserver() {
        observable.clearObservers();
    }
}
