/*
 * Completes the chat-opening path from UserHelper.startP2PChat after a remote user-info fetch.
 * Code 200 opens a one-to-one NIM session using the stored user id as the account string, and any
 * other code shows a data-exception toast.
 */
package com.garnozo.mobile.utils;

import android.content.Context;

import com.garnozo.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

public final class P2PSessionCallback extends RequestCallbackWrapper {
    public final Context context;
    public final long userId;

    public P2PSessionCallback(Context context, long userId) {
        super();
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final void onResult(int code, Object result, Throwable exception) {
        NimUserInfo nimUserInfo = (NimUserInfo) result;
        // Only the code decides the outcome; the exception argument is not inspected.
        if (code == 200) {
            NimUIKit.startP2PSession(this.context, userId + "");
        } else {
            SingleToastUtil.showToast(this.context.getString(R.string.data_exception));
        }
    }
}
