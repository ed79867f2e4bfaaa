/*
 * Contract for the IM login service: checking state, signing in with an account and token, signing
 * out, and re-login.
 */
package com.pelridor.xchat_core.im.login;

import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface IIMLoginCore extends IBaseCore {
    boolean isLogin();

    void login(final String account, final String token);

    void logout();

    void relogin();
    //注册/注销在线状态变化通知

    void registAuthServiceObserver(boolean register);
}
