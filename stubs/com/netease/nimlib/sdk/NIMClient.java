/*
 * Stands in for NIMClient of the NetEase IM SDK, which no registry here serves. Keeps the options and
 * account the app configures and hands out the IM services, all served in-process by InProcessIM.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {
    private static Context context;
    private static LoginInfo loginInfo;
    private static SDKOptions options;
    private static boolean initialized;

    private NIMClient() {
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.loginInfo = info;
        NIMClient.options = options == null ? new SDKOptions() : options;
    }

    public static void initSDK() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    /** Set by the in-process AuthService on login (null on logout). */
    static void setLoginInfo(LoginInfo info) {
        loginInfo = info;
    }

    /** The account signed in with config or AuthService.login, or null. */
    public static String getCurrentAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    public static Context getContext() {
        return context;
    }

    public static <T> T getService(Class<T> clazz) {
        return InProcessIM.get().service(clazz);
    }
}
