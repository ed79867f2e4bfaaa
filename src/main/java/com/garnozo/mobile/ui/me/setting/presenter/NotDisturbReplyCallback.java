/*
 * Callback for a JSON network reply that separates a null reply, or one whose code field is
 * anything other than 200, from the success case.
 */
package com.garnozo.mobile.ui.me.setting.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_framework.util.util.json.Json;

class NotDisturbReplyCallback extends MyCallBack<Json> {

    @Override
    public final void onResponse(Json json) {
        if (json == null || json.num("code") != 200) {
            throw null;
        }

        throw null;
    }

    @Override
    public final void onError(Exception e) {
        throw null;
    }
}
