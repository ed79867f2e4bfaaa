/*
 * The app-info core behind IAppInfoCore. checkBanned asks the backend (/banned/checkBanned) which
 * bans the signed-in user has and keeps the answer as the banned map (ban category code -> true),
 * which getBannedMap gives to the chat screens; the Single says whether any ban is set. The
 * sensitive-word pattern is the one the version core fetched.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.coremanager.IAppInfoCore;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.util.json.Json;
import com.qualerix.library_utils.log.LogUtil;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class AppInfoCoreImpl extends AbstractBaseCore implements IAppInfoCore {

    private volatile Json bannedMap;

    @Override
    public Json getBannedMap() {
        return bannedMap;
    }

    @Override
    public String getSensitiveWord() {
        return CoreManager.getCore(VersionsCore.class).getSensitiveWordData();
    }

    @Override
    public Single<Boolean> checkBanned() {
        return requestBanned(false);
    }

    /** msg: the outcome is also written to the log. */
    @Override
    public void checkBanned(boolean msg) {
        requestBanned(msg);
    }

    private Single<Boolean> requestBanned(final boolean log) {
        final SingleSubject<Boolean> banned = SingleSubject.create();
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(auth.getCurrentUid()));
        params.put("ticket", auth.getTicket());
        OkHttpManager.getInstance().getRequest(UriProvider.getBannedType(), params, new HttpRequestCallBack<Json>() {
            @Override
            public void onSuccess(String message, Json response) {
                bannedMap = response;
                boolean any = response != null && (response.getBooleanValue(BANNED_ALL)
                        || response.getBooleanValue(BANNED_ROOM) || response.getBooleanValue(BANNED_P2P)
                        || response.getBooleanValue(BANNED_PUBLIC_ROOM));
                if (log) LogUtil.i("AppInfoCore", "banned: " + any);
                banned.onSuccess(any);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (log) LogUtil.i("AppInfoCore", "ban check failed: " + code + " " + msg);
                banned.onSuccess(false);
            }
        });
        return banned;
    }
}
