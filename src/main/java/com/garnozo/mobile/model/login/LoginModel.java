/*
 * Backend requests of the login screens: the SMS filter check, the country list (saved to
 * DemoCache, with the user's default country), SMS codes, the device login check, the Facebook
 * bind list and switch, and password reset through either SMS provider (password DES-encrypted).
 */
package com.garnozo.mobile.model.login;

import android.util.ArrayMap;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.util.DESUtils;
import callback.ActionCallback;
import util.ListUtils;

import java.util.List;
import java.util.Map;

public class LoginModel extends BaseMvpModel {
    /**
     * The phone is sent as area code, a hyphen, then the number. For example, "86" and "1380000"
     * become "86-1380000". The SMS type is sent as its decimal string.
     */
    public void filterSms(String countryCode, String areaCode, String phone, int smsType, HttpRequestCallBack httpRequestCallBack) {
        Map<String, String> params = getDefaultParams();
        params.put("country", countryCode);
        params.put("phone", areaCode + "-" + phone);
        params.put("type", String.valueOf(smsType));
        postRequest(UriProvider.filterSmsState(), params, httpRequestCallBack);
    }

    /**
     * The callback receives whatever list arrives, empty included. Only a non-empty list is cached
     * and followed by saving the default country. On failure the callback is not called, but
     * saveUserDefaultCountry still runs.
     */
    public void loadCountryList(final ActionCallback callback) {
        OkHttpManager.getInstance().getRequest(UriProvider.getCountryList(), getDefaultParams(), new HttpRequestCallBack<List<CountryInfo>>() {
            @Override
            public void onSuccess(String message, final List<CountryInfo> countryInfos) {
                callback.onSuccess(countryInfos);
                if (ListUtils.isNotEmpty(countryInfos)) {
                    DemoCache.saveCountryInfo(countryInfos);
                    saveUserDefaultCountry();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                saveUserDefaultCountry();
            }
        });
    }

    /**
     * Unlike filterSms this request is a GET, and the phone is built the same way as country code,
     * a hyphen, then the number.
     */
    public void requestSmsCode(String phoneCountryCode, String etPhoneNum, String smsType, HttpRequestCallBack httpCallBack) {
        Map<String, String> param = getDefaultParams();
        param.put("type", String.valueOf(smsType));
        param.put("phone", phoneCountryCode + "-" + etPhoneNum);
        getRequest(UriProvider.getSMSCode(), param, httpCallBack);
    }

    /**
     * If DESAndBase64Encrypt throws, the stack trace is printed and the initial value is returned
     * instead of an encrypted password.
     */
    private String encryptPassword(String password) {
        String psd = "";
        try {
            psd = DESUtils.DESAndBase64Encrypt(password);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return psd;
    }


    /**
     * Sends only the common default parameters from CommonParamUtil, by GET.
     */
    public void checkDeviceLogin(HttpRequestCallBack httpCallBack) {
        Map<String, String> mapParams = CommonParamUtil.getDefaultParam();
        getRequest(UriProvider.checkDeviceLogin(), mapParams, httpCallBack);
    }

    /**
     * Sends only the common default parameters, by POST.
     */
    public void requestFacebookBindList(HttpRequestCallBack httpCallBack) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        postRequest(UriProvider.getFacebookBindList(), params, httpCallBack);
    }

    /**
     * 获取第三方登录开关
     */
    public void requestFacebookEnable(HttpRequestCallBack httpCallBack) {
        // Sends only the common default parameters, by GET.
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        getRequest(UriProvider.getFacebookEnable(), params, httpCallBack);
    }

    public void resetPasswordFirebase(String phone, String smsCode, String pwd, String countryCode,
                                      String authUserIdBase64, String idToken, HttpRequestCallBack httpCallBack) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        // The Firebase variant sends the encrypted password under "pwd". It also passes the
        // caller's base64 user id and ID token through unchanged.
        params.put("phone", countryCode + "-" + phone);
        params.put("smsCode", smsCode);
        params.put("pwd", encryptPassword(pwd));
        params.put("authUserId", authUserIdBase64);
        params.put("idToken", idToken);
        postRequest(UriProvider.modifyPwdByFirebaseAuth(), params, httpCallBack);
    }

    public void resetPasswordNetEase(String phone, String smsCode, String pwd, String countryCode, HttpRequestCallBack httpCallBack) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        // The NetEase variant sends the encrypted password under "newPwd" and adds no auth-token
        // fields.
        params.put("phone", countryCode + "-" + phone);
        params.put("smsCode", smsCode);
        params.put("newPwd", encryptPassword(pwd));
        postRequest(UriProvider.modifyPwdByNetEaseAuth(), params, httpCallBack);
    }
}
