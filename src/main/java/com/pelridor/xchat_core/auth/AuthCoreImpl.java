/*
 * The sign-in service behind IAuthCore. Every way in (password, phone code through either provider,
 * third-party token, registration) posts to the backend and gets an AccountInfo back; the account
 * is then kept (in memory, in this core's preferences and in the saved-accounts table) and turned
 * into a ticket through /oauth/ticket. With the ticket the IM login starts and IAuthClient
 * listeners hear onLogin; a failure reaches them as onLoginFail. autoLogin does the ticket step
 * again with the account kept from the last run, or for a saved account picked to switch to, which
 * is kept only once its ticket comes. Passwords go out DES-encrypted. logout forgets account and
 * ticket, signs out of IM and tells listeners onLogout.
 */
package com.pelridor.xchat_core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.im.login.IIMLoginCore;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.DESUtils;

import java.util.Locale;
import java.util.Map;

public class AuthCoreImpl extends AbstractBaseCore implements IAuthCore {

    private static final String PREFS = "auth_core";
    private static final String KEY_ACCOUNT = "current_account";
    private static final String KEY_TICKET = "ticket";

    private final Gson gson = new Gson();
    private final MutableLiveData<String> ticketLiveData = new MutableLiveData<>();
    private volatile AccountInfo currentAccount;
    private volatile String ticket;

    public AuthCoreImpl() {
        // The account and ticket of the last run are read back, so hasAccountInfo answers at once.
        SharedPreferences prefs = prefs();
        String json = prefs.getString(KEY_ACCOUNT, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                currentAccount = gson.fromJson(json, AccountInfo.class);
            } catch (Exception ignored) {
                prefs.edit().remove(KEY_ACCOUNT).apply();
            }
        }
        ticket = prefs.getString(KEY_TICKET, null);
    }

    private static SharedPreferences prefs() {
        return BasicConfig.INSTANCE.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void keepAccount(AccountInfo info) {
        currentAccount = info;
        if (info == null) {
            prefs().edit().remove(KEY_ACCOUNT).remove(KEY_TICKET).apply();
        } else {
            prefs().edit().putString(KEY_ACCOUNT, gson.toJson(info)).apply();
        }
    }

    private void keepTicket(String value) {
        ticket = value;
        prefs().edit().putString(KEY_TICKET, value).apply();
        ticketLiveData.postValue(value);
    }

    @Override
    public void autoLogin() {
        // Without a kept account there is nothing to renew; the splash then sends the user to the
        // login screen.
        AccountInfo info = currentAccount;
        if (info == null || TextUtils.isEmpty(info.getAccess_token())) return;
        info.setPageType(AccountInfo.TYPE_SPLASH);
        requestTicket(AccountInfo.TYPE_SPLASH);
    }

    @Override
    public void autoLogin(AccountInfo accountInfo) {
        if (accountInfo == null) return;
        // A refused ticket leaves the signed-in account and its ticket as they were.
        requestTicket(accountInfo, AccountInfo.TYPE_RECENTLY_LOGIN);
    }

    @Override
    public void login(String account, String psw, String appKey, int pageType) {
        passwordLogin(account, encryptPassword(psw), appKey, pageType, true);
    }

    @Override
    public void loginDES(String account, String psw, String appKey, int pageType) {
        // The password comes from the saved list, already encrypted, so it is not saved again.
        passwordLogin(account, psw, appKey, pageType, false);
    }

    private static String encryptPassword(String password) {
        String psd = "";
        try {
            psd = DESUtils.DESAndBase64Encrypt(password);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return psd;
    }

    private void passwordLogin(final String account, final String psw, final String countryCode,
                               final int pageType, final boolean saveToLocal) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("phone", account);
        params.put("password", psw);
        params.put("countryCode", countryCode);
        params.put("grant_type", "password");
        OkHttpManager.getInstance().doPostRequest(UriProvider.getLoginResourceUrl(), params,
                new AccountCallBack(pageType, "password", !saveToLocal ? null : () ->
                        notifyClients(IAuthClient.class, "onSaveAccountToLocal", countryCode, account, psw)));
    }

    @Override
    public boolean hasAccountInfo() {
        AccountInfo info = currentAccount;
        return info != null && info.getUid() > 0 && !TextUtils.isEmpty(info.getAccess_token());
    }

    @Override
    public AccountInfo getCurrentAccount() {
        return currentAccount;
    }

    @Override
    public long getCurrentUid() {
        AccountInfo info = currentAccount;
        return info == null ? 0 : info.getUid();
    }

    @Override
    public boolean isLogin() {
        return hasAccountInfo() && !TextUtils.isEmpty(ticket);
    }

    @Override
    public boolean isMySelf(long uid) {
        return uid > 0 && uid == getCurrentUid();
    }

    @Override
    public boolean isMySelf(String uid) {
        try {
            return !TextUtils.isEmpty(uid) && isMySelf(Long.parseLong(uid.trim()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void logout(String account) {
        // Local sign-out: nothing is sent, the kept account and ticket go, IM signs out and the
        // screens go back to login through onLogout.
        keepAccount(null);
        ticket = null;
        ticketLiveData.postValue(null);
        IIMLoginCore imLoginCore = CoreManager.getCore(IIMLoginCore.class);
        if (imLoginCore != null) imLoginCore.logout();
        notifyClients(IAuthClient.class, "onLogout");
    }

    @Override
    public void accLogout(String action, HttpRequestCallBack<Object> callback) {
        Map<String, String> params = signedParams();
        params.put("action", action);
        OkHttpManager.getInstance().doPostRequest(UriProvider.getAccLogoutUrl(), params, callback);
    }

    @Override
    public void updateCurrentLanguage(HttpRequestCallBack<Object> callback) {
        Map<String, String> params = signedParams();
        params.put("language", Locale.getDefault().getLanguage());
        OkHttpManager.getInstance().doPostRequest(UriProvider.updateCurrentLanguage(), params, callback);
    }

    @Override
    public void deleteRecentlyAccount() {
        long uid = getCurrentUid();
        IUserAccountDbCore dbCore = CoreManager.getCore(IUserAccountDbCore.class);
        if (uid > 0 && dbCore != null) dbCore.deleteAccount(uid);
    }

    @Override
    public void userRoomOut() {
        OkHttpManager.getInstance().doPostRequest(UriProvider.userRoomOut(), signedParams(),
                new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    @Override
    public void phoneLoginByNetEaseAuth(String phone, String verifyCode, String countryType) {
        phoneLogin(phone, verifyCode, countryType);
    }

    @Override
    public void phoneLoginByFirebaseAuth(String phone, String verifyCode, String countryType, String authUid, String token) {
        Map<String, String> params = phoneParams(phone, verifyCode, countryType);
        params.put("authUserId", authUid);
        params.put("idToken", token);
        OkHttpManager.getInstance().doPostRequest(UriProvider.getAccPhoneLoginByFirebaseAuth(), params,
                new AccountCallBack(AccountInfo.TYPE_PHONE_VERIFY_LOGIN, "phone"));
    }

    @Override
    public void phoneLogin(String phone, String verifyCode, String countryType) {
        OkHttpManager.getInstance().doPostRequest(UriProvider.getAccPhoneLoginUrl(),
                phoneParams(phone, verifyCode, countryType),
                new AccountCallBack(AccountInfo.TYPE_PHONE_VERIFY_LOGIN, "phone"));
    }

    @Override
    public void requestSMSCode(String phone, String countryType, int loginType) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("phone", phone);
        params.put("countryType", countryType);
        params.put("type", String.valueOf(loginType));
        OkHttpManager.getInstance().doPostRequest(UriProvider.getSMSCode(), params,
                new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        notifyClients(IAuthClient.class, "onLoginFail", msg);
                    }
                });
    }

    @Override
    public void phoneRegByNetEaseAuth(String phone, String verifyCode, String countryType, String password) {
        Map<String, String> params = phoneParams(phone, verifyCode, countryType);
        params.put("password", encryptPassword(password));
        OkHttpManager.getInstance().doPostRequest(UriProvider.phoneRegister(), params,
                new AccountCallBack(AccountInfo.TYPE_REGISTER, "register"));
    }

    @Override
    public void phoneRegByFirebaseAuth(String phone, String verifyCode, String countryType, String authUid, String token, String password) {
        Map<String, String> params = phoneParams(phone, verifyCode, countryType);
        params.put("authUserId", authUid);
        params.put("idToken", token);
        params.put("password", encryptPassword(password));
        OkHttpManager.getInstance().doPostRequest(UriProvider.phoneRegisterByFirebaseAuth(), params,
                new AccountCallBack(AccountInfo.TYPE_REGISTER, "register"));
    }

    @Override
    public void thirdLogin(String accessToken, String nick, String avatar, int pageType) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("accessToken", accessToken);
        params.put("nick", nick);
        params.put("avatar", avatar);
        OkHttpManager.getInstance().doPostRequest(UriProvider.thirdLogin(), params,
                new AccountCallBack(pageType, "third"));
    }

    @Override
    public void requestResetPsw(String phone, String verifyCode, String code, String countryType) {
        Map<String, String> params = phoneParams(phone, verifyCode, countryType);
        params.put("newPwd", encryptPassword(code));
        OkHttpManager.getInstance().doPostRequest(UriProvider.modifyPsw(), params,
                new HttpRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(String message, Object response) {
                        notifyClients(IAuthClient.class, "onModifyPsw");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        notifyClients(IAuthClient.class, "onModifyPswFail", msg);
                    }
                });
    }

    @Override
    public void loginToNeteaseIm() {
        AccountInfo info = currentAccount;
        IIMLoginCore imLoginCore = CoreManager.getCore(IIMLoginCore.class);
        if (info != null && imLoginCore != null) {
            imLoginCore.login(String.valueOf(info.getUid()), info.getNetEaseToken());
        }
    }

    @Override
    public void requestTicket(final int pageType) {
        requestTicket(currentAccount, pageType);
    }

    private void requestTicket(final AccountInfo info, final int pageType) {
        if (info == null) {
            notifyClients(IAuthClient.class, "onLoginFail", (Object) null);
            return;
        }
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("access_token", info.getAccess_token());
        params.put("issue_type", "multi");
        OkHttpManager.getInstance().doPostRequest(UriProvider.getAuthTicket(), params,
                new HttpRequestCallBack<TicketInfo>() {
                    @Override
                    public void onSuccess(String message, TicketInfo response) {
                        if (response == null || response.getTickets() == null || response.getTickets().isEmpty()) {
                            onFailure(-1, message);
                            return;
                        }
                        if (info != currentAccount) keepAccount(info);
                        keepTicket(response.getTickets().get(0));
                        info.setPageType(pageType);
                        IIMLoginCore imLoginCore = CoreManager.getCore(IIMLoginCore.class);
                        if (imLoginCore != null) {
                            imLoginCore.login(String.valueOf(info.getUid()), info.getNetEaseToken());
                        }
                        notifyClients(IAuthClient.class, "onLogin", info);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A renewal at start that the server refuses ends the kept session, so the
                        // next start goes to the login screen instead of trying again.
                        if (pageType == AccountInfo.TYPE_SPLASH && code > 0) {
                            keepAccount(null);
                            ticket = null;
                        }
                        notifyClients(IAuthClient.class, "onLoginFail", msg);
                    }
                });
    }

    @Override
    public String getTicket() {
        return ticket;
    }

    @Override
    public LiveData autoLoginTicketLiveData() {
        return ticketLiveData;
    }

    private Map<String, String> signedParams() {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(getCurrentUid()));
        params.put("ticket", ticket);
        return params;
    }

    private static Map<String, String> phoneParams(String phone, String verifyCode, String countryType) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("phone", phone);
        params.put("smsCode", verifyCode);
        params.put("countryType", countryType);
        return params;
    }

    /**
     * Takes the AccountInfo a sign-in call returns: it is kept, added to the saved accounts and
     * used to fetch the ticket. A refused call reaches listeners as onLoginFail.
     */
    private class AccountCallBack extends HttpRequestCallBack<AccountInfo> {
        private final int pageType;
        private final String loginType;
        // Runs once the account is kept; a subclass would hide the AccountInfo type from the
        // parser, so extra work is passed in instead.
        private final Runnable onAccepted;

        AccountCallBack(int pageType, String loginType) {
            this(pageType, loginType, null);
        }

        AccountCallBack(int pageType, String loginType, Runnable onAccepted) {
            this.pageType = pageType;
            this.loginType = loginType;
            this.onAccepted = onAccepted;
        }

        @Override
        public void onSuccess(String message, AccountInfo response) {
            if (response == null) {
                onFailure(-1, message);
                return;
            }
            response.setPageType(pageType);
            response.setLoginType(loginType);
            response.setSaveTime(System.currentTimeMillis());
            keepAccount(response);
            IUserAccountDbCore dbCore = CoreManager.getCore(IUserAccountDbCore.class);
            if (dbCore != null) dbCore.saveAccount(response);
            if (onAccepted != null) onAccepted.run();
            requestTicket(pageType);
        }

        @Override
        public void onFailure(int code, String msg) {
            notifyClients(IAuthClient.class, "onLoginFail", msg);
        }
    }
}
