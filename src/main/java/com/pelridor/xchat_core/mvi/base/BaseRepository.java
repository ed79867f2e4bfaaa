/*
 * Builds the common request parameters for repositories. It starts from the shared defaults and
 * adds the current user's uid and ticket taken from the auth core.
 */
package com.pelridor.xchat_core.mvi.base;

import android.util.ArrayMap;

import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;

import java.util.Map;

public class BaseRepository {
    /**
     * 获取默认参数
     */
    public final Map<String, String> getDefaultParams() {
        ArrayMap<String, String> params = CommonParamUtil.getDefaultParam();
        // uid and ticket are put after the defaults are loaded, so they replace any entries with
        // the same keys.
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        return params;
    }

}
