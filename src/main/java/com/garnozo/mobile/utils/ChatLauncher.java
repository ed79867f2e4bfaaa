/*
 * Opens a NimUIKit peer-to-peer session with a user. When the local NimUserInfoCache lacks that
 * user's profile, it first fetches the profile from the server, and a failed fetch shows a
 * data-exception toast instead.
 */
package com.garnozo.mobile.utils;

import android.content.Context;

import com.garnozo.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelridor.xchat_core.nim.cache.NimUserInfoCache;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public abstract class ChatLauncher {

    public static void startP2pChat(final Context context, final long userId) {
        if (NimUserInfoCache.getInstance().getUserInfo(String.valueOf(userId)) != null) {
            NimUIKit.startP2PSession(context, String.valueOf(userId));
        } else {
            // The session opens only after the remote lookup answers with code 200; the fetched
            // info itself is not used beyond that check.
            NimUserInfoCache.getInstance().getUserInfoFromRemote(String.valueOf(userId), new RequestCallbackWrapper() {
                public void onUserInfoResult(int code, NimUserInfo info, Throwable throwable) {
                    if (code == 200) {
                        NimUIKit.startP2PSession(context, String.valueOf(userId));
                    } else {
                        SingleToastUtil.showToast(context.getString(R.string.data_exception));
                    }
                }

                @Override
                public void onResult(int code, Object o, Throwable throwable) {
                    // Casts the untyped result and routes it to onUserInfoResult.
                    onUserInfoResult(code, (NimUserInfo) o, throwable);
                }
            });
        }
    }
}
