/*
 * Builds and sends account-related HTTP requests: likes, passwords, phone binding, language,
 * feedback, medals, watch history, gift wall and union counts. Each method starts from the map
 * returned by the inherited getDefaultParams, adds its own keys, and hands the map, a UriProvider
 * endpoint and the caller's callback to the inherited getRequest or postRequest, so results reach
 * the caller only through that callback. The methods share no state and can be called in any
 * order. Phone numbers always travel as one "countryCode-number" string.
 */
package app.account;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.user.bean.MedalInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;

import java.util.Map;

public class AccountModel extends BaseMvpModel {
    public AccountModel() {
    }

    /**
     * Sends a like for the given user; type is fixed at 1 on every call.
     */
    public void praiseUser(long uid, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("type", String.valueOf(1));
        params.put("likedUid", String.valueOf(uid));
        postRequest(UriProvider.praise(), params, callBack);
    }

    public void setUserPassword(String password, String confirmPwd, HttpRequestCallBack<String> httpRequestCallBack) {
        Map<String, String> params = getDefaultParams();
        params.put("password", password);
        params.put("confirmPwd", confirmPwd);
        postRequest(UriProvider.userSetPwd(), params, httpRequestCallBack);
    }

    public void checkPhones(HttpRequestCallBack<String> httpRequestCallBack) {
        Map<String, String> params = getDefaultParams();
        getRequest(UriProvider.isPhones(), params, httpRequestCallBack);
    }

    public void updateLanguage(String userLang, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("updateLanguage", userLang);
        postRequest(UriProvider.updateCurrentLanguage(), params, callBack);
    }

    /**
     * pageNo is passed through unchanged as pageNum, and the page size is always 20.
     */
    public void getWatchHistoryList(int pageNo, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("pageNum", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(20));
        getRequest(UriProvider.getWatchHistoryList(), params, callBack);
    }

    /**
     * requestUid is sent as operationUid, next to the medal type and a fixed version of "1".
     */
    public void getMedalList(int medalType, long requestUid, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("operationUid", String.valueOf(requestUid));
        params.put("type", String.valueOf(medalType));
        params.put("version", "1");
        getRequest(UriProvider.getMedalList(), params, callBack);
    }

    public void clearWatchHistory(HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        postRequest(UriProvider.clearWatchHistoryList(), params, callBack);
    }

    public void submitFeedback(String content, HttpRequestCallBack<String> httpRequestCallBack) {
        Map<String, String> params = getDefaultParams();
        params.put("feedbackDesc", content);
        postRequest(UriProvider.commitFeedback(), params, httpRequestCallBack);
    }

    public void getMedalDetail(MedalInfo medalInfo, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("medalId", String.valueOf(medalInfo.getId()));
        // grade is sent only when it is positive, so a medal with grade 0 or below is requested by
        // its id alone.
        if (medalInfo.getGrade() > 0)
            params.put("grade", String.valueOf(medalInfo.getGrade()));
        getRequest(UriProvider.getMedalDetail(), params, callBack);
    }

    /**
     * Posts with only the default parameters, while checkPasswordV2 below reaches a different
     * endpoint by GET.
     */
    public void checkPassword(HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        postRequest(UriProvider.checkPwd(), params, callBack);
    }

    public void checkPasswordV2(HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        getRequest(UriProvider.checkPwdV2(), params, callBack);
    }

    /**
     * 设置密码
     *
     * @param phone         手机号
     * @param global        国家码
     * @param password      密码
     * @param confirmpwd    确认密码
     * @param worksno       手机验证码
     * @param callBack      回调
     */
    public void setPasswordByFirebase(String phone, String global, String password, String confirmpwd,
                                      String worksno, String authUserId, String idToken, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        // The Firebase variant sends the verification code as code and the password as pwd,
        // together with the Firebase credentials authUserId and idToken.
        params.put("code", worksno);
        params.put("pwd", password);
        params.put("confirmPwd", confirmpwd);
        // Joins the country code and the number with a hyphen, so global "44" and phone "7000"
        // give "44-7000".
        params.put("phone", global + "-" + phone);
        params.put("authUserId", authUserId);
        params.put("idToken", idToken);
        postRequest(UriProvider.userSetPwdByFirebaseAuth(), params, callBack);
    }


    /**
     * Uses the same phone format and code key as the Firebase variant, but sends the password
     * under password and no Firebase tokens.
     */
    public void setPasswordByNetEase(String phone, String global, String password,
                                     String confirmpwd, String worksno, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("code", worksno);
        params.put("password", password);
        params.put("confirmPwd", confirmpwd);
        params.put("phone", global + "-" + phone);
        postRequest(UriProvider.userSetPwdByNetEaseAuth(), params, callBack);
    }


    /**
     * 绑定手机号
     *
     * @param phone         手机号
     * @param worksno       手机验证码
     * @param global        国家码
     * @param isbindphone   是否是绑定手机号 (true: 绑定手机号  false：解绑手机号)
     * @param callBack      回调
     */
    public void bindPhoneByFirebase(
            String phone, String worksno, String global,
            String authUserId, String idToken, boolean isbindphone, long uid,
            HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("phone", global + "-" + phone);
        params.put("code", worksno);
        params.put("authUserId", authUserId);
        params.put("idToken", idToken);
        // uid is put after the defaults, so if the default map already holds a uid key, this value
        // replaces it.
        params.put("uid", String.valueOf(uid));
        // optMode 1 binds the phone and 2 unbinds it.
        if (isbindphone) {
            params.put("optMode", "1");
        } else {
            params.put("optMode", "2");
        }

        postRequest(UriProvider.binderPhoneByFirebaseAuth(), params, callBack);
    }



    /**
     * 绑定手机号-网易
     *
     * @param phone         手机号
     * @param smsCode       手机验证码
     * @param global        国家码
     * @param isbindphone   是否是绑定手机号 (true: 绑定手机号  false：解绑手机号)
     * @param callBack      回调
     */
    public void bindPhoneByNetEase(
            String phone, String smsCode, String global,
            boolean isbindphone, long uid,
            HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("phone", global + "-" + phone);
        // The NetEase binding sends the verification code under smsCode rather than code.
        params.put("smsCode", smsCode);
        params.put("uid", String.valueOf(uid));
        if (isbindphone) {
            params.put("optMode", "1");
        } else {
            params.put("optMode", "2");
        }

        postRequest(UriProvider.binderPhoneByNetEaseAuth(), params, callBack);
    }

    /**
     * 獎杯齊佩戴
     */
    public void requestMedalWear(Map<String, Integer> requestMap, HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        // Copies every entry into the request as a string. Keys must be Strings and values
        // Integers, or the casts throw ClassCastException. A null value becomes the text "null",
        // and a key equal to a default parameter replaces it.
        for (Map.Entry entry : requestMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = String.valueOf((Integer) entry.getValue());
            params.put(key, value);
        }
        postRequest(UriProvider.requestMedalWear(), params, callBack);
    }



    /**
     * 显示礼物墙
     */
    public void getGiftWallHistory(long targetUid, int state, HttpRequestCallBack<String> httpRequestCallBack) {
        // Unlike the other methods, this one starts from CommonParamUtil's map and adds uid, the
        // current user, and ticket, from the auth core, itself.
        Map<String, String> param = CommonParamUtil.getDefaultParam();
        param.put("uid", String.valueOf(getCurrentUserId()));
        param.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        param.put("targetUid", String.valueOf(targetUid));
        // state is turned into a string by concatenation and sent as type.
        param.put("type", "" + state);
        getRequest(UriProvider.getGiftWallHistoryList(), param, httpRequestCallBack);
    }


    public void getLaborUnionCount(HttpRequestCallBack<String> callBack) {
        Map<String, String> params = getDefaultParams();
        getRequest(UriProvider.getLaborUnionCount(), params, callBack);
    }


}
