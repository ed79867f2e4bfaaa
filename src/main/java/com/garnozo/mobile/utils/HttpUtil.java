/*
 * Opens a one-to-one chat, and asks the server first when the two users are not friends. Friends
 * go straight to ChatLauncher. Otherwise the target uid, the current uid and the login ticket are
 * posted to the focus-message-switch endpoint, and the reply's chatPermission decides whether
 * ChatLauncher runs or a do-not-disturb toast is shown. The reply comes through a callback after
 * the method returns, so the context stays held until it arrives.
 */
package com.garnozo.mobile.utils;

import android.content.Context;

import com.garnozo.mobile.R;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.Map;

public abstract class HttpUtil {
    public static void startChatWithPermission(final Context context, boolean isFriend, final long uid) {
        if (isFriend) {
            ChatLauncher.startP2pChat(context, uid);
        } else {
            // The default common parameters are extended with the target as queryUid and with the
            // caller's own uid and login ticket.
            Map param = CommonParamUtil.getDefaultParam();
            param.put("queryUid", uid + "");
            param.put("uid", CoreManager.getCore(IAuthCore.class).getCurrentUid() + "");
            param.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());

            OkHttpManager.getInstance().doPostRequest(UriProvider.getFocusMsgSwitch(), param, new MyCallBack<Json>() {
                @Override
                public void onError(Exception e) {
                    SingleToastUtil.showToast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.data_exception));
                }

                @Override
                public void onResponse(Json json) {
                    // A null reply or any code other than 200 shows the data-exception toast,
                    // while a 200 reply with no data object does nothing at all.
                    if (json != null && json.num("code") == 200) {
                        Json data = json.json("data");
                        if (data != null) {
                            int chatPermission = data.num("chatPermission");
                            // Any chatPermission value other than 1 or 2 falls through and starts
                            // the chat.
                            if (chatPermission == 1) {
                                //彻底拒绝了
                                SingleToastUtil.showToast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.setting_disturb));
                                return;
                            } else if (chatPermission == 2) {
                                //有条件拒绝了
                                UserInfo info = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                                // A conditional refusal lets a sender through only when a cached
                                // login profile exists with an experience level of at least 10, so
                                // level 9 gets the toast and level 10 opens the chat.
                                if (info == null || info.getExperLevel() < 10) {
                                    SingleToastUtil.showToast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.setting_disturb));
                                    return;
                                }
                            }
                            ChatLauncher.startP2pChat(context, uid);
                        }
                    } else {
                        SingleToastUtil.showToast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.data_exception));
                    }
                }
            });

        }
    }
}
