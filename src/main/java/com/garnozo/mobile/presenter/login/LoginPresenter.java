/*
 * Drives the login screens. It reads and saves the chosen country, starts phone-and-password login
 * through the auth core, and sends the country list, verification code, account check, device
 * login check, Facebook binding, Facebook switch and password reset requests. Each request builds
 * a parameter map, sends it through the country model, and passes the answer to the attached
 * ILoginMvpView, doing nothing if no view is attached by then. Most failures dismiss the dialog
 * and toast the server message; the country and Facebook binding lists report null instead, and
 * the Facebook switch check ignores failure.
 */
package com.garnozo.mobile.presenter.login;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.garnozo.mobile.R;
import com.garnozo.mobile.model.login.CountryListModel;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.auth.SmsFilterInfo;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.initial.FbBindInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.util.DESUtils;
import callback.ResultCallBack;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

public class LoginPresenter extends BaseCertMvpPresenter<ILoginMvpView> {

    /**
     * Values for filterSms's filterType, sent as its "type" parameter, so FILTER_SMS_FORGET goes
     * out as "2".
     */
    public static final int FILTER_SMS_LOGIN = 1;
    public static final int FILTER_SMS_FORGET = 2;
    public static final int FILTER_SMS_BIND_PHONE = 3;
    public static final int FILTER_SMS_RESET_PHONE = 4;
    public static final int FILTER_SMS_RESET_PWD = 5;
    /**
     * Sends every network call here; getVerifyCode and filterSms also start from its default
     * params, while the rest use CommonParamUtil's.
     */
    private final CountryListModel model;

    public LoginPresenter() {
        model = new CountryListModel();
    }

    /** The country the login screens show and send: the one last picked, kept in DemoCache. */
    public CountryInfo getSelectCountryInfo() {
        return DemoCache.readSelectCountryInfo();
    }

    public void saveSelectCountryInfo(CountryInfo info) {
        DemoCache.saveSelectCountryInfo(info);
    }

    /**
     * Phone-and-password login: an empty phone or password is toasted and nothing is sent;
     * otherwise the auth core logs in (a saved password, already encrypted, through loginDES), and
     * its answer reaches the screen through IAuthClient.
     */
    public void loginWithPassword(CountryInfo country, String phone, String password, boolean saved) {
        // When both fields are empty only the phone prompt shows, because the phone check is made
        // first.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            if (getMvpView() != null) {
                getMvpView().toast(TextUtils.isEmpty(phone) ? R.string.input_phone : R.string.input_pwd);
            }
            return;
        }
        // A null country sends an empty country code instead of failing.
        String countryCode = country == null ? "" : country.getCountryCode();
        if (saved) {
            CoreManager.getCore(IAuthCore.class).loginDES(phone, password, countryCode, AccountInfo.TYPE_PHONE_LOGIN);
        } else {
            CoreManager.getCore(IAuthCore.class).login(phone, password, countryCode, AccountInfo.TYPE_PHONE_LOGIN);
        }
    }

    public void getCountryList() {
        model.requestCountryList(new ResultCallBack() {
                    @Override
                    public void onFail(int code, String errorMsg) {
                        if (getMvpView() != null) {
                            getMvpView().onGetCountryListResult(null);
                        }
                    }

                    @Override
                    public void onSuccess(Object t) {
                        // The cast makes the List overload below the more specific match, so this
                        // calls it rather than itself; the model must deliver a List<CountryInfo>
                        // or the cast fails.
                        onSuccess((List<CountryInfo>) t);
                    }

                    public void onSuccess(List<CountryInfo> dataList) {
                        if (getMvpView() != null) {
                            getMvpView().onGetCountryListResult(dataList);
                        }
                    }
                }
        );
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode(String countryCode, String mobilePhone) {
        Map<String, String> params = model.getDefaultParams();
        params.put("type", "4");
        // The phone is sent as country code, hyphen, number: "44" and "7700900123" give
        // "44-7700900123".
        params.put("phone", countryCode + "-" + mobilePhone);
        model.getRequest(UriProvider.getSMSCode(), params, new HttpRequestCallBack<Object>() {

            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onGetVerifyCodeSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

    /**
     * 检测账号状态
     *
     * @param countryCode 国家码
     * @param mobilePhone 手机号码
     * @param filterType  检测类型
     */
    public void filterSms(String countryCode, String mobilePhone, String type, int filterType) {
        Map<String, String> param = model.getDefaultParams();
        param.put("country", countryCode);
        // Here the number comes first and the type after the hyphen, so "7700900123" and "1" give
        // "7700900123-1"; the country code goes in its own field.
        param.put("phone", mobilePhone + "-" + type);
        param.put("type", String.valueOf(filterType));
        model.postRequest(UriProvider.filterSmsState(), param, new HttpRequestCallBack<SmsFilterInfo>() {
            @Override
            public void onSuccess(String message, SmsFilterInfo response) {
                if (getMvpView() != null) {
                    getMvpView().onFilterSmsSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        });
    }

    /**
     * 设备重新登录验证
     */
    public void requestCheckDeviceLogin() {
        // No extra fields: the server identifies the device from the common default params alone.
        Map<String, String> map = CommonParamUtil.getDefaultParam();
        model.getRequest(UriProvider.checkDeviceLogin(), map, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object o) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onCheckDeviceLoginSuccess();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(message);
                }
            }
        });
    }

    public void requestFacebookBindList() {
        Map<String, String> map = CommonParamUtil.getDefaultParam();
        model.postRequest(UriProvider.getFacebookBindList(), map, new HttpRequestCallBack<List<FbBindInfo>>() {
            @Override
            public void onSuccess(String message, List<FbBindInfo> response) {
                if (getMvpView() != null) {
                    // The view gets the list as received; on failure it gets null, so it must
                    // handle both.
                    getMvpView().onGetFacebookBindInfoResult(response);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (getMvpView() != null) {
                    getMvpView().onGetFacebookBindInfoResult(null);
                }
            }
        });
    }

    /**
     * 查询facebook登录是否被禁用
     */
    public void requestFacebookEnable() {
        Map<String, String> map = CommonParamUtil.getDefaultParam();
        model.getRequest(UriProvider.getFacebookEnable(), map, new HttpRequestCallBack<Boolean>() {
            @Override
            public void onSuccess(String message, Boolean response) {
                // Only a TRUE answer tells the view that Facebook login is off; FALSE, null or a
                // failure leave the screen as it is.
                if (getMvpView() != null && Boolean.TRUE.equals(response)){
                    getMvpView().onFaceBookDisable();
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * 云信用户重置密码
     */
    public void requestResetPwdByNetEaseAuth(String mobilePhone, String smsCode, String password, String countryCode) {
        Map<String, String> map = CommonParamUtil.getDefaultParam();
        map.put("phone", countryCode + "-" + mobilePhone);
        map.put("smsCode", smsCode);
        String pwd = "";
        // If encryption throws, the trace is printed and the request still goes out with pwd at
        // its initial value.
        try {
            pwd = DESUtils.DESAndBase64Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("newPwd", pwd);
        model.postRequest(UriProvider.modifyPwdByNetEaseAuth(), map, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object o) {
                // The view is notified and toasted before finish closes it, so it can act on the
                // result first.
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onForgetPwdModifySuccessResult();
                    getMvpView().toast(R.string.reset_password_success);
                    getMvpView().finish();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }

            }
        });
    }

    /**
     * firebase用户重置密码
     */
    public void requestResetPwdByFirebaseAuth(String mobilePhone, String smsCode, String password
            , String countryCode, String authUserId, String token) {
        // Unlike the other reset, the password goes out as "pwd", with the Firebase sign-in's user
        // id and token added.
        Map<String, String> map = CommonParamUtil.getDefaultParam();
        map.put("phone", countryCode + "-" + mobilePhone);
        map.put("smsCode", smsCode);
        String pwd = "";
        try {
            pwd = DESUtils.DESAndBase64Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("pwd", pwd);
        map.put("authUserId", authUserId);
        map.put("idToken", token);
        model.postRequest(UriProvider.modifyPwdByFirebaseAuth(), map, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object o) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onForgetPwdModifySuccessResult();
                    getMvpView().toast(R.string.reset_password_success);
                    getMvpView().finish();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }

            }
        });
    }


    /**
     * A source-only marker with no members; it is dropped at compile time and changes nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterSmsType {

    }
}
