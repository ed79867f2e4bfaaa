/*
 * Callback for a room socket request whose reply is read as an IMReportBean (enter, exit and close
 * room, seat queue, room messages). WebSocketManager hands it the bean on the main thread; a reply
 * that the room manager judges a failure comes with its JSON through the three-argument onError,
 * which by default goes on to the two-argument one. The reconnect flag marks a request the socket
 * manager resent by itself after the connection came back. Declared in Java so that subclasses may
 * take the error text as nullable or not.
 */
package com.pelridor.xchat_framework.im.listener;

import com.pelridor.xchat_framework.im.entity.IMReportBean;
import com.pelridor.xchat_framework.util.util.json.Json;

public abstract class IMProCallBack extends IMCallBack {

    private boolean reconnect;

    public abstract void onSuccessPro(IMReportBean imReportBean);

    @Override
    public void onSuccess(Json response) {
        onSuccessPro(new IMReportBean(response));
    }

    @Override
    public abstract void onError(int code, String error);

    public void onError(int code, String error, Json result) {
        onError(code, error);
    }

    public boolean isReconnect() {
        return reconnect;
    }

    public void setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
    }
}
