/*
 * The IM sign-in behind IIMLoginCore. AuthCoreImpl hands it the uid and the IM token once a ticket
 * is got; it signs in to the IM service, remembers the pair for relogin, and tells IIMLoginClient
 * listeners onImLoginSuccess. With the online-status observer on (LigoLiveApplication turns it on
 * at start), a kick-out by another device reaches the listeners as onKickedOut.
 */
package com.pelridor.xchat_core.im.login;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

public class IMLoginCoreImpl extends AbstractBaseCore implements IIMLoginCore {

    private volatile boolean login;
    private volatile LoginInfo lastLoginInfo;

    private final Observer<StatusCode> onlineStatusObserver = code -> {
        if (code == StatusCode.LOGINED) {
            login = true;
        } else if (code == StatusCode.KICKOUT) {
            login = false;
            notifyClients(IIMLoginClient.class, "onKickedOut", code);
        } else if (code == StatusCode.UNLOGIN) {
            login = false;
        }
    };

    @Override
    public boolean isLogin() {
        return login;
    }

    @Override
    public void login(final String account, final String token) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) return;
        LoginInfo info = new LoginInfo(account, token);
        lastLoginInfo = info;
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                login = true;
                notifyClients(IIMLoginClient.class, "onImLoginSuccess", result);
            }

            @Override
            public void onFailed(int code) {
                login = false;
            }

            @Override
            public void onException(Throwable exception) {
                login = false;
            }
        });
    }

    @Override
    public void logout() {
        login = false;
        lastLoginInfo = null;
        NIMClient.getService(AuthService.class).logout();
    }

    @Override
    public void relogin() {
        // Uses the last pair given to login, or else the one the signed-in account carries.
        LoginInfo info = lastLoginInfo;
        if (info != null) {
            login(info.getAccount(), info.getToken());
            return;
        }
        AccountInfo account = CoreManager.getCore(IAuthCore.class).getCurrentAccount();
        if (account != null) login(String.valueOf(account.getUid()), account.getNetEaseToken());
    }

    @Override
    public void registAuthServiceObserver(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }
}
