/*
 * The parameters and headers every backend request carries about the app and the device: the
 * system, its version, the phone model, the app version and code, the release channel, the
 * device id and the language. getDefaultParam(extra) starts from the extra map and adds these.
 * The user's uid and ticket are added by the callers.
 */
package com.pelridor.xchat_framework.http_image.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.pelridor.xchat_framework.util.config.BasicConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CommonParamUtil {

    private CommonParamUtil() {
    }

    public static Map<String, String> getDefaultParam() {
        return getDefaultParam(null);
    }

    public static Map<String, String> getDefaultParam(Map<String, String> extra) {
        Map<String, String> params = new HashMap<>();
        if (extra != null) {
            params.putAll(extra);
        }
        Context context = BasicConfig.INSTANCE.getAppContext();
        params.put("os", "android");
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("model", getPhoneModel());
        params.put("appVersion", BasicConfig.getLocalVersionName(context));
        params.put("appCode", String.valueOf(getVersionCode(context)));
        String channel = BasicConfig.INSTANCE.getChannel();
        params.put("channel", channel != null ? channel : "");
        params.put("deviceId", DeviceUuidFactory.getDeviceId(context));
        params.put("lang", Locale.getDefault().getLanguage());
        return params;
    }

    public static Map<String, String> getDefaultHeaders() {
        Map<String, String> headers = new HashMap<>();
        Context context = BasicConfig.INSTANCE.getAppContext();
        headers.put("os", "android");
        headers.put("appVersion", BasicConfig.getLocalVersionName(context));
        headers.put("lang", Locale.getDefault().getLanguage());
        return headers;
    }

    public static String getPhoneModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    private static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }
}
