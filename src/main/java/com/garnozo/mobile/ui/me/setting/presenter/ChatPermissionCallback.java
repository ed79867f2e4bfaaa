/*
 * Callback for a JSON network reply that accepts only a non-null reply whose code field equals
 * 200, then reads the chatPermission number from its data object when that object exists.
 */
package com.garnozo.mobile.ui.me.setting.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_framework.util.util.json.Json;

class ChatPermissionCallback extends MyCallBack<Json> {

    @Override
    public final void onResponse(Json json) {
        if (json != null && json.num("code") == 200) {
            Json data = json.json("data");
            if (data != null) {
                data.num("chatPermission");
            }

            throw null;
        }

        throw null;
    }

    @Override
    public final void onError(Exception e) {
        throw null;
    }
}
