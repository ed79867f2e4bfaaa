/*
 * Builds the parameter map for an SMS state report and passes it to ServerApi.smsStateUpload. It
 * starts from the common default parameters and adds the current user's identity and the device
 * id. Then it adds the phone, country, channel and state arguments. Every null becomes an empty
 * string, so each key is always present.
 */
package com.garnozo.mobile.ui.login.utils;

import android.util.ArrayMap;

import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.mvi.api.ServerApi;
import com.pelridor.xchat_core.rxnet.RxNet;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.http_image.util.DeviceUuidFactory;
import com.pelridor.xchat_framework.util.config.BasicConfig;

public final class SmsStateUploadKt {
    public static final Object uploadSmsState(String str, String str2, Integer num, Integer num2, kotlin.coroutines.Continuation<? super com.pelridor.xchat_framework.http_image.result.ServiceResult<Object>> apiCallContinuation) {
        String valueOf;
        String valueOf2;
        ArrayMap<String, String> defaultParam = CommonParamUtil.getDefaultParam();
        defaultParam.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        UserInfo cacheLoginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // When there is no cached login user, the number is sent as 0.
        defaultParam.put("erbanNo", String.valueOf(cacheLoginUserInfo != null ? cacheLoginUserInfo.getErbanNo() : 0L));
        String ticket = CoreManager.getCore(IAuthCore.class).getTicket();
        // Nullable values read from the auth core are sent as empty strings rather than dropped.
        defaultParam.put("ticket", ticket == null ? "" : ticket);
        try {
            String deviceId = DeviceUuidFactory.getDeviceId(BasicConfig.INSTANCE.getAppContext());
            defaultParam.put("deviceId", deviceId == null ? "" : deviceId);
        } catch (Exception e) {
            // fall back to a generated id when the device id can't be read
            String uuid = DeviceUuidFactory.generatorUuid(BasicConfig.INSTANCE.getAppContext());
            defaultParam.put("deviceId", uuid == null ? "" : uuid);
        }
        if (str == null) {
            str = "";
        }
        defaultParam.put("phone", str);
        if (str2 == null) {
            str2 = "";
        }
        defaultParam.put("phoneCountry", str2);
        // Integers are sent as decimal text, so a channel of 3 becomes "3" and a null channel
        // becomes "".
        String str3 = (num == null || (valueOf2 = String.valueOf(num.intValue())) == null) ? "" : valueOf2;
        defaultParam.put("channel", str3);
        String str4 = (num2 == null || (valueOf = String.valueOf(num2.intValue())) == null) ? "" : valueOf;
        defaultParam.put("smsState", str4);
        // The continuation is passed straight through, so the returned Object is whatever
        // smsStateUpload returns for it.
        return RxNet.create(ServerApi.class).smsStateUpload(defaultParam, apiCallContinuation);
    }
}
