/*
 * Receives the outcome of a login attempt: success with the account, sign and third-party key and
 * token, failure with the exception, or a waiting-status code.
 */
package com.garnozo.mobile.ui.login.utils.login;

public interface LoginCallback {

    /**
     * 成功
     */
    void onLoginSuccess(int type, String loginAccount, String sign, String thirdAppkey, String thirdToken);

    /**
     * 失败
     */
    void onLoginError(int type, Exception error);

    void onLoginStatus(int accWaitingStatus);
}
