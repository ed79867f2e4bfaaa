/*
 * Callback contract for IM login events. Each string constant holds the exact name of the method
 * declared beside it.
 */
package com.pelridor.xchat_core.im.login;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.pelridor.xchat_framework.coremanager.ICoreClient;

public interface IIMLoginClient extends ICoreClient {

    String METHOD_ON_IM_LOGIN_SUCCESS = "onImLoginSuccess";
    void onImLoginSuccess(LoginInfo loginInfo);

    String METHOD_ON_KICKED_OUT = "onKickedOut";
    void onKickedOut(String errorTip);
}
