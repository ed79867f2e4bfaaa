/*
 * Callback for a request sent on the room socket (queue updates, down-mic): the server's reply
 * JSON on success, or an error code and text. Declared in Java so that subclasses may take the
 * error text as nullable or not.
 */
package com.pelridor.xchat_core.manager;

import com.pelridor.xchat_framework.im.listener.IMCallBack;
import com.pelridor.xchat_framework.util.util.json.Json;

public abstract class IMSendCallBack extends IMCallBack {

    @Override
    public abstract void onSuccess(Json json);

    @Override
    public abstract void onError(int code, String msg);
}
