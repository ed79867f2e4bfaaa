/*
 * Base class for models that sends GET and POST requests through the shared OkHttpManager
 * singleton, exposes the current user's id and builds the common request parameters. It also makes
 * sure a selected country exists in DemoCache. The MyCallBack overloads are deprecated in favour
 * of the HttpRequestCallBack ones, and both kinds go to the same manager methods.
 */
package com.pelridor.xchat_core.manager;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.home.CountryInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;

import java.util.Map;

/**
 *
 * Mvp模型基类
 */

public class BaseMvpModel {

    /**
     * @deprecated 推荐使用{@link #getRequest(String, Map, HttpRequestCallBack)};
     */
    @Deprecated
    protected void getRequest(String requestUrl, Map<String, String> param, MyCallBack myCallBack) {
        OkHttpManager.getInstance().getRequest(requestUrl, param, myCallBack);
    }

    protected void getRequest(String requestUrl, Map<String, String> param, HttpRequestCallBack requestCallBack) {
        OkHttpManager.getInstance().getRequest(requestUrl, param, requestCallBack);
    }

    @Deprecated
    protected void postRequest(String requestUrl, Map<String, String> param, MyCallBack requestCallBack) {
        OkHttpManager.getInstance().doPostRequest(requestUrl, param, requestCallBack);
    }

    protected void postRequest(String requestUrl, Map<String, String> param, HttpRequestCallBack requestCallBack) {
        OkHttpManager.getInstance().doPostRequest(requestUrl, param, requestCallBack);
    }

    /**
     * Reads the uid from the auth core on every call, and nothing is stored in the model, so the
     * value follows whichever account the core currently reports.
     */
    public long getCurrentUserId() {
        return CoreManager.getCore(IAuthCore.class).getCurrentUid();
    }


    /**
     * Writes the default country only when DemoCache has no selected country yet, so this method
     * never overwrites a choice that was saved earlier.
     */
    public void saveUserDefaultCountry() {
        CountryInfo info = DemoCache.readSelectCountryInfo();
        if (info != null) {
            return;
        }

        //默认保存印尼的国家值
        buildDefaultCountryInfo();
    }

    /**
     * Builds the Indonesia entry (short code ID, dialling code 62) and saves it to DemoCache
     * before returning it. Calling it directly therefore also replaces any selection already
     * saved.
     */
    public CountryInfo buildDefaultCountryInfo() {
        CountryInfo info = new CountryInfo();
        info.setCountryName(" Indonesia");
        info.setCountryNameAr("إندونيسيا");
        info.setCountryNameCn("印尼");
        info.setCountryNameVi("Indonesia");
        info.setCountryIcon("http://res.app.example/country/flag/1/ic_Indonesia.png");
        info.setCountryShort("ID");
        info.setCountryCode("62");
        DemoCache.saveSelectCountryInfo(info);

        return info;
    }


    /**
     * original parameter
     */
    public Map<String, String> getDefaultParams() {
        // Starts from the common parameters and adds uid and ticket from the auth core; Map.put
        // overwrites any entries with those names that the common map already holds.
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        return params;
    }

}
