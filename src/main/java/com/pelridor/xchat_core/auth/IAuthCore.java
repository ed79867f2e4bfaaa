/*
 * Declares the authentication service: sign-in by account and password, phone verification code
 * through either of two providers, third-party token or stored ticket, plus registration, password
 * reset, logout and account deletion. It also answers who is signed in now (account, uid, isLogin,
 * isMySelf) and reports the app language to the server. Results of the void calls are not returned
 * here, so callers get them some other way.
 */
package com.pelridor.xchat_core.auth;

import androidx.lifecycle.LiveData;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

/**
 * <p> 授权认证的Core </p>
 */
public interface IAuthCore extends IBaseCore {

    /**
     * 静默登录
     */
    void autoLogin();

    /**
     * Variant of autoLogin that takes a specific saved AccountInfo instead of leaving the choice
     * to the implementation.
     */
    void autoLogin(AccountInfo accountInfo);

    /**
     * 账号登录
     *
     * @param account 账号
     * @param psw     密码
     */
    void login(String account, String psw, String appKey, int pageType);

    /**
     * Takes the same parameters as login, with pageType being one of the AccountInfo TYPE_ values.
     */
    void loginDES(String account, String psw, String appKey, int pageType);

    /**
     * 查看是否有自动登录账号
     */
    boolean hasAccountInfo();

    /**
     * 获取当前有效账号
     */
    AccountInfo getCurrentAccount();

    /**
     * 获取当前登录用户的uid
     *
     * @return 当前登录用户的uid
     */
    long getCurrentUid();

    /**
     * 判断当前用户是否登陆
     *
     * @return true | false
     */
    boolean isLogin();

    /**
     * 是不是我自己
     *
     * @return true 是我自己  | false 反之
     */
    boolean isMySelf(long uid);

    /**
     * 是不是我自己
     *
     * @return true 是我自己  | false 反之
     */
    boolean isMySelf(String uid);

    /**
     * 注销
     */
    void logout(String account);

    /**
     * 注销账号
     */
    void accLogout(String action, HttpRequestCallBack<Object> callback);

    /**
     * 告诉服务器 APP 当前使用的何种语言
     */
    void updateCurrentLanguage(HttpRequestCallBack<Object> callback);


    /**
     * 删除最近登录账号
     */
    void deleteRecentlyAccount();

    /**
     * 用户退出房间
     */
    void userRoomOut();

    /***
     * 手机号验证码登录-网易云信发送验证码
     */
    void phoneLoginByNetEaseAuth(String phone, String verifyCode, String countryType);

    /***
     * 手机号验证码登录-Firebase发送验证码
     */
    void phoneLoginByFirebaseAuth(String phone, String verifyCode, String countryType, String authUid, String token);

    /**
     * 手机号验证码登录
     *
     * @param phone      手机号
     * @param verifyCode 验证码
     */
    void phoneLogin(String phone, String verifyCode, String countryType);

    /**
     * 发送手机号验证码
     *
     * @param phone       手机号
     * @param countryType 地区类型
     * @param loginType   登录方式
     */
    void requestSMSCode(String phone, String countryType, int loginType);

    /**
     * Registration counterpart of phoneLoginByNetEaseAuth, with the new account's password.
     */
    void phoneRegByNetEaseAuth(String phone, String verifyCode, String countryType, String password);

    /**
     * Registration counterpart of phoneLoginByFirebaseAuth, with the new account's password after
     * the Firebase uid and token.
     */
    void phoneRegByFirebaseAuth(String phone, String verifyCode, String countryType, String authUid, String token, String password);

    /**
     * Signs in with a token from an outside provider; nick and avatar are passed along with it.
     */
    void thirdLogin(String accessToken, String nick, String avatar, int pageType);

    /**
     * Takes both verifyCode and a separate code argument in addition to the phone and countryType.
     */
    void requestResetPsw(String phone, String verifyCode, String code, String countryType);

    /**
     * 请求用户账号的临时票据 auto login
     */
    void requestTicket(int pageType);

    /** Logs the kept account in to the IM service with its NetEase token (SMS login screen). */
    void loginToNeteaseIm();

    /**
     * Read side of requestTicket, returning the ticket string held by the implementation.
     */
    String getTicket();

    LiveData autoLoginTicketLiveData();
}
